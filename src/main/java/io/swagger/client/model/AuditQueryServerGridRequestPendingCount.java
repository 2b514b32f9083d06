/*
 * Holds one set of audit query values (audit window, asset, location, container, site, track-by
 * values and a counted quantity) as a mutable bean that Gson maps to and from JSON. Each field is
 * bound by @SerializedName to a PascalCase key, such as "AuditWindowId" for auditWindowId. All 28
 * fields start as null. Each is written either through a chainable method that returns this or
 * through a void setter, and read through a getter, with no validation or conversion along the
 * way. equals, hashCode and toString each walk the same full field list, so adding or removing a
 * field means editing all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-arg constructor yields an instance with every
 * field null, and callers fill it one field at a time.
 */
public class AuditQueryServerGridRequestPendingCount {
  /**
   * A boxed Boolean gives three states: null when unset, true and false. The JSON key comes from
   * the annotation, so renaming the Java field leaves the wire format unchanged, while editing the
   * annotation string changes it.
   */
  @SerializedName("ApplyOrElsePredicateOnStringSearches")
  private Boolean applyOrElsePredicateOnStringSearches = null;

  /**
   * The property annotation below marks this as required, yet the field still starts as null and
   * nothing in this class rejects null, so an instance can be built and serialized without it.
   */
  @SerializedName("AuditWindowId")
  private Integer auditWindowId = null;

  /**
   * Also marked required in its annotation and also unchecked here, like auditWindowId.
   */
  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("AssetTag")
  private String assetTag = null;

  @SerializedName("AssetDescription")
  private String assetDescription = null;

  /**
   * The property description calls 0 the unused default, but the Java default here is null, so a
   * caller who wants 0 sent must set it explicitly.
   */
  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  /**
   * Starts as null, not the 0 that the description below recommends for multi-quantity or
   * inventory use.
   */
  @SerializedName("FundingId")
  private Integer fundingId = null;

  @SerializedName("ItemAlterNumber")
  private String itemAlterNumber = null;

  @SerializedName("Location")
  private String location = null;

  /**
   * locationId, containerId and siteId are required per their annotations, but each begins as null
   * like every other field.
   */
  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerTag")
  private String containerTag = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("Site")
  private String site = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * trackbyQtyCustom1 through trackbyQtyCustom10 are ten separate String fields. Each has its own
   * fluent method, getter and setter, and its own place in equals, hashCode and toString.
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
   * Kept as a plain String, so values are stored and compared verbatim: "2010-12-31" and
   * "2010-12-31 " make two instances unequal.
   */
  @SerializedName("TrackbyQtyDateCode")
  private String trackbyQtyDateCode = null;

  @SerializedName("TrackbyQtyLot")
  private String trackbyQtyLot = null;

  @SerializedName("TrackbyQtySerialNumber")
  private String trackbyQtySerialNumber = null;

  /**
   * Exact decimal count. Equality on this field uses BigDecimal.equals, which also compares scale,
   * so 1.000 and 1 make otherwise identical instances unequal, and their hash codes differ too.
   */
  @SerializedName("LastAuditCountQuantity")
  private BigDecimal lastAuditCountQuantity = null;

  /**
   * Chainable form of the setter: it assigns the value and returns this, so a request can be built
   * as new AuditQueryServerGridRequestPendingCount().auditWindowId(5).assetId(12). Every other
   * fluent method in this class follows the same pattern.
   */
  public AuditQueryServerGridRequestPendingCount applyOrElsePredicateOnStringSearches(Boolean applyOrElsePredicateOnStringSearches) {
    this.applyOrElsePredicateOnStringSearches = applyOrElsePredicateOnStringSearches;
    return this;
  }

   /**
   * normally null/false. if multiple search strings are specified - the default search predicate is ''AND'' - example:                    ( AssetTag &#x3D; &#39;MyTag1234&#39; AND Location &#x3D; &#39;Room-101&#39; OR TrackbyQtyLot &#x3D; &#39;Lot6A&#39; AND DateCode &#x3D; &#39;2018-01-31&#39; ) However, if this value is set to true - the search predicate becomes: ( AssetTag &#x3D; &#39;MyTag1234&#39; OR  Location &#x3D; &#39;Room-101&#39; OR TrackbyQtyLot &#x3D; &#39;Lot6A&#39; OR  DateCode &#x3D; &#39;2018-01-31&#39; )
   * @return applyOrElsePredicateOnStringSearches
  **/
  @ApiModelProperty(value = "normally null/false. if multiple search strings are specified - the default search predicate is ''AND'' - example:                    ( AssetTag = 'MyTag1234' AND Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' AND DateCode = '2018-01-31' ) However, if this value is set to true - the search predicate becomes: ( AssetTag = 'MyTag1234' OR  Location = 'Room-101' OR TrackbyQtyLot = 'Lot6A' OR  DateCode = '2018-01-31' )")
  public Boolean isApplyOrElsePredicateOnStringSearches() {
    // Returns the stored boxed value, which may be null. Assigning it straight to a primitive
    // boolean throws NullPointerException when the field was never set.
    return applyOrElsePredicateOnStringSearches;
  }

  /**
   * Gson reads and writes the field directly by reflection, so neither this setter nor the fluent
   * method runs during deserialization. Logic added here would not apply to parsed objects.
   */
  public void setApplyOrElsePredicateOnStringSearches(Boolean applyOrElsePredicateOnStringSearches) {
    this.applyOrElsePredicateOnStringSearches = applyOrElsePredicateOnStringSearches;
  }

  /**
   * Any Integer is accepted, including null and negative numbers; there is no range check.
   */
  public AuditQueryServerGridRequestPendingCount auditWindowId(Integer auditWindowId) {
    this.auditWindowId = auditWindowId;
    return this;
  }

   /**
   * Get auditWindowId
   * @return auditWindowId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAuditWindowId() {
    return auditWindowId;
  }

  /**
   * Passing null here returns the field to its initial unset state.
   */
  public void setAuditWindowId(Integer auditWindowId) {
    this.auditWindowId = auditWindowId;
  }

  /**
   * The value is only stored here; nothing ties it to assetTag, so the two can hold unrelated
   * values.
   */
  public AuditQueryServerGridRequestPendingCount assetId(Integer assetId) {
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

  /**
   * Stores the argument as given, null included.
   */
  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  /**
   * The String is stored by reference, with no trimming or case folding, so "abc" and "ABC" count
   * as different values.
   */
  public AuditQueryServerGridRequestPendingCount assetTag(String assetTag) {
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

  public AuditQueryServerGridRequestPendingCount assetDescription(String assetDescription) {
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
   * Passing 0 marks the id as unused, per the property description. Passing null leaves it unset,
   * which is a separate state for both equals and JSON output.
   */
  public AuditQueryServerGridRequestPendingCount trackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
    return this;
  }

   /**
   * The default is 0 (not used). This value is typically used in conjunction with the itemId (aka AssetId) For Mobile asset cloud this should be 0. For inventory cloud, specify a non-zero value if wish to use exact trackby id instead of the complicated set of track by values ( lot, date code, serial #, etc)
   * @return trackbyId
  **/
  @ApiModelProperty(required = true, value = "The default is 0 (not used). This value is typically used in conjunction with the itemId (aka AssetId) For Mobile asset cloud this should be 0. For inventory cloud, specify a non-zero value if wish to use exact trackby id instead of the complicated set of track by values ( lot, date code, serial #, etc)")
  public Integer getTrackbyId() {
    return trackbyId;
  }

  /**
   * Same rule as the fluent form: 0 and null are distinct values.
   */
  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }

  /**
   * Accepts any Integer; the description below recommends 0 for non-fixed assets, but that is not
   * enforced.
   */
  public AuditQueryServerGridRequestPendingCount fundingId(Integer fundingId) {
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

  /**
   * No link to trackbyId or assetId is kept here; each field changes on its own.
   */
  public void setFundingId(Integer fundingId) {
    this.fundingId = fundingId;
  }

  public AuditQueryServerGridRequestPendingCount itemAlterNumber(String itemAlterNumber) {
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

  /**
   * Stored verbatim, with no normalization.
   */
  public void setItemAlterNumber(String itemAlterNumber) {
    this.itemAlterNumber = itemAlterNumber;
  }

  /**
   * The name and locationId are independent fields, and setting one does not update the other.
   */
  public AuditQueryServerGridRequestPendingCount location(String location) {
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

  /**
   * Nothing checks that this id matches the location name set through location().
   */
  public AuditQueryServerGridRequestPendingCount locationId(Integer locationId) {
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

  /**
   * Null is accepted, even though the annotation marks the property as required.
   */
  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  /**
   * containerTag and containerId are independent, as are location and locationId.
   */
  public AuditQueryServerGridRequestPendingCount containerTag(String containerTag) {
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

  /**
   * Stored verbatim; null clears it.
   */
  public void setContainerTag(String containerTag) {
    this.containerTag = containerTag;
  }

  /**
   * Any Integer, null included, is stored without checks.
   */
  public AuditQueryServerGridRequestPendingCount containerId(Integer containerId) {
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
   * site and location are separate Strings. The pair uniqueness described below is not checked by
   * this class.
   */
  public AuditQueryServerGridRequestPendingCount site(String site) {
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

  /**
   * Independent of the site name; the class never reconciles the two.
   */
  public AuditQueryServerGridRequestPendingCount siteId(Integer siteId) {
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
   * Same chainable pattern; the description below says the ten custom fields are for future use,
   * yet each is still sent and compared like the others.
   */
  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom1(String trackbyQtyCustom1) {
    this.trackbyQtyCustom1 = trackbyQtyCustom1;
    return this;
  }

   /**
   * custom track by value defined by the consumer. Note that the 10 custom fields defined are not supported and are for future use.
   * @return trackbyQtyCustom1
  **/
  @ApiModelProperty(value = "custom track by value defined by the consumer. Note that the 10 custom fields defined are not supported and are for future use.")
  public String getTrackbyQtyCustom1() {
    return trackbyQtyCustom1;
  }

  /**
   * Stores the value unchanged.
   */
  public void setTrackbyQtyCustom1(String trackbyQtyCustom1) {
    this.trackbyQtyCustom1 = trackbyQtyCustom1;
  }

  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom2(String trackbyQtyCustom2) {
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

  /**
   * Custom fields 2 to 10 behave exactly like field 1.
   */
  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom3(String trackbyQtyCustom3) {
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

  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom4(String trackbyQtyCustom4) {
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

  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom5(String trackbyQtyCustom5) {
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

  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom6(String trackbyQtyCustom6) {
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

  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom7(String trackbyQtyCustom7) {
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

  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom8(String trackbyQtyCustom8) {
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

  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom9(String trackbyQtyCustom9) {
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

  /**
   * The last of the ten custom fields; it is included in equals, hashCode and toString like the
   * rest.
   */
  public AuditQueryServerGridRequestPendingCount trackbyQtyCustom10(String trackbyQtyCustom10) {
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

  /**
   * Takes any String; no date parsing happens, so non-date codes pass through unchanged.
   */
  public AuditQueryServerGridRequestPendingCount trackbyQtyDateCode(String trackbyQtyDateCode) {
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

  /**
   * Stored verbatim, so comparison is by exact text.
   */
  public void setTrackbyQtyDateCode(String trackbyQtyDateCode) {
    this.trackbyQtyDateCode = trackbyQtyDateCode;
  }

  /**
   * A lot value such as "007" stays a String, so leading zeros are kept and "007" differs from
   * "7".
   */
  public AuditQueryServerGridRequestPendingCount trackbyQtyLot(String trackbyQtyLot) {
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

  /**
   * No numeric conversion is done.
   */
  public void setTrackbyQtyLot(String trackbyQtyLot) {
    this.trackbyQtyLot = trackbyQtyLot;
  }

  /**
   * The uniqueness and quantity limits in the description below are not enforced here; any String
   * is accepted, including the same serial on many instances.
   */
  public AuditQueryServerGridRequestPendingCount trackbyQtySerialNumber(String trackbyQtySerialNumber) {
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

  /**
   * Stored as given, null included.
   */
  public void setTrackbyQtySerialNumber(String trackbyQtySerialNumber) {
    this.trackbyQtySerialNumber = trackbyQtySerialNumber;
  }

  /**
   * Stores the caller's BigDecimal reference. BigDecimal is immutable, so the caller cannot change
   * the stored value afterwards.
   */
  public AuditQueryServerGridRequestPendingCount lastAuditCountQuantity(BigDecimal lastAuditCountQuantity) {
    this.lastAuditCountQuantity = lastAuditCountQuantity;
    return this;
  }

   /**
   * This is the value entered by an employee for the last known audit count. This value may or may not agree with the value currently in the system.
   * @return lastAuditCountQuantity
  **/
  @ApiModelProperty(value = "This is the value entered by an employee for the last known audit count. This value may or may not agree with the value currently in the system.")
  public BigDecimal getLastAuditCountQuantity() {
    // Returned as stored; null means no count was set, which is different from zero.
    return lastAuditCountQuantity;
  }

  /**
   * Setting new BigDecimal("1.0") instead of BigDecimal.ONE changes equals and hashCode results
   * because of scale.
   */
  public void setLastAuditCountQuantity(BigDecimal lastAuditCountQuantity) {
    this.lastAuditCountQuantity = lastAuditCountQuantity;
  }


  /**
   * Value equality across all 28 fields, matched one for one with hashCode.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference short-circuits before any field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuditQueryServerGridRequestPendingCount auditQueryServerGridRequestPendingCount = (AuditQueryServerGridRequestPendingCount) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set are equal.
    // The && chain stops at the first field that differs.
    return Objects.equals(this.applyOrElsePredicateOnStringSearches, auditQueryServerGridRequestPendingCount.applyOrElsePredicateOnStringSearches) &&
        Objects.equals(this.auditWindowId, auditQueryServerGridRequestPendingCount.auditWindowId) &&
        Objects.equals(this.assetId, auditQueryServerGridRequestPendingCount.assetId) &&
        Objects.equals(this.assetTag, auditQueryServerGridRequestPendingCount.assetTag) &&
        Objects.equals(this.assetDescription, auditQueryServerGridRequestPendingCount.assetDescription) &&
        Objects.equals(this.trackbyId, auditQueryServerGridRequestPendingCount.trackbyId) &&
        Objects.equals(this.fundingId, auditQueryServerGridRequestPendingCount.fundingId) &&
        Objects.equals(this.itemAlterNumber, auditQueryServerGridRequestPendingCount.itemAlterNumber) &&
        Objects.equals(this.location, auditQueryServerGridRequestPendingCount.location) &&
        Objects.equals(this.locationId, auditQueryServerGridRequestPendingCount.locationId) &&
        Objects.equals(this.containerTag, auditQueryServerGridRequestPendingCount.containerTag) &&
        Objects.equals(this.containerId, auditQueryServerGridRequestPendingCount.containerId) &&
        Objects.equals(this.site, auditQueryServerGridRequestPendingCount.site) &&
        Objects.equals(this.siteId, auditQueryServerGridRequestPendingCount.siteId) &&
        Objects.equals(this.trackbyQtyCustom1, auditQueryServerGridRequestPendingCount.trackbyQtyCustom1) &&
        Objects.equals(this.trackbyQtyCustom2, auditQueryServerGridRequestPendingCount.trackbyQtyCustom2) &&
        Objects.equals(this.trackbyQtyCustom3, auditQueryServerGridRequestPendingCount.trackbyQtyCustom3) &&
        Objects.equals(this.trackbyQtyCustom4, auditQueryServerGridRequestPendingCount.trackbyQtyCustom4) &&
        Objects.equals(this.trackbyQtyCustom5, auditQueryServerGridRequestPendingCount.trackbyQtyCustom5) &&
        Objects.equals(this.trackbyQtyCustom6, auditQueryServerGridRequestPendingCount.trackbyQtyCustom6) &&
        Objects.equals(this.trackbyQtyCustom7, auditQueryServerGridRequestPendingCount.trackbyQtyCustom7) &&
        Objects.equals(this.trackbyQtyCustom8, auditQueryServerGridRequestPendingCount.trackbyQtyCustom8) &&
        Objects.equals(this.trackbyQtyCustom9, auditQueryServerGridRequestPendingCount.trackbyQtyCustom9) &&
        Objects.equals(this.trackbyQtyCustom10, auditQueryServerGridRequestPendingCount.trackbyQtyCustom10) &&
        Objects.equals(this.trackbyQtyDateCode, auditQueryServerGridRequestPendingCount.trackbyQtyDateCode) &&
        Objects.equals(this.trackbyQtyLot, auditQueryServerGridRequestPendingCount.trackbyQtyLot) &&
        Objects.equals(this.trackbyQtySerialNumber, auditQueryServerGridRequestPendingCount.trackbyQtySerialNumber) &&
        Objects.equals(this.lastAuditCountQuantity, auditQueryServerGridRequestPendingCount.lastAuditCountQuantity);
  }

  /**
   * Must cover exactly the fields used in equals, so that equal instances hash alike in HashMap or
   * HashSet.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null elements and builds a varargs array on every call. Field order
    // affects the result, so reordering the arguments changes the hash values.
    return Objects.hash(applyOrElsePredicateOnStringSearches, auditWindowId, assetId, assetTag, assetDescription, trackbyId, fundingId, itemAlterNumber, location, locationId, containerTag, containerId, site, siteId, trackbyQtyCustom1, trackbyQtyCustom2, trackbyQtyCustom3, trackbyQtyCustom4, trackbyQtyCustom5, trackbyQtyCustom6, trackbyQtyCustom7, trackbyQtyCustom8, trackbyQtyCustom9, trackbyQtyCustom10, trackbyQtyDateCode, trackbyQtyLot, trackbyQtySerialNumber, lastAuditCountQuantity);
  }


  /**
   * Debug text only; the JSON wire format comes from Gson, not from this method.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output opens with the class name and then gives one indented line per field, e.g. "
    // auditWindowId: 5", with unset fields printed as null.
    sb.append("class AuditQueryServerGridRequestPendingCount {\n");
    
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
    sb.append("    lastAuditCountQuantity: ").append(toIndentedString(lastAuditCountQuantity)).append("\n");
    // The closing brace sits on its own line with no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Formats one field for toString: null becomes the text null, and each newline in the value's
   * text gets four spaces after it so a multi-line value nests under its label, e.g. "a\nb"
   * becomes "a\n    b".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Delegates to the value's own toString, so a BigDecimal prints in its toString form, e.g.
    // 1.000.
    return o.toString().replace("\n", "\n    ");
  }

}
