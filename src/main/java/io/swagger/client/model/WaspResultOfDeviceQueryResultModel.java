/*
 * Holds one response envelope whose payload is a DeviceQueryResultModel, plus a list of WtResult
 * messages, a batch number, status flags and a total record count. Gson maps each field to and
 * from the JSON key in its @SerializedName, and each field stays null until the JSON or a caller
 * sets it. Every field has a chaining method that returns this and a void setter that write the
 * same value, so either style can build an instance. equals, hashCode and toString cover all eight
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfDeviceQueryResultModel
 */

public class WaspResultOfDeviceQueryResultModel {
  /**
   * Null when the response carried no "Data" key; the getter below passes that null straight
   * through.
   */
  @SerializedName("Data")
  private DeviceQueryResultModel data = null;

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
   * Returns this, so a result can be built in one expression, for example
   * .data(d).batchNumber(7L).hasError(false).
   */
  public WaspResultOfDeviceQueryResultModel data(DeviceQueryResultModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public DeviceQueryResultModel getData() {
    return data;
  }

  public void setData(DeviceQueryResultModel data) {
    this.data = data;
  }

  /**
   * Replaces any earlier list outright, dropping items added before through addMessagesItem.
   */
  public WaspResultOfDeviceQueryResultModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Safe to call on a new object because the list is created on demand; each call appends one
   * item, and null items are appended too.
   */
  public WaspResultOfDeviceQueryResultModel addMessagesItem(WtResult messagesItem) {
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
    // The returned list is the one this object holds, so a caller's changes show up in equals,
    // hashCode and toString.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfDeviceQueryResultModel batchNumber(Long batchNumber) {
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

  public WaspResultOfDeviceQueryResultModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Boxed and possibly null despite required = true, which the annotation only documents;
    // unboxing a missing flag throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfDeviceQueryResultModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfDeviceQueryResultModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfDeviceQueryResultModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Get hasSuccessWithMoreDataRemaining
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    // Like the other flags, this is null rather than false when the key was absent from the JSON.
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfDeviceQueryResultModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // A Long, so record counts above Integer.MAX_VALUE (2147483647) still fit, and null means no
    // count was sent.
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
    // Checking the runtime class keeps equals symmetric: a subclass instance and a base instance
    // never compare equal in either direction.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfDeviceQueryResultModel waspResultOfDeviceQueryResultModel = (WaspResultOfDeviceQueryResultModel) o;
    // Each field is compared null-safely with Objects.equals; the data field uses
    // DeviceQueryResultModel's own equals.
    return Objects.equals(this.data, waspResultOfDeviceQueryResultModel.data) &&
        Objects.equals(this.messages, waspResultOfDeviceQueryResultModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfDeviceQueryResultModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfDeviceQueryResultModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfDeviceQueryResultModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfDeviceQueryResultModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfDeviceQueryResultModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfDeviceQueryResultModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the same eight fields equals checks, in the same order, so two equal
    // results always hash alike.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces one labelled line per field between braces, for logging and debugging rather than
    // for parsing.
    sb.append("class WaspResultOfDeviceQueryResultModel {\n");
    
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
    // Prints null for a missing field so the output still shows every label.
    if (o == null) {
      return "null";
    }
    // Nested multi-line output is shifted by inserting four spaces after each newline: "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
