/*
 * Holds one response envelope whose payload is a list of EmployeeSearchModel entries, along with a
 * list of WtResult messages, a batch number, four Boolean status flags and a long record total.
 * Gson fills the fields by the JSON keys named in the SerializedName annotations. Callers can also
 * build an instance by chaining the fluent methods, each of which assigns a field and returns
 * this. The two add...Item methods create their list on first use, and equals, hashCode and
 * toString all read the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfEmployeeSearchModel
 */

public class WaspResultOfListOfEmployeeSearchModel {
  /**
   * Every field starts as null, so a JSON key that is absent leaves its field null rather than an
   * empty list, false or zero.
   */
  @SerializedName("Data")
  private List<EmployeeSearchModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The boxed Boolean has three states: true, false, or null when the value was never set or
   * received.
   */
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
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here; passing null clears the field.
   */
  public WaspResultOfListOfEmployeeSearchModel data(List<EmployeeSearchModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfEmployeeSearchModel addDataItem(EmployeeSearchModel dataItem) {
    // Creates the list on first use, so calling addDataItem on a new instance, or after
    // data(null), yields a one-element ArrayList instead of throwing NullPointerException.
    if (this.data == null) {
      this.data = new ArrayList<EmployeeSearchModel>();
    }
    // If the list came in through data or setData, the item is appended to that caller's list,
    // which must then accept add.
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<EmployeeSearchModel> getData() {
    // Returns the stored list itself, or null if none was set; modifying the returned list
    // modifies this object and changes its equals and hashCode results.
    return data;
  }

  public void setData(List<EmployeeSearchModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfEmployeeSearchModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfEmployeeSearchModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfEmployeeSearchModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfEmployeeSearchModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The annotation marks this field as required, but no code here checks it, so this can return
    // null; unboxing the result straight into a boolean would then throw NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfEmployeeSearchModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfEmployeeSearchModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfEmployeeSearchModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfEmployeeSearchModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfEmployeeSearchModel waspResultOfListOfEmployeeSearchModel = (WaspResultOfListOfEmployeeSearchModel) o;
    // Objects.equals treats two null fields as equal, and List.equals compares elements in order,
    // so data [a, b] does not equal data [b, a], and an unset list (null) does not equal an empty
    // one.
    return Objects.equals(this.data, waspResultOfListOfEmployeeSearchModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfEmployeeSearchModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfEmployeeSearchModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfEmployeeSearchModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfEmployeeSearchModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfEmployeeSearchModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfEmployeeSearchModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfEmployeeSearchModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects get equal hash codes;
    // changing a field or a list element after using the object as a HashMap key loses it.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfEmployeeSearchModel {\n");
    
    // Each field goes on its own line after four spaces, e.g. a batchNumber of 7 prints as "
    // batchNumber: 7", and an unset field prints null.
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
    // Indents every line after the first by four more spaces, so "a\nb" becomes "a\n    b" and a
    // nested model's own toString lines sit under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
