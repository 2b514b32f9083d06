/*
 * Holds a response envelope whose payload is a list of Integer values, plus WtResult messages, a
 * batch number, four Boolean status flags and a long record total. The fields match the Int32
 * result class with the addition of HasSuccessWithMoreDataRemaining. Gson maps each field to the
 * JSON key in its SerializedName annotation, and callers can chain the fluent methods, each of
 * which sets one field and returns this. Both add...Item methods allocate their list on first
 * call, and equals, hashCode and toString cover all eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfInteger
 */

public class WaspResultOfListOfInteger {
  /**
   * Left null until Gson or a caller assigns it, so an absent Data key reads back as null rather
   * than an empty list.
   */
  @SerializedName("Data")
  private List<Integer> data = null;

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
   * Keeps the passed list without copying it; a later addDataItem appends to that same list
   * object.
   */
  public WaspResultOfListOfInteger data(List<Integer> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfInteger addDataItem(Integer dataItem) {
    // Allocating on demand means addDataItem works on a new instance; three calls with 1, 2 and 3
    // give data [1, 2, 3].
    if (this.data == null) {
      this.data = new ArrayList<Integer>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getData() {
    // Returns the stored list or null, and edits through the returned list alter this instance's
    // equality and hash.
    return data;
  }

  /**
   * Passing null here resets data, and the next addDataItem starts a fresh ArrayList.
   */
  public void setData(List<Integer> data) {
    this.data = data;
  }

  public WaspResultOfListOfInteger messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfInteger addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfInteger batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfInteger hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // May return null when the key was missing, so Boolean.TRUE.equals(isHasError()) avoids the
    // NullPointerException a direct unboxing would throw.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfInteger hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfInteger hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfInteger hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Get hasSuccessWithMoreDataRemaining
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    // Like the other flags it can be null, so null must be handled separately from false.
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfListOfInteger totalRecordsLongCount(Long totalRecordsLongCount) {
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires identical runtime classes, so instances of a subclass never compare equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfInteger waspResultOfListOfInteger = (WaspResultOfListOfInteger) o;
    // Null-safe field-by-field comparison of all eight fields; two instances whose lists differ
    // only in order are not equal.
    return Objects.equals(this.data, waspResultOfListOfInteger.data) &&
        Objects.equals(this.messages, waspResultOfListOfInteger.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfInteger.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfInteger.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfInteger.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfInteger.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfInteger.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfInteger.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals checks; with all of them null the result is 31^8
    // truncated to int, which is -1807454463.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfInteger {\n");
    
    // Every line has four leading spaces and a label, and unset fields print as null.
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
    // Each newline in the value gains four trailing spaces, so "x\ny" prints as "x\n    y" under
    // its label.
    return o.toString().replace("\n", "\n    ");
  }

}
