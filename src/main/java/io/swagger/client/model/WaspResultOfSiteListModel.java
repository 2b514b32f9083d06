/*
 * Represents one site-list response: a SiteListModel payload, a list of WtResult messages, a batch
 * number, four Boolean flags and a total record count. Gson fills the fields from the JSON keys
 * given in the @SerializedName annotations, and any key the body lacks leaves its field null.
 * Values can be set by chaining the fluent methods, which return this, or by the void setters.
 * equals, hashCode and toString all read the same eight fields, so they stay in step only if
 * edited together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfSiteListModel {
  /**
   * The JSON key "Data" comes from the annotation, not the field name, so the string must match
   * the server's key exactly, including case.
   */
  @SerializedName("Data")
  private SiteListModel data = null;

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
   * A nullable Boolean like the other flags; null means the key was absent or never set, not
   * false.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfSiteListModel data(SiteListModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public SiteListModel getData() {
    return data;
  }

  public void setData(SiteListModel data) {
    this.data = data;
  }

  /**
   * Keeps the given list reference rather than a copy, so mutations through that reference change
   * this object's equals and hashCode results.
   */
  public WaspResultOfSiteListModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates an ArrayList when messages is null; otherwise appends to whatever list is
   * stored, including one supplied by the caller.
   */
  public WaspResultOfSiteListModel addMessagesItem(WtResult messagesItem) {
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
    // Hands out the live list or null, so code that iterates the messages needs a null check
    // first.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfSiteListModel batchNumber(Long batchNumber) {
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

  public WaspResultOfSiteListModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns the wrapper unchanged; with no "HasError" in the JSON this is null despite the
    // required marker, and auto-unboxing it would throw.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfSiteListModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfSiteListModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfSiteListModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  /**
   * Sets the count and returns this; a null Long here is carried through equals, hashCode and
   * toString without error.
   */
  public WaspResultOfSiteListModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass equality, so instances of any subclass never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfSiteListModel waspResultOfSiteListModel = (WaspResultOfSiteListModel) o;
    // Every one of the eight fields must match, with nulls matching only nulls; messages compares
    // element by element in order, and data uses SiteListModel's equals.
    return Objects.equals(this.data, waspResultOfSiteListModel.data) &&
        Objects.equals(this.messages, waspResultOfSiteListModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfSiteListModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfSiteListModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfSiteListModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfSiteListModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfSiteListModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfSiteListModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals; mutating a field while the object is a HashMap key or
    // in a HashSet makes later lookups miss it.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfSiteListModel {\n");
    
    // Nested toString output is passed through toIndentedString so it lines up one level deeper
    // than the field labels.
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
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline: a value printing as "x {\n  y\n}" becomes "x {\n
    // y\n    }"; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
