/*
 * Holds five location and site values that Gson maps to and from JSON by the keys in the
 * @SerializedName annotations, with a chaining method and a plain setter for each value. equals,
 * hashCode and toString all walk the same five fields, so a field added later must be added to
 * each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * LocationBasicModel
 */


public class LocationBasicModel {
  /**
   * locationId and siteId are marked required in their annotations, yet the fields start null and
   * no setter rejects null, so a required value may still be absent.
   */
  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  @SerializedName("LocationDescription")
  private String locationDescription = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SiteName")
  private String siteName = null;

  /**
   * Assigns the value and returns this, so calls such as locationId(1).siteId(2) can be chained;
   * the other four fields follow the same pattern.
   */
  public LocationBasicModel locationId(Integer locationId) {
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

  public LocationBasicModel locationCode(String locationCode) {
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

  public LocationBasicModel locationDescription(String locationDescription) {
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

  public LocationBasicModel siteId(Integer siteId) {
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

  public LocationBasicModel siteName(String siteName) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass values means only objects of exactly this class can be equal, and a null
    // argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LocationBasicModel locationBasicModel = (LocationBasicModel) o;
    // Each Objects.equals is null-safe, so two instances with the same fields unset compare equal.
    return Objects.equals(this.locationId, locationBasicModel.locationId) &&
        Objects.equals(this.locationCode, locationBasicModel.locationCode) &&
        Objects.equals(this.locationDescription, locationBasicModel.locationDescription) &&
        Objects.equals(this.siteId, locationBasicModel.siteId) &&
        Objects.equals(this.siteName, locationBasicModel.siteName);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, keeping equal instances on equal hashes.
    return Objects.hash(locationId, locationCode, locationDescription, siteId, siteName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class as a literal, so renaming the class does not change this text.
    sb.append("class LocationBasicModel {\n");
    
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline in a nested value, so its later lines line up under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
