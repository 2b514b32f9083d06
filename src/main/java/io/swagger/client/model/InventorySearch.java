/*
 * Gathers search criteria as Gson-mapped fields: three Integer ids, an Integer transType and a
 * string map of trackby values. transType is the only field that does not start null, so a fresh
 * object carries 0 for it while the ids stay null until they are set. putTrackbyItem creates the
 * map on first use and returns this, so trackby values can be chained; toString prints every
 * field, including the map in its own toString form.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;

/**
 * Search for stock or transactions by item, location, container and trackby values; also the
 * filter of the offline inventory search. TransType starts at 0 because the offline search
 * unboxes it.
 */
public class InventorySearch {
  @SerializedName("ItemId")
  private Integer itemId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("TransType")
  private Integer transType = 0;

  /**
   * The map stays null until setTrackby or the first putTrackbyItem call; under Gson's defaults, a
   * null map is omitted from the JSON while an empty one is written as {}.
   */
  @SerializedName("Trackby")
  private Map<String, String> trackby = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getItemId() {
    return itemId;
  }

  public void setItemId(Integer itemId) {
    this.itemId = itemId;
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
  public Integer getTransType() {
    return transType;
  }

  /**
   * This setter accepts null, which would remove the 0 default that unboxing callers depend on.
   */
  public void setTransType(Integer transType) {
    this.transType = transType;
  }

  @ApiModelProperty(value = "")
  public Map<String, String> getTrackby() {
    return trackby;
  }

  /**
   * The caller's map itself is stored, not a copy, so later putTrackbyItem calls change that same
   * map.
   */
  public void setTrackby(Map<String, String> trackby) {
    this.trackby = trackby;
  }

  /**
   * Example: new InventorySearch().putTrackbyItem("Lot", "A1").putTrackbyItem("Lot", "B2") leaves
   * a single entry, Lot=B2, because a repeated key replaces the earlier value in the HashMap.
   */
  public InventorySearch putTrackbyItem(String key, String trackbyItem) {
    if (this.trackby == null) {
      this.trackby = new HashMap<String, String>();
    }
    this.trackby.put(key, trackbyItem);
    return this;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventorySearch {\n");
    
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transType: ").append(toIndentedString(transType)).append("\n");
    sb.append("    trackby: ").append(toIndentedString(trackby)).append("\n");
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
