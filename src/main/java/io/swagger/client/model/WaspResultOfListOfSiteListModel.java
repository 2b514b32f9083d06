/*
 * Holds one response envelope whose Data is a list of SiteListModel entries, together with a list
 * of WtResult messages, a batch number, four status flags and a total record count. Gson maps each
 * field to the JSON key named in @SerializedName, so the quoted strings must match the payload
 * even if the Java names change. Every field starts null and stays null when its key is absent
 * from the input. The fluent methods and the setters write the same fields. equals, hashCode and
 * toString all read the same eight fields, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfSiteListModel {
  @SerializedName("Data")
  private List<SiteListModel> data = null;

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
   * Assigns the list reference and returns this so calls can be chained, as in new
   * WaspResultOfListOfSiteListModel().data(list).batchNumber(1L).
   */
  public WaspResultOfListOfSiteListModel data(List<SiteListModel> data) {
    this.data = data;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public List<SiteListModel> getData() {
    // Returns the stored list itself, so adding to it changes this model and its hashCode.
    return data;
  }
  public void setData(List<SiteListModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfSiteListModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates an empty ArrayList on the first call, so one call on a fresh object leaves a
   * one-element list.
   */
  public WaspResultOfListOfSiteListModel addMessagesItem(WtResult messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<>();
    }
    this.messages.add(messagesItem);
    return this;
  }

  
  @ApiModelProperty(value = "")
  public List<WtResult> getMessages() {
    return messages;
  }
  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfListOfSiteListModel batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    return batchNumber;
  }
  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfListOfSiteListModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

  
  /**
   * required = true only marks the property in the API metadata; nothing here rejects null, so
   * unboxing the result to boolean can throw NullPointerException.
   */
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasError() {
    return hasError;
  }
  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfSiteListModel hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

  
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasHttpError() {
    return hasHttpError;
  }
  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfListOfSiteListModel hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

  
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasMessage() {
    return hasMessage;
  }
  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfListOfSiteListModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

  
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    return hasSuccessWithMoreDataRemaining;
  }
  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfListOfSiteListModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

  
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
    // getClass is compared instead of using instanceof, so an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfSiteListModel waspResultOfListOfSiteListModel = (WaspResultOfListOfSiteListModel) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances compare equal;
    // lists are compared element by element.
    return Objects.equals(this.data, waspResultOfListOfSiteListModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfSiteListModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfSiteListModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfSiteListModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfSiteListModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfSiteListModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfSiteListModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfSiteListModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal objects hash alike; because lists hash by
    // content, changing a list after putting the object in a HashSet changes its hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfSiteListModel {\n");
    
    // Each line is four spaces in, and nested values are indented further by toIndentedString.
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
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first in by four spaces so nested multi-line output lines up,
    // e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
