/*
 * Represents a reply whose payload is a list of OrderModelSimple records, along with the WtResult
 * messages that came with it, a batch number, four Boolean status flags and a total record count.
 * Gson fills and writes the fields under the JSON keys named in the SerializedName annotations.
 * Each field has a chainable setter that returns the same instance, a void setter and a getter
 * that returns the stored value directly. Equality, hashing and the debug text are all derived
 * from the same eight fields, so they stay consistent with one another.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfOrderModelSimple {
  /**
   * Null defaults mean a missing Data key leaves this field null rather than an empty list, and
   * the same holds for the other fields and their types.
   */
  @SerializedName("Data")
  private List<OrderModelSimple> data = null;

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
   * No copy is taken, so the list passed in is the one this object holds and later compares or
   * prints.
   */
  public WaspResultOfListOfOrderModelSimple data(List<OrderModelSimple> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfOrderModelSimple addDataItem(OrderModelSimple dataItem) {
    // Lazily creating an ArrayList allows items to be added without first setting a list. When a
    // list was set before, the new item lands in the caller's own list, and the call fails if that
    // list cannot grow.
    if (this.data == null) {
      this.data = new ArrayList<OrderModelSimple>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<OrderModelSimple> getData() {
    // The returned reference is the stored list, so edits through it change this object, and it is
    // null when the list was never set.
    return data;
  }

  public void setData(List<OrderModelSimple> data) {
    this.data = data;
  }

  public WaspResultOfListOfOrderModelSimple messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfOrderModelSimple addMessagesItem(WtResult messagesItem) {
    // Same lazy start as for data items: the first message added to a null list creates a new
    // ArrayList holding just that message.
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

  public WaspResultOfListOfOrderModelSimple batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfOrderModelSimple hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns a Boolean that is null until a value is read or set, even though the annotation
    // calls it required, so unboxing it into a primitive boolean can throw NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfOrderModelSimple hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfOrderModelSimple hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

   /**
   * Get hasMessage
   * @return hasMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasMessage() {
    // Can also be null, so a plain if on the result throws in that case.
    return hasMessage;
  }

  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfListOfOrderModelSimple hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Get hasSuccessWithMoreDataRemaining
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    // A third state, null, is possible here too, meaning the key was absent rather than false.
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfListOfOrderModelSimple totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Using getClass rather than instanceof rules out equality with subclasses, so equals stays
    // symmetric between this class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfOrderModelSimple waspResultOfListOfOrderModelSimple = (WaspResultOfListOfOrderModelSimple) o;
    // Each field is compared with Objects.equals, which handles nulls on either side. The two
    // lists must match element for element and in the same order.
    return Objects.equals(this.data, waspResultOfListOfOrderModelSimple.data) &&
        Objects.equals(this.messages, waspResultOfListOfOrderModelSimple.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfOrderModelSimple.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfOrderModelSimple.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfOrderModelSimple.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfOrderModelSimple.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfOrderModelSimple.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfOrderModelSimple.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields used by equals, so equal instances give equal hash codes. Since
    // the fields are mutable, an instance changed while held as a hash key is no longer found
    // under its new hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfOrderModelSimple {\n");
    
    // Routing each value through toIndentedString indents a nested model's extra lines so they
    // stay inside this object's braces in the output.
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
    // A null field appears as null in the text instead of failing with a NullPointerException.
    if (o == null) {
      return "null";
    }
    // For instance, "p\nq" becomes "p\n    q", so only the lines after the first are shifted
    // right.
    return o.toString().replace("\n", "\n    ");
  }
}
