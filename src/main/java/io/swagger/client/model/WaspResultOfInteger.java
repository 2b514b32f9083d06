/*
 * Carries one WASP API response whose payload is a single Integer, plus the message list, batch
 * number, error flags, the more-data-remaining flag and the total record count, each bound by
 * @SerializedName to its JSON key for Gson. Fields start as null and are filled either by the
 * chaining methods, which return this, or by the void setters. The getters hand back the stored
 * values unchanged. equals, hashCode and toString all walk the same eight fields in the same
 * order, and toString relies on toIndentedString for nested values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object returned from WASP APIs containing requested data and information about validation and data length.
 */
public class WaspResultOfInteger {
  /**
   * A boxed Integer that stays null when "Data" is missing; assigning getData() to an int unboxes
   * it and throws NullPointerException in that case, even though the model marks it required.
   */
  @SerializedName("Data")
  private Integer data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  @SerializedName("HasError")
  private Boolean hasError = null;

  @SerializedName("HasHttpError")
  private Boolean hasHttpError = null;

  @SerializedName("HasMessage")
  private Boolean hasMessage = null;

  /**
   * Null unless the response or a caller sets it; a true value is only meaningful alongside the
   * other flags, which this class never cross-checks.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Mutates this instance and returns it, so several fluent calls can be chained in one expression
   * when building a result by hand.
   */
  public WaspResultOfInteger data(Integer data) {
    this.data = data;
    return this;
  }

   /**
   * Gets or sets the requested Data.
   * @return data
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getData() {
    return data;
  }

  public void setData(Integer data) {
    this.data = data;
  }

  public WaspResultOfInteger messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates an ArrayList when no list exists yet, then appends; if a list was already
   * supplied, the item is added to that same caller-owned list, and an unmodifiable list makes
   * this throw UnsupportedOperationException.
   */
  public WaspResultOfInteger addMessagesItem(WtResult messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<WtResult>();
    }
    this.messages.add(messagesItem);
    return this;
  }

   /**
   * Gets or sets the list of errors, if any.
   * @return messages
  **/
  @ApiModelProperty(value = "")
  public List<WtResult> getMessages() {
    // No defensive copy, so edits made through the returned list change this object and its
    // hashCode.
    return messages;
  }

  /**
   * Replaces the reference without copying, so the caller and this object share one list
   * afterwards; passing null resets it, and the next addMessagesItem starts a new list.
   */
  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfInteger batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

   /**
   * Gets or sets the batch number.
   * @return batchNumber
  **/
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    return batchNumber;
  }

  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfInteger hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [error has occurred].
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfInteger hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [HTTP error has occurred].
   * @return hasHttpError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasHttpError() {
    return hasHttpError;
  }

  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfInteger hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [message has been added to the list].
   * @return hasMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasMessage() {
    return hasMessage;
  }

  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfInteger hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [operation succeded but there is more data on WASP].
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  /**
   * Stored as a Long, so a count above Integer.MAX_VALUE such as 3000000000 still fits, and null
   * means no count was supplied.
   */
  public WaspResultOfInteger totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Gets or sets the total record count.
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    return totalRecordsLongCount;
  }

  public void setTotalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other class, including a subclass, is unequal; getClass is used
    // rather than instanceof, so equality stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfInteger waspResultOfInteger = (WaspResultOfInteger) o;
    // Every field takes part, compared null-safely by Objects.equals; two instances that differ
    // only in message order, or in null versus empty messages, are not equal.
    return Objects.equals(this.data, waspResultOfInteger.data) &&
        Objects.equals(this.messages, waspResultOfInteger.messages) &&
        Objects.equals(this.batchNumber, waspResultOfInteger.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfInteger.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfInteger.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfInteger.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfInteger.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfInteger.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so the equals/hashCode contract holds; because the fields are
    // mutable, changing one after insertion into a HashSet or HashMap key makes the entry
    // unreachable by lookup.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfInteger {\n");
    
    // A null data prints as the word null through toIndentedString rather than throwing.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    batchNumber: ").append(toIndentedString(batchNumber)).append("\n");
    sb.append("    hasError: ").append(toIndentedString(hasError)).append("\n");
    sb.append("    hasHttpError: ").append(toIndentedString(hasHttpError)).append("\n");
    sb.append("    hasMessage: ").append(toIndentedString(hasMessage)).append("\n");
    sb.append("    hasSuccessWithMoreDataRemaining: ").append(toIndentedString(hasSuccessWithMoreDataRemaining)).append("\n");
    sb.append("    totalRecordsLongCount: ").append(toIndentedString(totalRecordsLongCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adding four spaces after each newline keeps a multi-line nested value aligned under its
    // label; single-line values such as 42 pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
