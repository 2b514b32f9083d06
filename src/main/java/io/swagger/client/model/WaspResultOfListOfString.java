/*
 * Holds one response envelope whose Data is a list of strings, plus a list of WtResult messages, a
 * batch number, four status flags and a total record count. Gson reads and writes each field under
 * the JSON key given in @SerializedName, so the quoted key must stay equal to the payload's key.
 * Each field is null until set or read from JSON, and absent keys leave it null. Chaining methods,
 * add helpers and setters all write the same fields; equals, hashCode and toString read all eight,
 * so any added field belongs in each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfString {
  @SerializedName("Data")
  private List<String> data = null;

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
   * Assigns the reference and returns this, letting calls chain, e.g. new
   * WaspResultOfListOfString().data(names).hasError(false).
   */
  public WaspResultOfListOfString data(List<String> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so two calls on a fresh object give a list of two strings
   * in call order; null strings are added like any other.
   */
  public WaspResultOfListOfString addDataItem(String dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  
  @ApiModelProperty(value = "")
  public List<String> getData() {
    // Returns the live list; changes through it alter this object's equals and hashCode results.
    return data;
  }
  public void setData(List<String> data) {
    this.data = data;
  }

  public WaspResultOfListOfString messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Same lazy creation as addDataItem, applied to the messages list.
   */
  public WaspResultOfListOfString addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfString batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfString hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

  
  /**
   * The required flag is metadata only and is not checked here, so this may return null; unboxing
   * it into a boolean then throws NullPointerException.
   */
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasError() {
    return hasError;
  }
  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfString hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfString hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfString hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfString totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Comparing getClass rather than instanceof keeps a subclass instance from ever equalling this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfString waspResultOfListOfString = (WaspResultOfListOfString) o;
    // Objects.equals accepts null on either side, so fields that are both null count as equal;
    // lists compare element by element in order.
    return Objects.equals(this.data, waspResultOfListOfString.data) &&
        Objects.equals(this.messages, waspResultOfListOfString.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfString.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfString.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfString.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfString.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfString.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfString.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals so equal objects share a hash; since lists hash by
    // content, mutating one after storing the object in a hash-based collection changes its hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class, and each field follows on its own line indented by four spaces.
    sb.append("class WaspResultOfListOfString {\n");
    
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
    // Prints a missing field as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces so a nested value's own lines sit under its
    // label, e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
