/*
 * Represents one API response carrying a list of LicensedContainerModel entries, plus WtResult
 * messages, a batch number, four Boolean status flags and a total record count. The
 * @SerializedName keys tie each field to its capitalised JSON name when Gson reads or writes the
 * object. The field-named fluent methods and the set methods assign the same fields, so the two
 * styles can be mixed on one instance. equals, hashCode and toString each cover all eight fields,
 * and they have to stay in step when a field changes.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfLicensedContainerModel {
  /**
   * No field has a default beyond null. A key that is missing from the JSON, or a setter that is
   * never called, leaves null in place, even for the flags marked required.
   */
  @SerializedName("Data")
  private List<LicensedContainerModel> data = null;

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
   * Keeps the caller's list object as is, without copying it, so both sides share one list;
   * returns this for chaining.
   */
  public WaspResultOfListOfLicensedContainerModel data(List<LicensedContainerModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Builds an empty ArrayList only while data is null, then appends dataItem. Three calls on a new
   * instance give a three-element list. After data(list) or setData(list), items are appended to
   * the list that was passed in.
   */
  public WaspResultOfListOfLicensedContainerModel addDataItem(LicensedContainerModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<LicensedContainerModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<LicensedContainerModel> getData() {
    // Hands back the stored reference itself, possibly null, so edits to the returned list change
    // this object.
    return data;
  }

  public void setData(List<LicensedContainerModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfLicensedContainerModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates the messages list in the same way as addDataItem, then appends to it.
   */
  public WaspResultOfListOfLicensedContainerModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfLicensedContainerModel batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

   /**
   * Get batchNumber
   * @return batchNumber
  **/
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    // Returns a boxed Long that may be null; unboxing it to long in that case throws
    // NullPointerException.
    return batchNumber;
  }

  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfListOfLicensedContainerModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // required = true in the annotation only documents the field; no code here rejects a null
    // value.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfLicensedContainerModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfLicensedContainerModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfLicensedContainerModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfLicensedContainerModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Reference equality short-circuits before any field is read.
    if (this == o) {
      return true;
    }
    // The exact-class test makes instances of any subclass unequal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfLicensedContainerModel waspResultOfListOfLicensedContainerModel = (WaspResultOfListOfLicensedContainerModel) o;
    // Each pair is compared null-safely: null equals null, null never equals a value. The lists
    // must hold equal elements in the same order.
    return Objects.equals(this.data, waspResultOfListOfLicensedContainerModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfLicensedContainerModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfLicensedContainerModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfLicensedContainerModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfLicensedContainerModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfLicensedContainerModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfLicensedContainerModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfLicensedContainerModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same eight fields keeps hashCode consistent with equals; a mutated
    // field changes the hash of an object already held in a HashMap or HashSet.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfLicensedContainerModel {\n");
    
    // Every field appears on its own line, indented four spaces, with null shown as the word null.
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
    // Returns the text null so that a null field does not cause a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Shifts every line of a nested value's text after its first line four spaces right; for
    // example "x\ny" turns into "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
