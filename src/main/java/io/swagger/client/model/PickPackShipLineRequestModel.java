/*
 * Groups one order line's Integer id with a list of per-location pick entries and two enum status
 * values, each bound by Gson to a JSON key. The list stays null until a whole list is set or
 * addPickLocationsItem adds the first entry, so readers of getPickLocations must handle null.
 * equals and hashCode compare the list element by element, delegating to
 * PickPackShipOrderLineItemRequestModel.equals.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PickPackShipLineRequestModel  {
  
  @SerializedName("OrderLineId")
  private Integer orderLineId = null;
  
  /**
   * Null and empty are distinct states: null means no list was ever set, and equals treats a null
   * list and an empty list as unequal.
   */
  @SerializedName("PickLocations")
  private List<PickPackShipOrderLineItemRequestModel> pickLocations = null;

  @SerializedName("OrderStatus")
  private OrderStatusEnum orderStatus = null;

  @SerializedName("OrderStatusReasonCode")
  private OrderStatusReasonCodeEnum orderStatusReasonCode = null;

 /**
   * Get orderLineId
   * @return orderLineId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineId() {
    return orderLineId;
  }
public PickPackShipLineRequestModel orderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
    return this;
}
  public void setOrderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
  }

 /**
   * Get pickLocations
   * @return pickLocations
  **/
  @ApiModelProperty(value = "")
  public List<PickPackShipOrderLineItemRequestModel> getPickLocations() {
    return pickLocations;
  }
/**
 * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
 * equals.
 */
public PickPackShipLineRequestModel pickLocations(List<PickPackShipOrderLineItemRequestModel> pickLocations) {
    this.pickLocations = pickLocations;
    return this;
}

  /**
   * Creates an ArrayList on first use, so addPickLocationsItem(a).addPickLocationsItem(b) on a
   * fresh object yields a two-element list in that order; if the stored list came from the setter
   * and cannot be modified, add throws UnsupportedOperationException.
   */
  public PickPackShipLineRequestModel addPickLocationsItem(PickPackShipOrderLineItemRequestModel pickLocationsItem) {
    if (this.pickLocations == null) {
      this.pickLocations = new ArrayList<PickPackShipOrderLineItemRequestModel>();
    }
    this.pickLocations.add(pickLocationsItem);
    return this;
  }

  public void setPickLocations(List<PickPackShipOrderLineItemRequestModel> pickLocations) {
    this.pickLocations = pickLocations;
  }

 /**
   * Get orderStatus
   * @return orderStatus
  **/
  @ApiModelProperty(value = "")
  public OrderStatusEnum getOrderStatus() {
    return orderStatus;
  }
public PickPackShipLineRequestModel orderStatus(OrderStatusEnum orderStatus) {
    this.orderStatus = orderStatus;
    return this;
}
  public void setOrderStatus(OrderStatusEnum orderStatus) {
    this.orderStatus = orderStatus;
  }

 /**
   * Get orderStatusReasonCode
   * @return orderStatusReasonCode
  **/
  @ApiModelProperty(value = "")
  public OrderStatusReasonCodeEnum getOrderStatusReasonCode() {
    return orderStatusReasonCode;
  }
public PickPackShipLineRequestModel orderStatusReasonCode(OrderStatusReasonCodeEnum orderStatusReasonCode) {
    this.orderStatusReasonCode = orderStatusReasonCode;
    return this;
}
  public void setOrderStatusReasonCode(OrderStatusReasonCodeEnum orderStatusReasonCode) {
    this.orderStatusReasonCode = orderStatusReasonCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PickPackShipLineRequestModel pickPackShipLineRequestModel = (PickPackShipLineRequestModel) o;
    // List.equals is order-sensitive, so the same pick entries in another order make two requests
    // unequal; the enum fields compare through Objects.equals, which also accepts two nulls.
    return Objects.equals(this.orderLineId, pickPackShipLineRequestModel.orderLineId) &&
        Objects.equals(this.pickLocations, pickPackShipLineRequestModel.pickLocations) &&
        Objects.equals(this.orderStatus, pickPackShipLineRequestModel.orderStatus) &&
        Objects.equals(this.orderStatusReasonCode, pickPackShipLineRequestModel.orderStatusReasonCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderLineId, pickLocations, orderStatus, orderStatusReasonCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PickPackShipLineRequestModel {\n");
    
    sb.append("    orderLineId: ").append(toIndentedString(orderLineId)).append("\n");
    // The list's own toString prints its elements in brackets, and toIndentedString then indents
    // the later lines of each element's multi-line text.
    sb.append("    pickLocations: ").append(toIndentedString(pickLocations)).append("\n");
    sb.append("    orderStatus: ").append(toIndentedString(orderStatus)).append("\n");
    sb.append("    orderStatusReasonCode: ").append(toIndentedString(orderStatusReasonCode)).append("\n");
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
    // Null becomes the text null; otherwise every newline gains four spaces, so "a\nb" becomes
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
