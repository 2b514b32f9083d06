/*
 * Holds one inventory record: an asset at a site, zone and location, optionally inside a
 * container, with its tracking values and three quantities. Gson fills the private fields by
 * matching the JSON keys named in the SerializedName annotations. Callers read the same fields
 * through getters and write them through plain setters or through fluent methods that return this
 * for chaining. Only the getAssetId, getAssetTypeId and getContainerId getters and the
 * setContainerId setter turn null into 0. equals, hashCode and toString work on the raw fields, so
 * they can see null where those getters report 0.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Item inventory model
 */
public class ItemInventoryModel {
  /**
   * Every field starts as null, so a key missing from the JSON leaves it null. Gson writes the
   * fields directly by reflection, so any null handling inside a setter does not run on
   * deserialization.
   */
  @SerializedName("AssetTransactionLocationKeyId")
  private Integer assetTransactionLocationKeyId = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("AssetTypeId")
  private Integer assetTypeId = null;

  @SerializedName("AssetTag")
  private String assetTag = null;

  @SerializedName("AssetDescription")
  private String assetDescription = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SiteName")
  private String siteName = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("LocationUsageTypeId")
  private Integer locationUsageTypeId = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  @SerializedName("LocationDescription")
  private String locationDescription = null;

  @SerializedName("ZoneId")
  private Integer zoneId = null;

  @SerializedName("ZoneName")
  private String zoneName = null;

  @SerializedName("LocationTypeName")
  private String locationTypeName = null;

  @SerializedName("SequenceOrder")
  private Integer sequenceOrder = null;

  @SerializedName("LocationSequence")
  private BigDecimal locationSequence = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("ContainerLPN")
  private String containerLPN = null;

  @SerializedName("ContainerLocationId")
  private Integer containerLocationId = null;

  @SerializedName("ContainerLocationCode")
  private String containerLocationCode = null;

  @SerializedName("ContainerLocationUsageTypeId")
  private Integer containerLocationUsageTypeId = null;

  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("SerialNumber")
  private String serialNumber = null;

  @SerializedName("Lot")
  private String lot = null;

  @SerializedName("DateCode")
  private String dateCode = null;

  @SerializedName("Lpn")
  private String lpn = null;

  @SerializedName("HasTrackby")
  private Boolean hasTrackby = null;

  @SerializedName("TotalQty")
  private BigDecimal totalQty = null;

  @SerializedName("CheckedOutQty")
  private BigDecimal checkedOutQty = null;

  @SerializedName("AvailableQty")
  private BigDecimal availableQty = null;

  /**
   * The fluent form sets the field and returns the same instance, so calls can chain, e.g. new
   * ItemInventoryModel().assetId(7).siteId(2).totalQty(BigDecimal.TEN).
   */
  public ItemInventoryModel assetTransactionLocationKeyId(Integer assetTransactionLocationKeyId) {
    this.assetTransactionLocationKeyId = assetTransactionLocationKeyId;
    return this;
  }

   /**
   * Transaction location key unique identifier
   * @return assetTransactionLocationKeyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransactionLocationKeyId() {
    return assetTransactionLocationKeyId;
  }

  /**
   * Plain setter with the same effect as the fluent form but no return value, which fits
   * bean-style callers.
   */
  public void setAssetTransactionLocationKeyId(Integer assetTransactionLocationKeyId) {
    this.assetTransactionLocationKeyId = assetTransactionLocationKeyId;
  }

  public ItemInventoryModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Asset key id
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    // A missing asset id is reported as 0 rather than null, so callers can unbox it safely. The
    // field itself stays null, so for a record parsed without AssetId this returns 0 while
    // toString prints assetId: null.
    if (assetId == null) {
      return 0;
    }
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public ItemInventoryModel assetTypeId(Integer assetTypeId) {
    this.assetTypeId = assetTypeId;
    return this;
  }

   /**
   * Asset type key id
   * @return assetTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTypeId() {
    // Same null-to-0 rule as getAssetId. The stored field keeps null, and equals and hashCode
    // still see that null.
    if (assetTypeId == null) {
      return 0;
    }
    return assetTypeId;
  }

  public void setAssetTypeId(Integer assetTypeId) {
    this.assetTypeId = assetTypeId;
  }

  public ItemInventoryModel assetTag(String assetTag) {
    this.assetTag = assetTag;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAssetTag() {
    return assetTag;
  }

  public void setAssetTag(String assetTag) {
    this.assetTag = assetTag;
  }

  public ItemInventoryModel assetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
    return this;
  }

   /**
   * Asset description
   * @return assetDescription
  **/
  @ApiModelProperty(value = "")
  public String getAssetDescription() {
    // Optional text, returned as stored, null included.
    return assetDescription;
  }

  public void setAssetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
  }

  public ItemInventoryModel siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

   /**
   * Unique identifier ID Value
   * @return siteId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    // Unlike the asset id getters, this passes null through even though the property is marked
    // required. Code that unboxes it to int must check for null first.
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  public ItemInventoryModel siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  public ItemInventoryModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Unique identifier ID Value
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    // Returned as stored with no default, so it may be null when the key was absent.
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public ItemInventoryModel locationUsageTypeId(Integer locationUsageTypeId) {
    this.locationUsageTypeId = locationUsageTypeId;
    return this;
  }

   /**
   * System identifier
   * @return locationUsageTypeId
  **/
  @ApiModelProperty(value = "")
  public Integer getLocationUsageTypeId() {
    // Returned as stored, possibly null.
    return locationUsageTypeId;
  }

  public void setLocationUsageTypeId(Integer locationUsageTypeId) {
    this.locationUsageTypeId = locationUsageTypeId;
  }

  public ItemInventoryModel locationCode(String locationCode) {
    this.locationCode = locationCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLocationCode() {
    return locationCode;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  public ItemInventoryModel locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLocationDescription() {
    return locationDescription;
  }

  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }

  public ItemInventoryModel zoneId(Integer zoneId) {
    this.zoneId = zoneId;
    return this;
  }

   /**
   * Unique identifier ID Value
   * @return zoneId
  **/
  @ApiModelProperty(value = "")
  public Integer getZoneId() {
    // Optional zone id, so null is an expected value here.
    return zoneId;
  }

  public void setZoneId(Integer zoneId) {
    this.zoneId = zoneId;
  }

  public ItemInventoryModel zoneName(String zoneName) {
    this.zoneName = zoneName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getZoneName() {
    return zoneName;
  }

  public void setZoneName(String zoneName) {
    this.zoneName = zoneName;
  }

  public ItemInventoryModel locationTypeName(String locationTypeName) {
    this.locationTypeName = locationTypeName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLocationTypeName() {
    return locationTypeName;
  }

  public void setLocationTypeName(String locationTypeName) {
    this.locationTypeName = locationTypeName;
  }

  public ItemInventoryModel sequenceOrder(Integer sequenceOrder) {
    this.sequenceOrder = sequenceOrder;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSequenceOrder() {
    // Returned as stored with no null default, even though the property is marked required.
    return sequenceOrder;
  }

  public void setSequenceOrder(Integer sequenceOrder) {
    this.sequenceOrder = sequenceOrder;
  }

  public ItemInventoryModel locationSequence(BigDecimal locationSequence) {
    this.locationSequence = locationSequence;
    return this;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getLocationSequence() {
    // Kept as BigDecimal, so its value is not limited to whole numbers the way sequenceOrder is.
    return locationSequence;
  }

  public void setLocationSequence(BigDecimal locationSequence) {
    this.locationSequence = locationSequence;
  }

  public ItemInventoryModel containerId(Integer containerId) {
    this.containerId = containerId;
    return this;
  }

   /**
   * Container key unique identifier
   * @return containerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getContainerId() {
    // Reports a missing container id as 0, the same as getAssetId.
    if (containerId == null) {
      return 0;
    }
    return containerId;
  }

  public void setContainerId(Integer containerId) {
    // This setter stores 0 for null, but the fluent containerId(null) and Gson both store null.
    // Two records built those two ways give the same getter result (0) yet are unequal in equals
    // and usually hash differently.
    this.containerId = containerId == null ? 0 : containerId;
  }

  public ItemInventoryModel containerLPN(String containerLPN) {
    this.containerLPN = containerLPN;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getContainerLPN() {
    return containerLPN;
  }

  public void setContainerLPN(String containerLPN) {
    this.containerLPN = containerLPN;
  }

  public ItemInventoryModel containerLocationId(Integer containerLocationId) {
    this.containerLocationId = containerLocationId;
    return this;
  }

   /**
   * Location key unique identifier
   * @return containerLocationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getContainerLocationId() {
    // No null default here, unlike getContainerId, so the container location id may come back null
    // even when the container id reads 0.
    return containerLocationId;
  }

  public void setContainerLocationId(Integer containerLocationId) {
    this.containerLocationId = containerLocationId;
  }

  public ItemInventoryModel containerLocationCode(String containerLocationCode) {
    this.containerLocationCode = containerLocationCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getContainerLocationCode() {
    return containerLocationCode;
  }

  public void setContainerLocationCode(String containerLocationCode) {
    this.containerLocationCode = containerLocationCode;
  }

  public ItemInventoryModel containerLocationUsageTypeId(Integer containerLocationUsageTypeId) {
    this.containerLocationUsageTypeId = containerLocationUsageTypeId;
    return this;
  }

   /**
   * System identifier
   * @return containerLocationUsageTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getContainerLocationUsageTypeId() {
    // Returned as stored, possibly null despite the required flag.
    return containerLocationUsageTypeId;
  }

  public void setContainerLocationUsageTypeId(Integer containerLocationUsageTypeId) {
    this.containerLocationUsageTypeId = containerLocationUsageTypeId;
  }

  public ItemInventoryModel trackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
    return this;
  }

   /**
   * System identifier
   * @return trackbyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyId() {
    // Returned as stored. Callers that unbox it must handle null themselves.
    return trackbyId;
  }

  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }

  public ItemInventoryModel serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Asset serial number
   * @return serialNumber
  **/
  @ApiModelProperty(value = "")
  public String getSerialNumber() {
    // Optional text, returned as stored.
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public ItemInventoryModel lot(String lot) {
    this.lot = lot;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLot() {
    return lot;
  }

  public void setLot(String lot) {
    this.lot = lot;
  }

  public ItemInventoryModel dateCode(String dateCode) {
    this.dateCode = dateCode;
    return this;
  }

   /**
   * Asset date code value
   * @return dateCode
  **/
  @ApiModelProperty(value = "")
  public String getDateCode() {
    // Kept as a String, so no date parsing or format check happens in this class.
    return dateCode;
  }

  public void setDateCode(String dateCode) {
    this.dateCode = dateCode;
  }

  public ItemInventoryModel lpn(String lpn) {
    this.lpn = lpn;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getLpn() {
    // This is a separate field and JSON key from containerLPN, and the two are never compared or
    // synced here.
    return lpn;
  }

  public void setLpn(String lpn) {
    this.lpn = lpn;
  }

  public ItemInventoryModel hasTrackby(Boolean hasTrackby) {
    this.hasTrackby = hasTrackby;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean isHasTrackby() {
    // Returns a boxed Boolean that may be null, so code like if (m.isHasTrackby()) throws
    // NullPointerException when the key was absent.
    return hasTrackby;
  }

  public void setHasTrackby(Boolean hasTrackby) {
    this.hasTrackby = hasTrackby;
  }

  public ItemInventoryModel totalQty(BigDecimal totalQty) {
    this.totalQty = totalQty;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getTotalQty() {
    // BigDecimal keeps the exact decimal value and scale from the JSON. Because equals uses
    // BigDecimal.equals, a total of 5 and one of 5.00 make two records unequal.
    return totalQty;
  }

  public void setTotalQty(BigDecimal totalQty) {
    this.totalQty = totalQty;
  }

  public ItemInventoryModel checkedOutQty(BigDecimal checkedOutQty) {
    this.checkedOutQty = checkedOutQty;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getCheckedOutQty() {
    // Stored independently, with no check against totalQty.
    return checkedOutQty;
  }

  public void setCheckedOutQty(BigDecimal checkedOutQty) {
    this.checkedOutQty = checkedOutQty;
  }

  public ItemInventoryModel availableQty(BigDecimal availableQty) {
    this.availableQty = availableQty;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAvailableQty() {
    // Nothing in this class computes this from totalQty and checkedOutQty. It holds whatever the
    // JSON or a setter supplied, so the three values can disagree.
    return availableQty;
  }

  public void setAvailableQty(BigDecimal availableQty) {
    this.availableQty = availableQty;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same instance: returns true at once, without comparing the thirty fields.
    if (this == o) {
      return true;
    }
    // Exact class comparison, so an instance of a subclass never equals an ItemInventoryModel,
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemInventoryModel itemInventoryModel = (ItemInventoryModel) o;
    // Compares the raw fields, not the getters, through Objects.equals, where two nulls count as
    // equal. So an assetId of null and one of 0 differ here, although getAssetId returns 0 for
    // both.
    return Objects.equals(this.assetTransactionLocationKeyId, itemInventoryModel.assetTransactionLocationKeyId) &&
        Objects.equals(this.assetId, itemInventoryModel.assetId) &&
        Objects.equals(this.assetTypeId, itemInventoryModel.assetTypeId) &&
        Objects.equals(this.assetTag, itemInventoryModel.assetTag) &&
        Objects.equals(this.assetDescription, itemInventoryModel.assetDescription) &&
        Objects.equals(this.siteId, itemInventoryModel.siteId) &&
        Objects.equals(this.siteName, itemInventoryModel.siteName) &&
        Objects.equals(this.locationId, itemInventoryModel.locationId) &&
        Objects.equals(this.locationUsageTypeId, itemInventoryModel.locationUsageTypeId) &&
        Objects.equals(this.locationCode, itemInventoryModel.locationCode) &&
        Objects.equals(this.locationDescription, itemInventoryModel.locationDescription) &&
        Objects.equals(this.zoneId, itemInventoryModel.zoneId) &&
        Objects.equals(this.zoneName, itemInventoryModel.zoneName) &&
        Objects.equals(this.locationTypeName, itemInventoryModel.locationTypeName) &&
        Objects.equals(this.sequenceOrder, itemInventoryModel.sequenceOrder) &&
        Objects.equals(this.locationSequence, itemInventoryModel.locationSequence) &&
        Objects.equals(this.containerId, itemInventoryModel.containerId) &&
        Objects.equals(this.containerLPN, itemInventoryModel.containerLPN) &&
        Objects.equals(this.containerLocationId, itemInventoryModel.containerLocationId) &&
        Objects.equals(this.containerLocationCode, itemInventoryModel.containerLocationCode) &&
        Objects.equals(this.containerLocationUsageTypeId, itemInventoryModel.containerLocationUsageTypeId) &&
        Objects.equals(this.trackbyId, itemInventoryModel.trackbyId) &&
        Objects.equals(this.serialNumber, itemInventoryModel.serialNumber) &&
        Objects.equals(this.lot, itemInventoryModel.lot) &&
        Objects.equals(this.dateCode, itemInventoryModel.dateCode) &&
        Objects.equals(this.lpn, itemInventoryModel.lpn) &&
        Objects.equals(this.hasTrackby, itemInventoryModel.hasTrackby) &&
        Objects.equals(this.totalQty, itemInventoryModel.totalQty) &&
        Objects.equals(this.checkedOutQty, itemInventoryModel.checkedOutQty) &&
        Objects.equals(this.availableQty, itemInventoryModel.availableQty);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields that equals compares, so equal records get equal hashes.
    // BigDecimal hashing also depends on scale, which keeps it consistent with equals. Any field
    // added to equals must be added here too.
    return Objects.hash(assetTransactionLocationKeyId, assetId, assetTypeId, assetTag, assetDescription, siteId, siteName, locationId, locationUsageTypeId, locationCode, locationDescription, zoneId, zoneName, locationTypeName, sequenceOrder, locationSequence, containerId, containerLPN, containerLocationId, containerLocationCode, containerLocationUsageTypeId, trackbyId, serialNumber, lot, dateCode, lpn, hasTrackby, totalQty, checkedOutQty, availableQty);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The output starts with the class line, then one four-space-indented "name: value" line per
    // field in declaration order, then a closing brace.
    sb.append("class ItemInventoryModel {\n");
    
    // Prints the raw field, not the getter, so a missing id shows as null here even where the
    // getter reports 0.
    sb.append("    assetTransactionLocationKeyId: ").append(toIndentedString(assetTransactionLocationKeyId)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    assetTypeId: ").append(toIndentedString(assetTypeId)).append("\n");
    sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
    sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationUsageTypeId: ").append(toIndentedString(locationUsageTypeId)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    zoneId: ").append(toIndentedString(zoneId)).append("\n");
    sb.append("    zoneName: ").append(toIndentedString(zoneName)).append("\n");
    sb.append("    locationTypeName: ").append(toIndentedString(locationTypeName)).append("\n");
    sb.append("    sequenceOrder: ").append(toIndentedString(sequenceOrder)).append("\n");
    sb.append("    locationSequence: ").append(toIndentedString(locationSequence)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    containerLPN: ").append(toIndentedString(containerLPN)).append("\n");
    sb.append("    containerLocationId: ").append(toIndentedString(containerLocationId)).append("\n");
    sb.append("    containerLocationCode: ").append(toIndentedString(containerLocationCode)).append("\n");
    sb.append("    containerLocationUsageTypeId: ").append(toIndentedString(containerLocationUsageTypeId)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    lot: ").append(toIndentedString(lot)).append("\n");
    sb.append("    dateCode: ").append(toIndentedString(dateCode)).append("\n");
    sb.append("    lpn: ").append(toIndentedString(lpn)).append("\n");
    // Prints the stored Boolean, so a missing flag shows as null rather than false.
    sb.append("    hasTrackby: ").append(toIndentedString(hasTrackby)).append("\n");
    sb.append("    totalQty: ").append(toIndentedString(totalQty)).append("\n");
    sb.append("    checkedOutQty: ").append(toIndentedString(checkedOutQty)).append("\n");
    // Quantities print through BigDecimal.toString, which keeps their scale, e.g. 5.00 rather than
    // 5.
    sb.append("    availableQty: ").append(toIndentedString(availableQty)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null, so an absent value and the four-letter string "null"
    // look the same in the output.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a multi-line value stays under its key. For example,
    // "a\nb" becomes "a\n    b". The first line gets no extra indent, because the caller already
    // wrote four spaces before the key.
    return o.toString().replace("\n", "\n    ");
  }

}
