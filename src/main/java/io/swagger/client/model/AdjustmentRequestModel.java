/*
 * Carries the values of one adjustment request as a mutable data holder, and Gson reads and writes
 * its fields under the JSON keys named in each @SerializedName annotation. Each field can be set
 * two ways: a fluent method that stores the value and returns this so calls can chain, or a plain
 * setter that returns void. Getters hand back the stored reference unchanged. No method here
 * validates input, so no order of calls is needed and any field may be null when the object is
 * sent. equals and hashCode compare all 29 fields, passing the byte-array signature through Arrays
 * so its contents count; toString prints the same fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at null, and Gson
 * can build instances through it when reading JSON.
 */
public class AdjustmentRequestModel {
  /**
   * Every field below starts as null, including those whose getters carry required = true; that
   * flag only describes the schema, and nothing in this class rejects or replaces a null.
   */
  @SerializedName("MobileDeviceId")
  private Integer mobileDeviceId = null;

  @SerializedName("UniqueRecordIdentifier")
  private String uniqueRecordIdentifier = null;

  @SerializedName("SignatureId")
  private Integer signatureId = null;

  /**
   * Raw bytes held by reference: the fluent method, setter and getter all pass the same array, so
   * writing into it after setting it also changes this object's equals and hashCode results.
   */
  @SerializedName("Signature")
  private byte[] signature = null;

  /**
   * Nested value; equality and hashing of this class defer to GeoLocation's own equals and
   * hashCode.
   */
  @SerializedName("GeoLocation")
  private GeoLocation geoLocation = null;

  /**
   * Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
   **/
  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("UserId")
  private String userId = null;

  /**
   * Held as BigDecimal, so equals here is scale-sensitive: quantities 5 and 5.0 make two otherwise
   * identical models unequal, even though compareTo would call the numbers the same.
   */
  @SerializedName("TransactionQuantity")
  private BigDecimal transactionQuantity = null;

  @SerializedName("AlternateUnitOfMeasureId")
  private Integer alternateUnitOfMeasureId = null;

  @SerializedName("UserNotes")
  private String userNotes = null;

  @SerializedName("TransactAsWhole")
  private Boolean transactAsWhole = null;

  @SerializedName("CustomerId")
  private Integer customerId = null;

  @SerializedName("EmployeeId")
  private Integer employeeId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * Stays null until a map is set or putTrackByParametersItem adds a first entry, so callers of
   * the getter must expect null rather than an empty map.
   */
  @SerializedName("TrackByParameters")
  private Map<String, String> trackByParameters = null;

  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  /**
   * <![CDATA[         default: "(WEB/MVC)" ]]>
   **/
  @SerializedName("TransactionRecordSource")
  private String transactionRecordSource = null;

  @SerializedName("UserNotesAC10813")
  private String userNotesAC10813 = null;

  @SerializedName("SignatureIdAC10813")
  private Integer signatureIdAC10813 = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("BehaviorFlags")
  private AdjustTypeFlags behaviorFlags = null;

  /**
   * during adjust up or adding new quantities, this is the unit cost to use during add (Adjust In/ Adjust Up) transactions
   **/
  @SerializedName("UnitCostOfNewQuantities")
  private BigDecimal unitCostOfNewQuantities = null;

  @SerializedName("ReasonCodeId")
  private Integer reasonCodeId = null;

  /**
   * this is a free-form string with max length of 50 characters
   **/
  @SerializedName("AdjustmentTransCode")
  private String adjustmentTransCode = null;

  /**
   * this is a free-form string which is defined as max length = 128 characters
   **/
  @SerializedName("ReferenceCode")
  private String referenceCode = null;

  /**
   * Free-form text with no length or format check in this class.
   */
  @SerializedName("ReceiptNumber")
  private String receiptNumber = null;

  /**
   * DO NOT USE! For future expansion only
   **/
  @SerializedName("OtherPrimaryKeyId")
  private Integer otherPrimaryKeyId = null;

  /**
   * Fluent form of the setter: for example, new
   * AdjustmentRequestModel().mobileDeviceId(3).siteId(1) sets two fields in one expression. Every
   * field in the class follows this same pair of fluent method, getter and setter.
   */
  public AdjustmentRequestModel mobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
    return this;
  }

   /**
   * Get mobileDeviceId
   * @return mobileDeviceId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getMobileDeviceId() {
    return mobileDeviceId;
  }

  /**
   * Same assignment as the fluent method, but returns void, so it cannot be chained.
   */
  public void setMobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
  }

  public AdjustmentRequestModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
    return this;
  }

   /**
   * For use by the consumer (Web MVC controller). For example, this could be a grid line number (ex, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.
   * @return uniqueRecordIdentifier
  **/
  @ApiModelProperty(value = "For use by the consumer (Web MVC controller). For example, this could be a grid line number (ex, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.")
  public String getUniqueRecordIdentifier() {
    return uniqueRecordIdentifier;
  }

  public void setUniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
  }

  /**
   * Accepts null or any integer; no range is enforced before the value is stored.
   */
  public AdjustmentRequestModel signatureId(Integer signatureId) {
    this.signatureId = signatureId;
    return this;
  }

   /**
   * Get signatureId
   * @return signatureId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSignatureId() {
    return signatureId;
  }

  public void setSignatureId(Integer signatureId) {
    this.signatureId = signatureId;
  }

  /**
   * The array is stored as given, not copied, so the caller and this object share it from here on.
   */
  public AdjustmentRequestModel signature(byte[] signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(value = "")
  public byte[] getSignature() {
    // Returns the stored array itself; changing its bytes changes this model in place.
    return signature;
  }

  public void setSignature(byte[] signature) {
    this.signature = signature;
  }

  public AdjustmentRequestModel geoLocation(GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
    return this;
  }

   /**
   * Get geoLocation
   * @return geoLocation
  **/
  @ApiModelProperty(value = "")
  public GeoLocation getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
  }

  /**
   * Stores the value exactly as given, offset included; nothing here converts it to UTC or fills
   * in a current time, so the field stays null until set.
   */
  public AdjustmentRequestModel assetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
    return this;
  }

   /**
   * Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
   * @return assetTransDate
  **/
  @ApiModelProperty(required = true, value = "Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
  public OffsetDateTime getAssetTransDate() {
    // OffsetDateTime.equals compares the offset as well as the instant, so 12:00Z and 14:00+02:00
    // name the same moment yet make two models unequal.
    return assetTransDate;
  }

  public void setAssetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
  }

  public AdjustmentRequestModel userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public AdjustmentRequestModel transactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
    return this;
  }

   /**
   * Get transactionQuantity
   * @return transactionQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getTransactionQuantity() {
    return transactionQuantity;
  }

  /**
   * A null quantity is kept as null; no sign or scale rule is applied before storage.
   */
  public void setTransactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
  }

  public AdjustmentRequestModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
    this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
    return this;
  }

   /**
   * Get alternateUnitOfMeasureId
   * @return alternateUnitOfMeasureId
  **/
  @ApiModelProperty(value = "")
  public Integer getAlternateUnitOfMeasureId() {
    return alternateUnitOfMeasureId;
  }

  public void setAlternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
    this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
  }

  public AdjustmentRequestModel userNotes(String userNotes) {
    this.userNotes = userNotes;
    return this;
  }

   /**
   * Get userNotes
   * @return userNotes
  **/
  @ApiModelProperty(value = "")
  public String getUserNotes() {
    return userNotes;
  }

  public void setUserNotes(String userNotes) {
    this.userNotes = userNotes;
  }

  public AdjustmentRequestModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Get transactAsWhole
   * @return transactAsWhole
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactAsWhole() {
    // Returns a boxed Boolean, so writing if (model.isTransactAsWhole()) throws
    // NullPointerException on unboxing when the field was never set.
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }

  public AdjustmentRequestModel customerId(Integer customerId) {
    this.customerId = customerId;
    return this;
  }

   /**
   * Get customerId
   * @return customerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getCustomerId() {
    return customerId;
  }

  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  public AdjustmentRequestModel employeeId(Integer employeeId) {
    this.employeeId = employeeId;
    return this;
  }

   /**
   * Get employeeId
   * @return employeeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(Integer employeeId) {
    this.employeeId = employeeId;
  }

  public AdjustmentRequestModel locationId(Integer locationId) {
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

  public AdjustmentRequestModel siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

   /**
   * Get siteId
   * @return siteId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  /**
   * Keeps the caller's map by reference; a later putTrackByParametersItem writes into that same
   * map rather than a copy.
   */
  public AdjustmentRequestModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Adds one entry, creating a HashMap first when none is held, so callers can add entries without
   * setting a map beforehand. A repeated key replaces its earlier value, and HashMap accepts a
   * null key or value.
   */
  public AdjustmentRequestModel putTrackByParametersItem(String key, String trackByParametersItem) {
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    // Writes into whichever map is currently held; if an earlier call supplied a map that rejects
    // put, such as Collections.emptyMap(), this throws UnsupportedOperationException.
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

   /**
   * Get trackByParameters
   * @return trackByParameters
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackByParameters() {
    // Returns the live map, not a copy, so entries added through it change this model's equals and
    // hashCode results.
    return trackByParameters;
  }

  public void setTrackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
  }

  public AdjustmentRequestModel trackbyId(Integer trackbyId) {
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

  public AdjustmentRequestModel containerId(Integer containerId) {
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

  /**
   * The default value described in the docs is not applied in this class; the field stays null
   * unless set.
   */
  public AdjustmentRequestModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * <![CDATA[         default: "(WEB/MVC)" ]]>
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
  public String getTransactionRecordSource() {
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  /**
   * Independent of userNotes; each is stored, compared and printed separately.
   */
  public AdjustmentRequestModel userNotesAC10813(String userNotesAC10813) {
    this.userNotesAC10813 = userNotesAC10813;
    return this;
  }

   /**
   * Get userNotesAC10813
   * @return userNotesAC10813
  **/
  @ApiModelProperty(value = "")
  public String getUserNotesAC10813() {
    return userNotesAC10813;
  }

  public void setUserNotesAC10813(String userNotesAC10813) {
    this.userNotesAC10813 = userNotesAC10813;
  }

  public AdjustmentRequestModel signatureIdAC10813(Integer signatureIdAC10813) {
    this.signatureIdAC10813 = signatureIdAC10813;
    return this;
  }

   /**
   * Get signatureIdAC10813
   * @return signatureIdAC10813
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSignatureIdAC10813() {
    return signatureIdAC10813;
  }

  public void setSignatureIdAC10813(Integer signatureIdAC10813) {
    this.signatureIdAC10813 = signatureIdAC10813;
  }

  public AdjustmentRequestModel assetId(Integer assetId) {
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

  /**
   * Stored without inspection; which flags are set has no effect inside this class.
   */
  public AdjustmentRequestModel behaviorFlags(AdjustTypeFlags behaviorFlags) {
    this.behaviorFlags = behaviorFlags;
    return this;
  }

   /**
   * Get behaviorFlags
   * @return behaviorFlags
  **/
  @ApiModelProperty(required = true, value = "")
  public AdjustTypeFlags getBehaviorFlags() {
    return behaviorFlags;
  }

  public void setBehaviorFlags(AdjustTypeFlags behaviorFlags) {
    this.behaviorFlags = behaviorFlags;
  }

  /**
   * Stored as given; no check ties it to the sign of transactionQuantity or requires it to be
   * present.
   */
  public AdjustmentRequestModel unitCostOfNewQuantities(BigDecimal unitCostOfNewQuantities) {
    this.unitCostOfNewQuantities = unitCostOfNewQuantities;
    return this;
  }

   /**
   * during adjust up or adding new quantities, this is the unit cost to use during add (Adjust In/ Adjust Up) transactions
   * @return unitCostOfNewQuantities
  **/
  @ApiModelProperty(value = "during adjust up or adding new quantities, this is the unit cost to use during add (Adjust In/ Adjust Up) transactions")
  public BigDecimal getUnitCostOfNewQuantities() {
    return unitCostOfNewQuantities;
  }

  public void setUnitCostOfNewQuantities(BigDecimal unitCostOfNewQuantities) {
    this.unitCostOfNewQuantities = unitCostOfNewQuantities;
  }

  public AdjustmentRequestModel reasonCodeId(Integer reasonCodeId) {
    this.reasonCodeId = reasonCodeId;
    return this;
  }

   /**
   * Get reasonCodeId
   * @return reasonCodeId
  **/
  @ApiModelProperty(value = "")
  public Integer getReasonCodeId() {
    return reasonCodeId;
  }

  public void setReasonCodeId(Integer reasonCodeId) {
    this.reasonCodeId = reasonCodeId;
  }

  /**
   * The 50-character limit in the docs is not checked here; a string of any length is stored and
   * sent as is.
   */
  public AdjustmentRequestModel adjustmentTransCode(String adjustmentTransCode) {
    this.adjustmentTransCode = adjustmentTransCode;
    return this;
  }

   /**
   * this is a free-form string with max length of 50 characters
   * @return adjustmentTransCode
  **/
  @ApiModelProperty(value = "this is a free-form string with max length of 50 characters")
  public String getAdjustmentTransCode() {
    return adjustmentTransCode;
  }

  public void setAdjustmentTransCode(String adjustmentTransCode) {
    this.adjustmentTransCode = adjustmentTransCode;
  }

  /**
   * The 128-character limit in the docs is not checked here; any length is accepted.
   */
  public AdjustmentRequestModel referenceCode(String referenceCode) {
    this.referenceCode = referenceCode;
    return this;
  }

   /**
   * this is a free-form string which is defined as max length = 128 characters
   * @return referenceCode
  **/
  @ApiModelProperty(value = "this is a free-form string which is defined as max length = 128 characters")
  public String getReferenceCode() {
    return referenceCode;
  }

  public void setReferenceCode(String referenceCode) {
    this.referenceCode = referenceCode;
  }

  public AdjustmentRequestModel receiptNumber(String receiptNumber) {
    this.receiptNumber = receiptNumber;
    return this;
  }

   /**
   * Get receiptNumber
   * @return receiptNumber
  **/
  @ApiModelProperty(value = "")
  public String getReceiptNumber() {
    return receiptNumber;
  }

  public void setReceiptNumber(String receiptNumber) {
    this.receiptNumber = receiptNumber;
  }

  /**
   * Passed through unchanged; the null, 0 or negative convention in the docs is not checked by
   * this class.
   */
  public AdjustmentRequestModel otherPrimaryKeyId(Integer otherPrimaryKeyId) {
    this.otherPrimaryKeyId = otherPrimaryKeyId;
    return this;
  }

   /**
   * DO NOT USE! For future expansion only    Should be null, 0, or negative value if NOT in use. If set, it should be the internal database transaction id of the EXISTING transaction record which we want to annotate by this adjustment transaction. constrained by: [dbo].[asset_transaction].[asset_transaction_id] PRIMARY KEY IDENTITY.
   * @return otherPrimaryKeyId
  **/
  @ApiModelProperty(value = "DO NOT USE! For future expansion only    Should be null, 0, or negative value if NOT in use. If set, it should be the internal database transaction id of the EXISTING transaction record which we want to annotate by this adjustment transaction. constrained by: [dbo].[asset_transaction].[asset_transaction_id] PRIMARY KEY IDENTITY.")
  public Integer getOtherPrimaryKeyId() {
    return otherPrimaryKeyId;
  }

  public void setOtherPrimaryKeyId(Integer otherPrimaryKeyId) {
    this.otherPrimaryKeyId = otherPrimaryKeyId;
  }




  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
   * AdjustmentRequestModel, even with identical field values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity short-cut also keeps x.equals(x) true without visiting any field.
    if (this == o) {
      return true;
    }
    // Rejects null and any other runtime class before the cast below, so that cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdjustmentRequestModel adjustmentRequestModel = (AdjustmentRequestModel) o;
    // All 29 fields must match, and Objects.equals treats two nulls as equal. The signature goes
    // through Arrays.equals, so two distinct arrays holding {1, 2} match where == would not.
    // Nested values and the map rely on their own equals.
    return Objects.equals(this.mobileDeviceId, adjustmentRequestModel.mobileDeviceId) &&
        Objects.equals(this.uniqueRecordIdentifier, adjustmentRequestModel.uniqueRecordIdentifier) &&
        Objects.equals(this.signatureId, adjustmentRequestModel.signatureId) &&
        Arrays.equals(this.signature, adjustmentRequestModel.signature) &&
        Objects.equals(this.geoLocation, adjustmentRequestModel.geoLocation) &&
        Objects.equals(this.assetTransDate, adjustmentRequestModel.assetTransDate) &&
        Objects.equals(this.userId, adjustmentRequestModel.userId) &&
        Objects.equals(this.transactionQuantity, adjustmentRequestModel.transactionQuantity) &&
        Objects.equals(this.alternateUnitOfMeasureId, adjustmentRequestModel.alternateUnitOfMeasureId) &&
        Objects.equals(this.userNotes, adjustmentRequestModel.userNotes) &&
        Objects.equals(this.transactAsWhole, adjustmentRequestModel.transactAsWhole) &&
        Objects.equals(this.customerId, adjustmentRequestModel.customerId) &&
        Objects.equals(this.employeeId, adjustmentRequestModel.employeeId) &&
        Objects.equals(this.locationId, adjustmentRequestModel.locationId) &&
        Objects.equals(this.siteId, adjustmentRequestModel.siteId) &&
        Objects.equals(this.trackByParameters, adjustmentRequestModel.trackByParameters) &&
        Objects.equals(this.trackbyId, adjustmentRequestModel.trackbyId) &&
        Objects.equals(this.containerId, adjustmentRequestModel.containerId) &&
        Objects.equals(this.transactionRecordSource, adjustmentRequestModel.transactionRecordSource) &&
        Objects.equals(this.userNotesAC10813, adjustmentRequestModel.userNotesAC10813) &&
        Objects.equals(this.signatureIdAC10813, adjustmentRequestModel.signatureIdAC10813) &&
        Objects.equals(this.assetId, adjustmentRequestModel.assetId) &&
        Objects.equals(this.behaviorFlags, adjustmentRequestModel.behaviorFlags) &&
        Objects.equals(this.unitCostOfNewQuantities, adjustmentRequestModel.unitCostOfNewQuantities) &&
        Objects.equals(this.reasonCodeId, adjustmentRequestModel.reasonCodeId) &&
        Objects.equals(this.adjustmentTransCode, adjustmentRequestModel.adjustmentTransCode) &&
        Objects.equals(this.referenceCode, adjustmentRequestModel.referenceCode) &&
        Objects.equals(this.receiptNumber, adjustmentRequestModel.receiptNumber) &&
        Objects.equals(this.otherPrimaryKeyId, adjustmentRequestModel.otherPrimaryKeyId);
  }

  /**
   * Mirrors equals field for field so that equal models hash alike. Because every field is
   * mutable, changing one after the object is stored as a HashMap key or in a HashSet leaves it
   * under the wrong hash and it can no longer be found.
   */
  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the signature by content to match Arrays.equals, and returns 0 for a
    // null array; passing the raw array instead would hash by identity and break that match.
    return Objects.hash(mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, behaviorFlags, unitCostOfNewQuantities, reasonCodeId, adjustmentTransCode, referenceCode, receiptNumber, otherPrimaryKeyId);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field, each indented four spaces
   * inside "class AdjustmentRequestModel {" and a closing brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdjustmentRequestModel {\n");
    
    sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
    sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    // byte[] has no content-aware toString, so this line shows the array's type code and identity
    // hash rather than its bytes; a null array prints as null.
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    // Routed through toIndentedString so any line breaks in the nested object's text gain four
    // spaces and stay inside this block.
    sb.append("    geoLocation: ").append(toIndentedString(geoLocation)).append("\n");
    sb.append("    assetTransDate: ").append(toIndentedString(assetTransDate)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    transactionQuantity: ").append(toIndentedString(transactionQuantity)).append("\n");
    sb.append("    alternateUnitOfMeasureId: ").append(toIndentedString(alternateUnitOfMeasureId)).append("\n");
    sb.append("    userNotes: ").append(toIndentedString(userNotes)).append("\n");
    sb.append("    transactAsWhole: ").append(toIndentedString(transactAsWhole)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    employeeId: ").append(toIndentedString(employeeId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    // A map prints as {key=value, ...}; with a HashMap, the entries follow hash order, not the
    // order in which they were added.
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    behaviorFlags: ").append(toIndentedString(behaviorFlags)).append("\n");
    sb.append("    unitCostOfNewQuantities: ").append(toIndentedString(unitCostOfNewQuantities)).append("\n");
    sb.append("    reasonCodeId: ").append(toIndentedString(reasonCodeId)).append("\n");
    sb.append("    adjustmentTransCode: ").append(toIndentedString(adjustmentTransCode)).append("\n");
    sb.append("    referenceCode: ").append(toIndentedString(referenceCode)).append("\n");
    sb.append("    receiptNumber: ").append(toIndentedString(receiptNumber)).append("\n");
    sb.append("    otherPrimaryKeyId: ").append(toIndentedString(otherPrimaryKeyId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null for a missing value instead of calling toString on null, which would
    // throw NullPointerException.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
