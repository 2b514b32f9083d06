/*
 * Holds one record of nineteen values that Gson maps to and from JSON by the exact key in each
 * @SerializedName annotation. Each value can be set through a plain setter or through a same-named
 * method that returns this, so calls can be chained while building an instance. equals and
 * hashCode read the same nineteen fields, which keeps the two consistent. toString prints the
 * fields in declaration order through toIndentedString. No method validates or derives a value:
 * every field starts as null and stays null until set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * LicensedContainerModel
 */


public class LicensedContainerModel {
  @SerializedName("LicensePlateNumber")
  private String licensePlateNumber = null;

  @SerializedName("AssetTransactionLocationKeyId")
  private Integer assetTransactionLocationKeyId = null;

  @SerializedName("LocationKeyId")
  private Integer locationKeyId = null;

  @SerializedName("ItemAssetId")
  private Integer itemAssetId = null;

  @SerializedName("LocationKeyContainerId")
  private Integer locationKeyContainerId = null;

  /**
   * BigDecimal keeps the decimal quantity exactly as given, without the binary rounding a double
   * would add. Its equals counts scale, so 5.0 and 5.00 in this field make two otherwise identical
   * instances unequal.
   */
  @SerializedName("LocationQuantity")
  private BigDecimal locationQuantity = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SiteName")
  private String siteName = null;

  /**
   * This is a boxed Boolean, so besides true and false it can be null when the key is absent or
   * never set. A caller who unboxes the result of isSiteCanAccessAllCategories into a primitive
   * boolean gets a NullPointerException in that case.
   */
  @SerializedName("SiteCanAccessAllCategories")
  private Boolean siteCanAccessAllCategories = null;

  @SerializedName("AssetTag")
  private String assetTag = null;

  @SerializedName("AssetDescription")
  private String assetDescription = null;

  @SerializedName("AssetModel")
  private String assetModel = null;

  @SerializedName("AssetTransTrackById")
  private Integer assetTransTrackById = null;

  @SerializedName("ItemLocationPrimary")
  private Boolean itemLocationPrimary = null;

  @SerializedName("ItemLocationMaxQuantity")
  private BigDecimal itemLocationMaxQuantity = null;

  @SerializedName("ItemLocationMinQuantity")
  private BigDecimal itemLocationMinQuantity = null;

  @SerializedName("ItemLocationReorderQuantity")
  private BigDecimal itemLocationReorderQuantity = null;

  /**
   * Assigns the value and returns this, so several values can be set in one chained expression;
   * every field below has the same fluent method plus a plain setter.
   */
  public LicensedContainerModel licensePlateNumber(String licensePlateNumber) {
    this.licensePlateNumber = licensePlateNumber;
    return this;
  }

   /**
   * Get licensePlateNumber
   * @return licensePlateNumber
  **/
  @ApiModelProperty(value = "")
  public String getLicensePlateNumber() {
    return licensePlateNumber;
  }

  /**
   * The plain setter does no checking, so passing null clears the value.
   */
  public void setLicensePlateNumber(String licensePlateNumber) {
    this.licensePlateNumber = licensePlateNumber;
  }

  public LicensedContainerModel assetTransactionLocationKeyId(Integer assetTransactionLocationKeyId) {
    this.assetTransactionLocationKeyId = assetTransactionLocationKeyId;
    return this;
  }

   /**
   * Get assetTransactionLocationKeyId
   * @return assetTransactionLocationKeyId
  **/
  @ApiModelProperty(value = "")
  public Integer getAssetTransactionLocationKeyId() {
    return assetTransactionLocationKeyId;
  }

  public void setAssetTransactionLocationKeyId(Integer assetTransactionLocationKeyId) {
    this.assetTransactionLocationKeyId = assetTransactionLocationKeyId;
  }

  public LicensedContainerModel locationKeyId(Integer locationKeyId) {
    this.locationKeyId = locationKeyId;
    return this;
  }

   /**
   * Get locationKeyId
   * @return locationKeyId
  **/
  @ApiModelProperty(value = "")
  public Integer getLocationKeyId() {
    return locationKeyId;
  }

  public void setLocationKeyId(Integer locationKeyId) {
    this.locationKeyId = locationKeyId;
  }

  public LicensedContainerModel itemAssetId(Integer itemAssetId) {
    this.itemAssetId = itemAssetId;
    return this;
  }

   /**
   * Get itemAssetId
   * @return itemAssetId
  **/
  @ApiModelProperty(value = "")
  public Integer getItemAssetId() {
    return itemAssetId;
  }

  public void setItemAssetId(Integer itemAssetId) {
    this.itemAssetId = itemAssetId;
  }

  public LicensedContainerModel locationKeyContainerId(Integer locationKeyContainerId) {
    this.locationKeyContainerId = locationKeyContainerId;
    return this;
  }

   /**
   * Get locationKeyContainerId
   * @return locationKeyContainerId
  **/
  @ApiModelProperty(value = "")
  public Integer getLocationKeyContainerId() {
    return locationKeyContainerId;
  }

  public void setLocationKeyContainerId(Integer locationKeyContainerId) {
    this.locationKeyContainerId = locationKeyContainerId;
  }

  public LicensedContainerModel locationQuantity(BigDecimal locationQuantity) {
    this.locationQuantity = locationQuantity;
    return this;
  }

   /**
   * Get locationQuantity
   * @return locationQuantity
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getLocationQuantity() {
    return locationQuantity;
  }

  public void setLocationQuantity(BigDecimal locationQuantity) {
    this.locationQuantity = locationQuantity;
  }

  public LicensedContainerModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(value = "")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public LicensedContainerModel locationCode(String locationCode) {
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

  public LicensedContainerModel siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

   /**
   * Get siteId
   * @return siteId
  **/
  @ApiModelProperty(value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  public LicensedContainerModel siteName(String siteName) {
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

  public LicensedContainerModel siteCanAccessAllCategories(Boolean siteCanAccessAllCategories) {
    this.siteCanAccessAllCategories = siteCanAccessAllCategories;
    return this;
  }

   /**
   * Get siteCanAccessAllCategories
   * @return siteCanAccessAllCategories
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isSiteCanAccessAllCategories() {
    // The required flag in the annotation above is only Swagger metadata; nothing in this class
    // rejects null, so this can still return null.
    return siteCanAccessAllCategories;
  }

  public void setSiteCanAccessAllCategories(Boolean siteCanAccessAllCategories) {
    this.siteCanAccessAllCategories = siteCanAccessAllCategories;
  }

  public LicensedContainerModel assetTag(String assetTag) {
    this.assetTag = assetTag;
    return this;
  }

   /**
   * Get assetTag
   * @return assetTag
  **/
  @ApiModelProperty(value = "")
  public String getAssetTag() {
    return assetTag;
  }

  public void setAssetTag(String assetTag) {
    this.assetTag = assetTag;
  }

  public LicensedContainerModel assetDescription(String assetDescription) {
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

  public LicensedContainerModel assetModel(String assetModel) {
    this.assetModel = assetModel;
    return this;
  }

   /**
   * Get assetModel
   * @return assetModel
  **/
  @ApiModelProperty(value = "")
  public String getAssetModel() {
    return assetModel;
  }

  public void setAssetModel(String assetModel) {
    this.assetModel = assetModel;
  }

  /**
   * assetTransTrackById is also marked required in its annotation, but this method and
   * setAssetTransTrackById accept null like every other field.
   */
  public LicensedContainerModel assetTransTrackById(Integer assetTransTrackById) {
    this.assetTransTrackById = assetTransTrackById;
    return this;
  }

   /**
   * Get assetTransTrackById
   * @return assetTransTrackById
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransTrackById() {
    return assetTransTrackById;
  }

  public void setAssetTransTrackById(Integer assetTransTrackById) {
    this.assetTransTrackById = assetTransTrackById;
  }

  /**
   * The getter for this Boolean uses the is prefix; Gson reads and writes the field itself, so the
   * getter's name has no effect on the JSON.
   */
  public LicensedContainerModel itemLocationPrimary(Boolean itemLocationPrimary) {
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
   * The max, min and reorder quantities are stored independently, and no method here checks that
   * min does not exceed max or that any of them is positive.
   */
  public LicensedContainerModel itemLocationMaxQuantity(BigDecimal itemLocationMaxQuantity) {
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

  public LicensedContainerModel itemLocationMinQuantity(BigDecimal itemLocationMinQuantity) {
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

  public LicensedContainerModel itemLocationReorderQuantity(BigDecimal itemLocationReorderQuantity) {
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
   * Only objects of exactly this class can be equal, because getClass is compared rather than
   * instanceof is used, so a subclass instance never equals a LicensedContainerModel. A null
   * argument returns false.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LicensedContainerModel licensedContainerModel = (LicensedContainerModel) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with nothing set
    // compare equal. The && chain stops at the first differing field. A field added to the class
    // must be added here and in hashCode together, or equal objects could hash differently.
    return Objects.equals(this.licensePlateNumber, licensedContainerModel.licensePlateNumber) &&
        Objects.equals(this.assetTransactionLocationKeyId, licensedContainerModel.assetTransactionLocationKeyId) &&
        Objects.equals(this.locationKeyId, licensedContainerModel.locationKeyId) &&
        Objects.equals(this.itemAssetId, licensedContainerModel.itemAssetId) &&
        Objects.equals(this.locationKeyContainerId, licensedContainerModel.locationKeyContainerId) &&
        Objects.equals(this.locationQuantity, licensedContainerModel.locationQuantity) &&
        Objects.equals(this.locationId, licensedContainerModel.locationId) &&
        Objects.equals(this.locationCode, licensedContainerModel.locationCode) &&
        Objects.equals(this.siteId, licensedContainerModel.siteId) &&
        Objects.equals(this.siteName, licensedContainerModel.siteName) &&
        Objects.equals(this.siteCanAccessAllCategories, licensedContainerModel.siteCanAccessAllCategories) &&
        Objects.equals(this.assetTag, licensedContainerModel.assetTag) &&
        Objects.equals(this.assetDescription, licensedContainerModel.assetDescription) &&
        Objects.equals(this.assetModel, licensedContainerModel.assetModel) &&
        Objects.equals(this.assetTransTrackById, licensedContainerModel.assetTransTrackById) &&
        Objects.equals(this.itemLocationPrimary, licensedContainerModel.itemLocationPrimary) &&
        Objects.equals(this.itemLocationMaxQuantity, licensedContainerModel.itemLocationMaxQuantity) &&
        Objects.equals(this.itemLocationMinQuantity, licensedContainerModel.itemLocationMinQuantity) &&
        Objects.equals(this.itemLocationReorderQuantity, licensedContainerModel.itemLocationReorderQuantity);
  }

  /**
   * Hashes the same nineteen fields as equals, so equal instances always give equal hashes.
   * Objects.hash uses 0 for each null, so unset fields do not throw.
   */
  @Override
  public int hashCode() {
    return Objects.hash(licensePlateNumber, assetTransactionLocationKeyId, locationKeyId, itemAssetId, locationKeyContainerId, locationQuantity, locationId, locationCode, siteId, siteName, siteCanAccessAllCategories, assetTag, assetDescription, assetModel, assetTransTrackById, itemLocationPrimary, itemLocationMaxQuantity, itemLocationMinQuantity, itemLocationReorderQuantity);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces under a header
    // and closed by a brace.
    StringBuilder sb = new StringBuilder();
    // The header names the class as a literal, so renaming the class leaves this text unchanged
    // unless it is edited too.
    sb.append("class LicensedContainerModel {\n");
    
    sb.append("    licensePlateNumber: ").append(toIndentedString(licensePlateNumber)).append("\n");
    sb.append("    assetTransactionLocationKeyId: ").append(toIndentedString(assetTransactionLocationKeyId)).append("\n");
    sb.append("    locationKeyId: ").append(toIndentedString(locationKeyId)).append("\n");
    sb.append("    itemAssetId: ").append(toIndentedString(itemAssetId)).append("\n");
    sb.append("    locationKeyContainerId: ").append(toIndentedString(locationKeyContainerId)).append("\n");
    sb.append("    locationQuantity: ").append(toIndentedString(locationQuantity)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    siteCanAccessAllCategories: ").append(toIndentedString(siteCanAccessAllCategories)).append("\n");
    sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
    sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
    sb.append("    assetModel: ").append(toIndentedString(assetModel)).append("\n");
    sb.append("    assetTransTrackById: ").append(toIndentedString(assetTransTrackById)).append("\n");
    sb.append("    itemLocationPrimary: ").append(toIndentedString(itemLocationPrimary)).append("\n");
    sb.append("    itemLocationMaxQuantity: ").append(toIndentedString(itemLocationMaxQuantity)).append("\n");
    sb.append("    itemLocationMinQuantity: ").append(toIndentedString(itemLocationMinQuantity)).append("\n");
    sb.append("    itemLocationReorderQuantity: ").append(toIndentedString(itemLocationReorderQuantity)).append("\n");
    // The closing brace gets no trailing newline, so when this output is nested inside another
    // model's toString, only its inner lines are re-indented.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, indenting each line but the first. A value whose
    // toString is "a\nb" comes out as "a\n    b", which keeps its later lines aligned under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
