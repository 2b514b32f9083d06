/*
 * Holds one result envelope whose Data payload is a CheckInTransactionResponseModel, along with a
 * list of WtResult messages, a batch number, four status flags and a record count. Gson fills each
 * field from the JSON key in its SerializedName annotation, and any key missing from the input
 * leaves its field null. Callers can also build an instance by chaining the fluent methods, each
 * of which assigns one field and returns this. equals, hashCode and toString all read the same
 * eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfCheckInTransactionResponseModel
 */

public class WaspResultOfCheckInTransactionResponseModel {
  /**
   * Every field starts as null rather than false or 0, so a null value means the key was absent
   * from the JSON or the field was never set.
   */
  @SerializedName("Data")
  private CheckInTransactionResponseModel data = null;

  /**
   * The list is stored by reference: messages() and setMessages only assign it, so later changes
   * the caller makes to that list show up here.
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
   * Returning this lets calls chain, so new
   * WaspResultOfCheckInTransactionResponseModel().data(d).hasError(false) sets two fields in one
   * expression.
   */
  public WaspResultOfCheckInTransactionResponseModel data(CheckInTransactionResponseModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public CheckInTransactionResponseModel getData() {
    return data;
  }

  public void setData(CheckInTransactionResponseModel data) {
    this.data = data;
  }

  public WaspResultOfCheckInTransactionResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates an ArrayList on first use so adding works while messages is still null. After
   * messages(list) it appends into the caller's own list, and List.add on an unmodifiable list
   * throws UnsupportedOperationException.
   */
  public WaspResultOfCheckInTransactionResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfCheckInTransactionResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfCheckInTransactionResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns the boxed Boolean, which is null when HasError was absent even though the annotation
    // marks it required. Nothing in this class enforces that, and unboxing null in a condition
    // throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfCheckInTransactionResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfCheckInTransactionResponseModel hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

   /**
   * Get hasMessage
   * @return hasMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasMessage() {
    // Like the other flag getters, this can return null, so callers should compare with
    // Boolean.TRUE.equals rather than unbox.
    return hasMessage;
  }

  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfCheckInTransactionResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfCheckInTransactionResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Two results are equal only when they are exactly the same class and all eight fields match
   * under Objects.equals. That treats two nulls as equal and compares messages element by element
   * in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfCheckInTransactionResponseModel waspResultOfCheckInTransactionResponseModel = (WaspResultOfCheckInTransactionResponseModel) o;
    return Objects.equals(this.data, waspResultOfCheckInTransactionResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfCheckInTransactionResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfCheckInTransactionResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfCheckInTransactionResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfCheckInTransactionResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfCheckInTransactionResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfCheckInTransactionResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfCheckInTransactionResponseModel.totalRecordsLongCount);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal objects get equal hashes. Changing
   * any field after storing the object in a HashSet or as a HashMap key leaves it filed under its
   * old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then one line per field indented four spaces, then
    // a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfCheckInTransactionResponseModel {\n");
    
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
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value. For example, "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", so the nested block sits one level deeper than the
    // field name.
    return o.toString().replace("\n", "\n    ");
  }

}
