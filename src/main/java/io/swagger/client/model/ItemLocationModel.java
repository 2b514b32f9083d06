/*
 * Holds one item-location record for the client as a plain mutable bean that Gson reads from and
 * writes to JSON, using the PascalCase key given in each field's @SerializedName. Every property
 * follows the same pattern: a fluent method that stores the value and returns this for chaining, a
 * getter, and a void setter. The two list properties also have an add method that creates the list
 * on first use. equals, hashCode and toString each go through every field in the same declaration
 * order, and toString uses the private toIndentedString helper to indent nested values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts null, so a key missing from the JSON stays null, and an instance built in
 * code stays null until set. The required flags on the getters only feed the Swagger annotations;
 * no code in this class checks them.
 */
public class ItemLocationModel {
  /**
   * Marked required in its getter's annotation, but neither the fluent method nor setLocationId
   * rejects null, so callers must supply it themselves.
   */
  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  @SerializedName("LocationDescription")
  private String locationDescription = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("ZoneId")
  private Integer zoneId = null;

  /**
   * Typed Integer rather than Boolean, unlike defaultLocation below, so its accessor is
   * getLocationSaleable and JSON true/false will not map onto it.
   */
  @SerializedName("LocationSaleable")
  private Integer locationSaleable = null;

  /**
   * Boolean-typed properties get an is-prefixed getter (isDefaultLocation) instead of get, so bean
   * tools that look only for getDefaultLocation will not find it.
   */
  @SerializedName("DefaultLocation")
  private Boolean defaultLocation = null;

  @SerializedName("LocationRecordStatus")
  private Integer locationRecordStatus = null;

  /**
   * Kept as an opaque String; no method here parses or compares it beyond equals.
   */
  @SerializedName("LocationRowVersion")
  private String locationRowVersion = null;

  /**
   * Stays null until set or until addLocationNotesItem is first called. equals treats null and an
   * empty list as different values.
   */
  @SerializedName("LocationNotes")
  private List<NoteModel> locationNotes = null;

  /**
   * Follows the same lazy-creation rule as locationNotes through addCustomFieldsItem.
   */
  @SerializedName("CustomFields")
  private List<DcfValueModel> customFields = null;

  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  /**
   * BigDecimal fields compare with BigDecimal.equals in equals(), which counts scale, so 1.0 and
   * 1.00 make two models unequal even though their numeric values match.
   */
  @SerializedName("LocationSequence")
  private BigDecimal locationSequence = null;

  @SerializedName("UsageTypeId")
  private Integer usageTypeId = null;

  /**
   * Width, height and depth are independent fields; volume is stored separately and is never
   * computed from them here.
   */
  @SerializedName("Width")
  private BigDecimal width = null;

  @SerializedName("Height")
  private BigDecimal height = null;

  @SerializedName("Depth")
  private BigDecimal depth = null;

  /**
   * Only an Integer id is kept; nothing in this class links it to the width, height or depth
   * values.
   */
  @SerializedName("DimensionUomId")
  private Integer dimensionUomId = null;

  @SerializedName("Volume")
  private BigDecimal volume = null;

  @SerializedName("MaxWeight")
  private BigDecimal maxWeight = null;

  @SerializedName("WeightUomId")
  private Integer weightUomId = null;

  @SerializedName("MaxVolume")
  private BigDecimal maxVolume = null;

  @SerializedName("VolumeUomId")
  private Integer volumeUomId = null;

  @SerializedName("LocationTypeId")
  private Integer locationTypeId = null;

  @SerializedName("ParentLocationId")
  private Integer parentLocationId = null;

  @SerializedName("LocationPrefix")
  private String locationPrefix = null;

  @SerializedName("AssetSimpleId")
  private Integer assetSimpleId = null;

  @SerializedName("ItemLocationPrimary")
  private Boolean itemLocationPrimary = null;

  /**
   * The max, min and reorder quantities are independent; no code here checks that min is at most
   * max, or that any of them is non-negative.
   */
  @SerializedName("ItemLocationMaxQuantity")
  private BigDecimal itemLocationMaxQuantity = null;

  @SerializedName("ItemLocationMinQuantity")
  private BigDecimal itemLocationMinQuantity = null;

  @SerializedName("ItemLocationReorderQuantity")
  private BigDecimal itemLocationReorderQuantity = null;

  @SerializedName("ItemAvailableQuantity")
  private BigDecimal itemAvailableQuantity = null;

  @SerializedName("SiteName")
  private String siteName = null;

  /**
   * Its type is declared elsewhere. Here it is only stored, compared and printed through its own
   * equals, hashCode and toString.
   */
  @SerializedName("ChangeType")
  private WtChangeType changeType = null;

  /**
   * Returns this so that calls chain. For example, new ItemLocationModel().locationId(5).siteId(2)
   * yields one instance with both fields set.
   */
  public ItemLocationModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    // Returns whatever was last stored, which is null when the JSON lacked LocationId or nothing
    // set it.
    return locationId;
  }

  /**
   * Plain setter with no return value. It overwrites unconditionally, including with null.
   */
  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  /**
   * Fluent counterpart of setLocationCode. Null is accepted and simply stored.
   */
  public ItemLocationModel locationCode(String locationCode) {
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

  public ItemLocationModel locationDescription(String locationDescription) {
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

  /**
   * Required in the annotation like locationId, but it is stored without any check.
   */
  public ItemLocationModel siteId(Integer siteId) {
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

  public ItemLocationModel zoneId(Integer zoneId) {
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

  public ItemLocationModel locationSaleable(Integer locationSaleable) {
    this.locationSaleable = locationSaleable;
    return this;
  }

   /**
   * Get locationSaleable
   * @return locationSaleable
  **/
  @ApiModelProperty(value = "")
  public Integer getLocationSaleable() {
    return locationSaleable;
  }

  public void setLocationSaleable(Integer locationSaleable) {
    this.locationSaleable = locationSaleable;
  }

  /**
   * Stores the wrapper Boolean, so the value can be true, false or null. Unboxing the result of
   * isDefaultLocation into a boolean throws NullPointerException when it is null.
   */
  public ItemLocationModel defaultLocation(Boolean defaultLocation) {
    this.defaultLocation = defaultLocation;
    return this;
  }

   /**
   * Get defaultLocation
   * @return defaultLocation
  **/
  @ApiModelProperty(value = "")
  public Boolean isDefaultLocation() {
    // Returns the wrapper Boolean rather than a primitive, so callers must handle null before
    // using it in a condition.
    return defaultLocation;
  }

  public void setDefaultLocation(Boolean defaultLocation) {
    this.defaultLocation = defaultLocation;
  }

  public ItemLocationModel locationRecordStatus(Integer locationRecordStatus) {
    this.locationRecordStatus = locationRecordStatus;
    return this;
  }

   /**
   * Get locationRecordStatus
   * @return locationRecordStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationRecordStatus() {
    return locationRecordStatus;
  }

  public void setLocationRecordStatus(Integer locationRecordStatus) {
    this.locationRecordStatus = locationRecordStatus;
  }

  public ItemLocationModel locationRowVersion(String locationRowVersion) {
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
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up in this model, and the reverse.
   */
  public ItemLocationModel locationNotes(List<NoteModel> locationNotes) {
    this.locationNotes = locationNotes;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends. If a list was earlier
   * given through locationNotes or setLocationNotes, the item goes into that caller-owned list,
   * which must then support add. A null item is appended as-is.
   */
  public ItemLocationModel addLocationNotesItem(NoteModel locationNotesItem) {
    if (this.locationNotes == null) {
      this.locationNotes = new ArrayList<NoteModel>();
    }
    this.locationNotes.add(locationNotesItem);
    return this;
  }

   /**
   * Get locationNotes
   * @return locationNotes
  **/
  @ApiModelProperty(value = "")
  public List<NoteModel> getLocationNotes() {
    // Returns the stored list directly, not a copy. Adding to the returned list changes this
    // model, and so changes its equals and hashCode results.
    return locationNotes;
  }

  public void setLocationNotes(List<NoteModel> locationNotes) {
    this.locationNotes = locationNotes;
  }

  /**
   * Same reference-sharing rule as locationNotes(List): the caller's list becomes the model's
   * list.
   */
  public ItemLocationModel customFields(List<DcfValueModel> customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * Lazily creates an ArrayList on the first call. For example, two calls on a fresh model produce
   * a two-element list in call order.
   */
  public ItemLocationModel addCustomFieldsItem(DcfValueModel customFieldsItem) {
    if (this.customFields == null) {
      this.customFields = new ArrayList<DcfValueModel>();
    }
    this.customFields.add(customFieldsItem);
    return this;
  }

   /**
   * Get customFields
   * @return customFields
  **/
  @ApiModelProperty(value = "")
  public List<DcfValueModel> getCustomFields() {
    // Returns the live list or null; it never substitutes an empty list.
    return customFields;
  }

  public void setCustomFields(List<DcfValueModel> customFields) {
    this.customFields = customFields;
  }

  /**
   * Required in the annotation, yet it is stored unchecked like the other required properties.
   */
  public ItemLocationModel importRowNumber(Integer importRowNumber) {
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
   * BigDecimal keeps the exact value and scale given by the caller. That scale later affects
   * equals and hashCode.
   */
  public ItemLocationModel locationSequence(BigDecimal locationSequence) {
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

  public ItemLocationModel usageTypeId(Integer usageTypeId) {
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

  public ItemLocationModel width(BigDecimal width) {
    this.width = width;
    return this;
  }

   /**
   * Get width
   * @return width
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getWidth() {
    return width;
  }

  public void setWidth(BigDecimal width) {
    this.width = width;
  }

  public ItemLocationModel height(BigDecimal height) {
    this.height = height;
    return this;
  }

   /**
   * Get height
   * @return height
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getHeight() {
    return height;
  }

  public void setHeight(BigDecimal height) {
    this.height = height;
  }

  public ItemLocationModel depth(BigDecimal depth) {
    this.depth = depth;
    return this;
  }

   /**
   * Get depth
   * @return depth
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getDepth() {
    return depth;
  }

  public void setDepth(BigDecimal depth) {
    this.depth = depth;
  }

  public ItemLocationModel dimensionUomId(Integer dimensionUomId) {
    this.dimensionUomId = dimensionUomId;
    return this;
  }

   /**
   * Get dimensionUomId
   * @return dimensionUomId
  **/
  @ApiModelProperty(value = "")
  public Integer getDimensionUomId() {
    return dimensionUomId;
  }

  public void setDimensionUomId(Integer dimensionUomId) {
    this.dimensionUomId = dimensionUomId;
  }

  public ItemLocationModel volume(BigDecimal volume) {
    this.volume = volume;
    return this;
  }

   /**
   * Get volume
   * @return volume
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getVolume() {
    return volume;
  }

  public void setVolume(BigDecimal volume) {
    this.volume = volume;
  }

  /**
   * Only stored. Nothing in this class compares it with any weight of the item.
   */
  public ItemLocationModel maxWeight(BigDecimal maxWeight) {
    this.maxWeight = maxWeight;
    return this;
  }

   /**
   * Get maxWeight
   * @return maxWeight
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getMaxWeight() {
    return maxWeight;
  }

  public void setMaxWeight(BigDecimal maxWeight) {
    this.maxWeight = maxWeight;
  }

  public ItemLocationModel weightUomId(Integer weightUomId) {
    this.weightUomId = weightUomId;
    return this;
  }

   /**
   * Get weightUomId
   * @return weightUomId
  **/
  @ApiModelProperty(value = "")
  public Integer getWeightUomId() {
    return weightUomId;
  }

  public void setWeightUomId(Integer weightUomId) {
    this.weightUomId = weightUomId;
  }

  /**
   * Held separately from volume; this class applies no relation between the two.
   */
  public ItemLocationModel maxVolume(BigDecimal maxVolume) {
    this.maxVolume = maxVolume;
    return this;
  }

   /**
   * Get maxVolume
   * @return maxVolume
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getMaxVolume() {
    return maxVolume;
  }

  public void setMaxVolume(BigDecimal maxVolume) {
    this.maxVolume = maxVolume;
  }

  public ItemLocationModel volumeUomId(Integer volumeUomId) {
    this.volumeUomId = volumeUomId;
    return this;
  }

   /**
   * Get volumeUomId
   * @return volumeUomId
  **/
  @ApiModelProperty(value = "")
  public Integer getVolumeUomId() {
    return volumeUomId;
  }

  public void setVolumeUomId(Integer volumeUomId) {
    this.volumeUomId = volumeUomId;
  }

  public ItemLocationModel locationTypeId(Integer locationTypeId) {
    this.locationTypeId = locationTypeId;
    return this;
  }

   /**
   * Get locationTypeId
   * @return locationTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationTypeId() {
    return locationTypeId;
  }

  public void setLocationTypeId(Integer locationTypeId) {
    this.locationTypeId = locationTypeId;
  }

  public ItemLocationModel parentLocationId(Integer parentLocationId) {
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

  public ItemLocationModel locationPrefix(String locationPrefix) {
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

  public ItemLocationModel assetSimpleId(Integer assetSimpleId) {
    this.assetSimpleId = assetSimpleId;
    return this;
  }

   /**
   * Get assetSimpleId
   * @return assetSimpleId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetSimpleId() {
    return assetSimpleId;
  }

  public void setAssetSimpleId(Integer assetSimpleId) {
    this.assetSimpleId = assetSimpleId;
  }

  /**
   * Wrapper Boolean like defaultLocation, so null is a third possible state next to true and
   * false.
   */
  public ItemLocationModel itemLocationPrimary(Boolean itemLocationPrimary) {
    this.itemLocationPrimary = itemLocationPrimary;
    return this;
  }

   /**
   * Get itemLocationPrimary
   * @return itemLocationPrimary
  **/
  @ApiModelProperty(value = "")
  public Boolean isItemLocationPrimary() {
    return itemLocationPrimary;
  }

  public void setItemLocationPrimary(Boolean itemLocationPrimary) {
    this.itemLocationPrimary = itemLocationPrimary;
  }

  /**
   * Required per the annotation. Any BigDecimal is accepted, including negative values or ones
   * with a different scale from the min and reorder values.
   */
  public ItemLocationModel itemLocationMaxQuantity(BigDecimal itemLocationMaxQuantity) {
    this.itemLocationMaxQuantity = itemLocationMaxQuantity;
    return this;
  }

   /**
   * Get itemLocationMaxQuantity
   * @return itemLocationMaxQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getItemLocationMaxQuantity() {
    return itemLocationMaxQuantity;
  }

  public void setItemLocationMaxQuantity(BigDecimal itemLocationMaxQuantity) {
    this.itemLocationMaxQuantity = itemLocationMaxQuantity;
  }

  public ItemLocationModel itemLocationMinQuantity(BigDecimal itemLocationMinQuantity) {
    this.itemLocationMinQuantity = itemLocationMinQuantity;
    return this;
  }

   /**
   * Get itemLocationMinQuantity
   * @return itemLocationMinQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getItemLocationMinQuantity() {
    return itemLocationMinQuantity;
  }

  public void setItemLocationMinQuantity(BigDecimal itemLocationMinQuantity) {
    this.itemLocationMinQuantity = itemLocationMinQuantity;
  }

  public ItemLocationModel itemLocationReorderQuantity(BigDecimal itemLocationReorderQuantity) {
    this.itemLocationReorderQuantity = itemLocationReorderQuantity;
    return this;
  }

   /**
   * Get itemLocationReorderQuantity
   * @return itemLocationReorderQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getItemLocationReorderQuantity() {
    return itemLocationReorderQuantity;
  }

  public void setItemLocationReorderQuantity(BigDecimal itemLocationReorderQuantity) {
    this.itemLocationReorderQuantity = itemLocationReorderQuantity;
  }

  /**
   * Stores the value as given. No code here derives it from the max, min or reorder quantities.
   */
  public ItemLocationModel itemAvailableQuantity(BigDecimal itemAvailableQuantity) {
    this.itemAvailableQuantity = itemAvailableQuantity;
    return this;
  }

   /**
   * Get itemAvailableQuantity
   * @return itemAvailableQuantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getItemAvailableQuantity() {
    return itemAvailableQuantity;
  }

  public void setItemAvailableQuantity(BigDecimal itemAvailableQuantity) {
    this.itemAvailableQuantity = itemAvailableQuantity;
  }

  /**
   * Plain String stored alongside siteId. No code keeps the two consistent with each other.
   */
  public ItemLocationModel siteName(String siteName) {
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

  /**
   * Required per the annotation, but it is stored without validation.
   */
  public ItemLocationModel changeType(WtChangeType changeType) {
    this.changeType = changeType;
    return this;
  }

   /**
   * Get changeType
   * @return changeType
  **/
  @ApiModelProperty(required = true, value = "")
  public WtChangeType getChangeType() {
    return changeType;
  }

  public void setChangeType(WtChangeType changeType) {
    this.changeType = changeType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns early, so comparing an instance with itself skips all the field
    // comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // ItemLocationModel, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemLocationModel itemLocationModel = (ItemLocationModel) o;
    // Objects.equals counts two nulls as equal and a null against a non-null as unequal. Lists
    // compare element by element in order, so the same notes in a different order make the models
    // unequal.
    return Objects.equals(this.locationId, itemLocationModel.locationId) &&
        Objects.equals(this.locationCode, itemLocationModel.locationCode) &&
        Objects.equals(this.locationDescription, itemLocationModel.locationDescription) &&
        Objects.equals(this.siteId, itemLocationModel.siteId) &&
        Objects.equals(this.zoneId, itemLocationModel.zoneId) &&
        Objects.equals(this.locationSaleable, itemLocationModel.locationSaleable) &&
        Objects.equals(this.defaultLocation, itemLocationModel.defaultLocation) &&
        Objects.equals(this.locationRecordStatus, itemLocationModel.locationRecordStatus) &&
        Objects.equals(this.locationRowVersion, itemLocationModel.locationRowVersion) &&
        Objects.equals(this.locationNotes, itemLocationModel.locationNotes) &&
        Objects.equals(this.customFields, itemLocationModel.customFields) &&
        Objects.equals(this.importRowNumber, itemLocationModel.importRowNumber) &&
        Objects.equals(this.locationSequence, itemLocationModel.locationSequence) &&
        Objects.equals(this.usageTypeId, itemLocationModel.usageTypeId) &&
        Objects.equals(this.width, itemLocationModel.width) &&
        Objects.equals(this.height, itemLocationModel.height) &&
        Objects.equals(this.depth, itemLocationModel.depth) &&
        Objects.equals(this.dimensionUomId, itemLocationModel.dimensionUomId) &&
        Objects.equals(this.volume, itemLocationModel.volume) &&
        Objects.equals(this.maxWeight, itemLocationModel.maxWeight) &&
        Objects.equals(this.weightUomId, itemLocationModel.weightUomId) &&
        Objects.equals(this.maxVolume, itemLocationModel.maxVolume) &&
        Objects.equals(this.volumeUomId, itemLocationModel.volumeUomId) &&
        Objects.equals(this.locationTypeId, itemLocationModel.locationTypeId) &&
        Objects.equals(this.parentLocationId, itemLocationModel.parentLocationId) &&
        Objects.equals(this.locationPrefix, itemLocationModel.locationPrefix) &&
        Objects.equals(this.assetSimpleId, itemLocationModel.assetSimpleId) &&
        Objects.equals(this.itemLocationPrimary, itemLocationModel.itemLocationPrimary) &&
        Objects.equals(this.itemLocationMaxQuantity, itemLocationModel.itemLocationMaxQuantity) &&
        Objects.equals(this.itemLocationMinQuantity, itemLocationModel.itemLocationMinQuantity) &&
        Objects.equals(this.itemLocationReorderQuantity, itemLocationModel.itemLocationReorderQuantity) &&
        Objects.equals(this.itemAvailableQuantity, itemLocationModel.itemAvailableQuantity) &&
        Objects.equals(this.siteName, itemLocationModel.siteName) &&
        Objects.equals(this.changeType, itemLocationModel.changeType);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal models give equal hashes. Because
    // every field is mutable, changing a model after putting it into a HashSet or HashMap key
    // leaves it under its old hash.
    return Objects.hash(locationId, locationCode, locationDescription, siteId, zoneId, locationSaleable, defaultLocation, locationRecordStatus, locationRowVersion, locationNotes, customFields, importRowNumber, locationSequence, usageTypeId, width, height, depth, dimensionUomId, volume, maxWeight, weightUomId, maxVolume, volumeUomId, locationTypeId, parentLocationId, locationPrefix, assetSimpleId, itemLocationPrimary, itemLocationMaxQuantity, itemLocationMinQuantity, itemLocationReorderQuantity, itemAvailableQuantity, siteName, changeType);
  }


  @Override
  public String toString() {
    // Builds one header line, then one line per field in declaration order, and a closing brace,
    // so the output spans several lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemLocationModel {\n");
    
    // Each value goes through toIndentedString, so a nested model's multi-line text lines up under
    // its label instead of starting at column zero.
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    zoneId: ").append(toIndentedString(zoneId)).append("\n");
    sb.append("    locationSaleable: ").append(toIndentedString(locationSaleable)).append("\n");
    sb.append("    defaultLocation: ").append(toIndentedString(defaultLocation)).append("\n");
    sb.append("    locationRecordStatus: ").append(toIndentedString(locationRecordStatus)).append("\n");
    sb.append("    locationRowVersion: ").append(toIndentedString(locationRowVersion)).append("\n");
    // The list's own toString prints the elements; any newlines inside them are then indented by
    // toIndentedString like other nested values.
    sb.append("    locationNotes: ").append(toIndentedString(locationNotes)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    locationSequence: ").append(toIndentedString(locationSequence)).append("\n");
    sb.append("    usageTypeId: ").append(toIndentedString(usageTypeId)).append("\n");
    sb.append("    width: ").append(toIndentedString(width)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    depth: ").append(toIndentedString(depth)).append("\n");
    sb.append("    dimensionUomId: ").append(toIndentedString(dimensionUomId)).append("\n");
    sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
    sb.append("    maxWeight: ").append(toIndentedString(maxWeight)).append("\n");
    sb.append("    weightUomId: ").append(toIndentedString(weightUomId)).append("\n");
    sb.append("    maxVolume: ").append(toIndentedString(maxVolume)).append("\n");
    sb.append("    volumeUomId: ").append(toIndentedString(volumeUomId)).append("\n");
    sb.append("    locationTypeId: ").append(toIndentedString(locationTypeId)).append("\n");
    sb.append("    parentLocationId: ").append(toIndentedString(parentLocationId)).append("\n");
    sb.append("    locationPrefix: ").append(toIndentedString(locationPrefix)).append("\n");
    sb.append("    assetSimpleId: ").append(toIndentedString(assetSimpleId)).append("\n");
    sb.append("    itemLocationPrimary: ").append(toIndentedString(itemLocationPrimary)).append("\n");
    sb.append("    itemLocationMaxQuantity: ").append(toIndentedString(itemLocationMaxQuantity)).append("\n");
    sb.append("    itemLocationMinQuantity: ").append(toIndentedString(itemLocationMinQuantity)).append("\n");
    sb.append("    itemLocationReorderQuantity: ").append(toIndentedString(itemLocationReorderQuantity)).append("\n");
    sb.append("    itemAvailableQuantity: ").append(toIndentedString(itemAvailableQuantity)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    changeType: ").append(toIndentedString(changeType)).append("\n");
    // The closing brace gets no trailing newline, so a parent's toIndentedString does not leave an
    // indented blank line after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null instead of causing a NullPointerException on
    // toString.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line, because the caller has
    // already written the label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
