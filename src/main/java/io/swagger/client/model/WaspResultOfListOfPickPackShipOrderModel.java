/*
 * Holds one result envelope from a service call: a list of PickPackShipOrderModel records, a list
 * of WtResult messages, a batch number, four Boolean status flags and a total record count. Gson
 * maps each field to the capitalized JSON key named in its @SerializedName. The fluent methods
 * return this so values can be chained, and the plain setters write the same fields; neither kind
 * checks its input. equals, hashCode and toString each read all eight fields, so a field added to
 * one of them must be added to the others to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfPickPackShipOrderModel
 */
public class WaspResultOfListOfPickPackShipOrderModel {
  /**
   * Starts as null rather than an empty list, and stays null when the JSON has no "Data" key, so
   * callers of getData must test for null before iterating.
   */
  @SerializedName("Data")
  private List<PickPackShipOrderModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Boxed Boolean, so it can be null even though the getter is marked required; writing if
   * (result.isHasError()) throws NullPointerException when the value is null because of
   * auto-unboxing.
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
   * Long rather than int, so totals above Integer.MAX_VALUE survive deserialization; null means
   * the count was not sent.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Stores the caller's list reference, not a copy, so later changes to that list show up in this
   * object.
   */
  public WaspResultOfListOfPickPackShipOrderModel data(List<PickPackShipOrderModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates the list lazily on first use, so on a fresh object addDataItem(a).addDataItem(b)
   * yields [a, b]; if a list was set earlier, items are appended to that same caller-owned list.
   */
  public WaspResultOfListOfPickPackShipOrderModel addDataItem(PickPackShipOrderModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<PickPackShipOrderModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<PickPackShipOrderModel> getData() {
    // Returns the stored list itself, so a caller who edits it edits this object.
    return data;
  }

  /**
   * Passing null clears the list; the next addDataItem then starts a new ArrayList.
   */
  public void setData(List<PickPackShipOrderModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfPickPackShipOrderModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Follows the same lazy rule as addDataItem: the first call creates the list, and later calls
   * append to it in call order.
   */
  public WaspResultOfListOfPickPackShipOrderModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfPickPackShipOrderModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfPickPackShipOrderModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Boolean properties take the "is" prefix here, but the return type stays boxed, so null can
    // come back.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfPickPackShipOrderModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfPickPackShipOrderModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfPickPackShipOrderModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfPickPackShipOrderModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Compares exact runtime classes, so a subclass instance never equals an instance of this
    // class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfPickPackShipOrderModel waspResultOfListOfPickPackShipOrderModel = (WaspResultOfListOfPickPackShipOrderModel) o;
    // Objects.equals counts two nulls as equal, and the lists compare element by element in order,
    // so the same orders in a different order make two results unequal.
    return Objects.equals(this.data, waspResultOfListOfPickPackShipOrderModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfPickPackShipOrderModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfPickPackShipOrderModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfPickPackShipOrderModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfPickPackShipOrderModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfPickPackShipOrderModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfPickPackShipOrderModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfPickPackShipOrderModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects give equal hash codes;
    // each null field adds a fixed 0 term.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfPickPackShipOrderModel {\n");
    
    // Each value goes through toIndentedString, so a nested model's multi-line output lines up
    // under its label.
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
    // Writes the text "null" for an unset field instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }": the inner lines move one level deeper while the first line stays put.
    return o.toString().replace("\n", "\n    ");
  }

}
