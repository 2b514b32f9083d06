/*
 * Holds one response envelope whose payload is a list of nested WaspResultOfListOfAttachmentModel
 * results, alongside a list of WtResult messages, a batch number, four Boolean status flags and a
 * total record count. Gson maps each field to the capitalised JSON key in its @SerializedName, so
 * renaming a Java field leaves the wire format unchanged while editing an annotation string
 * changes it. Callers fill an instance either through fluent methods that return this, so calls
 * chain, or through plain setters; both store the given reference as is. equals, hashCode and
 * toString all walk the same eight fields, so any field added must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfWaspResultOfListOfAttachmentModel
 */

public class WaspResultOfListOfWaspResultOfListOfAttachmentModel {
  /**
   * Every field starts as null rather than as an empty list or false, so a key absent from the
   * JSON leaves the field null and readers must check for it.
   */
  @SerializedName("Data")
  private List<WaspResultOfListOfAttachmentModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Boolean wrappers, not primitives: an unset flag is null, and unboxing it in a condition such
   * as if (r.isHasError()) throws NullPointerException.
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
   * A Long rather than a long, so a missing count reads back as null instead of 0.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel data(List<WaspResultOfListOfAttachmentModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates the list lazily on the first add, so this works on a fresh object; if data() or
   * setData() stored a list first, the item goes into that caller's list, which must then accept
   * add.
   */
  public WaspResultOfListOfWaspResultOfListOfAttachmentModel addDataItem(WaspResultOfListOfAttachmentModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<WaspResultOfListOfAttachmentModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<WaspResultOfListOfAttachmentModel> getData() {
    // Returns the stored list itself, not a copy, so changes made through the result also change
    // this object and what equals and hashCode see.
    return data;
  }

  public void setData(List<WaspResultOfListOfAttachmentModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Same lazy creation as addDataItem, applied to the messages list.
   */
  public WaspResultOfListOfWaspResultOfListOfAttachmentModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // required = true on the annotation is only metadata; nothing in this class rejects a null
    // flag, so this can still return null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfWaspResultOfListOfAttachmentModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfWaspResultOfListOfAttachmentModel waspResultOfListOfWaspResultOfListOfAttachmentModel = (WaspResultOfListOfWaspResultOfListOfAttachmentModel) o;
    // Objects.equals treats two nulls as equal, and List.equals compares element by element in
    // order, so lists [a, b] and [b, a] make two otherwise identical envelopes unequal.
    return Objects.equals(this.data, waspResultOfListOfWaspResultOfListOfAttachmentModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfWaspResultOfListOfAttachmentModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfWaspResultOfListOfAttachmentModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfWaspResultOfListOfAttachmentModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfWaspResultOfListOfAttachmentModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfWaspResultOfListOfAttachmentModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfWaspResultOfListOfAttachmentModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfWaspResultOfListOfAttachmentModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes; changing a
    // field while the object is a HashMap key or HashSet member leaves it under a stale hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfWaspResultOfListOfAttachmentModel {\n");
    
    // Nested payloads print through toIndentedString so their own lines sit one level deeper than
    // these field lines.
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
    // Every newline gets four spaces after it, so a nested value printing "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }" and lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
