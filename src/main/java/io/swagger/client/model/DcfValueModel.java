/*
 * Holds one field value record as a mutable bean that Gson maps to and from JSON through the key
 * named in each field's @SerializedName. The value can sit in a text, a number or a date field,
 * next to several Integer identifiers and a record status, and every one of these starts as null.
 * Each property has a fluent method that assigns and returns this, a getter and a void setter, and
 * they can be called in any order. equals, hashCode and toString all read the same eleven
 * serialized fields, while dataType stays outside all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class DcfValueModel {
  /**
   * The JSON key comes from the annotation string, not the Java field name, so renaming a field
   * keeps the wire format but editing the string changes it.
   */
  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  @SerializedName("DcfId")
  private Integer dcfId = null;

  @SerializedName("DcfLabel")
  private String dcfLabel = null;

  @SerializedName("DcfValueAssociationId")
  private Integer dcfValueAssociationId = null;

  @SerializedName("DcfTextValue")
  private String dcfTextValue = null;

  /**
   * BigDecimal keeps the exact digits and scale of the number, so 1.50 and 1.5 stay distinct
   * values here.
   */
  @SerializedName("DcfNumberValue")
  private BigDecimal dcfNumberValue = null;

  @SerializedName("DcfDateValue")
  private OffsetDateTime dcfDateValue = null;

  @SerializedName("DcfValueRecordStatus")
  private Integer dcfValueRecordStatus = null;

  @SerializedName("AssetTypeIDFilter")
  private Integer assetTypeIDFilter = null;

  @SerializedName("mobileFormId")
  private Integer mobileFormId = null;

  @SerializedName("BackOrForwardingDcfId")
  private Integer backOrForwardingDcfId = null;


    private int dataType;

  /**
   * Fluent form of the setter: new DcfValueModel().importRowNumber(1).dcfId(5) builds and fills an
   * instance in one expression, while setImportRowNumber does the same assignment without
   * returning anything.
   */
  public DcfValueModel importRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
    return this;
  }

  
  /**
   * required = true is only Swagger documentation; nothing in this class checks it, so the getter
   * returns null until a value is set or read from JSON.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getImportRowNumber() {
    return importRowNumber;
  }
  public void setImportRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
  }

  public DcfValueModel dcfId(Integer dcfId) {
    this.dcfId = dcfId;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "")
  public Integer getDcfId() {
    return dcfId;
  }
  public void setDcfId(Integer dcfId) {
    this.dcfId = dcfId;
  }

  public DcfValueModel dcfLabel(String dcfLabel) {
    this.dcfLabel = dcfLabel;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getDcfLabel() {
    return dcfLabel;
  }
  public void setDcfLabel(String dcfLabel) {
    this.dcfLabel = dcfLabel;
  }

  public DcfValueModel dcfValueAssociationId(Integer dcfValueAssociationId) {
    this.dcfValueAssociationId = dcfValueAssociationId;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "")
  public Integer getDcfValueAssociationId() {
    return dcfValueAssociationId;
  }
  public void setDcfValueAssociationId(Integer dcfValueAssociationId) {
    this.dcfValueAssociationId = dcfValueAssociationId;
  }

  public DcfValueModel dcfTextValue(String dcfTextValue) {
    this.dcfTextValue = dcfTextValue;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getDcfTextValue() {
    return dcfTextValue;
  }
  public void setDcfTextValue(String dcfTextValue) {
    this.dcfTextValue = dcfTextValue;
  }

  public DcfValueModel dcfNumberValue(BigDecimal dcfNumberValue) {
    this.dcfNumberValue = dcfNumberValue;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public BigDecimal getDcfNumberValue() {
    return dcfNumberValue;
  }
  public void setDcfNumberValue(BigDecimal dcfNumberValue) {
    this.dcfNumberValue = dcfNumberValue;
  }

  public DcfValueModel dcfDateValue(OffsetDateTime dcfDateValue) {
    this.dcfDateValue = dcfDateValue;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public OffsetDateTime getDcfDateValue() {
    return dcfDateValue;
  }
  public void setDcfDateValue(OffsetDateTime dcfDateValue) {
    this.dcfDateValue = dcfDateValue;
  }

  public DcfValueModel dcfValueRecordStatus(Integer dcfValueRecordStatus) {
    this.dcfValueRecordStatus = dcfValueRecordStatus;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "")
  public Integer getDcfValueRecordStatus() {
    return dcfValueRecordStatus;
  }
  public void setDcfValueRecordStatus(Integer dcfValueRecordStatus) {
    this.dcfValueRecordStatus = dcfValueRecordStatus;
  }

  public DcfValueModel assetTypeIDFilter(Integer assetTypeIDFilter) {
    this.assetTypeIDFilter = assetTypeIDFilter;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "AssetTypeIDFilter is used during Asset DCF validation")
  public Integer getAssetTypeIDFilter() {
    return assetTypeIDFilter;
  }
  public void setAssetTypeIDFilter(Integer assetTypeIDFilter) {
    this.assetTypeIDFilter = assetTypeIDFilter;
  }

  public DcfValueModel mobileFormId(Integer mobileFormId) {
    this.mobileFormId = mobileFormId;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "")
  public Integer getMobileFormId() {
    return mobileFormId;
  }
  public void setMobileFormId(Integer mobileFormId) {
    this.mobileFormId = mobileFormId;
  }

  public DcfValueModel backOrForwardingDcfId(Integer backOrForwardingDcfId) {
    this.backOrForwardingDcfId = backOrForwardingDcfId;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "for form id 1263 this will point back to the original form 200 dcf id For form id 200, this will point forward to the new dcf id copied during maintenance close complete or incomplete.")
  public Integer getBackOrForwardingDcfId() {
    return backOrForwardingDcfId;
  }
  public void setBackOrForwardingDcfId(Integer backOrForwardingDcfId) {
    this.backOrForwardingDcfId = backOrForwardingDcfId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference is equal to itself, so the field-by-field comparison is skipped.
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals a plain DcfValueModel, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DcfValueModel dcfValueModel = (DcfValueModel) o;
    // Objects.equals treats two nulls as equal, and it uses each type's own equals, so BigDecimal
    // 1.0 and 1.00 differ by scale, and OffsetDateTime 10:00+01:00 and 09:00Z differ even though
    // they are the same instant.
    return Objects.equals(this.importRowNumber, dcfValueModel.importRowNumber) &&
        Objects.equals(this.dcfId, dcfValueModel.dcfId) &&
        Objects.equals(this.dcfLabel, dcfValueModel.dcfLabel) &&
        Objects.equals(this.dcfValueAssociationId, dcfValueModel.dcfValueAssociationId) &&
        Objects.equals(this.dcfTextValue, dcfValueModel.dcfTextValue) &&
        Objects.equals(this.dcfNumberValue, dcfValueModel.dcfNumberValue) &&
        Objects.equals(this.dcfDateValue, dcfValueModel.dcfDateValue) &&
        Objects.equals(this.dcfValueRecordStatus, dcfValueModel.dcfValueRecordStatus) &&
        Objects.equals(this.assetTypeIDFilter, dcfValueModel.assetTypeIDFilter) &&
        Objects.equals(this.mobileFormId, dcfValueModel.mobileFormId) &&
        Objects.equals(this.backOrForwardingDcfId, dcfValueModel.backOrForwardingDcfId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal models always give equal hash
    // codes; a null field contributes 0.
    return Objects.hash(importRowNumber, dcfId, dcfLabel, dcfValueAssociationId, dcfTextValue, dcfNumberValue, dcfDateValue, dcfValueRecordStatus, assetTypeIDFilter, mobileFormId, backOrForwardingDcfId);
  }

  @Override
  public String toString()  {
    // Builds one line per field, for example "    dcfId: 5", between "class DcfValueModel {" and a
    // closing "}", and a field that was never set prints as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class DcfValueModel {\n");
    
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    dcfId: ").append(toIndentedString(dcfId)).append("\n");
    sb.append("    dcfLabel: ").append(toIndentedString(dcfLabel)).append("\n");
    sb.append("    dcfValueAssociationId: ").append(toIndentedString(dcfValueAssociationId)).append("\n");
    sb.append("    dcfTextValue: ").append(toIndentedString(dcfTextValue)).append("\n");
    sb.append("    dcfNumberValue: ").append(toIndentedString(dcfNumberValue)).append("\n");
    sb.append("    dcfDateValue: ").append(toIndentedString(dcfDateValue)).append("\n");
    sb.append("    dcfValueRecordStatus: ").append(toIndentedString(dcfValueRecordStatus)).append("\n");
    sb.append("    assetTypeIDFilter: ").append(toIndentedString(assetTypeIDFilter)).append("\n");
    sb.append("    mobileFormId: ").append(toIndentedString(mobileFormId)).append("\n");
    sb.append("    backOrForwardingDcfId: ").append(toIndentedString(backOrForwardingDcfId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A field that was never set prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // A nested value printing as "a\nb" comes out as "a\n    b", so its later lines line up under
    // the field name.
    return o.toString().replace("\n", "\n    ");
  }

    /**
     * Returns 0 when setDataType was never called.
     */
    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Auto-unboxes the Integer field to int, so it throws NullPointerException while dcfId is
     * still null; getDcfId returns the Integer, including null.
     */
    public int getDCFId() {
        return dcfId;
    }
}
