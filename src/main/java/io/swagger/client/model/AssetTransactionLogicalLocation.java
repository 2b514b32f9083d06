/*
 * Carries the site, location and container ids of a transaction target as three Gson-mapped
 * Integer fields under capitalised JSON keys. All three are marked required in the API metadata,
 * yet each starts null and the setters accept null, so nothing here stops an incomplete object
 * from being serialized. toString prints each id on its own line through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The location and container a transaction moves stock to.
 */
public class AssetTransactionLogicalLocation {
  /**
   * Integer, so an absent key deserializes to null, which can be told apart from an id of 0.
   */
  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getContainerId() {
    return containerId;
  }

  public void setContainerId(Integer containerId) {
    this.containerId = containerId;
  }


  /**
   * A field that was never set prints as null, for example "siteId: null".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssetTransactionLogicalLocation {\n");
    
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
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
