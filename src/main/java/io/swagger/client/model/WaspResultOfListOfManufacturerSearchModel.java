/*
 * Models one API response whose payload is a list of ManufacturerSearchModel results, accompanied
 * by WtResult messages, a batch number, four status flags and a total record count. Gson binds
 * each field to the capitalised JSON key given in its @SerializedName. Values can be set through
 * chainable methods that return this, or through conventional setters; both assign the same
 * fields. equals, hashCode and toString read the same eight fields, so they must be edited
 * together whenever a field is added or removed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfManufacturerSearchModel {
  /**
   * All fields begin as null and remain null unless assigned by a setter or filled by Gson from a
   * matching JSON key. Consumers must check for null on the lists and on the boxed Long and
   * Boolean values.
   */
  @SerializedName("Data")
  private List<ManufacturerSearchModel> data = null;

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
   * Assigns the passed reference directly with no defensive copy; mutations through either
   * reference affect both. Returns this to allow chaining.
   */
  public WaspResultOfListOfManufacturerSearchModel data(List<ManufacturerSearchModel> data) {
    this.data = data;
    return this;
  }

  /**
   * If data is still null, a new ArrayList is made first; the item is then appended. Starting from
   * a new object, two calls yield a list of size two. If a list was set beforehand, the item lands
   * in that externally supplied list.
   */
  public WaspResultOfListOfManufacturerSearchModel addDataItem(ManufacturerSearchModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<ManufacturerSearchModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ManufacturerSearchModel> getData() {
    // Exposes the internal list reference, or null if nothing was assigned.
    return data;
  }

  public void setData(List<ManufacturerSearchModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfManufacturerSearchModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Follows the same null-check-then-create pattern as addDataItem for the messages list.
   */
  public WaspResultOfListOfManufacturerSearchModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfManufacturerSearchModel batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

   /**
   * Get batchNumber
   * @return batchNumber
  **/
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    // A null Long here throws NullPointerException if the caller unboxes it into a long.
    return batchNumber;
  }

  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfListOfManufacturerSearchModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Although the annotation marks this field required, that is descriptive only; the getter may
    // return null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfManufacturerSearchModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfManufacturerSearchModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfManufacturerSearchModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfManufacturerSearchModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Returns true immediately when both references point to the same object.
    if (this == o) {
      return true;
    }
    // Comparing getClass results excludes subclasses, so a subclass instance is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfManufacturerSearchModel waspResultOfListOfManufacturerSearchModel = (WaspResultOfListOfManufacturerSearchModel) o;
    // Every field must match through Objects.equals, which is null-safe. The two lists must
    // contain equal items in the same positions for the objects to be equal.
    return Objects.equals(this.data, waspResultOfListOfManufacturerSearchModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfManufacturerSearchModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfManufacturerSearchModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfManufacturerSearchModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfManufacturerSearchModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfManufacturerSearchModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfManufacturerSearchModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfManufacturerSearchModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, which keeps the two consistent. Because the
    // fields are mutable, changing one after insertion into a hashed collection changes the
    // object's hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfManufacturerSearchModel {\n");
    
    // Writes each field as a labelled, four-space-indented line; absent values show as null.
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
    // Avoids calling toString on null by returning the word null.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline in the value's text, so a nested "p\nq" prints as
    // "p\n    q" under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
