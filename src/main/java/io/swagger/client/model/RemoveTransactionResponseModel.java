/*
 * Describes one remove transaction the server reports: the asset id, the location, container and
 * trackby ids it came from, and the decimal quantity removed. Gson fills each field from its
 * PascalCase key, and a key missing from the reply leaves the field null even though
 * @ApiModelProperty marks all five as required. toString prints every field for logging.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * A remove transaction the server made: where from and how much.
 */
public class RemoveTransactionResponseModel {
  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  /**
   * BigDecimal keeps the removed quantity exact; compare values with compareTo, since equals also
   * compares scale and treats 1.0 and 1.00 as different.
   */
  @SerializedName("QuantityRemoved")
  private BigDecimal quantityRemoved = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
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

  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyId() {
    return trackbyId;
  }

  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }

  /**
   * Nothing here rejects a null, zero or negative quantity; the value is whatever the reply held.
   */
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityRemoved() {
    return quantityRemoved;
  }

  public void setQuantityRemoved(BigDecimal quantityRemoved) {
    this.quantityRemoved = quantityRemoved;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoveTransactionResponseModel {\n");
    
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    quantityRemoved: ").append(toIndentedString(quantityRemoved)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as null, which is how a key missing from the reply shows up in a log.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
