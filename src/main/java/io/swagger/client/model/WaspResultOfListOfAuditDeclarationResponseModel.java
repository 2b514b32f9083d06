/*
 * Holds one result envelope whose eight fields map to JSON keys through Gson's @SerializedName: a
 * list of AuditDeclarationResponseModel records, a list of WtResult messages, a batch number, four
 * Boolean flags and a record total. Each property can be set by a chaining method that returns
 * this, by a plain setter, or, for the two lists, by an add method that creates the list on first
 * use. No call order is required, and every field starts null. equals, hashCode and toString all
 * read the same eight fields, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfAuditDeclarationResponseModel
 */

public class WaspResultOfListOfAuditDeclarationResponseModel {
  /**
   * Gson matches this field to the JSON key "Data", so the Java name can change but the string
   * must match the payload exactly.
   */
  @SerializedName("Data")
  private List<AuditDeclarationResponseModel> data = null;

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
   * Stores the caller's list reference without copying it, so later changes to that list show
   * here; returning this lets calls chain, as in new
   * WaspResultOfListOfAuditDeclarationResponseModel().data(list).batchNumber(7L).
   */
  public WaspResultOfListOfAuditDeclarationResponseModel data(List<AuditDeclarationResponseModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfAuditDeclarationResponseModel addDataItem(AuditDeclarationResponseModel dataItem) {
    // On a fresh instance data is null, so the first addDataItem builds an ArrayList and each
    // later call appends to it.
    if (this.data == null) {
      this.data = new ArrayList<AuditDeclarationResponseModel>();
    }
    // When data was set from an existing list, the item goes into that same list object, which the
    // caller still holds.
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<AuditDeclarationResponseModel> getData() {
    // Returns the live list, or null when nothing was set or the JSON had no "Data" key, so
    // callers must check for null before iterating.
    return data;
  }

  public void setData(List<AuditDeclarationResponseModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfAuditDeclarationResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Works like addDataItem: creates the messages list only when it is still null, then appends.
   */
  public WaspResultOfListOfAuditDeclarationResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfAuditDeclarationResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfAuditDeclarationResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // required = true only documents the property; nothing here rejects null, and unboxing a null
    // result into a primitive boolean throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfAuditDeclarationResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfAuditDeclarationResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfAuditDeclarationResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfAuditDeclarationResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Returns at once when both references are the same object, skipping the eight field
    // comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfAuditDeclarationResponseModel waspResultOfListOfAuditDeclarationResponseModel = (WaspResultOfListOfAuditDeclarationResponseModel) o;
    // Objects.equals counts two nulls as equal, so two empty instances are equal; the lists
    // compare element by element in order, so [a, b] and [b, a] differ.
    return Objects.equals(this.data, waspResultOfListOfAuditDeclarationResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfAuditDeclarationResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfAuditDeclarationResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfAuditDeclarationResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfAuditDeclarationResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfAuditDeclarationResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfAuditDeclarationResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfAuditDeclarationResponseModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash; since every field
    // is mutable, an instance changed while held as a HashMap key or HashSet member hashes
    // differently and is no longer found.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one line per field inside a braces block; each value passes through toIndentedString
    // so nested multi-line output lines up beneath its label.
    sb.append("class WaspResultOfListOfAuditDeclarationResponseModel {\n");
    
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
    // A null field prints as the text null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Example: a nested value whose text is "a\nb" becomes "a\n    b", pushing its second line
    // four spaces deeper; single-line values come back unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
