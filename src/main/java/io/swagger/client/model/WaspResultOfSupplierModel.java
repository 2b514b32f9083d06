/*
 * Holds one response envelope whose payload is a SupplierModel, along with a list of WtResult
 * messages, a batch number, four Boolean flags and a long record total. Gson fills the private
 * fields directly from the JSON keys named in each SerializedName annotation, so the Java field
 * names need not match the wire names. Each field can be assigned through a plain setter or
 * through a same-named fluent method that returns this, so assignments can be chained. equals,
 * hashCode and toString all cover the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with every field
 * null.
 */
public class WaspResultOfSupplierModel {
  /**
   * Each field starts as null, so a key missing from the JSON leaves its field null rather than a
   * zero or false default.
   */
  @SerializedName("Data")
  private SupplierModel data = null;

  /**
   * Stays null until messages() or setMessages() assigns a list, or addMessagesItem() creates one.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Boxed Boolean rather than boolean, so an absent flag stays null; unboxing it in a condition
   * such as if (r.isHasError()) throws NullPointerException when the key was not sent.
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
   * Fluent form of setData: it assigns the field and returns this, so a caller can write new
   * WaspResultOfSupplierModel().data(d).batchNumber(7L).
   */
  public WaspResultOfSupplierModel data(SupplierModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public SupplierModel getData() {
    return data;
  }

  public void setData(SupplierModel data) {
    this.data = data;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show through this
   * instance, and addMessagesItem appends into it.
   */
  public WaspResultOfSupplierModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so on a fresh instance two calls leave a list of size two
   * holding both items in call order.
   */
  public WaspResultOfSupplierModel addMessagesItem(WtResult messagesItem) {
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
    // Returns the stored list itself or null, so changes made through the returned list alter this
    // object.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfSupplierModel batchNumber(Long batchNumber) {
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

  public WaspResultOfSupplierModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Can return null even though the annotation marks the field required, since nothing in this
    // class checks it.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfSupplierModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfSupplierModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfSupplierModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfSupplierModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Equal only when both are the same runtime class and all eight fields match under
   * Objects.equals, which treats two nulls as equal; because of the getClass check, a subclass
   * instance never equals a plain one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfSupplierModel waspResultOfSupplierModel = (WaspResultOfSupplierModel) o;
    // messages is compared with List.equals, so the same WtResult items in a different order make
    // two results unequal.
    return Objects.equals(this.data, waspResultOfSupplierModel.data) &&
        Objects.equals(this.messages, waspResultOfSupplierModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfSupplierModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfSupplierModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfSupplierModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfSupplierModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfSupplierModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfSupplierModel.totalRecordsLongCount);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects get equal hashes; every field is
   * mutable, so changing one after storing the object in a HashSet or as a HashMap key can make it
   * unfindable.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Builds a multi-line dump with one indented line per field, passing each value through
   * toIndentedString so nested output stays aligned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfSupplierModel {\n");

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
    // A null field prints as the word null instead of failing on a toString() call.
    if (o == null) {
      return "null";
    }
    // Only continuation lines gain indentation: a value printing as "a\nb" becomes "a\n    b", so
    // its later lines sit four spaces deeper.
    return o.toString().replace("\n", "\n    ");
  }

}
