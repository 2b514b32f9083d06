/*
 * Holds a short summary of one order: integer and string ids, enum-typed type, status, reason,
 * source and priority, three timestamps, and site, supplier and customer ids. Gson maps it to and
 * from JSON under the SerializedName keys. Most fields have both a setter and a chaining method
 * returning this; supplierId, customerId and siteName have only a get and set pair near the end.
 * equals, hashCode and toString cover the fifteen annotated fields but not siteName.
 * getOrderSiteId is the one accessor that alters what it returns, reporting 0 when no site is
 * stored.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * This is a simpler model to be used when you just need a list of the orders with minimal additional information
 */
@ApiModel(description = "This is a simpler model to be used when you just need a list of the orders with minimal additional information")
public class OrderModelSimple {
  /**
   * Documented as required but starts as null; Gson leaves it null when the JSON carries no
   * OrderId key.
   */
  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("OrderNumber")
  private String orderNumber = null;

  /**
   * Held as an enum rather than a raw number, so Gson has to turn the JSON value into an
   * OrderTypeEnum constant; the four fields that follow work the same way with their own enum
   * types.
   */
  @SerializedName("OrderTypeId")
  private OrderTypeEnum orderTypeId = null;

  @SerializedName("OrderStatusId")
  private OrderStatusEnum orderStatusId = null;

  @SerializedName("OrderStatusReasonCodeId")
  private OrderStatusReasonCodeEnum orderStatusReasonCodeId = null;

  @SerializedName("OrderSourceId")
  private OrderSourceEnum orderSourceId = null;

  @SerializedName("OrderPriorityId")
  private OrderPriorityEnum orderPriorityId = null;

  @SerializedName("AssignedUserId")
  private String assignedUserId = null;

  /**
   * The three timestamps are independent nullable values; nothing in this class checks that
   * started, due and complete come in any order.
   */
  @SerializedName("DateStarted")
  private OffsetDateTime dateStarted = null;

  @SerializedName("DateDue")
  private OffsetDateTime dateDue = null;

  @SerializedName("DateComplete")
  private OffsetDateTime dateComplete = null;

  @SerializedName("ReferenceNumber")
  private String referenceNumber = null;

  /**
   * The only field whose getter replaces null, returning 0 instead; see setOrderSiteId.
   */
  @SerializedName("OrderSiteId")
  private Integer orderSiteId = null;

  /**
   * supplierId and customerId are serialized, compared and printed like the other fields but have
   * no chaining methods.
   */
  @SerializedName("SupplierId")
  private Integer supplierId = null;
  
  @SerializedName("CustomerId")
  private Integer customerId = null;
  
  /**
   * Chaining form of the setter, e.g. new OrderModelSimple().orderId(7).orderNumber("A1") sets
   * both fields and returns the same instance.
   */
  public OrderModelSimple orderId(Integer orderId) {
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

  public OrderModelSimple orderNumber(String orderNumber) {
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

  public OrderModelSimple orderTypeId(OrderTypeEnum orderTypeId) {
    this.orderTypeId = orderTypeId;
    return this;
  }

   /**
   * Get orderTypeId
   * @return orderTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public OrderTypeEnum getOrderTypeId() {
    return orderTypeId;
  }

  public void setOrderTypeId(OrderTypeEnum orderTypeId) {
    this.orderTypeId = orderTypeId;
  }

  public OrderModelSimple orderStatusId(OrderStatusEnum orderStatusId) {
    this.orderStatusId = orderStatusId;
    return this;
  }

   /**
   * Get orderStatusId
   * @return orderStatusId
  **/
  @ApiModelProperty(required = true, value = "")
  public OrderStatusEnum getOrderStatusId() {
    return orderStatusId;
  }

  public void setOrderStatusId(OrderStatusEnum orderStatusId) {
    this.orderStatusId = orderStatusId;
  }

  public OrderModelSimple orderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
    this.orderStatusReasonCodeId = orderStatusReasonCodeId;
    return this;
  }

   /**
   * Get orderStatusReasonCodeId
   * @return orderStatusReasonCodeId
  **/
  @ApiModelProperty(required = true, value = "")
  public OrderStatusReasonCodeEnum getOrderStatusReasonCodeId() {
    return orderStatusReasonCodeId;
  }

  public void setOrderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
    this.orderStatusReasonCodeId = orderStatusReasonCodeId;
  }

  public OrderModelSimple orderSourceId(OrderSourceEnum orderSourceId) {
    this.orderSourceId = orderSourceId;
    return this;
  }

   /**
   * Get orderSourceId
   * @return orderSourceId
  **/
  @ApiModelProperty(required = true, value = "")
  public OrderSourceEnum getOrderSourceId() {
    return orderSourceId;
  }

  public void setOrderSourceId(OrderSourceEnum orderSourceId) {
    this.orderSourceId = orderSourceId;
  }

  public OrderModelSimple orderPriorityId(OrderPriorityEnum orderPriorityId) {
    this.orderPriorityId = orderPriorityId;
    return this;
  }

   /**
   * Get orderPriorityId
   * @return orderPriorityId
  **/
  @ApiModelProperty(required = true, value = "")
  public OrderPriorityEnum getOrderPriorityId() {
    return orderPriorityId;
  }

  public void setOrderPriorityId(OrderPriorityEnum orderPriorityId) {
    this.orderPriorityId = orderPriorityId;
  }

  public OrderModelSimple assignedUserId(String assignedUserId) {
    this.assignedUserId = assignedUserId;
    return this;
  }

   /**
   * Get assignedUserId
   * @return assignedUserId
  **/
  @ApiModelProperty(value = "")
  public String getAssignedUserId() {
    return assignedUserId;
  }

  public void setAssignedUserId(String assignedUserId) {
    this.assignedUserId = assignedUserId;
  }

  public OrderModelSimple dateStarted(OffsetDateTime dateStarted) {
    this.dateStarted = dateStarted;
    return this;
  }

   /**
   * Get dateStarted
   * @return dateStarted
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getDateStarted() {
    return dateStarted;
  }

  public void setDateStarted(OffsetDateTime dateStarted) {
    this.dateStarted = dateStarted;
  }

  public OrderModelSimple dateDue(OffsetDateTime dateDue) {
    this.dateDue = dateDue;
    return this;
  }

   /**
   * Get dateDue
   * @return dateDue
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getDateDue() {
    return dateDue;
  }

  public void setDateDue(OffsetDateTime dateDue) {
    this.dateDue = dateDue;
  }

  public OrderModelSimple dateComplete(OffsetDateTime dateComplete) {
    this.dateComplete = dateComplete;
    return this;
  }

   /**
   * Get dateComplete
   * @return dateComplete
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getDateComplete() {
    return dateComplete;
  }

  public void setDateComplete(OffsetDateTime dateComplete) {
    this.dateComplete = dateComplete;
  }

  public OrderModelSimple referenceNumber(String referenceNumber) {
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

  public OrderModelSimple orderSiteId(Integer orderSiteId) {
    this.orderSiteId = orderSiteId;
    return this;
  }

   /**
   * Get orderSiteId
   * @return orderSiteId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderSiteId() {
    // site Id of zero if not assigned
    return orderSiteId==null?0:orderSiteId;
  }

  /**
   * Stores null as given, so after setOrderSiteId(null) the getter reports 0 while equals,
   * hashCode and toString still see null; an order with site 0 and one with no site read the same
   * through the getter but are not equal.
   */
  public void setOrderSiteId(Integer orderSiteId) {
    this.orderSiteId = orderSiteId;
  }


  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut before comparing fields.
    if (this == o) {
      return true;
    }
    // Exact class check: a subclass instance with identical fields is never equal to one of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderModelSimple orderModelSimple = (OrderModelSimple) o;
    // Compares the stored fields, not the getters, so orderSiteId is compared as stored and
    // siteName takes no part in equality.
    return Objects.equals(this.orderId, orderModelSimple.orderId) &&
        Objects.equals(this.orderNumber, orderModelSimple.orderNumber) &&
        Objects.equals(this.orderTypeId, orderModelSimple.orderTypeId) &&
        Objects.equals(this.orderStatusId, orderModelSimple.orderStatusId) &&
        Objects.equals(this.orderStatusReasonCodeId, orderModelSimple.orderStatusReasonCodeId) &&
        Objects.equals(this.orderSourceId, orderModelSimple.orderSourceId) &&
        Objects.equals(this.orderPriorityId, orderModelSimple.orderPriorityId) &&
        Objects.equals(this.assignedUserId, orderModelSimple.assignedUserId) &&
        Objects.equals(this.dateStarted, orderModelSimple.dateStarted) &&
        Objects.equals(this.dateDue, orderModelSimple.dateDue) &&
        Objects.equals(this.dateComplete, orderModelSimple.dateComplete) &&
        Objects.equals(this.referenceNumber, orderModelSimple.referenceNumber) &&
        Objects.equals(this.orderSiteId, orderModelSimple.orderSiteId) &&
        Objects.equals(this.supplierId, orderModelSimple.supplierId) &&
        Objects.equals(this.customerId, orderModelSimple.customerId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal orders hash alike; changing
    // siteName leaves the hash unchanged, so it can be set on an instance already held in a
    // hash-based collection.
    return Objects.hash(orderId, orderNumber, orderTypeId, orderStatusId, orderStatusReasonCodeId, orderSourceId,
         orderPriorityId, assignedUserId, dateStarted, dateDue, dateComplete, referenceNumber, orderSiteId, 
         supplierId, customerId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // One field per line; with only orderId 7 set, the header is followed by "    orderId: 7" and
    // the other fourteen fields as null, and orderSiteId prints the stored null even though its
    // getter would give 0.
    sb.append("class OrderModelSimple {\n");
    
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    orderNumber: ").append(toIndentedString(orderNumber)).append("\n");
    sb.append("    orderTypeId: ").append(toIndentedString(orderTypeId)).append("\n");
    sb.append("    orderStatusId: ").append(toIndentedString(orderStatusId)).append("\n");
    sb.append("    orderStatusReasonCodeId: ").append(toIndentedString(orderStatusReasonCodeId)).append("\n");
    sb.append("    orderSourceId: ").append(toIndentedString(orderSourceId)).append("\n");
    sb.append("    orderPriorityId: ").append(toIndentedString(orderPriorityId)).append("\n");
    sb.append("    assignedUserId: ").append(toIndentedString(assignedUserId)).append("\n");
    sb.append("    dateStarted: ").append(toIndentedString(dateStarted)).append("\n");
    sb.append("    dateDue: ").append(toIndentedString(dateDue)).append("\n");
    sb.append("    dateComplete: ").append(toIndentedString(dateComplete)).append("\n");
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
    sb.append("    orderSiteId: ").append(toIndentedString(orderSiteId)).append("\n");
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a multi-line value, such as a nested toString, by four
    // spaces so they sit under the field label.
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Has no SerializedName and sits outside equals, hashCode and toString, so two orders that
   * differ only in siteName compare equal and print alike.
   */
  private String siteName = null;
  public String getSiteName() {
    return siteName;
  }
  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  /**
   * Returns the stored value unchanged, so null when unset, unlike getOrderSiteId.
   */
  public Integer getSupplierId() {
    return supplierId;
  }
  public void setSupplierId(Integer supplierId) {
    this.supplierId = supplierId;
  }

  /**
   * Plain accessor; null means no customer id was set or received.
   */
  public Integer getCustomerId() {
    return customerId;
  }
  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }
}
