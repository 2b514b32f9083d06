/*
 * Carries one result envelope for a list of AuditQueryServerResponse items, with WtResult
 * messages, a batch number, four Boolean flags and a record total, each bound to a JSON key by
 * Gson's @SerializedName. Values arrive through chaining methods that return this, through plain
 * setters, or through add methods that create a list when it is still null. All fields start null,
 * and nothing enforces the properties marked required. equals, hashCode and toString read the same
 * eight fields, so adding a field means updating all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfAuditQueryServerResponse
 */

public class WaspResultOfListOfAuditQueryServerResponse {
  /**
   * The string "Data" is the JSON key Gson uses for this list; renaming the Java field leaves the
   * mapping intact only if this string stays.
   */
  @SerializedName("Data")
  private List<AuditQueryServerResponse> data = null;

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
   * Keeps the given reference as is, with no copy, and returns this so several setters can be
   * chained in one expression.
   */
  public WaspResultOfListOfAuditQueryServerResponse data(List<AuditQueryServerResponse> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfAuditQueryServerResponse addDataItem(AuditQueryServerResponse dataItem) {
    // Lazily creates the list: the first addDataItem on a fresh instance finds null and builds an
    // ArrayList, and later calls reuse it.
    if (this.data == null) {
      this.data = new ArrayList<AuditQueryServerResponse>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<AuditQueryServerResponse> getData() {
    // Hands out the stored list itself, so changes through the returned reference change this
    // object; returns null when no data was set or parsed.
    return data;
  }

  public void setData(List<AuditQueryServerResponse> data) {
    this.data = data;
  }

  public WaspResultOfListOfAuditQueryServerResponse messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Same lazy pattern as addDataItem, applied to the messages list.
   */
  public WaspResultOfListOfAuditQueryServerResponse addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfAuditQueryServerResponse batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfAuditQueryServerResponse hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns the boxed Boolean, which stays null until set or parsed even though the annotation
    // marks it required.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfAuditQueryServerResponse hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfAuditQueryServerResponse hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfAuditQueryServerResponse hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfAuditQueryServerResponse totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Same-reference shortcut avoids comparing the fields when an object is compared with itself.
    if (this == o) {
      return true;
    }
    // The exact-class test keeps equals symmetric: an instance of a subclass is always unequal,
    // whatever its fields hold.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfAuditQueryServerResponse waspResultOfListOfAuditQueryServerResponse = (WaspResultOfListOfAuditQueryServerResponse) o;
    // Each field goes through Objects.equals, so null matches only null; the two lists are equal
    // only when they hold equal elements in the same order.
    return Objects.equals(this.data, waspResultOfListOfAuditQueryServerResponse.data) &&
        Objects.equals(this.messages, waspResultOfListOfAuditQueryServerResponse.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfAuditQueryServerResponse.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfAuditQueryServerResponse.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfAuditQueryServerResponse.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfAuditQueryServerResponse.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfAuditQueryServerResponse.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfAuditQueryServerResponse.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, keeping equal instances at equal hashes; mutating a
    // field after the instance is stored as a hash key moves it to a different bucket.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output starts with the class label, then one four-space-indented line per field, then a
    // closing brace.
    sb.append("class WaspResultOfListOfAuditQueryServerResponse {\n");
    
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
    // Guards against calling toString on null, printing the word null for any unset field.
    if (o == null) {
      return "null";
    }
    // Each newline in the nested text gains four spaces, so a value printing "x\ny" appears as
    // "x\n    y" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
