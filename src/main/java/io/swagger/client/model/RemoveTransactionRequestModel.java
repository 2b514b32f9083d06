/*
 * Holds the fields of a remove-transaction request and lets Gson map them to and from JSON under
 * the PascalCase keys given in each @SerializedName. Every property has a fluent method that
 * assigns the value and returns this for chaining, plus a plain getter and setter. No constructor
 * or validation runs, so each reference field starts null and itemTypeId starts at 0 until a
 * caller assigns it. equals, hashCode and toString all walk the same 28 annotated fields in the
 * same order, comparing the signature bytes by content. itemTypeId is left out of all three.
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
 * Every annotated field is a boxed or reference type, so null can stand for "not supplied". The
 * only primitive is itemTypeId, which cannot be null and reads 0 when unset.
 */
public class RemoveTransactionRequestModel {
  @SerializedName("MobileDeviceId")
  private Integer mobileDeviceId = null;

  @SerializedName("UniqueRecordIdentifier")
  private String uniqueRecordIdentifier = null;

  @SerializedName("SignatureId")
  private Integer signatureId = null;

  /**
   * The array is held by reference: whatever array the caller passes is the one serialized,
   * compared and hashed.
   */
  @SerializedName("Signature")
  private byte[] signature = null;

  @SerializedName("GeoLocation")
  private GeoLocation geoLocation = null;

  /**
   * Uses the threetenbp OffsetDateTime, so the offset travels with the instant. Nothing in this
   * class forces the value into UTC.
   */
  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("UserId")
  private String userId = null;

  /**
   * BigDecimal equality depends on scale, so a quantity of 1.0 and one of 1.00 make two otherwise
   * identical requests unequal in equals.
   */
  @SerializedName("TransactionQuantity")
  private BigDecimal transactionQuantity = null;

  @SerializedName("AlternateUnitOfMeasureId")
  private Integer alternateUnitOfMeasureId = null;

  @SerializedName("UserNotes")
  private String userNotes = null;

  /**
   * Being a Boolean rather than a boolean, this has three states: true, false and null when never
   * set.
   */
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
   * Stays null until trackByParameters, setTrackByParameters or putTrackByParametersItem supplies
   * or creates a map.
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

  @SerializedName("HeaderTransactionCorrelationId")
  private Integer headerTransactionCorrelationId = null;

  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("LineItemId")
  private Integer lineItemId = null;

  @SerializedName("UserRemovalDateUtc")
  private OffsetDateTime userRemovalDateUtc = null;

  @SerializedName("DisposeReasonId")
  private Integer disposeReasonId = null;

  @SerializedName("UomId")
  private Integer uomId = null;

  private int itemTypeId = 0;

  /**
   * Assigns and returns this so property calls chain, for example new
   * RemoveTransactionRequestModel().mobileDeviceId(5).siteId(2).locationId(7). The same pattern
   * repeats for every annotated property below.
   */
  public RemoveTransactionRequestModel mobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
    return this;
  }

  /**
   * required = true only marks the property in the API description. No code here rejects a null,
   * so a new instance returns null from this getter until a value is assigned.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getMobileDeviceId() {
    return mobileDeviceId;
  }

  public void setMobileDeviceId(Integer mobileDeviceId) {
    this.mobileDeviceId = mobileDeviceId;
  }


  /**
   * For use by the consumer (Web MVC controller). For example, this could be a grid line number (ex, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.
  **/
  public RemoveTransactionRequestModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
    return this;
  }

  @ApiModelProperty("For use by the consumer (Web MVC controller). For example, this could be a grid line number (ex, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.")
  public String getUniqueRecordIdentifier() {
    return uniqueRecordIdentifier;
  }

  public void setUniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
  }


  public RemoveTransactionRequestModel signatureId(Integer signatureId) {
    this.signatureId = signatureId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSignatureId() {
    return signatureId;
  }

  public void setSignatureId(Integer signatureId) {
    this.signatureId = signatureId;
  }


  /**
   * Stores the caller's array without copying it. Later writes into that array show up in this
   * request, in what Gson serializes, and in equals and hashCode results.
   */
  public RemoveTransactionRequestModel signature(byte[] signature) {
    this.signature = signature;
    return this;
  }

  @ApiModelProperty("")
  public byte[] getSignature() {
    return signature;
  }

  public void setSignature(byte[] signature) {
    this.signature = signature;
  }


  /**
   * Equality, hashing and printing of this property rely on GeoLocation's own equals, hashCode and
   * toString.
   */
  public RemoveTransactionRequestModel geoLocation(GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
    return this;
  }

  @ApiModelProperty("")
  public GeoLocation getGeoLocation() {
    return geoLocation;
  }

  public void setGeoLocation(GeoLocation geoLocation) {
    this.geoLocation = geoLocation;
  }


  /**
   * Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
  **/
  public RemoveTransactionRequestModel assetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
    return this;
  }

  @ApiModelProperty(required = true, value = "Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
  public OffsetDateTime getAssetTransDate() {
    return assetTransDate;
  }

  public void setAssetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
  }


  public RemoveTransactionRequestModel userId(String userId) {
    this.userId = userId;
    return this;
  }

  @ApiModelProperty("")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  /**
   * The value is kept exactly as given, including its scale, which matters to equals as noted on
   * the field.
   */
  public RemoveTransactionRequestModel transactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getTransactionQuantity() {
    return transactionQuantity;
  }

  public void setTransactionQuantity(BigDecimal transactionQuantity) {
    this.transactionQuantity = transactionQuantity;
  }


  public RemoveTransactionRequestModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
    this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
    return this;
  }

  @ApiModelProperty("")
  public Integer getAlternateUnitOfMeasureId() {
    return alternateUnitOfMeasureId;
  }

  public void setAlternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
    this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
  }


  public RemoveTransactionRequestModel userNotes(String userNotes) {
    this.userNotes = userNotes;
    return this;
  }

  @ApiModelProperty("")
  public String getUserNotes() {
    return userNotes;
  }

  public void setUserNotes(String userNotes) {
    this.userNotes = userNotes;
  }


  public RemoveTransactionRequestModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactAsWhole() {
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }


  public RemoveTransactionRequestModel customerId(Integer customerId) {
    this.customerId = customerId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getCustomerId() {
    return customerId;
  }

  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }


  public RemoveTransactionRequestModel employeeId(Integer employeeId) {
    this.employeeId = employeeId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(Integer employeeId) {
    this.employeeId = employeeId;
  }


  public RemoveTransactionRequestModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }


  public RemoveTransactionRequestModel siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }


  /**
   * Keeps the given map reference. Later putTrackByParametersItem calls add entries to that same
   * caller-owned map rather than to a private copy.
   */
  public RemoveTransactionRequestModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Creates a HashMap on first use when no map exists yet, then puts the pair. A repeated key
   * replaces its earlier value, so putTrackByParametersItem("a","1") followed by ("a","2") leaves
   * one entry, a=2.
   */
  public RemoveTransactionRequestModel putTrackByParametersItem(String key, String trackByParametersItem) {
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

  @ApiModelProperty("")
  public Map<String, String> getTrackByParameters() {
    // Returns the live map, or null if nothing was ever added. Callers must check for null before
    // iterating.
    return trackByParameters;
  }

  public void setTrackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
  }


  public RemoveTransactionRequestModel trackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyId() {
    return trackbyId;
  }

  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }


  public RemoveTransactionRequestModel containerId(Integer containerId) {
    this.containerId = containerId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getContainerId() {
    return containerId;
  }

  public void setContainerId(Integer containerId) {
    this.containerId = containerId;
  }


  /**
   * <![CDATA[         default: "(WEB/MVC)" ]]>
  **/
  public RemoveTransactionRequestModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

  @ApiModelProperty("<![CDATA[         default: \"(WEB/MVC)\" ]]>")
  public String getTransactionRecordSource() {
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }


  public RemoveTransactionRequestModel userNotesAC10813(String userNotesAC10813) {
    this.userNotesAC10813 = userNotesAC10813;
    return this;
  }

  @ApiModelProperty("")
  public String getUserNotesAC10813() {
    return userNotesAC10813;
  }

  public void setUserNotesAC10813(String userNotesAC10813) {
    this.userNotesAC10813 = userNotesAC10813;
  }


  public RemoveTransactionRequestModel signatureIdAC10813(Integer signatureIdAC10813) {
    this.signatureIdAC10813 = signatureIdAC10813;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSignatureIdAC10813() {
    return signatureIdAC10813;
  }

  public void setSignatureIdAC10813(Integer signatureIdAC10813) {
    this.signatureIdAC10813 = signatureIdAC10813;
  }


  public RemoveTransactionRequestModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }


  /**
   * With Inventory Control, we have the concept of a dummy removal transaction record which will serve as header which real physical subtractive transactions will use as an anchor //
  **/
  public RemoveTransactionRequestModel headerTransactionCorrelationId(Integer headerTransactionCorrelationId) {
    this.headerTransactionCorrelationId = headerTransactionCorrelationId;
    return this;
  }

  @ApiModelProperty("With Inventory Control, we have the concept of a dummy removal transaction record which will serve as header which real physical subtractive transactions will use as an anchor //")
  public Integer getHeaderTransactionCorrelationId() {
    return headerTransactionCorrelationId;
  }

  public void setHeaderTransactionCorrelationId(Integer headerTransactionCorrelationId) {
    this.headerTransactionCorrelationId = headerTransactionCorrelationId;
  }


  public RemoveTransactionRequestModel orderId(Integer orderId) {
    this.orderId = orderId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }


  public RemoveTransactionRequestModel lineItemId(Integer lineItemId) {
    this.lineItemId = lineItemId;
    return this;
  }

  @ApiModelProperty("")
  public Integer getLineItemId() {
    return lineItemId;
  }

  public void setLineItemId(Integer lineItemId) {
    this.lineItemId = lineItemId;
  }


  /**
   * sets/gets the user specified date of removal transaction. This is a user specified field that is captured and reported on but does not affect any internal processing. Default is NULL to keep with behavior of
  **/
  public RemoveTransactionRequestModel userRemovalDateUtc(OffsetDateTime userRemovalDateUtc) {
    this.userRemovalDateUtc = userRemovalDateUtc;
    return this;
  }

  @ApiModelProperty("sets/gets the user specified date of removal transaction. This is a user specified field that is captured and reported on but does not affect any internal processing. Default is NULL to keep with behavior of")
  public OffsetDateTime getUserRemovalDateUtc() {
    return userRemovalDateUtc;
  }

  public void setUserRemovalDateUtc(OffsetDateTime userRemovalDateUtc) {
    this.userRemovalDateUtc = userRemovalDateUtc;
  }


  public RemoveTransactionRequestModel disposeReasonId(Integer disposeReasonId) {
    this.disposeReasonId = disposeReasonId;
    return this;
  }

  @ApiModelProperty("")
  public Integer getDisposeReasonId() {
    return disposeReasonId;
  }

  public void setDisposeReasonId(Integer disposeReasonId) {
    this.disposeReasonId = disposeReasonId;
  }


  /**
   * The unit of measure that was selected for the transaction
  **/
  public RemoveTransactionRequestModel uomId(Integer uomId) {
    this.uomId = uomId;
    return this;
  }

  @ApiModelProperty("The unit of measure that was selected for the transaction")
  public Integer getUomId() {
    return uomId;
  }

  public void setUomId(Integer uomId) {
    this.uomId = uomId;
  }


  /**
   * Compares all 28 annotated fields and ignores itemTypeId. The result stays consistent with
   * hashCode, which hashes the same fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass instead of instanceof, so an instance of a subclass never equals an instance
    // of this class, even with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoveTransactionRequestModel removeTransactionRequestModel = (RemoveTransactionRequestModel) o;
    // Objects.equals is null-safe, so two requests that both leave a field null match on that
    // field, while null against any value does not.
    return Objects.equals(mobileDeviceId, removeTransactionRequestModel.mobileDeviceId) &&
        Objects.equals(uniqueRecordIdentifier, removeTransactionRequestModel.uniqueRecordIdentifier) &&
        Objects.equals(signatureId, removeTransactionRequestModel.signatureId) &&
        Arrays.equals(signature, removeTransactionRequestModel.signature) &&
        Objects.equals(geoLocation, removeTransactionRequestModel.geoLocation) &&
        Objects.equals(assetTransDate, removeTransactionRequestModel.assetTransDate) &&
        Objects.equals(userId, removeTransactionRequestModel.userId) &&
        Objects.equals(transactionQuantity, removeTransactionRequestModel.transactionQuantity) &&
        Objects.equals(alternateUnitOfMeasureId, removeTransactionRequestModel.alternateUnitOfMeasureId) &&
        Objects.equals(userNotes, removeTransactionRequestModel.userNotes) &&
        Objects.equals(transactAsWhole, removeTransactionRequestModel.transactAsWhole) &&
        Objects.equals(customerId, removeTransactionRequestModel.customerId) &&
        Objects.equals(employeeId, removeTransactionRequestModel.employeeId) &&
        Objects.equals(locationId, removeTransactionRequestModel.locationId) &&
        Objects.equals(siteId, removeTransactionRequestModel.siteId) &&
        Objects.equals(trackByParameters, removeTransactionRequestModel.trackByParameters) &&
        Objects.equals(trackbyId, removeTransactionRequestModel.trackbyId) &&
        Objects.equals(containerId, removeTransactionRequestModel.containerId) &&
        Objects.equals(transactionRecordSource, removeTransactionRequestModel.transactionRecordSource) &&
        Objects.equals(userNotesAC10813, removeTransactionRequestModel.userNotesAC10813) &&
        Objects.equals(signatureIdAC10813, removeTransactionRequestModel.signatureIdAC10813) &&
        Objects.equals(assetId, removeTransactionRequestModel.assetId) &&
        Objects.equals(headerTransactionCorrelationId, removeTransactionRequestModel.headerTransactionCorrelationId) &&
        Objects.equals(orderId, removeTransactionRequestModel.orderId) &&
        Objects.equals(lineItemId, removeTransactionRequestModel.lineItemId) &&
        Objects.equals(userRemovalDateUtc, removeTransactionRequestModel.userRemovalDateUtc) &&
        Objects.equals(disposeReasonId, removeTransactionRequestModel.disposeReasonId) &&
        Objects.equals(uomId, removeTransactionRequestModel.uomId);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode turns the signature into a content hash, which is 0 for a null array. This
    // keeps hashCode in step with the content-based equals. Objects.hash then combines all 28
    // values, so changing any of them changes the bucket of a request already stored in a HashSet
    // or used as a HashMap key.
    return Objects.hash(mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, headerTransactionCorrelationId, orderId, lineItemId, userRemovalDateUtc, disposeReasonId, uomId);
  }


  @Override
  public String toString()  {
    // Builds one line per annotated field, each indented four spaces inside a "class
    // RemoveTransactionRequestModel { ... }" block. itemTypeId is not printed.
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoveTransactionRequestModel {\n");
    
    sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
    sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    // A byte array has no element-listing toString, so this line prints the array's
    // type-and-identity form rather than its bytes.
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
    // A HashMap prints as {key=value, ...}, and a map never created prints as null.
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    headerTransactionCorrelationId: ").append(toIndentedString(headerTransactionCorrelationId)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    lineItemId: ").append(toIndentedString(lineItemId)).append("\n");
    sb.append("    userRemovalDateUtc: ").append(toIndentedString(userRemovalDateUtc)).append("\n");
    sb.append("    disposeReasonId: ").append(toIndentedString(disposeReasonId)).append("\n");
    sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline so a nested multi-line toString lines up under its
    // label. For example, "a\nb" becomes "a\n    b", while a single-line string comes back
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * This plain getter and the setter below have no fluent counterpart and no API annotation,
   * unlike the other properties.
   */
  public int getItemTypeId() {
    return itemTypeId;
  }

  /**
   * Takes a primitive int, so a caller cannot clear the value back to "not supplied". The closest
   * reset is setting 0, the initial value.
   */
  public void setItemTypeId(int itemTypeId) {
    this.itemTypeId = itemTypeId;
  }
}
