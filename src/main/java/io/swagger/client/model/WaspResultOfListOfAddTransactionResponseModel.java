/*
 * Carries a list of AddTransactionResponseModel records together with WtResult messages, a batch
 * number, four Boolean status flags and a total record count. Gson maps each of these fields to
 * the JSON key named in its @SerializedName. Values arrive either through Gson or through fluent
 * methods that set a field and return this so calls can be chained, alongside plain getters and
 * setters. The two list fields stay null until they are set or until the first add*Item call
 * creates an ArrayList. equals, hashCode and toString all work over the same eight annotated
 * fields, and the insertion-success flag is kept apart from them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfAddTransactionResponseModel {
  /**
   * Each annotation gives the PascalCase JSON key that Gson reads into and writes from this field.
   * The Java field can be renamed freely, but changing the string changes which key is matched.
   */
  @SerializedName("Data")
  private List<AddTransactionResponseModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The four Boolean flags stay null unless the JSON holds the key or a setter runs, so unboxing
   * one into a boolean without a null check throws NullPointerException.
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

  private boolean isInsertionSuccessful;

  public WaspResultOfListOfAddTransactionResponseModel data(List<AddTransactionResponseModel> data) {
    // Stores the caller's list itself rather than a copy, so later changes to that list show
    // through here, and addDataItem appends to that same list.
    this.data = data;
    return this;
  }

  public WaspResultOfListOfAddTransactionResponseModel addDataItem(AddTransactionResponseModel dataItem) {
    // The list is created lazily so a new object can take items one at a time. For example, two
    // addDataItem calls on a fresh object leave data as a two-element ArrayList, while a list
    // already set is appended to in place.
    if (this.data == null) {
      this.data = new ArrayList<AddTransactionResponseModel>();
    }
    this.data.add(dataItem);
    return this;
  }

  /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<AddTransactionResponseModel> getData() {
    // Returns the held list itself, not a copy, and it is null when neither Gson nor a setter
    // supplied one.
    return data;
  }

  public void setData(List<AddTransactionResponseModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfAddTransactionResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfAddTransactionResponseModel addMessagesItem(WtResult messagesItem) {
    // Uses the same lazy rule as addDataItem: the messages list is created only when it is still
    // null.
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

  public WaspResultOfListOfAddTransactionResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfAddTransactionResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

  /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Can return null despite required = true: the setters accept null, and the annotation only
    // describes the field.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfAddTransactionResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfAddTransactionResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfAddTransactionResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfAddTransactionResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

  /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // The annotation here lacks required = true, unlike the four flags, and the Long can be null.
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
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfAddTransactionResponseModel waspResultOfListOfAddTransactionResponseModel = (WaspResultOfListOfAddTransactionResponseModel) o;
    // Objects.equals treats two nulls as equal, yet a null list and an empty list differ. List
    // contents compare element by element in order.
    return Objects.equals(this.data, waspResultOfListOfAddTransactionResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfAddTransactionResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfAddTransactionResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfAddTransactionResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfAddTransactionResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfAddTransactionResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfAddTransactionResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfAddTransactionResponseModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hash
    // codes.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfAddTransactionResponseModel {\n");
    
    // Each value passes through toIndentedString so that a nested model's multi-line text stays
    // indented under its field label.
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
    // A null field prints as the text null instead of causing a NullPointerException from
    // toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. For example, "a {\n  b\n}" becomes "a {\n      b\n
    // }", so the nested lines sit inside this object's braces.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns false until setInsertionSuccessful stores true.
   */
  public boolean isInsertionSuccessful() {
    return isInsertionSuccessful;
  }

  public void setInsertionSuccessful(boolean insertionSuccessful) {
    isInsertionSuccessful = insertionSuccessful;
  }
}
