/*
 * Carries one result envelope whose Data payload is a CheckOutTransactionResponseModel, together
 * with WtResult messages, a batch number, four status flags and a total record count. Gson maps
 * each JSON key named in a SerializedName annotation onto its field, so keys absent from a
 * response leave that field null. Instances can also be assembled by chaining the fluent methods,
 * which each set a single field and return the same object. Equality, hashing and the text dump
 * all use the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfCheckOutTransactionResponseModel
 */

public class WaspResultOfCheckOutTransactionResponseModel {
  /**
   * No field has a non-null default, so after deserialization null distinguishes a missing key
   * from an explicit false or 0.
   */
  @SerializedName("Data")
  private CheckOutTransactionResponseModel data = null;

  /**
   * Assigned by reference from messages() or setMessages, so this object and the caller share one
   * list and edits through either are seen by both.
   */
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

  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Each fluent method mirrors its setter but returns this, for example
   * result.data(d).batchNumber(5L) sets Data and BatchNumber in one chain.
   */
  public WaspResultOfCheckOutTransactionResponseModel data(CheckOutTransactionResponseModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public CheckOutTransactionResponseModel getData() {
    return data;
  }

  public void setData(CheckOutTransactionResponseModel data) {
    this.data = data;
  }

  public WaspResultOfCheckOutTransactionResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Allocates a fresh ArrayList only when messages is null, so the first call on a new object
   * works. If a list was supplied earlier, the item is appended to that same list, and an
   * unmodifiable list makes add throw UnsupportedOperationException.
   */
  public WaspResultOfCheckOutTransactionResponseModel addMessagesItem(WtResult messagesItem) {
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
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfCheckOutTransactionResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfCheckOutTransactionResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // May return null when HasError was missing. The required flag in the annotation is metadata
    // only and is not checked here, and auto-unboxing a null Boolean throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfCheckOutTransactionResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfCheckOutTransactionResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfCheckOutTransactionResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Get hasSuccessWithMoreDataRemaining
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    // Returns null when HasSuccessWithMoreDataRemaining was absent, the same as every other flag
    // getter here.
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfCheckOutTransactionResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Objects compare equal only if both are exactly this class, so a subclass instance never
   * matches. All eight fields must then agree under Objects.equals, where null equals null and
   * lists match element by element.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfCheckOutTransactionResponseModel waspResultOfCheckOutTransactionResponseModel = (WaspResultOfCheckOutTransactionResponseModel) o;
    return Objects.equals(this.data, waspResultOfCheckOutTransactionResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfCheckOutTransactionResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfCheckOutTransactionResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfCheckOutTransactionResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfCheckOutTransactionResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfCheckOutTransactionResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfCheckOutTransactionResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfCheckOutTransactionResponseModel.totalRecordsLongCount);
  }

  /**
   * Objects.hash over exactly the fields equals uses keeps the two consistent. Mutating a field
   * changes the hash, so an instance already held as a hash-map key or set member stops being
   * found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    // Produces one line per field under a class header. This is meant for logs and debugging, not
    // for JSON.
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfCheckOutTransactionResponseModel {\n");
    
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
    // Returns the literal text null so a missing field still prints a line instead of failing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. For example, a nested value printing as "A {\n    b:
    // 2\n}" becomes "A {\n        b: 2\n    }", which lines it up under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
