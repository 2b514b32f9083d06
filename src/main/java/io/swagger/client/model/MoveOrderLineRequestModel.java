/*
 * Describes a request to move one order line, identified by orderLineId, with an optional order
 * status and reason code and a list of MoveLineLocationRequestModel entries, each a single
 * quantity move. Gson maps the fields to JSON through the SerializedName keys and nests each list
 * entry as an object. The list can be replaced whole or built one entry at a time with
 * addMoveLocationsItem, which creates it on first use. equals, hashCode and toString delegate to
 * the nested entries, so their values decide the outcome.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoveOrderLineRequestModel {
  
  @SerializedName("OrderLineId")
  private Integer orderLineId = null;

  @SerializedName("OrderStatus")
  private OrderStatusEnum orderStatus = null;

  @SerializedName("OrderStatusReasonCode")
  private OrderStatusReasonCodeEnum orderStatusReasonCode = null;

  /**
   * Null until it is assigned or until addMoveLocationsItem runs; the getter returns this same
   * list, so adding through it also changes the request.
   */
  @SerializedName("MoveLocations")
  private List<MoveLineLocationRequestModel> moveLocations = null;

  public MoveOrderLineRequestModel orderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineId() {
    return orderLineId;
  }

  public void setOrderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
  }

  public MoveOrderLineRequestModel orderStatus(OrderStatusEnum orderStatus) {
    this.orderStatus = orderStatus;
    return this;
  }

  @ApiModelProperty(value = "")
  public OrderStatusEnum getOrderStatus() {
    return orderStatus;
  }

  public void setOrderStatus(OrderStatusEnum orderStatus) {
    this.orderStatus = orderStatus;
  }

  public MoveOrderLineRequestModel orderStatusReasonCode(OrderStatusReasonCodeEnum orderStatusReasonCode) {
    this.orderStatusReasonCode = orderStatusReasonCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public OrderStatusReasonCodeEnum getOrderStatusReasonCode() {
    return orderStatusReasonCode;
  }

  public void setOrderStatusReasonCode(OrderStatusReasonCodeEnum orderStatusReasonCode) {
    this.orderStatusReasonCode = orderStatusReasonCode;
  }

  /**
   * Keeps the caller's list rather than copying it; if that list is fixed-size, such as one from
   * Arrays.asList, a later addMoveLocationsItem throws UnsupportedOperationException.
   */
  public MoveOrderLineRequestModel moveLocations(List<MoveLineLocationRequestModel> moveLocations) {
    this.moveLocations = moveLocations;
    return this;
  }

  /**
   * Creates an ArrayList on first use and appends, keeping insertion order. Duplicates and null
   * entries are kept, so adding the same entry twice records it twice.
   */
  public MoveOrderLineRequestModel addMoveLocationsItem(MoveLineLocationRequestModel moveLocationsItem) {
    if (this.moveLocations == null) {
      this.moveLocations = new ArrayList<>();
    }
    this.moveLocations.add(moveLocationsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<MoveLineLocationRequestModel> getMoveLocations() {
    return moveLocations;
  }

  public void setMoveLocations(List<MoveLineLocationRequestModel> moveLocations) {
    this.moveLocations = moveLocations;
  }


  /**
   * List equality is order-sensitive and calls MoveLineLocationRequestModel.equals for each
   * element, so the same two moves in swapped order make the requests unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MoveOrderLineRequestModel moveOrderLineRequestModel = (MoveOrderLineRequestModel) o;
    return Objects.equals(this.orderLineId, moveOrderLineRequestModel.orderLineId) &&
        Objects.equals(this.orderStatus, moveOrderLineRequestModel.orderStatus) &&
        Objects.equals(this.orderStatusReasonCode, moveOrderLineRequestModel.orderStatusReasonCode) &&
        Objects.equals(this.moveLocations, moveOrderLineRequestModel.moveLocations);
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderLineId, orderStatus, orderStatusReasonCode, moveLocations);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoveOrderLineRequestModel {\n");
    
    sb.append("    orderLineId: ").append(toIndentedString(orderLineId)).append("\n");
    sb.append("    orderStatus: ").append(toIndentedString(orderStatus)).append("\n");
    sb.append("    orderStatusReasonCode: ").append(toIndentedString(orderStatusReasonCode)).append("\n");
    // The list prints as [...] containing each entry's multi-line toString; toIndentedString then
    // indents every following line by four spaces so the nested entries sit under moveLocations.
    sb.append("    moveLocations: ").append(toIndentedString(moveLocations)).append("\n");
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
