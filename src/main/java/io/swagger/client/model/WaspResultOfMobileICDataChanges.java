/*
 * Carries one JSON response envelope around a MobileICDataChanges payload, which Gson populates by
 * matching each @SerializedName key to its field. The message list, batch number, four Boolean
 * flags and record count travel alongside the payload. Getters return stored references directly,
 * and the chaining methods and setters write them. All fields start as null, and equals, hashCode
 * and toString read the same eight fields, so they must be changed together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfMobileICDataChanges {
  @SerializedName("Data")
  private MobileICDataChanges data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Kept as a boxed Boolean so a missing HasError key stays null. Callers must null-check before
   * unboxing, or they get a NullPointerException.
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

  public WaspResultOfMobileICDataChanges data(MobileICDataChanges data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public MobileICDataChanges getData() {
    return data;
  }

  public void setData(MobileICDataChanges data) {
    this.data = data;
  }

  /**
   * Keeps a reference to the caller's list, not a copy, so later edits through either reference
   * change this object's contents, its equals result and its hash code.
   */
  public WaspResultOfMobileICDataChanges messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates an ArrayList when no list exists yet, then appends. When a list was supplied
   * earlier, the item is appended to that list, which throws UnsupportedOperationException if it
   * cannot grow.
   */
  public WaspResultOfMobileICDataChanges addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfMobileICDataChanges batchNumber(Long batchNumber) {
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

  public WaspResultOfMobileICDataChanges hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required = true on this getter's annotation is schema documentation only: nothing here
    // rejects null, and the getter returns null when the JSON lacked HasError.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfMobileICDataChanges hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfMobileICDataChanges hasMessage(Boolean hasMessage) {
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

  public WaspResultOfMobileICDataChanges hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfMobileICDataChanges totalRecordsLongCount(Long totalRecordsLongCount) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfMobileICDataChanges waspResultOfMobileICDataChanges = (WaspResultOfMobileICDataChanges) o;
    // Objects.equals treats two null fields as equal, and the messages lists are compared element
    // by element, in order, through List.equals.
    return Objects.equals(this.data, waspResultOfMobileICDataChanges.data) &&
        Objects.equals(this.messages, waspResultOfMobileICDataChanges.messages) &&
        Objects.equals(this.batchNumber, waspResultOfMobileICDataChanges.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfMobileICDataChanges.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfMobileICDataChanges.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfMobileICDataChanges.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfMobileICDataChanges.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfMobileICDataChanges.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, keeping the equals and hashCode contract. Mutating any
    // field after storing the object in a hash-based collection makes later lookups miss it.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfMobileICDataChanges {\n");
    
    // Each value goes through toIndentedString so a nested object's multi-line text lines up under
    // its label.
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
    // Inserts four spaces after each newline. With two lines "a {" and "}", the result is "a {\n
    // }": the closing line is indented one level, and the first line stays next to the label.
    return o.toString().replace("\n", "\n    ");
  }

}
