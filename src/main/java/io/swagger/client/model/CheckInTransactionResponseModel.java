/*
 * Holds the data of one check-in transaction as a plain mutable bean. Gson's @SerializedName maps
 * each field to a JSON key, and Swagger @ApiModelProperty annotations describe the field. Every
 * field has three methods: a fluent method that stores the value and returns this for chaining, a
 * getter, and a void setter. The list and map fields also have add/put helpers that create the
 * collection on first use. Nothing in the class checks values, so a field marked required in its
 * annotation can still be null. equals, hashCode and toString each cover every field, so a new
 * field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Every field starts as null, so a field whose JSON key is absent stays null after Gson fills the
 * object. Unboxing an Integer, Long or Boolean getter result without a null check can therefore
 * throw NullPointerException.
 */
public class CheckInTransactionResponseModel {
  /**
   * A boxed Boolean has three states: true, false and null, where null means unset.
   */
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
   * Raw bytes held by reference. equals and hashCode go through Arrays, so two instances with
   * byte-for-byte equal arrays match even when the arrays are different objects.
   */
  @SerializedName("Signature")
  private byte[] signature = null;

  @SerializedName("GeoLocation")
  private GeoLocation geoLocation = null;

  /**
   * OffsetDateTime keeps the offset it was given, and its equals compares both the local date-time
   * and the offset. So 10:00Z and 12:00+02:00 are the same instant but make two models unequal.
   */
  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("UserId")
  private String userId = null;

  /**
   * BigDecimal.equals also compares scale, so a quantity of 1.0 and one of 1.00 make two otherwise
   * identical models unequal.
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
   * Stays null until it is set or until putTrackByParametersItem creates it.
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

  @SerializedName("AssetTransactionId")
  private Integer assetTransactionId = null;

  /**
   * This is the only Long field, so it can hold values above Integer.MAX_VALUE (2147483647).
   */
  @SerializedName("BatchNumber")
  private Long batchNumber = null;

  /**
   * Stays null until it is set or until addCascadingCheckinTransactionIdsItem creates it.
   */
  @SerializedName("CascadingCheckinTransactionIds")
  private List<Integer> cascadingCheckinTransactionIds = null;

  /**
   * Stores the argument and returns this, so calls can be chained, for example new
   * CheckInTransactionResponseModel().assetId(5).siteId(2).
   */
  public CheckInTransactionResponseModel allowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
    return this;
  }

   /**
   * Get allowNegativeQuantityResults
   * @return allowNegativeQuantityResults
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isAllowNegativeQuantityResults() {
    // Returns the boxed value, which is null until set. Testing it directly in an if statement
    // unboxes it and throws NullPointerException when it is null.
    return allowNegativeQuantityResults;
  }

  /**
   * Has the same effect as the fluent method but returns nothing, for callers that use plain bean
   * setters.
   */
  public void setAllowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
  }

  public CheckInTransactionResponseModel supplierId(Integer supplierId) {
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

  public CheckInTransactionResponseModel moveToLocation(AssetTransactionLogicalLocation moveToLocation) {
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

  public CheckInTransactionResponseModel importRowNumber(Integer importRowNumber) {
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

  public CheckInTransactionResponseModel flags(OperationFlags flags) {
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

  public CheckInTransactionResponseModel mobileDeviceId(Integer mobileDeviceId) {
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

  public CheckInTransactionResponseModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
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

  public CheckInTransactionResponseModel signatureId(Integer signatureId) {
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

  public CheckInTransactionResponseModel signature(byte[] signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(value = "")
  public byte[] getSignature() {
    // Returns the stored array itself, so changing its bytes changes this model's equals and
    // hashCode results.
    return signature;
  }

  public void setSignature(byte[] signature) {
    // Keeps the caller's array without copying it, so later writes by the caller show up in this
    // model.
    this.signature = signature;
  }

  public CheckInTransactionResponseModel geoLocation(GeoLocation geoLocation) {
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

  public CheckInTransactionResponseModel assetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
    return this;
  }

   /**
   * Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
   * @return assetTransDate
  **/
  @ApiModelProperty(required = true, value = "Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
  public OffsetDateTime getAssetTransDate() {
    // Returned exactly as stored. No conversion to UTC happens here, whatever offset the value
    // carries.
    return assetTransDate;
  }

  public void setAssetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
  }

  public CheckInTransactionResponseModel userId(String userId) {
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

  public CheckInTransactionResponseModel transactionQuantity(BigDecimal transactionQuantity) {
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

  public CheckInTransactionResponseModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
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

  public CheckInTransactionResponseModel userNotes(String userNotes) {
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

  public CheckInTransactionResponseModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Get transactAsWhole
   * @return transactAsWhole
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactAsWhole() {
    // Boxed Boolean that may be null. Unbox it only after a null check.
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }

  public CheckInTransactionResponseModel customerId(Integer customerId) {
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

  public CheckInTransactionResponseModel employeeId(Integer employeeId) {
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

  public CheckInTransactionResponseModel locationId(Integer locationId) {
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

  public CheckInTransactionResponseModel siteId(Integer siteId) {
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

  public CheckInTransactionResponseModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Creates a HashMap on the first call so that entries can be added without a prior set. A
   * repeated key replaces the earlier value: putting ("lot","A") and then ("lot","B") leaves only
   * "B".
   */
  public CheckInTransactionResponseModel putTrackByParametersItem(String key, String trackByParametersItem) {
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    // If the map came from trackByParameters(...) or the setter, this writes into that
    // caller-supplied map.
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

   /**
   * Get trackByParameters
   * @return trackByParameters
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackByParameters() {
    // Returns the live map, or null if it was never set or filled, so edits through it change this
    // model.
    return trackByParameters;
  }

  public void setTrackByParameters(Map<String, String> trackByParameters) {
    // Stores the reference as given. Passing null resets the field, so the next put starts a fresh
    // HashMap.
    this.trackByParameters = trackByParameters;
  }

  public CheckInTransactionResponseModel trackbyId(Integer trackbyId) {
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

  public CheckInTransactionResponseModel containerId(Integer containerId) {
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

  public CheckInTransactionResponseModel transactionRecordSource(String transactionRecordSource) {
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

  public CheckInTransactionResponseModel userNotesAC10813(String userNotesAC10813) {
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

  public CheckInTransactionResponseModel signatureIdAC10813(Integer signatureIdAC10813) {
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

  public CheckInTransactionResponseModel assetId(Integer assetId) {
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

  public CheckInTransactionResponseModel assetTransactionId(Integer assetTransactionId) {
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

  public CheckInTransactionResponseModel batchNumber(Long batchNumber) {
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

  public CheckInTransactionResponseModel cascadingCheckinTransactionIds(List<Integer> cascadingCheckinTransactionIds) {
    this.cascadingCheckinTransactionIds = cascadingCheckinTransactionIds;
    return this;
  }

  /**
   * Creates an ArrayList on the first call. It appends in call order and keeps duplicates, and
   * because List.equals depends on order, adding 7 then 9 gives a model unequal to one built by
   * adding 9 then 7.
   */
  public CheckInTransactionResponseModel addCascadingCheckinTransactionIdsItem(Integer cascadingCheckinTransactionIdsItem) {
    if (this.cascadingCheckinTransactionIds == null) {
      this.cascadingCheckinTransactionIds = new ArrayList<Integer>();
    }
    this.cascadingCheckinTransactionIds.add(cascadingCheckinTransactionIdsItem);
    return this;
  }

   /**
   * a single check-in transaction could potentially trigger multiple transaction entries when the check-in quantity is an aggregate
   * @return cascadingCheckinTransactionIds
  **/
  @ApiModelProperty(value = "a single check-in transaction could potentially trigger multiple transaction entries when the check-in quantity is an aggregate")
  public List<Integer> getCascadingCheckinTransactionIds() {
    // Returns the live list, or null when no list was set and no item was added.
    return cascadingCheckinTransactionIds;
  }

  public void setCascadingCheckinTransactionIds(List<Integer> cascadingCheckinTransactionIds) {
    // Stores the reference without copying. null resets the field, so the next add starts a new
    // list.
    this.cascadingCheckinTransactionIds = cascadingCheckinTransactionIds;
  }


  /**
   * getClass is compared exactly, so an instance of a subclass is never equal to an instance of
   * this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the check above has already ensured that both objects have the
    // same class.
    CheckInTransactionResponseModel checkInTransactionResponseModel = (CheckInTransactionResponseModel) o;
    // Each comparison goes through Objects.equals (Arrays.equals for the signature bytes), so two
    // null fields count as equal. The map and
    // list compare by content: List.equals depends on order, Map.equals does not.
    return Objects.equals(this.allowNegativeQuantityResults, checkInTransactionResponseModel.allowNegativeQuantityResults) &&
        Objects.equals(this.supplierId, checkInTransactionResponseModel.supplierId) &&
        Objects.equals(this.moveToLocation, checkInTransactionResponseModel.moveToLocation) &&
        Objects.equals(this.importRowNumber, checkInTransactionResponseModel.importRowNumber) &&
        Objects.equals(this.flags, checkInTransactionResponseModel.flags) &&
        Objects.equals(this.mobileDeviceId, checkInTransactionResponseModel.mobileDeviceId) &&
        Objects.equals(this.uniqueRecordIdentifier, checkInTransactionResponseModel.uniqueRecordIdentifier) &&
        Objects.equals(this.signatureId, checkInTransactionResponseModel.signatureId) &&
        Arrays.equals(this.signature, checkInTransactionResponseModel.signature) &&
        Objects.equals(this.geoLocation, checkInTransactionResponseModel.geoLocation) &&
        Objects.equals(this.assetTransDate, checkInTransactionResponseModel.assetTransDate) &&
        Objects.equals(this.userId, checkInTransactionResponseModel.userId) &&
        Objects.equals(this.transactionQuantity, checkInTransactionResponseModel.transactionQuantity) &&
        Objects.equals(this.alternateUnitOfMeasureId, checkInTransactionResponseModel.alternateUnitOfMeasureId) &&
        Objects.equals(this.userNotes, checkInTransactionResponseModel.userNotes) &&
        Objects.equals(this.transactAsWhole, checkInTransactionResponseModel.transactAsWhole) &&
        Objects.equals(this.customerId, checkInTransactionResponseModel.customerId) &&
        Objects.equals(this.employeeId, checkInTransactionResponseModel.employeeId) &&
        Objects.equals(this.locationId, checkInTransactionResponseModel.locationId) &&
        Objects.equals(this.siteId, checkInTransactionResponseModel.siteId) &&
        Objects.equals(this.trackByParameters, checkInTransactionResponseModel.trackByParameters) &&
        Objects.equals(this.trackbyId, checkInTransactionResponseModel.trackbyId) &&
        Objects.equals(this.containerId, checkInTransactionResponseModel.containerId) &&
        Objects.equals(this.transactionRecordSource, checkInTransactionResponseModel.transactionRecordSource) &&
        Objects.equals(this.userNotesAC10813, checkInTransactionResponseModel.userNotesAC10813) &&
        Objects.equals(this.signatureIdAC10813, checkInTransactionResponseModel.signatureIdAC10813) &&
        Objects.equals(this.assetId, checkInTransactionResponseModel.assetId) &&
        Objects.equals(this.assetTransactionId, checkInTransactionResponseModel.assetTransactionId) &&
        Objects.equals(this.batchNumber, checkInTransactionResponseModel.batchNumber) &&
        Objects.equals(this.cascadingCheckinTransactionIds, checkInTransactionResponseModel.cascadingCheckinTransactionIds);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the signature by content, which matches the Arrays.equals in equals.
    // Two models with separate arrays holding {1, 2} therefore hash the same. A null field adds a
    // fixed 0 to the combined hash.
    return Objects.hash(allowNegativeQuantityResults, supplierId, moveToLocation, importRowNumber, flags, mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, assetTransactionId, batchNumber, cascadingCheckinTransactionIds);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The output is a header line, one indented "name: value" line per field in declaration order,
    // and a closing brace.
    sb.append("class CheckInTransactionResponseModel {\n");
    
    sb.append("    allowNegativeQuantityResults: ").append(toIndentedString(allowNegativeQuantityResults)).append("\n");
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    moveToLocation: ").append(toIndentedString(moveToLocation)).append("\n");
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
    sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    // A byte[] has no content-based toString, so this line shows the array's type and identity
    // hash rather than its bytes.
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
    // The map is printed through its own toString, in the form {key=value, ...}, in the map's
    // iteration order.
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    assetTransactionId: ").append(toIndentedString(assetTransactionId)).append("\n");
    sb.append("    batchNumber: ").append(toIndentedString(batchNumber)).append("\n");
    sb.append("    cascadingCheckinTransactionIds: ").append(toIndentedString(cascadingCheckinTransactionIds)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text "null" instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces after it, so a nested model's multi-line output lines up under
    // its field name. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
