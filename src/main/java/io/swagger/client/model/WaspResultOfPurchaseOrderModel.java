/*
 * Carries a purchase-order payload with its status fields: a list of WtResult messages, a batch
 * number, four Boolean flags and a record count. Gson binds each field to the capitalized JSON key
 * in its @SerializedName annotation. Each field can be set through a chainable method that returns
 * this or through a void setter. equals, hashCode and toString all walk the same eight fields in
 * the same order, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfPurchaseOrderModel {
  @SerializedName("Data")
  private PurchaseOrderModel data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * A Boolean wrapper that starts at null, so a JSON body without "HasError" leaves it null rather
   * than false.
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
   * Assigns the value and returns this, so calls chain, as in new
   * WaspResultOfPurchaseOrderModel().hasError(false).addMessagesItem(m).
   */
  public WaspResultOfPurchaseOrderModel data(PurchaseOrderModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public PurchaseOrderModel getData() {
    return data;
  }

  public void setData(PurchaseOrderModel data) {
    this.data = data;
  }

  /**
   * Stores the caller's list reference as given, so that list and this object share later
   * additions, including ones made by addMessagesItem.
   */
  public WaspResultOfPurchaseOrderModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * On first use, while messages is still null, creates an ArrayList and then appends to it; a
   * null item is appended as is.
   */
  public WaspResultOfPurchaseOrderModel addMessagesItem(WtResult messagesItem) {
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
    // Returns the stored list itself, or null when no messages were set or read, so callers must
    // check for null before iterating.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfPurchaseOrderModel batchNumber(Long batchNumber) {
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

  public WaspResultOfPurchaseOrderModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required flag on this getter only documents the property and nothing here enforces it,
    // so the result can be null; unboxing it in a condition such as if (isHasError()) would then
    // throw a NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfPurchaseOrderModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfPurchaseOrderModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfPurchaseOrderModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfPurchaseOrderModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares classes with getClass rather than instanceof, so a subclass instance never equals
    // an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfPurchaseOrderModel waspResultOfPurchaseOrderModel = (WaspResultOfPurchaseOrderModel) o;
    // Objects.equals counts two nulls as equal; data is compared by PurchaseOrderModel's own
    // equals and messages by List.equals, which needs the same items in the same order.
    return Objects.equals(this.data, waspResultOfPurchaseOrderModel.data) &&
        Objects.equals(this.messages, waspResultOfPurchaseOrderModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfPurchaseOrderModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfPurchaseOrderModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfPurchaseOrderModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfPurchaseOrderModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfPurchaseOrderModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfPurchaseOrderModel.totalRecordsLongCount);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects get equal hash codes; changing a
   * field after insertion into a HashSet leaves the object under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfPurchaseOrderModel {\n");
    
    // Each value goes through toIndentedString so that a multi-line nested dump stays indented
    // under its label.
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
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", one level deeper inside the outer dump; a null value prints as null instead.
    return o.toString().replace("\n", "\n    ");
  }

}
