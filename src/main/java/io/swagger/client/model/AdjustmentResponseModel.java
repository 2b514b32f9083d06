/*
 * Holds one adjustment transaction record as a mutable bean whose fields Gson maps to and from
 * JSON through the key written in each @SerializedName annotation. Each field has three accessors
 * that touch only that field: a fluent method that assigns it and returns this so calls can be
 * chained, a getter carrying Swagger property metadata, and a plain setter. Every field starts as
 * null and stays null until one of its accessors assigns it, so readers must handle missing
 * values. equals and hashCode compare every field by value, and toString prints every field
 * through toIndentedString. No call order is needed, though putTrackByParametersItem creates its
 * map on first use.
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
 * Instances have no constructor logic and no validation, so an object built here or filled in by
 * Gson can hold any combination of nulls and values, including fields whose getters are marked
 * required.
 */
public class AdjustmentResponseModel {

    /**
     * Serialized under the key "BehaviorFlags"; the required flag on its getter is only Swagger
     * metadata, and nothing in this class rejects a null value here.
     */
    @SerializedName("BehaviorFlags")
    private AdjustTypeFlags behaviorFlags = null;

    /**
     * BigDecimal keeps the exact decimal digits and scale received in JSON, which matters for
     * equals later: 2.5 and 2.50 are different values here.
     */
    @SerializedName("UnitCostOfNewQuantities")
    private BigDecimal unitCostOfNewQuantities = null;

    @SerializedName("ReasonCodeId")
    private Integer reasonCodeId = null;

    @SerializedName("AdjustmentTransCode")
    private String adjustmentTransCode = null;

    @SerializedName("ReferenceCode")
    private String referenceCode = null;

    @SerializedName("ReceiptNumber")
    private String receiptNumber = null;

    /**
     * Accepts any Integer, including null, 0 or negatives; the class stores it unchanged and gives
     * those values no special treatment.
     */
    @SerializedName("OtherPrimaryKeyId")
    private Integer otherPrimaryKeyId = null;

    @SerializedName("MobileDeviceId")
    private Integer mobileDeviceId = null;

    @SerializedName("UniqueRecordIdentifier")
    private String uniqueRecordIdentifier = null;

    @SerializedName("SignatureId")
    private Integer signatureId = null;

    /**
     * A raw byte array, so equals and hashCode below use Arrays helpers to compare its contents
     * rather than the array reference.
     */
    @SerializedName("Signature")
    private byte[] signature = null;

    @SerializedName("GeoLocation")
    private GeoLocation geoLocation = null;

    /**
     * Uses the threetenbp OffsetDateTime type, which carries both a local time and a UTC offset;
     * the offset takes part in equality.
     */
    @SerializedName("AssetTransDate")
    private OffsetDateTime assetTransDate = null;

    @SerializedName("UserId")
    private String userId = null;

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
     * Left null until either trackByParameters, setTrackByParameters or putTrackByParametersItem
     * assigns it; an absent map and an empty map are different states.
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
     * Kept separate from userNotes and serialized under its own key, so setting one of the two
     * never changes the other.
     */
    @SerializedName("UserNotesAC10813")
    private String userNotesAC10813 = null;

    /**
     * Independent of signatureId above; each has its own JSON key and its own accessors.
     */
    @SerializedName("SignatureIdAC10813")
    private Integer signatureIdAC10813 = null;

    @SerializedName("AssetId")
    private Integer assetId = null;

    @SerializedName("TransactionId")
    private Integer transactionId = null;

    /**
     * Fluent form of the setter: it assigns the field and returns this, so a caller can write new
     * AdjustmentResponseModel().behaviorFlags(f).mobileDeviceId(7) in one expression.
     */
    public AdjustmentResponseModel behaviorFlags(AdjustTypeFlags behaviorFlags) {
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

    /**
     * Plain JavaBean setter with the same effect as the fluent method but no return value; Gson by
     * default fills fields directly by reflection, so it does not go through these setters while
     * parsing.
     */
    public void setBehaviorFlags(AdjustTypeFlags behaviorFlags) {
        this.behaviorFlags = behaviorFlags;
    }

    /**
     * Stores the given BigDecimal as is; no rounding or scale change is applied, so the scale a
     * caller passes is the scale that is serialized.
     */
    public AdjustmentResponseModel unitCostOfNewQuantities(BigDecimal unitCostOfNewQuantities) {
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

    public AdjustmentResponseModel reasonCodeId(Integer reasonCodeId) {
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
     * The length limit described below is not checked by this method or its setter; a longer
     * string is stored and serialized unchanged.
     */
    public AdjustmentResponseModel adjustmentTransCode(String adjustmentTransCode) {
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
     * Like adjustmentTransCode, the stated 128-character limit is not enforced here; the string is
     * kept exactly as given.
     */
    public AdjustmentResponseModel referenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
        return this;
    }

    /**
     * this is a free-form string which is defined as max length &#x3D; 128 characters
     * @return referenceCode
     **/
    @ApiModelProperty(value = "this is a free-form string which is defined as max length = 128 characters")
    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public AdjustmentResponseModel receiptNumber(String receiptNumber) {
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

    public AdjustmentResponseModel otherPrimaryKeyId(Integer otherPrimaryKeyId) {
        this.otherPrimaryKeyId = otherPrimaryKeyId;
        return this;
    }

    /**
     * DO NOT USE! For future expansion only    Should be null, 0, or negative value if NOT in use. If set, it should be the internal database transaction id of the EXISTING transaction record which we want to annotate by this adjustment transaction. constrained by: [dbo].[asset_transaction].[asset_transaction_id] PRIMARY KEY IDENTITY
     * @return otherPrimaryKeyId
     **/
    @ApiModelProperty(value = "DO NOT USE! For future expansion only    Should be null, 0, or negative value if NOT in use. If set, it should be the internal database transaction id of the EXISTING transaction record which we want to annotate by this adjustment transaction. constrained by: [dbo].[asset_transaction].[asset_transaction_id] PRIMARY KEY IDENTITY.")
    public Integer getOtherPrimaryKeyId() {
        return otherPrimaryKeyId;
    }

    public void setOtherPrimaryKeyId(Integer otherPrimaryKeyId) {
        this.otherPrimaryKeyId = otherPrimaryKeyId;
    }

    public AdjustmentResponseModel mobileDeviceId(Integer mobileDeviceId) {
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

    /**
     * Whatever string is set here is carried unchanged through serialization, so it can match a
     * response to the record that produced it.
     */
    public AdjustmentResponseModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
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

    public AdjustmentResponseModel signatureId(Integer signatureId) {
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
     * Keeps a reference to the caller's array rather than a copy, so later writes to that array
     * are seen through getSignature and in equals.
     */
    public AdjustmentResponseModel signature(byte[] signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Get signature
     * @return signature
     **/
    @ApiModelProperty(value = "")
    public byte[] getSignature() {
        // Returns the stored array itself; modifying the returned bytes changes this object's
        // state and its hash code.
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public AdjustmentResponseModel geoLocation(GeoLocation geoLocation) {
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
     * The value is stored with whatever offset the caller supplies; this method does not convert
     * it to UTC.
     */
    public AdjustmentResponseModel assetTransDate(OffsetDateTime assetTransDate) {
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

    public AdjustmentResponseModel userId(String userId) {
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
     * Stored exactly; a quantity of 3 and one of 3.000 are kept as distinct BigDecimal values with
     * different scales.
     */
    public AdjustmentResponseModel transactionQuantity(BigDecimal transactionQuantity) {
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

    public AdjustmentResponseModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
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

    public AdjustmentResponseModel userNotes(String userNotes) {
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
     * Takes a Boolean wrapper, so three states exist: true, false and null when never set.
     */
    public AdjustmentResponseModel transactAsWhole(Boolean transactAsWhole) {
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

    public AdjustmentResponseModel customerId(Integer customerId) {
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

    public AdjustmentResponseModel employeeId(Integer employeeId) {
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

    public AdjustmentResponseModel locationId(Integer locationId) {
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

    public AdjustmentResponseModel siteId(Integer siteId) {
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
     * Replaces any existing map with the given one, keeping the caller's reference, so entries
     * added later by putTrackByParametersItem go into that same map.
     */
    public AdjustmentResponseModel trackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
        return this;
    }

    /**
     * Adds one entry, creating a HashMap first when none is present, and returns this for
     * chaining. A repeated key overwrites: putTrackByParametersItem("Lot",
     * "A").putTrackByParametersItem("Lot", "B") leaves one entry Lot=B. HashMap accepts a null key
     * or value. If a map supplied earlier through the setter does not support put, the exception
     * comes from that map.
     */
    public AdjustmentResponseModel putTrackByParametersItem(String key, String trackByParametersItem) {
        // The null check makes the first put work on a fresh object; without it the put below
        // would throw NullPointerException.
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
        // Returns the live map, or null if nothing was ever set or put; changes made through the
        // returned map affect this object.
        return trackByParameters;
    }

    public void setTrackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
    }

    public AdjustmentResponseModel trackbyId(Integer trackbyId) {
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

    public AdjustmentResponseModel containerId(Integer containerId) {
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
     * Stored as given; this class does not fill in the default mentioned below, so the field
     * remains null unless set.
     */
    public AdjustmentResponseModel transactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
        return this;
    }

    /**
     * <![CDATA[         default: \"(WEB/MVC)\" ]]>
     * @return transactionRecordSource
     **/
    @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
    public String getTransactionRecordSource() {
        return transactionRecordSource;
    }

    public void setTransactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
    }

    public AdjustmentResponseModel userNotesAC10813(String userNotesAC10813) {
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

    public AdjustmentResponseModel signatureIdAC10813(Integer signatureIdAC10813) {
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

    public AdjustmentResponseModel assetId(Integer assetId) {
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

    public AdjustmentResponseModel transactionId(Integer transactionId) {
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


    /**
     * Value equality over every field. Two objects with all fields null are equal, because
     * Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass is never equal to an
        // instance of this class, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdjustmentResponseModel adjustmentResponseModel = (AdjustmentResponseModel) o;
        // Objects.equals delegates to each field's own equals: BigDecimal compares scale too, so
        // 1.0 and 1.00 make two models unequal, and OffsetDateTime compares offset too, so the
        // same instant written at +00:00 and +02:00 differs. The signature uses Arrays.equals so
        // two distinct arrays with the same bytes count as equal, and the map compares its
        // entries.
        return Objects.equals(this.behaviorFlags, adjustmentResponseModel.behaviorFlags) &&
                Objects.equals(this.unitCostOfNewQuantities, adjustmentResponseModel.unitCostOfNewQuantities) &&
                Objects.equals(this.reasonCodeId, adjustmentResponseModel.reasonCodeId) &&
                Objects.equals(this.adjustmentTransCode, adjustmentResponseModel.adjustmentTransCode) &&
                Objects.equals(this.referenceCode, adjustmentResponseModel.referenceCode) &&
                Objects.equals(this.receiptNumber, adjustmentResponseModel.receiptNumber) &&
                Objects.equals(this.otherPrimaryKeyId, adjustmentResponseModel.otherPrimaryKeyId) &&
                Objects.equals(this.mobileDeviceId, adjustmentResponseModel.mobileDeviceId) &&
                Objects.equals(this.uniqueRecordIdentifier, adjustmentResponseModel.uniqueRecordIdentifier) &&
                Objects.equals(this.signatureId, adjustmentResponseModel.signatureId) &&
                Arrays.equals(this.signature, adjustmentResponseModel.signature) &&
                Objects.equals(this.geoLocation, adjustmentResponseModel.geoLocation) &&
                Objects.equals(this.assetTransDate, adjustmentResponseModel.assetTransDate) &&
                Objects.equals(this.userId, adjustmentResponseModel.userId) &&
                Objects.equals(this.transactionQuantity, adjustmentResponseModel.transactionQuantity) &&
                Objects.equals(this.alternateUnitOfMeasureId, adjustmentResponseModel.alternateUnitOfMeasureId) &&
                Objects.equals(this.userNotes, adjustmentResponseModel.userNotes) &&
                Objects.equals(this.transactAsWhole, adjustmentResponseModel.transactAsWhole) &&
                Objects.equals(this.customerId, adjustmentResponseModel.customerId) &&
                Objects.equals(this.employeeId, adjustmentResponseModel.employeeId) &&
                Objects.equals(this.locationId, adjustmentResponseModel.locationId) &&
                Objects.equals(this.siteId, adjustmentResponseModel.siteId) &&
                Objects.equals(this.trackByParameters, adjustmentResponseModel.trackByParameters) &&
                Objects.equals(this.trackbyId, adjustmentResponseModel.trackbyId) &&
                Objects.equals(this.containerId, adjustmentResponseModel.containerId) &&
                Objects.equals(this.transactionRecordSource, adjustmentResponseModel.transactionRecordSource) &&
                Objects.equals(this.userNotesAC10813, adjustmentResponseModel.userNotesAC10813) &&
                Objects.equals(this.signatureIdAC10813, adjustmentResponseModel.signatureIdAC10813) &&
                Objects.equals(this.assetId, adjustmentResponseModel.assetId) &&
                Objects.equals(this.transactionId, adjustmentResponseModel.transactionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, with Arrays.hashCode for the signature, so
        // two objects that equals reports as equal also give the same hash code. Objects.hash
        // accepts nulls, so an empty object hashes without error; mutating any field after storing
        // the object in a HashSet or as a HashMap key changes its hash and can leave it
        // unreachable there.
        return Objects.hash(behaviorFlags, unitCostOfNewQuantities, reasonCodeId, adjustmentTransCode, referenceCode, receiptNumber, otherPrimaryKeyId, mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, transactionId);
    }


    @Override
    public String toString() {
        // Builds a multi-line text with one "name: value" line per field, in declaration order,
        // enclosed by the class header and a closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class AdjustmentResponseModel {\n");

        // Every value goes through toIndentedString so that null prints as "null" and any
        // multi-line value stays indented under its field name.
        sb.append("    behaviorFlags: ").append(toIndentedString(behaviorFlags)).append("\n");
        sb.append("    unitCostOfNewQuantities: ").append(toIndentedString(unitCostOfNewQuantities)).append("\n");
        sb.append("    reasonCodeId: ").append(toIndentedString(reasonCodeId)).append("\n");
        sb.append("    adjustmentTransCode: ").append(toIndentedString(adjustmentTransCode)).append("\n");
        sb.append("    referenceCode: ").append(toIndentedString(referenceCode)).append("\n");
        sb.append("    receiptNumber: ").append(toIndentedString(receiptNumber)).append("\n");
        sb.append("    otherPrimaryKeyId: ").append(toIndentedString(otherPrimaryKeyId)).append("\n");
        sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
        sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
        sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
        sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
        // A nested object whose own toString spans several lines, such as a braced block, has each
        // of its continuation lines shifted four spaces to sit inside this object's block.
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
        // The map is printed through its own toString, so entries appear in the map's iteration
        // order, which for a HashMap is not insertion order.
        sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
        sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
        sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
        sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
        sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
        sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
        sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
        sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Guards against calling toString on a missing field; null fields print as the literal
        // text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Each newline becomes a newline plus four spaces, so "class GeoLocation {\n    x: 1\n}"
        // becomes "class GeoLocation {\n        x: 1\n    }", nesting one level deeper under the
        // outer field line.
        return o.toString().replace("\n", "\n    ");
    }

}
