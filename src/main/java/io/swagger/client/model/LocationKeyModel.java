/*
 * Holds one record of quantities, location and asset ids, tracking values and audit details as a
 * mutable bean that Gson maps to and from JSON, using the key named in each field's
 * @SerializedName. Every field has three accessors: a fluent method that sets it and returns this
 * for chaining, a getter, and a void setter. The fluent method and the setter write the same
 * field, so either can fill an instance. equals and hashCode cover all eighteen fields. toString
 * prints one field per line and passes each value through toIndentedString so that multi-line
 * values stay indented inside the block.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class LocationKeyModel {
  /**
   * Gson reads and writes the key in the annotation, not the Java field name, so renaming a field
   * leaves the JSON unchanged while editing the annotation string changes the wire key. BigDecimal
   * keeps the quantity as an exact decimal with its scale.
   */
  @SerializedName("AtlkCurrentQty")
  private BigDecimal atlkCurrentQty = null;

  @SerializedName("ImmediateLocationId")
  private Integer immediateLocationId = null;

  @SerializedName("ImmediateContainerOrGroupingId")
  private Integer immediateContainerOrGroupingId = null;

  @SerializedName("TrackbySerialNumber")
  private Integer trackbySerialNumber = null;

  /**
   * The three tracking strings below are not marked required, so null is an expected value for
   * them.
   */
  @SerializedName("TrackbyDateCode")
  private String trackbyDateCode = null;

  @SerializedName("TrackbyLot")
  private String trackbyLot = null;

  @SerializedName("TrackbyLpn")
  private String trackbyLpn = null;

  @SerializedName("AssetGroupingAssetId")
  private Integer assetGroupingAssetId = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ApplicationId")
  private Integer applicationId = null;

  /**
   * The row version is carried as an opaque String: it is stored and compared as given and never
   * parsed.
   */
  @SerializedName("AtlkRowVersion")
  private String atlkRowVersion = null;

  @SerializedName("LatestAuditTransId")
  private Integer latestAuditTransId = null;

  @SerializedName("LatestReconcileTransId")
  private Integer latestReconcileTransId = null;

  /**
   * The timestamp keeps its UTC offset, and equals compares it including that offset, so the same
   * instant written with two different offsets gives unequal objects.
   */
  @SerializedName("LatestAuditTransDate")
  private OffsetDateTime latestAuditTransDate = null;

  /**
   * Gson matches keys exactly, so this key and the matching method names keep the spelling shown;
   * changing either one breaks the mapping or existing callers.
   */
  @SerializedName("OustandingCheckoutRecordCount")
  private Integer oustandingCheckoutRecordCount = null;

  @SerializedName("OustandingCheckoutQuantity")
  private BigDecimal oustandingCheckoutQuantity = null;

  /**
   * Returns this so calls can chain, for example new
   * LocationKeyModel().atlkCurrentQty(qty).locationId(5) builds an instance in one expression. The
   * value is stored as given, with no null or range check.
   */
  public LocationKeyModel atlkCurrentQty(BigDecimal atlkCurrentQty) {
    this.atlkCurrentQty = atlkCurrentQty;
    return this;
  }

   /**
   * Get atlkCurrentQty
   * @return atlkCurrentQty
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAtlkCurrentQty() {
    // Returns null when the value was never set or was missing from the JSON. Callers doing
    // arithmetic must check for null first.
    return atlkCurrentQty;
  }

  /**
   * Has the same effect as the fluent method but returns nothing, which fits the plain get/set
   * bean pattern.
   */
  public void setAtlkCurrentQty(BigDecimal atlkCurrentQty) {
    this.atlkCurrentQty = atlkCurrentQty;
  }

  public LocationKeyModel immediateLocationId(Integer immediateLocationId) {
    this.immediateLocationId = immediateLocationId;
    return this;
  }

   /**
   * Get immediateLocationId
   * @return immediateLocationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getImmediateLocationId() {
    // Unboxing this Integer into an int throws NullPointerException when the field is null, so
    // test for null before assigning it to a primitive.
    return immediateLocationId;
  }

  public void setImmediateLocationId(Integer immediateLocationId) {
    this.immediateLocationId = immediateLocationId;
  }

  public LocationKeyModel immediateContainerOrGroupingId(Integer immediateContainerOrGroupingId) {
    this.immediateContainerOrGroupingId = immediateContainerOrGroupingId;
    return this;
  }

   /**
   * Get immediateContainerOrGroupingId
   * @return immediateContainerOrGroupingId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getImmediateContainerOrGroupingId() {
    return immediateContainerOrGroupingId;
  }

  public void setImmediateContainerOrGroupingId(Integer immediateContainerOrGroupingId) {
    this.immediateContainerOrGroupingId = immediateContainerOrGroupingId;
  }

  public LocationKeyModel trackbySerialNumber(Integer trackbySerialNumber) {
    this.trackbySerialNumber = trackbySerialNumber;
    return this;
  }

   /**
   * Get trackbySerialNumber
   * @return trackbySerialNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbySerialNumber() {
    return trackbySerialNumber;
  }

  public void setTrackbySerialNumber(Integer trackbySerialNumber) {
    this.trackbySerialNumber = trackbySerialNumber;
  }

  /**
   * Accepts null or an empty string alike, because the field is optional and not validated.
   */
  public LocationKeyModel trackbyDateCode(String trackbyDateCode) {
    this.trackbyDateCode = trackbyDateCode;
    return this;
  }

   /**
   * Get trackbyDateCode
   * @return trackbyDateCode
  **/
  @ApiModelProperty("")
  public String getTrackbyDateCode() {
    return trackbyDateCode;
  }

  public void setTrackbyDateCode(String trackbyDateCode) {
    this.trackbyDateCode = trackbyDateCode;
  }

  public LocationKeyModel trackbyLot(String trackbyLot) {
    this.trackbyLot = trackbyLot;
    return this;
  }

   /**
   * Get trackbyLot
   * @return trackbyLot
  **/
  @ApiModelProperty("")
  public String getTrackbyLot() {
    return trackbyLot;
  }

  public void setTrackbyLot(String trackbyLot) {
    this.trackbyLot = trackbyLot;
  }

  public LocationKeyModel trackbyLpn(String trackbyLpn) {
    this.trackbyLpn = trackbyLpn;
    return this;
  }

   /**
   * Get trackbyLpn
   * @return trackbyLpn
  **/
  @ApiModelProperty("")
  public String getTrackbyLpn() {
    return trackbyLpn;
  }

  public void setTrackbyLpn(String trackbyLpn) {
    this.trackbyLpn = trackbyLpn;
  }

  public LocationKeyModel assetGroupingAssetId(Integer assetGroupingAssetId) {
    this.assetGroupingAssetId = assetGroupingAssetId;
    return this;
  }

   /**
   * Get assetGroupingAssetId
   * @return assetGroupingAssetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetGroupingAssetId() {
    return assetGroupingAssetId;
  }

  public void setAssetGroupingAssetId(Integer assetGroupingAssetId) {
    this.assetGroupingAssetId = assetGroupingAssetId;
  }

  /**
   * Like the other fluent methods, a later call overwrites the earlier value, so the last call in
   * a chain wins.
   */
  public LocationKeyModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public LocationKeyModel trackbyId(Integer trackbyId) {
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

  public LocationKeyModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public LocationKeyModel applicationId(Integer applicationId) {
    this.applicationId = applicationId;
    return this;
  }

   /**
   * Get applicationId
   * @return applicationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(Integer applicationId) {
    this.applicationId = applicationId;
  }

  public LocationKeyModel atlkRowVersion(String atlkRowVersion) {
    this.atlkRowVersion = atlkRowVersion;
    return this;
  }

   /**
   * Get atlkRowVersion
   * @return atlkRowVersion
  **/
  @ApiModelProperty("")
  public String getAtlkRowVersion() {
    return atlkRowVersion;
  }

  public void setAtlkRowVersion(String atlkRowVersion) {
    this.atlkRowVersion = atlkRowVersion;
  }

  public LocationKeyModel latestAuditTransId(Integer latestAuditTransId) {
    this.latestAuditTransId = latestAuditTransId;
    return this;
  }

   /**
   * Get latestAuditTransId
   * @return latestAuditTransId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLatestAuditTransId() {
    return latestAuditTransId;
  }

  public void setLatestAuditTransId(Integer latestAuditTransId) {
    this.latestAuditTransId = latestAuditTransId;
  }

  public LocationKeyModel latestReconcileTransId(Integer latestReconcileTransId) {
    this.latestReconcileTransId = latestReconcileTransId;
    return this;
  }

   /**
   * Get latestReconcileTransId
   * @return latestReconcileTransId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLatestReconcileTransId() {
    return latestReconcileTransId;
  }

  public void setLatestReconcileTransId(Integer latestReconcileTransId) {
    this.latestReconcileTransId = latestReconcileTransId;
  }

  /**
   * Stores the reference as passed. OffsetDateTime is immutable, so sharing it between instances
   * cannot cause a change on one side to show on the other.
   */
  public LocationKeyModel latestAuditTransDate(OffsetDateTime latestAuditTransDate) {
    this.latestAuditTransDate = latestAuditTransDate;
    return this;
  }

   /**
   * Get latestAuditTransDate
   * @return latestAuditTransDate
  **/
  @ApiModelProperty("")
  public OffsetDateTime getLatestAuditTransDate() {
    return latestAuditTransDate;
  }

  public void setLatestAuditTransDate(OffsetDateTime latestAuditTransDate) {
    this.latestAuditTransDate = latestAuditTransDate;
  }

  public LocationKeyModel oustandingCheckoutRecordCount(Integer oustandingCheckoutRecordCount) {
    this.oustandingCheckoutRecordCount = oustandingCheckoutRecordCount;
    return this;
  }

   /**
   * Get oustandingCheckoutRecordCount
   * @return oustandingCheckoutRecordCount
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOustandingCheckoutRecordCount() {
    return oustandingCheckoutRecordCount;
  }

  public void setOustandingCheckoutRecordCount(Integer oustandingCheckoutRecordCount) {
    this.oustandingCheckoutRecordCount = oustandingCheckoutRecordCount;
  }

  public LocationKeyModel oustandingCheckoutQuantity(BigDecimal oustandingCheckoutQuantity) {
    this.oustandingCheckoutQuantity = oustandingCheckoutQuantity;
    return this;
  }

   /**
   * Get oustandingCheckoutQuantity
   * @return oustandingCheckoutQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getOustandingCheckoutQuantity() {
    return oustandingCheckoutQuantity;
  }

  public void setOustandingCheckoutQuantity(BigDecimal oustandingCheckoutQuantity) {
    this.oustandingCheckoutQuantity = oustandingCheckoutQuantity;
  }


  /**
   * Uses an exact class check rather than instanceof, so an instance of a subclass never equals a
   * plain LocationKeyModel, even with identical field values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or an object of any other class returns false before the cast, so the cast
    // below cannot throw.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationKeyModel locationKeyModel = (LocationKeyModel) o;
    // Objects.equals treats two nulls as equal and calls equals otherwise. For the BigDecimal
    // fields that equals is scale-sensitive: a quantity of 1.0 and one of 1.00 make the objects
    // unequal even though compareTo would call the amounts the same.
    return Objects.equals(this.atlkCurrentQty, locationKeyModel.atlkCurrentQty) &&
        Objects.equals(this.immediateLocationId, locationKeyModel.immediateLocationId) &&
        Objects.equals(this.immediateContainerOrGroupingId, locationKeyModel.immediateContainerOrGroupingId) &&
        Objects.equals(this.trackbySerialNumber, locationKeyModel.trackbySerialNumber) &&
        Objects.equals(this.trackbyDateCode, locationKeyModel.trackbyDateCode) &&
        Objects.equals(this.trackbyLot, locationKeyModel.trackbyLot) &&
        Objects.equals(this.trackbyLpn, locationKeyModel.trackbyLpn) &&
        Objects.equals(this.assetGroupingAssetId, locationKeyModel.assetGroupingAssetId) &&
        Objects.equals(this.assetId, locationKeyModel.assetId) &&
        Objects.equals(this.trackbyId, locationKeyModel.trackbyId) &&
        Objects.equals(this.locationId, locationKeyModel.locationId) &&
        Objects.equals(this.applicationId, locationKeyModel.applicationId) &&
        Objects.equals(this.atlkRowVersion, locationKeyModel.atlkRowVersion) &&
        Objects.equals(this.latestAuditTransId, locationKeyModel.latestAuditTransId) &&
        Objects.equals(this.latestReconcileTransId, locationKeyModel.latestReconcileTransId) &&
        Objects.equals(this.latestAuditTransDate, locationKeyModel.latestAuditTransDate) &&
        Objects.equals(this.oustandingCheckoutRecordCount, locationKeyModel.oustandingCheckoutRecordCount) &&
        Objects.equals(this.oustandingCheckoutQuantity, locationKeyModel.oustandingCheckoutQuantity);
  }

  @Override
  public int hashCode() {
    // Hashes the same eighteen fields that equals compares, which keeps equal objects on equal
    // hashes. A field added to one method must be added to the other. Because every field is
    // mutable, changing one after storing the object in a HashSet or as a HashMap key leaves it in
    // the wrong bucket.
    return Objects.hash(atlkCurrentQty, immediateLocationId, immediateContainerOrGroupingId, trackbySerialNumber, trackbyDateCode, trackbyLot, trackbyLpn, assetGroupingAssetId, assetId, trackbyId, locationId, applicationId, atlkRowVersion, latestAuditTransId, latestReconcileTransId, latestAuditTransDate, oustandingCheckoutRecordCount, oustandingCheckoutQuantity);
  }


  @Override
  public String toString() {
    // Builds a block such as "class LocationKeyModel {", then one line per field like "
    // locationId: 5", then a closing brace. Unset fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationKeyModel {\n");
    
    // Each value goes through toIndentedString so that a value whose own toString spans several
    // lines keeps its continuation lines aligned under this field.
    sb.append("    atlkCurrentQty: ").append(toIndentedString(atlkCurrentQty)).append("\n");
    sb.append("    immediateLocationId: ").append(toIndentedString(immediateLocationId)).append("\n");
    sb.append("    immediateContainerOrGroupingId: ").append(toIndentedString(immediateContainerOrGroupingId)).append("\n");
    sb.append("    trackbySerialNumber: ").append(toIndentedString(trackbySerialNumber)).append("\n");
    sb.append("    trackbyDateCode: ").append(toIndentedString(trackbyDateCode)).append("\n");
    sb.append("    trackbyLot: ").append(toIndentedString(trackbyLot)).append("\n");
    sb.append("    trackbyLpn: ").append(toIndentedString(trackbyLpn)).append("\n");
    sb.append("    assetGroupingAssetId: ").append(toIndentedString(assetGroupingAssetId)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    atlkRowVersion: ").append(toIndentedString(atlkRowVersion)).append("\n");
    sb.append("    latestAuditTransId: ").append(toIndentedString(latestAuditTransId)).append("\n");
    sb.append("    latestReconcileTransId: ").append(toIndentedString(latestReconcileTransId)).append("\n");
    sb.append("    latestAuditTransDate: ").append(toIndentedString(latestAuditTransDate)).append("\n");
    sb.append("    oustandingCheckoutRecordCount: ").append(toIndentedString(oustandingCheckoutRecordCount)).append("\n");
    sb.append("    oustandingCheckoutQuantity: ").append(toIndentedString(oustandingCheckoutQuantity)).append("\n");
    // The closing brace has no trailing newline, so the result can be embedded in an enclosing
    // model's output and re-indented there.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" so unset fields still get a line in the output instead of
    // being skipped.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline but adds nothing before the first line, because the
    // caller has already written the indent and label. For example "a\nb" becomes "a\n    b",
    // which lines up "b" with the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
