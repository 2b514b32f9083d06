/*
 * Holds one purchase order as a mutable data object that Gson fills from, and writes to, JSON,
 * with each field mapped to its exact key by @SerializedName. Every field can be set in two ways:
 * a fluent method that returns the same instance so calls can be chained, or a plain void setter.
 * The three list fields also have add methods that create their list on first use. The getters
 * return the stored values as they are, with one exception: getOrderSiteId reports 0 for an unset
 * site. The equals, hashCode and toString methods all read the annotated fields directly, and they
 * leave out siteName.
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
 * The class declares no constructor, so Java gives it an implicit no-argument one. Gson creates
 * the instance and then assigns the fields. Nothing here checks that fields agree with one another
 * or that required fields are present. An instance is not synchronized, so one thread should own
 * it while it is being filled.
 */
public class PurchaseOrderModel   {
  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("OrderNumber")
  private String orderNumber = null;

  @SerializedName("OrderSiteId")
  private Integer orderSiteId = null;

  /**
   * The order type, status, reason code, source and priority are typed as enums. Incoming JSON
   * values must therefore map to constants of those enums, and how they map is decided by the enum
   * types, not by this class.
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
   * This list stays null until orderNotes, setOrderNotes or addOrderNotesItem gives it a value.
   * Code that reads it has to handle both null and an empty list.
   */
  @SerializedName("OrderNotes")
  private List<NoteModel> orderNotes = null;

  @SerializedName("RowVersion")
  private String rowVersion = null;

  @SerializedName("OrderRecordStatus")
  private Integer orderRecordStatus = null;

  @SerializedName("OrderCodes")
  private List<OrderOrderCodeModel> orderCodes = null;

  /**
   * Costs and quantities use BigDecimal so decimal values are held exactly. BigDecimal.equals also
   * compares scale, which matters for the equals method below.
   */
  @SerializedName("TotalCost")
  private BigDecimal totalCost = null;

  @SerializedName("GrandTotalCost")
  private BigDecimal grandTotalCost = null;

  @SerializedName("TotalQuantityRequested")
  private BigDecimal totalQuantityRequested = null;

  @SerializedName("TotalQuantityComplete")
  private BigDecimal totalQuantityComplete = null;

  @SerializedName("DiscountTypeId")
  private Integer discountTypeId = null;

  @SerializedName("DiscountAmount")
  private BigDecimal discountAmount = null;

  @SerializedName("OrderLines")
  private List<PurchaseOrderLineModel> orderLines = null;

  @SerializedName("CreatedById")
  private String createdById = null;

  @SerializedName("UpdatedById")
  private String updatedById = null;

  @SerializedName("CreateDate")
  private OffsetDateTime createDate = null;

  @SerializedName("UpdateDate")
  private OffsetDateTime updateDate = null;

  @SerializedName("SupplierId")
  private Integer supplierId = null;

  @SerializedName("IsDropShip")
  private Boolean isDropShip = null;

  @SerializedName("SupplierContactId")
  private Integer supplierContactId = null;

  @SerializedName("ShipToContactId")
  private Integer shipToContactId = null;

  @SerializedName("BillToContactId")
  private Integer billToContactId = null;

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
   * These three keys begin with a lowercase letter, while the other keys begin with an uppercase
   * one. Gson matches keys by their exact case, so the payload must use "action", "quantityStatus"
   * and "isReceiving" as written.
   */
  @SerializedName("action")
  private POAction action = null;

  @SerializedName("quantityStatus")
  private POQuantity quantityStatus = null;

  @SerializedName("isReceiving")
  private Boolean isReceiving = null;

  @SerializedName("DescriptionText")
  private String descriptionText = null;

  @SerializedName("IsAutoPurchaseOrderNumber")
  private Boolean isAutoPurchaseOrderNumber = null;

  /**
   * The embedded contact objects are held separately from shipToContactId, billToContactId and
   * supplierContactId. Setting one of them never updates the other.
   */
  @SerializedName("ShipToContact")
  private OrderContactModel shipToContact = null;

  @SerializedName("BillToContact")
  private OrderContactModel billToContact = null;

  @SerializedName("SupplierContact")
  private OrderContactModel supplierContact = null;

  @SerializedName("IsCumulativeNotes")
  private Boolean isCumulativeNotes = null;

    private String siteName;

  /**
   * Each fluent method assigns its field and returns this, so calls can be chained, as in new
   * PurchaseOrderModel().orderId(5).orderNumber("A1"). Each such method does the same thing as the
   * matching setter, apart from the return value.
   */
  public PurchaseOrderModel importRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
    return this;
  }

   /**
   * Get importRowNumber
   * @return importRowNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getImportRowNumber() {
    // Although the annotation marks this property as required, that flag only feeds the API
    // description. This getter still returns null until a value is set.
    return importRowNumber;
  }

  /**
   * Setters accept null. Passing null clears the field back to its absent state.
   */
  public void setImportRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
  }

  public PurchaseOrderModel orderId(Integer orderId) {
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

  public PurchaseOrderModel orderNumber(String orderNumber) {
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

  public PurchaseOrderModel orderSiteId(Integer orderSiteId) {
    this.orderSiteId = orderSiteId;
    return this;
  }

   /**
   * Get orderSiteId
   * @return orderSiteId, or 0 when not set
  **/
  @ApiModelProperty(value = "")
  public Integer getOrderSiteId() {
    // An unset orderSiteId is reported as 0 rather than null, so callers can unbox it without a
    // null check. For example, a fresh instance returns 0 here, while the field itself stays null.
    return orderSiteId == null ? 0 : orderSiteId;
  }

  /**
   * Storing null here is allowed, and getOrderSiteId will then report 0. However, equals, hashCode
   * and toString read the field itself. An instance holding null and another holding 0 therefore
   * both return 0 here, yet they compare unequal, and toString prints "null" for the first.
   */
  public void setOrderSiteId(Integer orderSiteId) {
    this.orderSiteId = orderSiteId;
  }

  public PurchaseOrderModel orderTypeId(OrderTypeEnum orderTypeId) {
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

  public PurchaseOrderModel orderStatusId(OrderStatusEnum orderStatusId) {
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

  public PurchaseOrderModel orderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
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

  public PurchaseOrderModel orderSourceId(OrderSourceEnum orderSourceId) {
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

  public PurchaseOrderModel orderPriorityId(OrderPriorityEnum orderPriorityId) {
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

  public PurchaseOrderModel assignedUserId(String assignedUserId) {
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

  public PurchaseOrderModel dateStarted(OffsetDateTime dateStarted) {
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

  public PurchaseOrderModel dateDue(OffsetDateTime dateDue) {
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

  public PurchaseOrderModel dateComplete(OffsetDateTime dateComplete) {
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

  public PurchaseOrderModel referenceNumber(String referenceNumber) {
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
   * The caller's list reference is stored without copying. Later changes to that list, including
   * changes made through addOrderNotesItem, are seen by both sides.
   */
  public PurchaseOrderModel orderNotes(List<NoteModel> orderNotes) {
    this.orderNotes = orderNotes;
    return this;
  }

  /**
   * The list is created only when none is held yet. Adding to an order whose notes are null
   * therefore starts a new ArrayList instead of throwing.
   */
  public PurchaseOrderModel addOrderNotesItem(NoteModel orderNotesItem) {
    if (this.orderNotes == null) {
      this.orderNotes = new ArrayList<NoteModel>();
    }
    // When a list was supplied through orderNotes or setOrderNotes, the item is appended to that
    // same list. The list must therefore accept additions.
    this.orderNotes.add(orderNotesItem);
    return this;
  }

   /**
   * Get orderNotes
   * @return orderNotes
  **/
  @ApiModelProperty(value = "")
  public List<NoteModel> getOrderNotes() {
    // The live list is returned, not a copy, and it may be null. Changing it changes this order,
    // and it also changes the result of hashCode.
    return orderNotes;
  }

  public void setOrderNotes(List<NoteModel> orderNotes) {
    this.orderNotes = orderNotes;
  }

  public PurchaseOrderModel rowVersion(String rowVersion) {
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

  public PurchaseOrderModel orderRecordStatus(Integer orderRecordStatus) {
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
   * The list is stored by reference, in the same way as orderNotes. Caller and order then share
   * one list.
   */
  public PurchaseOrderModel orderCodes(List<OrderOrderCodeModel> orderCodes) {
    this.orderCodes = orderCodes;
    return this;
  }

  /**
   * The list is created on first use, so the first call on an unset field yields a list of one
   * item.
   */
  public PurchaseOrderModel addOrderCodesItem(OrderOrderCodeModel orderCodesItem) {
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
    // The held list is returned directly, so edits made through it change this order.
    return orderCodes;
  }

  public void setOrderCodes(List<OrderOrderCodeModel> orderCodes) {
    this.orderCodes = orderCodes;
  }

  /**
   * The value is stored exactly as given. Nothing in this class derives it from orderLines or from
   * the cost fields.
   */
  public PurchaseOrderModel totalCost(BigDecimal totalCost) {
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
   * The grand total is set independently of totalCost, discountAmount, shippingCost, handlingCost
   * and taxCost. Changing one of those fields does not update this value.
   */
  public PurchaseOrderModel grandTotalCost(BigDecimal grandTotalCost) {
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

  public PurchaseOrderModel totalQuantityRequested(BigDecimal totalQuantityRequested) {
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

  public PurchaseOrderModel totalQuantityComplete(BigDecimal totalQuantityComplete) {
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

  /**
   * discountTypeId is a plain Integer. This class gives its values no meaning, and it does not tie
   * the value to discountAmount.
   */
  public PurchaseOrderModel discountTypeId(Integer discountTypeId) {
    this.discountTypeId = discountTypeId;
    return this;
  }

   /**
   * @return discountTypeId
  **/
  @ApiModelProperty(value = "")
    public Integer getDiscountTypeId() {
        return discountTypeId;
  }

  public void setDiscountTypeId(Integer discountTypeId) {
    this.discountTypeId = discountTypeId;
  }

  public PurchaseOrderModel discountAmount(BigDecimal discountAmount) {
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
   * The line list is stored without copying, so the caller keeps a shared reference to it.
   */
  public PurchaseOrderModel orderLines(List<PurchaseOrderLineModel> orderLines) {
    this.orderLines = orderLines;
    return this;
  }

  /**
   * The line list is created lazily and the item is appended to whatever list is held. Each call
   * grows the list by one entry, and duplicates are kept.
   */
  public PurchaseOrderModel addOrderLinesItem(PurchaseOrderLineModel orderLinesItem) {
    if (this.orderLines == null) {
      this.orderLines = new ArrayList<PurchaseOrderLineModel>();
    }
    this.orderLines.add(orderLinesItem);
    return this;
  }

   /**
   * Get orderLines
   * @return orderLines
  **/
  @ApiModelProperty(value = "")
  public List<PurchaseOrderLineModel> getOrderLines() {
    // The live line list is returned, and it is null when no lines were ever set or added.
    return orderLines;
  }

  public void setOrderLines(List<PurchaseOrderLineModel> orderLines) {
    this.orderLines = orderLines;
  }

  public PurchaseOrderModel createdById(String createdById) {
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

  public PurchaseOrderModel updatedById(String updatedById) {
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

  public PurchaseOrderModel createDate(OffsetDateTime createDate) {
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

  public PurchaseOrderModel updateDate(OffsetDateTime updateDate) {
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

  public PurchaseOrderModel supplierId(Integer supplierId) {
    this.supplierId = supplierId;
    return this;
  }

   /**
   * Get supplierId
   * @return supplierId
  **/
  @ApiModelProperty(value = "")
  public Integer getSupplierId() {
    return supplierId;
  }

  public void setSupplierId(Integer supplierId) {
    this.supplierId = supplierId;
  }

  /**
   * The Boolean wrapper keeps three states: true, false, and unset (null).
   */
  public PurchaseOrderModel isDropShip(Boolean isDropShip) {
    this.isDropShip = isDropShip;
    return this;
  }

   /**
   * Get isDropShip
   * @return isDropShip
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsDropShip() {
    // The getter is named isIsDropShip and returns a Boolean that may be null. Unboxing it into a
    // boolean while it is unset throws a NullPointerException.
    return isDropShip;
  }

  public void setIsDropShip(Boolean isDropShip) {
    this.isDropShip = isDropShip;
  }

  public PurchaseOrderModel supplierContactId(Integer supplierContactId) {
    this.supplierContactId = supplierContactId;
    return this;
  }

   /**
   * Get supplierContactId
   * @return supplierContactId
  **/
  @ApiModelProperty(value = "")
  public Integer getSupplierContactId() {
    return supplierContactId;
  }

  public void setSupplierContactId(Integer supplierContactId) {
    this.supplierContactId = supplierContactId;
  }

  public PurchaseOrderModel shipToContactId(Integer shipToContactId) {
    this.shipToContactId = shipToContactId;
    return this;
  }

   /**
   * Get shipToContactId
   * @return shipToContactId
  **/
  @ApiModelProperty(value = "")
  public Integer getShipToContactId() {
    return shipToContactId;
  }

  public void setShipToContactId(Integer shipToContactId) {
    this.shipToContactId = shipToContactId;
  }

  public PurchaseOrderModel billToContactId(Integer billToContactId) {
    this.billToContactId = billToContactId;
    return this;
  }

   /**
   * Get billToContactId
   * @return billToContactId
  **/
  @ApiModelProperty(value = "")
  public Integer getBillToContactId() {
    return billToContactId;
  }

  public void setBillToContactId(Integer billToContactId) {
    this.billToContactId = billToContactId;
  }

  public PurchaseOrderModel shipMethodId(Integer shipMethodId) {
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

  public PurchaseOrderModel payMethodId(Integer payMethodId) {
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

  public PurchaseOrderModel shippingCost(BigDecimal shippingCost) {
    this.shippingCost = shippingCost;
    return this;
  }

   /**
   * @return shippingCost
  **/
  @ApiModelProperty(value = "")
    public BigDecimal getShippingCost() {
        return shippingCost;
  }

  public void setShippingCost(BigDecimal shippingCost) {
    this.shippingCost = shippingCost;
  }

  public PurchaseOrderModel handlingCost(BigDecimal handlingCost) {
    this.handlingCost = handlingCost;
    return this;
  }

   /**
   * @return handlingCost
  **/
  @ApiModelProperty(value = "")
    public BigDecimal getHandlingCost() {
        return handlingCost;
  }

  public void setHandlingCost(BigDecimal handlingCost) {
    this.handlingCost = handlingCost;
  }

  public PurchaseOrderModel taxCost(BigDecimal taxCost) {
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

  public PurchaseOrderModel action(POAction action) {
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @ApiModelProperty(required = true, value = "")
  public POAction getAction() {
    return action;
  }

  public void setAction(POAction action) {
    this.action = action;
  }

  public PurchaseOrderModel quantityStatus(POQuantity quantityStatus) {
    this.quantityStatus = quantityStatus;
    return this;
  }

   /**
   * Get quantityStatus
   * @return quantityStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public POQuantity getQuantityStatus() {
    return quantityStatus;
  }

  public void setQuantityStatus(POQuantity quantityStatus) {
    this.quantityStatus = quantityStatus;
  }

  public PurchaseOrderModel isReceiving(Boolean isReceiving) {
    this.isReceiving = isReceiving;
    return this;
  }

   /**
   * Get isReceiving
   * @return isReceiving
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isIsReceiving() {
    // This value may be null even though it is marked as required. Check for null before using it
    // in a condition.
    return isReceiving;
  }

  public void setIsReceiving(Boolean isReceiving) {
    this.isReceiving = isReceiving;
  }

  public PurchaseOrderModel descriptionText(String descriptionText) {
    this.descriptionText = descriptionText;
    return this;
  }

   /**
   * @return descriptionText
  **/
  @ApiModelProperty(value = "")
    public String getDescriptionText() {
        return descriptionText;
  }

  public void setDescriptionText(String descriptionText) {
    this.descriptionText = descriptionText;
  }

  public PurchaseOrderModel isAutoPurchaseOrderNumber(Boolean isAutoPurchaseOrderNumber) {
    this.isAutoPurchaseOrderNumber = isAutoPurchaseOrderNumber;
    return this;
  }

   /**
   * Get isAutoPurchaseOrderNumber
   * @return isAutoPurchaseOrderNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isIsAutoPurchaseOrderNumber() {
    // An unset flag is returned as null, not as false. Treat null separately if the two cases
    // should differ.
    return isAutoPurchaseOrderNumber;
  }

  public void setIsAutoPurchaseOrderNumber(Boolean isAutoPurchaseOrderNumber) {
    this.isAutoPurchaseOrderNumber = isAutoPurchaseOrderNumber;
  }

  public PurchaseOrderModel shipToContact(OrderContactModel shipToContact) {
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

  public PurchaseOrderModel billToContact(OrderContactModel billToContact) {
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

  public PurchaseOrderModel supplierContact(OrderContactModel supplierContact) {
    this.supplierContact = supplierContact;
    return this;
  }

   /**
   * Get supplierContact
   * @return supplierContact
  **/
  @ApiModelProperty(value = "")
  public OrderContactModel getSupplierContact() {
    return supplierContact;
  }

  public void setSupplierContact(OrderContactModel supplierContact) {
    this.supplierContact = supplierContact;
  }

  public PurchaseOrderModel isCumulativeNotes(Boolean isCumulativeNotes) {
    this.isCumulativeNotes = isCumulativeNotes;
    return this;
  }

   /**
   * Get isCumulativeNotes
   * @return isCumulativeNotes
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isIsCumulativeNotes() {
    // As with the other Boolean getters, this returns null until the flag is set.
    return isCumulativeNotes;
  }

  public void setIsCumulativeNotes(Boolean isCumulativeNotes) {
    this.isCumulativeNotes = isCumulativeNotes;
  }


  /**
   * Two orders are equal when every annotated field matches by Objects.equals. siteName plays no
   * part in the comparison.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means an instance of a subclass never equals a plain
    // PurchaseOrderModel. This keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PurchaseOrderModel purchaseOrderModel = (PurchaseOrderModel) o;
    // The fields are compared in declaration order, and the first mismatch stops the chain. The
    // comparisons are null-safe, so two nulls match. BigDecimal compares scale as well as value,
    // so a totalCost of 10.0 does not equal 10.00. OffsetDateTime also compares the offset. The
    // lists are compared element by element, in order.
    return Objects.equals(this.importRowNumber, purchaseOrderModel.importRowNumber) &&
        Objects.equals(this.orderId, purchaseOrderModel.orderId) &&
        Objects.equals(this.orderNumber, purchaseOrderModel.orderNumber) &&
        Objects.equals(this.orderSiteId, purchaseOrderModel.orderSiteId) &&
        Objects.equals(this.orderTypeId, purchaseOrderModel.orderTypeId) &&
        Objects.equals(this.orderStatusId, purchaseOrderModel.orderStatusId) &&
        Objects.equals(this.orderStatusReasonCodeId, purchaseOrderModel.orderStatusReasonCodeId) &&
        Objects.equals(this.orderSourceId, purchaseOrderModel.orderSourceId) &&
        Objects.equals(this.orderPriorityId, purchaseOrderModel.orderPriorityId) &&
        Objects.equals(this.assignedUserId, purchaseOrderModel.assignedUserId) &&
        Objects.equals(this.dateStarted, purchaseOrderModel.dateStarted) &&
        Objects.equals(this.dateDue, purchaseOrderModel.dateDue) &&
        Objects.equals(this.dateComplete, purchaseOrderModel.dateComplete) &&
        Objects.equals(this.referenceNumber, purchaseOrderModel.referenceNumber) &&
        Objects.equals(this.orderNotes, purchaseOrderModel.orderNotes) &&
        Objects.equals(this.rowVersion, purchaseOrderModel.rowVersion) &&
        Objects.equals(this.orderRecordStatus, purchaseOrderModel.orderRecordStatus) &&
        Objects.equals(this.orderCodes, purchaseOrderModel.orderCodes) &&
        Objects.equals(this.totalCost, purchaseOrderModel.totalCost) &&
        Objects.equals(this.grandTotalCost, purchaseOrderModel.grandTotalCost) &&
        Objects.equals(this.totalQuantityRequested, purchaseOrderModel.totalQuantityRequested) &&
        Objects.equals(this.totalQuantityComplete, purchaseOrderModel.totalQuantityComplete) &&
        Objects.equals(this.discountTypeId, purchaseOrderModel.discountTypeId) &&
        Objects.equals(this.discountAmount, purchaseOrderModel.discountAmount) &&
        Objects.equals(this.orderLines, purchaseOrderModel.orderLines) &&
        Objects.equals(this.createdById, purchaseOrderModel.createdById) &&
        Objects.equals(this.updatedById, purchaseOrderModel.updatedById) &&
        Objects.equals(this.createDate, purchaseOrderModel.createDate) &&
        Objects.equals(this.updateDate, purchaseOrderModel.updateDate) &&
        Objects.equals(this.supplierId, purchaseOrderModel.supplierId) &&
        Objects.equals(this.isDropShip, purchaseOrderModel.isDropShip) &&
        Objects.equals(this.supplierContactId, purchaseOrderModel.supplierContactId) &&
        Objects.equals(this.shipToContactId, purchaseOrderModel.shipToContactId) &&
        Objects.equals(this.billToContactId, purchaseOrderModel.billToContactId) &&
        Objects.equals(this.shipMethodId, purchaseOrderModel.shipMethodId) &&
        Objects.equals(this.payMethodId, purchaseOrderModel.payMethodId) &&
        Objects.equals(this.shippingCost, purchaseOrderModel.shippingCost) &&
        Objects.equals(this.handlingCost, purchaseOrderModel.handlingCost) &&
        Objects.equals(this.taxCost, purchaseOrderModel.taxCost) &&
        Objects.equals(this.action, purchaseOrderModel.action) &&
        Objects.equals(this.quantityStatus, purchaseOrderModel.quantityStatus) &&
        Objects.equals(this.isReceiving, purchaseOrderModel.isReceiving) &&
        Objects.equals(this.descriptionText, purchaseOrderModel.descriptionText) &&
        Objects.equals(this.isAutoPurchaseOrderNumber, purchaseOrderModel.isAutoPurchaseOrderNumber) &&
        Objects.equals(this.shipToContact, purchaseOrderModel.shipToContact) &&
        Objects.equals(this.billToContact, purchaseOrderModel.billToContact) &&
        Objects.equals(this.supplierContact, purchaseOrderModel.supplierContact) &&
        Objects.equals(this.isCumulativeNotes, purchaseOrderModel.isCumulativeNotes);
  }

  /**
   * The hash is built from the same fields that equals compares, so equal orders always get equal
   * hashes. Changing a field or a held list after the order is stored in a hash-based collection
   * changes its hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the values in the order they are listed, and a null contributes 0. Two
    // orders holding the same values in different fields therefore usually hash differently.
    return Objects.hash(importRowNumber, orderId, orderNumber, orderSiteId, orderTypeId, orderStatusId, orderStatusReasonCodeId, orderSourceId, orderPriorityId, assignedUserId, dateStarted, dateDue, dateComplete, referenceNumber, orderNotes, rowVersion, orderRecordStatus, orderCodes, totalCost, grandTotalCost, totalQuantityRequested, totalQuantityComplete, discountTypeId, discountAmount, orderLines, createdById, updatedById, createDate, updateDate, supplierId, isDropShip, supplierContactId, shipToContactId, billToContactId, shipMethodId, payMethodId, shippingCost, handlingCost, taxCost, action, quantityStatus, isReceiving, descriptionText, isAutoPurchaseOrderNumber, shipToContact, billToContact, supplierContact, isCumulativeNotes);
  }


  /**
   * Builds a multi-line text with one "name: value" line per annotated field, inside "class
   * PurchaseOrderModel { ... }". siteName is not printed.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PurchaseOrderModel {\n");

    // Each value passes through toIndentedString, so nested objects that print over several lines
    // stay lined up under their field name.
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
    // A list prints through its own toString, and a null list prints as "null". Each element's
    // line breaks are indented one extra level.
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
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    isDropShip: ").append(toIndentedString(isDropShip)).append("\n");
    sb.append("    supplierContactId: ").append(toIndentedString(supplierContactId)).append("\n");
    sb.append("    shipToContactId: ").append(toIndentedString(shipToContactId)).append("\n");
    sb.append("    billToContactId: ").append(toIndentedString(billToContactId)).append("\n");
    sb.append("    shipMethodId: ").append(toIndentedString(shipMethodId)).append("\n");
    sb.append("    payMethodId: ").append(toIndentedString(payMethodId)).append("\n");
    sb.append("    shippingCost: ").append(toIndentedString(shippingCost)).append("\n");
    sb.append("    handlingCost: ").append(toIndentedString(handlingCost)).append("\n");
    sb.append("    taxCost: ").append(toIndentedString(taxCost)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    quantityStatus: ").append(toIndentedString(quantityStatus)).append("\n");
    sb.append("    isReceiving: ").append(toIndentedString(isReceiving)).append("\n");
    sb.append("    descriptionText: ").append(toIndentedString(descriptionText)).append("\n");
    sb.append("    isAutoPurchaseOrderNumber: ").append(toIndentedString(isAutoPurchaseOrderNumber)).append("\n");
    sb.append("    shipToContact: ").append(toIndentedString(shipToContact)).append("\n");
    sb.append("    billToContact: ").append(toIndentedString(billToContact)).append("\n");
    sb.append("    supplierContact: ").append(toIndentedString(supplierContact)).append("\n");
    sb.append("    isCumulativeNotes: ").append(toIndentedString(isCumulativeNotes)).append("\n");
    // The closing brace carries no trailing newline. This lets an enclosing object indent this
    // output cleanly when it nests it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // null is written as the text "null" rather than calling toString on it, which would throw.
    if (o == null) {
      return "null";
    }
    // Only line breaks inside the value gain four spaces, so the first line keeps its place after
    // the field label. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }".
    return o.toString().replace("\n", "\n    ");
  }


    /**
     * The site name is returned exactly as it was set, and it is null until setSiteName is called.
     * No fluent counterpart exists for this field.
     */
    public String getSiteName() {
        return siteName;
    }

    /**
     * Setting the site name does not change equals, hashCode or toString results, because none of
     * them read this field.
     */
    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
