/*
 * Represents a response envelope holding a UomConfigurationModel payload together with WtResult
 * messages, a batch number, four Boolean flags and a long record total. The SerializedName
 * annotations tie each private field to its JSON key, so Gson reads and writes the fields by those
 * keys. Fields are set either through void setters or through fluent methods of the same name that
 * return this, letting several assignments chain in one expression. equals, hashCode and toString
 * all walk the same eight fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The implicit no-argument constructor is the only one, giving an instance whose eight fields are
 * all null.
 */
public class WaspResultOfUomConfigurationModel {
  /**
   * Null by default, so a response without a Data key leaves the payload null.
   */
  @SerializedName("Data")
  private UomConfigurationModel data = null;

  /**
   * Null until assigned, or until addMessagesItem() creates the list on its first call.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Boolean object rather than primitive, so a missing flag reads as null; using it directly in an
   * if statement then throws NullPointerException on unboxing.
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
   * Assigns data and returns this, allowing chains such as new
   * WaspResultOfUomConfigurationModel().data(u).totalRecordsLongCount(10L).
   */
  public WaspResultOfUomConfigurationModel data(UomConfigurationModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public UomConfigurationModel getData() {
    return data;
  }

  public void setData(UomConfigurationModel data) {
    this.data = data;
  }

  /**
   * Holds on to the passed list itself, so modifying that list afterwards also modifies this
   * object's messages.
   */
  public WaspResultOfUomConfigurationModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * When messages is null it first creates an ArrayList, so one call on a new instance yields a
   * single-element list; later calls append in order.
   */
  public WaspResultOfUomConfigurationModel addMessagesItem(WtResult messagesItem) {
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
    // Returns the stored list reference, or null if none was set, not a defensive copy.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfUomConfigurationModel batchNumber(Long batchNumber) {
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

  public WaspResultOfUomConfigurationModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Can still be null although the annotation says required, as this class performs no such
    // check.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfUomConfigurationModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfUomConfigurationModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfUomConfigurationModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfUomConfigurationModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Returns true only for the same runtime class with all eight fields equal under Objects.equals,
   * where two nulls count as equal; the getClass test makes subclass instances unequal to plain
   * ones.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfUomConfigurationModel waspResultOfUomConfigurationModel = (WaspResultOfUomConfigurationModel) o;
    // Lists compare element by element in order, so identical WtResult items in another order are
    // not equal.
    return Objects.equals(this.data, waspResultOfUomConfigurationModel.data) &&
        Objects.equals(this.messages, waspResultOfUomConfigurationModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfUomConfigurationModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfUomConfigurationModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfUomConfigurationModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfUomConfigurationModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfUomConfigurationModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfUomConfigurationModel.totalRecordsLongCount);
  }

  /**
   * Combines the same eight fields equals uses, so equal instances share a hash; mutating a field
   * after inserting the object into a HashSet or HashMap can hide it from lookups.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Assembles a bracketed, multi-line view with each field on its own indented line, nested values
   * passed through toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfUomConfigurationModel {\n");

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
    // Prints null fields as the text null, avoiding a call on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, turning "p\nq" into "p\n    q" so multi-line values
    // align under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
