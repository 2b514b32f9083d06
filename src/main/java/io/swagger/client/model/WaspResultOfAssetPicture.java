/*
 * Wraps one response around a single AssetPicture payload: the payload in data, a list of WtResult
 * messages, a batch number, four status flags and a long record count. Gson fills and writes each
 * field through its @SerializedName key. Every field is null until a fluent method, a setter or
 * deserialisation assigns it. Only messages has an add method, which creates the list on first
 * use. equals, hashCode and toString each cover the same eight fields, so a new field has to be
 * added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfAssetPicture  {
  /**
   * The payload is held as a single object, not a list, and getData returns null when the JSON had
   * no value for Data.
   */
  @SerializedName("Data")
  private AssetPicture data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  /**
   * The Long fields are boxed, so a missing BatchNumber or TotalRecordsLongCount reads back as
   * null rather than 0.
   */
  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The four Boolean flags are set independently; nothing here ties hasError, hasHttpError,
   * hasMessage or the messages list to each other.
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

  public WaspResultOfAssetPicture data(AssetPicture data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public AssetPicture getData() {
    return data;
  }

  public void setData(AssetPicture data) {
    this.data = data;
  }

  public WaspResultOfAssetPicture messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates the list only when messages is still null, then appends. For example, two calls on a
   * fresh object give a list of size 2 in call order, while a list passed in earlier through
   * messages(...) receives the item directly.
   */
  public WaspResultOfAssetPicture addMessagesItem(WtResult messagesItem) {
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
    // Hands back the stored list, not a copy, so edits through it change this object's equality
    // and hash.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfAssetPicture batchNumber(Long batchNumber) {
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

  public WaspResultOfAssetPicture hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The annotation marks the flag as required but nothing enforces it, so this can return null.
    // Unboxing that null into a boolean throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfAssetPicture hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfAssetPicture hasMessage(Boolean hasMessage) {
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

  public WaspResultOfAssetPicture hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfAssetPicture totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // Stored exactly as received; nothing checks it against the size of messages or against
    // batchNumber.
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
    // The getClass() test makes objects of any subclass unequal to this class even when all eight
    // fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfAssetPicture waspResultOfAssetPicture = (WaspResultOfAssetPicture) o;
    // data is compared through AssetPicture's own equals. messages is compared element by element
    // in order, and two null fields count as equal.
    return Objects.equals(this.data, waspResultOfAssetPicture.data) &&
        Objects.equals(this.messages, waspResultOfAssetPicture.messages) &&
        Objects.equals(this.batchNumber, waspResultOfAssetPicture.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfAssetPicture.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfAssetPicture.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfAssetPicture.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfAssetPicture.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfAssetPicture.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Covers the same eight fields as equals, so equal envelopes hash alike. Mutating one while it
    // sits in a hash-based collection moves it out of reach.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfAssetPicture {\n");
    
    // The AssetPicture's own toString is inserted here. If it spans several lines,
    // toIndentedString pushes its later lines four spaces right.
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
    // For example, a messages list printing as "[x\ny]" becomes "[x\n    y]" inside this object's
    // output.
    return o.toString().replace("\n", "\n    ");
  }

}
