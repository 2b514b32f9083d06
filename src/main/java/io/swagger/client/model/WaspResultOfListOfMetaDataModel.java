/*
 * Holds one page of a service reply whose payload is a list of MetaDataModel items, along with the
 * reply's message list, a batch number, four status flags and a total record count. Gson maps each
 * field to its JSON key through the SerializedName annotations. Every property can be set either
 * by a chaining method that returns this same instance or by a void bean setter, and is read by a
 * getter that hands back the stored reference. Equality, hashing and the text form all cover the
 * same eight fields, so two instances read from identical JSON compare equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfMetaDataModel {
  /**
   * Every field starts as null rather than as an empty list, false or zero, so a key missing from
   * the JSON stays distinguishable from one sent with an empty or false value.
   */
  @SerializedName("Data")
  private List<MetaDataModel> data = null;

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
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here and in equals and hashCode.
   */
  public WaspResultOfListOfMetaDataModel data(List<MetaDataModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfMetaDataModel addDataItem(MetaDataModel dataItem) {
    // Creating the list lazily lets items be appended without calling data or setData first. A
    // list set earlier is reused, so adding to a fixed-size or unmodifiable list passed in by a
    // caller throws.
    if (this.data == null) {
      this.data = new ArrayList<MetaDataModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<MetaDataModel> getData() {
    // May be null when no Data key was read and no item was added.
    return data;
  }

  public void setData(List<MetaDataModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfMetaDataModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfMetaDataModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfMetaDataModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfMetaDataModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Although the annotation marks the flag as required, it stays null until set, so unboxing the
    // result straight into a boolean throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfMetaDataModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfMetaDataModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfMetaDataModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfMetaDataModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Comparing exact classes instead of using instanceof means a subclass instance never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfMetaDataModel waspResultOfListOfMetaDataModel = (WaspResultOfListOfMetaDataModel) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances are equal. The
    // lists are compared element by element in order, so the same items in a different order make
    // two results unequal.
    return Objects.equals(this.data, waspResultOfListOfMetaDataModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfMetaDataModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfMetaDataModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfMetaDataModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfMetaDataModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfMetaDataModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfMetaDataModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfMetaDataModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal instances hash alike. Because
    // every field can change, altering one after the instance is placed in a hash-based collection
    // leaves it filed under its old hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfMetaDataModel {\n");
    
    // Each value goes through toIndentedString so that a nested model's own multi-line text lines
    // up under this field instead of restarting at the left margin.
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
    if (o == null) {
      return "null";
    }
    // For example, a nested value whose text is "a\nb" comes back as "a\n    b", and the first
    // line stays right after the label.
    return o.toString().replace("\n", "\n    ");
  }
}
