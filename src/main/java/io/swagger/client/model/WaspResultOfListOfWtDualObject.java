/*
 * Models a response envelope whose Data is a list of WtDualObject items, carried with WtResult
 * messages, a batch number, a total record count and four Boolean flags. The @SerializedName keys
 * tie each field to its capitalised JSON name for Gson. Values go in through chainable methods,
 * which return this, or through setters, and come out through getters that hand back the stored
 * references. equals, hashCode and toString are all built from the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfWtDualObject
 */

public class WaspResultOfListOfWtDualObject {
  /**
   * Null until set or read from JSON; getData returns null, not an empty list, in that case.
   */
  @SerializedName("Data")
  private List<WtDualObject> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The four flags are Boolean objects, so each has three states: true, false and null when unset.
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
   * Nullable Long; an absent count stays null rather than becoming 0.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfListOfWtDualObject data(List<WtDualObject> data) {
    this.data = data;
    return this;
  }

  /**
   * Builds an ArrayList only when data is still null, so two calls on a new object give a list of
   * size 2; a list set earlier through data() or setData() is appended to directly.
   */
  public WaspResultOfListOfWtDualObject addDataItem(WtDualObject dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<WtDualObject>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<WtDualObject> getData() {
    // Hands out the internal list, not a copy; adding to the returned list alters this object.
    return data;
  }

  public void setData(List<WtDualObject> data) {
    this.data = data;
  }

  public WaspResultOfListOfWtDualObject messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates the messages list the same way addDataItem does for data.
   */
  public WaspResultOfListOfWtDualObject addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfWtDualObject batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfWtDualObject hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // May return null even though the annotation marks the flag required; unboxing it to boolean
    // would then throw NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfWtDualObject hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfWtDualObject hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfWtDualObject hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfWtDualObject totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // The getClass check makes instances of any subclass unequal to this class, and a null
    // argument returns false before the cast can fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfWtDualObject waspResultOfListOfWtDualObject = (WaspResultOfListOfWtDualObject) o;
    // All eight fields must match; Objects.equals counts null against null as equal, and list
    // comparison is ordered and element-wise.
    return Objects.equals(this.data, waspResultOfListOfWtDualObject.data) &&
        Objects.equals(this.messages, waspResultOfListOfWtDualObject.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfWtDualObject.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfWtDualObject.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfWtDualObject.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfWtDualObject.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfWtDualObject.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfWtDualObject.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping equal instances at equal hash codes.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header names the class, then one indented line per field follows.
    sb.append("class WaspResultOfListOfWtDualObject {\n");
    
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
    // Guards the null case so toString prints null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a multi-line nested value stays indented one level
    // below its label.
    return o.toString().replace("\n", "\n    ");
  }

}
