/*
 * Holds one result envelope whose payload is a PickPackShipResponseModel, along with a list of
 * WtResult messages, a batch number, four Boolean status flags and a record count. Gson maps each
 * field to a capitalised JSON key through @SerializedName, so instances are filled either by
 * deserialization or by the fluent and set methods. Nothing here validates the fields or ties them
 * to each other. equals, hashCode and toString all cover the same eight fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfPickPackShipResponseModel
 */


public class WaspResultOfPickPackShipResponseModel {
  /**
   * Gson reads and writes this field under the JSON key "Data", and it stays null when that key is
   * missing from the payload.
   */
  @SerializedName("Data")
  private PickPackShipResponseModel data = null;

  /**
   * Holds whatever list reference it was last given, and stays null until a list is set or
   * addMessagesItem creates one.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The four status flags are boxed Booleans that can be null even though their getters are marked
   * required, so unboxing one into a primitive boolean throws NullPointerException when it is
   * unset.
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
   * Assigns the field and returns this same instance so setters can be chained, as in
   * hasError(false).batchNumber(7L).
   */
  public WaspResultOfPickPackShipResponseModel data(PickPackShipResponseModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public PickPackShipResponseModel getData() {
    return data;
  }

  public void setData(PickPackShipResponseModel data) {
    this.data = data;
  }

  public WaspResultOfPickPackShipResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so on a fresh instance one call yields a one-element list.
   * If messages(...) stored a caller's list earlier, the item is appended to that very list
   * object.
   */
  public WaspResultOfPickPackShipResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfPickPackShipResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfPickPackShipResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required flag on the annotation only documents the property, and this getter returns the
    // stored value, null included.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfPickPackShipResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfPickPackShipResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfPickPackShipResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfPickPackShipResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Objects.equals treats two nulls as equal. The messages lists must hold equal items in the same
   * order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfPickPackShipResponseModel waspResultOfPickPackShipResponseModel = (WaspResultOfPickPackShipResponseModel) o;
    return Objects.equals(this.data, waspResultOfPickPackShipResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfPickPackShipResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfPickPackShipResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfPickPackShipResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfPickPackShipResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfPickPackShipResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfPickPackShipResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfPickPackShipResponseModel.totalRecordsLongCount);
  }

  /**
   * Hashes exactly the fields equals compares, which keeps the two consistent. Since every field
   * is mutable, changing one after insertion into a hash-based collection leaves the entry in the
   * wrong bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Prints one field per line and routes nested values through toIndentedString so their own line
   * breaks stay indented under this block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfPickPackShipResponseModel {\n");
    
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
    // Adds four spaces after every newline and leaves the first line alone, so "a\nb" becomes "a\n
    // b".
    return o.toString().replace("\n", "\n    ");
  }

}
