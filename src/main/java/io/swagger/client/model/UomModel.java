/*
 * Holds one unit of measure as a mutable bean that Gson maps to and from JSON through the
 * @SerializedName keys. It carries the unit's id, a WtUomTypes type, its name, abbreviation and a
 * discrete flag, together with created and last-updated audit values, a record status and a
 * row-version string; the annotation marks uomTypeName as display-only and not set by the backend.
 * Each property has a fluent method that returns this, plus a getter and setter, and no call order
 * is needed. equals, hashCode and toString each walk the same twelve fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class UomModel   {
  /**
   * Every field starts null, and the required marks on getters are Swagger metadata only, so a
   * partly filled model can still be serialized.
   */
  @SerializedName("UomId")
  private Integer uomId = null;

  /**
   * The type is held as the WtUomTypes enum rather than a number, so a value is converted by that
   * type's own JSON mapping.
   */
  @SerializedName("UomTypeId")
  private WtUomTypes uomTypeId = null;

  @SerializedName("UomName")
  private String uomName = null;

  /**
   * Per its annotation the type name is only for display and the backend does not set it, so
   * uomTypeId, not this string, identifies the type.
   */
  @SerializedName("UomTypeName")
  private String uomTypeName = null;

  @SerializedName("UomAbbreviation")
  private String uomAbbreviation = null;

  /**
   * A Boolean wrapper gives three states: true, false, and null when the value was never set or
   * was absent from the JSON.
   */
  @SerializedName("UomDiscrete")
  private Boolean uomDiscrete = null;

  @SerializedName("UomCreatedBy")
  private String uomCreatedBy = null;

  /**
   * OffsetDateTime keeps the UTC offset it was parsed with, and its equals compares that offset,
   * so the same instant written as 10:00Z and as 12:00+02:00 counts as different values here.
   */
  @SerializedName("UomCreatedDate")
  private OffsetDateTime uomCreatedDate = null;

  @SerializedName("UomLastUpdatedBy")
  private String uomLastUpdatedBy = null;

  @SerializedName("UomLastUpdatedDate")
  private OffsetDateTime uomLastUpdatedDate = null;

  @SerializedName("UomRecordStatus")
  private WtDatabaseRecordStatus uomRecordStatus = null;

  /**
   * Stored as an opaque String; this class only copies it in and out and never reads it.
   */
  @SerializedName("UomRowVersion")
  private String uomRowVersion = null;

  /**
   * Returning this allows chaining, e.g. new
   * UomModel().uomId(5).uomName("Kilogram").uomDiscrete(false).
   */
  public UomModel uomId(Integer uomId) {
    this.uomId = uomId;
    return this;
  }

   /**
   * Get uomId
   * @return uomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getUomId() {
    return uomId;
  }

  public void setUomId(Integer uomId) {
    this.uomId = uomId;
  }

  public UomModel uomTypeId(WtUomTypes uomTypeId) {
    this.uomTypeId = uomTypeId;
    return this;
  }

   /**
   * Get uomTypeId
   * @return uomTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public WtUomTypes getUomTypeId() {
    return uomTypeId;
  }

  public void setUomTypeId(WtUomTypes uomTypeId) {
    this.uomTypeId = uomTypeId;
  }

  public UomModel uomName(String uomName) {
    this.uomName = uomName;
    return this;
  }

   /**
   * Get uomName
   * @return uomName
  **/
  @ApiModelProperty(value = "")
  public String getUomName() {
    return uomName;
  }

  public void setUomName(String uomName) {
    this.uomName = uomName;
  }

  public UomModel uomTypeName(String uomTypeName) {
    this.uomTypeName = uomTypeName;
    return this;
  }

   /**
   * for Front end convenience only, this is not set in the backend
   * @return uomTypeName
  **/
  @ApiModelProperty(value = "for Front end convenience only, this is not set in the backend")
  public String getUomTypeName() {
    return uomTypeName;
  }

  public void setUomTypeName(String uomTypeName) {
    this.uomTypeName = uomTypeName;
  }

  public UomModel uomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
    return this;
  }

   /**
   * Get uomAbbreviation
   * @return uomAbbreviation
  **/
  @ApiModelProperty(value = "")
  public String getUomAbbreviation() {
    return uomAbbreviation;
  }

  public void setUomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
  }

  public UomModel uomDiscrete(Boolean uomDiscrete) {
    this.uomDiscrete = uomDiscrete;
    return this;
  }

   /**
   * Get uomDiscrete
   * @return uomDiscrete
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isUomDiscrete() {
    return uomDiscrete;
  }

  public void setUomDiscrete(Boolean uomDiscrete) {
    this.uomDiscrete = uomDiscrete;
  }

  public UomModel uomCreatedBy(String uomCreatedBy) {
    this.uomCreatedBy = uomCreatedBy;
    return this;
  }

   /**
   * Get uomCreatedBy
   * @return uomCreatedBy
  **/
  @ApiModelProperty(value = "")
  public String getUomCreatedBy() {
    return uomCreatedBy;
  }

  public void setUomCreatedBy(String uomCreatedBy) {
    this.uomCreatedBy = uomCreatedBy;
  }

  public UomModel uomCreatedDate(OffsetDateTime uomCreatedDate) {
    this.uomCreatedDate = uomCreatedDate;
    return this;
  }

   /**
   * Get uomCreatedDate
   * @return uomCreatedDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getUomCreatedDate() {
    return uomCreatedDate;
  }

  public void setUomCreatedDate(OffsetDateTime uomCreatedDate) {
    this.uomCreatedDate = uomCreatedDate;
  }

  public UomModel uomLastUpdatedBy(String uomLastUpdatedBy) {
    this.uomLastUpdatedBy = uomLastUpdatedBy;
    return this;
  }

   /**
   * Get uomLastUpdatedBy
   * @return uomLastUpdatedBy
  **/
  @ApiModelProperty(value = "")
  public String getUomLastUpdatedBy() {
    return uomLastUpdatedBy;
  }

  public void setUomLastUpdatedBy(String uomLastUpdatedBy) {
    this.uomLastUpdatedBy = uomLastUpdatedBy;
  }

  public UomModel uomLastUpdatedDate(OffsetDateTime uomLastUpdatedDate) {
    this.uomLastUpdatedDate = uomLastUpdatedDate;
    return this;
  }

   /**
   * Get uomLastUpdatedDate
   * @return uomLastUpdatedDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getUomLastUpdatedDate() {
    return uomLastUpdatedDate;
  }

  /**
   * Nothing here keeps this consistent with uomCreatedDate; the two timestamps are independent
   * fields.
   */
  public void setUomLastUpdatedDate(OffsetDateTime uomLastUpdatedDate) {
    this.uomLastUpdatedDate = uomLastUpdatedDate;
  }

  public UomModel uomRecordStatus(WtDatabaseRecordStatus uomRecordStatus) {
    this.uomRecordStatus = uomRecordStatus;
    return this;
  }

   /**
   * Get uomRecordStatus
   * @return uomRecordStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public WtDatabaseRecordStatus getUomRecordStatus() {
    return uomRecordStatus;
  }

  public void setUomRecordStatus(WtDatabaseRecordStatus uomRecordStatus) {
    this.uomRecordStatus = uomRecordStatus;
  }

  public UomModel uomRowVersion(String uomRowVersion) {
    this.uomRowVersion = uomRowVersion;
    return this;
  }

   /**
   * Get uomRowVersion
   * @return uomRowVersion
  **/
  @ApiModelProperty(value = "")
  public String getUomRowVersion() {
    return uomRowVersion;
  }

  public void setUomRowVersion(String uomRowVersion) {
    this.uomRowVersion = uomRowVersion;
  }


  /**
   * Using getClass() instead of instanceof means a subclass instance never equals a plain
   * UomModel, which keeps the comparison symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UomModel uomModel = (UomModel) o;
    // All twelve fields are compared, the audit and row-version fields included, so the same unit
    // fetched before and after an update is unequal even when its name and type are unchanged.
    return Objects.equals(this.uomId, uomModel.uomId) &&
        Objects.equals(this.uomTypeId, uomModel.uomTypeId) &&
        Objects.equals(this.uomName, uomModel.uomName) &&
        Objects.equals(this.uomTypeName, uomModel.uomTypeName) &&
        Objects.equals(this.uomAbbreviation, uomModel.uomAbbreviation) &&
        Objects.equals(this.uomDiscrete, uomModel.uomDiscrete) &&
        Objects.equals(this.uomCreatedBy, uomModel.uomCreatedBy) &&
        Objects.equals(this.uomCreatedDate, uomModel.uomCreatedDate) &&
        Objects.equals(this.uomLastUpdatedBy, uomModel.uomLastUpdatedBy) &&
        Objects.equals(this.uomLastUpdatedDate, uomModel.uomLastUpdatedDate) &&
        Objects.equals(this.uomRecordStatus, uomModel.uomRecordStatus) &&
        Objects.equals(this.uomRowVersion, uomModel.uomRowVersion);
  }

  /**
   * Hashes exactly the fields equals compares, so equal models hash alike; changing a field while
   * the model sits in a hash-based collection leaves it under a stale hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uomId, uomTypeId, uomName, uomTypeName, uomAbbreviation, uomDiscrete, uomCreatedBy, uomCreatedDate, uomLastUpdatedBy, uomLastUpdatedDate, uomRecordStatus, uomRowVersion);
  }


  /**
   * Prints one four-space-indented line per field in declaration order; nested values go through
   * toIndentedString so their extra lines stay aligned.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UomModel {\n");
    
    sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
    sb.append("    uomTypeId: ").append(toIndentedString(uomTypeId)).append("\n");
    sb.append("    uomName: ").append(toIndentedString(uomName)).append("\n");
    sb.append("    uomTypeName: ").append(toIndentedString(uomTypeName)).append("\n");
    sb.append("    uomAbbreviation: ").append(toIndentedString(uomAbbreviation)).append("\n");
    sb.append("    uomDiscrete: ").append(toIndentedString(uomDiscrete)).append("\n");
    sb.append("    uomCreatedBy: ").append(toIndentedString(uomCreatedBy)).append("\n");
    sb.append("    uomCreatedDate: ").append(toIndentedString(uomCreatedDate)).append("\n");
    sb.append("    uomLastUpdatedBy: ").append(toIndentedString(uomLastUpdatedBy)).append("\n");
    sb.append("    uomLastUpdatedDate: ").append(toIndentedString(uomLastUpdatedDate)).append("\n");
    sb.append("    uomRecordStatus: ").append(toIndentedString(uomRecordStatus)).append("\n");
    sb.append("    uomRowVersion: ").append(toIndentedString(uomRowVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text null so a missing field prints instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every line after the first gets four more spaces, e.g. "x\ny" becomes "x\n    y", while the
    // first line follows the caller's label.
    return o.toString().replace("\n", "\n    ");
  }
}
