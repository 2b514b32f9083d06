/*
 * Holds one WASP API response whose payload is a FileDownloadResultModel, along with the message
 * list, batch number, error flags, the more-data-remaining flag and the total record count. Gson
 * maps each field to the JSON key named in its @SerializedName. Values go in through chaining
 * methods that return the same instance, or through void setters, and come back out through
 * getters that return the stored references directly. equals and hashCode cover all eight fields
 * in the same order. toString prints one field per line, passing each value through
 * toIndentedString so nested multi-line output stays indented.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object returned from WASP APIs containing requested data and information about validation and data length.
 */
public class WaspResultOfFileDownloadResultModel {
  /**
   * The JSON key is capitalised and the Java field is not, so Gson depends on this annotation to
   * pair them; renaming the field is harmless, but changing the string stops the payload from
   * being read or written.
   */
  @SerializedName("Data")
  private FileDownloadResultModel data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  /**
   * A boxed Long, so a response without "BatchNumber" leaves null rather than 0, and callers can
   * tell a missing value from a real zero.
   */
  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Like every Boolean flag here, this stays null when the key is absent or was never set;
   * unboxing isHasError() in an if or with ! then throws NullPointerException, while
   * Boolean.TRUE.equals(isHasError()) treats null as false.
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
   * Returns this so calls chain, e.g. new
   * WaspResultOfFileDownloadResultModel().data(d).hasError(false).batchNumber(1L), with each step
   * mutating the same object rather than producing a copy.
   */
  public WaspResultOfFileDownloadResultModel data(FileDownloadResultModel data) {
    this.data = data;
    return this;
  }

   /**
   * Gets or sets the requested Data.
   * @return data
  **/
  @ApiModelProperty(value = "")
  public FileDownloadResultModel getData() {
    return data;
  }

  public void setData(FileDownloadResultModel data) {
    this.data = data;
  }

  /**
   * Keeps the caller's list itself, so later addMessagesItem calls and outside changes to that
   * list are visible to each other.
   */
  public WaspResultOfFileDownloadResultModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates an ArrayList only while messages is null, so the first add on a fresh object works;
   * after messages or setMessages, the item goes into the supplied list, and one that rejects add,
   * such as Collections.emptyList(), throws UnsupportedOperationException here.
   */
  public WaspResultOfFileDownloadResultModel addMessagesItem(WtResult messagesItem) {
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
    // Returns the stored list without copying; it is null until messages, setMessages or
    // addMessagesItem has run.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfFileDownloadResultModel batchNumber(Long batchNumber) {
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

  public WaspResultOfFileDownloadResultModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [error has occurred].
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfFileDownloadResultModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfFileDownloadResultModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfFileDownloadResultModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

   /**
   * Gets or sets a value indicating whether [operation succeded but there is more data on WASP].
   * @return hasSuccessWithMoreDataRemaining
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    return hasSuccessWithMoreDataRemaining;
  }

  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfFileDownloadResultModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain one, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfFileDownloadResultModel waspResultOfFileDownloadResultModel = (WaspResultOfFileDownloadResultModel) o;
    // Objects.equals counts two nulls as equal, so a null message list differs from an empty one;
    // list comparison is order-sensitive, so [a, b] does not equal [b, a].
    return Objects.equals(this.data, waspResultOfFileDownloadResultModel.data) &&
        Objects.equals(this.messages, waspResultOfFileDownloadResultModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfFileDownloadResultModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfFileDownloadResultModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfFileDownloadResultModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfFileDownloadResultModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfFileDownloadResultModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfFileDownloadResultModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the eight fields that equals compares, so equal objects always get equal hash
    // codes; a null field contributes 0 to the combined value.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfFileDownloadResultModel {\n");
    
    // Each value goes through toIndentedString, so a nested model's own multi-line toString is
    // shifted right under this field's label.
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
    // Inserts four spaces after every newline and leaves the first line alone, since that line
    // follows the label; e.g. "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
