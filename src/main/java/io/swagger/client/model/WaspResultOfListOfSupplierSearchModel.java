/*
 * Holds one response envelope whose Data is a list of SupplierSearchModel entries, alongside a
 * list of WtResult messages, a batch number, four status flags and a total record count. Gson uses
 * the @SerializedName keys to map JSON properties onto the fields, so the quoted names, not the
 * Java names, must match the payload. Fields start null and remain null when a key is missing.
 * Fluent methods, add helpers and setters all update the same fields, while equals, hashCode and
 * toString read all eight, which means any new field has to be added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaspResultOfListOfSupplierSearchModel {
  @SerializedName("Data")
  private List<SupplierSearchModel> data = null;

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
   * Assigns the reference and returns this for chaining, e.g. new
   * WaspResultOfListOfSupplierSearchModel().data(rows).totalRecordsLongCount(10L).
   */
  public WaspResultOfListOfSupplierSearchModel data(List<SupplierSearchModel> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, so adding two items to a fresh object gives a
   * two-element list in call order.
   */
  public WaspResultOfListOfSupplierSearchModel addDataItem(SupplierSearchModel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

  
  @ApiModelProperty(value = "")
  public List<SupplierSearchModel> getData() {
    // Hands back the same list object, so editing it edits this model and changes its hashCode.
    return data;
  }
  public void setData(List<SupplierSearchModel> data) {
    this.data = data;
  }

  public WaspResultOfListOfSupplierSearchModel messages(List<WtResult> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * Uses the same lazy creation as addDataItem, applied to the messages list.
   */
  public WaspResultOfListOfSupplierSearchModel addMessagesItem(WtResult messagesItem) {
    if (this.messages == null) {
      this.messages = new ArrayList<>();
    }
    this.messages.add(messagesItem);
    return this;
  }

  
  @ApiModelProperty(value = "")
  public List<WtResult> getMessages() {
    return messages;
  }
  public void setMessages(List<WtResult> messages) {
    this.messages = messages;
  }

  public WaspResultOfListOfSupplierSearchModel batchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public Long getBatchNumber() {
    return batchNumber;
  }
  public void setBatchNumber(Long batchNumber) {
    this.batchNumber = batchNumber;
  }

  public WaspResultOfListOfSupplierSearchModel hasError(Boolean hasError) {
    this.hasError = hasError;
    return this;
  }

  
  /**
   * required = true is only descriptive metadata; this can still return null, and unboxing null
   * into a boolean throws NullPointerException.
   */
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasError() {
    return hasError;
  }
  public void setHasError(Boolean hasError) {
    this.hasError = hasError;
  }

  public WaspResultOfListOfSupplierSearchModel hasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
    return this;
  }

  
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasHttpError() {
    return hasHttpError;
  }
  public void setHasHttpError(Boolean hasHttpError) {
    this.hasHttpError = hasHttpError;
  }

  public WaspResultOfListOfSupplierSearchModel hasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
    return this;
  }

  
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasMessage() {
    return hasMessage;
  }
  public void setHasMessage(Boolean hasMessage) {
    this.hasMessage = hasMessage;
  }

  public WaspResultOfListOfSupplierSearchModel hasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
    return this;
  }

  
  /**
   * Also not enforced as required; a null here is distinct from false, so a check for more
   * remaining data must handle null separately.
   */
  @ApiModelProperty(required = true,
      value = "")
  public Boolean isHasSuccessWithMoreDataRemaining() {
    return hasSuccessWithMoreDataRemaining;
  }
  public void setHasSuccessWithMoreDataRemaining(Boolean hasSuccessWithMoreDataRemaining) {
    this.hasSuccessWithMoreDataRemaining = hasSuccessWithMoreDataRemaining;
  }

  public WaspResultOfListOfSupplierSearchModel totalRecordsLongCount(Long totalRecordsLongCount) {
    this.totalRecordsLongCount = totalRecordsLongCount;
    return this;
  }

  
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
    // getClass equality, not instanceof, so subclass instances never match this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WaspResultOfListOfSupplierSearchModel waspResultOfListOfSupplierSearchModel = (WaspResultOfListOfSupplierSearchModel) o;
    // Objects.equals is null-safe on both sides, so two fresh instances are equal; the lists are
    // compared element by element in order.
    return Objects.equals(this.data, waspResultOfListOfSupplierSearchModel.data) &&
        Objects.equals(this.messages, waspResultOfListOfSupplierSearchModel.messages) &&
        Objects.equals(this.batchNumber, waspResultOfListOfSupplierSearchModel.batchNumber) &&
        Objects.equals(this.hasError, waspResultOfListOfSupplierSearchModel.hasError) &&
        Objects.equals(this.hasHttpError, waspResultOfListOfSupplierSearchModel.hasHttpError) &&
        Objects.equals(this.hasMessage, waspResultOfListOfSupplierSearchModel.hasMessage) &&
        Objects.equals(this.hasSuccessWithMoreDataRemaining, waspResultOfListOfSupplierSearchModel.hasSuccessWithMoreDataRemaining) &&
        Objects.equals(this.totalRecordsLongCount, waspResultOfListOfSupplierSearchModel.totalRecordsLongCount);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, keeping equal objects' hashes equal; because the
    // lists hash by content, adding to one after the object is a HashMap key changes its hash.
    return Objects.hash(data, messages, batchNumber, hasError, hasHttpError, hasMessage, hasSuccessWithMoreDataRemaining, totalRecordsLongCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class, and each field follows on its own line indented four spaces.
    sb.append("class WaspResultOfListOfSupplierSearchModel {\n");
    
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
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line but the first by four spaces so nested multi-line values nest under their
    // label, e.g. "p\nq" becomes "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
