/*
 * Wraps a list of PurchaseOrderModel records as a single response envelope, together with WtResult
 * messages, a batch number, four Boolean flags and a total record count. Each field is read from
 * or written to the JSON key named in its @SerializedName annotation. Chaining methods and setters
 * both assign the same fields without validation. equals, hashCode and toString all go over the
 * same eight fields, and they must stay in step when a field is added.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfPurchaseOrderModel
 */
public class WaspResultOfListOfPurchaseOrderModel {
  /**
   * Null until Gson fills it or a caller sets or adds to it; an absent "Data" key leaves it null,
   * not empty.
   */
  @SerializedName("Data")
  private List<PurchaseOrderModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Marked required, but nothing here enforces that; an envelope without "HasError" leaves this
   * null.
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
   * A null here means no count was received, which is different from a count of 0.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Keeps a reference to the given list, so the caller and this object share one list afterwards.
   */
  public WaspResultOfListOfPurchaseOrderModel data(List<PurchaseOrderModel> data) {
    this.data = data;
    return this;
  }

  /**
   * If data is null, creates an ArrayList first; for example, three calls on a new object give a
   * list of size 3 in insertion order.
   */
  public WaspResultOfListOfPurchaseOrderModel addDataItem(PurchaseOrderModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<PurchaseOrderModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<PurchaseOrderModel> getData() {
    // No defensive copy is made: the list returned is the one stored.
    return data;
  }

  public void setData(List<PurchaseOrderModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfPurchaseOrderModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Builds the message list on demand like addDataItem, appending to any list set earlier.
   */
  public WaspResultOfListOfPurchaseOrderModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfPurchaseOrderModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfPurchaseOrderModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns the boxed value unchanged, so a caller must handle null before treating it as true
    // or false.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfPurchaseOrderModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfPurchaseOrderModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfPurchaseOrderModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfPurchaseOrderModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Uses getClass rather than instanceof, so only objects of exactly this class can be equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfPurchaseOrderModel waspResultOfListOfPurchaseOrderModel = (WaspResultOfListOfPurchaseOrderModel) o;
    // Null-safe field-by-field comparison; two envelopes with the same purchase orders in a
    // different order compare unequal, because list equality is order-sensitive.
    return Objects.equals(this.data, waspResultOfListOfPurchaseOrderModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfPurchaseOrderModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfPurchaseOrderModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfPurchaseOrderModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfPurchaseOrderModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfPurchaseOrderModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfPurchaseOrderModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfPurchaseOrderModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, which keeps hash-based sets and maps consistent with
    // equality.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfPurchaseOrderModel {\n");
    
    // The nested list's own toString output is re-indented so that its lines sit beneath the
    // label.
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
    // An unset field prints as "null" rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each line break; a two-line value "a\nb" comes out as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
