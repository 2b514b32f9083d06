/*
 * Bundles a list of AdjustmentResponseModel records with WtResult messages, a batch number, four
 * Boolean status flags and a Long total count. Each field is tied by @SerializedName to the JSON
 * key Gson uses for it. Fields are filled by Gson or by chainable methods that assign a value and
 * return this, with a getter and setter for each. Both lists begin null and become ArrayList
 * instances on the first addDataItem or addMessagesItem call if they are not already set.
 * Equality, hashing and the printed form all draw on the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfAdjustmentResponseModel {
  /**
   * Gson matches these annotation strings to JSON keys exactly, so editing one silently leaves the
   * field unfilled for the old key.
   */
  @SerializedName("Data")
  private List<AdjustmentResponseModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * These flags are Boolean objects, not primitives, so an absent key leaves null, which must be
   * checked before use in a condition.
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

  public WaspResultOfListOfAdjustmentResponseModel data(List<AdjustmentResponseModel> data) {
    // Keeps the passed list by reference, so addDataItem later adds to the caller's own list.
    this.data = data;
    return this;
  }

  public WaspResultOfListOfAdjustmentResponseModel addDataItem(AdjustmentResponseModel dataItem) {
    // Creates the list only on the first add when nothing was set. For example, three addDataItem
    // calls on a new object yield a three-element ArrayList.
    if (this.data == null) {
      this.data = new ArrayList<AdjustmentResponseModel>();
    }
    this.data.add(dataItem);
    return this;
  }

  /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<AdjustmentResponseModel> getData() {
    // Hands out the internal list, so edits through it change this object; the list is null if it
    // was never set.
    return data;
  }

  public void setData(List<AdjustmentResponseModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfAdjustmentResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfAdjustmentResponseModel addMessagesItem(WtResult messagesItem) {
    // Creates the messages list on demand, just as addDataItem does for data.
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

  public WaspResultOfListOfAdjustmentResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfAdjustmentResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

  /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // May be null even though the annotation marks it required, because nothing in this class
    // rejects null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfAdjustmentResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfAdjustmentResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfAdjustmentResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfAdjustmentResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

  /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // Nullable Long, and its annotation does not mark it as required.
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
    // The exact class check means subclasses never compare equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfAdjustmentResponseModel waspResultOfListOfAdjustmentResponseModel = (WaspResultOfListOfAdjustmentResponseModel) o;
    // Every one of the eight fields must match under Objects.equals. Two nulls match, but null and
    // an empty list do not, and lists compare in element order.
    return Objects.equals(this.data, waspResultOfListOfAdjustmentResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfAdjustmentResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfAdjustmentResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfAdjustmentResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfAdjustmentResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfAdjustmentResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfAdjustmentResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfAdjustmentResponseModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same field set as equals, which keeps the equals and hashCode contract.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfAdjustmentResponseModel {\n");
    
    // Values are routed through toIndentedString so that a nested model's line breaks keep their
    // indent.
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
    // Prints null as literal text rather than dereferencing it.
    if (o == null) {
      return "null";
    }
    // Every newline gains four trailing spaces. For example, "x\ny" becomes "x\n    y", which
    // aligns nested output under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
