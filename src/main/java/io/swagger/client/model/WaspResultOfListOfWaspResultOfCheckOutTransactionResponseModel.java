/*
 * Represents one deserialized service result whose payload is a list of
 * WaspResultOfCheckOutTransactionResponseModel objects, together with WtResult messages, a batch
 * number, four Boolean status flags and a record count. Under Gson, each private field is filled
 * from the JSON key in its SerializedName annotation and read back through a getter. The fluent
 * methods let code assemble an instance in one chained expression, since each sets a field and
 * returns the same object. All fields start null, so keys absent from the JSON stay null, and
 * equals, hashCode and toString each cover the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel
 */

public class WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel {
  /**
   * Mapped from the "Data" key; the field is null, not empty, until the payload arrives or a
   * caller sets or appends to it.
   */
  @SerializedName("Data")
  private List<WaspResultOfCheckOutTransactionResponseModel> data = null;

  /**
   * Messages from the "Messages" key live here apart from the payload, and addMessagesItem fills
   * the list lazily.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The flags are Boolean objects, so each may be null; unboxing a null one, for example in an if,
   * throws NullPointerException.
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
   * A Long keeps a missing "TotalRecordsLongCount" as null, so an unknown total is not read as
   * zero.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * The list reference is stored directly with no copy, so later changes by the caller appear
   * here; returning this allows chaining.
   */
  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel data(List<WaspResultOfCheckOutTransactionResponseModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel addDataItem(WaspResultOfCheckOutTransactionResponseModel dataItem) {
    // On the first add the list is created, so a fresh instance needs no data() call first; adding
    // p then q to a new object yields data [p, q].
    if (this.data == null) {
      this.data = new ArrayList<WaspResultOfCheckOutTransactionResponseModel>();
    }
    // If an earlier data() or setData() call installed a list that does not support add, this call
    // throws UnsupportedOperationException.
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<WaspResultOfCheckOutTransactionResponseModel> getData() {
    return data;
  }

  /**
   * The same assignment as data(), but in the void bean setter form.
   */
  public void setData(List<WaspResultOfCheckOutTransactionResponseModel> data) {
    this.data = data;
  }

  /**
   * As with data(), the messages list is kept by reference and this is returned.
   */
  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates the messages list before adding, mirroring addDataItem.
   */
  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel batchNumber(Long batchNumber) {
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
   * Assigns the flag and returns this; the getter for it is isHasError, not getHasError.
   */
  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel hasError(Boolean hasError) {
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

  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Instances are equal only when each of the eight fields matches under Objects.equals, which
   * counts two nulls as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same class means a subclass instance is never equal to one of this
    // class, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel = (WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel) o;
    // Lists are compared in order item by item, so [p, q] is not [q, p], and a null data list does
    // not equal an empty list.
    return Objects.equals(this.data, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfWaspResultOfCheckOutTransactionResponseModel.totalRecordsLongCount);
  }

  /**
   * Uses the same eight fields as equals, so equal objects share a hash code; Objects.hash treats
   * each null as zero.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Writes a multi-line view, one "name: value" line per field inside braces, in declaration
   * order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfWaspResultOfCheckOutTransactionResponseModel {\n");
    
    // Values go through toIndentedString so nested multi-line output stays aligned under the
    // four-space field indent.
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
    // A null value prints as the text null instead of causing a call to toString() on null.
    if (o == null) {
      return "null";
    }
    // Four spaces are inserted after every line break, so a nested value printing "m\nn" becomes
    // "m\n    n"; the first line follows the label and needs no indent.
    return o.toString().replace("\n", "\n    ");
  }

}
