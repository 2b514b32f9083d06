/*
 * Wraps a Results payload with the same status fields as the other result classes: WtResult
 * messages, a batch number, four Boolean flags and a record count. Gson maps each field to the
 * JSON key named in @SerializedName, and all fields start as null. The fluent setters return this
 * for chaining, while the plain setters return nothing. equals, hashCode and toString each cover
 * all eight fields, so they must change together when a field is added or removed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfResults {
  /**
   * Gson uses the key "Data" on the wire regardless of the Java field name, so changing the
   * annotation string breaks reading existing JSON.
   */
  @SerializedName("Data")
  private Results data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  @SerializedName("HasError")
  private Boolean hasError = null;

  /**
   * Kept as a nullable Boolean: a missing "HasHttpError" key stays null instead of becoming false.
   */
  @SerializedName("HasHttpError")
  private Boolean hasHttpError = null;

  @SerializedName("HasMessage")
  private Boolean hasMessage = null;

  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfResults data(Results data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public Results getData() {
    return data;
  }

  public void setData(Results data) {
    this.data = data;
  }

  /**
   * Replaces the whole list with the reference passed in; the list is not copied, so later changes
   * by either side show in both.
   */
  public WaspResultOfResults messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates the list only when messages is null, so items added after messages(list) go into the
   * caller's list.
   */
  public WaspResultOfResults addMessagesItem(WtResult messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<WtResult>();
    }
    this.messages.add(messagesItem);
    return this;
  }

   /**
   * Get messages
   * @return messages
  **/
  @ApiModelProperty(value = "")
  public List<WtResult> getMessages() {
    // May return null, as no code path fills messages unless the JSON has "Messages" or a setter
    // or addMessagesItem is called.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfResults batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

   /**
   * Get batchNumber
   * @return batchNumber
  **/
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    return batchNumber;
  }

  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfResults hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfResults hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

   /**
   * Get hasHttpError
   * @return hasHttpError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasHttpError() {
    // The annotation marks this as required, but the field is still a nullable wrapper; unboxing a
    // null result into a boolean throws a NullPointerException.
    return hasHttpError;
  }

  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfResults hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

   /**
   * Get hasMessage
   * @return hasMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasMessage() {
    return hasMessage;
  }

  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfResults hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Get hasSuccessWithMoreDataRemaining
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
   * Stored as a Long wrapper, so null stands for no count set or received, which is distinct from
   * zero.
   */
  public WaspResultOfResults totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Get totalRecordsLongCount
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other runtime class, subclasses included, is unequal before any field
    // is read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfResults waspResultOfResults = (WaspResultOfResults) o;
    // Compares every field null-safely; the messages lists match only with equal items in the same
    // order, and data relies on Results' own equals.
    return Objects.equals(this.data, waspResultOfResults.data) &&
        Objects.equals(this.messages, waspResultOfResults.messages) &&
        Objects.equals(this.batchNumber, waspResultOfResults.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfResults.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfResults.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfResults.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfResults.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfResults.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same eight fields in the same order as equals keeps the two consistent
    // for use in hash-based collections.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfResults {\n");
    
    // Each line is four spaces in, and nested output is re-indented so the payload's own lines sit
    // under the "data:" label.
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Each "\n" becomes "\n    ", so a nested two-line value "a\nb" prints as "a\n    b"; null is
    // printed as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
