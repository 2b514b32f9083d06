/*
 * Carries one UserPrivilegeModel payload in a response envelope that also holds WtResult messages,
 * a batch number, four Boolean flags and a long record total. Gson binds each private field to the
 * JSON key named in its SerializedName annotation. Each field can be written through a setter or
 * through a same-named fluent method that returns this for chained building, and read through a
 * getter, with the Boolean ones read through isHas methods. equals, hashCode and toString all
 * depend on the same eight fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with all fields null.
 */
public class WaspResultOfUserPrivilegeModel {
  /**
   * Starts null; a missing Data key in the JSON leaves it that way.
   */
  @SerializedName("Data")
  private UserPrivilegeModel data = null;

  /**
   * Null until a list is set or addMessagesItem() builds one, so readers must allow for null.
   */
  @SerializedName("Messages")
  private List<WtResult> messages = null;

  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Kept as a boxed Boolean so an absent flag is null; a direct if (x.isHasError()) would unbox it
   * and throw NullPointerException.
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
   * Fluent setter returning this, so calls chain, e.g. new
   * WaspResultOfUserPrivilegeModel().data(p).hasMessage(true).
   */
  public WaspResultOfUserPrivilegeModel data(UserPrivilegeModel data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty(value = "")
  public UserPrivilegeModel getData() {
    return data;
  }

  public void setData(UserPrivilegeModel data) {
    this.data = data;
  }

  /**
   * Stores the given list reference as is, so later edits to that list are visible here too.
   */
  public WaspResultOfUserPrivilegeModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Lazily creates an ArrayList when messages is null, then appends; two calls on a fresh object
   * give a two-item list in call order.
   */
  public WaspResultOfUserPrivilegeModel addMessagesItem(WtResult messagesItem) {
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
    // Exposes the internal list, or null, so changes through the returned list affect this object.
    return messages;
  }

  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfUserPrivilegeModel batchNumber(Long batchNumber) {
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

  public WaspResultOfUserPrivilegeModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

   /**
   * Get hasError
   * @return hasError
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasError() {
    // Returns null when the flag was never set, even though the annotation lists it as required;
    // nothing here enforces that.
    return hasError;
  }

  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfUserPrivilegeModel hasHttpError(Boolean hasHttpError) {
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

  public WaspResultOfUserPrivilegeModel hasMessage(Boolean hasMessage) {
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

  public WaspResultOfUserPrivilegeModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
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

  public WaspResultOfUserPrivilegeModel totalRecordsLongCount(Long totalRecordsLongCount) {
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
   * Requires an identical runtime class and all eight fields equal under null-safe Objects.equals;
   * because of getClass, subclasses never compare equal to this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfUserPrivilegeModel waspResultOfUserPrivilegeModel = (WaspResultOfUserPrivilegeModel) o;
    // List.equals makes the messages check order-dependent, so the same items in different order
    // yield false.
    return Objects.equals(this.data, waspResultOfUserPrivilegeModel.data) &&
        Objects.equals(this.messages, waspResultOfUserPrivilegeModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfUserPrivilegeModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfUserPrivilegeModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfUserPrivilegeModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfUserPrivilegeModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfUserPrivilegeModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfUserPrivilegeModel.totalRecordsLongCount);
  }

  /**
   * Hashes the same fields equals compares, so equal objects hash alike; changing a field while
   * the object sits in a hash-based collection can make it unreachable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  /**
   * Renders a multi-line summary, one field per indented line, using toIndentedString so nested
   * output lines up.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WaspResultOfUserPrivilegeModel {\n");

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
    // Emits the text null for a null field instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Indents all but the first line by four extra spaces: "m\nn" becomes "m\n    n", keeping
    // nested output under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
