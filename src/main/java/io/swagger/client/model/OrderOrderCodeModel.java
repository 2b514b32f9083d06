/*
 * Links one order id to one order code id, with its own id and a record status, as a record that
 * Gson exchanges as JSON under the SerializedName keys. Each field has a setter and a chaining
 * method returning this. equals, hashCode and toString all read the same four fields, so a new
 * field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * OrderOrderCodeModel
 */
public class OrderOrderCodeModel {
  /**
   * All four fields are documented as required, yet each starts as null and stays null when its
   * JSON key is absent.
   */
  @SerializedName("OrderOrderCodeId")
  private Integer orderOrderCodeId = null;

  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("OrderCodeId")
  private Integer orderCodeId = null;

  /**
   * Equality, hashing and printing of this field are delegated to WtDatabaseRecordStatus's own
   * equals, hashCode and toString through the methods below.
   */
  @SerializedName("RecordStatus")
  private WtDatabaseRecordStatus recordStatus = null;

  public OrderOrderCodeModel orderOrderCodeId(Integer orderOrderCodeId) {
    this.orderOrderCodeId = orderOrderCodeId;
    return this;
  }

   /**
   * Get orderOrderCodeId
   * @return orderOrderCodeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderOrderCodeId() {
    return orderOrderCodeId;
  }

  public void setOrderOrderCodeId(Integer orderOrderCodeId) {
    this.orderOrderCodeId = orderOrderCodeId;
  }

  /**
   * Chaining form of the setter, e.g. new OrderOrderCodeModel().orderId(10).orderCodeId(3) sets
   * both ids on one instance.
   */
  public OrderOrderCodeModel orderId(Integer orderId) {
    this.orderId = orderId;
    return this;
  }

   /**
   * Get orderId
   * @return orderId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderId() {
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public OrderOrderCodeModel orderCodeId(Integer orderCodeId) {
    this.orderCodeId = orderCodeId;
    return this;
  }

   /**
   * Get orderCodeId
   * @return orderCodeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderCodeId() {
    return orderCodeId;
  }

  public void setOrderCodeId(Integer orderCodeId) {
    this.orderCodeId = orderCodeId;
  }

  public OrderOrderCodeModel recordStatus(WtDatabaseRecordStatus recordStatus) {
    this.recordStatus = recordStatus;
    return this;
  }

   /**
   * Get recordStatus
   * @return recordStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public WtDatabaseRecordStatus getRecordStatus() {
    return recordStatus;
  }

  public void setRecordStatus(WtDatabaseRecordStatus recordStatus) {
    this.recordStatus = recordStatus;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Exact class check: a subclass instance is never equal to this class's instances.
      return false;
    }
    OrderOrderCodeModel orderOrderCodeModel = (OrderOrderCodeModel) o;
    // Each field is compared null-safely, so fields left null on both sides count as equal.
    return Objects.equals(this.orderOrderCodeId, orderOrderCodeModel.orderOrderCodeId) &&
        Objects.equals(this.orderId, orderOrderCodeModel.orderId) &&
        Objects.equals(this.orderCodeId, orderOrderCodeModel.orderCodeId) &&
        Objects.equals(this.recordStatus, orderOrderCodeModel.recordStatus);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, keeping equal instances on equal hashes.
    return Objects.hash(orderOrderCodeId, orderId, orderCodeId, recordStatus);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderOrderCodeModel {\n");
    
    sb.append("    orderOrderCodeId: ").append(toIndentedString(orderOrderCodeId)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    orderCodeId: ").append(toIndentedString(orderCodeId)).append("\n");
    // recordStatus also passes through toIndentedString, so if its toString spans several lines
    // they are indented under this label.
    sb.append("    recordStatus: ").append(toIndentedString(recordStatus)).append("\n");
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
    // Adds four spaces after each line break so nested multi-line values stay aligned; a null
    // value printed above as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
