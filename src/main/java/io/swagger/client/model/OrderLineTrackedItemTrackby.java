/*
 * Holds three integer ids and one string value as a record that Gson reads from and writes to JSON
 * under the capitalised keys in each SerializedName. Each field can be set with a plain setter or
 * with a same-named chaining method that returns this, so an instance can be built in one
 * expression. equals, hashCode and toString all read the same four fields, so a new field has to
 * be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * OrderLineTrackedItemTrackby
 */
public class OrderLineTrackedItemTrackby implements Serializable {
  /**
   * Starts as null and stays null when the JSON has no matching key; the getter is documented as
   * required, but nothing in this class enforces that.
   */
  @SerializedName("OrderLineTrackedItemId")
  private Integer orderLineTrackedItemId = null;

  @SerializedName("OrderLineItemTrackbyId")
  private Integer orderLineItemTrackbyId = null;

  @SerializedName("TrackbyValue")
  private String trackbyValue = null;

  @SerializedName("TrackbyTypeId")
  private Integer trackbyTypeId = null;

  /**
   * Chaining form of the setter: it assigns the value and returns this, so new
   * OrderLineTrackedItemTrackby().orderLineTrackedItemId(5).trackbyTypeId(2) builds a filled
   * instance in one expression.
   */
  public OrderLineTrackedItemTrackby orderLineTrackedItemId(Integer orderLineTrackedItemId) {
    this.orderLineTrackedItemId = orderLineTrackedItemId;
    return this;
  }

   /**
   * Get orderLineTrackedItemId
   * @return orderLineTrackedItemId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineTrackedItemId() {
    return orderLineTrackedItemId;
  }

  public void setOrderLineTrackedItemId(Integer orderLineTrackedItemId) {
    this.orderLineTrackedItemId = orderLineTrackedItemId;
  }

  public OrderLineTrackedItemTrackby orderLineItemTrackbyId(Integer orderLineItemTrackbyId) {
    this.orderLineItemTrackbyId = orderLineItemTrackbyId;
    return this;
  }

   /**
   * Get orderLineItemTrackbyId
   * @return orderLineItemTrackbyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineItemTrackbyId() {
    return orderLineItemTrackbyId;
  }

  public void setOrderLineItemTrackbyId(Integer orderLineItemTrackbyId) {
    this.orderLineItemTrackbyId = orderLineItemTrackbyId;
  }

  public OrderLineTrackedItemTrackby trackbyValue(String trackbyValue) {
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

  public OrderLineTrackedItemTrackby trackbyTypeId(Integer trackbyTypeId) {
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


  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut taken before any field is compared.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class rather than instanceof, so a subclass instance is
    // never equal to one of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderLineTrackedItemTrackby orderLineTrackedItemTrackby = (OrderLineTrackedItemTrackby) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal.
    return Objects.equals(this.orderLineTrackedItemId, orderLineTrackedItemTrackby.orderLineTrackedItemId) &&
        Objects.equals(this.orderLineItemTrackbyId, orderLineTrackedItemTrackby.orderLineItemTrackbyId) &&
        Objects.equals(this.trackbyValue, orderLineTrackedItemTrackby.trackbyValue) &&
        Objects.equals(this.trackbyTypeId, orderLineTrackedItemTrackby.trackbyTypeId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal instances land in the same bucket
    // when used in sets or as map keys.
    return Objects.hash(orderLineTrackedItemId, orderLineItemTrackbyId, trackbyValue, trackbyTypeId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints one field per line; with only trackbyValue set to A, the output is the header line,
    // then "    trackbyValue: A", with the other three fields shown as null.
    sb.append("class OrderLineTrackedItemTrackby {\n");
    
    sb.append("    orderLineTrackedItemId: ").append(toIndentedString(orderLineTrackedItemId)).append("\n");
    sb.append("    orderLineItemTrackbyId: ").append(toIndentedString(orderLineItemTrackbyId)).append("\n");
    sb.append("    trackbyValue: ").append(toIndentedString(trackbyValue)).append("\n");
    sb.append("    trackbyTypeId: ").append(toIndentedString(trackbyTypeId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Pads every line after the first with four spaces, so a nested value that prints as the two
    // lines a and b lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
