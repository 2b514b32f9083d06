/*
 * Wraps a list of CategoryModel items in a result envelope that also carries WtResult messages, a
 * batch number, four Boolean flags and a record total, each tied to a JSON key through Gson's
 * @SerializedName. Every property has a chaining method returning this and a plain setter, and the
 * two lists also have add methods that create the list when it is still null. Fields begin null
 * and no method validates them. equals, hashCode and toString share the same eight-field set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfCategoryModel
 */

public class WaspResultOfListOfCategoryModel {
  /**
   * Gson binds this list to the JSON key "Data"; the key string, not the field name, must match
   * the payload.
   */
  @SerializedName("Data")
  private List<CategoryModel> data = null;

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
   * Assigns the reference directly, sharing the caller's list, and returns this for chaining.
   */
  public WaspResultOfListOfCategoryModel data(List<CategoryModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfCategoryModel addDataItem(CategoryModel dataItem) {
    // The first addDataItem on an instance with no list creates an ArrayList; any later call
    // appends to the existing list, including one the caller passed in.
    if (this.data == null) {
      this.data = new ArrayList<CategoryModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<CategoryModel> getData() {
    // The live list is returned, or null if never set, so iterate only after a null check.
    return data;
  }

  public void setData(List<CategoryModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfCategoryModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Mirrors addDataItem for messages: the list is built on first use, then items are appended.
   */
  public WaspResultOfListOfCategoryModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfCategoryModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfCategoryModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The flag is boxed and may be null despite required = true, which only documents the field;
    // unboxing null to boolean throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfCategoryModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfCategoryModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfCategoryModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfCategoryModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // An object compared with itself is equal without checking any field.
    if (this == o) {
      return true;
    }
    // getClass equality makes subclasses never equal to this class, keeping the comparison
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfCategoryModel waspResultOfListOfCategoryModel = (WaspResultOfListOfCategoryModel) o;
    // Two instances are equal only when all eight fields match under Objects.equals, where two
    // nulls count as equal and the lists must match element by element in order.
    return Objects.equals(this.data, waspResultOfListOfCategoryModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfCategoryModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfCategoryModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfCategoryModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfCategoryModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfCategoryModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfCategoryModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfCategoryModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal instances share a hash; changing a field on
    // an instance kept as a HashMap key or in a HashSet makes it unreachable there.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The text opens with the class label, lists each field on its own indented line, and ends
    // with a brace.
    sb.append("class WaspResultOfListOfCategoryModel {\n");
    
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
    // Unset fields print as null rather than failing on a null toString call.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, turning "p\nq" into "p\n    q" so nested
    // output stays inside its block.
    return o.toString().replace("\n", "\n    ");
  }

}
