/*
 * Holds one request to add a quantity of an asset to the transaction table, in a shape Gson can
 * write to or read from JSON using the key given in each @SerializedName. Every field starts null
 * and is filled either by a chaining method, which sets one field and returns the same object, or
 * by the plain setter of the same name; both write the same field. No method here checks values or
 * the required flags. equals, hashCode and toString each walk all 34 fields in declaration order,
 * with the signature bytes compared and hashed by content.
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
 * The description and the required flags in these Swagger annotations are read by documentation
 * tooling, not by this class. Nothing here fills a default or rejects a missing value, so an
 * instance whose required fields are all still null can be built and passed on.
 */
@ApiModel(description = "input model when an asset is added to transaction table. note that quantity and cost is needed")
public class AddTransactionRequestModel {

    /**
     * Boxed Boolean rather than boolean, so the field can stay null until a caller sets it.
     * isAllowNegativeQuantityResults returns that null as is, so unboxing the result straight into
     * a boolean throws NullPointerException on an unset object.
     */
    @SerializedName("AllowNegativeQuantityResults")
    private Boolean allowNegativeQuantityResults = null;

    /**
     * Integer ids stay null until set, which is distinct from an id of 0. The two compare unequal
     * in equals and usually hash differently.
     */
    @SerializedName("SupplierId")
    private Integer supplierId = null;

    /**
     * Nested model held by reference. equals and hashCode compare it through
     * AssetTransactionLogicalLocation's own equals and hashCode via Objects.equals and
     * Objects.hash.
     */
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
     * Raw signature bytes, kept as the array object the caller passed in. Unlike every other
     * field, it is compared with Arrays.equals and hashed with Arrays.hashCode, so two distinct
     * arrays holding the same bytes count as equal.
     */
    @SerializedName("Signature")
    private byte[] signature = null;

    @SerializedName("GeoLocation")
    private GeoLocation geoLocation = null;

    /**
     * OffsetDateTime equality compares the local date-time and the offset, not just the instant. A
     * value of 10:00Z and one of 11:00+01:00 name the same moment yet make two otherwise identical
     * requests unequal.
     */
    @SerializedName("AssetTransDate")
    private OffsetDateTime assetTransDate = null;

    @SerializedName("UserId")
    private String userId = null;

    /**
     * BigDecimal equality includes scale. A quantity of 5 and one of 5.0 are the same number, but
     * they make equals return false for two requests that differ only there.
     */
    @SerializedName("TransactionQuantity")
    private BigDecimal transactionQuantity = null;

    @SerializedName("AlternateUnitOfMeasureId")
    private Integer alternateUnitOfMeasureId = null;

    @SerializedName("UserNotes")
    private String userNotes = null;

    /**
     * Boxed like allowNegativeQuantityResults, so isTransactAsWhole can return null when the field
     * was never set.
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
     * Free-form string pairs, null until one of trackByParameters, setTrackByParameters or
     * putTrackByParametersItem runs. The map is compared with Map.equals, so entry order never
     * affects equality.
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

    @SerializedName("AssetTransDateAcquired")
    private OffsetDateTime assetTransDateAcquired = null;

    @SerializedName("OrderId")
    private Integer orderId = null;

    @SerializedName("AssetTransCost")
    private BigDecimal assetTransCost = null;

    @SerializedName("LineItemId")
    private Integer lineItemId = null;

    @SerializedName("ScheduleId")
    private Integer scheduleId = null;

    @SerializedName("ConditionId")
    private Integer conditionId = null;

    @SerializedName("UomId")
    private Integer uomId = null;

    /**
     * Chaining setter: it writes the field and returns this same instance. For example, new
     * AddTransactionRequestModel().assetId(7).transactionQuantity(BigDecimal.ONE) leaves both
     * fields set on one object, just as two setter calls would.
     */
    public AddTransactionRequestModel allowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
        this.allowNegativeQuantityResults = allowNegativeQuantityResults;
        return this;
    }

    /**
     * Get allowNegativeQuantityResults
     *
     * @return allowNegativeQuantityResults
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isAllowNegativeQuantityResults() {
        // Returns the stored wrapper without a default, so callers must handle null before
        // treating it as true or false.
        return allowNegativeQuantityResults;
    }

    /**
     * Same effect as the chaining form, but returns nothing, which suits bean-style tooling that
     * expects void setters.
     */
    public void setAllowNegativeQuantityResults(Boolean allowNegativeQuantityResults) {
        this.allowNegativeQuantityResults = allowNegativeQuantityResults;
    }

    /**
     * Like every chaining method below, this one overwrites any earlier value. Passing null clears
     * the field.
     */
    public AddTransactionRequestModel supplierId(Integer supplierId) {
        this.supplierId = supplierId;
        return this;
    }

    /**
     * Get supplierId
     *
     * @return supplierId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Stores the caller's object itself. Later changes made to that object through its own methods
     * show up in this request's equals, hashCode and toString.
     */
    public AddTransactionRequestModel moveToLocation(AssetTransactionLogicalLocation moveToLocation) {
        this.moveToLocation = moveToLocation;
        return this;
    }

    /**
     * Get moveToLocation
     *
     * @return moveToLocation
     **/
    @ApiModelProperty(value = "")
    public AssetTransactionLogicalLocation getMoveToLocation() {
        return moveToLocation;
    }

    public void setMoveToLocation(AssetTransactionLogicalLocation moveToLocation) {
        this.moveToLocation = moveToLocation;
    }

    public AddTransactionRequestModel importRowNumber(Integer importRowNumber) {
        this.importRowNumber = importRowNumber;
        return this;
    }

    /**
     * If importing data this is used to track the error messages
     *
     * @return importRowNumber
     **/
    @ApiModelProperty(required = true, value = "If importing data this is used to track the error messages")
    public Integer getImportRowNumber() {
        return importRowNumber;
    }

    public void setImportRowNumber(Integer importRowNumber) {
        this.importRowNumber = importRowNumber;
    }

    public AddTransactionRequestModel flags(OperationFlags flags) {
        this.flags = flags;
        return this;
    }

    /**
     * Get flags
     *
     * @return flags
     **/
    @ApiModelProperty(required = true, value = "")
    public OperationFlags getFlags() {
        return flags;
    }

    public void setFlags(OperationFlags flags) {
        this.flags = flags;
    }

    public AddTransactionRequestModel mobileDeviceId(Integer mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
        return this;
    }

    /**
     * Get mobileDeviceId
     *
     * @return mobileDeviceId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMobileDeviceId() {
        return mobileDeviceId;
    }

    public void setMobileDeviceId(Integer mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public AddTransactionRequestModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
        this.uniqueRecordIdentifier = uniqueRecordIdentifier;
        return this;
    }

    /**
     * For use by the consumer (Web MVC controller). For example, this could
     * be a grid line number (ex, grid position) of the record being submitted
     * to the WEB API controller. This value will be echoed back in the response,
     * so that the consumer could correlate the response messages back to the original grid
     * row number, etc.
     *
     * @return uniqueRecordIdentifier
     **/
    @ApiModelProperty(value = "For use by the consumer (Web MVC controller). For example, this could be a grid "
            + "line number (ex, grid position) of the record being submitted to the WEB API controller."
            + " This value "
            + "will be echoed back in the response, so that the consumer could correlate the response"
            + " me"
            + "ssages back to the original grid row number, etc.")
    public String getUniqueRecordIdentifier() {
        return uniqueRecordIdentifier;
    }

    public void setUniqueRecordIdentifier(String uniqueRecordIdentifier) {
        this.uniqueRecordIdentifier = uniqueRecordIdentifier;
    }

    public AddTransactionRequestModel signatureId(Integer signatureId) {
        this.signatureId = signatureId;
        return this;
    }

    /**
     * Get signatureId
     *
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
     * The array is stored, not copied. If the caller later writes into the same array, this
     * request's signature changes too, and so do the results of equals and hashCode.
     */
    public AddTransactionRequestModel signature(byte[] signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Get signature
     *
     * @return signature
     **/
    @ApiModelProperty(value = "")
    public byte[] getSignature() {
        // Hands back the stored array itself, so writing into the returned array changes this
        // request.
        return signature;
    }

    /**
     * Same by-reference storage as the chaining form. Passing null makes Arrays.equals match only
     * another null signature.
     */
    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public AddTransactionRequestModel geoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
        return this;
    }

    /**
     * Get geoLocation
     *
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
     * Nothing in this class converts or checks the offset. Whatever OffsetDateTime the caller
     * passes is kept exactly.
     */
    public AddTransactionRequestModel assetTransDate(OffsetDateTime assetTransDate) {
        this.assetTransDate = assetTransDate;
        return this;
    }

    /**
     * Actual time of transaction (ex, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
     *
     * @return assetTransDate
     **/
    @ApiModelProperty(required = true, value = "Actual time of transaction (ex, add, remove, move, check in,"
            + " check "
            + "out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
    public OffsetDateTime getAssetTransDate() {
        return assetTransDate;
    }

    public void setAssetTransDate(OffsetDateTime assetTransDate) {
        this.assetTransDate = assetTransDate;
    }

    public AddTransactionRequestModel userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Get userId
     *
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
     * The number is kept exactly as passed, including its scale. No rounding and no sign check
     * happen here, so a negative quantity is stored unchanged.
     */
    public AddTransactionRequestModel transactionQuantity(BigDecimal transactionQuantity) {
        this.transactionQuantity = transactionQuantity;
        return this;
    }

    /**
     * Get transactionQuantity
     *
     * @return transactionQuantity
     **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getTransactionQuantity() {
        return transactionQuantity;
    }

    public void setTransactionQuantity(BigDecimal transactionQuantity) {
        this.transactionQuantity = transactionQuantity;
    }

    /**
     * Independent of uomId. This class never relates the two ids or checks that only one is set.
     */
    public AddTransactionRequestModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
        this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
        return this;
    }

    /**
     * Get alternateUnitOfMeasureId
     *
     * @return alternateUnitOfMeasureId
     **/
    @ApiModelProperty(value = "")
    public Integer getAlternateUnitOfMeasureId() {
        return alternateUnitOfMeasureId;
    }

    public void setAlternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
        this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
    }

    public AddTransactionRequestModel userNotes(String userNotes) {
        this.userNotes = userNotes;
        return this;
    }

    /**
     * Get userNotes
     *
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
     * Accepts null as well as true or false. Null leaves the field in its unset state.
     */
    public AddTransactionRequestModel transactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
        return this;
    }

    /**
     * Get transactAsWhole
     *
     * @return transactAsWhole
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isTransactAsWhole() {
        return transactAsWhole;
    }

    public void setTransactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
    }

    public AddTransactionRequestModel customerId(Integer customerId) {
        this.customerId = customerId;
        return this;
    }

    /**
     * Get customerId
     *
     * @return customerId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public AddTransactionRequestModel employeeId(Integer employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    /**
     * Get employeeId
     *
     * @return employeeId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public AddTransactionRequestModel locationId(Integer locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * Get locationId
     *
     * @return locationId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public AddTransactionRequestModel siteId(Integer siteId) {
        this.siteId = siteId;
        return this;
    }

    /**
     * Get siteId
     *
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
     * Replaces the whole map with the caller's map, by reference. Later putTrackByParametersItem
     * calls then write into that same map, so the caller sees the new entries.
     */
    public AddTransactionRequestModel trackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
        return this;
    }

    /**
     * Adds one entry, creating the map on first use, so a fresh object needs no earlier setter.
     * Returns this for chaining.
     */
    public AddTransactionRequestModel putTrackByParametersItem(String key, String trackByParametersItem) {
        // Lazy creation means an object that never receives a parameter keeps a null map. That
        // null compares unequal to an empty map in equals.
        if (this.trackByParameters == null) {
            this.trackByParameters = new HashMap<String, String>();
        }
        // HashMap.put replaces the value for a key already present. For example, putting
        // ("Lot","A") then ("Lot","B") leaves {Lot=B}. If the stored map came from the caller and
        // refuses changes, such as Collections.emptyMap(), this put throws
        // UnsupportedOperationException.
        this.trackByParameters.put(key, trackByParametersItem);
        return this;
    }

    /**
     * Get trackByParameters
     *
     * @return trackByParameters
     **/
    @ApiModelProperty(value = "")
    public Map<String, String> getTrackByParameters() {
        // Returns the live map, not a copy. Entries added or removed through it change this
        // request.
        return trackByParameters;
    }

    /**
     * Passing null discards all entries. The next putTrackByParametersItem then starts a new
     * HashMap.
     */
    public void setTrackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
    }

    public AddTransactionRequestModel trackbyId(Integer trackbyId) {
        this.trackbyId = trackbyId;
        return this;
    }

    /**
     * Get trackbyId
     *
     * @return trackbyId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getTrackbyId() {
        return trackbyId;
    }

    public void setTrackbyId(Integer trackbyId) {
        this.trackbyId = trackbyId;
    }

    public AddTransactionRequestModel containerId(Integer containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * Get containerId
     *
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
     * This class never fills the default mentioned on the getter. The field stays null unless a
     * caller sets it.
     */
    public AddTransactionRequestModel transactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
        return this;
    }

    /**
     * &lt;![CDATA[
     * default: "(WEB/MVC)"
     * ]]&gt;
     *
     * @return transactionRecordSource
     **/
    @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
    public String getTransactionRecordSource() {
        return transactionRecordSource;
    }

    public void setTransactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
    }

    public AddTransactionRequestModel userNotesAC10813(String userNotesAC10813) {
        this.userNotesAC10813 = userNotesAC10813;
        return this;
    }

    /**
     * Get userNotesAC10813
     *
     * @return userNotesAC10813
     **/
    @ApiModelProperty(value = "")
    public String getUserNotesAC10813() {
        return userNotesAC10813;
    }

    public void setUserNotesAC10813(String userNotesAC10813) {
        this.userNotesAC10813 = userNotesAC10813;
    }

    public AddTransactionRequestModel signatureIdAC10813(Integer signatureIdAC10813) {
        this.signatureIdAC10813 = signatureIdAC10813;
        return this;
    }

    /**
     * Get signatureIdAC10813
     *
     * @return signatureIdAC10813
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSignatureIdAC10813() {
        return signatureIdAC10813;
    }

    public void setSignatureIdAC10813(Integer signatureIdAC10813) {
        this.signatureIdAC10813 = signatureIdAC10813;
    }

    /**
     * Plain assignment; no check that the id is positive or refers to anything.
     */
    public AddTransactionRequestModel assetId(Integer assetId) {
        this.assetId = assetId;
        return this;
    }

    /**
     * Get assetId
     *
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
     * Kept separately from assetTransDate. Neither date is derived from or checked against the
     * other here, so either one may be set alone.
     */
    public AddTransactionRequestModel assetTransDateAcquired(OffsetDateTime assetTransDateAcquired) {
        this.assetTransDateAcquired = assetTransDateAcquired;
        return this;
    }

    /**
     * The date the quantity was acquired which may not be the same as when the transaction occurs
     *
     * @return assetTransDateAcquired
     **/
    @ApiModelProperty(required = true, value = "The date the quantity was acquired which may not be the same as when the transaction occurs")
    public OffsetDateTime getAssetTransDateAcquired() {
        return assetTransDateAcquired;
    }

    public void setAssetTransDateAcquired(OffsetDateTime assetTransDateAcquired) {
        this.assetTransDateAcquired = assetTransDateAcquired;
    }

    public AddTransactionRequestModel orderId(Integer orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The unique internal order id associated with the transaction
     *
     * @return orderId
     **/
    @ApiModelProperty(required = true, value = "The unique internal order id associated with the transaction")
    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * As with transactionQuantity, scale matters for equality. For example, 12.5 and 12.50 are
     * unequal in equals.
     */
    public AddTransactionRequestModel assetTransCost(BigDecimal assetTransCost) {
        this.assetTransCost = assetTransCost;
        return this;
    }

    /**
     * The cost used in the transaction
     *
     * @return assetTransCost
     **/
    @ApiModelProperty(value = "The cost used in the transaction")
    public BigDecimal getAssetTransCost() {
        return assetTransCost;
    }

    public void setAssetTransCost(BigDecimal assetTransCost) {
        this.assetTransCost = assetTransCost;
    }

    public AddTransactionRequestModel lineItemId(Integer lineItemId) {
        this.lineItemId = lineItemId;
        return this;
    }

    /**
     * The specific line item in an order the transaction is associated with
     *
     * @return lineItemId
     **/
    @ApiModelProperty(value = "The specific line item in an order the transaction is associated with")
    public Integer getLineItemId() {
        return lineItemId;
    }

    public void setLineItemId(Integer lineItemId) {
        this.lineItemId = lineItemId;
    }

    /**
     * Stored and compared like every other field, so it still affects equals, hashCode and
     * toString even though nothing here reads it.
     */
    public AddTransactionRequestModel scheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
     * not used
     *
     * @return scheduleId
     **/
    @ApiModelProperty(value = "not used")
    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public AddTransactionRequestModel conditionId(Integer conditionId) {
        this.conditionId = conditionId;
        return this;
    }

    /**
     * The condition of the transaction
     *
     * @return conditionId
     **/
    @ApiModelProperty(value = "The condition of the transaction")
    public Integer getConditionId() {
        return conditionId;
    }

    public void setConditionId(Integer conditionId) {
        this.conditionId = conditionId;
    }

    /**
     * Assigns only this field. alternateUnitOfMeasureId is left as it was.
     */
    public AddTransactionRequestModel uomId(Integer uomId) {
        this.uomId = uomId;
        return this;
    }

    /**
     * The unit of measure that was selected for the transaction
     *
     * @return uomId
     **/
    @ApiModelProperty(value = "The unit of measure that was selected for the transaction")
    public Integer getUomId() {
        return uomId;
    }

    public void setUomId(Integer uomId) {
        this.uomId = uomId;
    }

    /**
     * Two requests are equal when all 34 fields match pairwise. This makes equality field-by-field
     * value equality rather than identity.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: an object always equals itself, and this skips the 34 field
        // comparisons.
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so an instance of any subclass never equals a
        // plain AddTransactionRequestModel. Comparing with null returns false instead of throwing.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        // The cast cannot fail, because the class check above has already passed.
        AddTransactionRequestModel addTransactionRequestModel = (AddTransactionRequestModel) o;
        // Objects.equals treats two nulls as equal and calls equals on a non-null left side. The
        // chain stops at the first field that differs. The signature uses Arrays.equals because
        // Objects.equals on two arrays would compare only the references.
        return Objects.equals(this.allowNegativeQuantityResults, addTransactionRequestModel.allowNegativeQuantityResults)
                && Objects.equals(this.supplierId, addTransactionRequestModel.supplierId)
                && Objects.equals(this.moveToLocation, addTransactionRequestModel.moveToLocation)
                && Objects.equals(this.importRowNumber, addTransactionRequestModel.importRowNumber)
                && Objects.equals(this.flags, addTransactionRequestModel.flags)
                && Objects.equals(this.mobileDeviceId, addTransactionRequestModel.mobileDeviceId)
                && Objects.equals(this.uniqueRecordIdentifier, addTransactionRequestModel.uniqueRecordIdentifier)
                && Objects.equals(this.signatureId, addTransactionRequestModel.signatureId)
                && Arrays.equals(this.signature, addTransactionRequestModel.signature)
                && Objects.equals(this.geoLocation, addTransactionRequestModel.geoLocation)
                && Objects.equals(this.assetTransDate, addTransactionRequestModel.assetTransDate)
                && Objects.equals(this.userId, addTransactionRequestModel.userId)
                && Objects.equals(this.transactionQuantity, addTransactionRequestModel.transactionQuantity)
                && Objects.equals(this.alternateUnitOfMeasureId, addTransactionRequestModel.alternateUnitOfMeasureId)
                && Objects.equals(this.userNotes, addTransactionRequestModel.userNotes)
                && Objects.equals(this.transactAsWhole, addTransactionRequestModel.transactAsWhole)
                && Objects.equals(this.customerId, addTransactionRequestModel.customerId)
                && Objects.equals(this.employeeId, addTransactionRequestModel.employeeId)
                && Objects.equals(this.locationId, addTransactionRequestModel.locationId)
                && Objects.equals(this.siteId, addTransactionRequestModel.siteId)
                && Objects.equals(this.trackByParameters, addTransactionRequestModel.trackByParameters)
                && Objects.equals(this.trackbyId, addTransactionRequestModel.trackbyId)
                && Objects.equals(this.containerId, addTransactionRequestModel.containerId)
                && Objects.equals(this.transactionRecordSource, addTransactionRequestModel.transactionRecordSource)
                && Objects.equals(this.userNotesAC10813, addTransactionRequestModel.userNotesAC10813)
                && Objects.equals(this.signatureIdAC10813, addTransactionRequestModel.signatureIdAC10813)
                && Objects.equals(this.assetId, addTransactionRequestModel.assetId)
                && Objects.equals(this.assetTransDateAcquired, addTransactionRequestModel.assetTransDateAcquired)
                && Objects.equals(this.orderId, addTransactionRequestModel.orderId)
                && Objects.equals(this.assetTransCost, addTransactionRequestModel.assetTransCost)
                && Objects.equals(this.lineItemId, addTransactionRequestModel.lineItemId)
                && Objects.equals(this.scheduleId, addTransactionRequestModel.scheduleId)
                && Objects.equals(this.conditionId, addTransactionRequestModel.conditionId)
                && Objects.equals(this.uomId, addTransactionRequestModel.uomId);
    }

    /**
     * Hashes the same 34 fields that equals compares, so equal requests always give equal hashes.
     * Because every field is mutable, changing one after the object is placed in a HashSet or used
     * as a HashMap key moves it to a different bucket, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        // Arrays.hashCode(signature) is passed in place of the array, so equal byte contents give
        // the same value; a null array gives 0. Each null field contributes 0 inside Objects.hash.
        return Objects.hash(allowNegativeQuantityResults, supplierId, moveToLocation, importRowNumber, flags, mobileDeviceId,
                uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity,
                alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters,
                trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId,
                assetTransDateAcquired, orderId, assetTransCost, lineItemId, scheduleId, conditionId, uomId);
    }

    /**
     * Builds a multi-line dump, one line per field in declaration order, each written as "
     * name: value". Unset fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header and the closing brace frame the block. Nested objects are indented further by
        // toIndentedString so their lines sit inside this block.
        sb.append("class AddTransactionRequestModel {\n");

        // Each line goes through toIndentedString rather than plain append. This keeps nulls
        // readable and nests the multi-line output of models such as moveToLocation or
        // geoLocation.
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
        // The map prints through its own toString, for example {Lot=A}. Iteration order of a
        // HashMap is not fixed, so the order of entries may differ between runs.
        sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
        sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
        sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
        sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
        sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
        sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
        sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
        sb.append("    assetTransDateAcquired: ").append(toIndentedString(assetTransDateAcquired)).append("\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    assetTransCost: ").append(toIndentedString(assetTransCost)).append("\n");
        sb.append("    lineItemId: ").append(toIndentedString(lineItemId)).append("\n");
        sb.append("    scheduleId: ").append(toIndentedString(scheduleId)).append("\n");
        sb.append("    conditionId: ").append(toIndentedString(conditionId)).append("\n");
        sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
        // The closing brace has no trailing newline, so an enclosing model's toIndentedString
        // indents only this object's inner lines.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Checking null first avoids calling toString on a null reference, which would throw
        // NullPointerException. The literal text null is printed instead.
        if (o == null) {
            return "null";
        }
        // Each newline gains four spaces, so the first line stays where the caller placed it and
        // the later lines shift right. For example, "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }", which lines the nested closing brace up under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}
