package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object returned from WASP APIs containing requested data and information about validation and data length.
 */
public class WaspResultOfInt32 {
  /**
   * Keys bind only through these PascalCase names. This type has no
   * HasSuccessWithMoreDataRemaining field, and Gson by default ignores unknown keys, so that key
   * is dropped if a response carries it.
   */
  @SerializedName("Data")
  private Integer data = null;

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

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  public WaspResultOfInt32 data(Integer data) {
    this.data = data;
    return this;
  }

   /**
   * Gets or sets the requested Data.
   * @return data
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getData() {
    // Marked required, yet null when Data is absent. Assigning it to an int then throws
    // NullPointerException.
    return data;
  }

  public void setData(Integer data) {
    this.data = data;
  }

  public WaspResultOfInt32 messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates the list on first use. A list given earlier through messages() or setMessages() is
   * appended to directly, and an unmodifiable one throws UnsupportedOperationException.
   */
  public WaspResultOfInt32 addMessagesItem(WtResult messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<WtResult>();
    }
    this.messages.add(messagesItem);
    return this;
  }

   /**
   * Gets or sets the list of errors, if any.
   * @return messages
  **/
  @ApiModelProperty(value = "")
  public List<WtResult> getMessages() {
    // Returns the stored list or null, not a copy.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfInt32 batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

   /**
   * Gets or sets the batch number.
   * @return batchNumber
  **/
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    return batchNumber;
  }

  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfInt32 hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [error has occurred].
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // All Boolean flags here can be null for the same reason. Test with Boolean.TRUE.equals(...)
    // when a key may be missing.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfInt32 hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [HTTP error has occurred].
   * @return hasHttpError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasHttpError() {
    return hasHttpError;
  }

  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfInt32 hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [message has been added to the list].
   * @return hasMessage
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasMessage() {
    return hasMessage;
  }

  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfInt32 totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Gets or sets the total record count.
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
    // getClass() keeps subclass instances unequal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfInt32 waspResultOfInt32 = (WaspResultOfInt32) o;
    // Compares seven fields, in step with hashCode and toString. A field added to the class must
    // be added to all three.
    return Objects.equals(this.data, waspResultOfInt32.data) &&
        Objects.equals(this.messages, waspResultOfInt32.messages) &&
        Objects.equals(this.batchNumber, waspResultOfInt32.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfInt32.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfInt32.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfInt32.hasMessage) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfInt32.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals. Changing the messages list after use as a map key
    // changes this value.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfInt32 {\n");
    
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    messages: ").append(toIndentedString(messages)).append("\n");
    sb.append("    batchNumber: ").append(toIndentedString(batchNumber)).append("\n");
    sb.append("    hasError: ").append(toIndentedString(hasError)).append("\n");
    sb.append("    hasHttpError: ").append(toIndentedString(hasHttpError)).append("\n");
    sb.append("    hasMessage: ").append(toIndentedString(hasMessage)).append("\n");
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
    // Indents continuation lines by four spaces, so "a\nb" prints as "a\n    b"; null prints as
    // "null".
    return o.toString().replace("\n", "\n    ");
  }

}
