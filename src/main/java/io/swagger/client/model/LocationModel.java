/*
 * Maps a location's id, code, description, site id and record status to Gson fields under
 * capitalised JSON keys. locationId, siteId and locationRecordStatus are marked required in the
 * API metadata, while code and description are optional strings. Every field starts null, and the
 * setters store whatever they are given. toString lists the five fields one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A location, sent to create one and returned with its new id.
 */
public class LocationModel {
  /**
   * Integer, so an unset id stays null rather than passing for id 0.
   */
  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  @SerializedName("LocationDescription")
  private String locationDescription = null;

  /**
   * The location is tied to a site by id only; no site object is embedded.
   */
  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * The status is a bare Integer; no enum in this class names its values.
   */
  @SerializedName("LocationRecordStatus")
  private Integer locationRecordStatus = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  @ApiModelProperty(value = "")
  public String getLocationCode() {
    return locationCode;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  @ApiModelProperty(value = "")
  public String getLocationDescription() {
    return locationDescription;
  }

  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getLocationRecordStatus() {
    return locationRecordStatus;
  }

  public void setLocationRecordStatus(Integer locationRecordStatus) {
    this.locationRecordStatus = locationRecordStatus;
  }


  /**
   * Example: locationCode "A-01" with siteId 2 and the other fields unset prints those two values
   * and three null lines.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationModel {\n");
    
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    locationDescription: ").append(toIndentedString(locationDescription)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    locationRecordStatus: ").append(toIndentedString(locationRecordStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
