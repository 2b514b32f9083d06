/*
 * Describes one tracked quantity of an order line: its own id, the owning line's id, a decimal
 * quantity and its list of trackby entries, mapped by Gson to the JSON keys in the annotations.
 * Because it implements Serializable, Java serialization of an instance also writes the trackbys
 * list and each of its elements, so at run time those must be serializable as well. toString
 * prints all four fields for logging.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A tracked quantity of an order line with its trackby values.
 */
public class OrderLineTrackedItem implements Serializable {
  @SerializedName("OrderLineTrackedItemId")
  private Integer orderLineTrackedItemId = null;

  @SerializedName("OrderLineId")
  private Integer orderLineId = null;

  /**
   * BigDecimal keeps the quantity exact, so a fractional value such as 2.5 is not rounded through
   * a binary float.
   */
  @SerializedName("Quantity")
  private BigDecimal quantity = null;

  @SerializedName("Trackbys")
  private List<OrderLineTrackedItemTrackby> trackbys = null;

  /**
   * required = true is Swagger metadata only; the setter still accepts null and nothing in this
   * class checks it.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineTrackedItemId() {
    return orderLineTrackedItemId;
  }

  public void setOrderLineTrackedItemId(Integer orderLineTrackedItemId) {
    this.orderLineTrackedItemId = orderLineTrackedItemId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineId() {
    return orderLineId;
  }

  public void setOrderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  @ApiModelProperty(value = "")
  public List<OrderLineTrackedItemTrackby> getTrackbys() {
    return trackbys;
  }

  public void setTrackbys(List<OrderLineTrackedItemTrackby> trackbys) {
    this.trackbys = trackbys;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderLineTrackedItem {\n");
    
    sb.append("    orderLineTrackedItemId: ").append(toIndentedString(orderLineTrackedItemId)).append("\n");
    sb.append("    orderLineId: ").append(toIndentedString(orderLineId)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    // List.toString yields text like [a, b], and any multi-line element text is then indented by
    // toIndentedString.
    sb.append("    trackbys: ").append(toIndentedString(trackbys)).append("\n");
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
