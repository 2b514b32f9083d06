/*
 * Holds one purchase order line as a mutable data object that Gson reads from and writes to JSON
 * through the @SerializedName keys, with Swagger annotations documenting each property. Each
 * serialized property has three accessors on the same field: a fluent method that sets it and
 * returns this for chaining, a getter, and a void setter. The two list properties also have add
 * methods that create an ArrayList on first use. No accessor validates, converts or derives
 * anything, so quantities, costs and totals come back exactly as they were set or parsed. equals,
 * hashCode and toString each cover every field, including the unannotated categoryMismatch flag,
 * and toString indents nested values through a private helper.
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
 * Implements Serializable, so instances can pass through Java object streams. Every serialized
 * property starts as null, so an instance built with the implicit no-argument constructor has
 * every property unset until a setter or a JSON parse fills it.
 */
public class PurchaseOrderLineModel implements Serializable {
    @SerializedName("OrderLineId")
    private Integer orderLineId = null;

    @SerializedName("OrderId")
    private Integer orderId = null;

    @SerializedName("AssetId")
    private Integer assetId = null;

    /**
     * Typed as an enum even though its name ends in Id, so Gson converts the JSON value through
     * the enum's constants instead of storing a number. With Gson's default enum handling, a value
     * that matches no constant is read as null rather than failing.
     */
    @SerializedName("OrderStatusId")
    private OrderStatusEnum orderStatusId = null;

    @SerializedName("OrderStatusReasonCodeId")
    private OrderStatusReasonCodeEnum orderStatusReasonCodeId = null;

    /**
     * The five quantity fields are BigDecimal, so decimal amounts keep their exact digits and
     * scale. Nothing in the class relates them to one another; for example, QuantityAvailable is
     * never computed from QuantityRequested or QuantityComplete, and each value arrives or leaves
     * exactly as set.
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
     * Three separate unit-of-measure ids are carried side by side, each with its own abbreviation
     * and name strings further down. The class never checks that an id agrees with its text, so
     * changing one id leaves the matching text fields untouched.
     */
    @SerializedName("UomId")
    private Integer uomId = null;

    @SerializedName("BaseUomId")
    private Integer baseUomId = null;

    @SerializedName("OrderUomId")
    private Integer orderUomId = null;

    /**
     * This item type is held as an enum value, unlike AssetTypeId further down, which is a plain
     * Integer. The two fields are independent, and nothing keeps them consistent.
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

    @SerializedName("CreatedById")
    private String createdById = null;

    @SerializedName("UpdatedById")
    private String updatedById = null;

    /**
     * The timestamps use the ThreeTen backport OffsetDateTime, which keeps the offset alongside
     * the instant. This matters to equals: two values naming the same instant with different
     * offsets are not equal.
     */
    @SerializedName("CreateDate")
    private OffsetDateTime createDate = null;

    @SerializedName("UpdateDate")
    private OffsetDateTime updateDate = null;

    /**
     * Held as text and passed back exactly as received. No method here parses it; it is only
     * compared in equals and included in hashCode.
     */
    @SerializedName("RowVersion")
    private String rowVersion = null;

    @SerializedName("DiscountTypeId")
    private Integer discountTypeId = null;

    @SerializedName("DiscountAmount")
    private BigDecimal discountAmount = null;

    /**
     * ItemPrice, TotalLineCost and the discount fields are stored independently. The class never
     * multiplies price by quantity or applies DiscountAmount, so TotalLineCost is whatever the
     * server or a caller last put there.
     */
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

    @SerializedName("SalesCodeId")
    private Integer salesCodeId = null;
    
    /**
     * A boxed Boolean, so it has three states: true, false, and null for unset. The matching
     * getter is isNotEnoughAvailable, and it returns the box itself.
     */
    @SerializedName("NotEnoughAvailable")
    private Boolean notEnoughAvailable = null;

    /**
     * Stays null, not an empty list, until trackedItems, setTrackedItems or addTrackedItemsItem
     * assigns it. equals treats a null list and an empty list as different.
     */
    @SerializedName("TrackedItems")
    private List<OrderLineTrackedItem> trackedItems = null;

    @SerializedName("ItemHasTrackby")
    private Boolean itemHasTrackby = null;

    /**
     * Follows the same lazily created list pattern as TrackedItems, with its own add method.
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

    /**
     * TaxCost, ShippingCost and HandlingCost sit beside GrandTotalLineCost but are never summed
     * here. GrandTotalLineCost, like TotalLineCost, is stored as given.
     */
    @SerializedName("TaxCost")
    private BigDecimal taxCost = null;

    @SerializedName("ShippingCost")
    private BigDecimal shippingCost = null;

    @SerializedName("HandlingCost")
    private BigDecimal handlingCost = null;

    @SerializedName("GrandTotalLineCost")
    private BigDecimal grandTotalLineCost = null;

    @SerializedName("UomAbbreviation")
    private String uomAbbreviation = null;

    @SerializedName("UomName")
    private String uomName = null;

    /**
     * OrderedQuantityText and ReceivedQuanityText are kept as plain strings, separate from the
     * BigDecimal quantity fields. Nothing formats them from those numbers or checks them against
     * them.
     */
    @SerializedName("OrderedQuantityText")
    private String orderedQuantityText = null;

    @SerializedName("ReceivedQuanityText")
    private String receivedQuanityText = null;
    
	/**
	 * Fluent setter: it assigns the field and returns this, so calls can chain. For example, new
	 * PurchaseOrderLineModel().orderLineId(5).orderId(12) yields one object with both ids set. It
	 * writes the same field as setOrderLineId, so whichever call runs last wins.
	 */
	public PurchaseOrderLineModel orderLineId(Integer orderLineId) {
        this.orderLineId = orderLineId;
        return this;
    }

    
    /**
     * required = true only marks the property in the generated Swagger documentation. Neither this
     * getter nor the setters reject null, so an unset required property still returns null. With
     * Gson's default settings, a null field is left out of the JSON output.
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getOrderLineId() {
        return orderLineId;
    }

    /**
     * Plain JavaBean setter for the same field. Unlike the fluent form it returns nothing, and it
     * accepts null to clear the value.
     */
    public void setOrderLineId(Integer orderLineId) {
        this.orderLineId = orderLineId;
    }

    public PurchaseOrderLineModel orderId(Integer orderId) {
        this.orderId = orderId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public PurchaseOrderLineModel assetId(Integer assetId) {
        this.assetId = assetId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetId() {
        return assetId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    /**
     * Accepts null as well as a constant. Null clears the status, and toString then prints it as
     * null.
     */
    public PurchaseOrderLineModel orderStatusId(OrderStatusEnum orderStatusId) {
        this.orderStatusId = orderStatusId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public OrderStatusEnum getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(OrderStatusEnum orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    /**
     * Like the status, the reason code is an enum. The class does not check that a given reason
     * code fits the current status; the two are set independently.
     */
    public PurchaseOrderLineModel orderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
        this.orderStatusReasonCodeId = orderStatusReasonCodeId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public OrderStatusReasonCodeEnum getOrderStatusReasonCodeId() {
        return orderStatusReasonCodeId;
    }

    public void setOrderStatusReasonCodeId(OrderStatusReasonCodeEnum orderStatusReasonCodeId) {
        this.orderStatusReasonCodeId = orderStatusReasonCodeId;
    }

    /**
     * Stores the given reference. BigDecimal is immutable, so the caller cannot change the stored
     * quantity afterwards. However, 5.0 and 5.00 are kept as distinct values, and equals treats
     * them as different.
     */
    public PurchaseOrderLineModel quantityRequested(BigDecimal quantityRequested) {
        this.quantityRequested = quantityRequested;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getQuantityRequested() {
        return quantityRequested;
    }

    public void setQuantityRequested(BigDecimal quantityRequested) {
        this.quantityRequested = quantityRequested;
    }

    public PurchaseOrderLineModel quantityComplete(BigDecimal quantityComplete) {
        this.quantityComplete = quantityComplete;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getQuantityComplete() {
        return quantityComplete;
    }

    public void setQuantityComplete(BigDecimal quantityComplete) {
        this.quantityComplete = quantityComplete;
    }

    public PurchaseOrderLineModel quantityAdjusted(BigDecimal quantityAdjusted) {
        this.quantityAdjusted = quantityAdjusted;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getQuantityAdjusted() {
        return quantityAdjusted;
    }

    public void setQuantityAdjusted(BigDecimal quantityAdjusted) {
        this.quantityAdjusted = quantityAdjusted;
    }

    public PurchaseOrderLineModel quantityInvoiced(BigDecimal quantityInvoiced) {
        this.quantityInvoiced = quantityInvoiced;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getQuantityInvoiced() {
        return quantityInvoiced;
    }

    public void setQuantityInvoiced(BigDecimal quantityInvoiced) {
        this.quantityInvoiced = quantityInvoiced;
    }

    public PurchaseOrderLineModel quantityAvailable(BigDecimal quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getQuantityAvailable() {
        return quantityAvailable;
    }

    public void setQuantityAvailable(BigDecimal quantityAvailable) {
        this.quantityAvailable = quantityAvailable;
    }

    public PurchaseOrderLineModel uomId(Integer uomId) {
        this.uomId = uomId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public Integer getUomId() {
        return uomId;
    }

    public void setUomId(Integer uomId) {
        this.uomId = uomId;
    }

    /**
     * The base and order unit ids are stored next to UomId without any conversion factor. The
     * class does no unit conversion on any quantity.
     */
    public PurchaseOrderLineModel baseUomId(Integer baseUomId) {
        this.baseUomId = baseUomId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public Integer getBaseUomId() {
        return baseUomId;
    }

    public void setBaseUomId(Integer baseUomId) {
        this.baseUomId = baseUomId;
    }

    public PurchaseOrderLineModel orderUomId(Integer orderUomId) {
        this.orderUomId = orderUomId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public Integer getOrderUomId() {
        return orderUomId;
    }

    public void setOrderUomId(Integer orderUomId) {
        this.orderUomId = orderUomId;
    }

    public PurchaseOrderLineModel itemTypeId(AssetTypeEnum itemTypeId) {
        this.itemTypeId = itemTypeId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public AssetTypeEnum getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(AssetTypeEnum itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    /**
     * Marked optional in the Swagger metadata, unlike the id and quantity properties above. At
     * runtime it behaves the same way as they do.
     */
    public PurchaseOrderLineModel unit(String unit) {
        this.unit = unit;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public PurchaseOrderLineModel baseUnitAbbreviation(String baseUnitAbbreviation) {
        this.baseUnitAbbreviation = baseUnitAbbreviation;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getBaseUnitAbbreviation() {
        return baseUnitAbbreviation;
    }

    public void setBaseUnitAbbreviation(String baseUnitAbbreviation) {
        this.baseUnitAbbreviation = baseUnitAbbreviation;
    }

    public PurchaseOrderLineModel orderUnitAbbreviation(String orderUnitAbbreviation) {
        this.orderUnitAbbreviation = orderUnitAbbreviation;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getOrderUnitAbbreviation() {
        return orderUnitAbbreviation;
    }

    public void setOrderUnitAbbreviation(String orderUnitAbbreviation) {
        this.orderUnitAbbreviation = orderUnitAbbreviation;
    }

    public PurchaseOrderLineModel baseUnitName(String baseUnitName) {
        this.baseUnitName = baseUnitName;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getBaseUnitName() {
        return baseUnitName;
    }

    public void setBaseUnitName(String baseUnitName) {
        this.baseUnitName = baseUnitName;
    }

    public PurchaseOrderLineModel orderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getOrderUnitName() {
        return orderUnitName;
    }

    public void setOrderUnitName(String orderUnitName) {
        this.orderUnitName = orderUnitName;
    }

    /**
     * The audit ids are strings, not Integers like the other ids. They are marked required in the
     * metadata only.
     */
    public PurchaseOrderLineModel createdById(String createdById) {
        this.createdById = createdById;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public PurchaseOrderLineModel updatedById(String updatedById) {
        this.updatedById = updatedById;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public String getUpdatedById() {
        return updatedById;
    }

    public void setUpdatedById(String updatedById) {
        this.updatedById = updatedById;
    }

    /**
     * Stores the given OffsetDateTime. The class neither sets CreateDate or UpdateDate
     * automatically nor compares them with each other.
     */
    public PurchaseOrderLineModel createDate(OffsetDateTime createDate) {
        this.createDate = createDate;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public OffsetDateTime getCreateDate() {
        return createDate;
    }

    public void setCreateDate(OffsetDateTime createDate) {
        this.createDate = createDate;
    }

    public PurchaseOrderLineModel updateDate(OffsetDateTime updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public OffsetDateTime getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(OffsetDateTime updateDate) {
        this.updateDate = updateDate;
    }

    public PurchaseOrderLineModel rowVersion(String rowVersion) {
        this.rowVersion = rowVersion;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getRowVersion() {
        return rowVersion;
    }

    public void setRowVersion(String rowVersion) {
        this.rowVersion = rowVersion;
    }

    /**
     * An Integer rather than an enum, so any number is accepted and stored. The class never uses
     * it to interpret DiscountAmount.
     */
    public PurchaseOrderLineModel discountTypeId(Integer discountTypeId) {
        this.discountTypeId = discountTypeId;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public Integer getDiscountTypeId() {
        return discountTypeId;
    }

    public void setDiscountTypeId(Integer discountTypeId) {
        this.discountTypeId = discountTypeId;
    }

    public PurchaseOrderLineModel discountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public PurchaseOrderLineModel itemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public BigDecimal getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(BigDecimal itemPrice) {
        this.itemPrice = itemPrice;
    }

    public PurchaseOrderLineModel totalLineCost(BigDecimal totalLineCost) {
        this.totalLineCost = totalLineCost;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public BigDecimal getTotalLineCost() {
        return totalLineCost;
    }

    public void setTotalLineCost(BigDecimal totalLineCost) {
        this.totalLineCost = totalLineCost;
    }

    public PurchaseOrderLineModel itemCategoryId(Integer itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public Integer getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(Integer itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public PurchaseOrderLineModel assetTag(String assetTag) {
        this.assetTag = assetTag;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    public PurchaseOrderLineModel assetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getAssetDescription() {
        return assetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }

    public PurchaseOrderLineModel alterNumber(String alterNumber) {
        this.alterNumber = alterNumber;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getAlterNumber() {
        return alterNumber;
    }

    public void setAlterNumber(String alterNumber) {
        this.alterNumber = alterNumber;
    }

    public PurchaseOrderLineModel assetType(String assetType) {
        this.assetType = assetType;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    /**
     * Required in the metadata, unlike the text AssetType beside it. The two are stored
     * independently.
     */
    public PurchaseOrderLineModel assetTypeId(Integer assetTypeId) {
        this.assetTypeId = assetTypeId;
        return this;
    }

    
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetTypeId() {
        return assetTypeId;
    }

    public void setAssetTypeId(Integer assetTypeId) {
        this.assetTypeId = assetTypeId;
    }
    
    public PurchaseOrderLineModel salesCodeId(Integer salesCodeId) {
        this.salesCodeId = salesCodeId;
        return this;
    }

    
    /**
     * The long value text in this annotation is documentation metadata only; it has no effect at
     * runtime. SalesCodeId is stored and returned like any other optional Integer.
     */
    @ApiModelProperty(value = "added jdoe.2018.02.26 The api needs to return this as part of the orderLine by pulling it from the dbo.item table")
    public Integer getSalesCodeId() {
        return salesCodeId;
    }

    public void setSalesCodeId(Integer salesCodeId) {
        this.salesCodeId = salesCodeId;
    }
    
    public PurchaseOrderLineModel notEnoughAvailable(Boolean notEnoughAvailable) {
        this.notEnoughAvailable = notEnoughAvailable;
        return this;
    }

    
    /**
     * Returns the boxed value, which is null until set. Using it directly in an if or with !
     * unboxes it, and that throws NullPointerException when it is null. Where unset values are
     * possible, compare with Boolean.TRUE.equals instead.
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean isNotEnoughAvailable() {
        return notEnoughAvailable;
    }

    public void setNotEnoughAvailable(Boolean notEnoughAvailable) {
        this.notEnoughAvailable = notEnoughAvailable;
    }
    
    /**
     * Stores the caller's list reference itself, not a copy, so later changes made through either
     * reference are visible to both. Passing null returns the property to its unset state.
     */
    public PurchaseOrderLineModel trackedItems(List<OrderLineTrackedItem> trackedItems) {
        this.trackedItems = trackedItems;
        return this;
    }

    /**
     * Appends one element, creating the list on first use, so a caller can build the line entry by
     * entry without calling trackedItems first. Null elements are appended as given.
     */
    public PurchaseOrderLineModel addTrackedItemsItem(OrderLineTrackedItem trackedItemsItem) {
        // Lazy creation: a fresh instance's list starts null, so without this check the add below
        // would throw NullPointerException.
        if (this.trackedItems == null) {
            this.trackedItems = new ArrayList<OrderLineTrackedItem>();
        }
        // If the stored list came from trackedItems or setTrackedItems and is unmodifiable, such
        // as Collections.emptyList(), this add throws UnsupportedOperationException. When that
        // reference is shared, this also changes the caller's list.
        this.trackedItems.add(trackedItemsItem);
        return this;
    }

    
    /**
     * Returns the live list, so callers can add or remove entries directly. It returns null rather
     * than an empty list when nothing has been set or added.
     */
    @ApiModelProperty(value = "")
    public List<OrderLineTrackedItem> getTrackedItems() {
        return trackedItems;
    }

    public void setTrackedItems(List<OrderLineTrackedItem> trackedItems) {
        this.trackedItems = trackedItems;
    }

    public PurchaseOrderLineModel itemHasTrackby(Boolean itemHasTrackby) {
        this.itemHasTrackby = itemHasTrackby;
        return this;
    }

    
    /**
     * Follows the same three-state Boolean rule as isNotEnoughAvailable: null means unset, and
     * unboxing null throws.
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean isItemHasTrackby() {
        return itemHasTrackby;
    }

    public void setItemHasTrackby(Boolean itemHasTrackby) {
        this.itemHasTrackby = itemHasTrackby;
    }

    /**
     * Stores the reference without copying, with the same sharing and null-reset behaviour as
     * trackedItems.
     */
    public PurchaseOrderLineModel itemTrackbySet(List<OrderLineTrackedItemTrackby> itemTrackbySet) {
        this.itemTrackbySet = itemTrackbySet;
        return this;
    }

    /**
     * Mirrors addTrackedItemsItem for the track-by set. The first call creates an ArrayList, and
     * each call appends at the end, so the order of calls is the order of the list.
     */
    public PurchaseOrderLineModel addItemTrackbySetItem(OrderLineTrackedItemTrackby itemTrackbySetItem) {
        if (this.itemTrackbySet == null) {
            this.itemTrackbySet = new ArrayList<OrderLineTrackedItemTrackby>();
        }
        this.itemTrackbySet.add(itemTrackbySetItem);
        return this;
    }

    
    @ApiModelProperty(value = "")
    public List<OrderLineTrackedItemTrackby> getItemTrackbySet() {
        return itemTrackbySet;
    }

    public void setItemTrackbySet(List<OrderLineTrackedItemTrackby> itemTrackbySet) {
        this.itemTrackbySet = itemTrackbySet;
    }

    /**
     * ToLocationId and ToContainerId are optional Integers stored without range checks. Zero,
     * negative values and null are all kept as given.
     */
    public PurchaseOrderLineModel toLocationId(Integer toLocationId) {
        this.toLocationId = toLocationId;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public Integer getToLocationId() {
        return toLocationId;
    }

    public void setToLocationId(Integer toLocationId) {
        this.toLocationId = toLocationId;
    }

    public PurchaseOrderLineModel toContainerId(Integer toContainerId) {
        this.toContainerId = toContainerId;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public Integer getToContainerId() {
        return toContainerId;
    }

    public void setToContainerId(Integer toContainerId) {
        this.toContainerId = toContainerId;
    }

    public PurchaseOrderLineModel itemType(String itemType) {
        this.itemType = itemType;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public PurchaseOrderLineModel itemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public PurchaseOrderLineModel supplierSku(String supplierSku) {
        this.supplierSku = supplierSku;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getSupplierSku() {
        return supplierSku;
    }

    public void setSupplierSku(String supplierSku) {
        this.supplierSku = supplierSku;
    }

    public PurchaseOrderLineModel itemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public PurchaseOrderLineModel taxCost(BigDecimal taxCost) {
        this.taxCost = taxCost;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public BigDecimal getTaxCost() {
        return taxCost;
    }

    public void setTaxCost(BigDecimal taxCost) {
        this.taxCost = taxCost;
    }

    public PurchaseOrderLineModel shippingCost(BigDecimal shippingCost) {
        this.shippingCost = shippingCost;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public BigDecimal getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(BigDecimal shippingCost) {
        this.shippingCost = shippingCost;
    }

    public PurchaseOrderLineModel handlingCost(BigDecimal handlingCost) {
        this.handlingCost = handlingCost;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public BigDecimal getHandlingCost() {
        return handlingCost;
    }

    public void setHandlingCost(BigDecimal handlingCost) {
        this.handlingCost = handlingCost;
    }

    public PurchaseOrderLineModel grandTotalLineCost(BigDecimal grandTotalLineCost) {
        this.grandTotalLineCost = grandTotalLineCost;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public BigDecimal getGrandTotalLineCost() {
        return grandTotalLineCost;
    }

    public void setGrandTotalLineCost(BigDecimal grandTotalLineCost) {
        this.grandTotalLineCost = grandTotalLineCost;
    }

    public PurchaseOrderLineModel uomAbbreviation(String uomAbbreviation) {
        this.uomAbbreviation = uomAbbreviation;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getUomAbbreviation() {
        return uomAbbreviation;
    }

    public void setUomAbbreviation(String uomAbbreviation) {
        this.uomAbbreviation = uomAbbreviation;
    }

    public PurchaseOrderLineModel uomName(String uomName) {
        this.uomName = uomName;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getUomName() {
        return uomName;
    }

    public void setUomName(String uomName) {
        this.uomName = uomName;
    }

    public PurchaseOrderLineModel orderedQuantityText(String orderedQuantityText) {
        this.orderedQuantityText = orderedQuantityText;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getOrderedQuantityText() {
        return orderedQuantityText;
    }

    public void setOrderedQuantityText(String orderedQuantityText) {
        this.orderedQuantityText = orderedQuantityText;
    }

    public PurchaseOrderLineModel receivedQuanityText(String receivedQuanityText) {
        this.receivedQuanityText = receivedQuanityText;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public String getReceivedQuanityText() {
        return receivedQuanityText;
    }

    public void setReceivedQuanityText(String receivedQuanityText) {
        this.receivedQuanityText = receivedQuanityText;
    }
    
    private boolean categoryMismatch;
    
	/**
	 * Returns false wherever setCategoryMismatch(true) has not been called, including an instance
	 * parsed from JSON that lacks the key.
	 */
	public boolean isCategoryMismatch() {
		return categoryMismatch;
	}

	/**
	 * The only way to change the flag. Because it takes a primitive, it cannot be cleared to an
	 * unset state the way the boxed properties can.
	 */
	public void setCategoryMismatch(boolean categoryMismatch) {
		this.categoryMismatch = categoryMismatch;
	}
	
    /**
     * Value equality across all serialized fields plus categoryMismatch, checked in field order.
     * The && chain stops at the first field that differs.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Reference shortcut, so comparing an object with itself returns true without walking the
        // fields.
        if (this == o) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a PurchaseOrderLineModel even with identical fields. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PurchaseOrderLineModel purchaseOrderLineModel = (PurchaseOrderLineModel) o;
        // Objects.equals treats two nulls as equal and null versus non-null as different.
        // BigDecimal equality includes scale, so a quantityRequested of 2.0 against 2.00 makes two
        // lines unequal. Lists compare element by element in order. OffsetDateTime values of
        // 10:00Z and 11:00+01:00 are unequal even though they name the same instant.
        return Objects.equals(this.orderLineId, purchaseOrderLineModel.orderLineId) &&
                Objects.equals(this.orderId, purchaseOrderLineModel.orderId) &&
                Objects.equals(this.assetId, purchaseOrderLineModel.assetId) &&
                Objects.equals(this.orderStatusId, purchaseOrderLineModel.orderStatusId) &&
                Objects.equals(this.orderStatusReasonCodeId, purchaseOrderLineModel.orderStatusReasonCodeId) &&
                Objects.equals(this.quantityRequested, purchaseOrderLineModel.quantityRequested) &&
                Objects.equals(this.quantityComplete, purchaseOrderLineModel.quantityComplete) &&
                Objects.equals(this.quantityAdjusted, purchaseOrderLineModel.quantityAdjusted) &&
                Objects.equals(this.quantityInvoiced, purchaseOrderLineModel.quantityInvoiced) &&
                Objects.equals(this.quantityAvailable, purchaseOrderLineModel.quantityAvailable) &&
                Objects.equals(this.uomId, purchaseOrderLineModel.uomId) &&
                Objects.equals(this.baseUomId, purchaseOrderLineModel.baseUomId) &&
                Objects.equals(this.orderUomId, purchaseOrderLineModel.orderUomId) &&
                Objects.equals(this.itemTypeId, purchaseOrderLineModel.itemTypeId) &&
                Objects.equals(this.unit, purchaseOrderLineModel.unit) &&
                Objects.equals(this.baseUnitAbbreviation, purchaseOrderLineModel.baseUnitAbbreviation) &&
                Objects.equals(this.orderUnitAbbreviation, purchaseOrderLineModel.orderUnitAbbreviation) &&
                Objects.equals(this.baseUnitName, purchaseOrderLineModel.baseUnitName) &&
                Objects.equals(this.orderUnitName, purchaseOrderLineModel.orderUnitName) &&
                Objects.equals(this.createdById, purchaseOrderLineModel.createdById) &&
                Objects.equals(this.updatedById, purchaseOrderLineModel.updatedById) &&
                Objects.equals(this.createDate, purchaseOrderLineModel.createDate) &&
                Objects.equals(this.updateDate, purchaseOrderLineModel.updateDate) &&
                Objects.equals(this.rowVersion, purchaseOrderLineModel.rowVersion) &&
                Objects.equals(this.discountTypeId, purchaseOrderLineModel.discountTypeId) &&
                Objects.equals(this.discountAmount, purchaseOrderLineModel.discountAmount) &&
                Objects.equals(this.itemPrice, purchaseOrderLineModel.itemPrice) &&
                Objects.equals(this.totalLineCost, purchaseOrderLineModel.totalLineCost) &&
                Objects.equals(this.itemCategoryId, purchaseOrderLineModel.itemCategoryId) &&
                Objects.equals(this.assetTag, purchaseOrderLineModel.assetTag) &&
                Objects.equals(this.assetDescription, purchaseOrderLineModel.assetDescription) &&
                Objects.equals(this.alterNumber, purchaseOrderLineModel.alterNumber) &&
                Objects.equals(this.assetType, purchaseOrderLineModel.assetType) &&                
                Objects.equals(this.assetTypeId, purchaseOrderLineModel.assetTypeId)  &&                
                Objects.equals(this.salesCodeId, purchaseOrderLineModel.salesCodeId) && 
                Objects.equals(this.notEnoughAvailable, purchaseOrderLineModel.notEnoughAvailable) && 
                Objects.equals(this.trackedItems, purchaseOrderLineModel.trackedItems) &&
                Objects.equals(this.itemHasTrackby, purchaseOrderLineModel.itemHasTrackby) &&
                Objects.equals(this.itemTrackbySet, purchaseOrderLineModel.itemTrackbySet) &&
                Objects.equals(this.toLocationId, purchaseOrderLineModel.toLocationId) &&
                Objects.equals(this.toContainerId, purchaseOrderLineModel.toContainerId) &&
                Objects.equals(this.itemType, purchaseOrderLineModel.itemType) &&
                Objects.equals(this.itemName, purchaseOrderLineModel.itemName) &&
                Objects.equals(this.supplierSku, purchaseOrderLineModel.supplierSku) &&
                Objects.equals(this.itemDescription, purchaseOrderLineModel.itemDescription) &&
                Objects.equals(this.taxCost, purchaseOrderLineModel.taxCost) &&
                Objects.equals(this.shippingCost, purchaseOrderLineModel.shippingCost) &&
                Objects.equals(this.handlingCost, purchaseOrderLineModel.handlingCost) &&
                Objects.equals(this.grandTotalLineCost, purchaseOrderLineModel.grandTotalLineCost) &&
                Objects.equals(this.uomAbbreviation, purchaseOrderLineModel.uomAbbreviation) &&
                Objects.equals(this.uomName, purchaseOrderLineModel.uomName) &&
                Objects.equals(this.orderedQuantityText, purchaseOrderLineModel.orderedQuantityText) &&
                Objects.equals(this.receivedQuanityText, purchaseOrderLineModel.receivedQuanityText)&& 
                Objects.equals(this.categoryMismatch, purchaseOrderLineModel.categoryMismatch);
    }

    /**
     * Uses the same fields as equals, so equal objects produce equal hashes. A field added to
     * equals must also be added here, or hashed collections will misbehave.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes categoryMismatch and hashes the whole argument array; a null field
        // contributes zero. Because this hash depends on mutable fields and on the contents of the
        // stored lists, changing either after the object is in a HashSet or used as a HashMap key
        // leaves it in the wrong bucket.
        return Objects.hash(orderLineId, orderId, assetId, orderStatusId, orderStatusReasonCodeId, quantityRequested, quantityComplete, quantityAdjusted, quantityInvoiced, quantityAvailable, uomId, baseUomId, orderUomId, itemTypeId, unit, baseUnitAbbreviation, orderUnitAbbreviation, baseUnitName, orderUnitName, createdById, updatedById, createDate, updateDate, rowVersion, discountTypeId, discountAmount, itemPrice, totalLineCost, itemCategoryId, assetTag, assetDescription, alterNumber, assetType, assetTypeId, salesCodeId, notEnoughAvailable, trackedItems, itemHasTrackby, itemTrackbySet, toLocationId, toContainerId, itemType, itemName, supplierSku, itemDescription, taxCost, shippingCost, handlingCost, grandTotalLineCost, uomAbbreviation, uomName, orderedQuantityText, receivedQuanityText,categoryMismatch);
    }

    /**
     * Builds a multi-line debug listing: a class header, then one field per line indented four
     * spaces, then a closing brace.
     */
    @Override
    public String toString() {
    	 StringBuilder sb = new StringBuilder();
         sb.append("class PurchaseOrderLineModel {\n");
         
         // Each value goes through toIndentedString, so null prints as the word null, and
         // multi-line values stay indented under their label.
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
         // A list prints through its own toString, which for ArrayList is the bracketed,
         // comma-separated form. Any newlines inside an element's output get the extra indent.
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
         sb.append("    uomAbbreviation: ").append(toIndentedString(uomAbbreviation)).append("\n");
         sb.append("    uomName: ").append(toIndentedString(uomName)).append("\n");
         sb.append("    orderedQuantityText: ").append(toIndentedString(orderedQuantityText)).append("\n");
         sb.append("    receivedQuanityText: ").append(toIndentedString(receivedQuanityText)).append("\n");
         // The label printed here is showCategoryWarning while the field is categoryMismatch, so
         // searching log output by the field name will not find it. The value always prints as
         // true or false, never null.
         sb.append("    showCategoryWarning: ").append(toIndentedString(categoryMismatch)).append("\n");
         sb.append("}");
         return sb.toString();
     }

    /**
     * Makes nested output line up by following every newline in the value's text with four spaces.
     * For example, a value whose toString is "a\nb" becomes "a\n    b", so the second line sits
     * under the field label instead of at column zero.
     */
    private String toIndentedString(java.lang.Object o) {
        // Checked first because calling toString on null would throw. A null value prints as the
        // literal text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
