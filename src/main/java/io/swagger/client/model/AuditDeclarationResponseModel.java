/*
 * Holds one audit declaration record for JSON exchange through Gson, with each Java field mapped
 * to a capitalized wire name by @SerializedName. Every field starts null and is filled either by
 * Gson or by callers, through plain setters or through fluent methods that set the same field and
 * return this so calls can be chained. equals, hashCode and toString all cover the same eleven
 * fields in the same order, so they must be changed together when a field is added or removed.
 * toString delegates each value to toIndentedString so multi-line values stay aligned under their
 * label.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * The required flags on the getter annotations only document the API; nothing in this class checks
 * them, so a new instance holds null in every field, required or not, until something sets it.
 */
public class AuditDeclarationResponseModel {
  /**
   * The JSON key comes from the annotation string, not the Java name, so renaming the field keeps
   * the wire format but editing the string changes it; note keys such as "TrackbyId" differ from
   * the Java casing.
   */
  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  /**
   * Kept as an OffsetDateTime, so the offset travels with the instant; equals compares date-time
   * and offset, so 10:00Z and 11:00+01:00 are the same instant but make two instances unequal.
   */
  @SerializedName("UtcDateTimeOfAuditEvent")
  private OffsetDateTime utcDateTimeOfAuditEvent = null;

  @SerializedName("TransactionRecordSource")
  private String transactionRecordSource = null;

  @SerializedName("LastKnownDepartmentId")
  private Integer lastKnownDepartmentId = null;

  @SerializedName("TransactionId")
  private Integer transactionId = null;

  /**
   * The only Long field, so batch numbers above Integer.MAX_VALUE (2147483647) fit here while
   * every other id is limited to the int range.
   */
  @SerializedName("AuditBatchNumber")
  private Long auditBatchNumber = null;

  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("DepartmentId")
  private Integer departmentId = null;

  @SerializedName("TransTypeNo")
  private Integer transTypeNo = null;

  /**
   * Fluent form of setAssetId: it assigns and returns this, so new
   * AuditDeclarationResponseModel().assetId(5).locationId(2) builds an instance in one expression.
   */
  public AuditDeclarationResponseModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Id of the fixed/capital or multi-quantity inventory asset that was counted or reconciled
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "Id of the fixed/capital or multi-quantity inventory asset that was counted or reconciled")
  public Integer getAssetId() {
    return assetId;
  }

  /**
   * Plain setter with no validation; null is accepted and simply clears the field.
   */
  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public AuditDeclarationResponseModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * location where the counting or reconciliation took place for the asset id. For fixed (single quantity fixed/capital) assets, this value will be ignored
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "location where the counting or reconciliation took place for the asset id. For fixed (single quantity fixed/capital) assets, this value will be ignored")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public AuditDeclarationResponseModel containerId(Integer containerId) {
    this.containerId = containerId;
    return this;
  }

   /**
   * Get containerId
   * @return containerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getContainerId() {
    return containerId;
  }

  public void setContainerId(Integer containerId) {
    this.containerId = containerId;
  }

  public AuditDeclarationResponseModel utcDateTimeOfAuditEvent(OffsetDateTime utcDateTimeOfAuditEvent) {
    this.utcDateTimeOfAuditEvent = utcDateTimeOfAuditEvent;
    return this;
  }

   /**
   * date/time of actual user audit count/start/ or reconciliation
   * @return utcDateTimeOfAuditEvent
  **/
  @ApiModelProperty(value = "date/time of actual user audit count/start/ or reconciliation")
  public OffsetDateTime getUtcDateTimeOfAuditEvent() {
    return utcDateTimeOfAuditEvent;
  }

  public void setUtcDateTimeOfAuditEvent(OffsetDateTime utcDateTimeOfAuditEvent) {
    this.utcDateTimeOfAuditEvent = utcDateTimeOfAuditEvent;
  }

  public AuditDeclarationResponseModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * Get transactionRecordSource
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "")
  public String getTransactionRecordSource() {
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  public AuditDeclarationResponseModel lastKnownDepartmentId(Integer lastKnownDepartmentId) {
    this.lastKnownDepartmentId = lastKnownDepartmentId;
    return this;
  }

   /**
   * non serializable read only field used during processing
   * @return lastKnownDepartmentId
  **/
  @ApiModelProperty(value = "non serializable read only field used during processing")
  public Integer getLastKnownDepartmentId() {
    return lastKnownDepartmentId;
  }

  public void setLastKnownDepartmentId(Integer lastKnownDepartmentId) {
    this.lastKnownDepartmentId = lastKnownDepartmentId;
  }

  public AuditDeclarationResponseModel transactionId(Integer transactionId) {
    this.transactionId = transactionId;
    return this;
  }

   /**
   * Get transactionId
   * @return transactionId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(Integer transactionId) {
    this.transactionId = transactionId;
  }

  public AuditDeclarationResponseModel auditBatchNumber(Long auditBatchNumber) {
    this.auditBatchNumber = auditBatchNumber;
    return this;
  }

   /**
   * Get auditBatchNumber
   * @return auditBatchNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getAuditBatchNumber() {
    return auditBatchNumber;
  }

  public void setAuditBatchNumber(Long auditBatchNumber) {
    this.auditBatchNumber = auditBatchNumber;
  }

  public AuditDeclarationResponseModel trackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
    return this;
  }

   /**
   * Get trackbyId
   * @return trackbyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyId() {
    return trackbyId;
  }

  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }

  public AuditDeclarationResponseModel departmentId(Integer departmentId) {
    this.departmentId = departmentId;
    return this;
  }

   /**
   * Get departmentId
   * @return departmentId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDepartmentId() {
    return departmentId;
  }

  public void setDepartmentId(Integer departmentId) {
    this.departmentId = departmentId;
  }

  public AuditDeclarationResponseModel transTypeNo(Integer transTypeNo) {
    this.transTypeNo = transTypeNo;
    return this;
  }

   /**
   * Get transTypeNo
   * @return transTypeNo
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTransTypeNo() {
    return transTypeNo;
  }

  public void setTransTypeNo(Integer transTypeNo) {
    this.transTypeNo = transTypeNo;
  }


  @Override
  public boolean equals(Object o) {
    // Identity shortcut so comparing an instance with itself skips the field-by-field checks.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuditDeclarationResponseModel auditDeclarationResponseModel = (AuditDeclarationResponseModel) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with no fields set
    // compare equal, and a null on only one side makes the result false.
    return Objects.equals(this.assetId, auditDeclarationResponseModel.assetId) &&
        Objects.equals(this.locationId, auditDeclarationResponseModel.locationId) &&
        Objects.equals(this.containerId, auditDeclarationResponseModel.containerId) &&
        Objects.equals(this.utcDateTimeOfAuditEvent, auditDeclarationResponseModel.utcDateTimeOfAuditEvent) &&
        Objects.equals(this.transactionRecordSource, auditDeclarationResponseModel.transactionRecordSource) &&
        Objects.equals(this.lastKnownDepartmentId, auditDeclarationResponseModel.lastKnownDepartmentId) &&
        Objects.equals(this.transactionId, auditDeclarationResponseModel.transactionId) &&
        Objects.equals(this.auditBatchNumber, auditDeclarationResponseModel.auditBatchNumber) &&
        Objects.equals(this.trackbyId, auditDeclarationResponseModel.trackbyId) &&
        Objects.equals(this.departmentId, auditDeclarationResponseModel.departmentId) &&
        Objects.equals(this.transTypeNo, auditDeclarationResponseModel.transTypeNo);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, which keeps equal objects at equal hash codes;
    // because every field is mutable, changing one after the instance is stored in a HashSet or
    // used as a HashMap key leaves it under its old hash, so lookups miss it.
    return Objects.hash(assetId, locationId, containerId, utcDateTimeOfAuditEvent, transactionRecordSource, lastKnownDepartmentId, transactionId, auditBatchNumber, trackbyId, departmentId, transTypeNo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces one labelled line per field, for example "class AuditDeclarationResponseModel {\n
    // assetId: 5\n ... }", with unset fields printed as null.
    sb.append("class AuditDeclarationResponseModel {\n");
    
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    utcDateTimeOfAuditEvent: ").append(toIndentedString(utcDateTimeOfAuditEvent)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    lastKnownDepartmentId: ").append(toIndentedString(lastKnownDepartmentId)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    auditBatchNumber: ").append(toIndentedString(auditBatchNumber)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    departmentId: ").append(toIndentedString(departmentId)).append("\n");
    sb.append("    transTypeNo: ").append(toIndentedString(transTypeNo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null rather than causing a NullPointerException on
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a value rendering as "a\nb" becomes "a\n    b" and
    // its second line lines up with the four-space field indent used by toString.
    return o.toString().replace("\n", "\n    ");
  }

}
