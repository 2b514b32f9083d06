/*
 * Wraps one response around a single CategoryModel payload: the payload in data, a list of
 * WtResult messages, a batch number, four status flags and a long record count. Gson binds each
 * field to the JSON key named in its @SerializedName. All fields default to null, and each can be
 * set through a chaining method that returns this or through a void setter. Only the messages list
 * has an add method, which creates the list on first use. equals, hashCode and toString all walk
 * the same eight fields in the same order, so adding a field means updating all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfCategoryModel  {
  /**
   * Holds one CategoryModel or null; getData passes the null through without a default.
   */
  @SerializedName("Data")
  private CategoryModel data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  /**
   * A boxed Long, so an absent BatchNumber stays null and code that unboxes it into a long throws
   * NullPointerException.
   */
  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * The flags stay null until set, and nothing in this class derives one from another or from the
   * messages list.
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

  public WaspResultOfCategoryModel data(CategoryModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public CategoryModel getData() {
    return data;
  }

  public void setData(CategoryModel data) {
    this.data = data;
  }

  public WaspResultOfCategoryModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Allocates an ArrayList only when messages is null, then appends, so chained calls build the
   * list in call order. When messages came from a caller's unmodifiable list, add throws
   * UnsupportedOperationException.
   */
  public WaspResultOfCategoryModel addMessagesItem(WtResult messagesItem) {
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
    // The returned list is the live field, so adding to it changes this object's state, equality
    // and hash.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    // Stores the caller's list reference unchanged, so both sides see later edits.
    this.messages = messages;
  }

  public WaspResultOfCategoryModel batchNumber(Long batchNumber) {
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

  public WaspResultOfCategoryModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required = true in the annotation is documentation only and is never checked, so this
    // can return null, and unboxing it to boolean throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfCategoryModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfCategoryModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfCategoryModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfCategoryModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

   /**
   * Get totalRecordsLongCount
   * @return totalRecordsLongCount
  **/
  @ApiModelProperty(value = "")
  public Long getTotalRecordsLongCount() {
    // Returned exactly as received, with no check against the messages list or any other field.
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
    // Uses getClass() rather than instanceof, so a subclass object is never equal to a plain
    // WaspResultOfCategoryModel.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfCategoryModel waspResultOfCategoryModel = (WaspResultOfCategoryModel) o;
    // Nulls on both sides count as equal, data compares through CategoryModel's equals, and
    // messages must match element by element in order.
    return Objects.equals(this.data, waspResultOfCategoryModel.data) &&
        Objects.equals(this.messages, waspResultOfCategoryModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfCategoryModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfCategoryModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfCategoryModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfCategoryModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfCategoryModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfCategoryModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, which keeps equal objects hashing alike. Changing a
    // field after using the object as a hash key changes its bucket.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfCategoryModel {\n");
    
    // Nested values go through toIndentedString, so a multi-line CategoryModel stays indented
    // under its field name.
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
    // Example: an input printing as "p\nq" returns "p\n    q"; only line breaks after the first
    // line gain the four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
