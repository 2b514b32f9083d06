/*
 * Holds one order line of a pick, pack and ship order as a plain data object that Gson reads from
 * and writes to JSON, each field bound by @SerializedName to a capitalised key such as
 * "OrderLineId". Every field starts null, or false for categoryMismatch. Apart from Gson filling
 * fields by reflection, a field changes through its fluent method, which sets the value and
 * returns this so calls can chain, or through its plain setter. The two list fields also have add
 * methods that create an ArrayList on first use. equals, hashCode and toString all walk the same
 * full set of fields, and nothing in the class checks values or the required flags in its
 * annotations.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Implements Serializable with no transient fields, so Java object streams write every field,
 * lists included; the list elements must themselves be serializable for that to succeed.
 */
public class PickPackShipOrderLineModel implements Serializable {

  /**
   * The JSON key differs from the field name only in its first letter. Renaming the field leaves
   * the JSON format as it is, but changing the annotation string breaks matching. Every wrapper
   * field starts null, so a key absent from the JSON leaves the field null rather than zero.
   */
  @SerializedName("OrderLineId")
  private Integer orderLineId = null;

  @SerializedName("OrderId")
  private Integer orderId = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  /**
   * Gson maps the JSON value to a constant of OrderStatusEnum. The values accepted on the wire are
   * therefore set by that enum's own mapping, not by this class.
   */
  @SerializedName("OrderStatusId")
  private OrderStatusEnum orderStatusId = null;

  @SerializedName("OrderStatusReasonCodeId")
  private OrderStatusReasonCodeEnum orderStatusReasonCodeId = null;

  /**
   * Quantities are BigDecimal, so fractional amounts keep exact decimal digits. equals on this
   * class compares them with BigDecimal.equals, which counts scale, so a line holding 2.0 and one
   * holding 2.00 are unequal.
   */
  @SerializedName("QuantityRequested")
  private BigDecimal quantityRequested = null;

  @SerializedName("QuantityComplete")
  private BigDecimal quantityComplete = null;

  @SerializedName("QuantityAdjusted")
  private BigDecimal quantityAdjusted = null;

  @SerializedName("QuantityInvoiced")
  private BigDecimal quantityInvoiced = null;

  @SerializedName("QuantityAvailable")
  private BigDecimal quantityAvailable = null;

  /**
   * Three unit-of-measure ids sit side by side with no code linking them. Nothing checks that
   * uomId matches baseUomId or orderUomId, so a caller must set each one it needs.
   */
  @SerializedName("UomId")
  private Integer uomId = null;

  @SerializedName("BaseUomId")
  private Integer baseUomId = null;

  @SerializedName("OrderUomId")
  private Integer orderUomId = null;

  /**
   * Typed as AssetTypeEnum, while assetTypeId further down is a separate plain Integer; nothing
   * keeps the two in step.
   */
  @SerializedName("ItemTypeId")
  private AssetTypeEnum itemTypeId = null;

  @SerializedName("Unit")
  private String unit = null;

  @SerializedName("BaseUnitAbbreviation")
  private String baseUnitAbbreviation = null;

  @SerializedName("OrderUnitAbbreviation")
  private String orderUnitAbbreviation = null;

  @SerializedName("BaseUnitName")
  private String baseUnitName = null;

  @SerializedName("OrderUnitName")
  private String orderUnitName = null;

  /**
   * Audit fields. The ids are Strings, not Integers, and the dates are threetenbp OffsetDateTime
   * values that keep their offset.
   */
  @SerializedName("CreatedById")
  private String createdById = null;

  @SerializedName("UpdatedById")
  private String updatedById = null;

  /**
   * OffsetDateTime.equals compares both local time and offset, so the same instant written as
   * +00:00 and as +02:00 makes two lines unequal here.
   */
  @SerializedName("CreateDate")
  private OffsetDateTime createDate = null;

  @SerializedName("UpdateDate")
  private OffsetDateTime updateDate = null;

  /**
   * Carried as an opaque String; no method here reads or changes it apart from its own accessors.
   */
  @SerializedName("RowVersion")
  private String rowVersion = null;

  @SerializedName("DiscountTypeId")
  private Integer discountTypeId = null;

  /**
   * Money amounts are stored exactly as given. The class never computes totalLineCost or
   * grandTotalLineCost from price, quantity, discount, tax, shipping or handling, so a caller who
   * changes one of these must update the totals itself if they have to agree.
   */
  @SerializedName("DiscountAmount")
  private BigDecimal discountAmount = null;

  @SerializedName("ItemPrice")
  private BigDecimal itemPrice = null;

  @SerializedName("TotalLineCost")
  private BigDecimal totalLineCost = null;

  @SerializedName("ItemCategoryId")
  private Integer itemCategoryId = null;

  @SerializedName("AssetTag")
  private String assetTag = null;

  @SerializedName("AssetDescription")
  private String assetDescription = null;

  @SerializedName("AlterNumber")
  private String alterNumber = null;

  @SerializedName("AssetType")
  private String assetType = null;

  @SerializedName("AssetTypeId")
  private Integer assetTypeId = null;

  /**
   * The api needs to return this as part of the orderLine by pulling it from the dbo.item table
   */
  @SerializedName("SalesCodeId")
  private Integer salesCodeId = null;

  /**
   * Boxed Boolean with three states: true, false, and null before any value is set. Its getter
   * uses the is prefix yet still returns the wrapper.
   */
  @SerializedName("NotEnoughAvailable")
  private Boolean notEnoughAvailable = null;

  /**
   * Stays null, not empty, until it is set or first added to, so code reading it must test for
   * null.
   */
  @SerializedName("TrackedItems")
  private List<OrderLineTrackedItem> trackedItems = null;

  @SerializedName("ItemHasTrackby")
  private Boolean itemHasTrackby = null;

  /**
   * Like trackedItems, this list is null until set or first added to.
   */
  @SerializedName("ItemTrackbySet")
  private List<OrderLineTrackedItemTrackby> itemTrackbySet = null;

  @SerializedName("ToLocationId")
  private Integer toLocationId = null;

  @SerializedName("ToContainerId")
  private Integer toContainerId = null;

  @SerializedName("ItemType")
  private String itemType = null;

  @SerializedName("ItemName")
  private String itemName = null;

  @SerializedName("SupplierSku")
  private String supplierSku = null;

  @SerializedName("ItemDescription")
  private String itemDescription = null;

  @SerializedName("TaxCost")
  private BigDecimal taxCost = null;

  @SerializedName("ShippingCost")
  private BigDecimal shippingCost = null;

  @SerializedName("HandlingCost")
  private BigDecimal handlingCost = null;

  @SerializedName("GrandTotalLineCost")
  private BigDecimal grandTotalLineCost = null;

  @SerializedName("GroupCode")
  private String groupCode = null;

  /**
   * A BigDecimal rather than an integer, so a value like 1.5 can be held. equals treats 1.5 and
   * 1.50 as different, so ordering lines by this field should use compareTo.
   */
  @SerializedName("SequenceNumber")
  private BigDecimal sequenceNumber = null;

  @SerializedName("KitOrderLineId")
  private Integer kitOrderLineId = null;

  @SerializedName("UomAbbreviation")
  private String uomAbbreviation = null;

  @SerializedName("UomName")
  private String uomName = null;

  @SerializedName("AssetClassId")
  private Integer assetClassId = null;

  /**
   * Fluent form of setOrderLineId. It stores the value and returns this, so calls chain, e.g. new
   * PickPackShipOrderLineModel().orderLineId(7).orderId(3); every later fluent method follows the
   * same pattern.
   */
  public PickPackShipOrderLineModel orderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
    return this;
  }

   /**
   * Get orderLineId
   * @return orderLineId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineId() {
    // The required flag above only documents the field for Swagger. This getter returns null until
    // a value is set, and nothing here rejects that.
    return orderLineId;
  }

  /**
   * Plain setter with the same effect as the fluent method but no return value, for bean-style
   * callers; passing null clears the field.
   */
  public void setOrderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
  }

  public PickPackShipOrderLineModel orderId(Integer orderId) {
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

  /**
   * Accepts null or any Integer, negative values included; no range check is made.
   */
  public PickPackShipOrderLineModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  /**
   * Accepts any OrderStatusEnum constant or null; no rule about moving between statuses is checked
   * here.
   */
  public PickPackShipOrderLineModel orderStatusId(OrderStatusEnum orderStatusId) {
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

  /**
   * The reason code is independent of orderStatusId here, and any pairing is accepted, including a
   * reason with a null status.
   */
  public PickPackShipOrderLineModel orderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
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

  /**
   * Stores the BigDecimal reference as passed. BigDecimal is immutable, so later caller code
   * cannot alter the stored amount through that reference.
   */
  public PickPackShipOrderLineModel quantityRequested(BigDecimal quantityRequested) {
    this.quantityRequested = quantityRequested;
    return this;
  }

   /**
   * Get quantityRequested
   * @return quantityRequested
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityRequested() {
    return quantityRequested;
  }

  public void setQuantityRequested(BigDecimal quantityRequested) {
    this.quantityRequested = quantityRequested;
  }

  public PickPackShipOrderLineModel quantityComplete(BigDecimal quantityComplete) {
    this.quantityComplete = quantityComplete;
    return this;
  }

   /**
   * Get quantityComplete
   * @return quantityComplete
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityComplete() {
    return quantityComplete;
  }

  public void setQuantityComplete(BigDecimal quantityComplete) {
    this.quantityComplete = quantityComplete;
  }

  /**
   * Stored as given and never combined with the other quantities. For example, requested 10 and
   * complete 4 leave quantityAdjusted at whatever a caller set, which is null by default.
   */
  public PickPackShipOrderLineModel quantityAdjusted(BigDecimal quantityAdjusted) {
    this.quantityAdjusted = quantityAdjusted;
    return this;
  }

   /**
   * Get quantityAdjusted
   * @return quantityAdjusted
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityAdjusted() {
    return quantityAdjusted;
  }

  public void setQuantityAdjusted(BigDecimal quantityAdjusted) {
    this.quantityAdjusted = quantityAdjusted;
  }

  public PickPackShipOrderLineModel quantityInvoiced(BigDecimal quantityInvoiced) {
    this.quantityInvoiced = quantityInvoiced;
    return this;
  }

   /**
   * Get quantityInvoiced
   * @return quantityInvoiced
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityInvoiced() {
    return quantityInvoiced;
  }

  public void setQuantityInvoiced(BigDecimal quantityInvoiced) {
    this.quantityInvoiced = quantityInvoiced;
  }

  /**
   * Stored independently of notEnoughAvailable. Setting quantityAvailable to 3 with
   * quantityRequested at 5 does not change that flag; a caller must set it itself.
   */
  public PickPackShipOrderLineModel quantityAvailable(BigDecimal quantityAvailable) {
    this.quantityAvailable = quantityAvailable;
    return this;
  }

   /**
   * Get quantityAvailable
   * @return quantityAvailable
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityAvailable() {
    return quantityAvailable;
  }

  public void setQuantityAvailable(BigDecimal quantityAvailable) {
    this.quantityAvailable = quantityAvailable;
  }

  public PickPackShipOrderLineModel uomId(Integer uomId) {
    this.uomId = uomId;
    return this;
  }

   /**
   * Get uomId
   * @return uomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getUomId() {
    return uomId;
  }

  public void setUomId(Integer uomId) {
    this.uomId = uomId;
  }

  public PickPackShipOrderLineModel baseUomId(Integer baseUomId) {
    this.baseUomId = baseUomId;
    return this;
  }

   /**
   * Get baseUomId
   * @return baseUomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getBaseUomId() {
    return baseUomId;
  }

  public void setBaseUomId(Integer baseUomId) {
    this.baseUomId = baseUomId;
  }

  /**
   * The order unit id is held apart from uomId and baseUomId, and setting it changes neither.
   */
  public PickPackShipOrderLineModel orderUomId(Integer orderUomId) {
    this.orderUomId = orderUomId;
    return this;
  }

   /**
   * Get orderUomId
   * @return orderUomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOrderUomId() {
    return orderUomId;
  }

  public void setOrderUomId(Integer orderUomId) {
    this.orderUomId = orderUomId;
  }

  /**
   * Takes the enum type, not an Integer, in contrast to assetTypeId(Integer) further down.
   */
  public PickPackShipOrderLineModel itemTypeId(AssetTypeEnum itemTypeId) {
    this.itemTypeId = itemTypeId;
    return this;
  }

   /**
   * Get itemTypeId
   * @return itemTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public AssetTypeEnum getItemTypeId() {
    return itemTypeId;
  }

  public void setItemTypeId(AssetTypeEnum itemTypeId) {
    this.itemTypeId = itemTypeId;
  }

  /**
   * String accessors store the reference as passed. An empty string and null stay distinct, and
   * toString prints the first as an empty value and the second as null.
   */
  public PickPackShipOrderLineModel unit(String unit) {
    this.unit = unit;
    return this;
  }

   /**
   * Get unit
   * @return unit
  **/
  @ApiModelProperty(value = "")
  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public PickPackShipOrderLineModel baseUnitAbbreviation(String baseUnitAbbreviation) {
    this.baseUnitAbbreviation = baseUnitAbbreviation;
    return this;
  }

   /**
   * Get baseUnitAbbreviation
   * @return baseUnitAbbreviation
  **/
  @ApiModelProperty(value = "")
  public String getBaseUnitAbbreviation() {
    return baseUnitAbbreviation;
  }

  public void setBaseUnitAbbreviation(String baseUnitAbbreviation) {
    this.baseUnitAbbreviation = baseUnitAbbreviation;
  }

  public PickPackShipOrderLineModel orderUnitAbbreviation(String orderUnitAbbreviation) {
    this.orderUnitAbbreviation = orderUnitAbbreviation;
    return this;
  }

   /**
   * Get orderUnitAbbreviation
   * @return orderUnitAbbreviation
  **/
  @ApiModelProperty(value = "")
  public String getOrderUnitAbbreviation() {
    return orderUnitAbbreviation;
  }

  public void setOrderUnitAbbreviation(String orderUnitAbbreviation) {
    this.orderUnitAbbreviation = orderUnitAbbreviation;
  }

  public PickPackShipOrderLineModel baseUnitName(String baseUnitName) {
    this.baseUnitName = baseUnitName;
    return this;
  }

   /**
   * Get baseUnitName
   * @return baseUnitName
  **/
  @ApiModelProperty(value = "")
  public String getBaseUnitName() {
    return baseUnitName;
  }

  public void setBaseUnitName(String baseUnitName) {
    this.baseUnitName = baseUnitName;
  }

  public PickPackShipOrderLineModel orderUnitName(String orderUnitName) {
    this.orderUnitName = orderUnitName;
    return this;
  }

   /**
   * Get orderUnitName
   * @return orderUnitName
  **/
  @ApiModelProperty(value = "")
  public String getOrderUnitName() {
    return orderUnitName;
  }

  public void setOrderUnitName(String orderUnitName) {
    this.orderUnitName = orderUnitName;
  }

  /**
   * Marked required in the annotation, yet a fresh instance holds null here until set.
   */
  public PickPackShipOrderLineModel createdById(String createdById) {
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

  public PickPackShipOrderLineModel updatedById(String updatedById) {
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
   * OffsetDateTime is immutable, so the stored date cannot change behind this object after the
   * call.
   */
  public PickPackShipOrderLineModel createDate(OffsetDateTime createDate) {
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

  public PickPackShipOrderLineModel updateDate(OffsetDateTime updateDate) {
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

  public PickPackShipOrderLineModel rowVersion(String rowVersion) {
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

  /**
   * A plain Integer with no enum behind it in this class, unlike the status fields; any number is
   * accepted.
   */
  public PickPackShipOrderLineModel discountTypeId(Integer discountTypeId) {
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

  /**
   * No sign or range check is made, so a negative discount or one larger than itemPrice is stored
   * unchanged.
   */
  public PickPackShipOrderLineModel discountAmount(BigDecimal discountAmount) {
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

  public PickPackShipOrderLineModel itemPrice(BigDecimal itemPrice) {
    this.itemPrice = itemPrice;
    return this;
  }

   /**
   * Get itemPrice
   * @return itemPrice
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getItemPrice() {
    return itemPrice;
  }

  public void setItemPrice(BigDecimal itemPrice) {
    this.itemPrice = itemPrice;
  }

  /**
   * Only stores the value, which is not derived. After quantity or itemPrice changes, this field
   * keeps its old number unless it is set again.
   */
  public PickPackShipOrderLineModel totalLineCost(BigDecimal totalLineCost) {
    this.totalLineCost = totalLineCost;
    return this;
  }

   /**
   * Get totalLineCost
   * @return totalLineCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getTotalLineCost() {
    return totalLineCost;
  }

  public void setTotalLineCost(BigDecimal totalLineCost) {
    this.totalLineCost = totalLineCost;
  }

  public PickPackShipOrderLineModel itemCategoryId(Integer itemCategoryId) {
    this.itemCategoryId = itemCategoryId;
    return this;
  }

   /**
   * Get itemCategoryId
   * @return itemCategoryId
  **/
  @ApiModelProperty(value = "")
  public Integer getItemCategoryId() {
    return itemCategoryId;
  }

  public void setItemCategoryId(Integer itemCategoryId) {
    this.itemCategoryId = itemCategoryId;
  }

  public PickPackShipOrderLineModel assetTag(String assetTag) {
    this.assetTag = assetTag;
    return this;
  }

   /**
   * Get assetTag
   * @return assetTag
  **/
  @ApiModelProperty(value = "")
  public String getAssetTag() {
    return assetTag;
  }

  public void setAssetTag(String assetTag) {
    this.assetTag = assetTag;
  }

  public PickPackShipOrderLineModel assetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
    return this;
  }

   /**
   * Get assetDescription
   * @return assetDescription
  **/
  @ApiModelProperty(value = "")
  public String getAssetDescription() {
    return assetDescription;
  }

  public void setAssetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
  }

  public PickPackShipOrderLineModel alterNumber(String alterNumber) {
    this.alterNumber = alterNumber;
    return this;
  }

   /**
   * Get alterNumber
   * @return alterNumber
  **/
  @ApiModelProperty(value = "")
  public String getAlterNumber() {
    return alterNumber;
  }

  public void setAlterNumber(String alterNumber) {
    this.alterNumber = alterNumber;
  }

  public PickPackShipOrderLineModel assetType(String assetType) {
    this.assetType = assetType;
    return this;
  }

   /**
   * Get assetType
   * @return assetType
  **/
  @ApiModelProperty(value = "")
  public String getAssetType() {
    return assetType;
  }

  public void setAssetType(String assetType) {
    this.assetType = assetType;
  }

  /**
   * Integer id, distinct from the string assetType and from itemTypeId; setting one never updates
   * the others.
   */
  public PickPackShipOrderLineModel assetTypeId(Integer assetTypeId) {
    this.assetTypeId = assetTypeId;
    return this;
  }

   /**
   * Get assetTypeId
   * @return assetTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTypeId() {
    return assetTypeId;
  }

  public void setAssetTypeId(Integer assetTypeId) {
    this.assetTypeId = assetTypeId;
  }

  public PickPackShipOrderLineModel salesCodeId(Integer salesCodeId) {
    this.salesCodeId = salesCodeId;
    return this;
  }

   /**
   * The api needs to return this as part of the orderLine by pulling it from the dbo.item table
   * @return salesCodeId
  **/
  @ApiModelProperty(value = "added jdoe.2018.02.26 The api needs to return this as part of the orderLine by pulling it from the dbo.item table")
  public Integer getSalesCodeId() {
    return salesCodeId;
  }

  public void setSalesCodeId(Integer salesCodeId) {
    this.salesCodeId = salesCodeId;
  }

  /**
   * Setting null here is allowed and restores the unknown state a fresh instance has.
   */
  public PickPackShipOrderLineModel notEnoughAvailable(Boolean notEnoughAvailable) {
    this.notEnoughAvailable = notEnoughAvailable;
    return this;
  }

   /**
   * Get notEnoughAvailable
   * @return notEnoughAvailable
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isNotEnoughAvailable() {
    // Returns the wrapper as stored. Writing if (line.isNotEnoughAvailable()) unboxes it and
    // throws NullPointerException while the field is null, so use Boolean.TRUE.equals(...) where
    // null is possible.
    return notEnoughAvailable;
  }

  public void setNotEnoughAvailable(Boolean notEnoughAvailable) {
    this.notEnoughAvailable = notEnoughAvailable;
  }

  /**
   * Stores the caller's list itself, not a copy. Later changes the caller makes to that list show
   * up here, and addTrackedItemsItem will add into the caller's list.
   */
  public PickPackShipOrderLineModel trackedItems(List<OrderLineTrackedItem> trackedItems) {
    this.trackedItems = trackedItems;
    return this;
  }

  /**
   * Appends one element and returns this for chaining; a null element is accepted and added as it
   * is.
   */
  public PickPackShipOrderLineModel addTrackedItemsItem(OrderLineTrackedItem trackedItemsItem) {
    // Lazy creation is needed because the field starts null; without it the add below would throw
    // NullPointerException on a fresh instance.
    if (this.trackedItems == null) {
      this.trackedItems = new ArrayList<OrderLineTrackedItem>();
    }
    // If the list came from trackedItems(...) or setTrackedItems and is unmodifiable, such as
    // Collections.emptyList(), this add throws UnsupportedOperationException. A list created just
    // above is an ArrayList and accepts it.
    this.trackedItems.add(trackedItemsItem);
    return this;
  }

   /**
   * Get trackedItems
   * @return trackedItems
  **/
  @ApiModelProperty(value = "")
  public List<OrderLineTrackedItem> getTrackedItems() {
    return trackedItems;
  }

  /**
   * Replaces the whole list, dropping anything added earlier through addTrackedItemsItem. Passing
   * null resets the field, so the next add starts a fresh ArrayList.
   */
  public void setTrackedItems(List<OrderLineTrackedItem> trackedItems) {
    this.trackedItems = trackedItems;
  }

  public PickPackShipOrderLineModel itemHasTrackby(Boolean itemHasTrackby) {
    this.itemHasTrackby = itemHasTrackby;
    return this;
  }

   /**
   * Get itemHasTrackby
   * @return itemHasTrackby
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isItemHasTrackby() {
    // Same three-state wrapper as isNotEnoughAvailable, so it can return null and unboxing it then
    // throws.
    return itemHasTrackby;
  }

  public void setItemHasTrackby(Boolean itemHasTrackby) {
    this.itemHasTrackby = itemHasTrackby;
  }

  /**
   * Keeps the caller's list by reference, exactly as trackedItems(...) does for its list.
   */
  public PickPackShipOrderLineModel itemTrackbySet(List<OrderLineTrackedItemTrackby> itemTrackbySet) {
    this.itemTrackbySet = itemTrackbySet;
    return this;
  }

  public PickPackShipOrderLineModel addItemTrackbySetItem(OrderLineTrackedItemTrackby itemTrackbySetItem) {
    // First add on a fresh instance creates the ArrayList; later adds reuse it.
    if (this.itemTrackbySet == null) {
      this.itemTrackbySet = new ArrayList<OrderLineTrackedItemTrackby>();
    }
    // Fails with UnsupportedOperationException if an unmodifiable list was set earlier through
    // itemTrackbySet(...) or setItemTrackbySet.
    this.itemTrackbySet.add(itemTrackbySetItem);
    return this;
  }

   /**
   * Get itemTrackbySet
   * @return itemTrackbySet
  **/
  @ApiModelProperty(value = "")
  public List<OrderLineTrackedItemTrackby> getItemTrackbySet() {
    return itemTrackbySet;
  }

  /**
   * Overwrites the list entirely, and null returns the field to its starting state.
   */
  public void setItemTrackbySet(List<OrderLineTrackedItemTrackby> itemTrackbySet) {
    this.itemTrackbySet = itemTrackbySet;
  }

  /**
   * Nullable destination id, stored without any check against toContainerId.
   */
  public PickPackShipOrderLineModel toLocationId(Integer toLocationId) {
    this.toLocationId = toLocationId;
    return this;
  }

   /**
   * Get toLocationId
   * @return toLocationId
  **/
  @ApiModelProperty(value = "")
  public Integer getToLocationId() {
    return toLocationId;
  }

  public void setToLocationId(Integer toLocationId) {
    this.toLocationId = toLocationId;
  }

  public PickPackShipOrderLineModel toContainerId(Integer toContainerId) {
    this.toContainerId = toContainerId;
    return this;
  }

   /**
   * Get toContainerId
   * @return toContainerId
  **/
  @ApiModelProperty(value = "")
  public Integer getToContainerId() {
    return toContainerId;
  }

  public void setToContainerId(Integer toContainerId) {
    this.toContainerId = toContainerId;
  }

  public PickPackShipOrderLineModel itemType(String itemType) {
    this.itemType = itemType;
    return this;
  }

   /**
   * Get itemType
   * @return itemType
  **/
  @ApiModelProperty(value = "")
  public String getItemType() {
    return itemType;
  }

  public void setItemType(String itemType) {
    this.itemType = itemType;
  }

  public PickPackShipOrderLineModel itemName(String itemName) {
    this.itemName = itemName;
    return this;
  }

   /**
   * Get itemName
   * @return itemName
  **/
  @ApiModelProperty(value = "")
  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public PickPackShipOrderLineModel supplierSku(String supplierSku) {
    this.supplierSku = supplierSku;
    return this;
  }

   /**
   * Get supplierSku
   * @return supplierSku
  **/
  @ApiModelProperty(value = "")
  public String getSupplierSku() {
    return supplierSku;
  }

  public void setSupplierSku(String supplierSku) {
    this.supplierSku = supplierSku;
  }

  public PickPackShipOrderLineModel itemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
    return this;
  }

   /**
   * Get itemDescription
   * @return itemDescription
  **/
  @ApiModelProperty(value = "")
  public String getItemDescription() {
    return itemDescription;
  }

  public void setItemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
  }

  /**
   * Tax, shipping and handling are stored separately. For example, setting taxCost to 5.00 leaves
   * grandTotalLineCost unchanged.
   */
  public PickPackShipOrderLineModel taxCost(BigDecimal taxCost) {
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

  public PickPackShipOrderLineModel shippingCost(BigDecimal shippingCost) {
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

  public PickPackShipOrderLineModel handlingCost(BigDecimal handlingCost) {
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

  /**
   * Holds whatever the caller or JSON supplies; no sum of the cost fields is ever made here.
   */
  public PickPackShipOrderLineModel grandTotalLineCost(BigDecimal grandTotalLineCost) {
    this.grandTotalLineCost = grandTotalLineCost;
    return this;
  }

   /**
   * Get grandTotalLineCost
   * @return grandTotalLineCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getGrandTotalLineCost() {
    return grandTotalLineCost;
  }

  public void setGrandTotalLineCost(BigDecimal grandTotalLineCost) {
    this.grandTotalLineCost = grandTotalLineCost;
  }

  /**
   * Free text. equals compares it case-sensitively through String.equals, so "A1" and "a1" differ.
   */
  public PickPackShipOrderLineModel groupCode(String groupCode) {
    this.groupCode = groupCode;
    return this;
  }

   /**
   * Get groupCode
   * @return groupCode
  **/
  @ApiModelProperty(value = "")
  public String getGroupCode() {
    return groupCode;
  }

  public void setGroupCode(String groupCode) {
    this.groupCode = groupCode;
  }

  public PickPackShipOrderLineModel sequenceNumber(BigDecimal sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
    return this;
  }

   /**
   * Get sequenceNumber
   * @return sequenceNumber
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getSequenceNumber() {
    return sequenceNumber;
  }

  public void setSequenceNumber(BigDecimal sequenceNumber) {
    this.sequenceNumber = sequenceNumber;
  }

  public PickPackShipOrderLineModel kitOrderLineId(Integer kitOrderLineId) {
    this.kitOrderLineId = kitOrderLineId;
    return this;
  }

   /**
   * Get kitOrderLineId
   * @return kitOrderLineId
  **/
  @ApiModelProperty(value = "")
  public Integer getKitOrderLineId() {
    return kitOrderLineId;
  }

  public void setKitOrderLineId(Integer kitOrderLineId) {
    this.kitOrderLineId = kitOrderLineId;
  }

  /**
   * Stored separately from baseUnitAbbreviation and orderUnitAbbreviation, and none is filled in
   * from another.
   */
  public PickPackShipOrderLineModel uomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
    return this;
  }

   /**
   * Get uomAbbreviation
   * @return uomAbbreviation
  **/
  @ApiModelProperty(value = "")
  public String getUomAbbreviation() {
    return uomAbbreviation;
  }

  public void setUomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
  }

  public PickPackShipOrderLineModel uomName(String uomName) {
    this.uomName = uomName;
    return this;
  }

   /**
   * Get uomName
   * @return uomName
  **/
  @ApiModelProperty(value = "")
  public String getUomName() {
    return uomName;
  }

  public void setUomName(String uomName) {
    this.uomName = uomName;
  }

  /**
   * Both equals and hashCode include this field, so a line that differs only here is a different
   * value.
   */
  public PickPackShipOrderLineModel assetClassId(Integer assetClassId) {
    this.assetClassId = assetClassId;
    return this;
  }

   /**
   * Get assetClassId
   * @return assetClassId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetClassId() {
    return assetClassId;
  }

  public void setAssetClassId(Integer assetClassId) {
    this.assetClassId = assetClassId;
  }

  private boolean categoryMismatch;

  /**
   * Returns false on a fresh instance and whenever nothing has set it.
   */
  public boolean isCategoryMismatch() {
    return categoryMismatch;
  }

  /**
   * equals and hashCode both include this flag, so flipping it changes whether two otherwise equal
   * lines match and changes the hash.
   */
  public void setCategoryMismatch(boolean categoryMismatch) {
    this.categoryMismatch = categoryMismatch;
  }

  /**
   * Value equality over every field, including categoryMismatch, which has no JSON annotation.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same instance is equal without walking the field list.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain PickPackShipOrderLineModel even with identical fields, which keeps equals symmetric;
    // null yields false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PickPackShipOrderLineModel pickPackShipOrderLine = (PickPackShipOrderLineModel) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. Lists
    // compare element by element in order, so the same tracked items in another order make the
    // lines unequal. A field added to the class must go into both this chain and hashCode to keep
    // the two consistent.
    return Objects.equals(this.orderLineId, pickPackShipOrderLine.orderLineId) &&
        Objects.equals(this.orderId, pickPackShipOrderLine.orderId) &&
        Objects.equals(this.assetId, pickPackShipOrderLine.assetId) &&
        Objects.equals(this.orderStatusId, pickPackShipOrderLine.orderStatusId) &&
        Objects.equals(this.orderStatusReasonCodeId, pickPackShipOrderLine.orderStatusReasonCodeId) &&
        Objects.equals(this.quantityRequested, pickPackShipOrderLine.quantityRequested) &&
        Objects.equals(this.quantityComplete, pickPackShipOrderLine.quantityComplete) &&
        Objects.equals(this.quantityAdjusted, pickPackShipOrderLine.quantityAdjusted) &&
        Objects.equals(this.quantityInvoiced, pickPackShipOrderLine.quantityInvoiced) &&
        Objects.equals(this.quantityAvailable, pickPackShipOrderLine.quantityAvailable) &&
        Objects.equals(this.uomId, pickPackShipOrderLine.uomId) &&
        Objects.equals(this.baseUomId, pickPackShipOrderLine.baseUomId) &&
        Objects.equals(this.orderUomId, pickPackShipOrderLine.orderUomId) &&
        Objects.equals(this.itemTypeId, pickPackShipOrderLine.itemTypeId) &&
        Objects.equals(this.unit, pickPackShipOrderLine.unit) &&
        Objects.equals(this.baseUnitAbbreviation, pickPackShipOrderLine.baseUnitAbbreviation) &&
        Objects.equals(this.orderUnitAbbreviation, pickPackShipOrderLine.orderUnitAbbreviation) &&
        Objects.equals(this.baseUnitName, pickPackShipOrderLine.baseUnitName) &&
        Objects.equals(this.orderUnitName, pickPackShipOrderLine.orderUnitName) &&
        Objects.equals(this.createdById, pickPackShipOrderLine.createdById) &&
        Objects.equals(this.updatedById, pickPackShipOrderLine.updatedById) &&
        Objects.equals(this.createDate, pickPackShipOrderLine.createDate) &&
        Objects.equals(this.updateDate, pickPackShipOrderLine.updateDate) &&
        Objects.equals(this.rowVersion, pickPackShipOrderLine.rowVersion) &&
        Objects.equals(this.discountTypeId, pickPackShipOrderLine.discountTypeId) &&
        Objects.equals(this.discountAmount, pickPackShipOrderLine.discountAmount) &&
        Objects.equals(this.itemPrice, pickPackShipOrderLine.itemPrice) &&
        Objects.equals(this.totalLineCost, pickPackShipOrderLine.totalLineCost) &&
        Objects.equals(this.itemCategoryId, pickPackShipOrderLine.itemCategoryId) &&
        Objects.equals(this.assetTag, pickPackShipOrderLine.assetTag) &&
        Objects.equals(this.assetDescription, pickPackShipOrderLine.assetDescription) &&
        Objects.equals(this.alterNumber, pickPackShipOrderLine.alterNumber) &&
        Objects.equals(this.assetType, pickPackShipOrderLine.assetType) &&
        Objects.equals(this.assetTypeId, pickPackShipOrderLine.assetTypeId) &&
        Objects.equals(this.salesCodeId, pickPackShipOrderLine.salesCodeId) &&
        Objects.equals(this.notEnoughAvailable, pickPackShipOrderLine.notEnoughAvailable) &&
        Objects.equals(this.trackedItems, pickPackShipOrderLine.trackedItems) &&
        Objects.equals(this.itemHasTrackby, pickPackShipOrderLine.itemHasTrackby) &&
        Objects.equals(this.itemTrackbySet, pickPackShipOrderLine.itemTrackbySet) &&
        Objects.equals(this.toLocationId, pickPackShipOrderLine.toLocationId) &&
        Objects.equals(this.toContainerId, pickPackShipOrderLine.toContainerId) &&
        Objects.equals(this.itemType, pickPackShipOrderLine.itemType) &&
        Objects.equals(this.itemName, pickPackShipOrderLine.itemName) &&
        Objects.equals(this.supplierSku, pickPackShipOrderLine.supplierSku) &&
        Objects.equals(this.itemDescription, pickPackShipOrderLine.itemDescription) &&
        Objects.equals(this.taxCost, pickPackShipOrderLine.taxCost) &&
        Objects.equals(this.shippingCost, pickPackShipOrderLine.shippingCost) &&
        Objects.equals(this.handlingCost, pickPackShipOrderLine.handlingCost) &&
        Objects.equals(this.grandTotalLineCost, pickPackShipOrderLine.grandTotalLineCost) &&
        Objects.equals(this.groupCode, pickPackShipOrderLine.groupCode) &&
        Objects.equals(this.sequenceNumber, pickPackShipOrderLine.sequenceNumber) &&
        Objects.equals(this.kitOrderLineId, pickPackShipOrderLine.kitOrderLineId) &&
        Objects.equals(this.uomAbbreviation, pickPackShipOrderLine.uomAbbreviation) &&
        Objects.equals(this.uomName, pickPackShipOrderLine.uomName) &&
        Objects.equals(this.categoryMismatch, pickPackShipOrderLine.categoryMismatch) &&
        Objects.equals(this.assetClassId, pickPackShipOrderLine.assetClassId);
  }

  /**
   * Hashes the same fields that equals compares, so equal lines get equal hashes; the argument
   * order differs from equals, but only which fields are included matters. Every field is mutable,
   * so changing one after the line is put in a HashSet or used as a HashMap key leaves it in the
   * wrong bucket, and lookups miss it.
   */
  @Override
  public int hashCode() {
    // Objects.hash boxes categoryMismatch and builds a fresh varargs array on each call, so the
    // hash is recomputed every time rather than cached.
    return Objects.hash(orderLineId, orderId, assetId, orderStatusId, orderStatusReasonCodeId, quantityRequested, quantityComplete, quantityAdjusted, quantityInvoiced, quantityAvailable, uomId, baseUomId, orderUomId, itemTypeId, unit, baseUnitAbbreviation, orderUnitAbbreviation, baseUnitName, orderUnitName, createdById, updatedById, createDate, updateDate, rowVersion, discountTypeId, discountAmount, itemPrice, totalLineCost, itemCategoryId, assetTag, assetDescription, alterNumber, assetType, assetTypeId, salesCodeId, notEnoughAvailable, trackedItems, itemHasTrackby, itemTrackbySet, toLocationId, toContainerId, itemType, itemName, supplierSku, itemDescription, taxCost, shippingCost, handlingCost, grandTotalLineCost, groupCode, sequenceNumber, kitOrderLineId, uomAbbreviation, uomName, assetClassId, categoryMismatch);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field, wrapped in "class
   * PickPackShipOrderLineModel {" and "}". A fresh instance prints, for example, "orderLineId:
   * null" and "categoryMismatch: false".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class PickPackShipOrderLineModel {\n");

    // Each value goes through toIndentedString, so a nested object's multi-line text stays
    // indented under its label.
    sb.append("    orderLineId: ").append(toIndentedString(orderLineId)).append("\n");
    sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    orderStatusId: ").append(toIndentedString(orderStatusId)).append("\n");
    sb.append("    orderStatusReasonCodeId: ").append(toIndentedString(orderStatusReasonCodeId)).append("\n");
    sb.append("    quantityRequested: ").append(toIndentedString(quantityRequested)).append("\n");
    sb.append("    quantityComplete: ").append(toIndentedString(quantityComplete)).append("\n");
    sb.append("    quantityAdjusted: ").append(toIndentedString(quantityAdjusted)).append("\n");
    sb.append("    quantityInvoiced: ").append(toIndentedString(quantityInvoiced)).append("\n");
    sb.append("    quantityAvailable: ").append(toIndentedString(quantityAvailable)).append("\n");
    sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
    sb.append("    baseUomId: ").append(toIndentedString(baseUomId)).append("\n");
    sb.append("    orderUomId: ").append(toIndentedString(orderUomId)).append("\n");
    sb.append("    itemTypeId: ").append(toIndentedString(itemTypeId)).append("\n");
    sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
    sb.append("    baseUnitAbbreviation: ").append(toIndentedString(baseUnitAbbreviation)).append("\n");
    sb.append("    orderUnitAbbreviation: ").append(toIndentedString(orderUnitAbbreviation)).append("\n");
    sb.append("    baseUnitName: ").append(toIndentedString(baseUnitName)).append("\n");
    sb.append("    orderUnitName: ").append(toIndentedString(orderUnitName)).append("\n");
    sb.append("    createdById: ").append(toIndentedString(createdById)).append("\n");
    sb.append("    updatedById: ").append(toIndentedString(updatedById)).append("\n");
    sb.append("    createDate: ").append(toIndentedString(createDate)).append("\n");
    sb.append("    updateDate: ").append(toIndentedString(updateDate)).append("\n");
    sb.append("    rowVersion: ").append(toIndentedString(rowVersion)).append("\n");
    sb.append("    discountTypeId: ").append(toIndentedString(discountTypeId)).append("\n");
    sb.append("    discountAmount: ").append(toIndentedString(discountAmount)).append("\n");
    sb.append("    itemPrice: ").append(toIndentedString(itemPrice)).append("\n");
    sb.append("    totalLineCost: ").append(toIndentedString(totalLineCost)).append("\n");
    sb.append("    itemCategoryId: ").append(toIndentedString(itemCategoryId)).append("\n");
    sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
    sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
    sb.append("    alterNumber: ").append(toIndentedString(alterNumber)).append("\n");
    sb.append("    assetType: ").append(toIndentedString(assetType)).append("\n");
    sb.append("    assetTypeId: ").append(toIndentedString(assetTypeId)).append("\n");
    sb.append("    salesCodeId: ").append(toIndentedString(salesCodeId)).append("\n");
    sb.append("    notEnoughAvailable: ").append(toIndentedString(notEnoughAvailable)).append("\n");
    // Lists print through List.toString, e.g. [a, b], and any newline inside an element's text
    // gets the same extra indent as other values.
    sb.append("    trackedItems: ").append(toIndentedString(trackedItems)).append("\n");
    sb.append("    itemHasTrackby: ").append(toIndentedString(itemHasTrackby)).append("\n");
    sb.append("    itemTrackbySet: ").append(toIndentedString(itemTrackbySet)).append("\n");
    sb.append("    toLocationId: ").append(toIndentedString(toLocationId)).append("\n");
    sb.append("    toContainerId: ").append(toIndentedString(toContainerId)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
    sb.append("    supplierSku: ").append(toIndentedString(supplierSku)).append("\n");
    sb.append("    itemDescription: ").append(toIndentedString(itemDescription)).append("\n");
    sb.append("    taxCost: ").append(toIndentedString(taxCost)).append("\n");
    sb.append("    shippingCost: ").append(toIndentedString(shippingCost)).append("\n");
    sb.append("    handlingCost: ").append(toIndentedString(handlingCost)).append("\n");
    sb.append("    grandTotalLineCost: ").append(toIndentedString(grandTotalLineCost)).append("\n");
    sb.append("    groupCode: ").append(toIndentedString(groupCode)).append("\n");
    sb.append("    sequenceNumber: ").append(toIndentedString(sequenceNumber)).append("\n");
    sb.append("    kitOrderLineId: ").append(toIndentedString(kitOrderLineId)).append("\n");
    sb.append("    uomAbbreviation: ").append(toIndentedString(uomAbbreviation)).append("\n");
    sb.append("    uomName: ").append(toIndentedString(uomName)).append("\n");
    // categoryMismatch prints before assetClassId, matching the order used in equals rather than
    // the order the fields are declared.
    sb.append("    categoryMismatch: ").append(toIndentedString(categoryMismatch)).append("\n");
    sb.append("    assetClassId: ").append(toIndentedString(assetClassId)).append("\n");
    // The closing brace is appended with no trailing newline, so the result ends on "}".
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text null, so an unset field prints instead of o.toString() throwing
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, leaving the first line where the label put it; for
    // example, text "a\nb" becomes "a\n    b". Only \n is matched, so a \r in the text is left as
    // it is.
    return o.toString().replace("\n", "\n    ");
  }

}
