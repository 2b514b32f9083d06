/*
 * Carries a response whose Data is a list of ItemTrackbyValue, along with WtResult messages, a
 * batch number, four Boolean status flags and a long record count. Gson reads and writes the
 * fields under the JSON key names in the SerializedName annotations. Values can also be assigned
 * by chaining the fluent methods, which return this, or through the void setters. The two add
 * methods create their list lazily. equals, hashCode and toString all cover the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfItemTrackbyValue
 */

public class WaspResultOfListOfItemTrackbyValue {
  /**
   * Null by default, so a response without Data yields getData() == null rather than an empty
   * list.
   */
  @SerializedName("Data")
  private List<ItemTrackbyValue> data = null;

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
   * Required in its ApiModelProperty annotation, yet it starts out null and stays null if the key
   * is absent.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Keeps the argument itself, not a copy, so any later change to the caller's list is visible
   * here.
   */
  public WaspResultOfListOfItemTrackbyValue data(List<ItemTrackbyValue> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates the list on the first call when data is null, so addDataItem(a).addDataItem(b) on a
   * new object holds [a, b].
   */
  public WaspResultOfListOfItemTrackbyValue addDataItem(ItemTrackbyValue dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<ItemTrackbyValue>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ItemTrackbyValue> getData() {
    // Returns the live internal list, so callers that modify it also change this object's state
    // and hash.
    return data;
  }

  public void setData(List<ItemTrackbyValue> data) {
    this.data = data;
  }

  public WaspResultOfListOfItemTrackbyValue messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfItemTrackbyValue addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfItemTrackbyValue batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfItemTrackbyValue hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // A boxed value that is null when unset, so it should be compared with
    // Boolean.TRUE.equals(...) or null-checked before unboxing.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfItemTrackbyValue hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfItemTrackbyValue hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfItemTrackbyValue hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfItemTrackbyValue totalRecordsLongCount(Long totalRecordsLongCount) {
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


  /**
   * Returns true only for the same runtime class with all eight fields pairwise equal, where a
   * null field equals only a null field.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() means objects of a subclass never count as equal to this class, even when
    // every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfItemTrackbyValue waspResultOfListOfItemTrackbyValue = (WaspResultOfListOfItemTrackbyValue) o;
    return Objects.equals(this.data, waspResultOfListOfItemTrackbyValue.data) &&
        Objects.equals(this.messages, waspResultOfListOfItemTrackbyValue.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfItemTrackbyValue.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfItemTrackbyValue.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfItemTrackbyValue.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfItemTrackbyValue.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfItemTrackbyValue.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfItemTrackbyValue.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Built from the same field set as equals, so two equal objects always hash alike. The list
    // hashes depend on element order.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    // Writes the class header and then each field on its own four-space-indented line, closing
    // with a brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfItemTrackbyValue {\n");
    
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
    // Gives the text null for an absent field, so toString never dereferences a null.
    if (o == null) {
      return "null";
    }
    // Pushes every line break in the nested text four spaces further right. For example, "X {\n
    // v\n}" becomes "X {\n        v\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
