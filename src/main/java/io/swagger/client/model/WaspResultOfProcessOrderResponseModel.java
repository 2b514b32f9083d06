/*
 * Holds one result envelope whose payload is a ProcessOrderResponseModel, together with WtResult
 * messages, a batch number, four Boolean status flags and a record count. Gson binds each field to
 * a capitalised JSON key through @SerializedName, so an instance is populated by deserialization
 * or by the fluent and plain setters. The class enforces no rules between fields. Equality,
 * hashing and the text dump all cover the same eight fields in one fixed order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfProcessOrderResponseModel
 */


public class WaspResultOfProcessOrderResponseModel {
  /**
   * Serialized as "Data", and stays null when the response carries no such key.
   */
  @SerializedName("Data")
  private ProcessOrderResponseModel data = null;

  /**
   * Stores the assigned list reference directly, and is null until a list is set or the first item
   * is added.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Boxed so that an absent key leaves null rather than false. Callers must null-check before
   * treating it as a boolean.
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
   * Returns the same instance after assigning, so calls chain, as in data(d).hasError(false).
   */
  public WaspResultOfProcessOrderResponseModel data(ProcessOrderResponseModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public ProcessOrderResponseModel getData() {
    return data;
  }

  public void setData(ProcessOrderResponseModel data) {
    this.data = data;
  }

  public WaspResultOfProcessOrderResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Allocates an ArrayList only when the field is null, so two calls on a fresh object give a
   * two-item list in call order. After messages(list), items go into that caller-owned list.
   */
  public WaspResultOfProcessOrderResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfProcessOrderResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfProcessOrderResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns the stored Boolean unchanged. The required marking is documentation only, and the
    // value can still be null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfProcessOrderResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfProcessOrderResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfProcessOrderResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  /**
   * Null here means the count was not provided, which differs from zero.
   */
  public WaspResultOfProcessOrderResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Two results are equal only when they share the exact runtime class and every field matches by
   * Objects.equals, where null equals null and the message lists must agree item by item in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfProcessOrderResponseModel waspResultOfProcessOrderResponseModel = (WaspResultOfProcessOrderResponseModel) o;
    return Objects.equals(this.data, waspResultOfProcessOrderResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfProcessOrderResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfProcessOrderResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfProcessOrderResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfProcessOrderResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfProcessOrderResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfProcessOrderResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfProcessOrderResponseModel.totalRecordsLongCount);
  }

  /**
   * Hashes the same fields equals compares. Because they are mutable, changing one while the
   * object sits in a hash-based collection breaks lookups.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Lists each field on its own labelled line inside a class header block, indenting nested output
   * through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfProcessOrderResponseModel {\n");
    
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
    // Returns the text null so a missing field prints instead of throwing.
    if (o == null) {
      return "null";
    }
    // Only newlines gain four trailing spaces, so the first line stays put and "p\nq" becomes "p\n
    // q".
    return o.toString().replace("\n", "\n    ");
  }

}
