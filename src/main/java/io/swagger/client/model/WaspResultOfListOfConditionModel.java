/*
 * A plain data holder for a JSON result that carries a list of ConditionModel entries with
 * messages, a batch number, four status flags and a total record count. Gson fills the private
 * fields through the keys in their @SerializedName annotations, and callers read them through the
 * getters or the is-prefixed Boolean accessors. Each field can also be set with a chaining method
 * that returns this or with a void setter, and addDataItem and addMessagesItem grow the lists in
 * place. equals, hashCode and toString all cover the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfConditionModel
 */


public class WaspResultOfListOfConditionModel   {
  /**
   * Gson reads and writes this field under the key "Data"; it starts as null, so a missing key
   * leaves null rather than an empty list.
   */
  @SerializedName("Data")
  private List<ConditionModel> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The flags are boxed Booleans, so each has three states: true, false, or null when never set;
   * unboxing a null one into a boolean throws NullPointerException.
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
   * Stores the caller's list reference as is, with no copy, and returns this so calls can be
   * chained, e.g. new WaspResultOfListOfConditionModel().data(list).hasError(false).
   */
  public WaspResultOfListOfConditionModel data(List<ConditionModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfConditionModel addDataItem(ConditionModel dataItem) {
    // The list is created only on the first add when none exists; if data was set to a list that
    // cannot grow, the add below fails instead.
    if (this.data == null) {
      this.data = new ArrayList<ConditionModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ConditionModel> getData() {
    // Returns the stored list itself, which may be null; changes made through it change this
    // object.
    return data;
  }

  public void setData(List<ConditionModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfConditionModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfConditionModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfConditionModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfConditionModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // May return null: the required flag in the annotation is documentation only and nothing in
    // this class checks it.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfConditionModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfConditionModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfConditionModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfConditionModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // Long, not long, so a missing count stays null instead of 0.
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
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfConditionModel waspResultOfListOfConditionModel = (WaspResultOfListOfConditionModel) o;
    // All eight fields are compared with Objects.equals, so two nulls match and the lists match
    // only when they hold equal elements in the same order.
    return Objects.equals(this.data, waspResultOfListOfConditionModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfConditionModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfConditionModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfConditionModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfConditionModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfConditionModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfConditionModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfConditionModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields equals compares, so equal objects always get equal hash codes.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfConditionModel {\n");
    
    // Each value goes through toIndentedString so nested multi-line output stays indented under
    // its field name.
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
      // A null field prints as the word null instead of throwing on toString.
      return "null";
    }
    // Every line break is followed by four extra spaces: a nested value printing "class A {\n
    // x: 1\n}" becomes "class A {\n        x: 1\n    }", lining up under this object's field.
    return o.toString().replace("\n", "\n    ");
  }

}
