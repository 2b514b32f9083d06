/*
 * Carries one check-out transaction record, with Gson's @SerializedName mapping each JSON key to a
 * field of the matching Java type. Every field starts null and is filled either by Gson while
 * parsing or by the paired setters and same-name chainable methods, which return this so calls can
 * be strung together. equals and hashCode cover the same fields in the same order. toString prints
 * those fields one per line, and a shared helper indents nested values. No method validates input,
 * so the required flags on the annotations are metadata only.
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
 * Instances are mutable and no method here synchronizes, so a model shared across threads needs
 * outside locking; each setter call simply overwrites the previous value, null included.
 */
public class CheckOutTransactionResponseModel {
  @SerializedName("AllowNegativeQuantityResults")
  private Boolean allowNegativeQuantityResults = null;

  /**
   * Ids are boxed Integer rather than int, so a value missing from the JSON stays null instead of
   * becoming 0, and a caller can tell missing from zero.
   */
  @SerializedName("SupplierId")
  private Integer supplierId = null;

  /**
   * Compared in equals through this type's own equals method, so two models holding separately
   * built but alike locations are equal only if that type defines content equality.
   */
  @SerializedName("MoveToLocation")
  private AssetTransactionLogicalLocation moveToLocation = null;

  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  @SerializedName("Flags")
  private OperationFlags flags = null;

  @SerializedName("MobileDeviceId")
  private Integer mobileDeviceId = null;

  /**
   * Free-form string kept as given; this class never generates or checks it, so any uniqueness
   * depends on whoever sets it.
   */
  @SerializedName("UniqueRecordIdentifier")
  private String uniqueRecordIdentifier = null;

  @SerializedName("SignatureId")
  private Integer signatureId = null;

  /**
   * Raw bytes kept by reference: the setter stores and the getter returns the same array, so
   * writing into it afterwards changes this model, its equals result and its hash.
   */
  @SerializedName("Signature")
  private byte[] signature = null;

  /**
   * Compared through GeoLocation's own equals, the same way as moveToLocation.
   */
  @SerializedName("GeoLocation")
  private GeoLocation geoLocation = null;

  /**
   * OffsetDateTime equality compares the local date-time and the offset, so 10:00Z and 11:00+01:00
   * name the same instant but make two models unequal; use isEqual on the getters when only the
   * instant matters.
   */
  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("UserId")
  private String userId = null;

  /**
   * BigDecimal equality includes scale, so a quantity of 2.0 and one of 2.00 make otherwise
   * identical models unequal; use compareTo on the getters for a numeric check.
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
   * Starts null; it is either replaced whole through trackByParameters or setTrackByParameters, or
   * created on first use by putTrackByParametersItem.
   */
  @SerializedName("TrackByParameters")
  private Map<String, String> trackByParameters = null;

  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("TransactionRecordSource")
  private String transactionRecordSource = null;

  /**
   * Kept apart from userNotes under its own JSON key; nothing in this class copies one into the
   * other.
   */
  @SerializedName("UserNotesAC10813")
  private String userNotesAC10813 = null;

  /**
   * Annotated required, unlike its notes counterpart, but like every field it can still be null.
   */
  @SerializedName("SignatureIdAC10813")
  private Integer signatureIdAC10813 = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("AssetTransactionId")
  private Integer assetTransactionId = null;

  /**
   * A Long, unlike the Integer ids, so batch numbers above 2147483647 still fit here.
   */
  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Chainable twin of the setter below: same assignment, but it returns this, so new
   * CheckOutTransactionResponseModel().supplierId(5).siteId(2) sets both fields in one expression.
   * Every field has such a pair.
   */
  public CheckOutTransactionResponseModel allowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
    return this;
  }

   /**
   * Get allowNegativeQuantityResults
   * @return allowNegativeQuantityResults
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isAllowNegativeQuantityResults() {
    // Returns the boxed value, which is null until set or parsed; writing if
    // (model.isAllowNegativeQuantityResults()) unboxes it and throws NullPointerException in that
    // case.
    return allowNegativeQuantityResults;
  }

  /**
   * Plain assignment with no checks; null clears the value, and null is also what remains when the
   * key is absent from parsed JSON.
   */
  public void setAllowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
  }

  public CheckOutTransactionResponseModel supplierId(Integer supplierId) {
    this.supplierId = supplierId;
    return this;
  }

   /**
   * Get supplierId
   * @return supplierId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSupplierId() {
    // The required flag on the annotation is metadata only; nothing here rejects a null, so this
    // can still return null.
    return supplierId;
  }

  public void setSupplierId(Integer supplierId) {
    this.supplierId = supplierId;
  }

  public CheckOutTransactionResponseModel moveToLocation(AssetTransactionLogicalLocation moveToLocation) {
    this.moveToLocation = moveToLocation;
    return this;
  }

   /**
   * Get moveToLocation
   * @return moveToLocation
  **/
  @ApiModelProperty(value = "")
  public AssetTransactionLogicalLocation getMoveToLocation() {
    return moveToLocation;
  }

  public void setMoveToLocation(AssetTransactionLogicalLocation moveToLocation) {
    this.moveToLocation = moveToLocation;
  }

  public CheckOutTransactionResponseModel importRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
    return this;
  }

   /**
   * If importing data this is used to track the error messages
   * @return importRowNumber
  **/
  @ApiModelProperty(required = true, value = "If importing data this is used to track the error messages")
  public Integer getImportRowNumber() {
    return importRowNumber;
  }

  public void setImportRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
  }

  public CheckOutTransactionResponseModel flags(OperationFlags flags) {
    this.flags = flags;
    return this;
  }

   /**
   * Get flags
   * @return flags
  **/
  @ApiModelProperty(required = true, value = "")
  public OperationFlags getFlags() {
    return flags;
  }

  public void setFlags(OperationFlags flags) {
    this.flags = flags;
  }

  public CheckOutTransactionResponseModel mobileDeviceId(Integer mobileDeviceId) {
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

  public void setMobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
  }

  public CheckOutTransactionResponseModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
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

  public CheckOutTransactionResponseModel signatureId(Integer signatureId) {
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

  public CheckOutTransactionResponseModel signature(byte[] signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(value = "")
  public byte[] getSignature() {
    // Hands back the stored array itself rather than a copy, so a caller filling or clearing it
    // alters this model.
    return signature;
  }

  public void setSignature(byte[] signature) {
    this.signature = signature;
  }

  public CheckOutTransactionResponseModel geoLocation(GeoLocation geoLocation) {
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
   * Takes the value as is; nothing converts it to UTC or checks its offset.
   */
  public CheckOutTransactionResponseModel assetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
    return this;
  }

   /**
   * Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
   * @return assetTransDate
  **/
  @ApiModelProperty(required = true, value = "Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
  public OffsetDateTime getAssetTransDate() {
    // No default time is assigned in this class, so this is null until a setter, a chainable call
    // or Gson supplies one.
    return assetTransDate;
  }

  public void setAssetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
  }

  public CheckOutTransactionResponseModel userId(String userId) {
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

  public CheckOutTransactionResponseModel transactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
    return this;
  }

   /**
   * Get transactionQuantity
   * @return transactionQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getTransactionQuantity() {
    // Returned as stored; BigDecimal is immutable, so sharing it cannot let a caller change this
    // model, unlike the signature array.
    return transactionQuantity;
  }

  public void setTransactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
  }

  public CheckOutTransactionResponseModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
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

  public CheckOutTransactionResponseModel userNotes(String userNotes) {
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

  public CheckOutTransactionResponseModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Get transactAsWhole
   * @return transactAsWhole
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactAsWhole() {
    // Same boxed-Boolean rule as isAllowNegativeQuantityResults: null is a possible result.
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }

  public CheckOutTransactionResponseModel customerId(Integer customerId) {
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

  public CheckOutTransactionResponseModel employeeId(Integer employeeId) {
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

  public CheckOutTransactionResponseModel locationId(Integer locationId) {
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

  public CheckOutTransactionResponseModel siteId(Integer siteId) {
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
   * Stores the caller's map reference, not a copy, so later putTrackByParametersItem calls write
   * into that same map and the caller sees them.
   */
  public CheckOutTransactionResponseModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Adds one key/value pair and returns this, so items chain: putTrackByParametersItem("Lot",
   * "A").putTrackByParametersItem("Serial", "7") leaves two entries.
   */
  public CheckOutTransactionResponseModel putTrackByParametersItem(String key, String trackByParametersItem) {
    // Creates the map on first use so a fresh model can take items; without this the put below
    // would throw NullPointerException on the null field.
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    // A repeated key replaces its value: putting ("Lot", "A") then ("Lot", "B") leaves one entry,
    // Lot=B. If the map came from the caller and rejects put, such as an unmodifiable map, this
    // throws UnsupportedOperationException.
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

   /**
   * Get trackByParameters
   * @return trackByParameters
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackByParameters() {
    // Returns the live map, or null if nothing was set or added; a caller changing it changes this
    // model.
    return trackByParameters;
  }

  public void setTrackByParameters(Map<String, String> trackByParameters) {
    // Passing null discards the current map; the next putTrackByParametersItem then starts a new
    // empty HashMap.
    this.trackByParameters = trackByParameters;
  }

  public CheckOutTransactionResponseModel trackbyId(Integer trackbyId) {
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

  public CheckOutTransactionResponseModel containerId(Integer containerId) {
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

  public CheckOutTransactionResponseModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * &lt;![CDATA[         default: \&quot;(WEB/MVC)\&quot; ]]&gt;
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
  public String getTransactionRecordSource() {
    // This class applies no default, so the value stays null unless set or present in the JSON.
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  public CheckOutTransactionResponseModel userNotesAC10813(String userNotesAC10813) {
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

  public CheckOutTransactionResponseModel signatureIdAC10813(Integer signatureIdAC10813) {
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

  public CheckOutTransactionResponseModel assetId(Integer assetId) {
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

  public CheckOutTransactionResponseModel assetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
    return this;
  }

   /**
   * Get assetTransactionId
   * @return assetTransactionId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransactionId() {
    return assetTransactionId;
  }

  public void setAssetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
  }

  public CheckOutTransactionResponseModel batchNumber(Long batchNumber) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the class check above already matched.
    CheckOutTransactionResponseModel checkOutTransactionResponseModel = (CheckOutTransactionResponseModel) o;
    // Objects.equals treats two nulls as equal. The signature array is compared by its bytes, so
    // two separate arrays with the same bytes are equal.
    return Objects.equals(this.allowNegativeQuantityResults, checkOutTransactionResponseModel.allowNegativeQuantityResults) &&
        Objects.equals(this.supplierId, checkOutTransactionResponseModel.supplierId) &&
        Objects.equals(this.moveToLocation, checkOutTransactionResponseModel.moveToLocation) &&
        Objects.equals(this.importRowNumber, checkOutTransactionResponseModel.importRowNumber) &&
        Objects.equals(this.flags, checkOutTransactionResponseModel.flags) &&
        Objects.equals(this.mobileDeviceId, checkOutTransactionResponseModel.mobileDeviceId) &&
        Objects.equals(this.uniqueRecordIdentifier, checkOutTransactionResponseModel.uniqueRecordIdentifier) &&
        Objects.equals(this.signatureId, checkOutTransactionResponseModel.signatureId) &&
        Arrays.equals(this.signature, checkOutTransactionResponseModel.signature) &&
        Objects.equals(this.geoLocation, checkOutTransactionResponseModel.geoLocation) &&
        Objects.equals(this.assetTransDate, checkOutTransactionResponseModel.assetTransDate) &&
        Objects.equals(this.userId, checkOutTransactionResponseModel.userId) &&
        Objects.equals(this.transactionQuantity, checkOutTransactionResponseModel.transactionQuantity) &&
        Objects.equals(this.alternateUnitOfMeasureId, checkOutTransactionResponseModel.alternateUnitOfMeasureId) &&
        Objects.equals(this.userNotes, checkOutTransactionResponseModel.userNotes) &&
        Objects.equals(this.transactAsWhole, checkOutTransactionResponseModel.transactAsWhole) &&
        Objects.equals(this.customerId, checkOutTransactionResponseModel.customerId) &&
        Objects.equals(this.employeeId, checkOutTransactionResponseModel.employeeId) &&
        Objects.equals(this.locationId, checkOutTransactionResponseModel.locationId) &&
        Objects.equals(this.siteId, checkOutTransactionResponseModel.siteId) &&
        Objects.equals(this.trackByParameters, checkOutTransactionResponseModel.trackByParameters) &&
        Objects.equals(this.trackbyId, checkOutTransactionResponseModel.trackbyId) &&
        Objects.equals(this.containerId, checkOutTransactionResponseModel.containerId) &&
        Objects.equals(this.transactionRecordSource, checkOutTransactionResponseModel.transactionRecordSource) &&
        Objects.equals(this.userNotesAC10813, checkOutTransactionResponseModel.userNotesAC10813) &&
        Objects.equals(this.signatureIdAC10813, checkOutTransactionResponseModel.signatureIdAC10813) &&
        Objects.equals(this.assetId, checkOutTransactionResponseModel.assetId) &&
        Objects.equals(this.assetTransactionId, checkOutTransactionResponseModel.assetTransactionId) &&
        Objects.equals(this.batchNumber, checkOutTransactionResponseModel.batchNumber);
  }

  /**
   * Every field is mutable, so changing one after the model is put in a HashSet or used as a
   * HashMap key changes this hash, and the entry can no longer be found.
   */
  @Override
  public int hashCode() {
    // Hashes the same fields as equals. For the signature array it hashes the bytes, which
    // matches equals comparing that array by content.
    return Objects.hash(allowNegativeQuantityResults, supplierId, moveToLocation, importRowNumber, flags, mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, assetTransactionId, batchNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header and the unindented closing brace frame one field per line; when this text is
    // nested inside another model's toString, toIndentedString shifts every inner line right by
    // four spaces.
    sb.append("class CheckOutTransactionResponseModel {\n");
    
    // Fields print in declaration order, the same order equals and hashCode use, so a diff of two
    // printouts lines up field by field.
    sb.append("    allowNegativeQuantityResults: ").append(toIndentedString(allowNegativeQuantityResults)).append("\n");
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    moveToLocation: ").append(toIndentedString(moveToLocation)).append("\n");
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
    sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    // A byte array has no content-based toString, so this line shows the array's type and identity
    // hash, not its bytes; two equal models can print different text here.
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
    // The map prints through its own toString, so for a HashMap the entry order follows the map's
    // internal layout, not insertion order.
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    assetTransactionId: ").append(toIndentedString(assetTransactionId)).append("\n");
    sb.append("    batchNumber: ").append(toIndentedString(batchNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Guards the call below, which would throw NullPointerException on null; null fields print as
    // the word null.
    if (o == null) {
      return "null";
    }
    // Every newline in the nested text gains four spaces after it. A nested value printed as a
    // header, a line "    a: 1" and "}" therefore comes out with the middle line at eight spaces
    // and the brace at four, one level under this model's field labels.
    return o.toString().replace("\n", "\n    ");
  }
}
