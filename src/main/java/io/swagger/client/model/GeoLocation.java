/*
 * Records where a transaction happened as four BigDecimal values under capitalised JSON keys:
 * latitude, longitude, altitude and accuracy. BigDecimal keeps the decimal digits read from the
 * JSON exactly, instead of rounding them through a binary double. All four are marked required in
 * the API metadata, but each starts null and nothing here checks ranges, such as latitude lying
 * between -90 and 90. toString prints them one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * Where a transaction was made.
 */
public class GeoLocation {
  /**
   * No unit or datum is stored with these values; they pass through as given.
   */
  @SerializedName("Latitude")
  private BigDecimal latitude = null;

  @SerializedName("Longitude")
  private BigDecimal longitude = null;

  @SerializedName("Altitude")
  private BigDecimal altitude = null;

  @SerializedName("Accuracy")
  private BigDecimal accuracy = null;

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getLatitude() {
    return latitude;
  }

  public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getLongitude() {
    return longitude;
  }

  public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAltitude() {
    return altitude;
  }

  public void setAltitude(BigDecimal altitude) {
    this.altitude = altitude;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAccuracy() {
    return accuracy;
  }

  public void setAccuracy(BigDecimal accuracy) {
    this.accuracy = accuracy;
  }


  /**
   * BigDecimal.toString can print some values in exponent form, for example 1E+2.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeoLocation {\n");
    
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    altitude: ").append(toIndentedString(altitude)).append("\n");
    sb.append("    accuracy: ").append(toIndentedString(accuracy)).append("\n");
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
