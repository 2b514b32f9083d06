/*
 * Holds a JSON result whose data is a list of CustomerSaveResult entries, together with messages,
 * a batch number, three status flags and a total record count. Gson binds each private field to
 * the JSON key named in its @SerializedName annotation. Values can be set through chaining methods
 * that return this or through void setters, and the two add methods build their lists one item at
 * a time. equals, hashCode and toString each walk the same seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * WaspResultOfListOfCustomerSaveResult
 */


public class WaspResultOfListOfCustomerSaveResult   {
  /**
   * Starts as null and stays null when the JSON has no "Data" key.
   */
  @SerializedName("Data")
  private List<CustomerSaveResult> data = null;

  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Boxed Boolean that is null when unset, so read it with a null check or Boolean.TRUE.equals
   * before using it in a condition.
   */
  @SerializedName("HasError")
  private Boolean hasError = null;

  @SerializedName("HasHttpError")
  private Boolean hasHttpError = null;

  @SerializedName("HasMessage")
  private Boolean hasMessage = null;

  @SerializedName("TotalRecordsLongCount")
  private Long totalRecordsLongCount = null;

  /**
   * Keeps the passed list by reference and returns this for chaining; passing null clears the
   * field.
   */
  public WaspResultOfListOfCustomerSaveResult data(List<CustomerSaveResult> data) {
    this.data = data;
    return this;
  }

  public WaspResultOfListOfCustomerSaveResult addDataItem(CustomerSaveResult dataItem) {
    // Creates a new ArrayList only when the field is null, so the first addDataItem on a fresh
    // object works; later adds append to whatever list is stored, including one handed in through
    // data or setData.
    if (this.data == null) {
      this.data = new ArrayList<CustomerSaveResult>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public List<CustomerSaveResult> getData() {
    return data;
  }

  public void setData(List<CustomerSaveResult> data) {
    this.data = data;
  }

  public WaspResultOfListOfCustomerSaveResult messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  public WaspResultOfListOfCustomerSaveResult addMessagesItem(WtResult messagesItem) {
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
    // Hands out the internal list, not a copy, and may be null.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfListOfCustomerSaveResult batchNumber(Long batchNumber) {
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

  public WaspResultOfListOfCustomerSaveResult hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Can return null despite required = true in the annotation, since no code here enforces it.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfCustomerSaveResult hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfListOfCustomerSaveResult hasMessage(Boolean hasMessage) {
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

  public WaspResultOfListOfCustomerSaveResult totalRecordsLongCount(Long totalRecordsLongCount) {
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
    // A null argument or any other runtime class, subclasses included, is unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfCustomerSaveResult waspResultOfListOfCustomerSaveResult = (WaspResultOfListOfCustomerSaveResult) o;
    // Field-by-field comparison of all seven fields; Objects.equals treats two nulls as equal, and
    // lists compare element by element in order.
    return Objects.equals(this.data, waspResultOfListOfCustomerSaveResult.data) &&
        Objects.equals(this.messages, waspResultOfListOfCustomerSaveResult.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfCustomerSaveResult.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfCustomerSaveResult.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfCustomerSaveResult.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfCustomerSaveResult.hasMessage) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfCustomerSaveResult.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Built from exactly the fields equals uses, which keeps the equals and hashCode contract.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfListOfCustomerSaveResult {\n");
    
    // Lays out one field per line, four spaces in, in declaration order.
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
      // A missing value prints as the text null.
      return "null";
    }
    // For a list whose own toString contains "\n", each break gains four spaces, so its second and
    // later lines sit one level deeper than this object's field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
