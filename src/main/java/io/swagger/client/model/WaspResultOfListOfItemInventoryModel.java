/*
 * Represents a response envelope whose Data is a list of ItemInventoryModel records, plus WtResult
 * messages, a batch number, four Boolean flags and a long total, with field names mapped to JSON
 * keys by Gson's SerializedName. Values are set through chainable methods returning this or
 * through setters, and read back through getters. The two add methods create their lists on first
 * use. equals, hashCode and toString cover the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfItemInventoryModel
 */


public class WaspResultOfListOfItemInventoryModel {
  /**
   * Read from and written to the JSON key "Data". It is null until assigned or first added to, so
   * callers of getData() must handle null.
   */
  @SerializedName("Data")
  private List<ItemInventoryModel> data = null;

  /**
   * Read from and written to "Messages"; it defaults to null like data.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Wrapper Booleans let a missing JSON flag stay null rather than becoming false. Unboxing a null
   * getter result throws NullPointerException.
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
   * A Long wrapper, so no value means null rather than zero.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Stores the list reference as given. The object and the caller then share it, and addDataItem
   * later appends to that same list.
   */
  public WaspResultOfListOfItemInventoryModel data(List<ItemInventoryModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfItemInventoryModel addDataItem(ItemInventoryModel dataItem) {
    // Creates an ArrayList on the first add, so chaining addDataItem onto a new object works
    // without a prior data() call. Items keep the order in which they were added.
    if (this.data == null) {
      this.data = new ArrayList<ItemInventoryModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ItemInventoryModel> getData() {
    return data;
  }

  public void setData(List<ItemInventoryModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfItemInventoryModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * The same lazy creation as addDataItem, applied to messages.
   */
  public WaspResultOfListOfItemInventoryModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfItemInventoryModel batchNumber(Long batchNumber) {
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
   * Its getter is marked required = true in ApiModelProperty. That is only descriptive metadata,
   * and the field can still hold null.
   */
  public WaspResultOfListOfItemInventoryModel hasError(Boolean hasError) {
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

  public WaspResultOfListOfItemInventoryModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfItemInventoryModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfItemInventoryModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfItemInventoryModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * The getClass() test makes a subclass instance unequal to this class even with identical
   * fields. Objects.equals treats two nulls as equal, and the two lists must match element by
   * element in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfItemInventoryModel waspResultOfListOfItemInventoryModel = (WaspResultOfListOfItemInventoryModel) o;
    return Objects.equals(this.data, waspResultOfListOfItemInventoryModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfItemInventoryModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfItemInventoryModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfItemInventoryModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfItemInventoryModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfItemInventoryModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfItemInventoryModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfItemInventoryModel.totalRecordsLongCount);
  }

  /**
   * Hashes the same fields as equals, so equal instances hash alike. Altering the data list after
   * using the object as a map key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Prints each field on its own indented line inside "class WaspResultOfListOfItemInventoryModel
   * {" ... "}". For example, totalRecordsLongCount 12 appears as "    totalRecordsLongCount: 12".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfItemInventoryModel {\n");
    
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
    // Returns "null" for unset fields, so the dump never dereferences a null.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of nested output by four spaces: "p\nq" turns into "p\n
    // q".
    return o.toString().replace("\n", "\n    ");
  }

}
