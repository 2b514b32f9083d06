/*
 * Holds one response envelope whose payload is an EmployeeModel, together with a list of WtResult
 * messages, a batch number, four status flags and a total record count. Gson reads and writes each
 * field under the JSON key given in its @SerializedName, and a key missing from the JSON leaves
 * that field null. Fields are set either through chaining methods that return this or through void
 * setters, and both write the same field. equals, hashCode and toString all depend on the full set
 * of eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfEmployeeModel
 */

public class WaspResultOfEmployeeModel {
  /**
   * The payload; Gson fills it from the "Data" key and leaves it null when that key is absent.
   */
  @SerializedName("Data")
  private EmployeeModel data = null;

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
   * Stores the reference without copying and returns this, so later changes to the EmployeeModel
   * show through this object.
   */
  public WaspResultOfEmployeeModel data(EmployeeModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public EmployeeModel getData() {
    return data;
  }

  public void setData(EmployeeModel data) {
    this.data = data;
  }

  public WaspResultOfEmployeeModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lets callers add items one at a time without first supplying a list.
   */
  public WaspResultOfEmployeeModel addMessagesItem(WtResult messagesItem) {
    // Lazy creation means messages stays null, not empty, on a result that never had items, which
    // equals treats as different from an empty list.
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
    // Returns the held list itself or null, never a copy or an empty list.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfEmployeeModel batchNumber(Long batchNumber) {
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

  public WaspResultOfEmployeeModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required flag on the annotation is not enforced, so a null here means the JSON omitted
    // "HasError"; unboxing it throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfEmployeeModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfEmployeeModel hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

   /**
   * Get hasMessage
   * @return hasMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasMessage() {
    // Returns the boxed value as deserialized, with null, true and false all possible.
    return hasMessage;
  }

  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfEmployeeModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfEmployeeModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // Not marked required, so a null here is an expected state and not only a malformed response.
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
    // A null argument or any other runtime class, subclasses included, gives false before any
    // field is read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfEmployeeModel waspResultOfEmployeeModel = (WaspResultOfEmployeeModel) o;
    // Compares all eight fields null-safely; the messages lists must hold equal items in the same
    // order.
    return Objects.equals(this.data, waspResultOfEmployeeModel.data) &&
        Objects.equals(this.messages, waspResultOfEmployeeModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfEmployeeModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfEmployeeModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfEmployeeModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfEmployeeModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfEmployeeModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfEmployeeModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Derived from the same fields as equals, so altering a field after storing the object in a
    // hash-based collection changes its hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names this class, and each following line prints one field as "name: value"
    // indented four spaces.
    sb.append("class WaspResultOfEmployeeModel {\n");
    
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
    // A field never set prints as null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserting four spaces after each newline keeps a nested value's later lines aligned under
    // its label, for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
