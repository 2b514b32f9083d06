/*
 * Holds one API response whose payload is a list of ItemTransactionModel records, together with a
 * list of WtResult messages, a batch number, four status flags and a total record count. Gson maps
 * each field to and from the capitalised JSON key named in its @SerializedName. Callers can fill
 * an instance either through the fluent methods, which return this for chaining, or through plain
 * setters, and both write the same fields. equals, hashCode and toString all read the same eight
 * fields, so any new field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfItemTransactionModel {
  /**
   * Every field starts as null and stays null until a setter runs or Gson finds its key in the
   * JSON, so readers must handle null for the lists and the boxed values alike.
   */
  @SerializedName("Data")
  private List<ItemTransactionModel> data = null;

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
   * Stores the given list reference itself rather than a copy, so later changes made by the caller
   * show through this object and the reverse; returns this so calls can be chained.
   */
  public WaspResultOfListOfItemTransactionModel data(List<ItemTransactionModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on first use and then appends. On a fresh instance, the first call leaves
   * a one-element list and a second call reuses that list, giving two. If a list was supplied
   * earlier through data or setData, the item goes into that same caller-owned list.
   */
  public WaspResultOfListOfItemTransactionModel addDataItem(ItemTransactionModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<ItemTransactionModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ItemTransactionModel> getData() {
    // Returns the live field, which is null when no data was set or received.
    return data;
  }

  public void setData(List<ItemTransactionModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfItemTransactionModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Uses the same lazy creation as addDataItem: an empty ArrayList is built only while messages is
   * still null, and then messagesItem is appended.
   */
  public WaspResultOfListOfItemTransactionModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfItemTransactionModel batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

   /**
   * Get batchNumber
   * @return batchNumber
  **/
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    // Auto-unboxing a null result into a primitive long throws NullPointerException.
    return batchNumber;
  }

  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfListOfItemTransactionModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required flag on the annotation is metadata only; nothing in this class checks it, so
    // this can still return null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfItemTransactionModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfItemTransactionModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfItemTransactionModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfItemTransactionModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // The same instance counts as equal without any field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
    // this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfItemTransactionModel waspResultOfListOfItemTransactionModel = (WaspResultOfListOfItemTransactionModel) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. The lists
    // are compared element by element in order, so the same items in another order make the
    // objects unequal.
    return Objects.equals(this.data, waspResultOfListOfItemTransactionModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfItemTransactionModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfItemTransactionModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfItemTransactionModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfItemTransactionModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfItemTransactionModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfItemTransactionModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfItemTransactionModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hashes.
    // Changing a field after the object is stored in a hash-based collection changes its hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfItemTransactionModel {\n");
    
    // Prints each field on its own line with a four-space indent; a null field prints as the text
    // null.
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
    // A null value gets the literal text instead of a call to toString, which would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break in a nested value's text, so "a\nb" becomes "a\n
    // b" and multi-line nested models stay aligned under their field name.
    return o.toString().replace("\n", "\n    ");
  }
}
