/*
 * Carries a pick or unpick request for one order: the order id, the order status to set, an
 * optional record source and reason code, and the lines to process. Gson maps each field to its
 * PascalCase key, and OrderStatusEnum's own adapter writes the status as its number, so Open goes
 * out as 2. Callers can set the whole line list or append one line at a time with
 * addPickLinesItem, which returns the model for chaining.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Request to pick or unpick lines of a pick order.
 */
public class PickPackShipRequestModel {
  @SerializedName("OrderId")
  private Integer orderId = null;

  /**
   * Written and read as a number through OrderStatusEnum's adapter; a number with no matching
   * constant is read back as null.
   */
  @SerializedName("OrderStatus")
  private OrderStatusEnum orderStatus = null;

  @SerializedName("RecordSource")
  private String recordSource = null;

  @SerializedName("OrderStatusReasonCode")
  private OrderStatusReasonCodeEnum orderStatusReasonCode = null;

  @SerializedName("PickLines")
  private List<PickPackShipLineRequestModel> pickLines = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  @ApiModelProperty(required = true, value = "")
  public OrderStatusEnum getOrderStatus() {
    return orderStatus;
  }

  public void setOrderStatus(OrderStatusEnum orderStatus) {
    this.orderStatus = orderStatus;
  }

  @ApiModelProperty(value = "")
  public String getRecordSource() {
    return recordSource;
  }

  public void setRecordSource(String recordSource) {
    this.recordSource = recordSource;
  }

  @ApiModelProperty(value = "")
  public OrderStatusReasonCodeEnum getOrderStatusReasonCode() {
    return orderStatusReasonCode;
  }

  public void setOrderStatusReasonCode(OrderStatusReasonCodeEnum orderStatusReasonCode) {
    this.orderStatusReasonCode = orderStatusReasonCode;
  }

  @ApiModelProperty(value = "")
  public List<PickPackShipLineRequestModel> getPickLines() {
    return pickLines;
  }

  public void setPickLines(List<PickPackShipLineRequestModel> pickLines) {
    this.pickLines = pickLines;
  }

  /**
   * Creates the list on first use, so callers need not call setPickLines first. If setPickLines
   * stored a caller's list, the item is appended to that same list object, so the caller sees the
   * change too.
   */
  public PickPackShipRequestModel addPickLinesItem(PickPackShipLineRequestModel pickLinesItem) {
    if (this.pickLines == null) {
      this.pickLines = new ArrayList<PickPackShipLineRequestModel>();
    }
    this.pickLines.add(pickLinesItem);
    return this;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PickPackShipRequestModel {\n");
    
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    // Prints the status number, not its name, because OrderStatusEnum.toString returns the value.
    sb.append("    orderStatus: ").append(toIndentedString(orderStatus)).append("\n");
    sb.append("    recordSource: ").append(toIndentedString(recordSource)).append("\n");
    sb.append("    orderStatusReasonCode: ").append(toIndentedString(orderStatusReasonCode)).append("\n");
    sb.append("    pickLines: ").append(toIndentedString(pickLines)).append("\n");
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
