/*
 * Wraps a response whose Data is a list of ItemBillOfMaterialsVersionInfoModel entries, together
 * with WtResult messages, a batch number, four Boolean flags and a long total, each bound to a
 * capitalised JSON key for Gson. Callers fill it either through chainable methods that return this
 * or through setters, and read it through getters. The list add methods create their ArrayList
 * lazily. equals, hashCode and toString each walk all eight fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfItemBillOfMaterialsVersionInfoModel
 */


public class WaspResultOfListOfItemBillOfMaterialsVersionInfoModel {
  /**
   * Bound to the JSON key "Data". It starts null, so getData() returns null rather than an empty
   * list until something assigns or adds to it.
   */
  @SerializedName("Data")
  private List<ItemBillOfMaterialsVersionInfoModel> data = null;

  /**
   * Bound to "Messages"; it also starts null and is filled by JSON, messages(), setMessages() or
   * addMessagesItem().
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * All four flags use the Boolean wrapper, so a response that omits a flag leaves it null rather
   * than false. Code that unboxes the getter result must allow for that.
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
   * A Long wrapper, so an absent total reads back as null, not 0.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Keeps the given reference without copying, so the caller and this object share one list and
   * edits on either side are seen by both.
   */
  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel data(List<ItemBillOfMaterialsVersionInfoModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel addDataItem(ItemBillOfMaterialsVersionInfoModel dataItem) {
    // Only a null list is replaced. An existing list, including one passed to data() or setData(),
    // is appended to in place. Three calls starting from null leave three items in call order.
    if (this.data == null) {
      this.data = new ArrayList<ItemBillOfMaterialsVersionInfoModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ItemBillOfMaterialsVersionInfoModel> getData() {
    return data;
  }

  public void setData(List<ItemBillOfMaterialsVersionInfoModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Follows the same lazy pattern as addDataItem for the messages list.
   */
  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel batchNumber(Long batchNumber) {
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
   * The matching getter is annotated required = true. That annotation describes the API and does
   * not stop this setter or Gson from leaving the flag null.
   */
  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel hasError(Boolean hasError) {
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

  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfItemBillOfMaterialsVersionInfoModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Uses getClass() rather than instanceof, so only objects of exactly this class can be equal.
   * Fields are compared with Objects.equals, so null matches null, and the lists must hold equal
   * elements in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfItemBillOfMaterialsVersionInfoModel waspResultOfListOfItemBillOfMaterialsVersionInfoModel = (WaspResultOfListOfItemBillOfMaterialsVersionInfoModel) o;
    return Objects.equals(this.data, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfItemBillOfMaterialsVersionInfoModel.totalRecordsLongCount);
  }

  /**
   * Built from exactly the fields equals compares, keeping the equals/hashCode contract. A change
   * to either method's field list must be mirrored in the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Produces a multi-line dump, one "    name: value" line per field, with nested values indented
   * by toIndentedString. For instance, hasError true prints as "    hasError: true".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfItemBillOfMaterialsVersionInfoModel {\n");
    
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
    // Unset fields print as the word "null" instead of causing a NullPointerException from
    // toString().
    if (o == null) {
      return "null";
    }
    // Every embedded newline is followed by four spaces, so "x\ny" becomes "x\n    y" and a nested
    // object's lines stay inside this object's block.
    return o.toString().replace("\n", "\n    ");
  }

}
