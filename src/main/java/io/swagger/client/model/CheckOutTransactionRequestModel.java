/*
 * Carries the fields of one asset check-out request as a mutable bean that Gson can write to or
 * read from JSON, each field bound to its wire name by @SerializedName. Callers fill it through
 * the chainable methods named after each field, which set the value and return this, or through
 * the matching setters; both routes write the same field. Nothing is checked on the way in: every
 * field starts null and stays null until set, even those the annotations mark required. equals,
 * hashCode and toString each walk every field, so two requests compare, hash and print by content.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * check outs and check ins have (nearly) identical surface requirements. Use this model to request check out transactions be performed on an asset id at a location
 */
@ApiModel(description = "check outs and check ins have (nearly) identical surface requirements. Use this model to request check out transactions be performed on an asset id at a location")
public class CheckOutTransactionRequestModel {
  @SerializedName("AllowNegativeQuantityResults")
  private Boolean allowNegativeQuantityResults = null;

  @SerializedName("SupplierId")
  private Integer supplierId = null;

  @SerializedName("MoveToLocation")
  private AssetTransactionLogicalLocation moveToLocation = null;

  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  @SerializedName("Flags")
  private OperationFlags flags = null;

  @SerializedName("MobileDeviceId")
  private Integer mobileDeviceId = null;

  @SerializedName("UniqueRecordIdentifier")
  private String uniqueRecordIdentifier = null;

  @SerializedName("SignatureId")
  private Integer signatureId = null;

  /**
   * Kept by reference: the chainable method, setter and getter all hand over the same array
   * object, so changing its bytes after setting them changes this request and its hashCode.
   */
  @SerializedName("Signature")
  private byte[] signature = null;

  @SerializedName("GeoLocation")
  private GeoLocation geoLocation = null;

  /**
   * Starts null like the other fields, since no constructor here fills it, and whatever offset the
   * caller supplies is stored as given; nothing in this class converts it to or checks it against
   * UTC.
   */
  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("UserId")
  private String userId = null;

  /**
   * Compared with BigDecimal.equals inside equals, which counts scale, so a request holding 1.0
   * and one holding 1.00 are unequal even though the amounts match.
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
   * Holds key-value pairs with no fixed set of keys; it stays null until trackByParameters or
   * setTrackByParameters installs a map or putTrackByParametersItem creates one.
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
   * Held as a nullable Boolean, so it has three states (true, false and unset); the chainable
   * method, setter and getter pass the value through without defaulting it.
   */
  @SerializedName("IsForce")
  private Boolean isForce = null;

  /**
   * Not compared with assetTransDate or any other field in this class, so any due date the caller
   * sets is kept as given.
   */
  @SerializedName("DueDateOfCheckout")
  private OffsetDateTime dueDateOfCheckout = null;

  /**
   * Each field has this chainable form next to its setter: it assigns the value and returns this,
   * so a request can be built in one expression such as new
   * CheckOutTransactionRequestModel().assetId(5).locationId(2).siteId(1).
   */
  public CheckOutTransactionRequestModel allowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
    return this;
  }

   /**
   * Get allowNegativeQuantityResults
   * @return allowNegativeQuantityResults
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isAllowNegativeQuantityResults() {
    // Returns the boxed Boolean as stored, so it is null until set; assigning the result to a
    // primitive boolean before any value is set throws NullPointerException during unboxing.
    return allowNegativeQuantityResults;
  }

  /**
   * Performs the same assignment as the chainable form but returns nothing, giving the plain
   * JavaBean setter shape.
   */
  public void setAllowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
  }

  public CheckOutTransactionRequestModel supplierId(Integer supplierId) {
    this.supplierId = supplierId;
    return this;
  }

   /**
   * Get supplierId
   * @return supplierId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSupplierId() {
    return supplierId;
  }

  public void setSupplierId(Integer supplierId) {
    this.supplierId = supplierId;
  }

  public CheckOutTransactionRequestModel moveToLocation(AssetTransactionLogicalLocation moveToLocation) {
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

  /**
   * Integer rather than int, so an unset row number is null and stays distinct from a row number
   * of 0 in equals and in the JSON.
   */
  public CheckOutTransactionRequestModel importRowNumber(Integer importRowNumber) {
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

  public CheckOutTransactionRequestModel flags(OperationFlags flags) {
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

  public CheckOutTransactionRequestModel mobileDeviceId(Integer mobileDeviceId) {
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

  public CheckOutTransactionRequestModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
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

  public CheckOutTransactionRequestModel signatureId(Integer signatureId) {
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
   * Stores the caller's array object directly. Passing null clears the field; Arrays.equals then
   * treats it as equal only to another null signature, and Arrays.hashCode gives 0 for it.
   */
  public CheckOutTransactionRequestModel signature(byte[] signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(value = "")
  public byte[] getSignature() {
    // Returns the stored array itself, not a copy, so writes the caller makes into it show up in
    // this request's equals, hashCode and any JSON produced afterwards.
    return signature;
  }

  public void setSignature(byte[] signature) {
    this.signature = signature;
  }

  public CheckOutTransactionRequestModel geoLocation(GeoLocation geoLocation) {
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

  public CheckOutTransactionRequestModel assetTransDate(OffsetDateTime assetTransDate) {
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

  public CheckOutTransactionRequestModel userId(String userId) {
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

  public CheckOutTransactionRequestModel transactionQuantity(BigDecimal transactionQuantity) {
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
   * Accepts any BigDecimal, including zero and negative values; no sign or scale check is made
   * here.
   */
  public void setTransactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
  }

  public CheckOutTransactionRequestModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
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

  public CheckOutTransactionRequestModel userNotes(String userNotes) {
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

  public CheckOutTransactionRequestModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Get transactAsWhole
   * @return transactAsWhole
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactAsWhole() {
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }

  public CheckOutTransactionRequestModel customerId(Integer customerId) {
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

  public CheckOutTransactionRequestModel employeeId(Integer employeeId) {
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

  public CheckOutTransactionRequestModel locationId(Integer locationId) {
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

  public CheckOutTransactionRequestModel siteId(Integer siteId) {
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
   * Replaces the whole map with the one given, dropping entries added earlier through
   * putTrackByParametersItem; the map object is kept rather than copied, so later changes the
   * caller makes to it show through this request.
   */
  public CheckOutTransactionRequestModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Adds one entry, creating an empty HashMap first if none is set, so the first call on a fresh
   * request needs no setup. A repeated key overwrites its earlier value: putting ("k","a") then
   * ("k","b") leaves only ("k","b"). If a map was installed through the setter, the entry goes
   * into the caller's own map, and an unmodifiable map there makes put throw
   * UnsupportedOperationException.
   */
  public CheckOutTransactionRequestModel putTrackByParametersItem(String key, String trackByParametersItem) {
    // A request whose map is empty is not equal to one whose map is still null, because
    // Objects.equals(null, emptyMap) is false; the map is only created here once an entry is
    // actually added.
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

   /**
   * Get trackByParameters
   * @return trackByParameters
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackByParameters() {
    return trackByParameters;
  }

  /**
   * Works like trackByParameters(...) without chaining; passing null clears all entries, and the
   * next putTrackByParametersItem then starts a fresh HashMap.
   */
  public void setTrackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
  }

  public CheckOutTransactionRequestModel trackbyId(Integer trackbyId) {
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

  public CheckOutTransactionRequestModel containerId(Integer containerId) {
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
   * No default value is applied in this class; the field stays null unless one of these methods
   * sets it.
   */
  public CheckOutTransactionRequestModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * &lt;![CDATA[         default: \&quot;(WEB/MVC)\&quot; ]]&gt;
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
  public String getTransactionRecordSource() {
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  public CheckOutTransactionRequestModel userNotesAC10813(String userNotesAC10813) {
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

  public CheckOutTransactionRequestModel signatureIdAC10813(Integer signatureIdAC10813) {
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

  public CheckOutTransactionRequestModel assetId(Integer assetId) {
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

  public CheckOutTransactionRequestModel isForce(Boolean isForce) {
    this.isForce = isForce;
    return this;
  }

   /**
   * normally api clients such as web mvc does not allow an asset (ex fixed asset) to be checked out to a different guardian. however, if this flag is set on the model, then the system will force a check in for old guardian and a check out to the new guardian.
   * @return isForce
  **/
  @ApiModelProperty(required = true, value = "normally api clients such as web mvc does not allow an asset (ex fixed asset) to be checked out to a different guardian. however, if this flag is set on the model, then the system will force a check in for old guardian and a check out to the new guardian.")
  public Boolean isIsForce() {
    // Returns the nullable Boolean untouched, so code such as if (model.isIsForce()) throws
    // NullPointerException when the flag was never set.
    return isForce;
  }

  public void setIsForce(Boolean isForce) {
    this.isForce = isForce;
  }

  public CheckOutTransactionRequestModel dueDateOfCheckout(OffsetDateTime dueDateOfCheckout) {
    this.dueDateOfCheckout = dueDateOfCheckout;
    return this;
  }

   /**
   * useful only if CheckoutDueDateCalculationMethod is set to value indicating that this field should be used and that api controller SHOULD NOT calculate the due date
   * @return dueDateOfCheckout
  **/
  @ApiModelProperty(value = "useful only if CheckoutDueDateCalculationMethod is set to value indicating that this field should be used and that api controller SHOULD NOT calculate the due date")
  public OffsetDateTime getDueDateOfCheckout() {
    return dueDateOfCheckout;
  }

  public void setDueDateOfCheckout(OffsetDateTime dueDateOfCheckout) {
    this.dueDateOfCheckout = dueDateOfCheckout;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check comes first, so an instance always equals itself without walking the
    // fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals an
    // instance of this class, even with identical field values; a null argument also returns false
    // here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckOutTransactionRequestModel checkOutTransactionRequestModel = (CheckOutTransactionRequestModel) o;
    // Compares field by field with Objects.equals, which treats two nulls as equal, so two fresh
    // instances are equal. Only signature uses Arrays.equals, so byte content rather than array
    // identity decides. Nested objects such as flags, moveToLocation and geoLocation rely on their
    // own equals. OffsetDateTime.equals compares local time and offset, so 12:00Z and 13:00+01:00,
    // the same instant, count as different.
    return Objects.equals(this.allowNegativeQuantityResults, checkOutTransactionRequestModel.allowNegativeQuantityResults) &&
        Objects.equals(this.supplierId, checkOutTransactionRequestModel.supplierId) &&
        Objects.equals(this.moveToLocation, checkOutTransactionRequestModel.moveToLocation) &&
        Objects.equals(this.importRowNumber, checkOutTransactionRequestModel.importRowNumber) &&
        Objects.equals(this.flags, checkOutTransactionRequestModel.flags) &&
        Objects.equals(this.mobileDeviceId, checkOutTransactionRequestModel.mobileDeviceId) &&
        Objects.equals(this.uniqueRecordIdentifier, checkOutTransactionRequestModel.uniqueRecordIdentifier) &&
        Objects.equals(this.signatureId, checkOutTransactionRequestModel.signatureId) &&
        Arrays.equals(this.signature, checkOutTransactionRequestModel.signature) &&
        Objects.equals(this.geoLocation, checkOutTransactionRequestModel.geoLocation) &&
        Objects.equals(this.assetTransDate, checkOutTransactionRequestModel.assetTransDate) &&
        Objects.equals(this.userId, checkOutTransactionRequestModel.userId) &&
        Objects.equals(this.transactionQuantity, checkOutTransactionRequestModel.transactionQuantity) &&
        Objects.equals(this.alternateUnitOfMeasureId, checkOutTransactionRequestModel.alternateUnitOfMeasureId) &&
        Objects.equals(this.userNotes, checkOutTransactionRequestModel.userNotes) &&
        Objects.equals(this.transactAsWhole, checkOutTransactionRequestModel.transactAsWhole) &&
        Objects.equals(this.customerId, checkOutTransactionRequestModel.customerId) &&
        Objects.equals(this.employeeId, checkOutTransactionRequestModel.employeeId) &&
        Objects.equals(this.locationId, checkOutTransactionRequestModel.locationId) &&
        Objects.equals(this.siteId, checkOutTransactionRequestModel.siteId) &&
        Objects.equals(this.trackByParameters, checkOutTransactionRequestModel.trackByParameters) &&
        Objects.equals(this.trackbyId, checkOutTransactionRequestModel.trackbyId) &&
        Objects.equals(this.containerId, checkOutTransactionRequestModel.containerId) &&
        Objects.equals(this.transactionRecordSource, checkOutTransactionRequestModel.transactionRecordSource) &&
        Objects.equals(this.userNotesAC10813, checkOutTransactionRequestModel.userNotesAC10813) &&
        Objects.equals(this.signatureIdAC10813, checkOutTransactionRequestModel.signatureIdAC10813) &&
        Objects.equals(this.assetId, checkOutTransactionRequestModel.assetId) &&
        Objects.equals(this.isForce, checkOutTransactionRequestModel.isForce) &&
        Objects.equals(this.dueDateOfCheckout, checkOutTransactionRequestModel.dueDateOfCheckout);
  }

  @Override
  public int hashCode() {
    // Mixes every field that equals compares, using Arrays.hashCode for signature to match the
    // content comparison there, so equal requests hash alike. Because every field is mutable,
    // changing one after the request is placed in a HashSet or used as a HashMap key changes its
    // hash, and the collection can no longer find it.
    return Objects.hash(allowNegativeQuantityResults, supplierId, moveToLocation, importRowNumber, flags, mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, isForce, dueDateOfCheckout);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one "name: value" line per field in declaration order, closed
    // by a brace on its own line; each value passes through toIndentedString so the lines of
    // nested objects stay inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckOutTransactionRequestModel {\n");
    
    sb.append("    allowNegativeQuantityResults: ").append(toIndentedString(allowNegativeQuantityResults)).append("\n");
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    moveToLocation: ").append(toIndentedString(moveToLocation)).append("\n");
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
    sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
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
    // A map prints through its own toString, which for a HashMap gives {k=v} form with no fixed
    // key order.
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    isForce: ").append(toIndentedString(isForce)).append("\n");
    sb.append("    dueDateOfCheckout: ").append(toIndentedString(dueDateOfCheckout)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as the word null instead of throwing, since calling toString on a null
    // reference would fail.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline so that a nested object's multi-line text lines up
    // under its label; for example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", and the first line is left unchanged because it sits on the label's line.
    return o.toString().replace("\n", "\n    ");
  }
}
