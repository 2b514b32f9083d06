/*
 * Pairs an order status reason code id with its text description as a record that Gson maps under
 * the SerializedName keys. Either field can be set with a setter or a chaining method, and equals,
 * hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * OrderReasonCodeModel
 */
public class OrderReasonCodeModel {
  /**
   * The id is documented as required and the description is not, but both start as null until set
   * or filled from JSON.
   */
  @SerializedName("OrderStatusReasonCodeId")
  private Integer orderStatusReasonCodeId = null;

  @SerializedName("OrderStatusReasonCodeDesc")
  private String orderStatusReasonCodeDesc = null;

  /**
   * Chaining form of the setter: assigns the id and returns this, so the description can be set in
   * the same expression.
   */
  public OrderReasonCodeModel orderStatusReasonCodeId(Integer orderStatusReasonCodeId) {
    this.orderStatusReasonCodeId = orderStatusReasonCodeId;
    return this;
  }

   /**
   * Get orderStatusReasonCodeId
   * @return orderStatusReasonCodeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderStatusReasonCodeId() {
    return orderStatusReasonCodeId;
  }

  public void setOrderStatusReasonCodeId(Integer orderStatusReasonCodeId) {
    this.orderStatusReasonCodeId = orderStatusReasonCodeId;
  }

  public OrderReasonCodeModel orderStatusReasonCodeDesc(String orderStatusReasonCodeDesc) {
    this.orderStatusReasonCodeDesc = orderStatusReasonCodeDesc;
    return this;
  }

   /**
   * Get orderStatusReasonCodeDesc
   * @return orderStatusReasonCodeDesc
  **/
  @ApiModelProperty(value = "")
  public String getOrderStatusReasonCodeDesc() {
    return orderStatusReasonCodeDesc;
  }

  public void setOrderStatusReasonCodeDesc(String orderStatusReasonCodeDesc) {
    this.orderStatusReasonCodeDesc = orderStatusReasonCodeDesc;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Exact class check: a subclass instance never matches.
      return false;
    }
    OrderReasonCodeModel orderReasonCodeModel = (OrderReasonCodeModel) o;
    // Two instances match only when both the id and the description match, where null equals null.
    return Objects.equals(this.orderStatusReasonCodeId, orderReasonCodeModel.orderStatusReasonCodeId) &&
        Objects.equals(this.orderStatusReasonCodeDesc, orderReasonCodeModel.orderStatusReasonCodeDesc);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return Objects.hash(orderStatusReasonCodeId, orderStatusReasonCodeDesc);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // With id 4 and description Damaged, this prints the header, "    orderStatusReasonCodeId: 4"
    // and "    orderStatusReasonCodeDesc: Damaged", then a closing brace.
    sb.append("class OrderReasonCodeModel {\n");
    
    sb.append("    orderStatusReasonCodeId: ").append(toIndentedString(orderStatusReasonCodeId)).append("\n");
    sb.append("    orderStatusReasonCodeDesc: ").append(toIndentedString(orderStatusReasonCodeDesc)).append("\n");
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
    // A description containing line breaks gets four spaces after each break, so its later lines
    // sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
