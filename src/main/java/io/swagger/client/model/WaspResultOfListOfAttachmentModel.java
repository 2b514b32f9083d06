/*
 * Wraps a list of AttachmentModel records with WtResult messages, a batch number, four Boolean
 * status flags and a Long total count. Gson binds each field through the JSON key given in
 * @SerializedName. Callers can set values through fluent methods that return this for chaining or
 * through plain setters, and can read them through getters. The list fields remain null until
 * assigned or until an add*Item call creates an ArrayList. equals, hashCode and toString are all
 * computed from the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfAttachmentModel {
  /**
   * The annotation string, not the Java name, decides which JSON key fills this field, so it must
   * match the key's case exactly.
   */
  @SerializedName("Data")
  private List<AttachmentModel> data = null;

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

  /**
   * Like batchNumber, this is a nullable Long that stays null when the key is absent.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfListOfAttachmentModel data(List<AttachmentModel> data) {
    // Holds the caller's list directly, so outside changes to that list and later addDataItem
    // calls affect the same object.
    this.data = data;
    return this;
  }

  public WaspResultOfListOfAttachmentModel addDataItem(AttachmentModel dataItem) {
    // Creates the list lazily on the first add. For example, one addDataItem call on a new object
    // gives a one-element ArrayList.
    if (this.data == null) {
      this.data = new ArrayList<AttachmentModel>();
    }
    this.data.add(dataItem);
    return this;
  }

  /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<AttachmentModel> getData() {
    // Returns the internal list, which is null if never set, and changes made through it alter
    // this object.
    return data;
  }

  public void setData(List<AttachmentModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfAttachmentModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfAttachmentModel addMessagesItem(WtResult messagesItem) {
    // Applies the same null-then-create step to messages.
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

  public WaspResultOfListOfAttachmentModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfAttachmentModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

  /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Null is possible here even though required = true, since the setters take null and Gson
    // leaves absent keys null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfAttachmentModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfAttachmentModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfAttachmentModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfAttachmentModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Requires the exact same class, so a subclass with identical fields still compares unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfAttachmentModel waspResultOfListOfAttachmentModel = (WaspResultOfListOfAttachmentModel) o;
    // Objects.equals makes two null fields match, but a null list does not match an empty one, and
    // lists must hold equal elements in the same order.
    return Objects.equals(this.data, waspResultOfListOfAttachmentModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfAttachmentModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfAttachmentModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfAttachmentModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfAttachmentModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfAttachmentModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfAttachmentModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfAttachmentModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Draws on the same eight fields as equals, so objects that are equal hash the same.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfAttachmentModel {\n");
    
    // Each value goes through toIndentedString so that nested multi-line output stays indented.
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
    // A null value is written as the text null, avoiding a call on null.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline. For example, "p\nq\nr" becomes "p\n    q\n    r".
    return o.toString().replace("\n", "\n    ");
  }

}
