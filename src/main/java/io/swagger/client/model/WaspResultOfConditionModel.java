/*
 * Wraps one ConditionModel as its Data payload together with WtResult messages, a batch number,
 * four status flags and a record count. Gson populates the fields through the JSON keys named by
 * SerializedName, so any key missing from the input stays null. The fluent methods each set one
 * field and return the same instance for chaining. equals, hashCode and toString all cover the
 * same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfConditionModel
 */

public class WaspResultOfConditionModel {
  /**
   * Defaults to null like every other field, so code reading the result must allow for an absent
   * Data payload.
   */
  @SerializedName("Data")
  private ConditionModel data = null;

  /**
   * Holds whatever list reference was last assigned, without copying it, so the caller and this
   * object share it.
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
   * Returning this allows chains such as new
   * WaspResultOfConditionModel().data(c).hasMessage(true).
   */
  public WaspResultOfConditionModel data(ConditionModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public ConditionModel getData() {
    return data;
  }

  public void setData(ConditionModel data) {
    this.data = data;
  }

  public WaspResultOfConditionModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates an empty ArrayList when messages is null, then appends. With a caller-supplied
   * list the item goes into that shared list, and an unmodifiable one throws
   * UnsupportedOperationException.
   */
  public WaspResultOfConditionModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfConditionModel batchNumber(Long batchNumber) {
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

  public WaspResultOfConditionModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Can be null if HasError was not in the JSON. The required marking is not enforced by this
    // class, and unboxing a null Boolean throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfConditionModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfConditionModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfConditionModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfConditionModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Requires the same exact class and equal values in all eight fields under Objects.equals, which
   * counts two nulls as equal and compares list elements in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfConditionModel waspResultOfConditionModel = (WaspResultOfConditionModel) o;
    return Objects.equals(this.data, waspResultOfConditionModel.data) &&
        Objects.equals(this.messages, waspResultOfConditionModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfConditionModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfConditionModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfConditionModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfConditionModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfConditionModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfConditionModel.totalRecordsLongCount);
  }

  /**
   * Uses the same fields as equals so equal instances hash alike. A field change after insertion
   * into a hash-based collection leaves the entry under a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    // Writes a header, one indented line per field and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfConditionModel {\n");
    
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
    // A null field shows as the word null.
    if (o == null) {
      return "null";
    }
    // Pushes the continuation lines of a nested value four spaces right. For example, "C {\n    x:
    // 1\n}" becomes "C {\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
