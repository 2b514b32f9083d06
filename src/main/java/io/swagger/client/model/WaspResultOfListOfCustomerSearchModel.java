/*
 * Holds a JSON result carrying a list of CustomerSearchModel entries, plus messages, a batch
 * number, four status flags and a total record count. Gson maps each private field to its JSON key
 * through @SerializedName. Callers can fill an instance by chaining the this-returning methods, by
 * the void setters, or item by item with addDataItem and addMessagesItem, which create their lists
 * on demand. equals, hashCode and toString all span the same eight fields, so adding a field means
 * updating all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfCustomerSearchModel
 */


public class WaspResultOfListOfCustomerSearchModel   {
  /**
   * Null by default; Gson leaves it null when the response lacks a "Data" key.
   */
  @SerializedName("Data")
  private List<CustomerSearchModel> data = null;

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

  /**
   * Like the other flags, a Boolean that reads null when the JSON omits it.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  /**
   * Long rather than long, so an absent count is null, not 0.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfListOfCustomerSearchModel data(List<CustomerSearchModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Lazily creates the list: on a fresh object the first call makes a new ArrayList and adds to
   * it, so two calls leave a list of size 2.
   */
  public WaspResultOfListOfCustomerSearchModel addDataItem(CustomerSearchModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<CustomerSearchModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<CustomerSearchModel> getData() {
    // Returns the field directly; it may be null, and edits to the returned list alter this
    // object.
    return data;
  }

  public void setData(List<CustomerSearchModel> data) {
    this.data = data;
  }

  /**
   * Stores the list reference without copying and returns this.
   */
  public WaspResultOfListOfCustomerSearchModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Same lazy creation as addDataItem, for the messages list; the item may itself be null, as
   * ArrayList accepts null entries.
   */
  public WaspResultOfListOfCustomerSearchModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfCustomerSearchModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfCustomerSearchModel hasError(Boolean hasError) {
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

  public WaspResultOfListOfCustomerSearchModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfCustomerSearchModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfCustomerSearchModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Get hasSuccessWithMoreDataRemaining
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    // The required = true in the annotation does not stop this from returning null.
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfListOfCustomerSearchModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // The same reference short-circuits to true before any field is compared.
    if (this == o) {
      return true;
    }
    // An exact class match is required, so instances of a subclass never compare equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfCustomerSearchModel waspResultOfListOfCustomerSearchModel = (WaspResultOfListOfCustomerSearchModel) o;
    // All eight fields must match under Objects.equals; the comparison stops at the first field
    // that differs.
    return Objects.equals(this.data, waspResultOfListOfCustomerSearchModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfCustomerSearchModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfCustomerSearchModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfCustomerSearchModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfCustomerSearchModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfCustomerSearchModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfCustomerSearchModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfCustomerSearchModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so equal objects hash alike; hashing the lists means the hash
    // changes if their contents change after the object is stored in a hash set.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output starts with the class name and brace, then one indented field per line.
    sb.append("class WaspResultOfListOfCustomerSearchModel {\n");
    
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
      // Returns the four-letter text null for a missing value.
      return "null";
    }
    // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
