/*
 * Wraps a TransactionReviewModel payload in a response envelope that also carries WtResult
 * messages, a batch number, four Boolean flags and a long record total. Gson maps each private
 * field to the JSON key given by its SerializedName annotation when reading or writing this type.
 * Every field has a plain setter, a getter, and a fluent method of the same name that assigns and
 * returns this for chaining. The same eight fields drive equals, hashCode and toString, so adding
 * a field means updating all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * With no declared constructor, new instances come from the implicit no-argument one and have
 * every field null.
 */
public class WaspResultOfTransactionReviewModel {
  /**
   * Initialised to null, so when the JSON has no Data key this stays null rather than an empty
   * model.
   */
  @SerializedName("Data")
  private TransactionReviewModel data = null;

  /**
   * Remains null until a list is assigned or addMessagesItem() creates one; callers reading it
   * must handle null.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Wrapper type keeps null for a missing flag; writing if (result.isHasError()) unboxes it and
   * throws NullPointerException in that case.
   */
  @SerializedName("HasError")
  private Boolean hasError = null;

  @SerializedName("HasHttpError")
  private Boolean hasHttpError = null;

  @SerializedName("HasMessage")
  private Boolean hasMessage = null;

  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Chaining setter for data; it returns the same instance, e.g. new
   * WaspResultOfTransactionReviewModel().data(m).hasError(false).
   */
  public WaspResultOfTransactionReviewModel data(TransactionReviewModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public TransactionReviewModel getData() {
    return data;
  }

  public void setData(TransactionReviewModel data) {
    this.data = data;
  }

  /**
   * Stores a reference to the caller's list, not a copy, so that list and this object share later
   * changes.
   */
  public WaspResultOfTransactionReviewModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Allocates an ArrayList only when messages is still null, then appends; starting empty, three
   * calls produce a three-element list in call order.
   */
  public WaspResultOfTransactionReviewModel addMessagesItem(WtResult messagesItem) {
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
    // Hands back the live list or null, so edits through it change this result.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfTransactionReviewModel batchNumber(Long batchNumber) {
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

  public WaspResultOfTransactionReviewModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // May be null despite required = true in the annotation, because no code here validates it.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfTransactionReviewModel hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

   /**
   * Get hasHttpError
   * @return hasHttpError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasHttpError() {
    return hasHttpError;
  }

  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfTransactionReviewModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfTransactionReviewModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfTransactionReviewModel totalRecordsLongCount(Long totalRecordsLongCount) {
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


  /**
   * Equality needs the exact same runtime class plus all eight fields equal under the null-safe
   * Objects.equals; a subclass instance is therefore never equal to a plain instance.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfTransactionReviewModel waspResultOfTransactionReviewModel = (WaspResultOfTransactionReviewModel) o;
    // The messages comparison is order-sensitive through List.equals, so reordered but identical
    // items make the objects differ.
    return Objects.equals(this.data, waspResultOfTransactionReviewModel.data) &&
        Objects.equals(this.messages, waspResultOfTransactionReviewModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfTransactionReviewModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfTransactionReviewModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfTransactionReviewModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfTransactionReviewModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfTransactionReviewModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfTransactionReviewModel.totalRecordsLongCount);
  }

  /**
   * Uses the same eight fields as equals, which keeps equal objects hashing alike; because fields
   * can be reassigned, mutating an instance held in a hash-based collection can break later
   * lookups.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Produces a readable multi-line listing, one line per field, with nested values indented via
   * toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfTransactionReviewModel {\n");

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
    // Null values print as the literal text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested "x\ny" becomes "x\n    y" and
    // stays under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
