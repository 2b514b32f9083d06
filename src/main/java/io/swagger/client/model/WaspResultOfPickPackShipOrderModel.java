/*
 * Represents one JSON response envelope whose payload is a PickPackShipOrderModel, populated by
 * Gson through the key in each @SerializedName. The payload comes with a list of WtResult
 * messages, a batch number, four Boolean flags and a record count. An instance can also be
 * assembled in code with the chaining methods, each of which returns this. Fields default to null,
 * and equals, hashCode and toString all read the same eight fields, so any new field must be added
 * to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfPickPackShipOrderModel {
  /**
   * Gson matches the literal key "Data" to this field, so the key string, not the Java field name,
   * decides what is read from and written to JSON.
   */
  @SerializedName("Data")
  private PickPackShipOrderModel data = null;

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
   * Assigns the value and returns this, so calls can be chained, such as
   * .data(order).hasError(false).messages(list).
   */
  public WaspResultOfPickPackShipOrderModel data(PickPackShipOrderModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public PickPackShipOrderModel getData() {
    return data;
  }

  public void setData(PickPackShipOrderModel data) {
    this.data = data;
  }

  /**
   * Stores the given list reference itself, so the caller and this object share one list, and a
   * later addMessagesItem appends to the caller's list.
   */
  public WaspResultOfPickPackShipOrderModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates the ArrayList only when messages is still null, so appending works on a fresh
   * instance. A previously supplied unmodifiable list makes the add throw
   * UnsupportedOperationException.
   */
  public WaspResultOfPickPackShipOrderModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfPickPackShipOrderModel batchNumber(Long batchNumber) {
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

  public WaspResultOfPickPackShipOrderModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns a boxed Boolean that can be null despite required = true on the annotation, because
    // that flag only documents the schema and is not enforced here.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfPickPackShipOrderModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfPickPackShipOrderModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfPickPackShipOrderModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfPickPackShipOrderModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Comparing getClass() makes equality exact-type only: an instance of a subclass with
    // identical fields is not equal to one of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfPickPackShipOrderModel waspResultOfPickPackShipOrderModel = (WaspResultOfPickPackShipOrderModel) o;
    return Objects.equals(this.data, waspResultOfPickPackShipOrderModel.data) &&
        Objects.equals(this.messages, waspResultOfPickPackShipOrderModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfPickPackShipOrderModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfPickPackShipOrderModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfPickPackShipOrderModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfPickPackShipOrderModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfPickPackShipOrderModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfPickPackShipOrderModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Mirrors the eight fields compared in equals, so equal instances hash alike. Since the fields
    // are mutable, changing one while the object sits in a HashSet or serves as a HashMap key
    // makes it unreachable there.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfPickPackShipOrderModel {\n");
    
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
    // Adds four spaces after every newline in the nested text, so "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", one level deeper than its label. A null field prints as
    // null instead of throwing.
    return o.toString().replace("\n", "\n    ");
  }

}
