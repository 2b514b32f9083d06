/*
 * Holds one deserialized service result whose payload is a list of
 * TrackbyTypeRequirementsForItemBillOfMaterials entries, along with a list of WtResult messages, a
 * batch number, four Boolean status flags and a record count. When read with Gson, the private
 * fields are filled by the JSON keys named in the SerializedName annotations, and callers read
 * them through the getters. Code that builds one by hand can chain the fluent methods, each of
 * which assigns a field and returns the same instance. Every field starts null, so a key absent
 * from the JSON leaves its field null, and equals, hashCode and toString all read the same eight
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials
 */

public class WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials {
  /**
   * The JSON key "Data" maps here; the field stays null, not empty, until the payload supplies it
   * or a caller sets it or adds to it.
   */
  @SerializedName("Data")
  private List<TrackbyTypeRequirementsForItemBillOfMaterials> data = null;

  /**
   * Messages from the "Messages" key are kept apart from the data list and can be built up the
   * same lazy way through addMessagesItem.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The four flags are boxed Booleans, so each can be null as well as true or false; unboxing one
   * directly, as in an if test, throws NullPointerException when its key was absent.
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
   * Because this is a Long rather than a long, a missing "TotalRecordsLongCount" leaves null
   * instead of zero, so an unknown count is not mistaken for zero.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Stores the caller's list reference with no copy, so later changes the caller makes to that
   * list show through this object; returning this lets calls be chained.
   */
  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials data(List<TrackbyTypeRequirementsForItemBillOfMaterials> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials addDataItem(TrackbyTypeRequirementsForItemBillOfMaterials dataItem) {
    // Creates the list on first use, so adding to a fresh object works without calling data()
    // first; for example, addDataItem(a) then addDataItem(b) on a new instance leaves data as [a,
    // b].
    if (this.data == null) {
      this.data = new ArrayList<TrackbyTypeRequirementsForItemBillOfMaterials>();
    }
    // If data was set through data() or setData() to a list that does not support add, such as one
    // from Collections.unmodifiableList, this call throws UnsupportedOperationException.
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<TrackbyTypeRequirementsForItemBillOfMaterials> getData() {
    return data;
  }

  /**
   * Has the same effect as data() but returns nothing, which is the setter form that bean-style
   * tools look for.
   */
  public void setData(List<TrackbyTypeRequirementsForItemBillOfMaterials> data) {
    this.data = data;
  }

  /**
   * Like data(), this keeps the given messages list itself rather than a copy and returns this.
   */
  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Uses the same lazy creation as addDataItem, applied to the messages list.
   */
  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials batchNumber(Long batchNumber) {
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

  /**
   * Fluent setter for the flag; its getter is named isHasError, not getHasError.
   */
  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Two instances are equal when all eight fields match under Objects.equals, which treats two
   * nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals an instance of this
    // class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials = (WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials) o;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list is
    // not equal to an empty one: a fresh object and one given data(new ArrayList()) are unequal.
    return Objects.equals(this.data, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.data) &&
        Objects.equals(this.messages, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials.totalRecordsLongCount);
  }

  /**
   * Hashes the same eight fields that equals compares, so equal objects give equal hash codes;
   * Objects.hash counts a null field as zero.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field inside braces, in the order the
   * fields are declared.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfTrackbyTypeRequirementsForItemBillOfMaterials {\n");
    
    // Each value goes through toIndentedString, which keeps nested multi-line output aligned under
    // this object's four-space indent.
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
    // A null field prints as the word null instead of throwing when toString() is called on it.
    if (o == null) {
      return "null";
    }
    // Every line break in the value's text gains four spaces, so a nested value printing "a\nb"
    // becomes "a\n    b"; the first line gets no indent because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
