/*
 * Wraps one reply whose payload is a list of MoveOrderResponseModel entries, together with
 * WtResult messages, a batch number, four Boolean status flags and a total record count. Gson maps
 * each field to its JSON key through the SerializedName annotations. Each property can be written
 * by a fluent method that returns the instance for chaining, or by a plain setter, and is read by
 * a getter that returns the stored object itself. The equals, hashCode and toString methods all
 * read the same eight fields, so they agree on which instances count as the same.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfMoveOrderResponseModel {
  /**
   * The boxed types and null defaults let an absent JSON key stay null, instead of reading as an
   * empty list, false or 0.
   */
  @SerializedName("Data")
  private List<MoveOrderResponseModel> data = null;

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
   * Keeps a reference to the given list rather than copying it, so the caller and this object
   * share one list from then on.
   */
  public WaspResultOfListOfMoveOrderResponseModel data(List<MoveOrderResponseModel> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfMoveOrderResponseModel addDataItem(MoveOrderResponseModel dataItem) {
    // The list is built only on the first add, which lets a result be filled item by item. If a
    // list was already supplied, the item goes into that list, so a list that does not support add
    // makes this call throw.
    if (this.data == null) {
      this.data = new ArrayList<MoveOrderResponseModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<MoveOrderResponseModel> getData() {
    // Returns the shared list, or null if Data was absent and nothing was added.
    return data;
  }

  public void setData(List<MoveOrderResponseModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfMoveOrderResponseModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfMoveOrderResponseModel addMessagesItem(WtResult messagesItem) {
    // Follows the same create-on-first-add rule as addDataItem, so the first message turns a null
    // list into a one-element ArrayList.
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

  public WaspResultOfListOfMoveOrderResponseModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfMoveOrderResponseModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // The required flag in the annotation is not enforced here: the getter returns null when no
    // value was read or set, and auto-unboxing that null throws NullPointerException.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfMoveOrderResponseModel hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

   /**
   * Get hasHttpError
   * @return hasHttpError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasHttpError() {
    // Like the other Boolean flags, this can be null, true or false, and callers must handle all
    // three.
    return hasHttpError;
  }

  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfListOfMoveOrderResponseModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfMoveOrderResponseModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfMoveOrderResponseModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // Requiring exactly the same runtime class makes a subclass instance unequal to this type even
    // when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfMoveOrderResponseModel waspResultOfListOfMoveOrderResponseModel = (WaspResultOfListOfMoveOrderResponseModel) o;
    // Nulls on both sides count as equal in every field. List fields are equal only when they hold
    // equal elements in the same order and have the same length.
    return Objects.equals(this.data, waspResultOfListOfMoveOrderResponseModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfMoveOrderResponseModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfMoveOrderResponseModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfMoveOrderResponseModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfMoveOrderResponseModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfMoveOrderResponseModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfMoveOrderResponseModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfMoveOrderResponseModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, which keeps equal objects at equal hash codes.
    // Mutating a field after storing the instance in a HashSet or HashMap key means a later lookup
    // can miss it.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfMoveOrderResponseModel {\n");
    
    // Nested values are passed through toIndentedString so that their line breaks keep the output
    // aligned under the class header.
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
    // Returning the text null here keeps toString from failing on unset fields.
    if (o == null) {
      return "null";
    }
    // For example, a value printing as "x\ny\nz" becomes "x\n    y\n    z", indenting every line
    // after the first by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
