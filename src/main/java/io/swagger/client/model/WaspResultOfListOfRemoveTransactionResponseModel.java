/*
 * Represents the response envelope for a list of RemoveTransactionResponseModel results. It
 * carries WtResult messages, a batch number, four Boolean status flags and a total record count,
 * each bound to a capitalized JSON key by @SerializedName for Gson. Fluent methods return the same
 * instance for chaining, and setters offer the bean-style route to the same fields; neither copies
 * or checks values. equals, hashCode and toString rely on one shared list of eight fields, so
 * changes to the field set must touch all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfRemoveTransactionResponseModel
 */
public class WaspResultOfListOfRemoveTransactionResponseModel {
  /**
   * Left null unless the JSON has a "Data" key or a caller supplies items, so a null check is
   * needed before use.
   */
  @SerializedName("Data")
  private List<RemoveTransactionResponseModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Although required is set on its getter, the field is a nullable Boolean and stays null if the
   * key is missing.
   */
  @SerializedName("HasError")
  private Boolean hasError = null;

  @SerializedName("HasHttpError")
  private Boolean hasHttpError = null;

  @SerializedName("HasMessage")
  private Boolean hasMessage = null;

  /**
   * Nullable like the other flags; unboxing a null value in a condition throws
   * NullPointerException.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  /**
   * Wide enough for counts past the int range; null means no total was reported.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Replaces the whole list with the caller's reference; any list held earlier is dropped, not
   * merged.
   */
  public WaspResultOfListOfRemoveTransactionResponseModel data(List<RemoveTransactionResponseModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Allocates the list only when it is still null, so an item added after data(list) goes into
   * that caller's list; two calls on a new instance give [first, second].
   */
  public WaspResultOfListOfRemoveTransactionResponseModel addDataItem(RemoveTransactionResponseModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<RemoveTransactionResponseModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<RemoveTransactionResponseModel> getData() {
    // Hands back the live internal list, not a copy.
    return data;
  }

  public void setData(List<RemoveTransactionResponseModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfRemoveTransactionResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * The first call creates an empty ArrayList, then each call appends one message in order.
   */
  public WaspResultOfListOfRemoveTransactionResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfRemoveTransactionResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfRemoveTransactionResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The value comes back boxed, so null is possible here.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfRemoveTransactionResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfRemoveTransactionResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfRemoveTransactionResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfRemoveTransactionResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // A null argument or a different runtime class, including a subclass, returns false before any
    // field is read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfRemoveTransactionResponseModel waspResultOfListOfRemoveTransactionResponseModel = (WaspResultOfListOfRemoveTransactionResponseModel) o;
    // Every field must match via Objects.equals, with null equal to null; lists must match in
    // size, order and element equality.
    return Objects.equals(this.data, waspResultOfListOfRemoveTransactionResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfRemoveTransactionResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfRemoveTransactionResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfRemoveTransactionResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfRemoveTransactionResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfRemoveTransactionResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfRemoveTransactionResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfRemoveTransactionResponseModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals in one fixed order, so two equal envelopes always hash
    // the same.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfRemoveTransactionResponseModel {\n");
    
    // Fields print in declaration order, one per line, each passed through toIndentedString.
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
    // Returns the literal text "null" for an unset field, so toString never fails on an empty
    // envelope.
    if (o == null) {
      return "null";
    }
    // Each newline inside a value gains four spaces after it, so a nested "{\n  x\n}" prints as
    // "{\n      x\n    }" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
