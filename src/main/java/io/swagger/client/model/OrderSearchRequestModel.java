/*
 * Holds the criteria for an order search as a mutable object that Gson converts to and from JSON,
 * with each field bound to the capitalized key in its @SerializedName. Every field starts as null,
 * so a criterion that is never set stays null in Java, and Gson by default leaves null fields out
 * of the JSON unless serializeNulls is on. Each property has a fluent method that assigns the
 * value and returns this for chaining, plus a plain getter and setter. The two list properties
 * also have an add method that creates the list on first use. equals, hashCode and toString all
 * cover the same seventeen fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class OrderSearchRequestModel {
  /**
   * Gson reads and writes the key named in the annotation, not the Java field name. Renaming the
   * field leaves the JSON unchanged, but editing the string changes which key is matched.
   */
  @SerializedName("OrderType")
  private OrderTypeEnum orderType = null;

  /**
   * Stored by reference exactly as passed to otherOrderTypes or setOtherOrderTypes. Later changes
   * the caller makes to that list show up here and in equals and hashCode.
   */
  @SerializedName("OtherOrderTypes")
  private List<OrderTypeEnum> otherOrderTypes = null;

  /**
   * OffsetDateTime.equals compares both the local date-time and the offset. Two values for the
   * same instant with different offsets therefore make two models unequal.
   */
  @SerializedName("DueDate")
  private OffsetDateTime dueDate = null;

  @SerializedName("OrderTypeText")
  private String orderTypeText = null;

  /**
   * Boxed Integer, so "not set" (null) stays distinct from 0. The other Integer fields and the
   * Boolean isDropShip work the same way.
   */
  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("OrderNumber")
  private String orderNumber = null;

  /**
   * Holds a list of statuses rather than a single one. It follows the same reference and
   * lazy-creation rules as otherOrderTypes.
   */
  @SerializedName("OrderStatus")
  private List<OrderStatusEnum> orderStatus = null;

  @SerializedName("OrderStatusText")
  private String orderStatusText = null;

  @SerializedName("OrderDate")
  private OffsetDateTime orderDate = null;

  @SerializedName("ReferenceNumber")
  private String referenceNumber = null;

  @SerializedName("SupplierNumber")
  private String supplierNumber = null;

  @SerializedName("IsDropShip")
  private Boolean isDropShip = null;

  @SerializedName("ShipMethodId")
  private Integer shipMethodId = null;

  @SerializedName("ShipMethodText")
  private String shipMethodText = null;

  @SerializedName("PaymentMethodId")
  private Integer paymentMethodId = null;

  @SerializedName("PaymentMethodText")
  private String paymentMethodText = null;

  @SerializedName("WorkingSites")
  private String workingSites = null;

  /**
   * Calls can be chained, for example new
   * OrderSearchRequestModel().orderType(OrderTypeEnum.SalesOrder).orderId(42). Passing null clears
   * the criterion.
   */
  public OrderSearchRequestModel orderType(OrderTypeEnum orderType) {
    this.orderType = orderType;
    return this;
  }

   /**
   * Get orderType
   * @return orderType
  **/
  @ApiModelProperty(required = true, value = "")
  public OrderTypeEnum getOrderType() {
    // The annotation marks this as required, but nothing here enforces it. The getter returns null
    // until orderType or setOrderType assigns a value.
    return orderType;
  }

  public void setOrderType(OrderTypeEnum orderType) {
    this.orderType = orderType;
  }

  /**
   * Replaces the whole list, and null is allowed, instead of merging into it. A later
   * addOtherOrderTypesItem then appends to this same list object.
   */
  public OrderSearchRequestModel otherOrderTypes(List<OrderTypeEnum> otherOrderTypes) {
    this.otherOrderTypes = otherOrderTypes;
    return this;
  }

  public OrderSearchRequestModel addOtherOrderTypesItem(OrderTypeEnum otherOrderTypesItem) {
    // Creates the list on first use, so adding works on a freshly built model.
    if (this.otherOrderTypes == null) {
      this.otherOrderTypes = new ArrayList<>();
    }
    // If a list was supplied earlier, the item goes into that caller-owned list, and a list that
    // does not support add makes this call throw. Null items and duplicates are accepted, since
    // ArrayList allows both.
    this.otherOrderTypes.add(otherOrderTypesItem);
    return this;
  }

   /**
   * Get otherOrderTypes
   * @return otherOrderTypes
  **/
  @ApiModelProperty(value = "")
  public List<OrderTypeEnum> getOtherOrderTypes() {
    // Returns the live list, not a copy, and null if nothing was ever set or added. Changes
    // through the returned list alter this model.
    return otherOrderTypes;
  }

  public void setOtherOrderTypes(List<OrderTypeEnum> otherOrderTypes) {
    this.otherOrderTypes = otherOrderTypes;
  }

  public OrderSearchRequestModel dueDate(OffsetDateTime dueDate) {
    this.dueDate = dueDate;
    return this;
  }

   /**
   * Get dueDate
   * @return dueDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getDueDate() {
    return dueDate;
  }

  public void setDueDate(OffsetDateTime dueDate) {
    this.dueDate = dueDate;
  }

  public OrderSearchRequestModel orderTypeText(String orderTypeText) {
    this.orderTypeText = orderTypeText;
    return this;
  }

   /**
   * Get orderTypeText
   * @return orderTypeText
  **/
  @ApiModelProperty(value = "")
  public String getOrderTypeText() {
    return orderTypeText;
  }

  public void setOrderTypeText(String orderTypeText) {
    this.orderTypeText = orderTypeText;
  }

  public OrderSearchRequestModel orderId(Integer orderId) {
    this.orderId = orderId;
    return this;
  }

   /**
   * Get orderId
   * @return orderId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderId() {
    // Marked required but null until set. Unboxing it to int while unset throws
    // NullPointerException.
    return orderId;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public OrderSearchRequestModel orderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
    return this;
  }

   /**
   * Get orderNumber
   * @return orderNumber
  **/
  @ApiModelProperty(value = "")
  public String getOrderNumber() {
    return orderNumber;
  }

  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public OrderSearchRequestModel orderStatus(List<OrderStatusEnum> orderStatus) {
    this.orderStatus = orderStatus;
    return this;
  }

  public OrderSearchRequestModel addOrderStatusItem(OrderStatusEnum orderStatusItem) {
    // Same lazy creation as addOtherOrderTypesItem, so the first call on an unset orderStatus
    // produces a one-element list.
    if (this.orderStatus == null) {
      this.orderStatus = new ArrayList<>();
    }
    this.orderStatus.add(orderStatusItem);
    return this;
  }

   /**
   * Get orderStatus
   * @return orderStatus
  **/
  @ApiModelProperty(value = "")
  public List<OrderStatusEnum> getOrderStatus() {
    // Returns the live status list or null. Code that iterates it must handle the unset case.
    return orderStatus;
  }

  public void setOrderStatus(List<OrderStatusEnum> orderStatus) {
    this.orderStatus = orderStatus;
  }

  public OrderSearchRequestModel orderStatusText(String orderStatusText) {
    this.orderStatusText = orderStatusText;
    return this;
  }

   /**
   * Get orderStatusText
   * @return orderStatusText
  **/
  @ApiModelProperty(value = "")
  public String getOrderStatusText() {
    return orderStatusText;
  }

  public void setOrderStatusText(String orderStatusText) {
    this.orderStatusText = orderStatusText;
  }

  public OrderSearchRequestModel orderDate(OffsetDateTime orderDate) {
    this.orderDate = orderDate;
    return this;
  }

   /**
   * Get orderDate
   * @return orderDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getOrderDate() {
    return orderDate;
  }

  public void setOrderDate(OffsetDateTime orderDate) {
    this.orderDate = orderDate;
  }

  public OrderSearchRequestModel referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

   /**
   * Get referenceNumber
   * @return referenceNumber
  **/
  @ApiModelProperty(value = "")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public OrderSearchRequestModel supplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
    return this;
  }

   /**
   * Get supplierNumber
   * @return supplierNumber
  **/
  @ApiModelProperty(value = "")
  public String getSupplierNumber() {
    return supplierNumber;
  }

  public void setSupplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
  }

  /**
   * Accepts true, false or null, and null leaves drop-ship unspecified.
   */
  public OrderSearchRequestModel isDropShip(Boolean isDropShip) {
    this.isDropShip = isDropShip;
    return this;
  }

   /**
   * Get isDropShip
   * @return isDropShip
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsDropShip() {
    // May return null, so using the result directly in a condition unboxes it and throws
    // NullPointerException when unset.
    return isDropShip;
  }

  public void setIsDropShip(Boolean isDropShip) {
    this.isDropShip = isDropShip;
  }

  public OrderSearchRequestModel shipMethodId(Integer shipMethodId) {
    this.shipMethodId = shipMethodId;
    return this;
  }

   /**
   * Get shipMethodId
   * @return shipMethodId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getShipMethodId() {
    // Marked required but returns null until shipMethodId or setShipMethodId is called.
    return shipMethodId;
  }

  public void setShipMethodId(Integer shipMethodId) {
    this.shipMethodId = shipMethodId;
  }

  public OrderSearchRequestModel shipMethodText(String shipMethodText) {
    this.shipMethodText = shipMethodText;
    return this;
  }

   /**
   * Get shipMethodText
   * @return shipMethodText
  **/
  @ApiModelProperty(value = "")
  public String getShipMethodText() {
    return shipMethodText;
  }

  public void setShipMethodText(String shipMethodText) {
    this.shipMethodText = shipMethodText;
  }

  public OrderSearchRequestModel paymentMethodId(Integer paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
    return this;
  }

   /**
   * Get paymentMethodId
   * @return paymentMethodId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getPaymentMethodId() {
    // Marked required but returns null until paymentMethodId or setPaymentMethodId is called.
    return paymentMethodId;
  }

  public void setPaymentMethodId(Integer paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }

  public OrderSearchRequestModel paymentMethodText(String paymentMethodText) {
    this.paymentMethodText = paymentMethodText;
    return this;
  }

   /**
   * Get paymentMethodText
   * @return paymentMethodText
  **/
  @ApiModelProperty(value = "")
  public String getPaymentMethodText() {
    return paymentMethodText;
  }

  public void setPaymentMethodText(String paymentMethodText) {
    this.paymentMethodText = paymentMethodText;
  }

  public OrderSearchRequestModel workingSites(String workingSites) {
    this.workingSites = workingSites;
    return this;
  }

   /**
   * Get workingSites
   * @return workingSites
  **/
  @ApiModelProperty(value = "")
  public String getWorkingSites() {
    return workingSites;
  }

  public void setWorkingSites(String workingSites) {
    this.workingSites = workingSites;
  }


  /**
   * Value equality over all seventeen fields. The getClass test means an instance of a subclass
   * never equals an instance of this class. Lists compare element by element in order, so
   * [SalesOrder, RMA] differs from [RMA, SalesOrder], and a null list differs from an empty one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderSearchRequestModel orderSearchRequestModel = (OrderSearchRequestModel) o;
    return Objects.equals(this.orderType, orderSearchRequestModel.orderType) &&
        Objects.equals(this.otherOrderTypes, orderSearchRequestModel.otherOrderTypes) &&
        Objects.equals(this.dueDate, orderSearchRequestModel.dueDate) &&
        Objects.equals(this.orderTypeText, orderSearchRequestModel.orderTypeText) &&
        Objects.equals(this.orderId, orderSearchRequestModel.orderId) &&
        Objects.equals(this.orderNumber, orderSearchRequestModel.orderNumber) &&
        Objects.equals(this.orderStatus, orderSearchRequestModel.orderStatus) &&
        Objects.equals(this.orderStatusText, orderSearchRequestModel.orderStatusText) &&
        Objects.equals(this.orderDate, orderSearchRequestModel.orderDate) &&
        Objects.equals(this.referenceNumber, orderSearchRequestModel.referenceNumber) &&
        Objects.equals(this.supplierNumber, orderSearchRequestModel.supplierNumber) &&
        Objects.equals(this.isDropShip, orderSearchRequestModel.isDropShip) &&
        Objects.equals(this.shipMethodId, orderSearchRequestModel.shipMethodId) &&
        Objects.equals(this.shipMethodText, orderSearchRequestModel.shipMethodText) &&
        Objects.equals(this.paymentMethodId, orderSearchRequestModel.paymentMethodId) &&
        Objects.equals(this.paymentMethodText, orderSearchRequestModel.paymentMethodText) &&
        Objects.equals(this.workingSites, orderSearchRequestModel.workingSites);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal models get equal hashes. Lists are
   * held by reference, so mutating one after the model is placed in a HashSet or HashMap key
   * changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(orderType, otherOrderTypes, dueDate, orderTypeText, orderId, orderNumber, orderStatus, orderStatusText, orderDate, referenceNumber, supplierNumber, isDropShip, shipMethodId, shipMethodText, paymentMethodId, paymentMethodText, workingSites);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field in declaration order. Enums
   * print their numeric code because their toString returns the value: orderType SalesOrder prints
   * as "orderType: 2", and a status list prints in List form such as [1, 5].
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderSearchRequestModel {\n");
    
    sb.append("    orderType: ").append(toIndentedString(orderType)).append("\n");
    sb.append("    otherOrderTypes: ").append(toIndentedString(otherOrderTypes)).append("\n");
    sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
    sb.append("    orderTypeText: ").append(toIndentedString(orderTypeText)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    orderNumber: ").append(toIndentedString(orderNumber)).append("\n");
    sb.append("    orderStatus: ").append(toIndentedString(orderStatus)).append("\n");
    sb.append("    orderStatusText: ").append(toIndentedString(orderStatusText)).append("\n");
    sb.append("    orderDate: ").append(toIndentedString(orderDate)).append("\n");
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
    sb.append("    supplierNumber: ").append(toIndentedString(supplierNumber)).append("\n");
    sb.append("    isDropShip: ").append(toIndentedString(isDropShip)).append("\n");
    sb.append("    shipMethodId: ").append(toIndentedString(shipMethodId)).append("\n");
    sb.append("    shipMethodText: ").append(toIndentedString(shipMethodText)).append("\n");
    sb.append("    paymentMethodId: ").append(toIndentedString(paymentMethodId)).append("\n");
    sb.append("    paymentMethodText: ").append(toIndentedString(paymentMethodText)).append("\n");
    sb.append("    workingSites: ").append(toIndentedString(workingSites)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Checked first so that an unset field prints as the text null instead of throwing on
    // toString.
    if (o == null) {
      return "null";
    }
    // For a nested value printing "class X {\n    a: 1\n}", each newline gains four more spaces.
    // The block then sits inside this one while its first line stays after the label.
    return o.toString().replace("\n", "\n    ");
  }

}
