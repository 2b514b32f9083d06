/*
 * Holds one site and location pair with its stock quantity, as Gson binds it from JSON and back.
 * Each private field carries a @SerializedName key, so Gson reads and writes the capitalised JSON
 * names while the getters and setters give Java access. toString lists all five fields through
 * toIndentedString. Nothing is validated: every field starts null and stays null when its key is
 * absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * A primary location of an item and the quantity there.
 */
public class LocationQtyModel {
  /**
   * Boxed Integer rather than int, so an absent key stays null, and unboxing that null into an int
   * throws NullPointerException.
   */
  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SiteName")
  private String siteName = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  /**
   * Gson builds the BigDecimal from the number's text, so 2.50 keeps scale 2 and prints as 2.50
   * rather than 2.5.
   */
  @SerializedName("Quantity")
  private BigDecimal quantity = null;

  /**
   * The required flag only documents the API; Gson does not check it, so this getter can still
   * return null.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  @ApiModelProperty(value = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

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

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationQtyModel {\n");
    
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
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
