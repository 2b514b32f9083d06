/*
 * Holds one response envelope whose payload is an OffsetDateTime from the ThreeTen backport,
 * alongside a message list, a batch number, four status flags and a total record count. Each field
 * maps to a capitalized JSON key through @SerializedName and starts as null until set or read from
 * JSON. Values go in through chaining methods that return this or through void setters, and both
 * kinds write the same field. equals, hashCode and toString each walk the same eight fields in the
 * same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * WaspResultOfDateTime
 */

public class WaspResultOfDateTime {
  /**
   * Unlike the other payload types, this value is a date-time with a zone offset, so its equality
   * and printed form come from OffsetDateTime itself.
   */
  @SerializedName("Data")
  private OffsetDateTime data = null;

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
   * Stores the given instant and returns this for chaining; OffsetDateTime is immutable, so
   * sharing the reference cannot change it later.
   */
  public WaspResultOfDateTime data(OffsetDateTime data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(required = true, value = "")
  public OffsetDateTime getData() {
    return data;
  }

  public void setData(OffsetDateTime data) {
    this.data = data;
  }

  public WaspResultOfDateTime messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * The first call replaces a null list with a new ArrayList; later calls append, so two calls
   * with items x and y leave [x, y].
   */
  public WaspResultOfDateTime addMessagesItem(WtResult messagesItem) {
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
    // Hands back the live list, so adding to it changes this object and its hash.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfDateTime batchNumber(Long batchNumber) {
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

  public WaspResultOfDateTime hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns the boxed flag, which is null when the JSON omitted "HasError"; compare with
    // Boolean.TRUE.equals(...) to avoid an unboxing NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfDateTime hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfDateTime hasMessage(Boolean hasMessage) {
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

  public WaspResultOfDateTime hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfDateTime totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Equality requires the exact same runtime class, so a subclass never matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfDateTime waspResultOfDateTime = (WaspResultOfDateTime) o;
    // OffsetDateTime.equals compares both local date-time and offset, so 10:00+01:00 and 09:00Z,
    // the same instant, make two results unequal.
    return Objects.equals(this.data, waspResultOfDateTime.data) &&
        Objects.equals(this.messages, waspResultOfDateTime.messages) &&
        Objects.equals(this.batchNumber, waspResultOfDateTime.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfDateTime.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfDateTime.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfDateTime.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfDateTime.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfDateTime.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, keeping hashCode consistent with it; Objects.hash also
    // accepts nulls.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfDateTime {\n");
    
    // Prints OffsetDateTime in its ISO-8601 form, such as 2020-01-02T03:04:05Z, via its toString.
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
    // Returning "null" keeps toString from throwing when a field was never set.
    if (o == null) {
      return "null";
    }
    // Pushes every following line of a nested value four spaces right so it sits under this
    // object's indent.
    return o.toString().replace("\n", "\n    ");
  }

}
