/*
 * Holds one record of transaction data as a mutable bean whose fields Gson reads from and writes
 * to the JSON keys named in each @SerializedName annotation. Every field is a boxed number,
 * string, date, map, array or model object that starts as null. Each field has three ways to write
 * it: a fluent method that assigns it and returns this, and a plain setter. Each also has a
 * getter, and all of these touch the same storage, so they can be mixed in any order. Nothing here
 * checks input, and the required flags in @ApiModelProperty only describe the API. equals,
 * hashCode and toString each walk the full field set, so a new field must be added to all three.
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
 * The class declares no constructor, so the implicit no-argument one is what Gson and callers use,
 * and it leaves every field null. Instances are mutable and the class does no locking, so one
 * instance written from several threads at once needs coordination outside this class.
 */
public class MoveEnMasseBidirectionalModel {

    @SerializedName("LocationId")
    private Integer locationId = null;

    /**
     * Marked required on its getter, yet nothing fills it in: a model built in code or from JSON
     * without the "SiteId" key holds null here. Unboxing that null into an int throws
     * NullPointerException.
     */
    @SerializedName("SiteId")
    private Integer siteId = null;

    /**
     * Null until a map is assigned or the first putTrackByParametersItem call creates one.
     * Whichever map is held is the one serialized, compared in equals and hashed.
     */
    @SerializedName("TrackByParameters")
    private Map<String, String> trackByParameters = null;

    /**
     * The key "TrackbyId" has a lowercase b and differs from "TrackByParameters". Because matching
     * is case-sensitive, a payload spelling it "TrackById" leaves this field null.
     */
    @SerializedName("TrackbyId")
    private Integer trackbyId = null;

    @SerializedName("ContainerId")
    private Integer containerId = null;

    /**
     * The getter's annotation text describes a default value, but this class assigns nothing, so
     * the field stays null until a caller or the JSON supplies it.
     */
    @SerializedName("TransactionRecordSource")
    private String transactionRecordSource = null;

    /**
     * The key carries the "AC10813" suffix verbatim. Shortening the Java name is harmless, but the
     * string must stay as written for the JSON to bind.
     */
    @SerializedName("UserNotesAC10813")
    private String userNotesAC10813 = null;

    /**
     * Shares the same suffix as the notes field but is an Integer marked required. A JSON string
     * value here would need to be numeric for Gson to read it.
     */
    @SerializedName("SignatureIdAC10813")
    private Integer signatureIdAC10813 = null;

    @SerializedName("AssetId")
    private Integer assetId = null;

    /**
     * An Integer marked required on its getter. Like every required field here, a null is only
     * caught by whoever consumes the model, not by this class.
     */
    @SerializedName("ListIndex0")
    private Integer listIndex0 = null;

    /**
     * Stored as given; no range check, so 0, negative or null values all pass through unchanged.
     */
    @SerializedName("ImportRowNumber")
    private Integer importRowNumber = null;

    @SerializedName("AssetClassId")
    private Integer assetClassId = null;

    /**
     * Held as an independent value: setting containerId does not recompute or clear this field, so
     * a caller that changes one must set the other itself.
     */
    @SerializedName("RootLocationIdInferredFromContainerId")
    private Integer rootLocationIdInferredFromContainerId = null;

    /**
     * what do we do with this field in the table dbo.asset_transaction ???? asset_trans_adjust_type_id : int 
     */
    @SerializedName("AssetTransAdjustTypeId")
    private Integer assetTransAdjustTypeId = null;

    /**
     * Unlike the numeric ids around it, this one is a String, so the JSON value is carried as text
     * and compared with String.equals in equals.
     */
    @SerializedName("UserId")
    private String userId = null;

    /**
     * Optional text code; not marked required, so null is an expected state after deserialization.
     */
    @SerializedName("AssetTransAdjustTransCode")
    private String assetTransAdjustTransCode = null;

    /**
     * Required Integer with no further handling in this class; its value only travels through
     * serialization, equals, hashCode and toString.
     */
    @SerializedName("ShadowInt0")
    private Integer shadowInt0 = null;

    /**
     * BigDecimal keeps the exact decimal digits from the JSON with no binary floating-point
     * rounding. Its scale is part of its identity, which matters in equals below.
     */
    @SerializedName("TransactionQuantity")
    private BigDecimal transactionQuantity = null;

    /**
     * Optional; the class does no unit conversion, so transactionQuantity is never adjusted when
     * this is set.
     */
    @SerializedName("AlternateUnitOfMeasureId")
    private Integer alternateUnitOfMeasureId = null;

    @SerializedName("OtherParentTransactionId")
    private Integer otherParentTransactionId = null;

    @SerializedName("GuardianId")
    private Integer guardianId = null;

    /**
     * Optional BigDecimal kept separate from transactionQuantity; no total or product of the two
     * is computed anywhere in this class.
     */
    @SerializedName("UnitCost")
    private BigDecimal unitCost = null;

    /**
     * Required Integer; stored as given and never checked against locationId, so a value equal to
     * the source location is accepted.
     */
    @SerializedName("MoveToLocationId")
    private Integer moveToLocationId = null;

    @SerializedName("MoveToContainerId")
    private Integer moveToContainerId = null;

    /**
     * Despite the getter's annotation calling it an alias for FieldName, it has its own storage
     * and JSON key. Writing it leaves fieldName untouched, and equals compares the two separately.
     */
    @SerializedName("UniqueRecordIdentifier")
    private String uniqueRecordIdentifier = null;

    @SerializedName("FieldName")
    private String fieldName = null;

    /**
     * Typed as WtResultCode; equals and hashCode rely on that type's own equals and hashCode, and
     * toString prints whatever its toString returns.
     */
    @SerializedName("ResultCode")
    private WtResultCode resultCode = null;

    /**
     * Required Integer; on a model built in code it stays null until set, because this class has
     * no step that fills it from anything else.
     */
    @SerializedName("MoveFromResultTransactionId")
    private Integer moveFromResultTransactionId = null;

    @SerializedName("MoveToNewTransactionId")
    private Integer moveToNewTransactionId = null;

    @SerializedName("IncidentalText1")
    private String incidentalText1 = null;

    @SerializedName("IncidentalText2")
    private String incidentalText2 = null;

    @SerializedName("IncidentalNumber1")
    private BigDecimal incidentalNumber1 = null;

    @SerializedName("IncidentalNumber2")
    private BigDecimal incidentalNumber2 = null;

    /**
     * A byte array is held by reference, not copied. That is why equals and hashCode use
     * Arrays.equals and Arrays.hashCode for the two byte fields rather than comparing array
     * identity. Gson's output for it depends on the Gson configuration in use.
     */
    @SerializedName("IncidentalBytes1")
    private byte[] incidentalBytes1 = null;

    @SerializedName("IncidentalBytes2")
    private byte[] incidentalBytes2 = null;

    @SerializedName("ReasonId")
    private Integer reasonId = null;

    @SerializedName("IncidentalSupplierIdVendorId")
    private Integer incidentalSupplierIdVendorId = null;

    @SerializedName("IncidentalCustomerId")
    private Integer incidentalCustomerId = null;

    @SerializedName("IncidentalEmployeeId")
    private Integer incidentalEmployeeId = null;

    @SerializedName("IncidentalId4")
    private Integer incidentalId4 = null;

    /**
     * Held as one Integer. This class tests, sets or combines no individual bits, so any bit
     * meaning is up to the code that reads it.
     */
    @SerializedName("TransactionProcessorBitFlags")
    private Integer transactionProcessorBitFlags = null;

    /**
     * Uses the threeten backport OffsetDateTime. Gson has no built-in adapter for this type, so
     * how the value appears on the wire depends on adapters registered on the Gson instance in
     * use.
     */
    @SerializedName("TransactionDate")
    private OffsetDateTime transactionDate = null;

    @SerializedName("AcquiredDateDueDate")
    private OffsetDateTime acquiredDateDueDate = null;

    @SerializedName("OrderId")
    private Integer orderId = null;

    @SerializedName("OrderLineId")
    private Integer orderLineId = null;

    /**
     * The trans-ex text fields that follow are all optional Strings with independent keys; none is
     * derived from or checked against the numeric ids above.
     */
    @SerializedName("TransExSerialOnInvoice")
    private String transExSerialOnInvoice = null;

    @SerializedName("TransExRefNumber")
    private String transExRefNumber = null;

    @SerializedName("TransExSupplier")
    private String transExSupplier = null;

    @SerializedName("TransExCustomer")
    private String transExCustomer = null;

    /**
     * One of twenty numbered custom text slots, 1 through 20. Each has its own key, field,
     * accessors and entries in equals, hashCode and toString, so adding a slot means touching all
     * of those places.
     */
    @SerializedName("TransExUserCustom1")
    private String transExUserCustom1 = null;

    @SerializedName("TransExUserCustom2")
    private String transExUserCustom2 = null;

    @SerializedName("TransExUserCustom3")
    private String transExUserCustom3 = null;

    @SerializedName("TransExUserCustom4")
    private String transExUserCustom4 = null;

    @SerializedName("TransExUserCustom5")
    private String transExUserCustom5 = null;

    @SerializedName("TransExUserCustom6")
    private String transExUserCustom6 = null;

    @SerializedName("TransExUserCustom7")
    private String transExUserCustom7 = null;

    @SerializedName("TransExUserCustom8")
    private String transExUserCustom8 = null;

    @SerializedName("TransExUserCustom9")
    private String transExUserCustom9 = null;

    @SerializedName("TransExUserCustom10")
    private String transExUserCustom10 = null;

    @SerializedName("TransExUserCustom11")
    private String transExUserCustom11 = null;

    @SerializedName("TransExUserCustom12")
    private String transExUserCustom12 = null;

    @SerializedName("TransExUserCustom13")
    private String transExUserCustom13 = null;

    @SerializedName("TransExUserCustom14")
    private String transExUserCustom14 = null;

    @SerializedName("TransExUserCustom15")
    private String transExUserCustom15 = null;

    @SerializedName("TransExUserCustom16")
    private String transExUserCustom16 = null;

    @SerializedName("TransExUserCustom17")
    private String transExUserCustom17 = null;

    @SerializedName("TransExUserCustom18")
    private String transExUserCustom18 = null;

    @SerializedName("TransExUserCustom19")
    private String transExUserCustom19 = null;

    @SerializedName("TransExUserCustom20")
    private String transExUserCustom20 = null;

    /**
     * A nested model kept alongside the separate latitude, longitude, altitude, accuracy and
     * capture-time fields below. No code here copies values between them, so the two forms can
     * disagree.
     */
    @SerializedName("GeoLocation")
    private GeoLocation geoLocation = null;

    /**
     * BigDecimal with no range check: 123.4 is accepted as easily as 12.34.
     */
    @SerializedName("GeoLatitude")
    private BigDecimal geoLatitude = null;

    @SerializedName("GeoLongitude")
    private BigDecimal geoLongitude = null;

    @SerializedName("GeoAltitude")
    private BigDecimal geoAltitude = null;

    @SerializedName("GeoAccuracy")
    private BigDecimal geoAccuracy = null;

    /**
     * Stored with whatever offset the caller gives. The class does not convert to offset zero, so
     * two values for the same instant with different offsets compare unequal in equals.
     */
    @SerializedName("GeoCaptureUtc")
    private OffsetDateTime geoCaptureUtc = null;

    /**
     * Required Integer; like the other required fields it is not enforced here.
     */
    @SerializedName("TransTypeNo")
    private Integer transTypeNo = null;

    /**
     * Fluent form of the setter: it assigns and returns this so calls chain, e.g. new
     * MoveEnMasseBidirectionalModel().locationId(5).siteId(2) sets both fields in one expression.
     * Passing null clears the field.
     */
    public MoveEnMasseBidirectionalModel locationId(Integer locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * Get locationId
     * @return locationId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getLocationId() {
        // Returns null whenever neither code nor JSON supplied a value, even though the annotation
        // above marks it required; check before unboxing.
        return locationId;
    }

    /**
     * Same effect as the fluent locationId method but returns void, matching the get/set pair that
     * bean-style tools look for.
     */
    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public MoveEnMasseBidirectionalModel siteId(Integer siteId) {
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
     * Stores the caller's map itself. Later putTrackByParametersItem calls write into that same
     * object, so the caller sees the added entries, and changes the caller makes show up here.
     */
    public MoveEnMasseBidirectionalModel trackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
        return this;
    }

    /**
     * Adds one entry, creating the map on first use so callers can build parameters entry by entry
     * without assigning a map first.
     */
    public MoveEnMasseBidirectionalModel putTrackByParametersItem(String key, String trackByParametersItem) {
        // Needed because the field starts null; without this check the first put on a fresh
        // instance would throw NullPointerException.
        if (this.trackByParameters == null) {
            // A HashMap keeps no insertion order, so entries can appear in toString and JSON
            // output in a different order than they were put.
            this.trackByParameters = new HashMap<String, String>();
        }
        // A repeated key replaces the earlier value, and HashMap accepts null keys and values. If
        // an immutable map was stored earlier, such as one from Collections.unmodifiableMap, this
        // put throws UnsupportedOperationException.
        this.trackByParameters.put(key, trackByParametersItem);
        return this;
    }

    /**
     * Get trackByParameters
     * @return trackByParameters
     **/
    @ApiModelProperty("")
    public Map<String, String> getTrackByParameters() {
        // Returns the live map, not a copy. Edits through it change this model and therefore its
        // hashCode.
        return trackByParameters;
    }

    /**
     * Passing null resets the field, so the next putTrackByParametersItem starts a fresh empty
     * HashMap.
     */
    public void setTrackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
    }

    public MoveEnMasseBidirectionalModel trackbyId(Integer trackbyId) {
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

    public MoveEnMasseBidirectionalModel containerId(Integer containerId) {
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

    public MoveEnMasseBidirectionalModel transactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
        return this;
    }

    /**
     * Get transactionRecordSource
     * @return transactionRecordSource
     **/
    @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
    public String getTransactionRecordSource() {
        // Returns null unless set; the default named in the annotation is documentation only and
        // is not applied.
        return transactionRecordSource;
    }

    public void setTransactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
    }

    public MoveEnMasseBidirectionalModel userNotesAC10813(String userNotesAC10813) {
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

    public MoveEnMasseBidirectionalModel signatureIdAC10813(Integer signatureIdAC10813) {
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

    public MoveEnMasseBidirectionalModel assetId(Integer assetId) {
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

    public MoveEnMasseBidirectionalModel listIndex0(Integer listIndex0) {
        this.listIndex0 = listIndex0;
        return this;
    }

    /**
     * Get listIndex0
     * @return listIndex0
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getListIndex0() {
        return listIndex0;
    }

    public void setListIndex0(Integer listIndex0) {
        this.listIndex0 = listIndex0;
    }

    public MoveEnMasseBidirectionalModel importRowNumber(Integer importRowNumber) {
        this.importRowNumber = importRowNumber;
        return this;
    }

    /**
     * Get importRowNumber
     * @return importRowNumber
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getImportRowNumber() {
        return importRowNumber;
    }

    public void setImportRowNumber(Integer importRowNumber) {
        this.importRowNumber = importRowNumber;
    }

    /**
     * Plain assignment; marked required on its getter but accepted as null here.
     */
    public MoveEnMasseBidirectionalModel assetClassId(Integer assetClassId) {
        this.assetClassId = assetClassId;
        return this;
    }

    /**
     * Get assetClassId
     * @return assetClassId
     **/
    @ApiModelProperty(required = true, value = "added jdoe 2017.10.24 for IC4427 ")
    public Integer getAssetClassId() {
        return assetClassId;
    }

    public void setAssetClassId(Integer assetClassId) {
        this.assetClassId = assetClassId;
    }

    /**
     * Sets the value directly; nothing here derives it from containerId, despite the name.
     */
    public MoveEnMasseBidirectionalModel rootLocationIdInferredFromContainerId(Integer rootLocationIdInferredFromContainerId) {
        this.rootLocationIdInferredFromContainerId = rootLocationIdInferredFromContainerId;
        return this;
    }

    /**
     * Get rootLocationIdInferredFromContainerId
     * @return rootLocationIdInferredFromContainerId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getRootLocationIdInferredFromContainerId() {
        return rootLocationIdInferredFromContainerId;
    }

    public void setRootLocationIdInferredFromContainerId(Integer rootLocationIdInferredFromContainerId) {
        this.rootLocationIdInferredFromContainerId = rootLocationIdInferredFromContainerId;
    }

    /**
     * Optional field; no required flag on its getter, unlike most of the ids near it.
     */
    public MoveEnMasseBidirectionalModel assetTransAdjustTypeId(Integer assetTransAdjustTypeId) {
        this.assetTransAdjustTypeId = assetTransAdjustTypeId;
        return this;
    }

    /**
     * what do we do with this field in the table dbo.asset_transaction ???? asset_trans_adjust_type_id : int 
     * @return assetTransAdjustTypeId
     **/
    @ApiModelProperty(value = "what do we do with this field in the table dbo.asset_transaction ???? asset_trans_adjust_type_id : int")
    public Integer getAssetTransAdjustTypeId() {
        return assetTransAdjustTypeId;
    }

    public void setAssetTransAdjustTypeId(Integer assetTransAdjustTypeId) {
        this.assetTransAdjustTypeId = assetTransAdjustTypeId;
    }

    public MoveEnMasseBidirectionalModel userId(String userId) {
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

    public MoveEnMasseBidirectionalModel assetTransAdjustTransCode(String assetTransAdjustTransCode) {
        this.assetTransAdjustTransCode = assetTransAdjustTransCode;
        return this;
    }

    /**
     * Get assetTransAdjustTransCode
     * @return assetTransAdjustTransCode
     **/
    @ApiModelProperty(value = "")
    public String getAssetTransAdjustTransCode() {
        return assetTransAdjustTransCode;
    }

    public void setAssetTransAdjustTransCode(String assetTransAdjustTransCode) {
        this.assetTransAdjustTransCode = assetTransAdjustTransCode;
    }

    public MoveEnMasseBidirectionalModel shadowInt0(Integer shadowInt0) {
        this.shadowInt0 = shadowInt0;
        return this;
    }

    /**
     * Get shadowInt0
     * @return shadowInt0
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getShadowInt0() {
        return shadowInt0;
    }

    public void setShadowInt0(Integer shadowInt0) {
        this.shadowInt0 = shadowInt0;
    }

    /**
     * No check on sign or scale: zero, negative and values such as 2.50 are stored exactly as
     * passed.
     */
    public MoveEnMasseBidirectionalModel transactionQuantity(BigDecimal transactionQuantity) {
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

    public MoveEnMasseBidirectionalModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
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

    public MoveEnMasseBidirectionalModel otherParentTransactionId(Integer otherParentTransactionId) {
        this.otherParentTransactionId = otherParentTransactionId;
        return this;
    }

    /**
     * Get otherParentTransactionId
     * @return otherParentTransactionId
     **/
    @ApiModelProperty(value = "")
    public Integer getOtherParentTransactionId() {
        return otherParentTransactionId;
    }

    public void setOtherParentTransactionId(Integer otherParentTransactionId) {
        this.otherParentTransactionId = otherParentTransactionId;
    }

    public MoveEnMasseBidirectionalModel guardianId(Integer guardianId) {
        this.guardianId = guardianId;
        return this;
    }

    /**
     * Get guardianId
     * @return guardianId
     **/
    @ApiModelProperty(value = "")
    public Integer getGuardianId() {
        return guardianId;
    }

    public void setGuardianId(Integer guardianId) {
        this.guardianId = guardianId;
    }

    /**
     * Stored without rounding or currency handling; the BigDecimal keeps the scale it was created
     * with.
     */
    public MoveEnMasseBidirectionalModel unitCost(BigDecimal unitCost) {
        this.unitCost = unitCost;
        return this;
    }

    /**
     * Get unitCost
     * @return unitCost
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(BigDecimal unitCost) {
        this.unitCost = unitCost;
    }

    public MoveEnMasseBidirectionalModel moveToLocationId(Integer moveToLocationId) {
        this.moveToLocationId = moveToLocationId;
        return this;
    }

    /**
     * Get moveToLocationId
     * @return moveToLocationId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMoveToLocationId() {
        return moveToLocationId;
    }

    public void setMoveToLocationId(Integer moveToLocationId) {
        this.moveToLocationId = moveToLocationId;
    }

    public MoveEnMasseBidirectionalModel moveToContainerId(Integer moveToContainerId) {
        this.moveToContainerId = moveToContainerId;
        return this;
    }

    /**
     * Get moveToContainerId
     * @return moveToContainerId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMoveToContainerId() {
        return moveToContainerId;
    }

    public void setMoveToContainerId(Integer moveToContainerId) {
        this.moveToContainerId = moveToContainerId;
    }

    /**
     * Writes only uniqueRecordIdentifier; fieldName keeps its own value.
     */
    public MoveEnMasseBidirectionalModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
        this.uniqueRecordIdentifier = uniqueRecordIdentifier;
        return this;
    }

    /**
     * setter and getter alias for property FieldName but not mapped to SQL server temp table
     * @return uniqueRecordIdentifier
     **/
    @ApiModelProperty(value = "setter and getter alias for property FieldName but not mapped to SQL server temp table")
    public String getUniqueRecordIdentifier() {
        return uniqueRecordIdentifier;
    }

    public void setUniqueRecordIdentifier(String uniqueRecordIdentifier) {
        this.uniqueRecordIdentifier = uniqueRecordIdentifier;
    }

    /**
     * Independent of uniqueRecordIdentifier: setting "X" here leaves the other field null if it
     * was null.
     */
    public MoveEnMasseBidirectionalModel fieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    /**
     * Get fieldName
     * @return fieldName
     **/
    @ApiModelProperty(value = "")
    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Stores the reference given; a later change to that object through another reference is
     * visible here.
     */
    public MoveEnMasseBidirectionalModel resultCode(WtResultCode resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    /**
     * Get resultCode
     * @return resultCode
     **/
    @ApiModelProperty(value = "")
    public WtResultCode getResultCode() {
        return resultCode;
    }

    public void setResultCode(WtResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public MoveEnMasseBidirectionalModel moveFromResultTransactionId(Integer moveFromResultTransactionId) {
        this.moveFromResultTransactionId = moveFromResultTransactionId;
        return this;
    }

    /**
     * Get moveFromResultTransactionId
     * @return moveFromResultTransactionId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMoveFromResultTransactionId() {
        return moveFromResultTransactionId;
    }

    public void setMoveFromResultTransactionId(Integer moveFromResultTransactionId) {
        this.moveFromResultTransactionId = moveFromResultTransactionId;
    }

    public MoveEnMasseBidirectionalModel moveToNewTransactionId(Integer moveToNewTransactionId) {
        this.moveToNewTransactionId = moveToNewTransactionId;
        return this;
    }

    /**
     * Get moveToNewTransactionId
     * @return moveToNewTransactionId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMoveToNewTransactionId() {
        return moveToNewTransactionId;
    }

    public void setMoveToNewTransactionId(Integer moveToNewTransactionId) {
        this.moveToNewTransactionId = moveToNewTransactionId;
    }

    public MoveEnMasseBidirectionalModel incidentalText1(String incidentalText1) {
        this.incidentalText1 = incidentalText1;
        return this;
    }

    /**
     * Get incidentalText1
     * @return incidentalText1
     **/
    @ApiModelProperty(value = "")
    public String getIncidentalText1() {
        return incidentalText1;
    }

    public void setIncidentalText1(String incidentalText1) {
        this.incidentalText1 = incidentalText1;
    }

    public MoveEnMasseBidirectionalModel incidentalText2(String incidentalText2) {
        this.incidentalText2 = incidentalText2;
        return this;
    }

    /**
     * Get incidentalText2
     * @return incidentalText2
     **/
    @ApiModelProperty(value = "")
    public String getIncidentalText2() {
        return incidentalText2;
    }

    public void setIncidentalText2(String incidentalText2) {
        this.incidentalText2 = incidentalText2;
    }

    /**
     * Required BigDecimal; null is still accepted and kept.
     */
    public MoveEnMasseBidirectionalModel incidentalNumber1(BigDecimal incidentalNumber1) {
        this.incidentalNumber1 = incidentalNumber1;
        return this;
    }

    /**
     * Get incidentalNumber1
     * @return incidentalNumber1
     **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getIncidentalNumber1() {
        return incidentalNumber1;
    }

    public void setIncidentalNumber1(BigDecimal incidentalNumber1) {
        this.incidentalNumber1 = incidentalNumber1;
    }

    public MoveEnMasseBidirectionalModel incidentalNumber2(BigDecimal incidentalNumber2) {
        this.incidentalNumber2 = incidentalNumber2;
        return this;
    }

    /**
     * Get incidentalNumber2
     * @return incidentalNumber2
     **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getIncidentalNumber2() {
        return incidentalNumber2;
    }

    public void setIncidentalNumber2(BigDecimal incidentalNumber2) {
        this.incidentalNumber2 = incidentalNumber2;
    }

    /**
     * Stores the array itself. If the caller changes its bytes afterwards, this model, its equals
     * result and its hashCode change with it.
     */
    public MoveEnMasseBidirectionalModel incidentalBytes1(byte[] incidentalBytes1) {
        this.incidentalBytes1 = incidentalBytes1;
        return this;
    }

    /**
     * Get incidentalBytes1
     * @return incidentalBytes1
     **/
    @ApiModelProperty(value = "")
    public byte[] getIncidentalBytes1() {
        // Returns the stored array, so writing into the result edits this model's data directly.
        return incidentalBytes1;
    }

    public void setIncidentalBytes1(byte[] incidentalBytes1) {
        this.incidentalBytes1 = incidentalBytes1;
    }

    public MoveEnMasseBidirectionalModel incidentalBytes2(byte[] incidentalBytes2) {
        this.incidentalBytes2 = incidentalBytes2;
        return this;
    }

    /**
     * Get incidentalBytes2
     * @return incidentalBytes2
     **/
    @ApiModelProperty(value = "")
    public byte[] getIncidentalBytes2() {
        return incidentalBytes2;
    }

    public void setIncidentalBytes2(byte[] incidentalBytes2) {
        this.incidentalBytes2 = incidentalBytes2;
    }

    public MoveEnMasseBidirectionalModel reasonId(Integer reasonId) {
        this.reasonId = reasonId;
        return this;
    }

    /**
     * Get reasonId
     * @return reasonId
     **/
    @ApiModelProperty(value = "")
    public Integer getReasonId() {
        return reasonId;
    }

    public void setReasonId(Integer reasonId) {
        this.reasonId = reasonId;
    }

    public MoveEnMasseBidirectionalModel incidentalSupplierIdVendorId(Integer incidentalSupplierIdVendorId) {
        this.incidentalSupplierIdVendorId = incidentalSupplierIdVendorId;
        return this;
    }

    /**
     * Get incidentalSupplierIdVendorId
     * @return incidentalSupplierIdVendorId
     **/
    @ApiModelProperty(value = "")
    public Integer getIncidentalSupplierIdVendorId() {
        return incidentalSupplierIdVendorId;
    }

    public void setIncidentalSupplierIdVendorId(Integer incidentalSupplierIdVendorId) {
        this.incidentalSupplierIdVendorId = incidentalSupplierIdVendorId;
    }

    public MoveEnMasseBidirectionalModel incidentalCustomerId(Integer incidentalCustomerId) {
        this.incidentalCustomerId = incidentalCustomerId;
        return this;
    }

    /**
     * Get incidentalCustomerId
     * @return incidentalCustomerId
     **/
    @ApiModelProperty(value = "")
    public Integer getIncidentalCustomerId() {
        return incidentalCustomerId;
    }

    public void setIncidentalCustomerId(Integer incidentalCustomerId) {
        this.incidentalCustomerId = incidentalCustomerId;
    }

    public MoveEnMasseBidirectionalModel incidentalEmployeeId(Integer incidentalEmployeeId) {
        this.incidentalEmployeeId = incidentalEmployeeId;
        return this;
    }

    /**
     * Get incidentalEmployeeId
     * @return incidentalEmployeeId
     **/
    @ApiModelProperty(value = "")
    public Integer getIncidentalEmployeeId() {
        return incidentalEmployeeId;
    }

    public void setIncidentalEmployeeId(Integer incidentalEmployeeId) {
        this.incidentalEmployeeId = incidentalEmployeeId;
    }

    public MoveEnMasseBidirectionalModel incidentalId4(Integer incidentalId4) {
        this.incidentalId4 = incidentalId4;
        return this;
    }

    /**
     * Get incidentalId4
     * @return incidentalId4
     **/
    @ApiModelProperty(value = "")
    public Integer getIncidentalId4() {
        return incidentalId4;
    }

    public void setIncidentalId4(Integer incidentalId4) {
        this.incidentalId4 = incidentalId4;
    }

    /**
     * Accepts any int, including negative values, and stores it unchanged.
     */
    public MoveEnMasseBidirectionalModel transactionProcessorBitFlags(Integer transactionProcessorBitFlags) {
        this.transactionProcessorBitFlags = transactionProcessorBitFlags;
        return this;
    }

    /**
     * Get transactionProcessorBitFlags
     * @return transactionProcessorBitFlags
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getTransactionProcessorBitFlags() {
        return transactionProcessorBitFlags;
    }

    public void setTransactionProcessorBitFlags(Integer transactionProcessorBitFlags) {
        this.transactionProcessorBitFlags = transactionProcessorBitFlags;
    }

    /**
     * Any offset is kept as given; nothing converts it.
     */
    public MoveEnMasseBidirectionalModel transactionDate(OffsetDateTime transactionDate) {
        this.transactionDate = transactionDate;
        return this;
    }

    /**
     * Get transactionDate
     * @return transactionDate
     **/
    @ApiModelProperty(value = "")
    public OffsetDateTime getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(OffsetDateTime transactionDate) {
        this.transactionDate = transactionDate;
    }

    public MoveEnMasseBidirectionalModel acquiredDateDueDate(OffsetDateTime acquiredDateDueDate) {
        this.acquiredDateDueDate = acquiredDateDueDate;
        return this;
    }

    /**
     * Get acquiredDateDueDate
     * @return acquiredDateDueDate
     **/
    @ApiModelProperty(value = "")
    public OffsetDateTime getAcquiredDateDueDate() {
        return acquiredDateDueDate;
    }

    public void setAcquiredDateDueDate(OffsetDateTime acquiredDateDueDate) {
        this.acquiredDateDueDate = acquiredDateDueDate;
    }

    /**
     * The long annotation text on the getter below is documentation only; it does not affect
     * serialization.
     */
    public MoveEnMasseBidirectionalModel orderId(Integer orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Get orderId
     * @return orderId
     **/
    @ApiModelProperty(value = "https://tracker.example/browse/IC-1691  https://tracker.example/browse/IC-2390?filter=13300 Inventory CloudIC-1691 Backend - Auto Build - As a user, I want to quickly build an assembly,  so that I can stock and sell themIC-2390 rename transaction po_id to order_id and add Order_Line_Id")
    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public MoveEnMasseBidirectionalModel orderLineId(Integer orderLineId) {
        this.orderLineId = orderLineId;
        return this;
    }

    /**
     * Get orderLineId
     * @return orderLineId
     **/
    @ApiModelProperty(value = "https://tracker.example/browse/IC-1691  https://tracker.example/browse/IC-2390?filter=13300 Inventory CloudIC-1691 Backend - Auto Build - As a user, I want to quickly build an assembly,  so that I can stock and sell themIC-2390 rename transaction po_id to order_id and add Order_Line_Id")
    public Integer getOrderLineId() {
        return orderLineId;
    }

    public void setOrderLineId(Integer orderLineId) {
        this.orderLineId = orderLineId;
    }

    public MoveEnMasseBidirectionalModel transExSerialOnInvoice(String transExSerialOnInvoice) {
        this.transExSerialOnInvoice = transExSerialOnInvoice;
        return this;
    }

    /**
     * Get transExSerialOnInvoice
     * @return transExSerialOnInvoice
     **/
    @ApiModelProperty(value = "")
    public String getTransExSerialOnInvoice() {
        return transExSerialOnInvoice;
    }

    public void setTransExSerialOnInvoice(String transExSerialOnInvoice) {
        this.transExSerialOnInvoice = transExSerialOnInvoice;
    }

    public MoveEnMasseBidirectionalModel transExRefNumber(String transExRefNumber) {
        this.transExRefNumber = transExRefNumber;
        return this;
    }

    /**
     * Get transExRefNumber
     * @return transExRefNumber
     **/
    @ApiModelProperty(value = "")
    public String getTransExRefNumber() {
        return transExRefNumber;
    }

    public void setTransExRefNumber(String transExRefNumber) {
        this.transExRefNumber = transExRefNumber;
    }

    public MoveEnMasseBidirectionalModel transExSupplier(String transExSupplier) {
        this.transExSupplier = transExSupplier;
        return this;
    }

    /**
     * Get transExSupplier
     * @return transExSupplier
     **/
    @ApiModelProperty(value = "")
    public String getTransExSupplier() {
        return transExSupplier;
    }

    public void setTransExSupplier(String transExSupplier) {
        this.transExSupplier = transExSupplier;
    }

    public MoveEnMasseBidirectionalModel transExCustomer(String transExCustomer) {
        this.transExCustomer = transExCustomer;
        return this;
    }

    /**
     * Get transExCustomer
     * @return transExCustomer
     **/
    @ApiModelProperty(value = "")
    public String getTransExCustomer() {
        return transExCustomer;
    }

    public void setTransExCustomer(String transExCustomer) {
        this.transExCustomer = transExCustomer;
    }

    /**
     * Like the other numbered slots, this only assigns and returns this.
     */
    public MoveEnMasseBidirectionalModel transExUserCustom1(String transExUserCustom1) {
        this.transExUserCustom1 = transExUserCustom1;
        return this;
    }

    /**
     * Get transExUserCustom1
     * @return transExUserCustom1
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom1() {
        return transExUserCustom1;
    }

    public void setTransExUserCustom1(String transExUserCustom1) {
        this.transExUserCustom1 = transExUserCustom1;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom2(String transExUserCustom2) {
        this.transExUserCustom2 = transExUserCustom2;
        return this;
    }

    /**
     * Get transExUserCustom2
     * @return transExUserCustom2
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom2() {
        return transExUserCustom2;
    }

    public void setTransExUserCustom2(String transExUserCustom2) {
        this.transExUserCustom2 = transExUserCustom2;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom3(String transExUserCustom3) {
        this.transExUserCustom3 = transExUserCustom3;
        return this;
    }

    /**
     * Get transExUserCustom3
     * @return transExUserCustom3
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom3() {
        return transExUserCustom3;
    }

    public void setTransExUserCustom3(String transExUserCustom3) {
        this.transExUserCustom3 = transExUserCustom3;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom4(String transExUserCustom4) {
        this.transExUserCustom4 = transExUserCustom4;
        return this;
    }

    /**
     * Get transExUserCustom4
     * @return transExUserCustom4
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom4() {
        return transExUserCustom4;
    }

    public void setTransExUserCustom4(String transExUserCustom4) {
        this.transExUserCustom4 = transExUserCustom4;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom5(String transExUserCustom5) {
        this.transExUserCustom5 = transExUserCustom5;
        return this;
    }

    /**
     * Get transExUserCustom5
     * @return transExUserCustom5
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom5() {
        return transExUserCustom5;
    }

    public void setTransExUserCustom5(String transExUserCustom5) {
        this.transExUserCustom5 = transExUserCustom5;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom6(String transExUserCustom6) {
        this.transExUserCustom6 = transExUserCustom6;
        return this;
    }

    /**
     * Get transExUserCustom6
     * @return transExUserCustom6
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom6() {
        return transExUserCustom6;
    }

    public void setTransExUserCustom6(String transExUserCustom6) {
        this.transExUserCustom6 = transExUserCustom6;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom7(String transExUserCustom7) {
        this.transExUserCustom7 = transExUserCustom7;
        return this;
    }

    /**
     * Get transExUserCustom7
     * @return transExUserCustom7
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom7() {
        return transExUserCustom7;
    }

    public void setTransExUserCustom7(String transExUserCustom7) {
        this.transExUserCustom7 = transExUserCustom7;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom8(String transExUserCustom8) {
        this.transExUserCustom8 = transExUserCustom8;
        return this;
    }

    /**
     * Get transExUserCustom8
     * @return transExUserCustom8
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom8() {
        return transExUserCustom8;
    }

    public void setTransExUserCustom8(String transExUserCustom8) {
        this.transExUserCustom8 = transExUserCustom8;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom9(String transExUserCustom9) {
        this.transExUserCustom9 = transExUserCustom9;
        return this;
    }

    /**
     * Get transExUserCustom9
     * @return transExUserCustom9
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom9() {
        return transExUserCustom9;
    }

    public void setTransExUserCustom9(String transExUserCustom9) {
        this.transExUserCustom9 = transExUserCustom9;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom10(String transExUserCustom10) {
        this.transExUserCustom10 = transExUserCustom10;
        return this;
    }

    /**
     * Get transExUserCustom10
     * @return transExUserCustom10
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom10() {
        return transExUserCustom10;
    }

    public void setTransExUserCustom10(String transExUserCustom10) {
        this.transExUserCustom10 = transExUserCustom10;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom11(String transExUserCustom11) {
        this.transExUserCustom11 = transExUserCustom11;
        return this;
    }

    /**
     * Get transExUserCustom11
     * @return transExUserCustom11
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom11() {
        return transExUserCustom11;
    }

    public void setTransExUserCustom11(String transExUserCustom11) {
        this.transExUserCustom11 = transExUserCustom11;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom12(String transExUserCustom12) {
        this.transExUserCustom12 = transExUserCustom12;
        return this;
    }

    /**
     * Get transExUserCustom12
     * @return transExUserCustom12
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom12() {
        return transExUserCustom12;
    }

    public void setTransExUserCustom12(String transExUserCustom12) {
        this.transExUserCustom12 = transExUserCustom12;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom13(String transExUserCustom13) {
        this.transExUserCustom13 = transExUserCustom13;
        return this;
    }

    /**
     * Get transExUserCustom13
     * @return transExUserCustom13
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom13() {
        return transExUserCustom13;
    }

    public void setTransExUserCustom13(String transExUserCustom13) {
        this.transExUserCustom13 = transExUserCustom13;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom14(String transExUserCustom14) {
        this.transExUserCustom14 = transExUserCustom14;
        return this;
    }

    /**
     * Get transExUserCustom14
     * @return transExUserCustom14
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom14() {
        return transExUserCustom14;
    }

    public void setTransExUserCustom14(String transExUserCustom14) {
        this.transExUserCustom14 = transExUserCustom14;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom15(String transExUserCustom15) {
        this.transExUserCustom15 = transExUserCustom15;
        return this;
    }

    /**
     * Get transExUserCustom15
     * @return transExUserCustom15
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom15() {
        return transExUserCustom15;
    }

    public void setTransExUserCustom15(String transExUserCustom15) {
        this.transExUserCustom15 = transExUserCustom15;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom16(String transExUserCustom16) {
        this.transExUserCustom16 = transExUserCustom16;
        return this;
    }

    /**
     * Get transExUserCustom16
     * @return transExUserCustom16
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom16() {
        return transExUserCustom16;
    }

    public void setTransExUserCustom16(String transExUserCustom16) {
        this.transExUserCustom16 = transExUserCustom16;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom17(String transExUserCustom17) {
        this.transExUserCustom17 = transExUserCustom17;
        return this;
    }

    /**
     * Get transExUserCustom17
     * @return transExUserCustom17
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom17() {
        return transExUserCustom17;
    }

    public void setTransExUserCustom17(String transExUserCustom17) {
        this.transExUserCustom17 = transExUserCustom17;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom18(String transExUserCustom18) {
        this.transExUserCustom18 = transExUserCustom18;
        return this;
    }

    /**
     * Get transExUserCustom18
     * @return transExUserCustom18
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom18() {
        return transExUserCustom18;
    }

    public void setTransExUserCustom18(String transExUserCustom18) {
        this.transExUserCustom18 = transExUserCustom18;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom19(String transExUserCustom19) {
        this.transExUserCustom19 = transExUserCustom19;
        return this;
    }

    /**
     * Get transExUserCustom19
     * @return transExUserCustom19
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom19() {
        return transExUserCustom19;
    }

    public void setTransExUserCustom19(String transExUserCustom19) {
        this.transExUserCustom19 = transExUserCustom19;
    }

    public MoveEnMasseBidirectionalModel transExUserCustom20(String transExUserCustom20) {
        this.transExUserCustom20 = transExUserCustom20;
        return this;
    }

    /**
     * Get transExUserCustom20
     * @return transExUserCustom20
     **/
    @ApiModelProperty(value = "")
    public String getTransExUserCustom20() {
        return transExUserCustom20;
    }

    public void setTransExUserCustom20(String transExUserCustom20) {
        this.transExUserCustom20 = transExUserCustom20;
    }

    /**
     * Sets only the nested object; geoLatitude and the other scalar geo fields keep their own
     * values.
     */
    public MoveEnMasseBidirectionalModel geoLocation(GeoLocation geoLocation) {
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
     * No bounds check; out-of-range coordinates are stored unchanged.
     */
    public MoveEnMasseBidirectionalModel geoLatitude(BigDecimal geoLatitude) {
        this.geoLatitude = geoLatitude;
        return this;
    }

    /**
     * Get geoLatitude
     * @return geoLatitude
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getGeoLatitude() {
        return geoLatitude;
    }

    public void setGeoLatitude(BigDecimal geoLatitude) {
        this.geoLatitude = geoLatitude;
    }

    public MoveEnMasseBidirectionalModel geoLongitude(BigDecimal geoLongitude) {
        this.geoLongitude = geoLongitude;
        return this;
    }

    /**
     * Get geoLongitude
     * @return geoLongitude
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getGeoLongitude() {
        return geoLongitude;
    }

    public void setGeoLongitude(BigDecimal geoLongitude) {
        this.geoLongitude = geoLongitude;
    }

    public MoveEnMasseBidirectionalModel geoAltitude(BigDecimal geoAltitude) {
        this.geoAltitude = geoAltitude;
        return this;
    }

    /**
     * Get geoAltitude
     * @return geoAltitude
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getGeoAltitude() {
        return geoAltitude;
    }

    public void setGeoAltitude(BigDecimal geoAltitude) {
        this.geoAltitude = geoAltitude;
    }

    public MoveEnMasseBidirectionalModel geoAccuracy(BigDecimal geoAccuracy) {
        this.geoAccuracy = geoAccuracy;
        return this;
    }

    /**
     * Get geoAccuracy
     * @return geoAccuracy
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getGeoAccuracy() {
        return geoAccuracy;
    }

    public void setGeoAccuracy(BigDecimal geoAccuracy) {
        this.geoAccuracy = geoAccuracy;
    }

    /**
     * The offset is kept as given, so a non-zero offset survives even though the name mentions
     * UTC.
     */
    public MoveEnMasseBidirectionalModel geoCaptureUtc(OffsetDateTime geoCaptureUtc) {
        this.geoCaptureUtc = geoCaptureUtc;
        return this;
    }

    /**
     * Get geoCaptureUtc
     * @return geoCaptureUtc
     **/
    @ApiModelProperty(value = "")
    public OffsetDateTime getGeoCaptureUtc() {
        return geoCaptureUtc;
    }

    public void setGeoCaptureUtc(OffsetDateTime geoCaptureUtc) {
        this.geoCaptureUtc = geoCaptureUtc;
    }

    /**
     * Required on its getter, but nothing stops null from being stored.
     */
    public MoveEnMasseBidirectionalModel transTypeNo(Integer transTypeNo) {
        this.transTypeNo = transTypeNo;
        return this;
    }

    /**
     * Get transTypeNo
     * @return transTypeNo
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getTransTypeNo() {
        return transTypeNo;
    }

    public void setTransTypeNo(Integer transTypeNo) {
        this.transTypeNo = transTypeNo;
    }


    /**
     * Equality is value-based over every field, so two separately built models with the same
     * contents are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Same reference returns true at once, skipping the long field-by-field comparison.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of any subclass is never equal to an
        // instance of this class, which keeps equals symmetric. A null argument returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above already matched.
        MoveEnMasseBidirectionalModel moveEnMasseBidirectionalModel = (MoveEnMasseBidirectionalModel) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal, and the
        // chain stops at the first mismatch. BigDecimal equality includes scale, so a quantity of
        // 1.0 does not equal 1.00. OffsetDateTime equality includes the offset, so the same
        // instant at different offsets is unequal.
        return Objects.equals(this.locationId, moveEnMasseBidirectionalModel.locationId) &&
                Objects.equals(this.siteId, moveEnMasseBidirectionalModel.siteId) &&
                Objects.equals(this.trackByParameters, moveEnMasseBidirectionalModel.trackByParameters) &&
                Objects.equals(this.trackbyId, moveEnMasseBidirectionalModel.trackbyId) &&
                Objects.equals(this.containerId, moveEnMasseBidirectionalModel.containerId) &&
                Objects.equals(this.transactionRecordSource, moveEnMasseBidirectionalModel.transactionRecordSource) &&
                Objects.equals(this.userNotesAC10813, moveEnMasseBidirectionalModel.userNotesAC10813) &&
                Objects.equals(this.signatureIdAC10813, moveEnMasseBidirectionalModel.signatureIdAC10813) &&
                Objects.equals(this.assetId, moveEnMasseBidirectionalModel.assetId) &&
                Objects.equals(this.listIndex0, moveEnMasseBidirectionalModel.listIndex0) &&
                Objects.equals(this.importRowNumber, moveEnMasseBidirectionalModel.importRowNumber) &&
                Objects.equals(this.assetClassId, moveEnMasseBidirectionalModel.assetClassId) &&
                Objects.equals(this.rootLocationIdInferredFromContainerId, moveEnMasseBidirectionalModel.rootLocationIdInferredFromContainerId) &&
                Objects.equals(this.assetTransAdjustTypeId, moveEnMasseBidirectionalModel.assetTransAdjustTypeId) &&
                Objects.equals(this.userId, moveEnMasseBidirectionalModel.userId) &&
                Objects.equals(this.assetTransAdjustTransCode, moveEnMasseBidirectionalModel.assetTransAdjustTransCode) &&
                Objects.equals(this.shadowInt0, moveEnMasseBidirectionalModel.shadowInt0) &&
                Objects.equals(this.transactionQuantity, moveEnMasseBidirectionalModel.transactionQuantity) &&
                Objects.equals(this.alternateUnitOfMeasureId, moveEnMasseBidirectionalModel.alternateUnitOfMeasureId) &&
                Objects.equals(this.otherParentTransactionId, moveEnMasseBidirectionalModel.otherParentTransactionId) &&
                Objects.equals(this.guardianId, moveEnMasseBidirectionalModel.guardianId) &&
                Objects.equals(this.unitCost, moveEnMasseBidirectionalModel.unitCost) &&
                Objects.equals(this.moveToLocationId, moveEnMasseBidirectionalModel.moveToLocationId) &&
                Objects.equals(this.moveToContainerId, moveEnMasseBidirectionalModel.moveToContainerId) &&
                Objects.equals(this.uniqueRecordIdentifier, moveEnMasseBidirectionalModel.uniqueRecordIdentifier) &&
                Objects.equals(this.fieldName, moveEnMasseBidirectionalModel.fieldName) &&
                Objects.equals(this.resultCode, moveEnMasseBidirectionalModel.resultCode) &&
                Objects.equals(this.moveFromResultTransactionId, moveEnMasseBidirectionalModel.moveFromResultTransactionId) &&
                Objects.equals(this.moveToNewTransactionId, moveEnMasseBidirectionalModel.moveToNewTransactionId) &&
                Objects.equals(this.incidentalText1, moveEnMasseBidirectionalModel.incidentalText1) &&
                Objects.equals(this.incidentalText2, moveEnMasseBidirectionalModel.incidentalText2) &&
                Objects.equals(this.incidentalNumber1, moveEnMasseBidirectionalModel.incidentalNumber1) &&
                Objects.equals(this.incidentalNumber2, moveEnMasseBidirectionalModel.incidentalNumber2) &&
                Arrays.equals(this.incidentalBytes1, moveEnMasseBidirectionalModel.incidentalBytes1) &&
                Arrays.equals(this.incidentalBytes2, moveEnMasseBidirectionalModel.incidentalBytes2) &&
                Objects.equals(this.reasonId, moveEnMasseBidirectionalModel.reasonId) &&
                Objects.equals(this.incidentalSupplierIdVendorId, moveEnMasseBidirectionalModel.incidentalSupplierIdVendorId) &&
                Objects.equals(this.incidentalCustomerId, moveEnMasseBidirectionalModel.incidentalCustomerId) &&
                Objects.equals(this.incidentalEmployeeId, moveEnMasseBidirectionalModel.incidentalEmployeeId) &&
                Objects.equals(this.incidentalId4, moveEnMasseBidirectionalModel.incidentalId4) &&
                Objects.equals(this.transactionProcessorBitFlags, moveEnMasseBidirectionalModel.transactionProcessorBitFlags) &&
                Objects.equals(this.transactionDate, moveEnMasseBidirectionalModel.transactionDate) &&
                Objects.equals(this.acquiredDateDueDate, moveEnMasseBidirectionalModel.acquiredDateDueDate) &&
                Objects.equals(this.orderId, moveEnMasseBidirectionalModel.orderId) &&
                Objects.equals(this.orderLineId, moveEnMasseBidirectionalModel.orderLineId) &&
                Objects.equals(this.transExSerialOnInvoice, moveEnMasseBidirectionalModel.transExSerialOnInvoice) &&
                Objects.equals(this.transExRefNumber, moveEnMasseBidirectionalModel.transExRefNumber) &&
                Objects.equals(this.transExSupplier, moveEnMasseBidirectionalModel.transExSupplier) &&
                Objects.equals(this.transExCustomer, moveEnMasseBidirectionalModel.transExCustomer) &&
                Objects.equals(this.transExUserCustom1, moveEnMasseBidirectionalModel.transExUserCustom1) &&
                Objects.equals(this.transExUserCustom2, moveEnMasseBidirectionalModel.transExUserCustom2) &&
                Objects.equals(this.transExUserCustom3, moveEnMasseBidirectionalModel.transExUserCustom3) &&
                Objects.equals(this.transExUserCustom4, moveEnMasseBidirectionalModel.transExUserCustom4) &&
                Objects.equals(this.transExUserCustom5, moveEnMasseBidirectionalModel.transExUserCustom5) &&
                Objects.equals(this.transExUserCustom6, moveEnMasseBidirectionalModel.transExUserCustom6) &&
                Objects.equals(this.transExUserCustom7, moveEnMasseBidirectionalModel.transExUserCustom7) &&
                Objects.equals(this.transExUserCustom8, moveEnMasseBidirectionalModel.transExUserCustom8) &&
                Objects.equals(this.transExUserCustom9, moveEnMasseBidirectionalModel.transExUserCustom9) &&
                Objects.equals(this.transExUserCustom10, moveEnMasseBidirectionalModel.transExUserCustom10) &&
                Objects.equals(this.transExUserCustom11, moveEnMasseBidirectionalModel.transExUserCustom11) &&
                Objects.equals(this.transExUserCustom12, moveEnMasseBidirectionalModel.transExUserCustom12) &&
                Objects.equals(this.transExUserCustom13, moveEnMasseBidirectionalModel.transExUserCustom13) &&
                Objects.equals(this.transExUserCustom14, moveEnMasseBidirectionalModel.transExUserCustom14) &&
                Objects.equals(this.transExUserCustom15, moveEnMasseBidirectionalModel.transExUserCustom15) &&
                Objects.equals(this.transExUserCustom16, moveEnMasseBidirectionalModel.transExUserCustom16) &&
                Objects.equals(this.transExUserCustom17, moveEnMasseBidirectionalModel.transExUserCustom17) &&
                Objects.equals(this.transExUserCustom18, moveEnMasseBidirectionalModel.transExUserCustom18) &&
                Objects.equals(this.transExUserCustom19, moveEnMasseBidirectionalModel.transExUserCustom19) &&
                Objects.equals(this.transExUserCustom20, moveEnMasseBidirectionalModel.transExUserCustom20) &&
                Objects.equals(this.geoLocation, moveEnMasseBidirectionalModel.geoLocation) &&
                Objects.equals(this.geoLatitude, moveEnMasseBidirectionalModel.geoLatitude) &&
                Objects.equals(this.geoLongitude, moveEnMasseBidirectionalModel.geoLongitude) &&
                Objects.equals(this.geoAltitude, moveEnMasseBidirectionalModel.geoAltitude) &&
                Objects.equals(this.geoAccuracy, moveEnMasseBidirectionalModel.geoAccuracy) &&
                Objects.equals(this.geoCaptureUtc, moveEnMasseBidirectionalModel.geoCaptureUtc) &&
                Objects.equals(this.transTypeNo, moveEnMasseBidirectionalModel.transTypeNo);
    }

    /**
     * Hashes the same fields equals compares, keeping the two consistent for use in hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        // The byte arrays go through Arrays.hashCode so that two models whose arrays hold equal
        // bytes hash alike, matching the Arrays.equals test in equals. The fields are mutable, so
        // changing one while the model sits in a HashSet or as a HashMap key leaves it in the
        // wrong bucket.
        return Objects.hash(locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, listIndex0, importRowNumber, assetClassId, rootLocationIdInferredFromContainerId, assetTransAdjustTypeId, userId, assetTransAdjustTransCode, shadowInt0, transactionQuantity, alternateUnitOfMeasureId, otherParentTransactionId, guardianId, unitCost, moveToLocationId, moveToContainerId, uniqueRecordIdentifier, fieldName, resultCode, moveFromResultTransactionId, moveToNewTransactionId, incidentalText1, incidentalText2, incidentalNumber1, incidentalNumber2, Arrays.hashCode(incidentalBytes1), Arrays.hashCode(incidentalBytes2), reasonId, incidentalSupplierIdVendorId, incidentalCustomerId, incidentalEmployeeId, incidentalId4, transactionProcessorBitFlags, transactionDate, acquiredDateDueDate, orderId, orderLineId, transExSerialOnInvoice, transExRefNumber, transExSupplier, transExCustomer, transExUserCustom1, transExUserCustom2, transExUserCustom3, transExUserCustom4, transExUserCustom5, transExUserCustom6, transExUserCustom7, transExUserCustom8, transExUserCustom9, transExUserCustom10, transExUserCustom11, transExUserCustom12, transExUserCustom13, transExUserCustom14, transExUserCustom15, transExUserCustom16, transExUserCustom17, transExUserCustom18, transExUserCustom19, transExUserCustom20, geoLocation, geoLatitude, geoLongitude, geoAltitude, geoAccuracy, geoCaptureUtc, transTypeNo);
    }


    /**
     * Builds a multi-line dump with one "name: value" line per field, inside a header and closing
     * brace.
     */
    @Override
    public String toString() {
        // One StringBuilder collects every line so the text is created once, at the end.
        StringBuilder sb = new StringBuilder();
        // Header line; the closing brace is appended after the last field.
        sb.append("class MoveEnMasseBidirectionalModel {\n");

        // Each field line starts with four spaces, and its value goes through toIndentedString so
        // a value whose text spans lines stays indented under this field.
        sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
        sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
        // The map prints through HashMap's own toString, in the form {key=value, ...}, in hash
        // order rather than insertion order.
        sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
        sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
        sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
        sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
        sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
        sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
        sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
        sb.append("    listIndex0: ").append(toIndentedString(listIndex0)).append("\n");
        sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
        sb.append("    assetClassId: ").append(toIndentedString(assetClassId)).append("\n");
        sb.append("    rootLocationIdInferredFromContainerId: ").append(toIndentedString(rootLocationIdInferredFromContainerId)).append("\n");
        sb.append("    assetTransAdjustTypeId: ").append(toIndentedString(assetTransAdjustTypeId)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    assetTransAdjustTransCode: ").append(toIndentedString(assetTransAdjustTransCode)).append("\n");
        sb.append("    shadowInt0: ").append(toIndentedString(shadowInt0)).append("\n");
        // BigDecimal prints with its scale, so 2.50 shows as 2.50, not 2.5.
        sb.append("    transactionQuantity: ").append(toIndentedString(transactionQuantity)).append("\n");
        sb.append("    alternateUnitOfMeasureId: ").append(toIndentedString(alternateUnitOfMeasureId)).append("\n");
        sb.append("    otherParentTransactionId: ").append(toIndentedString(otherParentTransactionId)).append("\n");
        sb.append("    guardianId: ").append(toIndentedString(guardianId)).append("\n");
        sb.append("    unitCost: ").append(toIndentedString(unitCost)).append("\n");
        sb.append("    moveToLocationId: ").append(toIndentedString(moveToLocationId)).append("\n");
        sb.append("    moveToContainerId: ").append(toIndentedString(moveToContainerId)).append("\n");
        sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
        sb.append("    fieldName: ").append(toIndentedString(fieldName)).append("\n");
        // Prints whatever the WtResultCode toString produces; multi-line output is indented by
        // toIndentedString.
        sb.append("    resultCode: ").append(toIndentedString(resultCode)).append("\n");
        sb.append("    moveFromResultTransactionId: ").append(toIndentedString(moveFromResultTransactionId)).append("\n");
        sb.append("    moveToNewTransactionId: ").append(toIndentedString(moveToNewTransactionId)).append("\n");
        sb.append("    incidentalText1: ").append(toIndentedString(incidentalText1)).append("\n");
        sb.append("    incidentalText2: ").append(toIndentedString(incidentalText2)).append("\n");
        sb.append("    incidentalNumber1: ").append(toIndentedString(incidentalNumber1)).append("\n");
        sb.append("    incidentalNumber2: ").append(toIndentedString(incidentalNumber2)).append("\n");
        // Arrays do not override toString, so this prints the array's type and identity hash
        // rather than its bytes. Two equal models can therefore print different text on these two
        // lines.
        sb.append("    incidentalBytes1: ").append(toIndentedString(incidentalBytes1)).append("\n");
        sb.append("    incidentalBytes2: ").append(toIndentedString(incidentalBytes2)).append("\n");
        sb.append("    reasonId: ").append(toIndentedString(reasonId)).append("\n");
        sb.append("    incidentalSupplierIdVendorId: ").append(toIndentedString(incidentalSupplierIdVendorId)).append("\n");
        sb.append("    incidentalCustomerId: ").append(toIndentedString(incidentalCustomerId)).append("\n");
        sb.append("    incidentalEmployeeId: ").append(toIndentedString(incidentalEmployeeId)).append("\n");
        sb.append("    incidentalId4: ").append(toIndentedString(incidentalId4)).append("\n");
        sb.append("    transactionProcessorBitFlags: ").append(toIndentedString(transactionProcessorBitFlags)).append("\n");
        // OffsetDateTime prints in ISO-8601 form, including the offset.
        sb.append("    transactionDate: ").append(toIndentedString(transactionDate)).append("\n");
        sb.append("    acquiredDateDueDate: ").append(toIndentedString(acquiredDateDueDate)).append("\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    orderLineId: ").append(toIndentedString(orderLineId)).append("\n");
        sb.append("    transExSerialOnInvoice: ").append(toIndentedString(transExSerialOnInvoice)).append("\n");
        sb.append("    transExRefNumber: ").append(toIndentedString(transExRefNumber)).append("\n");
        sb.append("    transExSupplier: ").append(toIndentedString(transExSupplier)).append("\n");
        sb.append("    transExCustomer: ").append(toIndentedString(transExCustomer)).append("\n");
        sb.append("    transExUserCustom1: ").append(toIndentedString(transExUserCustom1)).append("\n");
        sb.append("    transExUserCustom2: ").append(toIndentedString(transExUserCustom2)).append("\n");
        sb.append("    transExUserCustom3: ").append(toIndentedString(transExUserCustom3)).append("\n");
        sb.append("    transExUserCustom4: ").append(toIndentedString(transExUserCustom4)).append("\n");
        sb.append("    transExUserCustom5: ").append(toIndentedString(transExUserCustom5)).append("\n");
        sb.append("    transExUserCustom6: ").append(toIndentedString(transExUserCustom6)).append("\n");
        sb.append("    transExUserCustom7: ").append(toIndentedString(transExUserCustom7)).append("\n");
        sb.append("    transExUserCustom8: ").append(toIndentedString(transExUserCustom8)).append("\n");
        sb.append("    transExUserCustom9: ").append(toIndentedString(transExUserCustom9)).append("\n");
        sb.append("    transExUserCustom10: ").append(toIndentedString(transExUserCustom10)).append("\n");
        sb.append("    transExUserCustom11: ").append(toIndentedString(transExUserCustom11)).append("\n");
        sb.append("    transExUserCustom12: ").append(toIndentedString(transExUserCustom12)).append("\n");
        sb.append("    transExUserCustom13: ").append(toIndentedString(transExUserCustom13)).append("\n");
        sb.append("    transExUserCustom14: ").append(toIndentedString(transExUserCustom14)).append("\n");
        sb.append("    transExUserCustom15: ").append(toIndentedString(transExUserCustom15)).append("\n");
        sb.append("    transExUserCustom16: ").append(toIndentedString(transExUserCustom16)).append("\n");
        sb.append("    transExUserCustom17: ").append(toIndentedString(transExUserCustom17)).append("\n");
        sb.append("    transExUserCustom18: ").append(toIndentedString(transExUserCustom18)).append("\n");
        sb.append("    transExUserCustom19: ").append(toIndentedString(transExUserCustom19)).append("\n");
        sb.append("    transExUserCustom20: ").append(toIndentedString(transExUserCustom20)).append("\n");
        // A nested object whose toString spans several lines is where the indentation step in
        // toIndentedString matters most.
        sb.append("    geoLocation: ").append(toIndentedString(geoLocation)).append("\n");
        sb.append("    geoLatitude: ").append(toIndentedString(geoLatitude)).append("\n");
        sb.append("    geoLongitude: ").append(toIndentedString(geoLongitude)).append("\n");
        sb.append("    geoAltitude: ").append(toIndentedString(geoAltitude)).append("\n");
        sb.append("    geoAccuracy: ").append(toIndentedString(geoAccuracy)).append("\n");
        sb.append("    geoCaptureUtc: ").append(toIndentedString(geoCaptureUtc)).append("\n");
        sb.append("    transTypeNo: ").append(toIndentedString(transTypeNo)).append("\n");
        // The closing brace has no indent so it lines up with the header.
        sb.append("}");
        // Returns the finished text; the builder is not kept.
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the literal text "null" instead of calling toString on a null reference, which
        // would throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Replacing each newline with a newline and four spaces pushes every following line of the
        // value one level deeper. For example, "class G {\n    a: 1\n}" becomes "class G {\n
        // a: 1\n    }", so the inner line sits at eight spaces and its closing brace at four. The
        // first line gets no extra indent because it follows "name: " on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
