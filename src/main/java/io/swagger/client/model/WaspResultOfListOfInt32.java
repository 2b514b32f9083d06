/*
 * Holds a response envelope whose payload is a list of Integer values, with a list of WtResult
 * messages, a batch number, three Boolean status flags and a long record total, mapped to JSON
 * keys through the SerializedName annotations. Unlike the other two result classes in this
 * package, it has no field for HasSuccessWithMoreDataRemaining, so Gson has nowhere to put that
 * key and it never takes part in equals, hashCode or toString. Fluent methods and setters assign
 * the same fields, and the add...Item methods build each list lazily.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfInt32
 */

public class WaspResultOfListOfInt32 {
  /**
   * Starts null; a response without a Data key leaves it null, not an empty list, and a JSON null
   * inside the array becomes a null Integer element.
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

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfListOfInt32 data(List<Integer> data) {
    // Keeps the given reference, not a copy, and returns this so calls can chain, e.g. new
    // WaspResultOfListOfInt32().data(ids).batchNumber(1L).
    this.data = data;
    return this;
  }

  public WaspResultOfListOfInt32 addDataItem(Integer dataItem) {
    // The null check lets the first addDataItem on a fresh instance allocate the list;
    // addDataItem(5) then addDataItem(9) leaves data as [5, 9].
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
    // Hands back the live list or null, so callers must check for null before iterating.
    return data;
  }

  public void setData(List<Integer> data) {
    this.data = data;
  }

  public WaspResultOfListOfInt32 messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfInt32 addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfInt32 batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfInt32 hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The value can still be null despite the required flag in the annotation, because nothing in
    // this class fills in a default.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfInt32 hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfInt32 hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfInt32 totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Requires the exact same runtime class, so a subclass instance is never equal to this class
    // even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfInt32 waspResultOfListOfInt32 = (WaspResultOfListOfInt32) o;
    // Compares seven fields with null-safe Objects.equals; lists must hold equal elements in the
    // same order to match.
    return Objects.equals(this.data, waspResultOfListOfInt32.data) &&
        Objects.equals(this.messages, waspResultOfListOfInt32.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfInt32.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfInt32.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfInt32.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfInt32.hasMessage) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfInt32.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Mirrors the seven fields in equals; a fresh instance with all of them null hashes to 31^7
    // truncated to int, which is 1742810335.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfInt32 {\n");
    
    // Each value goes through toIndentedString, so a null list prints as "    data: null" instead
    // of failing.
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    batchNumber: ").append(toIndentedString(batchNumber)).append("\n");
    sb.append("    hasError: ").append(toIndentedString(hasError)).append("\n");
    sb.append("    hasHttpError: ").append(toIndentedString(hasHttpError)).append("\n");
    sb.append("    hasMessage: ").append(toIndentedString(hasMessage)).append("\n");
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
    // Adds four spaces after each newline, so a multi-line nested value stays indented beneath its
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
