/*
 * Holds the fields of one check-in request for an asset at a location as a mutable bean, which
 * Gson maps to and from JSON using the key in each @SerializedName annotation. Every field starts
 * null. A field is filled either by a chaining method that stores the value and returns the same
 * instance, or by a plain void setter. Getters return the stored reference as is. equals and
 * hashCode cover every field and compare the signature bytes by content, while toString prints one
 * field per line and indents nested objects through toIndentedString.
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
 	requires Asset Id (Serial # can be null if not used)
 	requires minimum of (LocationId), (site id can be 0's) 
 	
 	Use this model to request CHECK IN transactions be performed on an asset id at a location.
*/
@ApiModel(description = "requires Asset Id (Serial # can be null if not used) requires minimum of (LocationId), (site id can be 0's) Use this model to request CHECK IN transactions be performed on an asset id at a location.")
public class CheckInTransactionRequestModel {
  /**
   * The JSON key comes from the annotation string, not the Java name, so renaming a field leaves
   * the wire format unchanged as long as the string stays the same; editing the string changes the
   * key the server sees.
   */
  @SerializedName("MobileDeviceId")
  private Integer mobileDeviceId = null;

  /**
   * Wrapper and object types are used throughout so that an unset field can stay null, which a
   * primitive int or boolean could not express.
   */
  @SerializedName("UniqueRecordIdentifier")
  private String uniqueRecordIdentifier = null;

  @SerializedName("SignatureId")
  private Integer signatureId = null;

  /**
   * The caller's array is stored by reference, so changing its bytes after setting it also changes
   * this model, including its equals result and its hash.
   */
  @SerializedName("Signature")
  private byte[] signature = null;

  @SerializedName("GeoLocation")
  private GeoLocation geoLocation = null;

  /**
   * OffsetDateTime from the threeten backport carries its own offset; the class stores whatever
   * offset the caller passes and converts nothing to UTC.
   */
  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("UserId")
  private String userId = null;

  /**
   * BigDecimal keeps the quantity exact, but its equals counts scale, so a model holding 1.0 and
   * one holding 1.00 compare unequal even though the amounts match.
   */
  @SerializedName("TransactionQuantity")
  private BigDecimal transactionQuantity = null;

  @SerializedName("AlternateUnitOfMeasureId")
  private Integer alternateUnitOfMeasureId = null;

  @SerializedName("UserNotes")
  private String userNotes = null;

  /**
   * Three states are possible here: true, false, or null when never set.
   */
  @SerializedName("TransactAsWhole")
  private Boolean transactAsWhole = null;

  @SerializedName("CustomerId")
  private Integer customerId = null;

  @SerializedName("EmployeeId")
  private Integer employeeId = null;

  /**
   * locationId and siteId are plain Integers with no range or zero check in this class; any rule
   * on them is applied by whatever receives the request.
   */
  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * Starts null rather than empty, so the getter returns null until a map is set or an item is
   * put.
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

  @SerializedName("AllowNegativeQuantityResults")
  private Boolean allowNegativeQuantityResults = null;

  @SerializedName("SupplierId")
  private Integer supplierId = null;

  /**
   * Nested model values such as this one are held by reference and compared through their own
   * equals in this class's equals.
   */
  @SerializedName("MoveToLocation")
  private AssetTransactionLogicalLocation moveToLocation = null;

  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  @SerializedName("Flags")
  private OperationFlags flags = null;

  /**
   * Assigns and returns this so calls chain; for example, new
   * CheckInTransactionRequestModel().assetId(5).locationId(7) yields one model with both fields
   * set and the rest still null.
   */
  public CheckInTransactionRequestModel mobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
    return this;
  }

   /**
   * Get mobileDeviceId
   * @return mobileDeviceId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getMobileDeviceId() {
    // required = true on the annotation only marks the property in the Swagger model description;
    // nothing checks it, so this returns null when the field was never set.
    return mobileDeviceId;
  }

  /**
   * Same assignment as the chaining form, without a return value, for code that expects bean-style
   * setters.
   */
  public void setMobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
  }

  public CheckInTransactionRequestModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
    return this;
  }

   /**
   * For use by the consumer (Web MVC controller). For example, this could be a grid line number (ex, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.
   * @return uniqueRecordIdentifier
  **/
  @ApiModelProperty(value = "For use by the consumer (Web MVC controller). For example, this could be a grid line number (ex, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.")
  public String getUniqueRecordIdentifier() {
    // Returned unchanged; this class never reads or alters the value, so any echo or correlation
    // happens outside it.
    return uniqueRecordIdentifier;
  }

  public void setUniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
  }

  public CheckInTransactionRequestModel signatureId(Integer signatureId) {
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

  public CheckInTransactionRequestModel signature(byte[] signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(value = "")
  public byte[] getSignature() {
    // Returns the stored array itself, so writing into the returned array alters this model.
    return signature;
  }

  public void setSignature(byte[] signature) {
    this.signature = signature;
  }

  public CheckInTransactionRequestModel geoLocation(GeoLocation geoLocation) {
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

  public CheckInTransactionRequestModel assetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
    return this;
  }

   /**
   * Actual time of transaction (ex, add, remove, move, check in, check out).  Must be UTC time.  Default set by constructor is: DateTime.UtcNow
   * @return assetTransDate
  **/
  @ApiModelProperty(required = true, value = "Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
  public OffsetDateTime getAssetTransDate() {
    // Null until set; no default time is filled in anywhere in this class.
    return assetTransDate;
  }

  public void setAssetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
  }

  public CheckInTransactionRequestModel userId(String userId) {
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

  public CheckInTransactionRequestModel transactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
    return this;
  }

   /**
   * Get transactionQuantity
   * @return transactionQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getTransactionQuantity() {
    // Null until set, and no sign or range check is made, so a negative quantity is stored as
    // given.
    return transactionQuantity;
  }

  public void setTransactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
  }

  public CheckInTransactionRequestModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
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

  public CheckInTransactionRequestModel userNotes(String userNotes) {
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

  public CheckInTransactionRequestModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Get transactAsWhole
   * @return transactAsWhole
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactAsWhole() {
    // Returns the wrapper, so a caller assigning the result to a primitive boolean gets a
    // NullPointerException when the field was never set.
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }

  public CheckInTransactionRequestModel customerId(Integer customerId) {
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

  public CheckInTransactionRequestModel employeeId(Integer employeeId) {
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

  public CheckInTransactionRequestModel locationId(Integer locationId) {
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

  public CheckInTransactionRequestModel siteId(Integer siteId) {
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

  public CheckInTransactionRequestModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Creates the HashMap on first use so that the first put on a fresh model works; after that,
   * every put goes into the same map.
   */
  public CheckInTransactionRequestModel putTrackByParametersItem(String key, String trackByParametersItem) {
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    // Map.put replaces an earlier value under the same key: putting ("a","1") and then ("a","2")
    // leaves one entry, a mapped to 2. If a map was supplied earlier through trackByParameters or
    // setTrackByParameters, the entry lands in that caller's map, since it was stored by
    // reference.
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

   /**
   * Get trackByParameters
   * @return trackByParameters
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackByParameters() {
    // Returns the live map, so changes made through it show up in this model's equals, hashCode
    // and toString.
    return trackByParameters;
  }

  public void setTrackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
  }

  public CheckInTransactionRequestModel trackbyId(Integer trackbyId) {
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

  public CheckInTransactionRequestModel containerId(Integer containerId) {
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

  public CheckInTransactionRequestModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * &lt;![CDATA[
        default: \"(WEB/MVC)\"
    ]]&gt;
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
  public String getTransactionRecordSource() {
    // Null unless set; the default named in the description text is not applied by this class.
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  public CheckInTransactionRequestModel userNotesAC10813(String userNotesAC10813) {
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

  public CheckInTransactionRequestModel signatureIdAC10813(Integer signatureIdAC10813) {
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

  public CheckInTransactionRequestModel assetId(Integer assetId) {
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

  public CheckInTransactionRequestModel allowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
    return this;
  }

   /**
   * Get allowNegativeQuantityResults
   * @return allowNegativeQuantityResults
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isAllowNegativeQuantityResults() {
    // Same unboxing caution as isTransactAsWhole: a null result assigned to a primitive boolean
    // throws.
    return allowNegativeQuantityResults;
  }

  public void setAllowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
    this.allowNegativeQuantityResults = allowNegativeQuantityResults;
  }

  public CheckInTransactionRequestModel supplierId(Integer supplierId) {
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

  public CheckInTransactionRequestModel moveToLocation(AssetTransactionLogicalLocation moveToLocation) {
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

  public CheckInTransactionRequestModel importRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
    return this;
  }

   /**
   * If importing data this is used to track the error messages
   * @return importRowNumber
  **/
  @ApiModelProperty(required = true, value = "If importing data this is used to track the error messages")
  public Integer getImportRowNumber() {
    // Stored and returned as given; this class does not number rows or match them to messages.
    return importRowNumber;
  }

  public void setImportRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
  }

  public CheckInTransactionRequestModel flags(OperationFlags flags) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity check first, so comparing a model with itself returns true without walking the
    // fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means an instance of a subclass never equals a plain
    // instance, which keeps equals symmetric between the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckInTransactionRequestModel checkInTransactionRequestModel = (CheckInTransactionRequestModel) o;
    // Objects.equals treats two nulls as equal, so two fresh models compare equal. Arrays.equals
    // compares signature by content: separate arrays {1,2} and {1,2} match although == on them is
    // false. Map fields compare by entries, whatever the iteration order.
    return Objects.equals(this.mobileDeviceId, checkInTransactionRequestModel.mobileDeviceId) &&
        Objects.equals(this.uniqueRecordIdentifier, checkInTransactionRequestModel.uniqueRecordIdentifier) &&
        Objects.equals(this.signatureId, checkInTransactionRequestModel.signatureId) &&
        Arrays.equals(this.signature, checkInTransactionRequestModel.signature) &&
        Objects.equals(this.geoLocation, checkInTransactionRequestModel.geoLocation) &&
        Objects.equals(this.assetTransDate, checkInTransactionRequestModel.assetTransDate) &&
        Objects.equals(this.userId, checkInTransactionRequestModel.userId) &&
        Objects.equals(this.transactionQuantity, checkInTransactionRequestModel.transactionQuantity) &&
        Objects.equals(this.alternateUnitOfMeasureId, checkInTransactionRequestModel.alternateUnitOfMeasureId) &&
        Objects.equals(this.userNotes, checkInTransactionRequestModel.userNotes) &&
        Objects.equals(this.transactAsWhole, checkInTransactionRequestModel.transactAsWhole) &&
        Objects.equals(this.customerId, checkInTransactionRequestModel.customerId) &&
        Objects.equals(this.employeeId, checkInTransactionRequestModel.employeeId) &&
        Objects.equals(this.locationId, checkInTransactionRequestModel.locationId) &&
        Objects.equals(this.siteId, checkInTransactionRequestModel.siteId) &&
        Objects.equals(this.trackByParameters, checkInTransactionRequestModel.trackByParameters) &&
        Objects.equals(this.trackbyId, checkInTransactionRequestModel.trackbyId) &&
        Objects.equals(this.containerId, checkInTransactionRequestModel.containerId) &&
        Objects.equals(this.transactionRecordSource, checkInTransactionRequestModel.transactionRecordSource) &&
        Objects.equals(this.userNotesAC10813, checkInTransactionRequestModel.userNotesAC10813) &&
        Objects.equals(this.signatureIdAC10813, checkInTransactionRequestModel.signatureIdAC10813) &&
        Objects.equals(this.assetId, checkInTransactionRequestModel.assetId) &&
        Objects.equals(this.allowNegativeQuantityResults, checkInTransactionRequestModel.allowNegativeQuantityResults) &&
        Objects.equals(this.supplierId, checkInTransactionRequestModel.supplierId) &&
        Objects.equals(this.moveToLocation, checkInTransactionRequestModel.moveToLocation) &&
        Objects.equals(this.importRowNumber, checkInTransactionRequestModel.importRowNumber) &&
        Objects.equals(this.flags, checkInTransactionRequestModel.flags);
  }

  /**
   * This must hash exactly the fields that equals compares, or equal models could land in
   * different hash buckets. The signature array contributes the hash of its bytes, matching the
   * content comparison in equals. Every field has a public setter, so changing a model while it
   * sits in a HashSet or is a HashMap key leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash hashes the values in list order and counts a null as 0, so two fresh models
    // share a hash, consistent with their being equal.
    return Objects.hash(mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, allowNegativeQuantityResults, supplierId, moveToLocation, importRowNumber, flags);
  }


  @Override
  public String toString() {
    // Builds a multi-line text with one "name: value" line per field, meant for logs and debugging
    // rather than parsing.
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckInTransactionRequestModel {\n");
    
    // Each value goes through toIndentedString, so a null prints as null and a nested object's own
    // lines stay indented under its label.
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
    // When the map is the HashMap created by putTrackByParametersItem, its entries print in hash
    // order, not insertion order.
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    allowNegativeQuantityResults: ").append(toIndentedString(allowNegativeQuantityResults)).append("\n");
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    moveToLocation: ").append(toIndentedString(moveToLocation)).append("\n");
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    // The closing brace gets no indent of its own; when this model is nested inside another
    // model's toString, the outer toIndentedString call indents it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text null instead of calling toString on a null reference, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. For example, nested text "class X {\n    a: 1\n}"
    // becomes "class X {\n        a: 1\n    }", so inner lines sit one level deeper while the
    // first line stays beside its label.
    return o.toString().replace("\n", "\n    ");
  }

}
