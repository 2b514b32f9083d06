/*
 * Describes one pick entry: two BigDecimal quantities, Integer location and container values, and
 * a string map, plus four more fields reached only through plain getters and setters. The first
 * five are bound by Gson to capitalized JSON keys and take part in equals, hashCode and toString.
 * The last four carry no @SerializedName and are left out of all three methods.
 * PickPackShipLineRequestModel holds a list of these, so its equality depends on this class's
 * equals.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PickPackShipOrderLineItemRequestModel  {
  
  /**
   * BigDecimal equality counts scale, so quantities of 1.0 and 1.00 make two items unequal under
   * equals even though the amounts match; use compareTo when only the amount matters.
   */
  @SerializedName("QuantityReceived")
  private BigDecimal quantityReceived = null;
  
  @SerializedName("QuantityRequested")
  private BigDecimal quantityRequested = null;
  
  @SerializedName("LocationId")
  private Integer locationId = null;
  
  @SerializedName("ContainerId")
  private Integer containerId = null;
  
  /**
   * Keys and values are free-form strings; the map stays null until putTrackbyValueItem creates it
   * or the setter replaces it whole.
   */
  @SerializedName("TrackbyValue")
  private Map<String, String> trackbyValue = null;
  
  private Integer trackById = null;
  
  private Integer assetId = null;
  
  private String userNotes = null;
  
  private Integer subItemOrderLineId = null;

 /**
   * Get quantityReceived
   * @return quantityReceived
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityReceived() {
    return quantityReceived;
  }
public PickPackShipOrderLineItemRequestModel quantityReceived(BigDecimal quantityReceived) {
    this.quantityReceived = quantityReceived;
    return this;
}
  public void setQuantityReceived(BigDecimal quantityReceived) {
    this.quantityReceived = quantityReceived;
  }

 /**
   * Get quantityRequested
   * @return quantityRequested
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityRequested() {
    return quantityRequested;
  }
public PickPackShipOrderLineItemRequestModel quantityRequested(BigDecimal quantityRequested) {
    this.quantityRequested = quantityRequested;
    return this;
}
  public void setQuantityRequested(BigDecimal quantityRequested) {
    this.quantityRequested = quantityRequested;
  }

 /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    return locationId;
  }
public PickPackShipOrderLineItemRequestModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
}
  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

 /**
   * Get containerId
   * @return containerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getContainerId() {
    return containerId;
  }
public PickPackShipOrderLineItemRequestModel containerId(Integer containerId) {
    this.containerId = containerId;
    return this;
}
  public void setContainerId(Integer containerId) {
    this.containerId = containerId;
  }

 /**
   * Get trackbyValue
   * @return trackbyValue
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackbyValue() {
    return trackbyValue;
  }
public PickPackShipOrderLineItemRequestModel trackbyValue(Map<String, String> trackbyValue) {
    this.trackbyValue = trackbyValue;
    return this;
}

  /**
   * A HashMap is made on the first put; putting an existing key replaces its value, e.g.
   * put("k","1") then put("k","2") leaves one entry, "k"="2".
   */
  public PickPackShipOrderLineItemRequestModel putTrackbyValueItem(String key, String trackbyValueItem) {
    if (this.trackbyValue == null) {
      this.trackbyValue = new HashMap<String, String>();
    }
    this.trackbyValue.put(key, trackbyValueItem);
    return this;
  }

  public void setTrackbyValue(Map<String, String> trackbyValue) {
    this.trackbyValue = trackbyValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PickPackShipOrderLineItemRequestModel pickPackShipOrderLineItemRequestModel = (PickPackShipOrderLineItemRequestModel) o;
    // Map.equals ignores insertion order, so two items whose maps hold the same pairs match;
    // trackById, assetId, userNotes and subItemOrderLineId are not compared, so items that differ
    // only in those fields are equal.
    return Objects.equals(this.quantityReceived, pickPackShipOrderLineItemRequestModel.quantityReceived) &&
        Objects.equals(this.quantityRequested, pickPackShipOrderLineItemRequestModel.quantityRequested) &&
        Objects.equals(this.locationId, pickPackShipOrderLineItemRequestModel.locationId) &&
        Objects.equals(this.containerId, pickPackShipOrderLineItemRequestModel.containerId) &&
        Objects.equals(this.trackbyValue, pickPackShipOrderLineItemRequestModel.trackbyValue);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the five fields equals checks, so equal objects always get the same hash.
    return Objects.hash(quantityReceived, quantityRequested, locationId, containerId, trackbyValue);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PickPackShipOrderLineItemRequestModel {\n");
    
    sb.append("    quantityReceived: ").append(toIndentedString(quantityReceived)).append("\n");
    sb.append("    quantityRequested: ").append(toIndentedString(quantityRequested)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    // A HashMap prints as {key=value, ...} with no guaranteed entry order, so the printed text of
    // two equal items may differ.
    sb.append("    trackbyValue: ").append(toIndentedString(trackbyValue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Same four-space indentation as the other models: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

/**
 * These four accessors have no fluent counterparts, so chained building covers only the first five
 * fields.
 */
public Integer getTrackById() {
	return trackById;
}

public void setTrackById(Integer trackById) {
	this.trackById = trackById;
}

public Integer getAssetId() {
	return assetId;
}

public void setAssetId(Integer assetId) {
	this.assetId = assetId;
}

	public String getUserNotes() {
		return userNotes;
	}
	
	public void setUserNotes(String userNotes) {
		this.userNotes = userNotes;
	}

	public Integer getSubItemOrderLineId() {
		return subItemOrderLineId;
	}

	public void setSubItemOrderLineId(Integer subItemOrderLineId) {
		this.subItemOrderLineId = subItemOrderLineId;
	}

}
