/*
 * Wraps a response whose Data is a list of ItemSearchModel, together with WtResult messages, a
 * batch number, four Boolean status flags and a long total record count. Gson maps the capitalised
 * JSON keys in the SerializedName annotations onto the private fields. Callers can also set values
 * through the fluent methods, each of which returns this for chaining, or through the plain set
 * methods. The add methods create a list lazily when none is present. equals, hashCode and
 * toString read the same eight fields, so equality, hashing and printing agree.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfItemSearchModel
 */

public class WaspResultOfListOfItemSearchModel {
  /**
   * Stays null when the JSON has no Data key. Callers should therefore check for null before
   * iterating.
   */
  @SerializedName("Data")
  private List<ItemSearchModel> data = null;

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

  /**
   * Marked required, but nothing enforces that, so the field remains null if the payload leaves it
   * out.
   */
  @SerializedName("HasSuccessWithMoreDataRemaining")
  private Boolean hasSuccessWithMoreDataRemaining = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Stores the given reference directly, so the caller and this object share one list.
   */
  public WaspResultOfListOfItemSearchModel data(List<ItemSearchModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates a fresh ArrayList only when data is null, then appends. Calling it twice on a new
   * object gives a list of two items in call order.
   */
  public WaspResultOfListOfItemSearchModel addDataItem(ItemSearchModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<ItemSearchModel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<ItemSearchModel> getData() {
    // Hands out the internal list, so adding to or removing from the result changes this object.
    return data;
  }

  public void setData(List<ItemSearchModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfItemSearchModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfItemSearchModel addMessagesItem(WtResult messagesItem) {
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

  public WaspResultOfListOfItemSearchModel batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfItemSearchModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // May return null when the flag was never set, so auto-unboxing it to boolean can throw.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfItemSearchModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfItemSearchModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfItemSearchModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfListOfItemSearchModel totalRecordsLongCount(Long totalRecordsLongCount) {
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


  /**
   * Equality needs identical runtime classes and pairwise equality of all eight fields, with nulls
   * matching only nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfItemSearchModel waspResultOfListOfItemSearchModel = (WaspResultOfListOfItemSearchModel) o;
    // The lists compare element by element in order, so the same items in a different order make
    // the objects unequal.
    return Objects.equals(this.data, waspResultOfListOfItemSearchModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfItemSearchModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfItemSearchModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfItemSearchModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfItemSearchModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfItemSearchModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfItemSearchModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfItemSearchModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals uses, which keeps the equals and hashCode contract
    // intact.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString()  {
    // Produces one line per field beneath a class header, and nested values are re-indented by
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfItemSearchModel {\n");
    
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
    // Prints null as the text null rather than dereferencing it.
    if (o == null) {
      return "null";
    }
    // Each newline inside the nested text gains four extra spaces, so the lines of a multi-line
    // item in data sit one level deeper than the field names.
    return o.toString().replace("\n", "\n    ");
  }

}
