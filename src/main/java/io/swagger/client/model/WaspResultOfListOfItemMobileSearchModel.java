/*
 * Holds one response envelope whose Data is a list of ItemMobileSearchModel, carried with a list
 * of WtResult messages, a batch number, four Boolean status flags and a long record count. Gson
 * fills the fields from the JSON keys named in each SerializedName annotation. Code can also build
 * an instance by chaining the fluent setters, each of which stores its argument and returns this.
 * The two add methods create their list on first use, so items can be appended without setting a
 * list first. equals, hashCode and toString all read the same eight fields, so equality, hashing
 * and printing stay in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfItemMobileSearchModel
 */

public class WaspResultOfListOfItemMobileSearchModel {
  /**
   * Null until JSON supplies a Data key or a setter runs, so callers must handle a missing list as
   * well as an empty one.
   */
  @SerializedName("Data")
  private List<ItemMobileSearchModel> data = null;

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
   * Like the other three flags, this is marked required in its ApiModelProperty but starts as
   * null, so a response that omits the key leaves it null.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Stores the caller's list reference as it is, without copying, so later changes to that list
   * show through this object.
   */
  public WaspResultOfListOfItemMobileSearchModel data(List<ItemMobileSearchModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on the first call while data is still null. Later calls append to
   * whatever list is held, including one passed in through data(...) or setData.
   */
  public WaspResultOfListOfItemMobileSearchModel addDataItem(ItemMobileSearchModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<ItemMobileSearchModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ItemMobileSearchModel> getData() {
    // Returns the held list itself, not a copy, so edits made through it change this object and
    // its equals and hashCode results.
    return data;
  }

  public void setData(List<ItemMobileSearchModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfItemMobileSearchModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfItemMobileSearchModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfItemMobileSearchModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfItemMobileSearchModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns a boxed Boolean that may be null, so using it directly in an if condition can throw
    // a NullPointerException when unboxed.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfItemMobileSearchModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfItemMobileSearchModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfItemMobileSearchModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfItemMobileSearchModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Two instances are equal only when they have exactly the same class and all eight fields match.
   * Objects.equals treats two nulls as equal, and the lists are compared element by element in
   * order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfItemMobileSearchModel waspResultOfListOfItemMobileSearchModel = (WaspResultOfListOfItemMobileSearchModel) o;
    return Objects.equals(this.data, waspResultOfListOfItemMobileSearchModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfItemMobileSearchModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfItemMobileSearchModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfItemMobileSearchModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfItemMobileSearchModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfItemMobileSearchModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfItemMobileSearchModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfItemMobileSearchModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always get the same hash
    // code. Null fields are accepted by Objects.hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one field per line, each line indented by four spaces under a
    // header that names the class.
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfItemMobileSearchModel {\n");
    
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
    // A null field prints as the word null instead of causing a NullPointerException on
    // toString().
    if (o == null) {
      return "null";
    }
    // Indents each embedded line break by four more spaces, so nested output lines up. For
    // example, "A {\n  x\n}" becomes "A {\n      x\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
