/*
 * Holds the body of a move-order request as a mutable bean that Gson maps to and from JSON through
 * the PascalCase key in each @SerializedName. Each field has a plain getter, a void setter and a
 * fluent setter that returns this so calls can be chained, and addMoveLinesItem builds the line
 * list one entry at a time. equals, hashCode and toString each name all five fields explicitly, so
 * a field added later must be added to all three to keep them in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoveOrderRequestModel {
    /**
     * With only the implicit no-argument constructor, every field starts null and stays so until a
     * setter or Gson fills it; the required flag on getOrderId only describes the property for API
     * documentation, and nothing in this class checks it.
     */
    @SerializedName("OrderId")
    private Integer orderId = null;

    @SerializedName("OrderStatus")
    private OrderStatusEnum orderStatus = null;

    @SerializedName("RecordSource")
    private String recordSource = null;

    @SerializedName("OrderStatusReasonCode")
    private OrderStatusReasonCodeEnum orderStatusReasonCode = null;

    @SerializedName("MoveLines")
    private List<MoveOrderLineRequestModel> moveLines = null;

    /**
     * OrderId
     * @return orderId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public MoveOrderRequestModel orderId(Integer orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * OrderStatus
     * @return orderStatus
    **/
    @ApiModelProperty(value = "")
    public OrderStatusEnum getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatusEnum orderStatus) {
        this.orderStatus = orderStatus;
    }

    public MoveOrderRequestModel orderStatus(OrderStatusEnum orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    /**
     * RecordSource
     * @return recordSource
    **/
    @ApiModelProperty(value = "")
    public String getRecordSource() {
        return recordSource;
    }

    public void setRecordSource(String recordSource) {
        this.recordSource = recordSource;
    }

    public MoveOrderRequestModel recordSource(String recordSource) {
        this.recordSource = recordSource;
        return this;
    }

    /**
     * OrderStatusReasonCode
     * @return orderStatusReasonCode
    **/
    @ApiModelProperty(value = "")
    public OrderStatusReasonCodeEnum getOrderStatusReasonCode() {
        return orderStatusReasonCode;
    }

    public void setOrderStatusReasonCode(OrderStatusReasonCodeEnum orderStatusReasonCode) {
        this.orderStatusReasonCode = orderStatusReasonCode;
    }

    public MoveOrderRequestModel orderStatusReasonCode(OrderStatusReasonCodeEnum orderStatusReasonCode) {
        this.orderStatusReasonCode = orderStatusReasonCode;
        return this;
    }

    /**
     * MoveLines
     * @return moveLines
    **/
    @ApiModelProperty(value = "")
    public List<MoveOrderLineRequestModel> getMoveLines() {
        return moveLines;
    }

    /**
     * setMoveLines and moveLines both keep the caller's list reference rather than a copy, so
     * changes the caller makes to that list show up in this request, and addMoveLinesItem appends
     * to it in place.
     */
    public void setMoveLines(List<MoveOrderLineRequestModel> moveLines) {
        this.moveLines = moveLines;
    }

    public MoveOrderRequestModel moveLines(List<MoveOrderLineRequestModel> moveLines) {
        this.moveLines = moveLines;
        return this;
    }

    public MoveOrderRequestModel addMoveLinesItem(MoveOrderLineRequestModel moveLinesItem) {
        // Creates the list on first use so items can be added without a prior setMoveLines call;
        // after that each call appends to the end, so lines keep their call order and duplicates
        // are kept.
        if (this.moveLines == null) {
            this.moveLines = new ArrayList<MoveOrderLineRequestModel>();
        }
        this.moveLines.add(moveLinesItem);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MoveOrderRequestModel moveOrderRequestModel = (MoveOrderRequestModel) o;
        // Objects.equals treats two nulls as equal, and moveLines goes through List.equals, so two
        // requests match only when their lines are equal element by element in the same order.
        return Objects.equals(orderId, moveOrderRequestModel.orderId) &&
            Objects.equals(orderStatus, moveOrderRequestModel.orderStatus) &&
            Objects.equals(recordSource, moveOrderRequestModel.recordSource) &&
            Objects.equals(orderStatusReasonCode, moveOrderRequestModel.orderStatusReasonCode) &&
            Objects.equals(moveLines, moveOrderRequestModel.moveLines);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal requests always give equal hash
        // codes.
        return Objects.hash(orderId, orderStatus, recordSource, orderStatusReasonCode, moveLines);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MoveOrderRequestModel {\n");
        
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    orderStatus: ").append(toIndentedString(orderStatus)).append("\n");
        sb.append("    recordSource: ").append(toIndentedString(recordSource)).append("\n");
        sb.append("    orderStatusReasonCode: ").append(toIndentedString(orderStatusReasonCode)).append("\n");
        sb.append("    moveLines: ").append(toIndentedString(moveLines)).append("\n");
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
        // Indents every line after the first by four spaces so that a nested model's multi-line
        // toString output, such as a line inside moveLines, sits one level under its field label;
        // a null value prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
