/*
 * Carries eight Gson-mapped values: an asset id and a track-by type id as Integers, three Integer
 * lists, a string value and two BigDecimal quantities. Every field starts null. Each one is set by
 * a chaining method that returns this or by a void setter. Each list can also be grown one item at
 * a time by its add...Item method, which creates an ArrayList on first use. equals, hashCode and
 * toString read all eight fields in the same order. No method validates values, so fields flagged
 * required can still be null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemTrackbyValue  {
  
  @SerializedName("AssetId")
  private Integer assetId = null;

  /**
   * Null until a list is set or the first item is added, and under equals a null list and an empty
   * list differ.
   */
  @SerializedName("LocationId")
  private List<Integer> locationId = null;

  @SerializedName("ContainerId")
  private List<Integer> containerId = null;

  @SerializedName("TrackbyId")
  private List<Integer> trackbyId = null;

  @SerializedName("TrackbyTypeId")
  private Integer trackbyTypeId = null;

  @SerializedName("TrackbyValue")
  private String trackbyValue = null;

  /**
   * BigDecimal keeps the scale of the number it was given, and that scale matters to equals below.
   */
  @SerializedName("Quantity")
  private BigDecimal quantity = null;

  @SerializedName("CheckedOutQuantity")
  private BigDecimal checkedOutQuantity = null;

  public ItemTrackbyValue assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  /**
   * Keeps the caller's list reference, so later addLocationIdItem calls append into that same list
   * and the caller sees them.
   */
  public ItemTrackbyValue locationId(List<Integer> locationId) {
    this.locationId = locationId;
    return this;
  }

  public ItemTrackbyValue addLocationIdItem(Integer locationIdItem) {
    // Creates the list on the first add. Later adds append in call order and keep duplicates, so
    // adding 5 twice gives [5, 5]. If the stored list is fixed-size or unmodifiable, such as one
    // from Arrays.asList, add throws UnsupportedOperationException.
    if (this.locationId == null) {
      this.locationId = new ArrayList<Integer>();
    }
    this.locationId.add(locationIdItem);
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getLocationId() {
    return locationId;
  }

  public void setLocationId(List<Integer> locationId) {
    this.locationId = locationId;
  }

  public ItemTrackbyValue containerId(List<Integer> containerId) {
    this.containerId = containerId;
    return this;
  }

  /**
   * Follows the same lazy creation and append rules as addLocationIdItem, including appending into
   * a list the caller set.
   */
  public ItemTrackbyValue addContainerIdItem(Integer containerIdItem) {
    if (this.containerId == null) {
      this.containerId = new ArrayList<Integer>();
    }
    this.containerId.add(containerIdItem);
    return this;
  }

   /**
   * Get containerId
   * @return containerId
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getContainerId() {
    return containerId;
  }

  public void setContainerId(List<Integer> containerId) {
    this.containerId = containerId;
  }

  public ItemTrackbyValue trackbyId(List<Integer> trackbyId) {
    this.trackbyId = trackbyId;
    return this;
  }

  /**
   * Follows the same lazy creation and append rules, so trackbyId keeps items in call order with
   * duplicates.
   */
  public ItemTrackbyValue addTrackbyIdItem(Integer trackbyIdItem) {
    if (this.trackbyId == null) {
      this.trackbyId = new ArrayList<Integer>();
    }
    this.trackbyId.add(trackbyIdItem);
    return this;
  }

   /**
   * Get trackbyId
   * @return trackbyId
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getTrackbyId() {
    return trackbyId;
  }

  public void setTrackbyId(List<Integer> trackbyId) {
    this.trackbyId = trackbyId;
  }

  public ItemTrackbyValue trackbyTypeId(Integer trackbyTypeId) {
    this.trackbyTypeId = trackbyTypeId;
    return this;
  }

   /**
   * Get trackbyTypeId
   * @return trackbyTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyTypeId() {
    return trackbyTypeId;
  }

  public void setTrackbyTypeId(Integer trackbyTypeId) {
    this.trackbyTypeId = trackbyTypeId;
  }

  public ItemTrackbyValue trackbyValue(String trackbyValue) {
    this.trackbyValue = trackbyValue;
    return this;
  }

   /**
   * Get trackbyValue
   * @return trackbyValue
  **/
  @ApiModelProperty(value = "")
  public String getTrackbyValue() {
    return trackbyValue;
  }

  public void setTrackbyValue(String trackbyValue) {
    this.trackbyValue = trackbyValue;
  }

  public ItemTrackbyValue quantity(BigDecimal quantity) {
    this.quantity = quantity;
    return this;
  }

   /**
   * Get quantity
   * @return quantity
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public ItemTrackbyValue checkedOutQuantity(BigDecimal checkedOutQuantity) {
    this.checkedOutQuantity = checkedOutQuantity;
    return this;
  }

   /**
   * Get checkedOutQuantity
   * @return checkedOutQuantity
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getCheckedOutQuantity() {
    return checkedOutQuantity;
  }

  public void setCheckedOutQuantity(BigDecimal checkedOutQuantity) {
    this.checkedOutQuantity = checkedOutQuantity;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemTrackbyValue itemTrackbyValue = (ItemTrackbyValue) o;
    // List comparison is order-sensitive, so [1, 2] and [2, 1] differ. BigDecimal.equals also
    // compares scale, so quantities 1.0 and 1.00 are not equal even though compareTo reports them
    // as equal.
    return Objects.equals(this.assetId, itemTrackbyValue.assetId) &&
        Objects.equals(this.locationId, itemTrackbyValue.locationId) &&
        Objects.equals(this.containerId, itemTrackbyValue.containerId) &&
        Objects.equals(this.trackbyId, itemTrackbyValue.trackbyId) &&
        Objects.equals(this.trackbyTypeId, itemTrackbyValue.trackbyTypeId) &&
        Objects.equals(this.trackbyValue, itemTrackbyValue.trackbyValue) &&
        Objects.equals(this.quantity, itemTrackbyValue.quantity) &&
        Objects.equals(this.checkedOutQuantity, itemTrackbyValue.checkedOutQuantity);
  }

  @Override
  public int hashCode() {
    // Covers the same fields that equals compares, so equal objects hash alike. Lists hash by
    // their elements in order.
    return Objects.hash(assetId, locationId, containerId, trackbyId, trackbyTypeId, trackbyValue, quantity, checkedOutQuantity);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemTrackbyValue {\n");
    
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    // List.toString prints [1, 2], while a null list prints as null through toIndentedString,
    // which tells it apart from an empty list's [].
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    trackbyTypeId: ").append(toIndentedString(trackbyTypeId)).append("\n");
    sb.append("    trackbyValue: ").append(toIndentedString(trackbyValue)).append("\n");
    // BigDecimal.toString can use exponent notation: a value with unscaled value 1 and scale -3
    // prints as 1E+3.
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    checkedOutQuantity: ").append(toIndentedString(checkedOutQuantity)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Every newline in a nested value is followed by four spaces, so multi-line output stays
    // indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
