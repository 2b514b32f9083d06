/*
 * Holds one response envelope whose Data is a list of ItemBillOfMaterialsModel entries, along with
 * a list of WtResult messages, a batch number, four Boolean status flags and a long record total.
 * Gson's SerializedName maps each field to a capitalised JSON key. Each field can be written by a
 * fluent method that returns this, so calls chain, or by a plain setter, and read through a
 * getter. The two add methods create their list on first use. equals, hashCode and toString all
 * cover the same eight fields, so envelopes with equal values compare equal and print alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfItemBillOfMaterialsModel
 */


public class WaspResultOfListOfItemBillOfMaterialsModel {
  /**
   * Gson reads and writes this list under the JSON key "Data". It stays null until a JSON value,
   * data(), setData() or addDataItem() supplies one.
   */
  @SerializedName("Data")
  private List<ItemBillOfMaterialsModel> data = null;

  /**
   * Under the JSON key "Messages"; like data, it is null until it is set or first added to.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The four flags are Boolean objects rather than primitives, so an absent JSON key leaves them
   * null. Unboxing a null returned by isHasError() into a boolean throws NullPointerException.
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
   * Kept as a Long rather than a long, so a missing key yields null instead of 0.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Stores the caller's list reference itself, not a copy. Later changes to that list show through
   * getData(), and a later addDataItem() appends into it.
   */
  public WaspResultOfListOfItemBillOfMaterialsModel data(List<ItemBillOfMaterialsModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfItemBillOfMaterialsModel addDataItem(ItemBillOfMaterialsModel dataItem) {
    // Creates an ArrayList the first time an item is added, so adding to a fresh object does not
    // fail on the null default. After two calls the list holds both items in call order.
    if (this.data == null) {
      this.data = new ArrayList<ItemBillOfMaterialsModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ItemBillOfMaterialsModel> getData() {
    return data;
  }

  public void setData(List<ItemBillOfMaterialsModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfItemBillOfMaterialsModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Works like addDataItem: it creates the messages list lazily, then appends, so messages keep
   * their insertion order.
   */
  public WaspResultOfListOfItemBillOfMaterialsModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfItemBillOfMaterialsModel batchNumber(Long batchNumber) {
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
   * The getter for this flag carries ApiModelProperty(required = true), but that is metadata only.
   * Nothing in this class enforces it, so the value can still be null.
   */
  public WaspResultOfListOfItemBillOfMaterialsModel hasError(Boolean hasError) {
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

  public WaspResultOfListOfItemBillOfMaterialsModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfItemBillOfMaterialsModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfItemBillOfMaterialsModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfItemBillOfMaterialsModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Comparing getClass() means an instance of a subclass never equals an instance of this class,
   * even with the same values. Each field goes through Objects.equals, which treats two nulls as
   * equal, and the lists compare element by element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfItemBillOfMaterialsModel waspResultOfListOfItemBillOfMaterialsModel = (WaspResultOfListOfItemBillOfMaterialsModel) o;
    return Objects.equals(this.data, waspResultOfListOfItemBillOfMaterialsModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfItemBillOfMaterialsModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfItemBillOfMaterialsModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfItemBillOfMaterialsModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfItemBillOfMaterialsModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfItemBillOfMaterialsModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfItemBillOfMaterialsModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfItemBillOfMaterialsModel.totalRecordsLongCount);
  }

  /**
   * Hashes the same eight fields that equals checks, so equal objects give equal hashes. Because a
   * list's hash depends on its elements, mutating data after storing the object in a HashSet
   * changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Prints one field per line between "class WaspResultOfListOfItemBillOfMaterialsModel {" and
   * "}". For example, with data unset and batchNumber 5, the lines read "    data: null" and "
   * batchNumber: 5".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfItemBillOfMaterialsModel {\n");
    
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
    // Maps null to the text "null", so toString can pass unset fields here without a
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested value printing "a\nb" becomes "a\n    b".
    // Its later lines then sit under the field's own indentation.
    return o.toString().replace("\n", "\n    ");
  }

}
