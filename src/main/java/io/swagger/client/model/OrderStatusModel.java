/*
 * Holds one status entry: a numeric id, a description and a list of OrderReasonCodeModel reasons,
 * each mapped to its JSON key by @SerializedName for Gson. Fluent methods assign a value and
 * return this, getters and setters give plain access, and the reasons list is created on the first
 * add. equals, hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderStatusModel {
  @SerializedName("OrderStatusId")
  private Integer orderStatusId = null;

  @SerializedName("OrderStatusDesc")
  private String orderStatusDesc = null;

  @SerializedName("Reasons")
  private List<OrderReasonCodeModel> reasons = null;

  public OrderStatusModel orderStatusId(Integer orderStatusId) {
    this.orderStatusId = orderStatusId;
    return this;
  }

   /**
   * Get orderStatusId
   * @return orderStatusId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderStatusId() {
    // The annotation marks this as required, yet it returns null until orderStatusId or
    // setOrderStatusId assigns a value.
    return orderStatusId;
  }

  public void setOrderStatusId(Integer orderStatusId) {
    this.orderStatusId = orderStatusId;
  }

  public OrderStatusModel orderStatusDesc(String orderStatusDesc) {
    this.orderStatusDesc = orderStatusDesc;
    return this;
  }

   /**
   * Get orderStatusDesc
   * @return orderStatusDesc
  **/
  @ApiModelProperty(value = "")
  public String getOrderStatusDesc() {
    return orderStatusDesc;
  }

  public void setOrderStatusDesc(String orderStatusDesc) {
    this.orderStatusDesc = orderStatusDesc;
  }

  public OrderStatusModel reasons(List<OrderReasonCodeModel> reasons) {
    this.reasons = reasons;
    return this;
  }

  /**
   * Creates an ArrayList on the first call on an unset list. Otherwise it appends to whatever list
   * reasons or setReasons stored, which is the caller's own object.
   */
  public OrderStatusModel addReasonsItem(OrderReasonCodeModel reasonsItem) {
    if (this.reasons == null) {
      this.reasons = new ArrayList<>();
    }
    this.reasons.add(reasonsItem);
    return this;
  }

   /**
   * Get reasons
   * @return reasons
  **/
  @ApiModelProperty(value = "")
  public List<OrderReasonCodeModel> getReasons() {
    // Returns the live list, not a copy, or null when no reasons were set or added.
    return reasons;
  }

  public void setReasons(List<OrderReasonCodeModel> reasons) {
    this.reasons = reasons;
  }


  /**
   * Two models are equal only when the id, description and reasons all match and the classes are
   * identical. Reasons compare in order and rely on the element type's own equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderStatusModel orderStatusModel = (OrderStatusModel) o;
    return Objects.equals(this.orderStatusId, orderStatusModel.orderStatusId) &&
        Objects.equals(this.orderStatusDesc, orderStatusModel.orderStatusDesc) &&
        Objects.equals(this.reasons, orderStatusModel.reasons);
  }

  @Override
  public int hashCode() {
    return Objects.hash(orderStatusId, orderStatusDesc, reasons);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderStatusModel {\n");
    
    sb.append("    orderStatusId: ").append(toIndentedString(orderStatusId)).append("\n");
    sb.append("    orderStatusDesc: ").append(toIndentedString(orderStatusDesc)).append("\n");
    // Each reason's multi-line text passes through toIndentedString, so nested blocks print
    // indented inside this one.
    sb.append("    reasons: ").append(toIndentedString(reasons)).append("\n");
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
