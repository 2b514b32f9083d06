/*
 * Wraps a single LocationModel as its Data, unlike the list-valued envelopes, together with a
 * WtResult message list, a batch number, four Boolean status flags and a total record count. Gson
 * reads and writes each field under the JSON key named in its @SerializedName. Because Data is one
 * object, only the messages list has an add method; data is replaced whole through data() or
 * setData(). equals, hashCode and toString draw on the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfLocationModel
 */

public class WaspResultOfLocationModel {
  /**
   * A single object, not a list, so there is no addDataItem; null until assigned or deserialised.
   */
  @SerializedName("Data")
  private LocationModel data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Nullable Boolean; an absent flag stays null, never defaulting to false.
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
   * Stores the reference and returns this, so calls can be chained, for example new
   * WaspResultOfLocationModel().data(loc).hasError(false).
   */
  public WaspResultOfLocationModel data(LocationModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public LocationModel getData() {
    // Returns the same LocationModel instance that was stored, so edits to it show in this
    // envelope.
    return data;
  }

  public void setData(LocationModel data) {
    this.data = data;
  }

  public WaspResultOfLocationModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates the messages list on first use; a list stored earlier through messages() or
   * setMessages() receives the item and must accept add.
   */
  public WaspResultOfLocationModel addMessagesItem(WtResult messagesItem) {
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
    // Returns the live list or null when nothing was set.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfLocationModel batchNumber(Long batchNumber) {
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

  public WaspResultOfLocationModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required = true marking is documentation only; this getter can still yield null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfLocationModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfLocationModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfLocationModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfLocationModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // Null when the count was not supplied, distinct from a count of 0.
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
    // Null or a different runtime class, including a subclass, yields false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfLocationModel waspResultOfLocationModel = (WaspResultOfLocationModel) o;
    // Compares every field with null-safe Objects.equals; for Data this depends on how
    // LocationModel defines equals.
    return Objects.equals(this.data, waspResultOfLocationModel.data) &&
        Objects.equals(this.messages, waspResultOfLocationModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfLocationModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfLocationModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfLocationModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfLocationModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfLocationModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfLocationModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Derived from the fields compared in equals, so two equal envelopes always hash the same.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfLocationModel {\n");
    
    // Each field goes through toIndentedString so a multi-line nested value keeps its structure
    // inside this block.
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
      // Prints the literal null for unset fields rather than calling toString on null.
      return "null";
    }
    // Inserting four spaces after each newline indents every line of the nested text but the
    // first, which already follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
