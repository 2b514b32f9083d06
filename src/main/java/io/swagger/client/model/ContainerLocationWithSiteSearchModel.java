/*
 * Holds ids, names, codes and quantities for one container at one location within a site, as a
 * bean whose fields Gson maps to the JSON keys given in each SerializedName annotation. Each of
 * the twenty-seven fields has a chaining method that assigns and returns the same instance, a
 * getter and a setter, and none of them validates or converts its input. equals, hashCode and
 * toString each walk the same twenty-seven fields in declaration order, so a field added to the
 * class has to go into all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and an instance starts with
 * every field null.
 */
public class ContainerLocationWithSiteSearchModel {
  /**
   * Every field starts as null, so a key absent from the JSON input, or a field never set, stays
   * null rather than zero or empty.
   */
  @SerializedName("AtlkTrackbyId")
  private Integer atlkTrackbyId = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("ZoneId")
  private Integer zoneId = null;

  @SerializedName("UsageTypeId")
  private Integer usageTypeId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ZoneName")
  private String zoneName = null;

  @SerializedName("LocationTypeName")
  private String locationTypeName = null;

  @SerializedName("SequenceOrder")
  private Integer sequenceOrder = null;

  /**
   * A BigDecimal, so a fractional sequence value is kept exactly; sequenceOrder above is an
   * Integer and cannot hold fractions.
   */
  @SerializedName("LocationSequence")
  private BigDecimal locationSequence = null;

  /**
   * Held as a plain string; apart from equals, hashCode and toString, no code in this class reads
   * it.
   */
  @SerializedName("LocationRowVersion")
  private String locationRowVersion = null;

  /**
   * Another location's id held as a bare Integer; this class does not load the parent location or
   * check that it exists.
   */
  @SerializedName("ParentLocationId")
  private Integer parentLocationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("ContainerTag")
  private String containerTag = null;

  @SerializedName("ContainerDescription")
  private String containerDescription = null;

  /**
   * Stored as its own string; nothing here builds it from locationCode and containerTag.
   */
  @SerializedName("LocationCodeContainerTag")
  private String locationCodeContainerTag = null;

  @SerializedName("SiteName")
  private String siteName = null;

  /**
   * Stored independently of parentLocationId; the class does not check that the two describe the
   * same location.
   */
  @SerializedName("ParentLocationCode")
  private String parentLocationCode = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  @SerializedName("LocationDescription")
  private String locationDescription = null;

  @SerializedName("LocationPrefix")
  private String locationPrefix = null;

  @SerializedName("AssetTransactionLocationKeyId")
  private Integer assetTransactionLocationKeyId = null;

  /**
   * The five quantity fields are BigDecimal, whose equals compares scale as well as value, so 5.0
   * in one row and 5.00 in another make the rows unequal.
   */
  @SerializedName("AtlkCurrentQtyCheckout")
  private BigDecimal atlkCurrentQtyCheckout = null;

  @SerializedName("AtlkCurrentQty")
  private BigDecimal atlkCurrentQty = null;

  @SerializedName("AvailableQuantity")
  private BigDecimal availableQuantity = null;

  @SerializedName("LocationKeyCurrentQuantity")
  private BigDecimal locationKeyCurrentQuantity = null;

  @SerializedName("UnlicensedQuantity")
  private BigDecimal unlicensedQuantity = null;

  /**
   * A string, while atlkTrackbyId at the top is an Integer; the class does not relate the two.
   */
  @SerializedName("ContainerTrackby")
  private String containerTrackby = null;

  /**
   * Chaining form: assigns the argument and returns this same instance, so a call chain such as
   * siteId(3).locationId(7) on one new instance fills both fields of that one object.
   */
  public ContainerLocationWithSiteSearchModel atlkTrackbyId(Integer atlkTrackbyId) {
    this.atlkTrackbyId = atlkTrackbyId;
    return this;
  }

   /**
   * Get atlkTrackbyId
   * @return atlkTrackbyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAtlkTrackbyId() {
    // Returns the field as stored; required = true on the annotation only describes the schema, so
    // the value can still be null.
    return atlkTrackbyId;
  }

  /**
   * Does the same assignment as the chaining method but returns nothing; the two styles can be
   * mixed on one instance.
   */
  public void setAtlkTrackbyId(Integer atlkTrackbyId) {
    this.atlkTrackbyId = atlkTrackbyId;
  }

  /**
   * Null is accepted and clears any site id set before.
   */
  public ContainerLocationWithSiteSearchModel siteId(Integer siteId) {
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

  public ContainerLocationWithSiteSearchModel zoneId(Integer zoneId) {
    this.zoneId = zoneId;
    return this;
  }

   /**
   * Get zoneId
   * @return zoneId
  **/
  @ApiModelProperty(value = "")
  public Integer getZoneId() {
    return zoneId;
  }

  public void setZoneId(Integer zoneId) {
    this.zoneId = zoneId;
  }

  public ContainerLocationWithSiteSearchModel usageTypeId(Integer usageTypeId) {
    this.usageTypeId = usageTypeId;
    return this;
  }

   /**
   * Get usageTypeId
   * @return usageTypeId
  **/
  @ApiModelProperty(value = "")
  public Integer getUsageTypeId() {
    return usageTypeId;
  }

  public void setUsageTypeId(Integer usageTypeId) {
    this.usageTypeId = usageTypeId;
  }

  public ContainerLocationWithSiteSearchModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    // Like every getter here it can return null, so a caller that unboxes the result to int must
    // check first or get a NullPointerException.
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  /**
   * Strings are stored as given, with no trimming or case change, so a trailing space makes two
   * otherwise matching rows unequal.
   */
  public ContainerLocationWithSiteSearchModel zoneName(String zoneName) {
    this.zoneName = zoneName;
    return this;
  }

   /**
   * Get zoneName
   * @return zoneName
  **/
  @ApiModelProperty(value = "")
  public String getZoneName() {
    return zoneName;
  }

  public void setZoneName(String zoneName) {
    this.zoneName = zoneName;
  }

  public ContainerLocationWithSiteSearchModel locationTypeName(String locationTypeName) {
    this.locationTypeName = locationTypeName;
    return this;
  }

   /**
   * Get locationTypeName
   * @return locationTypeName
  **/
  @ApiModelProperty(value = "")
  public String getLocationTypeName() {
    return locationTypeName;
  }

  public void setLocationTypeName(String locationTypeName) {
    this.locationTypeName = locationTypeName;
  }

  public ContainerLocationWithSiteSearchModel sequenceOrder(Integer sequenceOrder) {
    this.sequenceOrder = sequenceOrder;
    return this;
  }

   /**
   * Get sequenceOrder
   * @return sequenceOrder
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSequenceOrder() {
    return sequenceOrder;
  }

  public void setSequenceOrder(Integer sequenceOrder) {
    this.sequenceOrder = sequenceOrder;
  }

  /**
   * Stores the given reference; BigDecimal is immutable, so sharing it with the caller cannot
   * change this object later.
   */
  public ContainerLocationWithSiteSearchModel locationSequence(BigDecimal locationSequence) {
    this.locationSequence = locationSequence;
    return this;
  }

   /**
   * Get locationSequence
   * @return locationSequence
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getLocationSequence() {
    return locationSequence;
  }

  public void setLocationSequence(BigDecimal locationSequence) {
    this.locationSequence = locationSequence;
  }

  public ContainerLocationWithSiteSearchModel locationRowVersion(String locationRowVersion) {
    this.locationRowVersion = locationRowVersion;
    return this;
  }

   /**
   * Get locationRowVersion
   * @return locationRowVersion
  **/
  @ApiModelProperty(value = "")
  public String getLocationRowVersion() {
    return locationRowVersion;
  }

  public void setLocationRowVersion(String locationRowVersion) {
    this.locationRowVersion = locationRowVersion;
  }

  /**
   * An Integer, so null is possible and distinct from 0, and equals treats a null parent and a
   * parent id of 0 as different.
   */
  public ContainerLocationWithSiteSearchModel parentLocationId(Integer parentLocationId) {
    this.parentLocationId = parentLocationId;
    return this;
  }

   /**
   * Get parentLocationId
   * @return parentLocationId
  **/
  @ApiModelProperty(value = "")
  public Integer getParentLocationId() {
    return parentLocationId;
  }

  public void setParentLocationId(Integer parentLocationId) {
    this.parentLocationId = parentLocationId;
  }

  public ContainerLocationWithSiteSearchModel containerId(Integer containerId) {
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

  public ContainerLocationWithSiteSearchModel containerTag(String containerTag) {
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

  public ContainerLocationWithSiteSearchModel containerDescription(String containerDescription) {
    this.containerDescription = containerDescription;
    return this;
  }

   /**
   * Get containerDescription
   * @return containerDescription
  **/
  @ApiModelProperty(value = "")
  public String getContainerDescription() {
    return containerDescription;
  }

  public void setContainerDescription(String containerDescription) {
    this.containerDescription = containerDescription;
  }

  public ContainerLocationWithSiteSearchModel locationCodeContainerTag(String locationCodeContainerTag) {
    this.locationCodeContainerTag = locationCodeContainerTag;
    return this;
  }

   /**
   * Get locationCodeContainerTag
   * @return locationCodeContainerTag
  **/
  @ApiModelProperty(value = "")
  public String getLocationCodeContainerTag() {
    return locationCodeContainerTag;
  }

  public void setLocationCodeContainerTag(String locationCodeContainerTag) {
    this.locationCodeContainerTag = locationCodeContainerTag;
  }

  public ContainerLocationWithSiteSearchModel siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

   /**
   * Get siteName
   * @return siteName
  **/
  @ApiModelProperty(value = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  public ContainerLocationWithSiteSearchModel parentLocationCode(String parentLocationCode) {
    this.parentLocationCode = parentLocationCode;
    return this;
  }

   /**
   * Get parentLocationCode
   * @return parentLocationCode
  **/
  @ApiModelProperty(value = "")
  public String getParentLocationCode() {
    return parentLocationCode;
  }

  public void setParentLocationCode(String parentLocationCode) {
    this.parentLocationCode = parentLocationCode;
  }

  public ContainerLocationWithSiteSearchModel locationCode(String locationCode) {
    this.locationCode = locationCode;
    return this;
  }

   /**
   * Get locationCode
   * @return locationCode
  **/
  @ApiModelProperty(value = "")
  public String getLocationCode() {
    return locationCode;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  public ContainerLocationWithSiteSearchModel locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

   /**
   * Get locationDescription
   * @return locationDescription
  **/
  @ApiModelProperty(value = "")
  public String getLocationDescription() {
    return locationDescription;
  }

  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }

  public ContainerLocationWithSiteSearchModel locationPrefix(String locationPrefix) {
    this.locationPrefix = locationPrefix;
    return this;
  }

   /**
   * Get locationPrefix
   * @return locationPrefix
  **/
  @ApiModelProperty(value = "")
  public String getLocationPrefix() {
    return locationPrefix;
  }

  public void setLocationPrefix(String locationPrefix) {
    this.locationPrefix = locationPrefix;
  }

  public ContainerLocationWithSiteSearchModel assetTransactionLocationKeyId(Integer assetTransactionLocationKeyId) {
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

  /**
   * Accepts any BigDecimal, negative values and null included; no range is checked.
   */
  public ContainerLocationWithSiteSearchModel atlkCurrentQtyCheckout(BigDecimal atlkCurrentQtyCheckout) {
    this.atlkCurrentQtyCheckout = atlkCurrentQtyCheckout;
    return this;
  }

   /**
   * Get atlkCurrentQtyCheckout
   * @return atlkCurrentQtyCheckout
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAtlkCurrentQtyCheckout() {
    // The field is never defaulted to zero, so a caller doing arithmetic on this value must handle
    // null itself.
    return atlkCurrentQtyCheckout;
  }

  public void setAtlkCurrentQtyCheckout(BigDecimal atlkCurrentQtyCheckout) {
    this.atlkCurrentQtyCheckout = atlkCurrentQtyCheckout;
  }

  public ContainerLocationWithSiteSearchModel atlkCurrentQty(BigDecimal atlkCurrentQty) {
    this.atlkCurrentQty = atlkCurrentQty;
    return this;
  }

   /**
   * Get atlkCurrentQty
   * @return atlkCurrentQty
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getAtlkCurrentQty() {
    return atlkCurrentQty;
  }

  public void setAtlkCurrentQty(BigDecimal atlkCurrentQty) {
    this.atlkCurrentQty = atlkCurrentQty;
  }

  /**
   * Stored as sent; the class computes no relation among the available, current, checkout and
   * unlicensed quantities.
   */
  public ContainerLocationWithSiteSearchModel availableQuantity(BigDecimal availableQuantity) {
    this.availableQuantity = availableQuantity;
    return this;
  }

   /**
   * Get availableQuantity
   * @return availableQuantity
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getAvailableQuantity() {
    return availableQuantity;
  }

  public void setAvailableQuantity(BigDecimal availableQuantity) {
    this.availableQuantity = availableQuantity;
  }

  public ContainerLocationWithSiteSearchModel locationKeyCurrentQuantity(BigDecimal locationKeyCurrentQuantity) {
    this.locationKeyCurrentQuantity = locationKeyCurrentQuantity;
    return this;
  }

   /**
   * gets: this.AtlkCurrentQty.GetValueOrDefault(0m)
   * @return locationKeyCurrentQuantity
  **/
  @ApiModelProperty(required = true, value = "gets: this.AtlkCurrentQty.GetValueOrDefault(0m)")
  public BigDecimal getLocationKeyCurrentQuantity() {
    // Returns the stored field as is; nothing in this class derives it from atlkCurrentQty, so it
    // is null until set or deserialized.
    return locationKeyCurrentQuantity;
  }

  public void setLocationKeyCurrentQuantity(BigDecimal locationKeyCurrentQuantity) {
    this.locationKeyCurrentQuantity = locationKeyCurrentQuantity;
  }

  public ContainerLocationWithSiteSearchModel unlicensedQuantity(BigDecimal unlicensedQuantity) {
    this.unlicensedQuantity = unlicensedQuantity;
    return this;
  }

   /**
   * Get unlicensedQuantity
   * @return unlicensedQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getUnlicensedQuantity() {
    return unlicensedQuantity;
  }

  public void setUnlicensedQuantity(BigDecimal unlicensedQuantity) {
    this.unlicensedQuantity = unlicensedQuantity;
  }

  public ContainerLocationWithSiteSearchModel containerTrackby(String containerTrackby) {
    this.containerTrackby = containerTrackby;
    return this;
  }

   /**
   * Get containerTrackby
   * @return containerTrackby
  **/
  @ApiModelProperty(value = "")
  public String getContainerTrackby() {
    return containerTrackby;
  }

  public void setContainerTrackby(String containerTrackby) {
    this.containerTrackby = containerTrackby;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same-reference shortcut, which returns true without comparing the twenty-seven fields.
    if (this == o) {
      return true;
    }
    // getClass comparison: a subclass instance never equals an instance of this class, and a null
    // argument returns false instead of throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, since the line above has already returned false for every other
    // class.
    ContainerLocationWithSiteSearchModel containerLocationWithSiteSearchModel = (ContainerLocationWithSiteSearchModel) o;
    // Compares field by field in declaration order and stops at the first mismatch; Objects.equals
    // makes two nulls equal, and the BigDecimal fields also need equal scale, so 2.5 against 2.50
    // gives false.
    return Objects.equals(this.atlkTrackbyId, containerLocationWithSiteSearchModel.atlkTrackbyId) &&
        Objects.equals(this.siteId, containerLocationWithSiteSearchModel.siteId) &&
        Objects.equals(this.zoneId, containerLocationWithSiteSearchModel.zoneId) &&
        Objects.equals(this.usageTypeId, containerLocationWithSiteSearchModel.usageTypeId) &&
        Objects.equals(this.locationId, containerLocationWithSiteSearchModel.locationId) &&
        Objects.equals(this.zoneName, containerLocationWithSiteSearchModel.zoneName) &&
        Objects.equals(this.locationTypeName, containerLocationWithSiteSearchModel.locationTypeName) &&
        Objects.equals(this.sequenceOrder, containerLocationWithSiteSearchModel.sequenceOrder) &&
        Objects.equals(this.locationSequence, containerLocationWithSiteSearchModel.locationSequence) &&
        Objects.equals(this.locationRowVersion, containerLocationWithSiteSearchModel.locationRowVersion) &&
        Objects.equals(this.parentLocationId, containerLocationWithSiteSearchModel.parentLocationId) &&
        Objects.equals(this.containerId, containerLocationWithSiteSearchModel.containerId) &&
        Objects.equals(this.containerTag, containerLocationWithSiteSearchModel.containerTag) &&
        Objects.equals(this.containerDescription, containerLocationWithSiteSearchModel.containerDescription) &&
        Objects.equals(this.locationCodeContainerTag, containerLocationWithSiteSearchModel.locationCodeContainerTag) &&
        Objects.equals(this.siteName, containerLocationWithSiteSearchModel.siteName) &&
        Objects.equals(this.parentLocationCode, containerLocationWithSiteSearchModel.parentLocationCode) &&
        Objects.equals(this.locationCode, containerLocationWithSiteSearchModel.locationCode) &&
        Objects.equals(this.locationDescription, containerLocationWithSiteSearchModel.locationDescription) &&
        Objects.equals(this.locationPrefix, containerLocationWithSiteSearchModel.locationPrefix) &&
        Objects.equals(this.assetTransactionLocationKeyId, containerLocationWithSiteSearchModel.assetTransactionLocationKeyId) &&
        Objects.equals(this.atlkCurrentQtyCheckout, containerLocationWithSiteSearchModel.atlkCurrentQtyCheckout) &&
        Objects.equals(this.atlkCurrentQty, containerLocationWithSiteSearchModel.atlkCurrentQty) &&
        Objects.equals(this.availableQuantity, containerLocationWithSiteSearchModel.availableQuantity) &&
        Objects.equals(this.locationKeyCurrentQuantity, containerLocationWithSiteSearchModel.locationKeyCurrentQuantity) &&
        Objects.equals(this.unlicensedQuantity, containerLocationWithSiteSearchModel.unlicensedQuantity) &&
        Objects.equals(this.containerTrackby, containerLocationWithSiteSearchModel.containerTrackby);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always give equal hash
    // codes; a null field contributes zero at its position in the Objects.hash computation.
    return Objects.hash(atlkTrackbyId, siteId, zoneId, usageTypeId, locationId, zoneName, locationTypeName, sequenceOrder, locationSequence, locationRowVersion, parentLocationId, containerId, containerTag, containerDescription, locationCodeContainerTag, siteName, parentLocationCode, locationCode, locationDescription, locationPrefix, assetTransactionLocationKeyId, atlkCurrentQtyCheckout, atlkCurrentQty, availableQuantity, locationKeyCurrentQuantity, unlicensedQuantity, containerTrackby);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one labelled line per field, each indented four spaces, in
    // declaration order.
    StringBuilder sb = new StringBuilder();
    // The header names the class, so a nested dump can be told apart from the object that contains
    // it.
    sb.append("class ContainerLocationWithSiteSearchModel {\n");
    
    // Null values print as the word null through toIndentedString instead of raising an exception.
    sb.append("    atlkTrackbyId: ").append(toIndentedString(atlkTrackbyId)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    zoneId: ").append(toIndentedString(zoneId)).append("\n");
    sb.append("    usageTypeId: ").append(toIndentedString(usageTypeId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    zoneName: ").append(toIndentedString(zoneName)).append("\n");
    sb.append("    locationTypeName: ").append(toIndentedString(locationTypeName)).append("\n");
    sb.append("    sequenceOrder: ").append(toIndentedString(sequenceOrder)).append("\n");
    // BigDecimal prints through its own toString, which can use exponent notation, for example
    // 1E+3 for unscaled value 1 with scale -3.
    sb.append("    locationSequence: ").append(toIndentedString(locationSequence)).append("\n");
    sb.append("    locationRowVersion: ").append(toIndentedString(locationRowVersion)).append("\n");
    sb.append("    parentLocationId: ").append(toIndentedString(parentLocationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    containerTag: ").append(toIndentedString(containerTag)).append("\n");
    sb.append("    containerDescription: ").append(toIndentedString(containerDescription)).append("\n");
    sb.append("    locationCodeContainerTag: ").append(toIndentedString(locationCodeContainerTag)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    parentLocationCode: ").append(toIndentedString(parentLocationCode)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    locationPrefix: ").append(toIndentedString(locationPrefix)).append("\n");
    sb.append("    assetTransactionLocationKeyId: ").append(toIndentedString(assetTransactionLocationKeyId)).append("\n");
    sb.append("    atlkCurrentQtyCheckout: ").append(toIndentedString(atlkCurrentQtyCheckout)).append("\n");
    sb.append("    atlkCurrentQty: ").append(toIndentedString(atlkCurrentQty)).append("\n");
    sb.append("    availableQuantity: ").append(toIndentedString(availableQuantity)).append("\n");
    // Printed as stored, so it can show null here even when atlkCurrentQty above has a value.
    sb.append("    locationKeyCurrentQuantity: ").append(toIndentedString(locationKeyCurrentQuantity)).append("\n");
    sb.append("    unlicensedQuantity: ").append(toIndentedString(unlicensedQuantity)).append("\n");
    sb.append("    containerTrackby: ").append(toIndentedString(containerTrackby)).append("\n");
    // No newline follows the closing brace, so the result ends right at it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Guards the toString call below; without it a null field would throw NullPointerException
    // while printing.
    if (o == null) {
      return "null";
    }
    // Any line break inside a value gets four spaces after it, so a tag holding one, newline, two
    // prints its second line lined up under the label instead of at the left margin.
    return o.toString().replace("\n", "\n    ");
  }

}
