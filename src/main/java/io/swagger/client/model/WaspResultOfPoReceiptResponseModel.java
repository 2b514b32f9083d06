/*
 * Holds one result envelope whose payload is a PoReceiptResponseModel, along with WtResult
 * messages, a batch number, four Boolean status flags and a record count. Each field is bound to a
 * capitalised JSON key by Gson's @SerializedName, so values arrive through deserialization or
 * through the chainable and set methods. No method checks or derives one field from another.
 * equals, hashCode and toString each walk the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfPoReceiptResponseModel
 */


public class WaspResultOfPoReceiptResponseModel {
  /**
   * Bound to the JSON key "Data", and left null when the payload omits it.
   */
  @SerializedName("Data")
  private PoReceiptResponseModel data = null;

  /**
   * Null until a list is assigned or addMessagesItem allocates one, so readers of getMessages must
   * handle null.
   */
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

  /**
   * Boxed Long, so null means no count was supplied, which is distinct from a count of zero.
   */
  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Sets the field and returns this, which lets several setters be chained on one new instance.
   */
  public WaspResultOfPoReceiptResponseModel data(PoReceiptResponseModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public PoReceiptResponseModel getData() {
    return data;
  }

  public void setData(PoReceiptResponseModel data) {
    this.data = data;
  }

  public WaspResultOfPoReceiptResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily allocates an ArrayList only when no list is held yet. Otherwise it appends to the
   * existing list, which may be the object a caller passed to messages(...) or setMessages.
   */
  public WaspResultOfPoReceiptResponseModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfPoReceiptResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfPoReceiptResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns the boxed value as stored, possibly null despite the required annotation, and an if
    // test on it unboxes and throws NullPointerException when it is null.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfPoReceiptResponseModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfPoReceiptResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfPoReceiptResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfPoReceiptResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Returns true at once for the same reference. Otherwise the other object must have the
   * identical runtime class and match on all eight fields through null-tolerant Objects.equals,
   * and the lists compare element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfPoReceiptResponseModel waspResultOfPoReceiptResponseModel = (WaspResultOfPoReceiptResponseModel) o;
    return Objects.equals(this.data, waspResultOfPoReceiptResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfPoReceiptResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfPoReceiptResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfPoReceiptResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfPoReceiptResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfPoReceiptResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfPoReceiptResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfPoReceiptResponseModel.totalRecordsLongCount);
  }

  /**
   * Uses the same eight fields as equals so equal objects hash alike. Mutating a field after
   * storing the object in a HashSet or HashMap key leaves it unfindable.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Produces a multi-line, human-readable dump with one labelled field per line.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfPoReceiptResponseModel {\n");
    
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
    // Printing null as the text null keeps toString from calling a method on a missing field.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a nested value printing "x\ny" appears
    // as "x\n    y" beneath its label.
    return o.toString().replace("\n", "\n    ");
  }

}
