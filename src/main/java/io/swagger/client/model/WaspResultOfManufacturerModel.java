/*
 * Holds one response envelope that Gson fills from JSON, wrapping a ManufacturerModel payload with
 * a message list, a batch number, four status flags and a record count. Callers read the fields
 * through the getters, or build an instance with the chaining methods or the setters. Every field
 * is boxed and starts as null, so a JSON key that is absent leaves its field null rather than
 * false or zero. equals, hashCode and toString each read the same eight fields, so a new field
 * must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfManufacturerModel {
  @SerializedName("Data")
  private ManufacturerModel data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Boxed Boolean rather than boolean, so a caller that writes if (isHasError()) gets a
   * NullPointerException from unboxing when the key was missing.
   */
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
   * Chaining setter that assigns the value and returns this, so new
   * WaspResultOfManufacturerModel().data(m).hasError(false) builds an instance in one expression.
   */
  public WaspResultOfManufacturerModel data(ManufacturerModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public ManufacturerModel getData() {
    return data;
  }

  public void setData(ManufacturerModel data) {
    this.data = data;
  }

  public WaspResultOfManufacturerModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * The list is created only on first use, so items can be added when no list was ever set. If a
   * list was handed to messages or setMessages, the item goes into that same list, and an
   * unmodifiable list throws UnsupportedOperationException here.
   */
  public WaspResultOfManufacturerModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfManufacturerModel batchNumber(Long batchNumber) {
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

  public WaspResultOfManufacturerModel hasError(Boolean hasError) {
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

  public WaspResultOfManufacturerModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfManufacturerModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfManufacturerModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfManufacturerModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // getClass() is compared instead of using instanceof, so a subclass instance never equals a
    // plain instance, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfManufacturerModel waspResultOfManufacturerModel = (WaspResultOfManufacturerModel) o;
    return Objects.equals(this.data, waspResultOfManufacturerModel.data) &&
        Objects.equals(this.messages, waspResultOfManufacturerModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfManufacturerModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfManufacturerModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfManufacturerModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfManufacturerModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfManufacturerModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfManufacturerModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes.
    // Because every field can change, mutating one after the object goes into a HashSet or becomes
    // a HashMap key leaves it filed under its old hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfManufacturerModel {\n");
    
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
    // A null field prints as the word null instead of throwing when toString() is called on it.
    if (o == null) {
      return "null";
    }
    // Four spaces follow every newline, so nested text "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }". Its inner lines sit one level deeper, and the first line stays
    // beside its label.
    return o.toString().replace("\n", "\n    ");
  }

}
