/*
 * Holds one audit count request as a mutable bean that Gson converts to and from JSON, using each
 * field's @SerializedName annotation as its JSON key. Every field starts as null. Each field can
 * be set through a fluent method that returns this, so calls can be chained, or through a void
 * setter, and each getter returns the stored value as it is. The trackByParameters map also has a
 * put helper that creates the map on the first insert. equals, hashCode and toString all go over
 * the same full field list, so any new field has to be added to all three to keep them consistent.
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
 * AuditCountRequestModel
 */

public class AuditCountRequestModel {
  /**
   * Gson reads and writes this field under the JSON key given here, not under the Java name. The
   * boxed Integer lets an absent value stay null instead of becoming 0. The getter's
   * ApiModelProperty marks it required, but nothing in this class checks that, so a request with a
   * null value can still be built and serialized.
   */
  @SerializedName("MobileDeviceId")
  private Integer mobileDeviceId = null;

  /**
   * A free-form string that the caller supplies. The getter's documentation says the server echoes
   * it back so that each response can be matched to the row that sent it.
   */
  @SerializedName("UniqueRecordIdentifier")
  private String uniqueRecordIdentifier = null;

  @SerializedName("SignatureId")
  private Integer signatureId = null;

  /**
   * Holds the array reference that was passed in, not a copy. This is why equals and hashCode use
   * the Arrays helpers, which compare the contents of the array rather than its identity.
   */
  @SerializedName("Signature")
  private byte[] signature = null;

  @SerializedName("GeoLocation")
  private GeoLocation geoLocation = null;

  /**
   * Declared with an offset type, so any zone offset is accepted and kept exactly as given. The
   * class has no constructor, so this stays null until a caller sets it, even though the getter's
   * documentation speaks of a default.
   */
  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("UserId")
  private String userId = null;

  /**
   * BigDecimal keeps decimal quantities exact. Equality on BigDecimal also compares scale, so 1.0
   * and 1.00 make two requests unequal in equals.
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
   * Stays null until it is assigned directly or until putTrackByParametersItem first runs. Code
   * that reads it through the getter must therefore handle null.
   */
  @SerializedName("TrackByParameters")
  private Map<String, String> trackByParameters = null;

  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("TransactionRecordSource")
  private String transactionRecordSource = null;

  @SerializedName("UserNotesAC10813")
  private String userNotesAC10813 = null;

  @SerializedName("SignatureIdAC10813")
  private Integer signatureIdAC10813 = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  /**
   * Stored on its own. No method here copies it to or from transactionQuantity, so a caller that
   * wants both set has to set both.
   */
  @SerializedName("ActualQuantityCounted")
  private BigDecimal actualQuantityCounted = null;

  @SerializedName("CountersEmployeeId")
  private Integer countersEmployeeId = null;

  @SerializedName("AuditWindowId")
  private Integer auditWindowId = null;

  @SerializedName("OptionalUserNotes")
  private String optionalUserNotes = null;

  @SerializedName("TransactionType")
  private WtTransType transactionType = null;

  /**
   * Kept separately from assetTransDate. This class does not derive one from the other or check
   * that they agree.
   */
  @SerializedName("UtcDateTimeOfAuditEvent")
  private OffsetDateTime utcDateTimeOfAuditEvent = null;

  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("LineItemId")
  private Integer lineItemId = null;

  @SerializedName("ActualFinalizedQuantity")
  private BigDecimal actualFinalizedQuantity = null;

  @SerializedName("ReconciledByEmployeeId")
  private Integer reconciledByEmployeeId = null;

  /**
   * Like every other field it starts as null. Null is the value the getter's documentation names
   * as the default.
   */
  @SerializedName("ReasonId")
  private Integer reasonId = null;

  /**
   * Sets the value and returns this object, so chained calls build a request in one expression,
   * for example new AuditCountRequestModel().mobileDeviceId(5).siteId(2). Each call changes this
   * instance and does not make a new one.
   */
  public AuditCountRequestModel mobileDeviceId(Integer mobileDeviceId) {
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
   * Has the same effect as the fluent method above but returns nothing, which matches the plain
   * getter and setter style that bean tools expect.
   */
  public void setMobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
  }

  /**
   * The value is stored unchanged. Null and the empty string are both accepted and are kept apart
   * in equals.
   */
  public AuditCountRequestModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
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

  public AuditCountRequestModel signatureId(Integer signatureId) {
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
   * Keeps the caller's array itself. Any later change to that array shows up in this object, in
   * its hashCode and in its JSON output.
   */
  public AuditCountRequestModel signature(byte[] signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(value = "")
  public byte[] getSignature() {
    // Returns the same array instance this object holds, so changing the returned array changes
    // this request.
    return signature;
  }

  public void setSignature(byte[] signature) {
    this.signature = signature;
  }

  public AuditCountRequestModel geoLocation(GeoLocation geoLocation) {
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

  public AuditCountRequestModel assetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
    return this;
  }

   /**
   * Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
   * @return assetTransDate
  **/
  @ApiModelProperty(required = true, value = "Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
  public OffsetDateTime getAssetTransDate() {
    return assetTransDate;
  }

  public void setAssetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
  }

  public AuditCountRequestModel userId(String userId) {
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

  /**
   * Stores the exact BigDecimal given. No rounding or scale normalisation happens, so the scale
   * that is passed in carries through to equals.
   */
  public AuditCountRequestModel transactionQuantity(BigDecimal transactionQuantity) {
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

  public void setTransactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
  }

  public AuditCountRequestModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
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

  public AuditCountRequestModel userNotes(String userNotes) {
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

  /**
   * Accepts null as well as true and false, because the field is a boxed Boolean.
   */
  public AuditCountRequestModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Get transactAsWhole
   * @return transactAsWhole
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactAsWhole() {
    // Returns a boxed Boolean that is null until it is set. A caller that writes if
    // (model.isTransactAsWhole()) gets a NullPointerException from unboxing when the value is
    // unset.
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }

  public AuditCountRequestModel customerId(Integer customerId) {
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

  public AuditCountRequestModel employeeId(Integer employeeId) {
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

  public AuditCountRequestModel locationId(Integer locationId) {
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

  public AuditCountRequestModel siteId(Integer siteId) {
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
   * Replaces the whole map reference. Any entries added earlier through putTrackByParametersItem
   * are dropped from this object, and later puts go into the map passed here.
   */
  public AuditCountRequestModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Adds one entry and returns this, so several parameters can be chained. It writes into whatever
   * map is already held, and that includes a map the caller supplied through the fluent method or
   * the setter.
   */
  public AuditCountRequestModel putTrackByParametersItem(String key, String trackByParametersItem) {
    // Creates the map only on the first put, so a request that never gets a parameter keeps null
    // here and toString shows null for it.
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    // A key that is already present has its value replaced, so putting "a"→"1" and then "a"→"2"
    // leaves one entry, "a"→"2". HashMap also accepts a null key and null values.
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

   /**
   * Get trackByParameters
   * @return trackByParameters
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackByParameters() {
    // Returns the live map, not a copy, so entries added through the returned map show up in this
    // request.
    return trackByParameters;
  }

  public void setTrackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
  }

  public AuditCountRequestModel trackbyId(Integer trackbyId) {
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

  public AuditCountRequestModel containerId(Integer containerId) {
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
   * No default is applied when this is set or left unset. The field holds exactly what was passed,
   * or null.
   */
  public AuditCountRequestModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * &lt;![CDATA[         default: \&quot;(WEB/MVC)\&quot; ]]&gt;
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
  public String getTransactionRecordSource() {
    // The default mentioned in the documentation is not filled in here, so this returns null until
    // a value has been set.
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  public AuditCountRequestModel userNotesAC10813(String userNotesAC10813) {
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

  public AuditCountRequestModel signatureIdAC10813(Integer signatureIdAC10813) {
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

  public AuditCountRequestModel assetId(Integer assetId) {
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
   * Stores the counted quantity as given, with its own scale. The fluent and setter forms both
   * overwrite any earlier value.
   */
  public AuditCountRequestModel actualQuantityCounted(BigDecimal actualQuantityCounted) {
    this.actualQuantityCounted = actualQuantityCounted;
    return this;
  }

   /**
   * during  audit count event, this is the actual quantity (in base units) that was actually counted. For audit count (not audit reconcile) this field is simply a fall back for TransactionQuantity (alias)
   * @return actualQuantityCounted
  **/
  @ApiModelProperty(required = true, value = "during  audit count event, this is the actual quantity (in base units) that was actually counted. For audit count (not audit reconcile) this field is simply a fall back for TransactionQuantity (alias)")
  public BigDecimal getActualQuantityCounted() {
    return actualQuantityCounted;
  }

  public void setActualQuantityCounted(BigDecimal actualQuantityCounted) {
    this.actualQuantityCounted = actualQuantityCounted;
  }

  public AuditCountRequestModel countersEmployeeId(Integer countersEmployeeId) {
    this.countersEmployeeId = countersEmployeeId;
    return this;
  }

   /**
   * id of the employee who actually performed the count. This can be 0 or null if not specified (or used)/ Usually this is not used.
   * @return countersEmployeeId
  **/
  @ApiModelProperty(value = "id of the employee who actually performed the count. This can be 0 or null if not specified (or used)/ Usually this is not used.")
  public Integer getCountersEmployeeId() {
    // Per the documentation, both 0 and null can mean that no counting employee was specified, so
    // callers reading this should treat both the same way.
    return countersEmployeeId;
  }

  public void setCountersEmployeeId(Integer countersEmployeeId) {
    this.countersEmployeeId = countersEmployeeId;
  }

  public AuditCountRequestModel auditWindowId(Integer auditWindowId) {
    this.auditWindowId = auditWindowId;
    return this;
  }

   /**
   * Get auditWindowId
   * @return auditWindowId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAuditWindowId() {
    return auditWindowId;
  }

  public void setAuditWindowId(Integer auditWindowId) {
    this.auditWindowId = auditWindowId;
  }

  public AuditCountRequestModel optionalUserNotes(String optionalUserNotes) {
    this.optionalUserNotes = optionalUserNotes;
    return this;
  }

   /**
   * Get optionalUserNotes
   * @return optionalUserNotes
  **/
  @ApiModelProperty(value = "")
  public String getOptionalUserNotes() {
    return optionalUserNotes;
  }

  public void setOptionalUserNotes(String optionalUserNotes) {
    this.optionalUserNotes = optionalUserNotes;
  }

  public AuditCountRequestModel transactionType(WtTransType transactionType) {
    this.transactionType = transactionType;
    return this;
  }

   /**
   * Get transactionType
   * @return transactionType
  **/
  @ApiModelProperty(required = true, value = "")
  public WtTransType getTransactionType() {
    // Returns the stored WtTransType reference, or null if it was never set. equals compares it
    // with Objects.equals.
    return transactionType;
  }

  public void setTransactionType(WtTransType transactionType) {
    this.transactionType = transactionType;
  }

  public AuditCountRequestModel utcDateTimeOfAuditEvent(OffsetDateTime utcDateTimeOfAuditEvent) {
    this.utcDateTimeOfAuditEvent = utcDateTimeOfAuditEvent;
    return this;
  }

   /**
   * Get utcDateTimeOfAuditEvent
   * @return utcDateTimeOfAuditEvent
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getUtcDateTimeOfAuditEvent() {
    return utcDateTimeOfAuditEvent;
  }

  public void setUtcDateTimeOfAuditEvent(OffsetDateTime utcDateTimeOfAuditEvent) {
    this.utcDateTimeOfAuditEvent = utcDateTimeOfAuditEvent;
  }

  public AuditCountRequestModel orderId(Integer orderId) {
    this.orderId = orderId;
    return this;
  }

   /**
   * Get orderId
   * @return orderId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public AuditCountRequestModel lineItemId(Integer lineItemId) {
    this.lineItemId = lineItemId;
    return this;
  }

   /**
   * Get lineItemId
   * @return lineItemId
  **/
  @ApiModelProperty(value = "")
  public Integer getLineItemId() {
    return lineItemId;
  }

  public void setLineItemId(Integer lineItemId) {
    this.lineItemId = lineItemId;
  }

  public AuditCountRequestModel actualFinalizedQuantity(BigDecimal actualFinalizedQuantity) {
    this.actualFinalizedQuantity = actualFinalizedQuantity;
    return this;
  }

   /**
   * Get actualFinalizedQuantity
   * @return actualFinalizedQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getActualFinalizedQuantity() {
    return actualFinalizedQuantity;
  }

  public void setActualFinalizedQuantity(BigDecimal actualFinalizedQuantity) {
    this.actualFinalizedQuantity = actualFinalizedQuantity;
  }

  public AuditCountRequestModel reconciledByEmployeeId(Integer reconciledByEmployeeId) {
    this.reconciledByEmployeeId = reconciledByEmployeeId;
    return this;
  }

   /**
   * employee who actually reconciled the quantity / discrepancy. This is currently not used.
   * @return reconciledByEmployeeId
  **/
  @ApiModelProperty(value = "employee who actually reconciled the quantity / discrepancy. This is currently not used.")
  public Integer getReconciledByEmployeeId() {
    return reconciledByEmployeeId;
  }

  public void setReconciledByEmployeeId(Integer reconciledByEmployeeId) {
    this.reconciledByEmployeeId = reconciledByEmployeeId;
  }

  public AuditCountRequestModel reasonId(Integer reasonId) {
    this.reasonId = reasonId;
    return this;
  }

   /**
   * default is null value
   * @return reasonId
  **/
  @ApiModelProperty(value = "default is null value")
  public Integer getReasonId() {
    // Returns null unless a reason has been set, matching the default stated in the documentation.
    return reasonId;
  }

  public void setReasonId(Integer reasonId) {
    this.reasonId = reasonId;
  }


  /**
   * Two requests are equal only when every one of the listed fields matches. This makes equality
   * depend on the whole request content and not on identity.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    // The getClass comparison means an instance of a subclass is never equal to an instance of
    // this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) return false;
    AuditCountRequestModel auditCountRequestModel = (AuditCountRequestModel) o;
    // The fields are compared in order with short-circuiting, so the first mismatch ends the
    // check. Objects.equals treats two nulls as equal. The signature uses Arrays.equals, so two
    // different arrays holding the same bytes count as equal. The map is compared entry by entry
    // through Map.equals.
    return Objects.equals(this.mobileDeviceId, auditCountRequestModel.mobileDeviceId) &&
        Objects.equals(this.uniqueRecordIdentifier, auditCountRequestModel.uniqueRecordIdentifier) &&
        Objects.equals(this.signatureId, auditCountRequestModel.signatureId) &&
        Arrays.equals(this.signature, auditCountRequestModel.signature) &&
        Objects.equals(this.geoLocation, auditCountRequestModel.geoLocation) &&
        Objects.equals(this.assetTransDate, auditCountRequestModel.assetTransDate) &&
        Objects.equals(this.userId, auditCountRequestModel.userId) &&
        Objects.equals(this.transactionQuantity, auditCountRequestModel.transactionQuantity) &&
        Objects.equals(this.alternateUnitOfMeasureId, auditCountRequestModel.alternateUnitOfMeasureId) &&
        Objects.equals(this.userNotes, auditCountRequestModel.userNotes) &&
        Objects.equals(this.transactAsWhole, auditCountRequestModel.transactAsWhole) &&
        Objects.equals(this.customerId, auditCountRequestModel.customerId) &&
        Objects.equals(this.employeeId, auditCountRequestModel.employeeId) &&
        Objects.equals(this.locationId, auditCountRequestModel.locationId) &&
        Objects.equals(this.siteId, auditCountRequestModel.siteId) &&
        Objects.equals(this.trackByParameters, auditCountRequestModel.trackByParameters) &&
        Objects.equals(this.trackbyId, auditCountRequestModel.trackbyId) &&
        Objects.equals(this.containerId, auditCountRequestModel.containerId) &&
        Objects.equals(this.transactionRecordSource, auditCountRequestModel.transactionRecordSource) &&
        Objects.equals(this.userNotesAC10813, auditCountRequestModel.userNotesAC10813) &&
        Objects.equals(this.signatureIdAC10813, auditCountRequestModel.signatureIdAC10813) &&
        Objects.equals(this.assetId, auditCountRequestModel.assetId) &&
        Objects.equals(this.actualQuantityCounted, auditCountRequestModel.actualQuantityCounted) &&
        Objects.equals(this.countersEmployeeId, auditCountRequestModel.countersEmployeeId) &&
        Objects.equals(this.auditWindowId, auditCountRequestModel.auditWindowId) &&
        Objects.equals(this.optionalUserNotes, auditCountRequestModel.optionalUserNotes) &&
        Objects.equals(this.transactionType, auditCountRequestModel.transactionType) &&
        Objects.equals(this.utcDateTimeOfAuditEvent, auditCountRequestModel.utcDateTimeOfAuditEvent) &&
        Objects.equals(this.orderId, auditCountRequestModel.orderId) &&
        Objects.equals(this.lineItemId, auditCountRequestModel.lineItemId) &&
        Objects.equals(this.actualFinalizedQuantity, auditCountRequestModel.actualFinalizedQuantity) &&
        Objects.equals(this.reconciledByEmployeeId, auditCountRequestModel.reconciledByEmployeeId) &&
        Objects.equals(this.reasonId, auditCountRequestModel.reasonId);
  }

  /**
   * Kept consistent with equals: each field that equals compares goes into the hash, and the
   * signature uses the same content-based rule.
   */
  @Override
  public int hashCode() {
    // Arrays.hashCode turns the signature bytes into a content-based int before Objects.hash
    // combines everything, so equal byte contents give equal hashes. Because the fields can
    // change, changing any of them after the object has been put into a HashSet or used as a
    // HashMap key changes its hash, and the entry can no longer be found.
    return Objects.hash(mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, actualQuantityCounted, countersEmployeeId, auditWindowId, optionalUserNotes, transactionType, utcDateTimeOfAuditEvent, orderId, lineItemId, actualFinalizedQuantity, reconciledByEmployeeId, reasonId);
  }


  /**
   * Builds a multi-line text view with one indented "name: value" line per field, wrapped in a
   * "class AuditCountRequestModel {" header and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuditCountRequestModel {\n");
    
    sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
    sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    // For a byte array, toString gives Java's default type-and-identity form, so this line shows
    // neither the signature bytes nor their length.
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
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
    // The map prints through its own toString, which lists its entries, or as "null" when no
    // parameter has been added.
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    actualQuantityCounted: ").append(toIndentedString(actualQuantityCounted)).append("\n");
    sb.append("    countersEmployeeId: ").append(toIndentedString(countersEmployeeId)).append("\n");
    sb.append("    auditWindowId: ").append(toIndentedString(auditWindowId)).append("\n");
    sb.append("    optionalUserNotes: ").append(toIndentedString(optionalUserNotes)).append("\n");
    sb.append("    transactionType: ").append(toIndentedString(transactionType)).append("\n");
    sb.append("    utcDateTimeOfAuditEvent: ").append(toIndentedString(utcDateTimeOfAuditEvent)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    lineItemId: ").append(toIndentedString(lineItemId)).append("\n");
    sb.append("    actualFinalizedQuantity: ").append(toIndentedString(actualFinalizedQuantity)).append("\n");
    sb.append("    reconciledByEmployeeId: ").append(toIndentedString(reconciledByEmployeeId)).append("\n");
    sb.append("    reasonId: ").append(toIndentedString(reasonId)).append("\n");
    // The closing brace has no newline after it, so a caller that nests this text can add its own
    // indentation.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handles unset fields so they print as the word null and calling toString on a null value
    // never happens.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so that nested multi-line values line up
    // under their field name. For example, "a\nb" becomes "a\n    b". A single-line value is
    // returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
