/*
 * Describes one portion of a received purchase order line: the decimal quantity, the location and
 * container it goes into, and a map of trackby values. Gson writes the map under the key
 * TrackbyValue as a JSON object whose keys and values are both strings. Setters store values as
 * given, so fields marked required in @ApiModelProperty can still be left null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The quantity of an order line received into one location and container, with its trackby
 * values.
 */
public class PoReceiptOrderLineItemRequestModel {
  @SerializedName("QuantityReceived")
  private BigDecimal quantityReceived = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  /**
   * The setter stores the caller's own map object, not a copy, so later changes to that map show
   * up in this request.
   */
  @SerializedName("TrackbyValue")
  private Map<String, String> trackbyValue = null;

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityReceived() {
    return quantityReceived;
  }

  public void setQuantityReceived(BigDecimal quantityReceived) {
    this.quantityReceived = quantityReceived;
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

  @ApiModelProperty(value = "")
  public Map<String, String> getTrackbyValue() {
    return trackbyValue;
  }

  public void setTrackbyValue(Map<String, String> trackbyValue) {
    this.trackbyValue = trackbyValue;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PoReceiptOrderLineItemRequestModel {\n");
    
    sb.append("    quantityReceived: ").append(toIndentedString(quantityReceived)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    // Map.toString gives text like {key=value, ...}, with entries in whatever order the map
    // implementation passed in iterates them.
    sb.append("    trackbyValue: ").append(toIndentedString(trackbyValue)).append("\n");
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
