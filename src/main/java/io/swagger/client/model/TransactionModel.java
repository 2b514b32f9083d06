/*
 * Holds one transaction record as plain mutable fields that Gson fills from JSON objects and
 * writes back to them. Each JSON key comes from the field's SerializedName annotation. Every field
 * has three accessors that read or write it directly, none of which validate or copy: a chainable
 * method named after the field that sets it and returns this, a getter, and a void setter. The
 * fields are the only state. equals, hashCode and toString each walk them in declaration order,
 * and toString uses a private helper to indent nested multi-line values. No call order is imposed:
 * any field may be set, reset or left null at any time.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * The class declares no constructor, so Java supplies a public no-argument one that Gson can use
 * to create the instance before it writes fields from JSON. A key absent from the input therefore
 * leaves the null initializer below in place. Every field is a wrapper or reference type, so null
 * is a valid state for each one, distinct from zero or false.
 */
public class TransactionModel   {
  /**
   * The SerializedName string is the JSON key, matched exactly and case-sensitively. Renaming the
   * Java field leaves the wire format unchanged, while editing the annotation text changes it for
   * every reader of the JSON.
   */
  @SerializedName("OptionalNoteText")
  private String optionalNoteText = null;

  /**
   * noteStatus is a boxed Integer, so input without NoteStatus leaves it null rather than 0. Code
   * that unboxes it to int throws NullPointerException in that case.
   */
  @SerializedName("NoteStatus")
  private Integer noteStatus = null;

  /**
   * Date-time fields use the threeten backport OffsetDateTime, which stores a local date and time
   * together with a UTC offset. That offset takes part in equals below.
   */
  @SerializedName("CheckoutDueDate")
  private OffsetDateTime checkoutDueDate = null;

  /**
   * With Gson's default settings, fields still null at serialization time are left out of the
   * written JSON object instead of being written as null.
   */
  @SerializedName("CheckoutResponsiblePartyId")
  private Integer checkoutResponsiblePartyId = null;

  /**
   * Quantities, cost and coordinates are BigDecimal, so a decimal such as 0.1 is held exactly
   * rather than as the nearest binary double. Its scale is kept too, which matters for equals.
   */
  @SerializedName("CheckoutStandingQty")
  private BigDecimal checkoutStandingQty = null;

  @SerializedName("CheckoutTransCode")
  private Integer checkoutTransCode = null;

  @SerializedName("GeoAccuracy")
  private BigDecimal geoAccuracy = null;

  @SerializedName("GeoAltitude")
  private BigDecimal geoAltitude = null;

  /**
   * Latitude and longitude are stored as given. Nothing in this class checks a range such as -90
   * to 90.
   */
  @SerializedName("GeoLatitude")
  private BigDecimal geoLatitude = null;

  @SerializedName("GeoLongitude")
  private BigDecimal geoLongitude = null;

  @SerializedName("GeoUtc")
  private OffsetDateTime geoUtc = null;

  /**
   * A Boolean wrapper gives three states: true, false, and null when the key was absent or
   * explicitly null.
   */
  @SerializedName("AttachmentAssociationIsDefault")
  private Boolean attachmentAssociationIsDefault = null;

  @SerializedName("SignatureId")
  private Integer signatureId = null;

  @SerializedName("AssetTransactionId")
  private Integer assetTransactionId = null;

  @SerializedName("AssetTransactionLocationKeyId")
  private Integer assetTransactionLocationKeyId = null;

  @SerializedName("AssetTransactionCostKeyId")
  private Integer assetTransactionCostKeyId = null;

  @SerializedName("TransTypeNo")
  private Integer transTypeNo = null;

  @SerializedName("AssetTransEntryDate")
  private OffsetDateTime assetTransEntryDate = null;

  @SerializedName("AssetTransDate")
  private OffsetDateTime assetTransDate = null;

  @SerializedName("AssetTransDateAcquired")
  private OffsetDateTime assetTransDateAcquired = null;

  /**
   * userId is a String, unlike the numeric ids around it, so equals compares it character by
   * character and case-sensitively.
   */
  @SerializedName("UserId")
  private String userId = null;

  @SerializedName("ConditionId")
  private Integer conditionId = null;

  @SerializedName("AssetTransQuantity")
  private BigDecimal assetTransQuantity = null;

  @SerializedName("AssetTransCost")
  private BigDecimal assetTransCost = null;

  @SerializedName("AssetTransRecordSource")
  private String assetTransRecordSource = null;

  @SerializedName("AssetTransCurrentQty")
  private BigDecimal assetTransCurrentQty = null;

  @SerializedName("AssetTransSerialNumber")
  private String assetTransSerialNumber = null;

  /**
   * The batch number is a Long, unlike the Integer ids around it. It can therefore hold values
   * above 2147483647, the Integer maximum; 3000000000 fits here but would fit no Integer field of
   * this class.
   */
  @SerializedName("AssetTransBatchNo")
  private Long assetTransBatchNo = null;

  @SerializedName("AssetTransReceiptNum")
  private String assetTransReceiptNum = null;

  @SerializedName("AssetTransOtherAssetId")
  private Integer assetTransOtherAssetId = null;

  @SerializedName("AssetTransOtherTransId")
  private Integer assetTransOtherTransId = null;

  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("ApplicationId")
  private Integer applicationId = null;

  @SerializedName("AssetTransAdjustTypeId")
  private Integer assetTransAdjustTypeId = null;

  @SerializedName("AssetTransAdjustReasonId")
  private Integer assetTransAdjustReasonId = null;

  @SerializedName("AssetTransAdjustTransCode")
  private String assetTransAdjustTransCode = null;

  @SerializedName("ReasonId")
  private Integer reasonId = null;

  @SerializedName("ResponsiblePartyId")
  private Integer responsiblePartyId = null;

  @SerializedName("AssetTransSupplierId")
  private Integer assetTransSupplierId = null;

  @SerializedName("AssetTransCustomerId")
  private Integer assetTransCustomerId = null;

  @SerializedName("AssetTransOrdinalSeq")
  private Integer assetTransOrdinalSeq = null;

  @SerializedName("OrderLineId")
  private Integer orderLineId = null;

  @SerializedName("AssetTransEmployeeId")
  private Integer assetTransEmployeeId = null;

  @SerializedName("AlternateCaptureUomId")
  private Integer alternateCaptureUomId = null;

  /**
   * Chainable setter: it assigns the field and returns this same instance, so calls can be strung
   * together. For example, new TransactionModel().noteStatus(1).orderId(7) leaves both fields set
   * on one object. No copy is made, and later calls keep modifying that object.
   */
  public TransactionModel optionalNoteText(String optionalNoteText) {
    this.optionalNoteText = optionalNoteText;
    return this;
  }

   /**
   * Get optionalNoteText
   * @return optionalNoteText
  **/
  @ApiModelProperty(value = "")
  public String getOptionalNoteText() {
    // Getters return the field exactly as stored, null included. The ApiModelProperty annotation
    // above documents the property for the API description and performs no check at run time.
    return optionalNoteText;
  }

  /**
   * Bean-style setter that writes the same field as the chainable method above, so whichever of
   * the two runs last decides the value. Passing null clears it.
   */
  public void setOptionalNoteText(String optionalNoteText) {
    this.optionalNoteText = optionalNoteText;
  }

  public TransactionModel noteStatus(Integer noteStatus) {
    this.noteStatus = noteStatus;
    return this;
  }

   /**
   * Get noteStatus
   * @return noteStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getNoteStatus() {
    // ApiModelProperty marks this property required, but that flag is metadata only. Neither this
    // getter nor the setters reject null, so a model built in code, or read from JSON without
    // NoteStatus, still returns null here.
    return noteStatus;
  }

  public void setNoteStatus(Integer noteStatus) {
    this.noteStatus = noteStatus;
  }

  /**
   * Only the reference is stored. OffsetDateTime is immutable, so the value seen through this
   * model cannot change unless a setter replaces it.
   */
  public TransactionModel checkoutDueDate(OffsetDateTime checkoutDueDate) {
    this.checkoutDueDate = checkoutDueDate;
    return this;
  }

   /**
   * Get checkoutDueDate
   * @return checkoutDueDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getCheckoutDueDate() {
    return checkoutDueDate;
  }

  public void setCheckoutDueDate(OffsetDateTime checkoutDueDate) {
    this.checkoutDueDate = checkoutDueDate;
  }

  public TransactionModel checkoutResponsiblePartyId(Integer checkoutResponsiblePartyId) {
    this.checkoutResponsiblePartyId = checkoutResponsiblePartyId;
    return this;
  }

   /**
   * Get checkoutResponsiblePartyId
   * @return checkoutResponsiblePartyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getCheckoutResponsiblePartyId() {
    return checkoutResponsiblePartyId;
  }

  public void setCheckoutResponsiblePartyId(Integer checkoutResponsiblePartyId) {
    this.checkoutResponsiblePartyId = checkoutResponsiblePartyId;
  }

  /**
   * How the BigDecimal is built decides what is stored. new BigDecimal("1.5") and
   * BigDecimal.valueOf(1.1) give 1.5 and 1.1, while new BigDecimal(1.1) keeps the long binary
   * expansion of the double nearest 1.1.
   */
  public TransactionModel checkoutStandingQty(BigDecimal checkoutStandingQty) {
    this.checkoutStandingQty = checkoutStandingQty;
    return this;
  }

   /**
   * Get checkoutStandingQty
   * @return checkoutStandingQty
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getCheckoutStandingQty() {
    // The returned BigDecimal is the instance held by the model. BigDecimal is immutable, so a
    // caller holding it cannot alter the model's quantity through it.
    return checkoutStandingQty;
  }

  public void setCheckoutStandingQty(BigDecimal checkoutStandingQty) {
    this.checkoutStandingQty = checkoutStandingQty;
  }

  public TransactionModel checkoutTransCode(Integer checkoutTransCode) {
    this.checkoutTransCode = checkoutTransCode;
    return this;
  }

   /**
   * Get checkoutTransCode
   * @return checkoutTransCode
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getCheckoutTransCode() {
    return checkoutTransCode;
  }

  public void setCheckoutTransCode(Integer checkoutTransCode) {
    this.checkoutTransCode = checkoutTransCode;
  }

  public TransactionModel geoAccuracy(BigDecimal geoAccuracy) {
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

  public TransactionModel geoAltitude(BigDecimal geoAltitude) {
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

  public TransactionModel geoLatitude(BigDecimal geoLatitude) {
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

  public TransactionModel geoLongitude(BigDecimal geoLongitude) {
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

  public TransactionModel geoUtc(OffsetDateTime geoUtc) {
    this.geoUtc = geoUtc;
    return this;
  }

   /**
   * Get geoUtc
   * @return geoUtc
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getGeoUtc() {
    return geoUtc;
  }

  public void setGeoUtc(OffsetDateTime geoUtc) {
    this.geoUtc = geoUtc;
  }

  /**
   * Accepts Boolean.TRUE, Boolean.FALSE or null, and autoboxing lets a plain true or false literal
   * be passed directly.
   */
  public TransactionModel attachmentAssociationIsDefault(Boolean attachmentAssociationIsDefault) {
    this.attachmentAssociationIsDefault = attachmentAssociationIsDefault;
    return this;
  }

   /**
   * xassoc.attachment_association_is_default AS AttachmentAssociationIsDefault
   * @return attachmentAssociationIsDefault
  **/
  @ApiModelProperty(value = "xassoc.attachment_association_is_default AS AttachmentAssociationIsDefault")
  public Boolean isAttachmentAssociationIsDefault() {
    // The getter has an is prefix but returns the boxed Boolean. Using it directly in a condition,
    // as in if (model.isAttachmentAssociationIsDefault()), throws NullPointerException while the
    // field is null.
    return attachmentAssociationIsDefault;
  }

  public void setAttachmentAssociationIsDefault(Boolean attachmentAssociationIsDefault) {
    this.attachmentAssociationIsDefault = attachmentAssociationIsDefault;
  }

  public TransactionModel signatureId(Integer signatureId) {
    this.signatureId = signatureId;
    return this;
  }

   /**
   * xassoc.attachment_id AS SignatureId
   * @return signatureId
  **/
  @ApiModelProperty(required = true, value = "xassoc.attachment_id AS SignatureId")
  public Integer getSignatureId() {
    return signatureId;
  }

  public void setSignatureId(Integer signatureId) {
    this.signatureId = signatureId;
  }

  public TransactionModel assetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
    return this;
  }

   /**
   * Get assetTransactionId
   * @return assetTransactionId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransactionId() {
    // Ids come back as Integer objects. Compare them with equals or Objects.equals, because == on
    // two Integer values outside the cached range -128 to 127 can be false even when the numbers
    // match.
    return assetTransactionId;
  }

  public void setAssetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
  }

  public TransactionModel assetTransactionLocationKeyId(Integer assetTransactionLocationKeyId) {
    this.assetTransactionLocationKeyId = assetTransactionLocationKeyId;
    return this;
  }

   /**
   * Get assetTransactionLocationKeyId
   * @return assetTransactionLocationKeyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransactionLocationKeyId() {
    return assetTransactionLocationKeyId;
  }

  public void setAssetTransactionLocationKeyId(Integer assetTransactionLocationKeyId) {
    this.assetTransactionLocationKeyId = assetTransactionLocationKeyId;
  }

  public TransactionModel assetTransactionCostKeyId(Integer assetTransactionCostKeyId) {
    this.assetTransactionCostKeyId = assetTransactionCostKeyId;
    return this;
  }

   /**
   * Get assetTransactionCostKeyId
   * @return assetTransactionCostKeyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransactionCostKeyId() {
    return assetTransactionCostKeyId;
  }

  public void setAssetTransactionCostKeyId(Integer assetTransactionCostKeyId) {
    this.assetTransactionCostKeyId = assetTransactionCostKeyId;
  }

  public TransactionModel transTypeNo(Integer transTypeNo) {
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

  public TransactionModel assetTransEntryDate(OffsetDateTime assetTransEntryDate) {
    this.assetTransEntryDate = assetTransEntryDate;
    return this;
  }

   /**
   * Get assetTransEntryDate
   * @return assetTransEntryDate
  **/
  @ApiModelProperty(required = true, value = "")
  public OffsetDateTime getAssetTransEntryDate() {
    return assetTransEntryDate;
  }

  public void setAssetTransEntryDate(OffsetDateTime assetTransEntryDate) {
    this.assetTransEntryDate = assetTransEntryDate;
  }

  public TransactionModel assetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
    return this;
  }

   /**
   * Get assetTransDate
   * @return assetTransDate
  **/
  @ApiModelProperty(required = true, value = "")
  public OffsetDateTime getAssetTransDate() {
    // equals on OffsetDateTime also requires the same offset, so use isEqual, isBefore or isAfter
    // to compare moments. For example, 10:00+01:00 and 09:00Z are the same instant: isEqual gives
    // true, equals gives false.
    return assetTransDate;
  }

  public void setAssetTransDate(OffsetDateTime assetTransDate) {
    this.assetTransDate = assetTransDate;
  }

  public TransactionModel assetTransDateAcquired(OffsetDateTime assetTransDateAcquired) {
    this.assetTransDateAcquired = assetTransDateAcquired;
    return this;
  }

   /**
   * Get assetTransDateAcquired
   * @return assetTransDateAcquired
  **/
  @ApiModelProperty(required = true, value = "")
  public OffsetDateTime getAssetTransDateAcquired() {
    return assetTransDateAcquired;
  }

  public void setAssetTransDateAcquired(OffsetDateTime assetTransDateAcquired) {
    this.assetTransDateAcquired = assetTransDateAcquired;
  }

  public TransactionModel userId(String userId) {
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

  public TransactionModel conditionId(Integer conditionId) {
    this.conditionId = conditionId;
    return this;
  }

   /**
   * Get conditionId
   * @return conditionId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getConditionId() {
    return conditionId;
  }

  public void setConditionId(Integer conditionId) {
    this.conditionId = conditionId;
  }

  public TransactionModel assetTransQuantity(BigDecimal assetTransQuantity) {
    this.assetTransQuantity = assetTransQuantity;
    return this;
  }

   /**
   * Get assetTransQuantity
   * @return assetTransQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAssetTransQuantity() {
    return assetTransQuantity;
  }

  public void setAssetTransQuantity(BigDecimal assetTransQuantity) {
    this.assetTransQuantity = assetTransQuantity;
  }

  public TransactionModel assetTransCost(BigDecimal assetTransCost) {
    this.assetTransCost = assetTransCost;
    return this;
  }

   /**
   * Get assetTransCost
   * @return assetTransCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getAssetTransCost() {
    return assetTransCost;
  }

  public void setAssetTransCost(BigDecimal assetTransCost) {
    this.assetTransCost = assetTransCost;
  }

  public TransactionModel assetTransRecordSource(String assetTransRecordSource) {
    this.assetTransRecordSource = assetTransRecordSource;
    return this;
  }

   /**
   * Get assetTransRecordSource
   * @return assetTransRecordSource
  **/
  @ApiModelProperty(value = "")
  public String getAssetTransRecordSource() {
    return assetTransRecordSource;
  }

  public void setAssetTransRecordSource(String assetTransRecordSource) {
    this.assetTransRecordSource = assetTransRecordSource;
  }

  public TransactionModel assetTransCurrentQty(BigDecimal assetTransCurrentQty) {
    this.assetTransCurrentQty = assetTransCurrentQty;
    return this;
  }

   /**
   * Get assetTransCurrentQty
   * @return assetTransCurrentQty
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAssetTransCurrentQty() {
    // To compare quantities numerically, use compareTo, which treats 5 and 5.000 as equal; equals
    // does not, because the scales differ.
    return assetTransCurrentQty;
  }

  public void setAssetTransCurrentQty(BigDecimal assetTransCurrentQty) {
    this.assetTransCurrentQty = assetTransCurrentQty;
  }

  public TransactionModel assetTransSerialNumber(String assetTransSerialNumber) {
    this.assetTransSerialNumber = assetTransSerialNumber;
    return this;
  }

   /**
   * Get assetTransSerialNumber
   * @return assetTransSerialNumber
  **/
  @ApiModelProperty(value = "")
  public String getAssetTransSerialNumber() {
    return assetTransSerialNumber;
  }

  public void setAssetTransSerialNumber(String assetTransSerialNumber) {
    this.assetTransSerialNumber = assetTransSerialNumber;
  }

  /**
   * The parameter is Long, so an int argument such as 5 does not compile here, because Java will
   * not widen and box in one step. Callers pass 5L or a Long.
   */
  public TransactionModel assetTransBatchNo(Long assetTransBatchNo) {
    this.assetTransBatchNo = assetTransBatchNo;
    return this;
  }

   /**
   * Get assetTransBatchNo
   * @return assetTransBatchNo
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getAssetTransBatchNo() {
    // Assigning this result to an int needs intValue(), which keeps only the low 32 bits. For
    // example, 3000000000L.intValue() gives -1294967296.
    return assetTransBatchNo;
  }

  public void setAssetTransBatchNo(Long assetTransBatchNo) {
    this.assetTransBatchNo = assetTransBatchNo;
  }

  public TransactionModel assetTransReceiptNum(String assetTransReceiptNum) {
    this.assetTransReceiptNum = assetTransReceiptNum;
    return this;
  }

   /**
   * Get assetTransReceiptNum
   * @return assetTransReceiptNum
  **/
  @ApiModelProperty(value = "")
  public String getAssetTransReceiptNum() {
    return assetTransReceiptNum;
  }

  public void setAssetTransReceiptNum(String assetTransReceiptNum) {
    this.assetTransReceiptNum = assetTransReceiptNum;
  }

  public TransactionModel assetTransOtherAssetId(Integer assetTransOtherAssetId) {
    this.assetTransOtherAssetId = assetTransOtherAssetId;
    return this;
  }

   /**
   * Get assetTransOtherAssetId
   * @return assetTransOtherAssetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransOtherAssetId() {
    return assetTransOtherAssetId;
  }

  public void setAssetTransOtherAssetId(Integer assetTransOtherAssetId) {
    this.assetTransOtherAssetId = assetTransOtherAssetId;
  }

  public TransactionModel assetTransOtherTransId(Integer assetTransOtherTransId) {
    this.assetTransOtherTransId = assetTransOtherTransId;
    return this;
  }

   /**
   * Get assetTransOtherTransId
   * @return assetTransOtherTransId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransOtherTransId() {
    return assetTransOtherTransId;
  }

  public void setAssetTransOtherTransId(Integer assetTransOtherTransId) {
    this.assetTransOtherTransId = assetTransOtherTransId;
  }

  public TransactionModel orderId(Integer orderId) {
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

  public TransactionModel applicationId(Integer applicationId) {
    this.applicationId = applicationId;
    return this;
  }

   /**
   * Get applicationId
   * @return applicationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getApplicationId() {
    return applicationId;
  }

  public void setApplicationId(Integer applicationId) {
    this.applicationId = applicationId;
  }

  public TransactionModel assetTransAdjustTypeId(Integer assetTransAdjustTypeId) {
    this.assetTransAdjustTypeId = assetTransAdjustTypeId;
    return this;
  }

   /**
   * Get assetTransAdjustTypeId
   * @return assetTransAdjustTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransAdjustTypeId() {
    return assetTransAdjustTypeId;
  }

  public void setAssetTransAdjustTypeId(Integer assetTransAdjustTypeId) {
    this.assetTransAdjustTypeId = assetTransAdjustTypeId;
  }

  public TransactionModel assetTransAdjustReasonId(Integer assetTransAdjustReasonId) {
    this.assetTransAdjustReasonId = assetTransAdjustReasonId;
    return this;
  }

   /**
   * Get assetTransAdjustReasonId
   * @return assetTransAdjustReasonId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransAdjustReasonId() {
    return assetTransAdjustReasonId;
  }

  public void setAssetTransAdjustReasonId(Integer assetTransAdjustReasonId) {
    this.assetTransAdjustReasonId = assetTransAdjustReasonId;
  }

  public TransactionModel assetTransAdjustTransCode(String assetTransAdjustTransCode) {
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

  public TransactionModel reasonId(Integer reasonId) {
    this.reasonId = reasonId;
    return this;
  }

   /**
   * Get reasonId
   * @return reasonId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getReasonId() {
    return reasonId;
  }

  public void setReasonId(Integer reasonId) {
    this.reasonId = reasonId;
  }

  public TransactionModel responsiblePartyId(Integer responsiblePartyId) {
    this.responsiblePartyId = responsiblePartyId;
    return this;
  }

   /**
   * Get responsiblePartyId
   * @return responsiblePartyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getResponsiblePartyId() {
    return responsiblePartyId;
  }

  public void setResponsiblePartyId(Integer responsiblePartyId) {
    this.responsiblePartyId = responsiblePartyId;
  }

  public TransactionModel assetTransSupplierId(Integer assetTransSupplierId) {
    this.assetTransSupplierId = assetTransSupplierId;
    return this;
  }

   /**
   * Get assetTransSupplierId
   * @return assetTransSupplierId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransSupplierId() {
    return assetTransSupplierId;
  }

  public void setAssetTransSupplierId(Integer assetTransSupplierId) {
    this.assetTransSupplierId = assetTransSupplierId;
  }

  public TransactionModel assetTransCustomerId(Integer assetTransCustomerId) {
    this.assetTransCustomerId = assetTransCustomerId;
    return this;
  }

   /**
   * Get assetTransCustomerId
   * @return assetTransCustomerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransCustomerId() {
    return assetTransCustomerId;
  }

  public void setAssetTransCustomerId(Integer assetTransCustomerId) {
    this.assetTransCustomerId = assetTransCustomerId;
  }

  public TransactionModel assetTransOrdinalSeq(Integer assetTransOrdinalSeq) {
    this.assetTransOrdinalSeq = assetTransOrdinalSeq;
    return this;
  }

   /**
   * Get assetTransOrdinalSeq
   * @return assetTransOrdinalSeq
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransOrdinalSeq() {
    return assetTransOrdinalSeq;
  }

  public void setAssetTransOrdinalSeq(Integer assetTransOrdinalSeq) {
    this.assetTransOrdinalSeq = assetTransOrdinalSeq;
  }

  public TransactionModel orderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
    return this;
  }

   /**
   * Get orderLineId
   * @return orderLineId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineId() {
    return orderLineId;
  }

  public void setOrderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
  }

  public TransactionModel assetTransEmployeeId(Integer assetTransEmployeeId) {
    this.assetTransEmployeeId = assetTransEmployeeId;
    return this;
  }

   /**
   * Get assetTransEmployeeId
   * @return assetTransEmployeeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransEmployeeId() {
    return assetTransEmployeeId;
  }

  public void setAssetTransEmployeeId(Integer assetTransEmployeeId) {
    this.assetTransEmployeeId = assetTransEmployeeId;
  }

  public TransactionModel alternateCaptureUomId(Integer alternateCaptureUomId) {
    this.alternateCaptureUomId = alternateCaptureUomId;
    return this;
  }

   /**
   * Get alternateCaptureUomId
   * @return alternateCaptureUomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAlternateCaptureUomId() {
    return alternateCaptureUomId;
  }

  /**
   * Last of the plain setters. Like the others, it stores the argument as given and has no effect
   * on any other field.
   */
  public void setAlternateCaptureUomId(Integer alternateCaptureUomId) {
    this.alternateCaptureUomId = alternateCaptureUomId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same-reference shortcut returns true immediately, which keeps equals reflexive without
    // comparing every field.
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so an instance of any subclass never equals a
    // TransactionModel even with identical field values. This keeps the relation symmetric. A null
    // argument gives false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionModel transactionModel = (TransactionModel) o;
    // Every field must match under Objects.equals, which treats two nulls as equal and a null
    // against a value as unequal. Each type's own equality applies: BigDecimal counts scale, so
    // 2.0 does not equal 2.00, and OffsetDateTime counts the offset. The && chain stops at the
    // first mismatch. A new field must be added here, in hashCode and in toString.
    return Objects.equals(this.optionalNoteText, transactionModel.optionalNoteText) &&
        Objects.equals(this.noteStatus, transactionModel.noteStatus) &&
        Objects.equals(this.checkoutDueDate, transactionModel.checkoutDueDate) &&
        Objects.equals(this.checkoutResponsiblePartyId, transactionModel.checkoutResponsiblePartyId) &&
        Objects.equals(this.checkoutStandingQty, transactionModel.checkoutStandingQty) &&
        Objects.equals(this.checkoutTransCode, transactionModel.checkoutTransCode) &&
        Objects.equals(this.geoAccuracy, transactionModel.geoAccuracy) &&
        Objects.equals(this.geoAltitude, transactionModel.geoAltitude) &&
        Objects.equals(this.geoLatitude, transactionModel.geoLatitude) &&
        Objects.equals(this.geoLongitude, transactionModel.geoLongitude) &&
        Objects.equals(this.geoUtc, transactionModel.geoUtc) &&
        Objects.equals(this.attachmentAssociationIsDefault, transactionModel.attachmentAssociationIsDefault) &&
        Objects.equals(this.signatureId, transactionModel.signatureId) &&
        Objects.equals(this.assetTransactionId, transactionModel.assetTransactionId) &&
        Objects.equals(this.assetTransactionLocationKeyId, transactionModel.assetTransactionLocationKeyId) &&
        Objects.equals(this.assetTransactionCostKeyId, transactionModel.assetTransactionCostKeyId) &&
        Objects.equals(this.transTypeNo, transactionModel.transTypeNo) &&
        Objects.equals(this.assetTransEntryDate, transactionModel.assetTransEntryDate) &&
        Objects.equals(this.assetTransDate, transactionModel.assetTransDate) &&
        Objects.equals(this.assetTransDateAcquired, transactionModel.assetTransDateAcquired) &&
        Objects.equals(this.userId, transactionModel.userId) &&
        Objects.equals(this.conditionId, transactionModel.conditionId) &&
        Objects.equals(this.assetTransQuantity, transactionModel.assetTransQuantity) &&
        Objects.equals(this.assetTransCost, transactionModel.assetTransCost) &&
        Objects.equals(this.assetTransRecordSource, transactionModel.assetTransRecordSource) &&
        Objects.equals(this.assetTransCurrentQty, transactionModel.assetTransCurrentQty) &&
        Objects.equals(this.assetTransSerialNumber, transactionModel.assetTransSerialNumber) &&
        Objects.equals(this.assetTransBatchNo, transactionModel.assetTransBatchNo) &&
        Objects.equals(this.assetTransReceiptNum, transactionModel.assetTransReceiptNum) &&
        Objects.equals(this.assetTransOtherAssetId, transactionModel.assetTransOtherAssetId) &&
        Objects.equals(this.assetTransOtherTransId, transactionModel.assetTransOtherTransId) &&
        Objects.equals(this.orderId, transactionModel.orderId) &&
        Objects.equals(this.applicationId, transactionModel.applicationId) &&
        Objects.equals(this.assetTransAdjustTypeId, transactionModel.assetTransAdjustTypeId) &&
        Objects.equals(this.assetTransAdjustReasonId, transactionModel.assetTransAdjustReasonId) &&
        Objects.equals(this.assetTransAdjustTransCode, transactionModel.assetTransAdjustTransCode) &&
        Objects.equals(this.reasonId, transactionModel.reasonId) &&
        Objects.equals(this.responsiblePartyId, transactionModel.responsiblePartyId) &&
        Objects.equals(this.assetTransSupplierId, transactionModel.assetTransSupplierId) &&
        Objects.equals(this.assetTransCustomerId, transactionModel.assetTransCustomerId) &&
        Objects.equals(this.assetTransOrdinalSeq, transactionModel.assetTransOrdinalSeq) &&
        Objects.equals(this.orderLineId, transactionModel.orderLineId) &&
        Objects.equals(this.assetTransEmployeeId, transactionModel.assetTransEmployeeId) &&
        Objects.equals(this.alternateCaptureUomId, transactionModel.alternateCaptureUomId);
  }

  @Override
  public int hashCode() {
    // Objects.hash places the same fields as equals into an array and combines them starting from
    // 1: each step takes 31 times the running result plus the element's hash, with null
    // contributing 0. The field set matches equals, and BigDecimal's hash also depends on scale,
    // so equal models always have equal hashes. The fields are mutable, so changing one after the
    // model is used as a HashMap key or HashSet element changes its hash and the entry can no
    // longer be found.
    return Objects.hash(optionalNoteText, noteStatus, checkoutDueDate, checkoutResponsiblePartyId, checkoutStandingQty, checkoutTransCode, geoAccuracy, geoAltitude, geoLatitude, geoLongitude, geoUtc, attachmentAssociationIsDefault, signatureId, assetTransactionId, assetTransactionLocationKeyId, assetTransactionCostKeyId, transTypeNo, assetTransEntryDate, assetTransDate, assetTransDateAcquired, userId, conditionId, assetTransQuantity, assetTransCost, assetTransRecordSource, assetTransCurrentQty, assetTransSerialNumber, assetTransBatchNo, assetTransReceiptNum, assetTransOtherAssetId, assetTransOtherTransId, orderId, applicationId, assetTransAdjustTypeId, assetTransAdjustReasonId, assetTransAdjustTransCode, reasonId, responsiblePartyId, assetTransSupplierId, assetTransCustomerId, assetTransOrdinalSeq, orderLineId, assetTransEmployeeId, alternateCaptureUomId);
  }


  @Override
  public String toString() {
    // Builds multi-line text: a header line, then one line per field holding four spaces and
    // "name: value", then a closing brace. For example, with only noteStatus set to 1, its line
    // reads "    noteStatus: 1" and every other field shows the text null.
    StringBuilder sb = new StringBuilder();
    // The header is a fixed literal rather than a name taken from getClass().
    sb.append("class TransactionModel {\n");
    
    sb.append("    optionalNoteText: ").append(toIndentedString(optionalNoteText)).append("\n");
    sb.append("    noteStatus: ").append(toIndentedString(noteStatus)).append("\n");
    sb.append("    checkoutDueDate: ").append(toIndentedString(checkoutDueDate)).append("\n");
    sb.append("    checkoutResponsiblePartyId: ").append(toIndentedString(checkoutResponsiblePartyId)).append("\n");
    sb.append("    checkoutStandingQty: ").append(toIndentedString(checkoutStandingQty)).append("\n");
    sb.append("    checkoutTransCode: ").append(toIndentedString(checkoutTransCode)).append("\n");
    sb.append("    geoAccuracy: ").append(toIndentedString(geoAccuracy)).append("\n");
    sb.append("    geoAltitude: ").append(toIndentedString(geoAltitude)).append("\n");
    sb.append("    geoLatitude: ").append(toIndentedString(geoLatitude)).append("\n");
    sb.append("    geoLongitude: ").append(toIndentedString(geoLongitude)).append("\n");
    sb.append("    geoUtc: ").append(toIndentedString(geoUtc)).append("\n");
    sb.append("    attachmentAssociationIsDefault: ").append(toIndentedString(attachmentAssociationIsDefault)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    sb.append("    assetTransactionId: ").append(toIndentedString(assetTransactionId)).append("\n");
    sb.append("    assetTransactionLocationKeyId: ").append(toIndentedString(assetTransactionLocationKeyId)).append("\n");
    sb.append("    assetTransactionCostKeyId: ").append(toIndentedString(assetTransactionCostKeyId)).append("\n");
    sb.append("    transTypeNo: ").append(toIndentedString(transTypeNo)).append("\n");
    sb.append("    assetTransEntryDate: ").append(toIndentedString(assetTransEntryDate)).append("\n");
    sb.append("    assetTransDate: ").append(toIndentedString(assetTransDate)).append("\n");
    sb.append("    assetTransDateAcquired: ").append(toIndentedString(assetTransDateAcquired)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    conditionId: ").append(toIndentedString(conditionId)).append("\n");
    sb.append("    assetTransQuantity: ").append(toIndentedString(assetTransQuantity)).append("\n");
    sb.append("    assetTransCost: ").append(toIndentedString(assetTransCost)).append("\n");
    sb.append("    assetTransRecordSource: ").append(toIndentedString(assetTransRecordSource)).append("\n");
    sb.append("    assetTransCurrentQty: ").append(toIndentedString(assetTransCurrentQty)).append("\n");
    sb.append("    assetTransSerialNumber: ").append(toIndentedString(assetTransSerialNumber)).append("\n");
    sb.append("    assetTransBatchNo: ").append(toIndentedString(assetTransBatchNo)).append("\n");
    sb.append("    assetTransReceiptNum: ").append(toIndentedString(assetTransReceiptNum)).append("\n");
    sb.append("    assetTransOtherAssetId: ").append(toIndentedString(assetTransOtherAssetId)).append("\n");
    sb.append("    assetTransOtherTransId: ").append(toIndentedString(assetTransOtherTransId)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    assetTransAdjustTypeId: ").append(toIndentedString(assetTransAdjustTypeId)).append("\n");
    sb.append("    assetTransAdjustReasonId: ").append(toIndentedString(assetTransAdjustReasonId)).append("\n");
    sb.append("    assetTransAdjustTransCode: ").append(toIndentedString(assetTransAdjustTransCode)).append("\n");
    sb.append("    reasonId: ").append(toIndentedString(reasonId)).append("\n");
    sb.append("    responsiblePartyId: ").append(toIndentedString(responsiblePartyId)).append("\n");
    sb.append("    assetTransSupplierId: ").append(toIndentedString(assetTransSupplierId)).append("\n");
    sb.append("    assetTransCustomerId: ").append(toIndentedString(assetTransCustomerId)).append("\n");
    sb.append("    assetTransOrdinalSeq: ").append(toIndentedString(assetTransOrdinalSeq)).append("\n");
    sb.append("    orderLineId: ").append(toIndentedString(orderLineId)).append("\n");
    sb.append("    assetTransEmployeeId: ").append(toIndentedString(assetTransEmployeeId)).append("\n");
    // The last field line still ends with a newline, so the closing brace lands on a line of its
    // own.
    sb.append("    alternateCaptureUomId: ").append(toIndentedString(alternateCaptureUomId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * A null argument becomes the text "null" instead of throwing. Otherwise every newline in the
   * value's own toString is followed by four spaces, so continuation lines stay indented under the
   * field. For example, "a\nb" becomes "a\n    b". The first line gets no extra indent because
   * toString has already written the leading spaces and the field name.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Only the "\n" character is matched, so a "\r\n" pair becomes "\r\n    " and a lone "\r" is
    // left unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
