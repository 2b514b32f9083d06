/*
 * Wraps one WASP API response whose payload is an ItemModel, together with the message list, batch
 * number, error flags, the more-data-remaining flag and the total record count, each tied to a
 * JSON key by @SerializedName for Gson. Every field starts null and can be set through chaining
 * methods that return this or through void setters; getters return the stored references as they
 * are. equals and hashCode treat all eight fields as the identity of the value. toString lists
 * them one per line, with nested output indented by toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object returned from WASP APIs containing requested data and information about validation and data length.
 */
public class WaspResultOfItemModel {
  /**
   * Holds the ItemModel payload by reference; it stays null when the response has no "Data" key,
   * and the getter carries no required flag for it.
   */
  @SerializedName("Data")
  private ItemModel data = null;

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

  /**
   * A Boolean object rather than a primitive, so absence is null;
   * isHasSuccessWithMoreDataRemaining() must not be unboxed directly when the key may be missing.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Assigns and returns the same instance, so a chain like data(item).hasError(false) leaves both
   * values on one object.
   */
  public WaspResultOfItemModel data(ItemModel data) {
    this.data = data;
    return this;
  }

   /**
   * Gets or sets the requested Data.
   * @return data
  **/
  @ApiModelProperty(value = "")
  public ItemModel getData() {
    return data;
  }

  public void setData(ItemModel data) {
    this.data = data;
  }

  /**
   * Stores the given list reference as is; later changes through either the caller's reference or
   * addMessagesItem are seen by both.
   */
  public WaspResultOfItemModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Builds a new ArrayList only on the first add while messages is null; otherwise it appends to
   * whatever list is already held, which fails with UnsupportedOperationException if that list is
   * unmodifiable.
   */
  public WaspResultOfItemModel addMessagesItem(WtResult messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<WtResult>();
    }
    this.messages.add(messagesItem);
    return this;
  }

   /**
   * Gets or sets the list of errors, if any.
   * @return messages
  **/
  @ApiModelProperty(value = "")
  public List<WtResult> getMessages() {
    // Returns the live list or null; callers iterating it should check for null first.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfItemModel batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

   /**
   * Gets or sets the batch number.
   * @return batchNumber
  **/
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    return batchNumber;
  }

  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfItemModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [error has occurred].
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfItemModel hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [HTTP error has occurred].
   * @return hasHttpError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasHttpError() {
    return hasHttpError;
  }

  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfItemModel hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [message has been added to the list].
   * @return hasMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasMessage() {
    return hasMessage;
  }

  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfItemModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [operation succeded but there is more data on WASP].
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  /**
   * Long keeps counts past the int range, e.g. 5000000000, and null marks a count that was never
   * supplied.
   */
  public WaspResultOfItemModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Gets or sets the total record count.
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
    // getClass equality excludes subclasses and avoids the asymmetry instanceof could cause; a
    // null argument returns false before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfItemModel waspResultOfItemModel = (WaspResultOfItemModel) o;
    // Two results are equal only when all eight fields match through Objects.equals, which relies
    // on ItemModel's and WtResult's own equals for the nested values.
    return Objects.equals(this.data, waspResultOfItemModel.data) &&
        Objects.equals(this.messages, waspResultOfItemModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfItemModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfItemModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfItemModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfItemModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfItemModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfItemModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same eight fields matches equals, so equal results share a hash code;
    // mutating a field afterwards changes the hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfItemModel {\n");
    
    // toIndentedString turns a null payload into the text null and indents a multi-line ItemModel
    // rendering beneath this label.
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
    // Only the lines after the first get the extra four spaces, because the first line is appended
    // directly after the field label on the same output line.
    return o.toString().replace("\n", "\n    ");
  }

}
