/*
 * Holds one pick-pack-ship order as a Gson-mapped data object. Each private field is bound to a
 * PascalCase JSON key through @SerializedName, so Gson reads and writes the fields directly,
 * whether or not the accessors are used. Callers fill an instance either with chained methods that
 * set a field and return the same object, or with bean-style setters; getters hand back the stored
 * references unchanged. The list fields start null and are created on first use by their add…Item
 * methods. equals, hashCode and toString each walk the whole field set, so a field added later
 * must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * PickPackShipOrderModel
 */

public class PickPackShipOrderModel {
  /**
   * Every field is a boxed type or an object reference that starts as null. A key missing from the
   * JSON therefore leaves the field null rather than 0 or false, and callers must null-check
   * before unboxing.
   */
  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("OrderNumber")
  private String orderNumber = null;

  @SerializedName("OrderSiteId")
  private Integer orderSiteId = null;

  /**
   * Although the JSON key ends in Id, this field is typed as an enum, not a number, so Gson's enum
   * handling converts the wire value. The same holds for the status, reason-code, source and
   * priority fields that follow.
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

  @SerializedName("DateStarted")
  private OffsetDateTime dateStarted = null;

  @SerializedName("DateDue")
  private OffsetDateTime dateDue = null;

  @SerializedName("DateComplete")
  private OffsetDateTime dateComplete = null;

  @SerializedName("ReferenceNumber")
  private String referenceNumber = null;

  /**
   * Stays null until a list is assigned or addOrderNotesItem runs for the first time. A null list
   * and an empty list are not equal under equals, so two otherwise identical orders can compare
   * unequal on this alone.
   */
  @SerializedName("OrderNotes")
  private List<NoteModel> orderNotes = null;

  @SerializedName("RowVersion")
  private String rowVersion = null;

  /**
   * Unlike the enum-typed status fields above, this one is a plain Integer, so no enum mapping is
   * applied to it.
   */
  @SerializedName("OrderRecordStatus")
  private Integer orderRecordStatus = null;

  @SerializedName("OrderCodes")
  private List<OrderOrderCodeModel> orderCodes = null;

  /**
   * The cost and quantity fields use BigDecimal. Its equals compares scale as well as value, so an
   * order holding 1.0 and one holding 1.00 here are not equal.
   */
  @SerializedName("TotalCost")
  private BigDecimal totalCost = null;

  @SerializedName("GrandTotalCost")
  private BigDecimal grandTotalCost = null;

  @SerializedName("TotalQuantityRequested")
  private BigDecimal totalQuantityRequested = null;

  @SerializedName("TotalQuantityComplete")
  private BigDecimal totalQuantityComplete = null;

  /**
   * Discount type and amount are stored side by side; nothing in this class applies the discount
   * to any of the total fields.
   */
  @SerializedName("DiscountTypeId")
  private Integer discountTypeId = null;

  @SerializedName("DiscountAmount")
  private BigDecimal discountAmount = null;

  /**
   * Line items of the order; it follows the same lazy-list rules as orderNotes.
   */
  @SerializedName("OrderLines")
  private List<PickPackShipOrderLineModel> orderLines = null;

  @SerializedName("CreatedById")
  private String createdById = null;

  @SerializedName("UpdatedById")
  private String updatedById = null;

  /**
   * OffsetDateTime keeps the offset it was parsed with. Two timestamps for the same instant but
   * with different offsets are therefore not equal, and that carries over to this model's equals.
   */
  @SerializedName("CreateDate")
  private OffsetDateTime createDate = null;

  @SerializedName("UpdateDate")
  private OffsetDateTime updateDate = null;

  @SerializedName("PoNumber")
  private String poNumber = null;

  /**
   * Boolean rather than boolean, so this is three-state: true, false, or null when the key was
   * absent or never set.
   */
  @SerializedName("IsDropShip")
  private Boolean isDropShip = null;

  /**
   * customerId and the customer object further down are held independently; nothing here keeps
   * them in agreement.
   */
  @SerializedName("CustomerId")
  private Integer customerId = null;

  @SerializedName("ShipMethodId")
  private Integer shipMethodId = null;

  @SerializedName("PayMethodId")
  private Integer payMethodId = null;

  @SerializedName("ShippingCost")
  private BigDecimal shippingCost = null;

  @SerializedName("HandlingCost")
  private BigDecimal handlingCost = null;

  @SerializedName("TaxCost")
  private BigDecimal taxCost = null;

  /**
   * Ship-to and bill-to share one contact type but are separate references. Assigning the same
   * instance to both makes a change through one getter visible through the other.
   */
  @SerializedName("ShipToContact")
  private OrderContactModel shipToContact = null;

  @SerializedName("BillToContact")
  private OrderContactModel billToContact = null;

  @SerializedName("NextStatus")
  private List<OrderStatusModel> nextStatus = null;

  @SerializedName("Customer")
  private CustomerModel customer = null;

  @SerializedName("DescriptionText")
  private String descriptionText = null;

  @SerializedName("IsCumulativeNotes")
  private Boolean isCumulativeNotes = null;

  /**
   * Chained setter: it assigns the field and returns this, so an order can be built in one
   * expression, for example new PickPackShipOrderModel().orderId(5).orderNumber("A1"). No
   * validation happens, and null, negative or zero values are stored exactly as given.
   */
  public PickPackShipOrderModel importRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
    return this;
  }

   /**
   * Get importRowNumber
   * @return importRowNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getImportRowNumber() {
    // The required flag on the annotation above is documentation metadata only. No code in this
    // class checks it, so this returns null when the field was never set or the JSON lacked the
    // key.
    return importRowNumber;
  }

  /**
   * Bean-style counterpart of the chained method; both write the same field, so whichever call
   * runs last wins.
   */
  public void setImportRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
  }

  public PickPackShipOrderModel orderId(Integer orderId) {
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

  /**
   * Like every setter here, this accepts null and thereby clears the value; it does not fall back
   * to an earlier one.
   */
  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public PickPackShipOrderModel orderNumber(String orderNumber) {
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

  /**
   * Stored as given, with no trimming, length or format check.
   */
  public void setOrderNumber(String orderNumber) {
    this.orderNumber = orderNumber;
  }

  public PickPackShipOrderModel orderSiteId(Integer orderSiteId) {
    this.orderSiteId = orderSiteId;
    return this;
  }

   /**
   * Get orderSiteId
   * @return orderSiteId
  **/
  @ApiModelProperty(value = "")
  public Integer getOrderSiteId() {
    return orderSiteId;
  }

  public void setOrderSiteId(Integer orderSiteId) {
    this.orderSiteId = orderSiteId;
  }

  /**
   * Accepts null, which leaves the required enum unset until something assigns it again.
   */
  public PickPackShipOrderModel orderTypeId(OrderTypeEnum orderTypeId) {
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

  public PickPackShipOrderModel orderStatusId(OrderStatusEnum orderStatusId) {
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

  public PickPackShipOrderModel orderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
    this.orderStatusReasonCodeId = orderStatusReasonCodeId;
    return this;
  }

   /**
   * Get orderStatusReasonCodeId
   * @return orderStatusReasonCodeId
  **/
  @ApiModelProperty(required = true, value = "")
  public OrderStatusReasonCodeEnum getOrderStatusReasonCodeId() {
    // Like the other required enums, this may still be null, so switch statements on it need a
    // null guard first.
    return orderStatusReasonCodeId;
  }

  public void setOrderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
    this.orderStatusReasonCodeId = orderStatusReasonCodeId;
  }

  public PickPackShipOrderModel orderSourceId(OrderSourceEnum orderSourceId) {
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

  public PickPackShipOrderModel orderPriorityId(OrderPriorityEnum orderPriorityId) {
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

  /**
   * Stored as a plain String; nothing here checks it against any user record.
   */
  public PickPackShipOrderModel assignedUserId(String assignedUserId) {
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

  public PickPackShipOrderModel dateStarted(OffsetDateTime dateStarted) {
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

  /**
   * No ordering between dateStarted, dateDue and dateComplete is enforced, so a due date before
   * the start date is kept as given.
   */
  public PickPackShipOrderModel dateDue(OffsetDateTime dateDue) {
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

  public PickPackShipOrderModel dateComplete(OffsetDateTime dateComplete) {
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

  public PickPackShipOrderModel referenceNumber(String referenceNumber) {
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

  /**
   * Stores the caller's list reference itself, not a copy. Later changes to that list show up in
   * this model, and a later addOrderNotesItem appends into the caller's list.
   */
  public PickPackShipOrderModel orderNotes(List<NoteModel> orderNotes) {
    this.orderNotes = orderNotes;
    return this;
  }

  /**
   * Appends one note, creating the backing list on first use. Starting from a fresh instance, two
   * calls leave a list of size 2. If a list was assigned earlier, the item goes into that same
   * list, so that list must accept add; a fixed-size or unmodifiable list throws
   * UnsupportedOperationException here.
   */
  public PickPackShipOrderModel addOrderNotesItem(NoteModel orderNotesItem) {
    // Without this check, the first add on a fresh instance would throw NullPointerException,
    // because the field starts as null.
    if (this.orderNotes == null) {
      this.orderNotes = new ArrayList<NoteModel>();
    }
    // No duplicate or null check is made: adding the same note twice stores it twice, and null is
    // appended like any other element.
    this.orderNotes.add(orderNotesItem);
    return this;
  }

   /**
   * Get orderNotes
   * @return orderNotes
  **/
  @ApiModelProperty(value = "")
  public List<NoteModel> getOrderNotes() {
    // Returns the live list, or null if none was ever set. Adding or removing through the returned
    // list changes this model directly.
    return orderNotes;
  }

  /**
   * Passing null clears the notes; the next addOrderNotesItem then starts a new, empty ArrayList.
   */
  public void setOrderNotes(List<NoteModel> orderNotes) {
    this.orderNotes = orderNotes;
  }

  public PickPackShipOrderModel rowVersion(String rowVersion) {
    this.rowVersion = rowVersion;
    return this;
  }

   /**
   * Get rowVersion
   * @return rowVersion
  **/
  @ApiModelProperty(value = "")
  public String getRowVersion() {
    return rowVersion;
  }

  public void setRowVersion(String rowVersion) {
    this.rowVersion = rowVersion;
  }

  public PickPackShipOrderModel orderRecordStatus(Integer orderRecordStatus) {
    this.orderRecordStatus = orderRecordStatus;
    return this;
  }

   /**
   * Get orderRecordStatus
   * @return orderRecordStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderRecordStatus() {
    return orderRecordStatus;
  }

  public void setOrderRecordStatus(Integer orderRecordStatus) {
    this.orderRecordStatus = orderRecordStatus;
  }

  /**
   * Same reference-sharing rule as orderNotes: the list passed in becomes the field itself.
   */
  public PickPackShipOrderModel orderCodes(List<OrderOrderCodeModel> orderCodes) {
    this.orderCodes = orderCodes;
    return this;
  }

  /**
   * Lazily creates the list on the first call, then appends. Duplicates and nulls are kept, and
   * insertion order is preserved, which matters because list equality is order-sensitive.
   */
  public PickPackShipOrderModel addOrderCodesItem(OrderOrderCodeModel orderCodesItem) {
    if (this.orderCodes == null) {
      this.orderCodes = new ArrayList<OrderOrderCodeModel>();
    }
    this.orderCodes.add(orderCodesItem);
    return this;
  }

   /**
   * Get orderCodes
   * @return orderCodes
  **/
  @ApiModelProperty(value = "")
  public List<OrderOrderCodeModel> getOrderCodes() {
    // Live reference or null; callers that iterate should null-check first.
    return orderCodes;
  }

  public void setOrderCodes(List<OrderOrderCodeModel> orderCodes) {
    this.orderCodes = orderCodes;
  }

  /**
   * Stored as given. Nothing here recomputes it from orderLines or from the other cost fields, so
   * keeping the totals consistent is left to whoever sets them.
   */
  public PickPackShipOrderModel totalCost(BigDecimal totalCost) {
    this.totalCost = totalCost;
    return this;
  }

   /**
   * Get totalCost
   * @return totalCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getTotalCost() {
    return totalCost;
  }

  public void setTotalCost(BigDecimal totalCost) {
    this.totalCost = totalCost;
  }

  /**
   * No relation to totalCost, discount, shipping, handling or tax is computed or checked in this
   * class.
   */
  public PickPackShipOrderModel grandTotalCost(BigDecimal grandTotalCost) {
    this.grandTotalCost = grandTotalCost;
    return this;
  }

   /**
   * Get grandTotalCost
   * @return grandTotalCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getGrandTotalCost() {
    return grandTotalCost;
  }

  public void setGrandTotalCost(BigDecimal grandTotalCost) {
    this.grandTotalCost = grandTotalCost;
  }

  /**
   * Marked required but held as a nullable BigDecimal; like every field, it is not summed from the
   * line items.
   */
  public PickPackShipOrderModel totalQuantityRequested(BigDecimal totalQuantityRequested) {
    this.totalQuantityRequested = totalQuantityRequested;
    return this;
  }

   /**
   * Get totalQuantityRequested
   * @return totalQuantityRequested
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getTotalQuantityRequested() {
    return totalQuantityRequested;
  }

  public void setTotalQuantityRequested(BigDecimal totalQuantityRequested) {
    this.totalQuantityRequested = totalQuantityRequested;
  }

  /**
   * Not compared against totalQuantityRequested, so a completed quantity larger than the requested
   * one is stored unchanged.
   */
  public PickPackShipOrderModel totalQuantityComplete(BigDecimal totalQuantityComplete) {
    this.totalQuantityComplete = totalQuantityComplete;
    return this;
  }

   /**
   * Get totalQuantityComplete
   * @return totalQuantityComplete
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getTotalQuantityComplete() {
    return totalQuantityComplete;
  }

  public void setTotalQuantityComplete(BigDecimal totalQuantityComplete) {
    this.totalQuantityComplete = totalQuantityComplete;
  }

  public PickPackShipOrderModel discountTypeId(Integer discountTypeId) {
    this.discountTypeId = discountTypeId;
    return this;
  }

   /**
   * Get discountTypeId
   * @return discountTypeId
  **/
  @ApiModelProperty(value = "")
  public Integer getDiscountTypeId() {
    return discountTypeId;
  }

  public void setDiscountTypeId(Integer discountTypeId) {
    this.discountTypeId = discountTypeId;
  }

  public PickPackShipOrderModel discountAmount(BigDecimal discountAmount) {
    this.discountAmount = discountAmount;
    return this;
  }

   /**
   * Get discountAmount
   * @return discountAmount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getDiscountAmount() {
    return discountAmount;
  }

  public void setDiscountAmount(BigDecimal discountAmount) {
    this.discountAmount = discountAmount;
  }

  /**
   * Replaces the whole line list with the caller's reference; any lines added earlier through
   * addOrderLinesItem are dropped from this model.
   */
  public PickPackShipOrderModel orderLines(List<PickPackShipOrderLineModel> orderLines) {
    this.orderLines = orderLines;
    return this;
  }

  /**
   * Adds one line, creating the list if none exists yet. Calling it after orderLines(existing)
   * appends to that same existing list.
   */
  public PickPackShipOrderModel addOrderLinesItem(PickPackShipOrderLineModel orderLinesItem) {
    if (this.orderLines == null) {
      this.orderLines = new ArrayList<PickPackShipOrderLineModel>();
    }
    this.orderLines.add(orderLinesItem);
    return this;
  }

   /**
   * Get orderLines
   * @return orderLines
  **/
  @ApiModelProperty(value = "")
  public List<PickPackShipOrderLineModel> getOrderLines() {
    // Returns the live line list, or null if no line was ever added or assigned.
    return orderLines;
  }

  public void setOrderLines(List<PickPackShipOrderLineModel> orderLines) {
    this.orderLines = orderLines;
  }

  public PickPackShipOrderModel createdById(String createdById) {
    this.createdById = createdById;
    return this;
  }

   /**
   * Get createdById
   * @return createdById
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCreatedById() {
    return createdById;
  }

  public void setCreatedById(String createdById) {
    this.createdById = createdById;
  }

  public PickPackShipOrderModel updatedById(String updatedById) {
    this.updatedById = updatedById;
    return this;
  }

   /**
   * Get updatedById
   * @return updatedById
  **/
  @ApiModelProperty(required = true, value = "")
  public String getUpdatedById() {
    return updatedById;
  }

  public void setUpdatedById(String updatedById) {
    this.updatedById = updatedById;
  }

  /**
   * createDate and updateDate are plain stored values; nothing here stamps them when fields
   * change.
   */
  public PickPackShipOrderModel createDate(OffsetDateTime createDate) {
    this.createDate = createDate;
    return this;
  }

   /**
   * Get createDate
   * @return createDate
  **/
  @ApiModelProperty(required = true, value = "")
  public OffsetDateTime getCreateDate() {
    return createDate;
  }

  public void setCreateDate(OffsetDateTime createDate) {
    this.createDate = createDate;
  }

  public PickPackShipOrderModel updateDate(OffsetDateTime updateDate) {
    this.updateDate = updateDate;
    return this;
  }

   /**
   * Get updateDate
   * @return updateDate
  **/
  @ApiModelProperty(required = true, value = "")
  public OffsetDateTime getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(OffsetDateTime updateDate) {
    this.updateDate = updateDate;
  }

  public PickPackShipOrderModel poNumber(String poNumber) {
    this.poNumber = poNumber;
    return this;
  }

   /**
   * Get poNumber
   * @return poNumber
  **/
  @ApiModelProperty(value = "")
  public String getPoNumber() {
    return poNumber;
  }

  public void setPoNumber(String poNumber) {
    this.poNumber = poNumber;
  }

  /**
   * Named without the is prefix of the getter, so chained calls use isDropShip(true) while reads
   * use isIsDropShip().
   */
  public PickPackShipOrderModel isDropShip(Boolean isDropShip) {
    this.isDropShip = isDropShip;
    return this;
  }

   /**
   * Get isDropShip
   * @return isDropShip
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsDropShip() {
    // The getter name stacks the is prefix onto a field that already starts with is. It returns a
    // Boolean, so if (order.isIsDropShip()) throws NullPointerException when the value is unset.
    return isDropShip;
  }

  public void setIsDropShip(Boolean isDropShip) {
    this.isDropShip = isDropShip;
  }

  public PickPackShipOrderModel customerId(Integer customerId) {
    this.customerId = customerId;
    return this;
  }

   /**
   * Get customerId
   * @return customerId
  **/
  @ApiModelProperty(value = "")
  public Integer getCustomerId() {
    return customerId;
  }

  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  public PickPackShipOrderModel shipMethodId(Integer shipMethodId) {
    this.shipMethodId = shipMethodId;
    return this;
  }

   /**
   * Get shipMethodId
   * @return shipMethodId
  **/
  @ApiModelProperty(value = "")
  public Integer getShipMethodId() {
    return shipMethodId;
  }

  public void setShipMethodId(Integer shipMethodId) {
    this.shipMethodId = shipMethodId;
  }

  public PickPackShipOrderModel payMethodId(Integer payMethodId) {
    this.payMethodId = payMethodId;
    return this;
  }

   /**
   * Get payMethodId
   * @return payMethodId
  **/
  @ApiModelProperty(value = "")
  public Integer getPayMethodId() {
    return payMethodId;
  }

  public void setPayMethodId(Integer payMethodId) {
    this.payMethodId = payMethodId;
  }

  /**
   * Shipping, handling and tax are three independent amounts; none of them feeds grandTotalCost in
   * this class.
   */
  public PickPackShipOrderModel shippingCost(BigDecimal shippingCost) {
    this.shippingCost = shippingCost;
    return this;
  }

   /**
   * Get shippingCost
   * @return shippingCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getShippingCost() {
    return shippingCost;
  }

  public void setShippingCost(BigDecimal shippingCost) {
    this.shippingCost = shippingCost;
  }

  public PickPackShipOrderModel handlingCost(BigDecimal handlingCost) {
    this.handlingCost = handlingCost;
    return this;
  }

   /**
   * Get handlingCost
   * @return handlingCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getHandlingCost() {
    return handlingCost;
  }

  public void setHandlingCost(BigDecimal handlingCost) {
    this.handlingCost = handlingCost;
  }

  public PickPackShipOrderModel taxCost(BigDecimal taxCost) {
    this.taxCost = taxCost;
    return this;
  }

   /**
   * Get taxCost
   * @return taxCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getTaxCost() {
    return taxCost;
  }

  public void setTaxCost(BigDecimal taxCost) {
    this.taxCost = taxCost;
  }

  public PickPackShipOrderModel shipToContact(OrderContactModel shipToContact) {
    this.shipToContact = shipToContact;
    return this;
  }

   /**
   * Get shipToContact
   * @return shipToContact
  **/
  @ApiModelProperty(value = "")
  public OrderContactModel getShipToContact() {
    return shipToContact;
  }

  public void setShipToContact(OrderContactModel shipToContact) {
    this.shipToContact = shipToContact;
  }

  public PickPackShipOrderModel billToContact(OrderContactModel billToContact) {
    this.billToContact = billToContact;
    return this;
  }

   /**
   * Get billToContact
   * @return billToContact
  **/
  @ApiModelProperty(value = "")
  public OrderContactModel getBillToContact() {
    return billToContact;
  }

  public void setBillToContact(OrderContactModel billToContact) {
    this.billToContact = billToContact;
  }

  /**
   * Same reference-sharing and null-start rules as the other list fields.
   */
  public PickPackShipOrderModel nextStatus(List<OrderStatusModel> nextStatus) {
    this.nextStatus = nextStatus;
    return this;
  }

  /**
   * Lazily creates the list, then appends the status in call order; repeated statuses are kept.
   */
  public PickPackShipOrderModel addNextStatusItem(OrderStatusModel nextStatusItem) {
    if (this.nextStatus == null) {
      this.nextStatus = new ArrayList<OrderStatusModel>();
    }
    this.nextStatus.add(nextStatusItem);
    return this;
  }

   /**
   * Get nextStatus
   * @return nextStatus
  **/
  @ApiModelProperty(value = "")
  public List<OrderStatusModel> getNextStatus() {
    return nextStatus;
  }

  public void setNextStatus(List<OrderStatusModel> nextStatus) {
    this.nextStatus = nextStatus;
  }

  /**
   * Holds the nested customer object; setting it does not touch customerId.
   */
  public PickPackShipOrderModel customer(CustomerModel customer) {
    this.customer = customer;
    return this;
  }

   /**
   * Get customer
   * @return customer
  **/
  @ApiModelProperty(value = "")
  public CustomerModel getCustomer() {
    return customer;
  }

  public void setCustomer(CustomerModel customer) {
    this.customer = customer;
  }

  public PickPackShipOrderModel descriptionText(String descriptionText) {
    this.descriptionText = descriptionText;
    return this;
  }

   /**
   * Get descriptionText
   * @return descriptionText
  **/
  @ApiModelProperty(value = "")
  public String getDescriptionText() {
    return descriptionText;
  }

  public void setDescriptionText(String descriptionText) {
    this.descriptionText = descriptionText;
  }

  /**
   * Accepts null even though the getter is marked required.
   */
  public PickPackShipOrderModel isCumulativeNotes(Boolean isCumulativeNotes) {
    this.isCumulativeNotes = isCumulativeNotes;
    return this;
  }

   /**
   * Get isCumulativeNotes
   * @return isCumulativeNotes
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isIsCumulativeNotes() {
    // May return null despite the required marking, so unboxing it into a boolean without a check
    // can throw NullPointerException.
    return isCumulativeNotes;
  }

  public void setIsCumulativeNotes(Boolean isCumulativeNotes) {
    this.isCumulativeNotes = isCumulativeNotes;
  }


  /**
   * Value equality over every field, so two separately deserialized copies of the same JSON
   * compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut skips the field-by-field walk when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // this class, even with identical fields; null yields false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the class check above has already passed.
    PickPackShipOrderModel pickPackShipOrderModel = (PickPackShipOrderModel) o;
    // Objects.equals treats two nulls as equal and never calls a method on null. The && chain
    // stops at the first differing field. List fields compare element by element in order, so the
    // same notes in a different order make two orders unequal.
    return Objects.equals(this.importRowNumber, pickPackShipOrderModel.importRowNumber) &&
        Objects.equals(this.orderId, pickPackShipOrderModel.orderId) &&
        Objects.equals(this.orderNumber, pickPackShipOrderModel.orderNumber) &&
        Objects.equals(this.orderSiteId, pickPackShipOrderModel.orderSiteId) &&
        Objects.equals(this.orderTypeId, pickPackShipOrderModel.orderTypeId) &&
        Objects.equals(this.orderStatusId, pickPackShipOrderModel.orderStatusId) &&
        Objects.equals(this.orderStatusReasonCodeId, pickPackShipOrderModel.orderStatusReasonCodeId) &&
        Objects.equals(this.orderSourceId, pickPackShipOrderModel.orderSourceId) &&
        Objects.equals(this.orderPriorityId, pickPackShipOrderModel.orderPriorityId) &&
        Objects.equals(this.assignedUserId, pickPackShipOrderModel.assignedUserId) &&
        Objects.equals(this.dateStarted, pickPackShipOrderModel.dateStarted) &&
        Objects.equals(this.dateDue, pickPackShipOrderModel.dateDue) &&
        Objects.equals(this.dateComplete, pickPackShipOrderModel.dateComplete) &&
        Objects.equals(this.referenceNumber, pickPackShipOrderModel.referenceNumber) &&
        Objects.equals(this.orderNotes, pickPackShipOrderModel.orderNotes) &&
        Objects.equals(this.rowVersion, pickPackShipOrderModel.rowVersion) &&
        Objects.equals(this.orderRecordStatus, pickPackShipOrderModel.orderRecordStatus) &&
        Objects.equals(this.orderCodes, pickPackShipOrderModel.orderCodes) &&
        Objects.equals(this.totalCost, pickPackShipOrderModel.totalCost) &&
        Objects.equals(this.grandTotalCost, pickPackShipOrderModel.grandTotalCost) &&
        Objects.equals(this.totalQuantityRequested, pickPackShipOrderModel.totalQuantityRequested) &&
        Objects.equals(this.totalQuantityComplete, pickPackShipOrderModel.totalQuantityComplete) &&
        Objects.equals(this.discountTypeId, pickPackShipOrderModel.discountTypeId) &&
        Objects.equals(this.discountAmount, pickPackShipOrderModel.discountAmount) &&
        Objects.equals(this.orderLines, pickPackShipOrderModel.orderLines) &&
        Objects.equals(this.createdById, pickPackShipOrderModel.createdById) &&
        Objects.equals(this.updatedById, pickPackShipOrderModel.updatedById) &&
        Objects.equals(this.createDate, pickPackShipOrderModel.createDate) &&
        Objects.equals(this.updateDate, pickPackShipOrderModel.updateDate) &&
        Objects.equals(this.poNumber, pickPackShipOrderModel.poNumber) &&
        Objects.equals(this.isDropShip, pickPackShipOrderModel.isDropShip) &&
        Objects.equals(this.customerId, pickPackShipOrderModel.customerId) &&
        Objects.equals(this.shipMethodId, pickPackShipOrderModel.shipMethodId) &&
        Objects.equals(this.payMethodId, pickPackShipOrderModel.payMethodId) &&
        Objects.equals(this.shippingCost, pickPackShipOrderModel.shippingCost) &&
        Objects.equals(this.handlingCost, pickPackShipOrderModel.handlingCost) &&
        Objects.equals(this.taxCost, pickPackShipOrderModel.taxCost) &&
        Objects.equals(this.shipToContact, pickPackShipOrderModel.shipToContact) &&
        Objects.equals(this.billToContact, pickPackShipOrderModel.billToContact) &&
        Objects.equals(this.nextStatus, pickPackShipOrderModel.nextStatus) &&
        Objects.equals(this.customer, pickPackShipOrderModel.customer) &&
        Objects.equals(this.descriptionText, pickPackShipOrderModel.descriptionText) &&
        Objects.equals(this.isCumulativeNotes, pickPackShipOrderModel.isCumulativeNotes);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects on equal hash codes.
   * All fields are mutable, so changing one after the object is put in a HashSet or used as a
   * HashMap key leaves it under a stale hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps its arguments in an array and hashes null as 0. An all-null instance
    // therefore still hashes without error.
    return Objects.hash(importRowNumber, orderId, orderNumber, orderSiteId, orderTypeId, orderStatusId, orderStatusReasonCodeId, orderSourceId, orderPriorityId, assignedUserId, dateStarted, dateDue, dateComplete, referenceNumber, orderNotes, rowVersion, orderRecordStatus, orderCodes, totalCost, grandTotalCost, totalQuantityRequested, totalQuantityComplete, discountTypeId, discountAmount, orderLines, createdById, updatedById, createDate, updateDate, poNumber, isDropShip, customerId, shipMethodId, payMethodId, shippingCost, handlingCost, taxCost, shipToContact, billToContact, nextStatus, customer, descriptionText, isCumulativeNotes);
  }


  /**
   * Builds a multi-line, human-readable dump with one labelled line per field, in declaration
   * order. Nested objects and lists are indented to show their nesting.
   */
  @Override
  public String toString() {
    // A single builder collects every line, so the result is produced in one pass over the fields.
    StringBuilder sb = new StringBuilder();
    sb.append("class PickPackShipOrderModel {\n");
    
    // Each value goes through toIndentedString instead of a plain append, so a multi-line nested
    // value keeps its inner lines indented under this label.
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    orderNumber: ").append(toIndentedString(orderNumber)).append("\n");
    sb.append("    orderSiteId: ").append(toIndentedString(orderSiteId)).append("\n");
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
    // A List prints as bracketed, comma-separated elements using each element's own toString. Any
    // newlines inside those elements are shifted right by toIndentedString as well.
    sb.append("    orderNotes: ").append(toIndentedString(orderNotes)).append("\n");
    sb.append("    rowVersion: ").append(toIndentedString(rowVersion)).append("\n");
    sb.append("    orderRecordStatus: ").append(toIndentedString(orderRecordStatus)).append("\n");
    sb.append("    orderCodes: ").append(toIndentedString(orderCodes)).append("\n");
    sb.append("    totalCost: ").append(toIndentedString(totalCost)).append("\n");
    sb.append("    grandTotalCost: ").append(toIndentedString(grandTotalCost)).append("\n");
    sb.append("    totalQuantityRequested: ").append(toIndentedString(totalQuantityRequested)).append("\n");
    sb.append("    totalQuantityComplete: ").append(toIndentedString(totalQuantityComplete)).append("\n");
    sb.append("    discountTypeId: ").append(toIndentedString(discountTypeId)).append("\n");
    sb.append("    discountAmount: ").append(toIndentedString(discountAmount)).append("\n");
    sb.append("    orderLines: ").append(toIndentedString(orderLines)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    updatedById: ").append(toIndentedString(updatedById)).append("\n");
    sb.append("    createDate: ").append(toIndentedString(createDate)).append("\n");
    sb.append("    updateDate: ").append(toIndentedString(updateDate)).append("\n");
    sb.append("    poNumber: ").append(toIndentedString(poNumber)).append("\n");
    sb.append("    isDropShip: ").append(toIndentedString(isDropShip)).append("\n");
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    shipMethodId: ").append(toIndentedString(shipMethodId)).append("\n");
    sb.append("    payMethodId: ").append(toIndentedString(payMethodId)).append("\n");
    sb.append("    shippingCost: ").append(toIndentedString(shippingCost)).append("\n");
    sb.append("    handlingCost: ").append(toIndentedString(handlingCost)).append("\n");
    sb.append("    taxCost: ").append(toIndentedString(taxCost)).append("\n");
    // The contact objects may print over several lines; their inner lines are indented by four
    // extra spaces relative to the shipToContact label.
    sb.append("    shipToContact: ").append(toIndentedString(shipToContact)).append("\n");
    sb.append("    billToContact: ").append(toIndentedString(billToContact)).append("\n");
    sb.append("    nextStatus: ").append(toIndentedString(nextStatus)).append("\n");
    sb.append("    customer: ").append(toIndentedString(customer)).append("\n");
    sb.append("    descriptionText: ").append(toIndentedString(descriptionText)).append("\n");
    sb.append("    isCumulativeNotes: ").append(toIndentedString(isCumulativeNotes)).append("\n");
    // No newline follows the closing brace. When this model is itself nested, the caller's
    // indentation logic therefore leaves the brace at the level of the caller's label.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returning the literal "null" avoids calling toString on a missing value. The output matches
    // what a direct append of null would show.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; the first line already follows the label
    // on the same line. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }

}
