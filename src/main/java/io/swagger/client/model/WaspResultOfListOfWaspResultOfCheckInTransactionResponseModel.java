/*
 * Carries one deserialized service result whose payload is a list in which each element is itself
 * a WaspResultOfCheckInTransactionResponseModel object, next to WtResult messages, a batch number,
 * four Boolean status flags and a record count. With Gson, the JSON keys given in the
 * SerializedName annotations fill the private fields, and the getters expose them. For building an
 * instance in code, the fluent methods each assign one field and return this, so they chain. Every
 * field begins as null, so a key missing from the JSON leaves its field null, and equals, hashCode
 * and toString all work over the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel
 */

public class WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel {
  /**
   * Filled from the "Data" key; it remains null rather than an empty list until the payload, a
   * setter or addDataItem supplies a value.
   */
  @SerializedName("Data")
  private List<WaspResultOfCheckInTransactionResponseModel> data = null;

  /**
   * The "Messages" key lands here, separate from the data list, and addMessagesItem can grow it
   * lazily.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * All four flags are boxed, so null is possible besides true and false; unboxing a null flag,
   * for instance in a condition, throws NullPointerException.
   */
  @SerializedName("HasError")
  private Boolean hasError = null;

  @SerializedName("HasHttpError")
  private Boolean hasHttpError = null;

  @SerializedName("HasMessage")
  private Boolean hasMessage = null;

  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  /**
   * As a Long, a missing count stays null rather than becoming zero, so a count of zero can be
   * told apart from no count.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Keeps the very list passed in, not a copy, so the caller's later edits to it are visible here;
   * returns this for chaining.
   */
  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel data(List<WaspResultOfCheckInTransactionResponseModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel addDataItem(WaspResultOfCheckInTransactionResponseModel dataItem) {
    // The list is made on first use, so a new instance can take items straight away; two calls
    // with c then d on a fresh object give data [c, d].
    if (this.data == null) {
      this.data = new ArrayList<WaspResultOfCheckInTransactionResponseModel>();
    }
    // When data was set earlier to a list whose add is unsupported, such as an unmodifiable list,
    // this add throws UnsupportedOperationException.
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<WaspResultOfCheckInTransactionResponseModel> getData() {
    return data;
  }

  /**
   * Does the same as data() without returning this, matching the plain bean setter pattern.
   */
  public void setData(List<WaspResultOfCheckInTransactionResponseModel> data) {
    this.data = data;
  }

  /**
   * Holds the given messages list by reference, as data() does, and returns this.
   */
  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Applies the same create-on-first-add step as addDataItem, here to messages.
   */
  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel batchNumber(Long batchNumber) {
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

  /**
   * Sets the flag and returns this; the matching getter is isHasError rather than getHasError.
   */
  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel hasError(Boolean hasError) {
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

  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Equality needs all eight fields to match under Objects.equals, where two null values count as
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test keeps a subclass instance from ever equalling an instance of this
    // class, whatever its field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel waspResultOfListOfWaspResultOfCheckInTransactionResponseModel = (WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel) o;
    // List fields compare in order element by element, so [c, d] differs from [d, c], and a null
    // list does not equal an empty one.
    return Objects.equals(this.data, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfWaspResultOfCheckInTransactionResponseModel.totalRecordsLongCount);
  }

  /**
   * Built from the same eight fields equals uses, which keeps hash codes equal for equal objects;
   * null fields hash as zero.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Produces a multi-line text form, one "name: value" line per field between braces, following
   * the field declaration order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfWaspResultOfCheckInTransactionResponseModel {\n");
    
    // Passing values through toIndentedString keeps a nested object's multi-line text aligned with
    // the four-space indent used here.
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
    // Prints null for a missing value instead of calling toString() on it.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text is followed by four spaces, so "x\ny" prints as "x\n
    // y"; the first line sits after the field label and is not indented.
    return o.toString().replace("\n", "\n    ");
  }

}
