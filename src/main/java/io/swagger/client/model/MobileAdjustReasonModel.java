/*
 * Carries a flat record of four Integer and two String values that Gson maps to and from JSON
 * under the keys in each @SerializedName annotation. Fields start null, each has a fluent method
 * that assigns and returns this for chaining plus a getter and setter over the same field, and
 * equals, hashCode and toString each cover all six fields, so a new field must be added to all
 * three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * MobileAdjustReasonModel
 */

public class MobileAdjustReasonModel {
  @SerializedName("ReasonId")
  private Integer reasonId = null;

  @SerializedName("SortOrder")
  private Integer sortOrder = null;

  @SerializedName("AdjustCode")
  private String adjustCode = null;

  @SerializedName("AdjustCodeLangLabel")
  private String adjustCodeLangLabel = null;

  @SerializedName("AdjustReason")
  private Integer adjustReason = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  /**
   * Returns this so calls chain, for example new
   * MobileAdjustReasonModel().reasonId(3).sortOrder(1); the setter below writes the same field
   * without returning anything.
   */
  public MobileAdjustReasonModel reasonId(Integer reasonId) {
    this.reasonId = reasonId;
    return this;
  }

   /**
   * Get reasonId
   * @return reasonId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getReasonId() {
    // The required flag only describes the API model; nothing here enforces it, so the id can
    // still be null.
    return reasonId;
  }

  public void setReasonId(Integer reasonId) {
    this.reasonId = reasonId;
  }

  public MobileAdjustReasonModel sortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

   /**
   * Get sortOrder
   * @return sortOrder
  **/
  @ApiModelProperty(value = "")
  public Integer getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(Integer sortOrder) {
    this.sortOrder = sortOrder;
  }

  public MobileAdjustReasonModel adjustCode(String adjustCode) {
    this.adjustCode = adjustCode;
    return this;
  }

   /**
   * Get adjustCode
   * @return adjustCode
  **/
  @ApiModelProperty(value = "")
  public String getAdjustCode() {
    return adjustCode;
  }

  public void setAdjustCode(String adjustCode) {
    this.adjustCode = adjustCode;
  }

  public MobileAdjustReasonModel adjustCodeLangLabel(String adjustCodeLangLabel) {
    this.adjustCodeLangLabel = adjustCodeLangLabel;
    return this;
  }

   /**
   * Get adjustCodeLangLabel
   * @return adjustCodeLangLabel
  **/
  @ApiModelProperty(value = "")
  public String getAdjustCodeLangLabel() {
    return adjustCodeLangLabel;
  }

  public void setAdjustCodeLangLabel(String adjustCodeLangLabel) {
    this.adjustCodeLangLabel = adjustCodeLangLabel;
  }

  public MobileAdjustReasonModel adjustReason(Integer adjustReason) {
    this.adjustReason = adjustReason;
    return this;
  }

   /**
   * Get adjustReason
   * @return adjustReason
  **/
  @ApiModelProperty(value = "")
  public Integer getAdjustReason() {
    return adjustReason;
  }

  public void setAdjustReason(Integer adjustReason) {
    this.adjustReason = adjustReason;
  }

  public MobileAdjustReasonModel syncStatus(Integer syncStatus) {
    this.syncStatus = syncStatus;
    return this;
  }

   /**
   * Get syncStatus
   * @return syncStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSyncStatus() {
    return syncStatus;
  }

  public void setSyncStatus(Integer syncStatus) {
    this.syncStatus = syncStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof keeps subclass instances from ever comparing equal to
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileAdjustReasonModel mobileAdjustReasonModel = (MobileAdjustReasonModel) o;
    // Objects.equals treats two nulls as a match, so two instances with nothing set are equal.
    return Objects.equals(this.reasonId, mobileAdjustReasonModel.reasonId) &&
        Objects.equals(this.sortOrder, mobileAdjustReasonModel.sortOrder) &&
        Objects.equals(this.adjustCode, mobileAdjustReasonModel.adjustCode) &&
        Objects.equals(this.adjustCodeLangLabel, mobileAdjustReasonModel.adjustCodeLangLabel) &&
        Objects.equals(this.adjustReason, mobileAdjustReasonModel.adjustReason) &&
        Objects.equals(this.syncStatus, mobileAdjustReasonModel.syncStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares; changing any of them after insertion into a
    // hash-based collection leaves the entry under a stale hash.
    return Objects.hash(reasonId, sortOrder, adjustCode, adjustCodeLangLabel, adjustReason, syncStatus);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileAdjustReasonModel {\n");
    
    // Each line is four spaces, the field name, a colon and the value, for example "    reasonId:
    // 3".
    sb.append("    reasonId: ").append(toIndentedString(reasonId)).append("\n");
    sb.append("    sortOrder: ").append(toIndentedString(sortOrder)).append("\n");
    sb.append("    adjustCode: ").append(toIndentedString(adjustCode)).append("\n");
    sb.append("    adjustCodeLangLabel: ").append(toIndentedString(adjustCodeLangLabel)).append("\n");
    sb.append("    adjustReason: ").append(toIndentedString(adjustReason)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only a String field holding a newline is changed here: an adjustCode of "A\nB" prints as
    // "A", then "    B" on the next line, keeping the block aligned.
    return o.toString().replace("\n", "\n    ");
  }

}
