/*
 * Holds one asset or inventory row from an audit query as a mutable bean with 44 fields, each tied
 * to a JSON key by Gson's @SerializedName. A field can be filled in three ways: Gson binds it when
 * a body is parsed, a chaining method sets it and returns the same instance, or a plain setter
 * sets it. Getters hand the stored reference back unchanged. equals, hashCode and toString each
 * walk the same 44 fields in declaration order, so a new field has to be added to all three or
 * equality, hashing and the debug text drift apart. Nothing validates values or synchronizes
 * access, so an instance changed on one thread and read on another needs outside locking.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * full asset information for audit
 */

public class AuditQueryServerResponse {
  @SerializedName("ApplyOrElsePredicateOnStringSearches")
  private Boolean applyOrElsePredicateOnStringSearches = null;

  /**
   * Integer rather than int, so a missing key leaves null instead of 0. Unboxing
   * getAuditWindowId() into an int then throws NullPointerException, even though the getter's
   * annotation marks the value required.
   */
  @SerializedName("AuditWindowId")
  private Integer auditWindowId = null;

  /**
   * Marked required in its annotation, but like every field here it starts null and no code in the
   * class insists on a value. Two rows that both have a null assetId match on this field in
   * equals.
   */
  @SerializedName("AssetId")
  private Integer assetId = null;

  /**
   * Stored exactly as received, with no trimming or case folding. equals therefore compares tags
   * case-sensitively, including any surrounding spaces.
   */
  @SerializedName("AssetTag")
  private String assetTag = null;

  @SerializedName("AssetDescription")
  private String assetDescription = null;

  /**
   * Its documentation uses 0 for the unused case. equals compares the boxed values with
   * Objects.equals, so a row holding 0 and a row holding null differ here.
   */
  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  /**
   * Same 0-versus-null rule as trackbyId: equals and hashCode treat an explicit 0 and an absent
   * key as different values.
   */
  @SerializedName("FundingId")
  private Integer fundingId = null;

  @SerializedName("ItemAlterNumber")
  private String itemAlterNumber = null;

  /**
   * The location name and locationId below are independent fields. Setting one never updates the
   * other, and equals requires both to match.
   */
  @SerializedName("Location")
  private String location = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  /**
   * Like location, the tag and containerId are stored separately, with no check that they describe
   * the same container.
   */
  @SerializedName("ContainerTag")
  private String containerTag = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  /**
   * Compared together with siteId in equals, so two rows with the same siteId but differently
   * spelled site names are unequal.
   */
  @SerializedName("Site")
  private String site = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * The ten custom track-by strings, 1 through 10, are independent. Each is compared, hashed and
   * printed in numeric order by the methods at the end of the class.
   */
  @SerializedName("TrackbyQtyCustom1")
  private String trackbyQtyCustom1 = null;

  @SerializedName("TrackbyQtyCustom2")
  private String trackbyQtyCustom2 = null;

  @SerializedName("TrackbyQtyCustom3")
  private String trackbyQtyCustom3 = null;

  @SerializedName("TrackbyQtyCustom4")
  private String trackbyQtyCustom4 = null;

  @SerializedName("TrackbyQtyCustom5")
  private String trackbyQtyCustom5 = null;

  @SerializedName("TrackbyQtyCustom6")
  private String trackbyQtyCustom6 = null;

  @SerializedName("TrackbyQtyCustom7")
  private String trackbyQtyCustom7 = null;

  @SerializedName("TrackbyQtyCustom8")
  private String trackbyQtyCustom8 = null;

  @SerializedName("TrackbyQtyCustom9")
  private String trackbyQtyCustom9 = null;

  @SerializedName("TrackbyQtyCustom10")
  private String trackbyQtyCustom10 = null;

  /**
   * Kept as a String rather than a date type, so the parser accepts values that are not dates and
   * passes them through unchanged.
   */
  @SerializedName("TrackbyQtyDateCode")
  private String trackbyQtyDateCode = null;

  @SerializedName("TrackbyQtyLot")
  private String trackbyQtyLot = null;

  @SerializedName("TrackbyQtySerialNumber")
  private String trackbyQtySerialNumber = null;

  @SerializedName("ManufacturerName")
  private String manufacturerName = null;

  @SerializedName("AuditWindowName")
  private String auditWindowName = null;

  @SerializedName("Funding")
  private String funding = null;

  /**
   * A null here means the key was absent, which differs from false in equals even though both read
   * as "not set" to a person.
   */
  @SerializedName("ItemHasTrackBy")
  private Boolean itemHasTrackBy = null;

  /**
   * BigDecimal keeps the exact decimal value of the JSON number, so a quantity like 0.1 avoids
   * binary rounding. BigDecimal.equals also compares scale, so 1.0 against 1.00 makes this class's
   * equals return false.
   */
  @SerializedName("CurrentCheckedOutQuantity")
  private BigDecimal currentCheckedOutQuantity = null;

  /**
   * The getter's documentation describes an available amount, total minus checked out. With
   * BigDecimal, 10.000 minus 2.5 gives 7.500 because the larger scale wins. A null checked-out
   * value must first be replaced by BigDecimal.ZERO, since subtract throws NullPointerException on
   * null.
   */
  @SerializedName("TotalQuantity")
  private BigDecimal totalQuantity = null;

  /**
   * OffsetDateTime keeps the offset it was built with. Its equals compares the local date-time and
   * the offset, so 10:00Z and 12:00+02:00 are unequal here even though isEqual would match them.
   */
  @SerializedName("LastAuditCountDate")
  private OffsetDateTime lastAuditCountDate = null;

  @SerializedName("LastAuditReconcileDate")
  private OffsetDateTime lastAuditReconcileDate = null;

  /**
   * A worked case of the discrepancy formula in the expectedQuantity getter's documentation: a
   * count of 8 against an expected 10 gives 8 - 10 = -2. No method in this class performs that
   * calculation.
   */
  @SerializedName("LastAuditCountQuantity")
  private BigDecimal lastAuditCountQuantity = null;

  @SerializedName("ExpectedQuantity")
  private BigDecimal expectedQuantity = null;

  /**
   * The count and the reconcile each carry their own date and quantity. lastAuditCountDate pairs
   * with lastAuditCountQuantity, and lastAuditReconcileDate pairs with this field; nothing here
   * keeps the pairs in step.
   */
  @SerializedName("LastAuditReconcileQuantity")
  private BigDecimal lastAuditReconcileQuantity = null;

  /**
   * Stored as received and never recomputed from lastAuditCountQuantity or expectedQuantity, so
   * editing either of those leaves this value unchanged.
   */
  @SerializedName("LastAuditCountDiscrepancy")
  private BigDecimal lastAuditCountDiscrepancy = null;

  /**
   * Nested object held by reference. equals, hashCode and toString below delegate to that object's
   * own methods for this field.
   */
  @SerializedName("MobileAssetInfo")
  private MobileAssetCompatibility mobileAssetInfo = null;

  /**
   * The four Boolean flags from here through transactAsWhole carry no documentation in this class.
   * Each getter returns null when its key was absent, and unboxing that null throws.
   */
  @SerializedName("IsGroup")
  private Boolean isGroup = null;

  @SerializedName("IsParent")
  private Boolean isParent = null;

  @SerializedName("AuditAsWhole")
  private Boolean auditAsWhole = null;

  @SerializedName("TransactAsWhole")
  private Boolean transactAsWhole = null;

  /**
   * Chaining setter: it assigns and returns this, not a copy, so new
   * AuditQueryServerResponse().assetId(5).siteId(2) builds one instance. Changing an instance
   * already stored as a HashMap key or HashSet element alters its hashCode, and the collection can
   * no longer find it.
   */
  public AuditQueryServerResponse applyOrElsePredicateOnStringSearches(Boolean applyOrElsePredicateOnStringSearches) {
    this.applyOrElsePredicateOnStringSearches = applyOrElsePredicateOnStringSearches;
    return this;
  }

   /**
   * normally null/false. if multiple search strings are specified - the default search predicate is &#39;&#39;AND&#39;&#39; - example:                    ( AssetTag &#x3D; &#39;MyTag1234&#39; AND Location &#x3D; &#39;Room-101&#39; OR TrackbyQtyLot &#x3D; &#39;Lot6A&#39; AND DateCode &#x3D; &#39;2018-01-31&#39; ) However, if this value is set to true - the search predicate becomes: ( AssetTag &#x3D; &#39;MyTag1234&#39; OR  Location &#x3D; &#39;Room-101&#39; OR TrackbyQtyLot &#x3D; &#39;Lot6A&#39; OR  DateCode &#x3D; &#39;2018-01-31&#39; )
   * @return applyOrElsePredicateOnStringSearches
  **/
  @ApiModelProperty(value = "normally null/false. if multiple search strings are specified - the default search predicate is ''AND'' - example:                    ( AssetTag = 'MyTag1234' AND Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' AND DateCode = '2018-01-31' ) However, if this value is set to true - the search predicate becomes: ( AssetTag = 'MyTag1234' OR  Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' OR  DateCode = '2018-01-31' )")
  public Boolean isApplyOrElsePredicateOnStringSearches() {
    // Returns the boxed value as is. Writing if (resp.isApplyOrElsePredicateOnStringSearches())
    // unboxes it and throws NullPointerException when the key was absent. Boolean.TRUE.equals(...)
    // treats null as false, the state the documentation calls normal.
    return applyOrElsePredicateOnStringSearches;
  }

  /**
   * Same effect as the chaining method above but returns void. Bean-style tools that look for a
   * setX method find this one.
   */
  public void setApplyOrElsePredicateOnStringSearches(Boolean applyOrElsePredicateOnStringSearches) {
    this.applyOrElsePredicateOnStringSearches = applyOrElsePredicateOnStringSearches;
  }

  public AuditQueryServerResponse auditWindowId(Integer auditWindowId) {
    this.auditWindowId = auditWindowId;
    return this;
  }

   /**
   * Get auditWindowId
   * @return auditWindowId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAuditWindowId() {
    // required = true in @ApiModelProperty feeds Swagger documentation only. The getter still
    // returns null when the key was missing.
    return auditWindowId;
  }

  public void setAuditWindowId(Integer auditWindowId) {
    this.auditWindowId = auditWindowId;
  }

  public AuditQueryServerResponse assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    // Returns a boxed Integer. Comparing two ids with == compares references and is reliable only
    // within the Integer cache, -128 to 127, so use equals or intValue() instead.
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public AuditQueryServerResponse assetTag(String assetTag) {
    this.assetTag = assetTag;
    return this;
  }

   /**
   * In Mobile asset cloud: this is the asset tag. For Inventory Control: this is the ITEM NUMBER.
   * @return assetTag
  **/
  @ApiModelProperty(value = "In Mobile asset cloud: this is the asset tag. For Inventory Control: this is the ITEM NUMBER.")
  public String getAssetTag() {
    return assetTag;
  }

  public void setAssetTag(String assetTag) {
    this.assetTag = assetTag;
  }

  public AuditQueryServerResponse assetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
    return this;
  }

   /**
   * Get assetDescription
   * @return assetDescription
  **/
  @ApiModelProperty(value = "")
  public String getAssetDescription() {
    return assetDescription;
  }

  public void setAssetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
  }

  /**
   * Accepts any Integer, including negatives and null; there is no range check.
   */
  public AuditQueryServerResponse trackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
    return this;
  }

   /**
   * The default is 0 (not used). This value is typically used in conjunction with the itemId (aka AssetId) For Mobile asset cloud this should be 0. For inventory cloud, specify a non-zero value if wish to use exact trackby id instead of the complicated set of track by values ( lot, date code, serial #, etc)
   * @return trackbyId
  **/
  @ApiModelProperty(required = true, value = "The default is 0 (not used). This value is typically used in conjunction with the itemId (aka AssetId) For Mobile asset cloud this should be 0. For inventory cloud, specify a non-zero value if wish to use exact trackby id instead of the complicated set of track by values ( lot, date code, serial #, etc)")
  public Integer getTrackbyId() {
    // The value the documentation calls "not used" comes back as 0 only if the server sent 0. A
    // missing key still yields null.
    return trackbyId;
  }

  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }

  public AuditQueryServerResponse fundingId(Integer fundingId) {
    this.fundingId = fundingId;
    return this;
  }

   /**
   * Fixed assets under Mobile Asset Cloud have funding association. For Inventory Control or Multi-quantity assets, this should be 0
   * @return fundingId
  **/
  @ApiModelProperty(required = true, value = "Fixed assets under Mobile Asset Cloud have funding association. For Inventory Control or Multi-quantity assets, this should be 0")
  public Integer getFundingId() {
    return fundingId;
  }

  public void setFundingId(Integer fundingId) {
    this.fundingId = fundingId;
  }

  public AuditQueryServerResponse itemAlterNumber(String itemAlterNumber) {
    this.itemAlterNumber = itemAlterNumber;
    return this;
  }

   /**
   * For inventory control, this is the alternate item number
   * @return itemAlterNumber
  **/
  @ApiModelProperty(value = "For inventory control, this is the alternate item number")
  public String getItemAlterNumber() {
    return itemAlterNumber;
  }

  public void setItemAlterNumber(String itemAlterNumber) {
    this.itemAlterNumber = itemAlterNumber;
  }

  public AuditQueryServerResponse location(String location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @ApiModelProperty(value = "")
  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public AuditQueryServerResponse locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    // Same boxed-Integer caution as getAssetId: compare location ids with equals, not ==.
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public AuditQueryServerResponse containerTag(String containerTag) {
    this.containerTag = containerTag;
    return this;
  }

   /**
   * Get containerTag
   * @return containerTag
  **/
  @ApiModelProperty(value = "")
  public String getContainerTag() {
    return containerTag;
  }

  public void setContainerTag(String containerTag) {
    this.containerTag = containerTag;
  }

  public AuditQueryServerResponse containerId(Integer containerId) {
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

  public AuditQueryServerResponse site(String site) {
    this.site = site;
    return this;
  }

   /**
   * Name of the site. Generally, the combination of Site and Location should form a unique value in the system.
   * @return site
  **/
  @ApiModelProperty(value = "Name of the site. Generally, the combination of Site and Location should form a unique value in the system.")
  public String getSite() {
    return site;
  }

  public void setSite(String site) {
    this.site = site;
  }

  public AuditQueryServerResponse siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

   /**
   * Get siteId
   * @return siteId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    // Unboxing a missing siteId throws NullPointerException, so check for null before using it as
    // an int.
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  public AuditQueryServerResponse trackbyQtyCustom1(String trackbyQtyCustom1) {
    this.trackbyQtyCustom1 = trackbyQtyCustom1;
    return this;
  }

   /**
   * custom track by value defined by the consumer. Note that the 10 custom fields defined are not supported and are for future use.
   * @return trackbyQtyCustom1
  **/
  @ApiModelProperty(value = "custom track by value defined by the consumer. Note that the 10 custom fields defined are not supported and are for future use.")
  public String getTrackbyQtyCustom1() {
    // The getter's documentation calls the ten custom fields unsupported, yet they still take part
    // in equals and hashCode. Differing custom values make otherwise matching rows unequal.
    return trackbyQtyCustom1;
  }

  public void setTrackbyQtyCustom1(String trackbyQtyCustom1) {
    this.trackbyQtyCustom1 = trackbyQtyCustom1;
  }

  public AuditQueryServerResponse trackbyQtyCustom2(String trackbyQtyCustom2) {
    this.trackbyQtyCustom2 = trackbyQtyCustom2;
    return this;
  }

   /**
   * Get trackbyQtyCustom2
   * @return trackbyQtyCustom2
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom2() {
    return trackbyQtyCustom2;
  }

  public void setTrackbyQtyCustom2(String trackbyQtyCustom2) {
    this.trackbyQtyCustom2 = trackbyQtyCustom2;
  }

  public AuditQueryServerResponse trackbyQtyCustom3(String trackbyQtyCustom3) {
    this.trackbyQtyCustom3 = trackbyQtyCustom3;
    return this;
  }

   /**
   * Get trackbyQtyCustom3
   * @return trackbyQtyCustom3
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom3() {
    return trackbyQtyCustom3;
  }

  public void setTrackbyQtyCustom3(String trackbyQtyCustom3) {
    this.trackbyQtyCustom3 = trackbyQtyCustom3;
  }

  public AuditQueryServerResponse trackbyQtyCustom4(String trackbyQtyCustom4) {
    this.trackbyQtyCustom4 = trackbyQtyCustom4;
    return this;
  }

   /**
   * Get trackbyQtyCustom4
   * @return trackbyQtyCustom4
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom4() {
    return trackbyQtyCustom4;
  }

  public void setTrackbyQtyCustom4(String trackbyQtyCustom4) {
    this.trackbyQtyCustom4 = trackbyQtyCustom4;
  }

  public AuditQueryServerResponse trackbyQtyCustom5(String trackbyQtyCustom5) {
    this.trackbyQtyCustom5 = trackbyQtyCustom5;
    return this;
  }

   /**
   * Get trackbyQtyCustom5
   * @return trackbyQtyCustom5
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom5() {
    return trackbyQtyCustom5;
  }

  public void setTrackbyQtyCustom5(String trackbyQtyCustom5) {
    this.trackbyQtyCustom5 = trackbyQtyCustom5;
  }

  public AuditQueryServerResponse trackbyQtyCustom6(String trackbyQtyCustom6) {
    this.trackbyQtyCustom6 = trackbyQtyCustom6;
    return this;
  }

   /**
   * Get trackbyQtyCustom6
   * @return trackbyQtyCustom6
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom6() {
    return trackbyQtyCustom6;
  }

  public void setTrackbyQtyCustom6(String trackbyQtyCustom6) {
    this.trackbyQtyCustom6 = trackbyQtyCustom6;
  }

  public AuditQueryServerResponse trackbyQtyCustom7(String trackbyQtyCustom7) {
    this.trackbyQtyCustom7 = trackbyQtyCustom7;
    return this;
  }

   /**
   * Get trackbyQtyCustom7
   * @return trackbyQtyCustom7
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom7() {
    return trackbyQtyCustom7;
  }

  public void setTrackbyQtyCustom7(String trackbyQtyCustom7) {
    this.trackbyQtyCustom7 = trackbyQtyCustom7;
  }

  public AuditQueryServerResponse trackbyQtyCustom8(String trackbyQtyCustom8) {
    this.trackbyQtyCustom8 = trackbyQtyCustom8;
    return this;
  }

   /**
   * Get trackbyQtyCustom8
   * @return trackbyQtyCustom8
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom8() {
    return trackbyQtyCustom8;
  }

  public void setTrackbyQtyCustom8(String trackbyQtyCustom8) {
    this.trackbyQtyCustom8 = trackbyQtyCustom8;
  }

  public AuditQueryServerResponse trackbyQtyCustom9(String trackbyQtyCustom9) {
    this.trackbyQtyCustom9 = trackbyQtyCustom9;
    return this;
  }

   /**
   * Get trackbyQtyCustom9
   * @return trackbyQtyCustom9
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom9() {
    return trackbyQtyCustom9;
  }

  public void setTrackbyQtyCustom9(String trackbyQtyCustom9) {
    this.trackbyQtyCustom9 = trackbyQtyCustom9;
  }

  public AuditQueryServerResponse trackbyQtyCustom10(String trackbyQtyCustom10) {
    this.trackbyQtyCustom10 = trackbyQtyCustom10;
    return this;
  }

   /**
   * Get trackbyQtyCustom10
   * @return trackbyQtyCustom10
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyQtyCustom10() {
    return trackbyQtyCustom10;
  }

  public void setTrackbyQtyCustom10(String trackbyQtyCustom10) {
    this.trackbyQtyCustom10 = trackbyQtyCustom10;
  }

  public AuditQueryServerResponse trackbyQtyDateCode(String trackbyQtyDateCode) {
    this.trackbyQtyDateCode = trackbyQtyDateCode;
    return this;
  }

   /**
   * Trackby Date code. This could be a sortable date string such as &#39;&#39;2010-12-31&#39;&#39; or this could be a non-date value such as &#39;&#39;QIV/3-X1999&#39;&#39;
   * @return trackbyQtyDateCode
  **/
  @ApiModelProperty(value = "Trackby Date code. This could be a sortable date string such as ''2010-12-31'' or this could be a non-date value such as ''QIV/3-X1999''")
  public String getTrackbyQtyDateCode() {
    return trackbyQtyDateCode;
  }

  public void setTrackbyQtyDateCode(String trackbyQtyDateCode) {
    this.trackbyQtyDateCode = trackbyQtyDateCode;
  }

  /**
   * Kept as text, so a lot written as 007 keeps its leading zeros, which an integer type would
   * drop.
   */
  public AuditQueryServerResponse trackbyQtyLot(String trackbyQtyLot) {
    this.trackbyQtyLot = trackbyQtyLot;
    return this;
  }

   /**
   * This is a string representation the track-by value of Lot#. It may or may not be numeric.
   * @return trackbyQtyLot
  **/
  @ApiModelProperty(value = "This is a string representation the track-by value of Lot#. It may or may not be numeric.")
  public String getTrackbyQtyLot() {
    return trackbyQtyLot;
  }

  public void setTrackbyQtyLot(String trackbyQtyLot) {
    this.trackbyQtyLot = trackbyQtyLot;
  }

  /**
   * No uniqueness or quantity rule from the getter's documentation is checked here. The value is
   * stored as given.
   */
  public AuditQueryServerResponse trackbyQtySerialNumber(String trackbyQtySerialNumber) {
    this.trackbyQtySerialNumber = trackbyQtySerialNumber;
    return this;
  }

   /**
   * Serial # trackby must be unique per item #. For example serial # &#39;1SN09JK007&#39;&#39; may be duplicated (shared) across different item #&#39;s; but not allowed to be duplicated within a single item. Additional restriction is that quantity in existence must never exceed 1 (EACH). For example Item &#39;GENERIC-PHONE-2&#39; serial #&#39;1SN09JK007&#39;  can never exist SIMULTANEOUSLY with quantity &#x3D; 1.000 both Site/Location &#39;Building-1/Room-1&#39; and &#39;Building-2-Room-300&#39;.
   * @return trackbyQtySerialNumber
  **/
  @ApiModelProperty(value = "Serial # trackby must be unique per item #. For example serial # '1SN09JK007'' may be duplicated (shared) across different item #'s; but not allowed to be duplicated within a single item. Additional restriction is that quantity in existence must never exceed 1 (EACH). For example Item 'GENERIC-PHONE-2' serial #'1SN09JK007'  can never exist SIMULTANEOUSLY with quantity = 1.000 both Site/Location 'Building-1/Room-1' and 'Building-2-Room-300'.")
  public String getTrackbyQtySerialNumber() {
    return trackbyQtySerialNumber;
  }

  public void setTrackbyQtySerialNumber(String trackbyQtySerialNumber) {
    this.trackbyQtySerialNumber = trackbyQtySerialNumber;
  }

  public AuditQueryServerResponse manufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
    return this;
  }

   /**
   * The manufacturer name of the asset. This value is usually left empty (null).
   * @return manufacturerName
  **/
  @ApiModelProperty(value = "The manufacturer name of the asset. This value is usually left empty (null).")
  public String getManufacturerName() {
    return manufacturerName;
  }

  public void setManufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
  }

  public AuditQueryServerResponse auditWindowName(String auditWindowName) {
    this.auditWindowName = auditWindowName;
    return this;
  }

   /**
   * Get auditWindowName
   * @return auditWindowName
  **/
  @ApiModelProperty(value = "")
  public String getAuditWindowName() {
    return auditWindowName;
  }

  public void setAuditWindowName(String auditWindowName) {
    this.auditWindowName = auditWindowName;
  }

  public AuditQueryServerResponse funding(String funding) {
    this.funding = funding;
    return this;
  }

   /**
   * For fixed assets only that are funded.
   * @return funding
  **/
  @ApiModelProperty(value = "For fixed assets only that are funded.")
  public String getFunding() {
    return funding;
  }

  public void setFunding(String funding) {
    this.funding = funding;
  }

  public AuditQueryServerResponse itemHasTrackBy(Boolean itemHasTrackBy) {
    this.itemHasTrackBy = itemHasTrackBy;
    return this;
  }

   /**
   * this value (when set) indicates that the item has track by values. Note - this value is IS NOT applicable for assets
   * @return itemHasTrackBy
  **/
  @ApiModelProperty(required = true, value = "this value (when set) indicates that the item has track by values. Note - this value is IS NOT applicable for assets")
  public Boolean isItemHasTrackBy() {
    // Returns null, not false, when unset. Unboxing that null into a boolean throws
    // NullPointerException.
    return itemHasTrackBy;
  }

  public void setItemHasTrackBy(Boolean itemHasTrackBy) {
    this.itemHasTrackBy = itemHasTrackBy;
  }

  /**
   * Stores the caller's BigDecimal reference. BigDecimal is immutable, so the caller cannot change
   * the stored quantity afterwards through that reference.
   */
  public AuditQueryServerResponse currentCheckedOutQuantity(BigDecimal currentCheckedOutQuantity) {
    this.currentCheckedOutQuantity = currentCheckedOutQuantity;
    return this;
  }

   /**
   * quantity currently checked out to a responsible party/guardian/vendor/employee/customer/etc The theoretical quantity effectively available (for example: Remove/Dispose/checkout) is: TotalQuantity - ( CurrentCheckedOutQuantity ?? 0m ) This value is &#39;&#39;right now&#39;&#39; and not a snap shot back in time, such as the field &#39;&#39;ExpectedQuantity&#39;&#39; 
   * @return currentCheckedOutQuantity
  **/
  @ApiModelProperty(required = true, value = "quantity currently checked out to a responsible party/guardian/vendor/employee/customer/etc The theoretical quantity effectively available (for example: Remove/Dispose/checkout) is: TotalQuantity - ( CurrentCheckedOutQuantity ?? 0m ) This value is ''right now'' and not a snap shot back in time, such as the field ''ExpectedQuantity'' ")
  public BigDecimal getCurrentCheckedOutQuantity() {
    return currentCheckedOutQuantity;
  }

  public void setCurrentCheckedOutQuantity(BigDecimal currentCheckedOutQuantity) {
    this.currentCheckedOutQuantity = currentCheckedOutQuantity;
  }

  public AuditQueryServerResponse totalQuantity(BigDecimal totalQuantity) {
    this.totalQuantity = totalQuantity;
    return this;
  }

   /**
   * this is the theoretical expected quantity in the warehouse &#39;&#39;right now&#39;&#39;. Contrast this value to the &#39;&#39;ExpectedQuantity&#39;&#39; (which is the theoretical value at time of last audit count)
   * @return totalQuantity
  **/
  @ApiModelProperty(required = true, value = "this is the theoretical expected quantity in the warehouse ''right now''. Contrast this value to the ''ExpectedQuantity'' (which is the theoretical value at time of last audit count)")
  public BigDecimal getTotalQuantity() {
    // To test quantities numerically, use compareTo, not equals: new BigDecimal("5").compareTo(new
    // BigDecimal("5.00")) is 0, while equals returns false.
    return totalQuantity;
  }

  public void setTotalQuantity(BigDecimal totalQuantity) {
    this.totalQuantity = totalQuantity;
  }

  /**
   * OffsetDateTime is immutable, so keeping the caller's reference cannot let later changes leak
   * in.
   */
  public AuditQueryServerResponse lastAuditCountDate(OffsetDateTime lastAuditCountDate) {
    this.lastAuditCountDate = lastAuditCountDate;
    return this;
  }

   /**
   * Date/time (UTC) of when the audit count event was recorded into the system
   * @return lastAuditCountDate
  **/
  @ApiModelProperty(value = "Date/time (UTC) of when the audit count event was recorded into the system")
  public OffsetDateTime getLastAuditCountDate() {
    return lastAuditCountDate;
  }

  public void setLastAuditCountDate(OffsetDateTime lastAuditCountDate) {
    this.lastAuditCountDate = lastAuditCountDate;
  }

  public AuditQueryServerResponse lastAuditReconcileDate(OffsetDateTime lastAuditReconcileDate) {
    this.lastAuditReconcileDate = lastAuditReconcileDate;
    return this;
  }

   /**
   * Date/time (UTC) of when the audit reconcile event was recorded into the system
   * @return lastAuditReconcileDate
  **/
  @ApiModelProperty(value = "Date/time (UTC) of when the audit reconcile event was recorded into the system")
  public OffsetDateTime getLastAuditReconcileDate() {
    return lastAuditReconcileDate;
  }

  public void setLastAuditReconcileDate(OffsetDateTime lastAuditReconcileDate) {
    this.lastAuditReconcileDate = lastAuditReconcileDate;
  }

  public AuditQueryServerResponse lastAuditCountQuantity(BigDecimal lastAuditCountQuantity) {
    this.lastAuditCountQuantity = lastAuditCountQuantity;
    return this;
  }

   /**
   * the value that the employee actually &#39;&#39;found&#39;&#39; (counted) during the latest audit
   * @return lastAuditCountQuantity
  **/
  @ApiModelProperty(value = "the value that the employee actually ''found'' (counted) during the latest audit")
  public BigDecimal getLastAuditCountQuantity() {
    return lastAuditCountQuantity;
  }

  public void setLastAuditCountQuantity(BigDecimal lastAuditCountQuantity) {
    this.lastAuditCountQuantity = lastAuditCountQuantity;
  }

  public AuditQueryServerResponse expectedQuantity(BigDecimal expectedQuantity) {
    this.expectedQuantity = expectedQuantity;
    return this;
  }

   /**
   * this is the &#39;&#39;theoretical&#39;&#39; value that was captured at the time of last audit count. The &#39;&#39;discrepancy&#39;&#39; can be calculated using this simple calculation: (LastAuditCountQuantity ?? decimal.MaxValue) - (ExpectedQuantity ?? 0m) according to this expression, any over-due, out-dated or missing audit count will have &#39;&#39;infinite&#39;&#39; discrepancy
   * @return expectedQuantity
  **/
  @ApiModelProperty(value = "this is the ''theoretical'' value that was captured at the time of last audit count. The ''discrepancy'' can be calculated using this simple calculation: (LastAuditCountQuantity ?? decimal.MaxValue) - (ExpectedQuantity ?? 0m) according to this expression, any over-due, out-dated or missing audit count will have ''infinite'' discrepancy")
  public BigDecimal getExpectedQuantity() {
    return expectedQuantity;
  }

  public void setExpectedQuantity(BigDecimal expectedQuantity) {
    this.expectedQuantity = expectedQuantity;
  }

  public AuditQueryServerResponse lastAuditReconcileQuantity(BigDecimal lastAuditReconcileQuantity) {
    this.lastAuditReconcileQuantity = lastAuditReconcileQuantity;
    return this;
  }

   /**
   * this is the value used to as the absolute quantity reconciled last time
   * @return lastAuditReconcileQuantity
  **/
  @ApiModelProperty(value = "this is the value used to as the absolute quantity reconciled last time")
  public BigDecimal getLastAuditReconcileQuantity() {
    return lastAuditReconcileQuantity;
  }

  public void setLastAuditReconcileQuantity(BigDecimal lastAuditReconcileQuantity) {
    this.lastAuditReconcileQuantity = lastAuditReconcileQuantity;
  }

  /**
   * Sets the stored discrepancy on its own. Setting lastAuditCountQuantity or expectedQuantity
   * afterwards does not adjust it, so code that edits those must update this too if they are to
   * agree.
   */
  public AuditQueryServerResponse lastAuditCountDiscrepancy(BigDecimal lastAuditCountDiscrepancy) {
    this.lastAuditCountDiscrepancy = lastAuditCountDiscrepancy;
    return this;
  }

   /**
   * Get lastAuditCountDiscrepancy
   * @return lastAuditCountDiscrepancy
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getLastAuditCountDiscrepancy() {
    return lastAuditCountDiscrepancy;
  }

  public void setLastAuditCountDiscrepancy(BigDecimal lastAuditCountDiscrepancy) {
    this.lastAuditCountDiscrepancy = lastAuditCountDiscrepancy;
  }

  /**
   * Keeps the passed reference, so the caller and this object share one nested instance, and
   * changes made by either show up in both.
   */
  public AuditQueryServerResponse mobileAssetInfo(MobileAssetCompatibility mobileAssetInfo) {
    this.mobileAssetInfo = mobileAssetInfo;
    return this;
  }

   /**
   * Get mobileAssetInfo
   * @return mobileAssetInfo
  **/
  @ApiModelProperty(value = "")
  public MobileAssetCompatibility getMobileAssetInfo() {
    // Returns the shared nested instance itself. Changes made through it alter this object and its
    // hashCode.
    return mobileAssetInfo;
  }

  public void setMobileAssetInfo(MobileAssetCompatibility mobileAssetInfo) {
    this.mobileAssetInfo = mobileAssetInfo;
  }

  public AuditQueryServerResponse isGroup(Boolean isGroup) {
    this.isGroup = isGroup;
    return this;
  }

   /**
   * Get isGroup
   * @return isGroup
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsGroup() {
    // Returns null when the key was absent. Boolean.TRUE.equals(resp.isIsGroup()) reads null as
    // false without throwing.
    return isGroup;
  }

  public void setIsGroup(Boolean isGroup) {
    this.isGroup = isGroup;
  }

  public AuditQueryServerResponse isParent(Boolean isParent) {
    this.isParent = isParent;
    return this;
  }

   /**
   * Get isParent
   * @return isParent
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsParent() {
    return isParent;
  }

  public void setIsParent(Boolean isParent) {
    this.isParent = isParent;
  }

  public AuditQueryServerResponse auditAsWhole(Boolean auditAsWhole) {
    this.auditAsWhole = auditAsWhole;
    return this;
  }

   /**
   * Get auditAsWhole
   * @return auditAsWhole
  **/
  @ApiModelProperty(value = "")
  public Boolean isAuditAsWhole() {
    // Same null-versus-false rule as the other Boolean flags: unboxing a missing value throws.
    return auditAsWhole;
  }

  public void setAuditAsWhole(Boolean auditAsWhole) {
    this.auditAsWhole = auditAsWhole;
  }

  public AuditQueryServerResponse transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Get transactAsWhole
   * @return transactAsWhole
  **/
  @ApiModelProperty(value = "")
  public Boolean isTransactAsWhole() {
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }


  /**
   * Identity is checked first as a shortcut. Comparing getClass() rather than using instanceof
   * means a subclass instance never equals an instance of this class, which keeps equals
   * symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // null and other types return false before the cast below, so the cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuditQueryServerResponse auditQueryServerResponse = (AuditQueryServerResponse) o;
    // Objects.equals is null-safe: two nulls match, and null against a value does not. BigDecimal
    // fields compare value and scale, OffsetDateTime fields compare time and offset, and
    // mobileAssetInfo uses its own equals. The && chain stops at the first mismatch.
    return Objects.equals(this.applyOrElsePredicateOnStringSearches, auditQueryServerResponse.applyOrElsePredicateOnStringSearches) &&
        Objects.equals(this.auditWindowId, auditQueryServerResponse.auditWindowId) &&
        Objects.equals(this.assetId, auditQueryServerResponse.assetId) &&
        Objects.equals(this.assetTag, auditQueryServerResponse.assetTag) &&
        Objects.equals(this.assetDescription, auditQueryServerResponse.assetDescription) &&
        Objects.equals(this.trackbyId, auditQueryServerResponse.trackbyId) &&
        Objects.equals(this.fundingId, auditQueryServerResponse.fundingId) &&
        Objects.equals(this.itemAlterNumber, auditQueryServerResponse.itemAlterNumber) &&
        Objects.equals(this.location, auditQueryServerResponse.location) &&
        Objects.equals(this.locationId, auditQueryServerResponse.locationId) &&
        Objects.equals(this.containerTag, auditQueryServerResponse.containerTag) &&
        Objects.equals(this.containerId, auditQueryServerResponse.containerId) &&
        Objects.equals(this.site, auditQueryServerResponse.site) &&
        Objects.equals(this.siteId, auditQueryServerResponse.siteId) &&
        Objects.equals(this.trackbyQtyCustom1, auditQueryServerResponse.trackbyQtyCustom1) &&
        Objects.equals(this.trackbyQtyCustom2, auditQueryServerResponse.trackbyQtyCustom2) &&
        Objects.equals(this.trackbyQtyCustom3, auditQueryServerResponse.trackbyQtyCustom3) &&
        Objects.equals(this.trackbyQtyCustom4, auditQueryServerResponse.trackbyQtyCustom4) &&
        Objects.equals(this.trackbyQtyCustom5, auditQueryServerResponse.trackbyQtyCustom5) &&
        Objects.equals(this.trackbyQtyCustom6, auditQueryServerResponse.trackbyQtyCustom6) &&
        Objects.equals(this.trackbyQtyCustom7, auditQueryServerResponse.trackbyQtyCustom7) &&
        Objects.equals(this.trackbyQtyCustom8, auditQueryServerResponse.trackbyQtyCustom8) &&
        Objects.equals(this.trackbyQtyCustom9, auditQueryServerResponse.trackbyQtyCustom9) &&
        Objects.equals(this.trackbyQtyCustom10, auditQueryServerResponse.trackbyQtyCustom10) &&
        Objects.equals(this.trackbyQtyDateCode, auditQueryServerResponse.trackbyQtyDateCode) &&
        Objects.equals(this.trackbyQtyLot, auditQueryServerResponse.trackbyQtyLot) &&
        Objects.equals(this.trackbyQtySerialNumber, auditQueryServerResponse.trackbyQtySerialNumber) &&
        Objects.equals(this.manufacturerName, auditQueryServerResponse.manufacturerName) &&
        Objects.equals(this.auditWindowName, auditQueryServerResponse.auditWindowName) &&
        Objects.equals(this.funding, auditQueryServerResponse.funding) &&
        Objects.equals(this.itemHasTrackBy, auditQueryServerResponse.itemHasTrackBy) &&
        Objects.equals(this.currentCheckedOutQuantity, auditQueryServerResponse.currentCheckedOutQuantity) &&
        Objects.equals(this.totalQuantity, auditQueryServerResponse.totalQuantity) &&
        Objects.equals(this.lastAuditCountDate, auditQueryServerResponse.lastAuditCountDate) &&
        Objects.equals(this.lastAuditReconcileDate, auditQueryServerResponse.lastAuditReconcileDate) &&
        Objects.equals(this.lastAuditCountQuantity, auditQueryServerResponse.lastAuditCountQuantity) &&
        Objects.equals(this.expectedQuantity, auditQueryServerResponse.expectedQuantity) &&
        Objects.equals(this.lastAuditReconcileQuantity, auditQueryServerResponse.lastAuditReconcileQuantity) &&
        Objects.equals(this.lastAuditCountDiscrepancy, auditQueryServerResponse.lastAuditCountDiscrepancy) &&
        Objects.equals(this.mobileAssetInfo, auditQueryServerResponse.mobileAssetInfo) &&
        Objects.equals(this.isGroup, auditQueryServerResponse.isGroup) &&
        Objects.equals(this.isParent, auditQueryServerResponse.isParent) &&
        Objects.equals(this.auditAsWhole, auditQueryServerResponse.auditAsWhole) &&
        Objects.equals(this.transactAsWhole, auditQueryServerResponse.transactAsWhole);
  }

  @Override
  public int hashCode() {
    // Hashes the same 44 fields as equals, so equal objects produce equal hashes, and a null field
    // contributes 0. BigDecimal.hashCode also depends on scale, so 1.0 and 1.00 hash differently,
    // consistent with equals. The varargs call allocates a new array on every call.
    return Objects.hash(applyOrElsePredicateOnStringSearches, auditWindowId, assetId, assetTag, assetDescription, trackbyId, fundingId, itemAlterNumber, location, locationId, containerTag, containerId, site, siteId, trackbyQtyCustom1, trackbyQtyCustom2, trackbyQtyCustom3, trackbyQtyCustom4, trackbyQtyCustom5, trackbyQtyCustom6, trackbyQtyCustom7, trackbyQtyCustom8, trackbyQtyCustom9, trackbyQtyCustom10, trackbyQtyDateCode, trackbyQtyLot, trackbyQtySerialNumber, manufacturerName, auditWindowName, funding, itemHasTrackBy, currentCheckedOutQuantity, totalQuantity, lastAuditCountDate, lastAuditReconcileDate, lastAuditCountQuantity, expectedQuantity, lastAuditReconcileQuantity, lastAuditCountDiscrepancy, mobileAssetInfo, isGroup, isParent, auditAsWhole, transactAsWhole);
  }


  @Override
  public String toString()  {
    // Builds a multi-line debug string: a header line, one line per field made of four spaces, the
    // name, a colon and the value, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class AuditQueryServerResponse {\n");
    
    // Field lines follow declaration order. The labels are literal strings, so a renamed field
    // keeps its old label here until this text is edited too.
    sb.append("    applyOrElsePredicateOnStringSearches: ").append(toIndentedString(applyOrElsePredicateOnStringSearches)).append("\n");
    sb.append("    auditWindowId: ").append(toIndentedString(auditWindowId)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
    sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    fundingId: ").append(toIndentedString(fundingId)).append("\n");
    sb.append("    itemAlterNumber: ").append(toIndentedString(itemAlterNumber)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerTag: ").append(toIndentedString(containerTag)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    site: ").append(toIndentedString(site)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    trackbyQtyCustom1: ").append(toIndentedString(trackbyQtyCustom1)).append("\n");
    sb.append("    trackbyQtyCustom2: ").append(toIndentedString(trackbyQtyCustom2)).append("\n");
    sb.append("    trackbyQtyCustom3: ").append(toIndentedString(trackbyQtyCustom3)).append("\n");
    sb.append("    trackbyQtyCustom4: ").append(toIndentedString(trackbyQtyCustom4)).append("\n");
    sb.append("    trackbyQtyCustom5: ").append(toIndentedString(trackbyQtyCustom5)).append("\n");
    sb.append("    trackbyQtyCustom6: ").append(toIndentedString(trackbyQtyCustom6)).append("\n");
    sb.append("    trackbyQtyCustom7: ").append(toIndentedString(trackbyQtyCustom7)).append("\n");
    sb.append("    trackbyQtyCustom8: ").append(toIndentedString(trackbyQtyCustom8)).append("\n");
    sb.append("    trackbyQtyCustom9: ").append(toIndentedString(trackbyQtyCustom9)).append("\n");
    sb.append("    trackbyQtyCustom10: ").append(toIndentedString(trackbyQtyCustom10)).append("\n");
    sb.append("    trackbyQtyDateCode: ").append(toIndentedString(trackbyQtyDateCode)).append("\n");
    sb.append("    trackbyQtyLot: ").append(toIndentedString(trackbyQtyLot)).append("\n");
    sb.append("    trackbyQtySerialNumber: ").append(toIndentedString(trackbyQtySerialNumber)).append("\n");
    sb.append("    manufacturerName: ").append(toIndentedString(manufacturerName)).append("\n");
    sb.append("    auditWindowName: ").append(toIndentedString(auditWindowName)).append("\n");
    sb.append("    funding: ").append(toIndentedString(funding)).append("\n");
    sb.append("    itemHasTrackBy: ").append(toIndentedString(itemHasTrackBy)).append("\n");
    sb.append("    currentCheckedOutQuantity: ").append(toIndentedString(currentCheckedOutQuantity)).append("\n");
    sb.append("    totalQuantity: ").append(toIndentedString(totalQuantity)).append("\n");
    sb.append("    lastAuditCountDate: ").append(toIndentedString(lastAuditCountDate)).append("\n");
    sb.append("    lastAuditReconcileDate: ").append(toIndentedString(lastAuditReconcileDate)).append("\n");
    sb.append("    lastAuditCountQuantity: ").append(toIndentedString(lastAuditCountQuantity)).append("\n");
    sb.append("    expectedQuantity: ").append(toIndentedString(expectedQuantity)).append("\n");
    sb.append("    lastAuditReconcileQuantity: ").append(toIndentedString(lastAuditReconcileQuantity)).append("\n");
    sb.append("    lastAuditCountDiscrepancy: ").append(toIndentedString(lastAuditCountDiscrepancy)).append("\n");
    // A nested object's toString may span several lines. toIndentedString shifts its later lines
    // right so they sit under this field's label.
    sb.append("    mobileAssetInfo: ").append(toIndentedString(mobileAssetInfo)).append("\n");
    sb.append("    isGroup: ").append(toIndentedString(isGroup)).append("\n");
    sb.append("    isParent: ").append(toIndentedString(isParent)).append("\n");
    sb.append("    auditAsWhole: ").append(toIndentedString(auditAsWhole)).append("\n");
    sb.append("    transactAsWhole: ").append(toIndentedString(transactAsWhole)).append("\n");
    // No newline follows the closing brace. When this text is nested inside another object's
    // toString, the outer toIndentedString shifts the brace in line with the outer field labels.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null, so this text cannot tell a missing value from a String
    // field that holds "null".
    if (o == null) {
      return "null";
    }
    // Every newline in the value's own text gains four spaces after it, and the first line stays
    // as is because it follows the label. For example, a nested value printing as "class X {", "
    // a: 1", "}" ends with its inner line at eight spaces and its closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }

}
