/*
 * Holds one item search result as a plain data object whose fields are bound to JSON keys through
 * Gson's SerializedName annotations, covering identity, units of measure, prices, stock
 * quantities, location and tracking data. Each boxed field starts as null and can be set by a void
 * setter or by a same-named fluent method that returns this, so calls chain in any order. The list
 * and map fields also have add and put helpers that create an empty collection on first use.
 * equals, hashCode and toString all walk the same serialized fields in the same order, while the
 * two int fields at the end of the class are left out of all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every mutator writes straight to a field with no locking or validation, so an instance shared
 * between threads needs outside coordination, and any combination of nulls is accepted.
 */
public class ItemMobileSearchModel {
	
	/**
	 * Boxed Integer rather than int, so a value that was never set reads as null instead of 0. The
	 * getter's required flag is only documentation metadata; nothing in this class rejects a null.
	 * getItemId reads this same field.
	 */
	@SerializedName("AssetId")
	private Integer assetId = null;
	
	/**
	 * ItemNumber and AltItemNumber are independent strings; nothing here keeps them distinct or
	 * non-empty.
	 */
	@SerializedName("ItemNumber")
	private String itemNumber = null;
	
	@SerializedName("AltItemNumber")
	private String altItemNumber = null;
	
	@SerializedName("AssetDescription")
	private String assetDescription = null;
	
	@SerializedName("AssetModel")
	private String assetModel = null;
	
	@SerializedName("AssetTag")
	private String assetTag = null;
	
	/**
	 * AssetTypeId and AssetClassId are bare ids; the readable type number and description sit in
	 * separate fields further down and are not kept in step with these.
	 */
	@SerializedName("AssetTypeId")
	private Integer assetTypeId = null;
	
	@SerializedName("AssetClassId")
	private Integer assetClassId = null;
	
	@SerializedName("ItemType")
	private String itemType = null;
	
	@SerializedName("SalesCodeId")
	private Integer salesCodeId = null;
	
	/**
	 * Units of measure come as id and abbreviation pairs for base, sell and purchase. Each half
	 * has its own setter, so setting an id does not update its abbreviation, and a caller changing
	 * one should set the other too.
	 */
	@SerializedName("BaseUomId")
	private Integer baseUomId = null;
	
	@SerializedName("BaseUomAbbreviation")
	private String baseUomAbbreviation = null;
	
	@SerializedName("SellUomId")
	private Integer sellUomId = null;
	
	@SerializedName("SellUomAbbreviation")
	private String sellUomAbbreviation = null;
	
	@SerializedName("PurchaseUomId")
	private Integer purchaseUomId = null;
	
	@SerializedName("PurchaseUomAbbreviation")
	private String purchaseUomAbbreviation = null;
	
	/**
	 * The only boxed field whose getter substitutes a default; see getItemCategoryId.
	 */
	@SerializedName("ItemCategoryId")
	private Integer itemCategoryId = null;
	
	/**
	 * Money values use BigDecimal so decimal amounts stay exact. Its equality is scale-sensitive,
	 * which carries through to this class's equals.
	 */
	@SerializedName("Cost")
	private BigDecimal cost = null;
	
	@SerializedName("SalesPrice")
	private BigDecimal salesPrice = null;
	
	@SerializedName("ListPrice")
	private BigDecimal listPrice = null;
	
	/**
	 * Quantities are BigDecimal, so fractional amounts are allowed. Nothing in this class relates
	 * in-house, available, checked-out and primary-location quantities to each other; each is
	 * stored as received.
	 */
	@SerializedName("InHouseQuantity")
	private BigDecimal inHouseQuantity = null;
	
	@SerializedName("AvailableQuantity")
	private BigDecimal availableQuantity = null;
	
	@SerializedName("QuantityCheckedOut")
	private BigDecimal quantityCheckedOut = null;
	
	@SerializedName("PrimaryLocationQuantity")
	private BigDecimal primaryLocationQuantity = null;
	
	@SerializedName("AssetTypeNumber")
	private String assetTypeNumber = null;
	
	@SerializedName("AssetTypeDescription")
	private String assetTypeDescription = null;
	
	@SerializedName("AssetSerialNumber")
	private String assetSerialNumber = null;
	
	@SerializedName("PrimarySiteName")
	private String primarySiteName = null;
	
	@SerializedName("PrimaryLocationCode")
	private String primaryLocationCode = null;
	
	@SerializedName("PrimaryLocationId")
	private Integer primaryLocationId = null;
	
	/**
	 * Whole-number Integer values; the class holds them without any unit or range check.
	 */
	@SerializedName("AssetCheckoutDuration")
	private Integer assetCheckoutDuration = null;
	
	@SerializedName("AssetLeadTime")
	private Integer assetLeadTime = null;
	
	/**
	 * JSON key is spelled TrackbyTypes. Starts null, not empty; addTrackbyTypesItem creates the
	 * list on first use.
	 */
	@SerializedName("TrackbyTypes")
	private List<Integer> trackbyTypes = null;
	
	/**
	 * String-to-String map that starts null; putTrackbyValuesItem creates a HashMap on first use.
	 */
	@SerializedName("TrackbyValues")
	private Map<String, String> trackbyValues = null;
	
	/**
	 * Nested model held by reference; equals, hashCode and toString delegate to that type's own
	 * methods.
	 */
	@SerializedName("LocationContainer")
	private ContainerLocationWithSiteSearchModel locationContainer = null;
	
	/**
	 * Boxed Boolean, so three states are possible: true, false and unset (null).
	 */
	@SerializedName("ItemHasTrackby")
	private Boolean itemHasTrackby = null;
	
	@SerializedName("AutoGenSerialNumber")
	private Boolean autoGenSerialNumber = null;
	
	@SerializedName("MatchType")
	private String matchType = null;
	
	/**
	 * Java name is lpNTrackById while the JSON key is LPNTrackById; the annotation, not the field
	 * name, decides the key.
	 */
	@SerializedName("LPNTrackById")
	private Integer lpNTrackById = null;
	
	/**
	 * Field named in upper case to match its key; the fluent method LPN(String) and getLPN/setLPN
	 * follow that spelling.
	 */
	@SerializedName("LPN")
	private String LPN = null;
	
	@SerializedName("SerialNumberTrackById")
	private Integer serialNumberTrackById = null;
	
	@SerializedName("SerialNumber")
	private String serialNumber = null;
	
	@SerializedName("Lot")
	private String lot = null;
	
	@SerializedName("DateCode")
	private String dateCode = null;
	
	/**
	 * TotalQty and AuditLocationQty are BigDecimal like the other quantities and carry the same
	 * scale-sensitive equality.
	 */
	@SerializedName("TotalQty")
	private BigDecimal totalQty = null;
	
	@SerializedName("AuditLocationQty")
	private BigDecimal auditLocationQty = null;
	
	/**
	 * LocationId, LocationCode and SiteName are separate from the Primary* location fields above;
	 * nothing here copies one set into the other.
	 */
	@SerializedName("LocationId")
	private Integer locationId = null;
	
	@SerializedName("LocationCode")
	private String locationCode = null;
	
	@SerializedName("SiteName")
	private String siteName = null;
	
	/**
	 * List of LocationQtyModel that starts null; addPrimaryLocationsItem creates it on first use.
	 */
	@SerializedName("PrimaryLocations")
	private List<LocationQtyModel> primaryLocations = null;

	/**
	 * @param assetId
	 * @return
	 */
	public ItemMobileSearchModel assetId(Integer assetId) {
		// Fluent form of setAssetId: assigns the field and returns this so further fluent setters
		// can be chained on the same instance.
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

	/**
	 * @param assetId
	 */
	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	/**
	 * The item id, which this model holds as assetId.
	 */
	public Integer getItemId() {
		// Has no field of its own, so every write to assetId, through setAssetId, the fluent
		// assetId method or JSON input, also changes what this returns.
		return assetId;
	}

	/**
	 * @param itemNumber
	 * @return
	 */
	public ItemMobileSearchModel itemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
		return this;
	}

	/**
	 * Get itemNumber
	 * 
	 * @return itemNumber
	 **/
	@ApiModelProperty(value = "")
	public String getItemNumber() {
		return itemNumber;
	}

	/**
	 * @param itemNumber
	 */
	public void setItemNumber(String itemNumber) {
		this.itemNumber = itemNumber;
	}

	/**
	 * @param altItemNumber
	 * @return
	 */
	public ItemMobileSearchModel altItemNumber(String altItemNumber) {
		this.altItemNumber = altItemNumber;
		return this;
	}

	/**
	 * Get altItemNumber
	 * @return altItemNumber
	 **/
	@ApiModelProperty(value = "")
	public String getAltItemNumber() {
		return altItemNumber;
	}

	/**
	 * Set altItemNumber
	 * @param altItemNumber
	 */
	public void setAltItemNumber(String altItemNumber) {
		this.altItemNumber = altItemNumber;
	}

	/**
	 * @param assetDescription
	 * @return
	 */
	public ItemMobileSearchModel assetDescription(String assetDescription) {
		this.assetDescription = assetDescription;
		return this;
	}

	/**
	 * Get assetDescription
	 * 
	 * @return assetDescription
	 **/
	@ApiModelProperty(value = "")
	public String getAssetDescription() {
		return assetDescription;
	}

	/**
	 * @param assetDescription
	 */
	public void setAssetDescription(String assetDescription) {
		this.assetDescription = assetDescription;
	}

	/**
	 * @param assetModel
	 * @return
	 */
	public ItemMobileSearchModel assetModel(String assetModel) {
		this.assetModel = assetModel;
		return this;
	}

	/**
	 * Get assetModel
	 * 
	 * @return assetModel
	 **/
	@ApiModelProperty(value = "")
	public String getAssetModel() {
		return assetModel;
	}

	/**
	 * @param assetModel
	 */
	public void setAssetModel(String assetModel) {
		this.assetModel = assetModel;
	}

	/**
	 * @param assetTag
	 * @return
	 */
	public ItemMobileSearchModel assetTag(String assetTag) {
		this.assetTag = assetTag;
		return this;
	}

	/**
	 * Get assetTag
	 * 
	 * @return assetTag
	 **/
	@ApiModelProperty(value = "")
	public String getAssetTag() {
		return assetTag;
	}

	/**
	 * @param assetTag
	 */
	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	/**
	 * @param assetTypeId
	 * @return
	 */
	public ItemMobileSearchModel assetTypeId(Integer assetTypeId) {
		this.assetTypeId = assetTypeId;
		return this;
	}

	/**
	 * Get assetTypeId
	 * 
	 * @return assetTypeId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getAssetTypeId() {
		return assetTypeId;
	}

	/**
	 * Set assetTypeId
	 * @param assetTypeId
	 */
	public void setAssetTypeId(Integer assetTypeId) {
		this.assetTypeId = assetTypeId;
	}

	/**
	 * @param assetClass
	 * @return
	 */
	public ItemMobileSearchModel assetClassId(Integer assetClass) {
		// Writes assetClassId although the parameter is named assetClass; both names refer to the
		// same field.
		this.assetClassId = assetClass;
		return this;
	}

	/**
	 * Get assetClass
	 * 
	 * @return assetClass
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getAssetClassId() {
		return assetClassId;
	}

	/**
	 * @param assetClass
	 */
	public void setAssetClassId(Integer assetClass) {
		this.assetClassId = assetClass;
	}

	/**
	 * @param itemType
	 * @return
	 */
	public ItemMobileSearchModel itemType(String itemType) {
		this.itemType = itemType;
		return this;
	}

	/**
	 * Get itemType
	 * 
	 * @return itemType
	 **/
	@ApiModelProperty(value = "")
	public String getItemType() {
		return itemType;
	}

	/**
	 * @param itemType
	 */
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	/**
	 * @param salesCodeId
	 * @return
	 */
	public ItemMobileSearchModel salesCodeId(Integer salesCodeId) {
		this.salesCodeId = salesCodeId;
		return this;
	}

	/**
	 * Get salesCodeId
	 * 
	 * @return salesCodeId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getSalesCodeId() {
		return salesCodeId;
	}

	/**
	 * @param salesCodeId
	 */
	public void setSalesCodeId(Integer salesCodeId) {
		this.salesCodeId = salesCodeId;
	}

	/**
	 * @param baseUomId
	 * @return
	 */
	public ItemMobileSearchModel baseUomId(Integer baseUomId) {
		this.baseUomId = baseUomId;
		return this;
	}

	/**
	 * Get baseUomId
	 * 
	 * @return baseUomId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getBaseUomId() {
		return baseUomId;
	}

	/**
	 * @param baseUomId
	 */
	public void setBaseUomId(Integer baseUomId) {
		this.baseUomId = baseUomId;
	}

	/**
	 * @param baseUomAbbreviation
	 * @return
	 */
	public ItemMobileSearchModel baseUomAbbreviation(String baseUomAbbreviation) {
		this.baseUomAbbreviation = baseUomAbbreviation;
		return this;
	}

	/**
	 * Get baseUomAbbreviation
	 * 
	 * @return baseUomAbbreviation
	 **/
	@ApiModelProperty(value = "")
	public String getBaseUomAbbreviation() {
		return baseUomAbbreviation;
	}

	/**
	 * @param baseUomAbbreviation
	 */
	public void setBaseUomAbbreviation(String baseUomAbbreviation) {
		this.baseUomAbbreviation = baseUomAbbreviation;
	}

	/**
	 * @param sellUomId
	 * @return
	 */
	public ItemMobileSearchModel sellUomId(Integer sellUomId) {
		this.sellUomId = sellUomId;
		return this;
	}

	/**
	 * Get sellUomId
	 * 
	 * @return sellUomId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getSellUomId() {
		return sellUomId;
	}

	/**
	 * @param sellUomId
	 */
	public void setSellUomId(Integer sellUomId) {
		this.sellUomId = sellUomId;
	}

	/**
	 * @param sellUomAbbreviation
	 * @return
	 */
	public ItemMobileSearchModel sellUomAbbreviation(String sellUomAbbreviation) {
		this.sellUomAbbreviation = sellUomAbbreviation;
		return this;
	}

	/**
	 * Get sellUomAbbreviation
	 * 
	 * @return sellUomAbbreviation
	 **/
	@ApiModelProperty(value = "")
	public String getSellUomAbbreviation() {
		return sellUomAbbreviation;
	}

	/**
	 * @param sellUomAbbreviation
	 */
	public void setSellUomAbbreviation(String sellUomAbbreviation) {
		this.sellUomAbbreviation = sellUomAbbreviation;
	}

	/**
	 * @param purchaseUomId
	 * @return
	 */
	public ItemMobileSearchModel purchaseUomId(Integer purchaseUomId) {
		this.purchaseUomId = purchaseUomId;
		return this;
	}

	/**
	 * Get purchaseUomId
	 * @return purchaseUomId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getPurchaseUomId() {
		return purchaseUomId;
	}

	/**
	 * @param purchaseUomId
	 */
	public void setPurchaseUomId(Integer purchaseUomId) {
		this.purchaseUomId = purchaseUomId;
	}

	/**
	 * @param purchaseUomAbbreviation
	 * @return
	 */
	public ItemMobileSearchModel purchaseUomAbbreviation(String purchaseUomAbbreviation) {
		this.purchaseUomAbbreviation = purchaseUomAbbreviation;
		return this;
	}

	/**
	 * Get purchaseUomAbbreviation
	 * 
	 * @return purchaseUomAbbreviation
	 **/
	@ApiModelProperty(value = "")
	public String getPurchaseUomAbbreviation() {
		return purchaseUomAbbreviation;
	}

	/**
	 * @param purchaseUomAbbreviation
	 */
	public void setPurchaseUomAbbreviation(String purchaseUomAbbreviation) {
		this.purchaseUomAbbreviation = purchaseUomAbbreviation;
	}

	/**
	 * @param itemCategoryId
	 * @return
	 */
	public ItemMobileSearchModel itemCategoryId(Integer itemCategoryId) {
		this.itemCategoryId = itemCategoryId;
		return this;
	}

	/**
	 * Get itemCategoryId
	 * 
	 * @return itemCategoryId, or 0 when not set
	 **/
	@ApiModelProperty(value = "")
	public Integer getItemCategoryId() {
		// intValue unboxes and the ternary re-boxes, so the result is never null: with the field
		// at null it returns 0, with 7 it returns 7. equals and hashCode read the field itself, so
		// one instance holding null and another holding 0 both return 0 here yet compare unequal.
		return itemCategoryId != null ? itemCategoryId.intValue() : 0;
	}

	/**
	 * @param itemCategoryId
	 */
	public void setItemCategoryId(Integer itemCategoryId) {
		this.itemCategoryId = itemCategoryId;
	}

	/**
	 * @param cost
	 * @return
	 */
	public ItemMobileSearchModel cost(BigDecimal cost) {
		this.cost = cost;
		return this;
	}

	/**
	 * Get cost
	 * @return cost
	 **/
	@ApiModelProperty(value = "")
	public BigDecimal getCost() {
		return cost;
	}

	/**
	 * @param cost
	 */
	public void setCost(BigDecimal cost) {
		this.cost = cost;
	}

	/**
	 * @param salesPrice
	 * @return
	 */
	public ItemMobileSearchModel salesPrice(BigDecimal salesPrice) {
		this.salesPrice = salesPrice;
		return this;
	}

	/**
	 * Get salesPrice
	 * 
	 * @return salesPrice
	 **/
	@ApiModelProperty(value = "")
	public BigDecimal getSalesPrice() {
		return salesPrice;
	}

	/**
	 * @param salesPrice
	 */
	public void setSalesPrice(BigDecimal salesPrice) {
		this.salesPrice = salesPrice;
	}

	/**
	 * @param listPrice
	 * @return
	 */
	public ItemMobileSearchModel listPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
		return this;
	}

	/**
	 * Get listPrice
	 * 
	 * @return listPrice
	 **/
	@ApiModelProperty(value = "")
	public BigDecimal getListPrice() {
		return listPrice;
	}

	/**
	 * @param listPrice
	 */
	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	/**
	 * @param inHouseQuantity
	 * @return
	 */
	public ItemMobileSearchModel inHouseQuantity(BigDecimal inHouseQuantity) {
		this.inHouseQuantity = inHouseQuantity;
		return this;
	}

	/**
	 * Get inHouseQuantity
	 * 
	 * @return inHouseQuantity
	 **/
	@ApiModelProperty(required = true, value = "")
	public BigDecimal getInHouseQuantity() {
		return inHouseQuantity;
	}

	/**
	 * @param inHouseQuantity
	 */
	public void setInHouseQuantity(BigDecimal inHouseQuantity) {
		this.inHouseQuantity = inHouseQuantity;
	}

	/**
	 * @param availableQuantity
	 * @return
	 */
	public ItemMobileSearchModel availableQuantity(BigDecimal availableQuantity) {
		this.availableQuantity = availableQuantity;
		return this;
	}

	/**
	 * Get availableQuantity
	 * 
	 * @return availableQuantity
	 **/
	@ApiModelProperty(required = true, value = "")
	public BigDecimal getAvailableQuantity() {
		return availableQuantity;
	}

	/**
	 * @param availableQuantity
	 */
	public void setAvailableQuantity(BigDecimal availableQuantity) {
		this.availableQuantity = availableQuantity;
	}

	/**
	 * @param quantityCheckedOut
	 * @return
	 */
	public ItemMobileSearchModel quantityCheckedOut(BigDecimal quantityCheckedOut) {
		this.quantityCheckedOut = quantityCheckedOut;
		return this;
	}

	/**
	 * Get quantityCheckedOut
	 * 
	 * @return quantityCheckedOut
	 **/
	@ApiModelProperty(required = true, value = "")
	public BigDecimal getQuantityCheckedOut() {
		return quantityCheckedOut;
	}

	/**
	 * @param quantityCheckedOut
	 */
	public void setQuantityCheckedOut(BigDecimal quantityCheckedOut) {
		this.quantityCheckedOut = quantityCheckedOut;
	}

	/**
	 * @param primaryLocationQuantity
	 * @return
	 */
	public ItemMobileSearchModel primaryLocationQuantity(BigDecimal primaryLocationQuantity) {
		this.primaryLocationQuantity = primaryLocationQuantity;
		return this;
	}

	/**
	 * Get primaryLocationQuantity
	 * 
	 * @return primaryLocationQuantity
	 **/
	@ApiModelProperty(required = true, value = "")
	public BigDecimal getPrimaryLocationQuantity() {
		return primaryLocationQuantity;
	}

	/**
	 * @param primaryLocationQuantity
	 */
	public void setPrimaryLocationQuantity(BigDecimal primaryLocationQuantity) {
		this.primaryLocationQuantity = primaryLocationQuantity;
	}

	/**
	 * @param assetTypeNumber
	 * @return
	 */
	public ItemMobileSearchModel assetTypeNumber(String assetTypeNumber) {
		this.assetTypeNumber = assetTypeNumber;
		return this;
	}

	/**
	 * Get assetTypeNumber
	 * 
	 * @return assetTypeNumber
	 **/
	@ApiModelProperty(value = "")
	public String getAssetTypeNumber() {
		return assetTypeNumber;
	}

	/**
	 * @param assetTypeNumber
	 */
	public void setAssetTypeNumber(String assetTypeNumber) {
		this.assetTypeNumber = assetTypeNumber;
	}

	/**
	 * @param assetTypeDescription
	 * @return
	 */
	public ItemMobileSearchModel assetTypeDescription(String assetTypeDescription) {
		this.assetTypeDescription = assetTypeDescription;
		return this;
	}

	/**
	 * Get assetTypeDescription
	 * 
	 * @return assetTypeDescription
	 **/
	@ApiModelProperty(value = "")
	public String getAssetTypeDescription() {
		return assetTypeDescription;
	}

	/**
	 * @param assetTypeDescription
	 */
	public void setAssetTypeDescription(String assetTypeDescription) {
		this.assetTypeDescription = assetTypeDescription;
	}

	/**
	 * @param assetSerialNumber
	 * @return
	 */
	public ItemMobileSearchModel assetSerialNumber(String assetSerialNumber) {
		this.assetSerialNumber = assetSerialNumber;
		return this;
	}

	/**
	 * Get assetSerialNumber
	 * @return assetSerialNumber
	 **/
	@ApiModelProperty(value = "")
	public String getAssetSerialNumber() {
		return assetSerialNumber;
	}

	/**
	 * @param assetSerialNumber
	 */
	public void setAssetSerialNumber(String assetSerialNumber) {
		this.assetSerialNumber = assetSerialNumber;
	}

	/**
	 * @param primarySiteName
	 * @return
	 */
	public ItemMobileSearchModel primarySiteName(String primarySiteName) {
		this.primarySiteName = primarySiteName;
		return this;
	}

	/**
	 * Get primarySiteName
	 * 
	 * @return primarySiteName
	 **/
	@ApiModelProperty(value = "")
	public String getPrimarySiteName() {
		return primarySiteName;
	}

	/**
	 * @param primarySiteName
	 */
	public void setPrimarySiteName(String primarySiteName) {
		this.primarySiteName = primarySiteName;
	}

	/**
	 * @param primaryLocationCode
	 * @return
	 */
	public ItemMobileSearchModel primaryLocationCode(String primaryLocationCode) {
		this.primaryLocationCode = primaryLocationCode;
		return this;
	}

	/**
	 * Get primaryLocationCode
	 * 
	 * @return primaryLocationCode
	 **/
	@ApiModelProperty(value = "")
	public String getPrimaryLocationCode() {
		return primaryLocationCode;
	}

	/**
	 * @param primaryLocationCode
	 */
	public void setPrimaryLocationCode(String primaryLocationCode) {
		this.primaryLocationCode = primaryLocationCode;
	}

	/**
	 * @param primaryLocationId
	 * @return
	 */
	public ItemMobileSearchModel primaryLocationId(Integer primaryLocationId) {
		this.primaryLocationId = primaryLocationId;
		return this;
	}

	/**
	 * Get primaryLocationId
	 * @return primaryLocationId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getPrimaryLocationId() {
		return primaryLocationId;
	}

	/**
	 * @param primaryLocationId
	 */
	public void setPrimaryLocationId(Integer primaryLocationId) {
		this.primaryLocationId = primaryLocationId;
	}

	/**
	 * @param assetCheckoutDuration
	 * @return
	 */
	public ItemMobileSearchModel assetCheckoutDuration(Integer assetCheckoutDuration) {
		this.assetCheckoutDuration = assetCheckoutDuration;
		return this;
	}

	/**
	 * Get assetCheckoutDuration
	 * 
	 * @return assetCheckoutDuration
	 **/
	@ApiModelProperty(value = "")
	public Integer getAssetCheckoutDuration() {
		return assetCheckoutDuration;
	}

	/**
	 * @param assetCheckoutDuration
	 */
	public void setAssetCheckoutDuration(Integer assetCheckoutDuration) {
		this.assetCheckoutDuration = assetCheckoutDuration;
	}

	/**
	 * @param assetLeadTime
	 * @return
	 */
	public ItemMobileSearchModel assetLeadTime(Integer assetLeadTime) {
		this.assetLeadTime = assetLeadTime;
		return this;
	}

	/**
	 * Get assetLeadTime
	 * @return assetLeadTime
	 **/
	@ApiModelProperty(value = "")
	public Integer getAssetLeadTime() {
		return assetLeadTime;
	}

	/**
	 * @param assetLeadTime
	 */
	public void setAssetLeadTime(Integer assetLeadTime) {
		this.assetLeadTime = assetLeadTime;
	}

	/**
	 * @param trackbyTypes
	 * @return
	 */
	public ItemMobileSearchModel trackbyTypes(List<Integer> trackbyTypes) {
		// Stores the caller's list reference without copying, so later changes through either
		// reference show up in both, and addTrackbyTypesItem will append into that same list.
		this.trackbyTypes = trackbyTypes;
		return this;
	}

	/**
	 * @param trackbyTypesItem
	 * @return
	 */
	public ItemMobileSearchModel addTrackbyTypesItem(Integer trackbyTypesItem) {
		// Lazy creation lets add be called on a fresh instance. If the caller earlier passed a
		// fixed-size or unmodifiable list, the add below throws UnsupportedOperationException
		// instead.
		if (this.trackbyTypes == null) {
			this.trackbyTypes = new ArrayList<Integer>();
		}
		// Appends at the end with no duplicate check, so adding 3 twice gives [3, 3], and
		// ArrayList accepts a null element.
		this.trackbyTypes.add(trackbyTypesItem);
		return this;
	}

	/**
	 * Get trackbyTypes
	 * 
	 * @return trackbyTypes
	 **/
	@ApiModelProperty(value = "")
	public List<Integer> getTrackbyTypes() {
		return trackbyTypes;
	}

	/**
	 * @param trackbyTypes
	 */
	public void setTrackbyTypes(List<Integer> trackbyTypes) {
		// Same by-reference assignment as the fluent form; passing null discards the list and the
		// next add starts a new empty one.
		this.trackbyTypes = trackbyTypes;
	}

	/**
	 * @param trackbyValues
	 * @return
	 */
	public ItemMobileSearchModel trackbyValues(Map<String, String> trackbyValues) {
		// Stores the caller's map by reference, so putTrackbyValuesItem later writes into that
		// same map.
		this.trackbyValues = trackbyValues;
		return this;
	}

	/**
	 * @param key
	 * @param trackbyValuesItem
	 * @return
	 */
	public ItemMobileSearchModel putTrackbyValuesItem(String key, String trackbyValuesItem) {
		// Lazy creation lets put be called on a fresh instance; HashMap keeps no key order, so
		// toString may list entries in any order.
		if (this.trackbyValues == null) {
			this.trackbyValues = new HashMap<>();
		}
		// An existing key is overwritten rather than duplicated: put("k","A") then put("k","B")
		// leaves one entry k=B. HashMap also accepts a null key and null values.
		this.trackbyValues.put(key, trackbyValuesItem);
		return this;
	}

	/**
	 * Get trackbyValues
	 * @return trackbyValues
	 **/
	@ApiModelProperty(value = "")
	public Map<String, String> getTrackbyValues() {
		return trackbyValues;
	}

	/**
	 * @param trackbyValues
	 */
	public void setTrackbyValues(Map<String, String> trackbyValues) {
		this.trackbyValues = trackbyValues;
	}

	/**
	 * @param locationContainer
	 * @return
	 */
	public ItemMobileSearchModel locationContainer(ContainerLocationWithSiteSearchModel locationContainer) {
		// Holds the nested object by reference; changes made to it afterwards are visible through
		// this model.
		this.locationContainer = locationContainer;
		return this;
	}

	/**
	 * Get locationContainer
	 * 
	 * @return locationContainer
	 **/
	@ApiModelProperty(value = "")
	public ContainerLocationWithSiteSearchModel getLocationContainer() {
		return locationContainer;
	}

	/**
	 * @param locationContainer
	 */
	public void setLocationContainer(ContainerLocationWithSiteSearchModel locationContainer) {
		this.locationContainer = locationContainer;
	}

	/**
	 * @param itemHasTrackby
	 * @return
	 */
	public ItemMobileSearchModel itemHasTrackby(Boolean itemHasTrackby) {
		this.itemHasTrackby = itemHasTrackby;
		return this;
	}

	/**
	 * Get itemHasTrackby
	 * @return itemHasTrackby
	 **/
	@ApiModelProperty(required = true, value = "")
	public Boolean isItemHasTrackby() {
		// Returns the boxed field directly, so it can be null; assigning it to a boolean or
		// testing it in an if unboxes and throws NullPointerException while unset.
		return itemHasTrackby;
	}

	/**
	 * @param itemHasTrackby
	 */
	public void setItemHasTrackby(Boolean itemHasTrackby) {
		this.itemHasTrackby = itemHasTrackby;
	}

	/**
	 * @param autoGenSerialNumber
	 * @return
	 */
	public ItemMobileSearchModel autoGenSerialNumber(Boolean autoGenSerialNumber) {
		this.autoGenSerialNumber = autoGenSerialNumber;
		return this;
	}

	/**
	 * Get autoGenSerialNumber
	 * 
	 * @return autoGenSerialNumber
	 **/
	@ApiModelProperty(required = true, value = "")
	public Boolean isAutoGenSerialNumber() {
		// Same three-state Boolean as isItemHasTrackby; an unset value is null and throws on
		// unboxing.
		return autoGenSerialNumber;
	}

	/**
	 * @param autoGenSerialNumber
	 */
	public void setAutoGenSerialNumber(Boolean autoGenSerialNumber) {
		this.autoGenSerialNumber = autoGenSerialNumber;
	}

	/**
	 * @param matchType
	 * @return
	 */
	public ItemMobileSearchModel matchType(String matchType) {
		this.matchType = matchType;
		return this;
	}

	/**
	 * Get matchType
	 * @return matchType
	 **/
	@ApiModelProperty(value = "")
	public String getMatchType() {
		return matchType;
	}

	/**
	 * @param matchType
	 */
	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}

	/**
	 * @param lpNTrackById
	 * @return
	 */
	public ItemMobileSearchModel lpNTrackById(Integer lpNTrackById) {
		this.lpNTrackById = lpNTrackById;
		return this;
	}

	/**
	 * Get lpNTrackById
	 * @return lpNTrackById
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getLpNTrackById() {
		return lpNTrackById;
	}

	/**
	 * @param lpNTrackById
	 */
	public void setLpNTrackById(Integer lpNTrackById) {
		this.lpNTrackById = lpNTrackById;
	}

	/**
	 * @param lPN
	 * @return
	 */
	public ItemMobileSearchModel LPN(String lPN) {
		// Fluent form named after the upper-case field, so it reads LPN(...) in a chain rather
		// than lPN(...).
		this.LPN = lPN;
		return this;
	}

	/**
	 * Get lPN
	 * 
	 * @return lPN
	 **/
	@ApiModelProperty(value = "")
	public String getLPN() {
		return LPN;
	}

	/**
	 * @param lPN
	 */
	public void setLPN(String lPN) {
		this.LPN = lPN;
	}

	/**
	 * @param serialNumberTrackById
	 * @return
	 */
	public ItemMobileSearchModel serialNumberTrackById(Integer serialNumberTrackById) {
		this.serialNumberTrackById = serialNumberTrackById;
		return this;
	}

	/**
	 * Get serialNumberTrackById
	 * @return serialNumberTrackById
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getSerialNumberTrackById() {
		return serialNumberTrackById;
	}

	/**
	 * @param serialNumberTrackById
	 */
	public void setSerialNumberTrackById(Integer serialNumberTrackById) {
		this.serialNumberTrackById = serialNumberTrackById;
	}

	/**
	 * @param serialNumber
	 * @return
	 */
	public ItemMobileSearchModel serialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	/**
	 * Get serialNumber
	 * 
	 * @return serialNumber
	 **/
	@ApiModelProperty(value = "")
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @param lot
	 * @return
	 */
	public ItemMobileSearchModel lot(String lot) {
		this.lot = lot;
		return this;
	}

	/**
	 * Get lot
	 * @return lot
	 **/
	@ApiModelProperty(value = "")
	public String getLot() {
		return lot;
	}

	/**
	 * @param lot
	 */
	public void setLot(String lot) {
		this.lot = lot;
	}

	/**
	 * @param dateCode
	 * @return
	 */
	public ItemMobileSearchModel dateCode(String dateCode) {
		this.dateCode = dateCode;
		return this;
	}

	/**
	 * Get dateCode
	 * @return dateCode
	 **/
	@ApiModelProperty(value = "")
	public String getDateCode() {
		return dateCode;
	}

	/**
	 * @param dateCode
	 */
	public void setDateCode(String dateCode) {
		this.dateCode = dateCode;
	}

	/**
	 * @param totalQty
	 * @return
	 */
	public ItemMobileSearchModel totalQty(BigDecimal totalQty) {
		this.totalQty = totalQty;
		return this;
	}

	/**
	 * Get totalQty
	 * @return totalQty
	 **/
	@ApiModelProperty(required = true, value = "")
	public BigDecimal getTotalQty() {
		return totalQty;
	}

	/**
	 * @param totalQty
	 */
	public void setTotalQty(BigDecimal totalQty) {
		this.totalQty = totalQty;
	}

	/**
	 * @param auditLocationQty
	 * @return
	 */
	public ItemMobileSearchModel auditLocationQty(BigDecimal auditLocationQty) {
		this.auditLocationQty = auditLocationQty;
		return this;
	}

	/**
	 * Get auditLocationQty
	 * @return auditLocationQty
	 **/
	@ApiModelProperty(required = true, value = "")
	public BigDecimal getAuditLocationQty() {
		return auditLocationQty;
	}

	/**
	 * @param auditLocationQty
	 */
	public void setAuditLocationQty(BigDecimal auditLocationQty) {
		this.auditLocationQty = auditLocationQty;
	}

	/**
	 * @param locationId
	 * @return
	 */
	public ItemMobileSearchModel locationId(Integer locationId) {
		this.locationId = locationId;
		return this;
	}

	/**
	 * Get locationId
	 * 
	 * @return locationId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getLocationId() {
		return locationId;
	}

	/**
	 * @param locationId
	 */
	public void setLocationId(Integer locationId) {
		this.locationId = locationId;
	}

	/**
	 * @param locationCode
	 * @return
	 */
	public ItemMobileSearchModel locationCode(String locationCode) {
		this.locationCode = locationCode;
		return this;
	}

	/**
	 * Get locationCode
	 * 
	 * @return locationCode
	 **/
	@ApiModelProperty(value = "")
	public String getLocationCode() {
		return locationCode;
	}

	/**
	 * @param locationCode
	 */
	public void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}

	/**
	 * @param siteName
	 * @return
	 */
	public ItemMobileSearchModel siteName(String siteName) {
		this.siteName = siteName;
		return this;
	}

	/**
	 * Get siteName
	 * 
	 * @return siteName
	 **/
	@ApiModelProperty(value = "")
	public String getSiteName() {
		return siteName;
	}

	/**
	 * @param siteName
	 */
	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	/**
	 * @param primaryLocations
	 * @return
	 */
	public ItemMobileSearchModel primaryLocations(List<LocationQtyModel> primaryLocations) {
		// Keeps the caller's list reference, so addPrimaryLocationsItem appends into that list and
		// fails if the list cannot grow.
		this.primaryLocations = primaryLocations;
		return this;
	}

	/**
	 * @param primaryLocationsItem
	 * @return
	 */
	public ItemMobileSearchModel addPrimaryLocationsItem(LocationQtyModel primaryLocationsItem) {
		// Lazy creation mirrors addTrackbyTypesItem, so the first add on a fresh instance works
		// without a prior setter call.
		if (this.primaryLocations == null) {
			this.primaryLocations = new ArrayList<LocationQtyModel>();
		}
		// Appends in call order with no duplicate check; equals compares lists element by element,
		// so the order of adds matters for equality.
		this.primaryLocations.add(primaryLocationsItem);
		return this;
	}

	/**
	 * Get primaryLocations
	 * 
	 * @return primaryLocations
	 **/
	@ApiModelProperty(value = "")
	public List<LocationQtyModel> getPrimaryLocations() {
		return primaryLocations;
	}

	/**
	 * @param primaryLocations
	 */
	public void setPrimaryLocations(List<LocationQtyModel> primaryLocations) {
		this.primaryLocations = primaryLocations;
	}

	/**
	 * @see <p><b>Description : </b> equals. </p>
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		// Identity shortcut: an instance always equals itself without walking the field
		// comparisons below.
		if (this == o) {
			return true;
		}
		// getClass rather than instanceof, so an instance of any subclass never equals an instance
		// of this class, and null returns false.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		// The cast cannot fail here because the class check above has already matched.
		ItemMobileSearchModel itemMobileSearchModel = (ItemMobileSearchModel) o;
		// Objects.equals treats two nulls as equal and calls equals otherwise. BigDecimal equality
		// includes scale, so a cost of 1.0 and one of 1.00 make two models unequal. Lists compare
		// in order and maps by entries. trackById and manufactureId are not compared, so instances
		// differing only there are equal.
		return Objects.equals(this.assetId, itemMobileSearchModel.assetId)
				&& Objects.equals(this.itemNumber, itemMobileSearchModel.itemNumber)
				&& Objects.equals(this.altItemNumber, itemMobileSearchModel.altItemNumber)
				&& Objects.equals(this.assetDescription, itemMobileSearchModel.assetDescription)
				&& Objects.equals(this.assetModel, itemMobileSearchModel.assetModel)
				&& Objects.equals(this.assetTag, itemMobileSearchModel.assetTag)
				&& Objects.equals(this.assetTypeId, itemMobileSearchModel.assetTypeId)
				&& Objects.equals(this.assetClassId, itemMobileSearchModel.assetClassId)
				&& Objects.equals(this.itemType, itemMobileSearchModel.itemType)
				&& Objects.equals(this.salesCodeId, itemMobileSearchModel.salesCodeId)
				&& Objects.equals(this.baseUomId, itemMobileSearchModel.baseUomId)
				&& Objects.equals(this.baseUomAbbreviation, itemMobileSearchModel.baseUomAbbreviation)
				&& Objects.equals(this.sellUomId, itemMobileSearchModel.sellUomId)
				&& Objects.equals(this.sellUomAbbreviation, itemMobileSearchModel.sellUomAbbreviation)
				&& Objects.equals(this.purchaseUomId, itemMobileSearchModel.purchaseUomId)
				&& Objects.equals(this.purchaseUomAbbreviation, itemMobileSearchModel.purchaseUomAbbreviation)
				&& Objects.equals(this.itemCategoryId, itemMobileSearchModel.itemCategoryId)
				&& Objects.equals(this.cost, itemMobileSearchModel.cost)
				&& Objects.equals(this.salesPrice, itemMobileSearchModel.salesPrice)
				&& Objects.equals(this.listPrice, itemMobileSearchModel.listPrice)
				&& Objects.equals(this.inHouseQuantity, itemMobileSearchModel.inHouseQuantity)
				&& Objects.equals(this.availableQuantity, itemMobileSearchModel.availableQuantity)
				&& Objects.equals(this.quantityCheckedOut, itemMobileSearchModel.quantityCheckedOut)
				&& Objects.equals(this.primaryLocationQuantity, itemMobileSearchModel.primaryLocationQuantity)
				&& Objects.equals(this.assetTypeNumber, itemMobileSearchModel.assetTypeNumber)
				&& Objects.equals(this.assetTypeDescription, itemMobileSearchModel.assetTypeDescription)
				&& Objects.equals(this.assetSerialNumber, itemMobileSearchModel.assetSerialNumber)
				&& Objects.equals(this.primarySiteName, itemMobileSearchModel.primarySiteName)
				&& Objects.equals(this.primaryLocationCode, itemMobileSearchModel.primaryLocationCode)
				&& Objects.equals(this.primaryLocationId, itemMobileSearchModel.primaryLocationId)
				&& Objects.equals(this.assetCheckoutDuration, itemMobileSearchModel.assetCheckoutDuration)
				&& Objects.equals(this.assetLeadTime, itemMobileSearchModel.assetLeadTime)
				&& Objects.equals(this.trackbyTypes, itemMobileSearchModel.trackbyTypes)
				&& Objects.equals(this.trackbyValues, itemMobileSearchModel.trackbyValues)
				&& Objects.equals(this.locationContainer, itemMobileSearchModel.locationContainer)
				&& Objects.equals(this.itemHasTrackby, itemMobileSearchModel.itemHasTrackby)
				&& Objects.equals(this.autoGenSerialNumber, itemMobileSearchModel.autoGenSerialNumber)
				&& Objects.equals(this.matchType, itemMobileSearchModel.matchType)
				&& Objects.equals(this.lpNTrackById, itemMobileSearchModel.lpNTrackById)
				&& Objects.equals(this.LPN, itemMobileSearchModel.LPN)
				&& Objects.equals(this.serialNumberTrackById, itemMobileSearchModel.serialNumberTrackById)
				&& Objects.equals(this.serialNumber, itemMobileSearchModel.serialNumber)
				&& Objects.equals(this.lot, itemMobileSearchModel.lot)
				&& Objects.equals(this.dateCode, itemMobileSearchModel.dateCode)
				&& Objects.equals(this.totalQty, itemMobileSearchModel.totalQty)
				&& Objects.equals(this.auditLocationQty, itemMobileSearchModel.auditLocationQty)
				&& Objects.equals(this.locationId, itemMobileSearchModel.locationId)
				&& Objects.equals(this.locationCode, itemMobileSearchModel.locationCode)
				&& Objects.equals(this.siteName, itemMobileSearchModel.siteName)
				&& Objects.equals(this.primaryLocations, itemMobileSearchModel.primaryLocations);
	}

	/**
	 * @see <p><b>Description : </b> hashCode. </p>
	 */
	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal instances get equal hashes.
		// BigDecimal's hash also depends on scale, which keeps it consistent with equals. Since
		// the fields are mutable, changing any of them after the instance is placed in a HashSet
		// or used as a map key changes its hash and it can no longer be found there.
		return Objects.hash(assetId, itemNumber, altItemNumber, assetDescription, assetModel, assetTag, assetTypeId,
				assetClassId, itemType, salesCodeId, baseUomId, baseUomAbbreviation, sellUomId, sellUomAbbreviation,
				purchaseUomId, purchaseUomAbbreviation, itemCategoryId, cost, salesPrice, listPrice, inHouseQuantity,
				availableQuantity, quantityCheckedOut, primaryLocationQuantity, assetTypeNumber, assetTypeDescription,
				assetSerialNumber, primarySiteName, primaryLocationCode, primaryLocationId, assetCheckoutDuration,
				assetLeadTime, trackbyTypes, trackbyValues, locationContainer, itemHasTrackby, autoGenSerialNumber,
				matchType, lpNTrackById, LPN, serialNumberTrackById, serialNumber, lot, dateCode, totalQty,
				auditLocationQty, locationId, locationCode, siteName, primaryLocations);
	}

	/**
	 * @see <p><b>Description : </b> toString. </p>
	 */
	@Override
	public java.lang.String toString() {
		// Builds a multi-line dump with one "name: value" line per serialized field, listed in
		// declaration order.
		StringBuilder sb = new StringBuilder();
		sb.append("class ItemMobileSearchModel {\n");

		// Each field line is indented four spaces, and its value goes through toIndentedString so
		// nested multi-line values stay aligned under it.
		sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
		sb.append("    itemNumber: ").append(toIndentedString(itemNumber)).append("\n");
		sb.append("    altItemNumber: ").append(toIndentedString(altItemNumber)).append("\n");
		sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
		sb.append("    assetModel: ").append(toIndentedString(assetModel)).append("\n");
		sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
		sb.append("    assetTypeId: ").append(toIndentedString(assetTypeId)).append("\n");
		sb.append("    assetClassId: ").append(toIndentedString(assetClassId)).append("\n");
		sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
		sb.append("    salesCodeId: ").append(toIndentedString(salesCodeId)).append("\n");
		sb.append("    baseUomId: ").append(toIndentedString(baseUomId)).append("\n");
		sb.append("    baseUomAbbreviation: ").append(toIndentedString(baseUomAbbreviation)).append("\n");
		sb.append("    sellUomId: ").append(toIndentedString(sellUomId)).append("\n");
		sb.append("    sellUomAbbreviation: ").append(toIndentedString(sellUomAbbreviation)).append("\n");
		sb.append("    purchaseUomId: ").append(toIndentedString(purchaseUomId)).append("\n");
		sb.append("    purchaseUomAbbreviation: ").append(toIndentedString(purchaseUomAbbreviation)).append("\n");
		// Prints the raw field, so an unset category shows as null here even though
		// getItemCategoryId returns 0.
		sb.append("    itemCategoryId: ").append(toIndentedString(itemCategoryId)).append("\n");
		sb.append("    cost: ").append(toIndentedString(cost)).append("\n");
		sb.append("    salesPrice: ").append(toIndentedString(salesPrice)).append("\n");
		sb.append("    listPrice: ").append(toIndentedString(listPrice)).append("\n");
		sb.append("    inHouseQuantity: ").append(toIndentedString(inHouseQuantity)).append("\n");
		sb.append("    availableQuantity: ").append(toIndentedString(availableQuantity)).append("\n");
		sb.append("    quantityCheckedOut: ").append(toIndentedString(quantityCheckedOut)).append("\n");
		sb.append("    primaryLocationQuantity: ").append(toIndentedString(primaryLocationQuantity)).append("\n");
		sb.append("    assetTypeNumber: ").append(toIndentedString(assetTypeNumber)).append("\n");
		sb.append("    assetTypeDescription: ").append(toIndentedString(assetTypeDescription)).append("\n");
		sb.append("    assetSerialNumber: ").append(toIndentedString(assetSerialNumber)).append("\n");
		sb.append("    primarySiteName: ").append(toIndentedString(primarySiteName)).append("\n");
		sb.append("    primaryLocationCode: ").append(toIndentedString(primaryLocationCode)).append("\n");
		sb.append("    primaryLocationId: ").append(toIndentedString(primaryLocationId)).append("\n");
		sb.append("    assetCheckoutDuration: ").append(toIndentedString(assetCheckoutDuration)).append("\n");
		sb.append("    assetLeadTime: ").append(toIndentedString(assetLeadTime)).append("\n");
		// List and map values print through their own toString, for example [1, 2] or {k=v}.
		sb.append("    trackbyTypes: ").append(toIndentedString(trackbyTypes)).append("\n");
		sb.append("    trackbyValues: ").append(toIndentedString(trackbyValues)).append("\n");
		// The nested model's own multi-line toString is re-indented by toIndentedString so its
		// lines sit under this field.
		sb.append("    locationContainer: ").append(toIndentedString(locationContainer)).append("\n");
		sb.append("    itemHasTrackby: ").append(toIndentedString(itemHasTrackby)).append("\n");
		sb.append("    autoGenSerialNumber: ").append(toIndentedString(autoGenSerialNumber)).append("\n");
		sb.append("    matchType: ").append(toIndentedString(matchType)).append("\n");
		sb.append("    lpNTrackById: ").append(toIndentedString(lpNTrackById)).append("\n");
		// Label uses the field's upper-case name, matching the JSON key rather than a lower-case
		// Java name.
		sb.append("    LPN: ").append(toIndentedString(LPN)).append("\n");
		sb.append("    serialNumberTrackById: ").append(toIndentedString(serialNumberTrackById)).append("\n");
		sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
		sb.append("    lot: ").append(toIndentedString(lot)).append("\n");
		sb.append("    dateCode: ").append(toIndentedString(dateCode)).append("\n");
		sb.append("    totalQty: ").append(toIndentedString(totalQty)).append("\n");
		sb.append("    auditLocationQty: ").append(toIndentedString(auditLocationQty)).append("\n");
		sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
		sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
		sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
		// Each LocationQtyModel element prints through its own toString inside the list brackets.
		sb.append("    primaryLocations: ").append(toIndentedString(primaryLocations)).append("\n");
		// trackById and manufactureId are not printed, so this dump does not show them.
		sb.append("}");
		return sb.toString();
	}

	/**
	 * @param o
	 * @return
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null value prints as the four letters null, so an unset field and a String holding
		// "null" look the same in the output.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after every newline so nested output indents one level: "class X {\n
		// a: 1\n}" becomes "class X {\n        a: 1\n    }". Text without newlines comes back
		// unchanged.
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Primitive int with no SerializedName annotation, so it starts at 0 rather than null, has no
	 * JSON key fixed here, and is left out of equals, hashCode and toString.
	 */
	private int trackById = 0;

	/**
	 * Same shape as trackById: primitive, starting at 0, no fixed JSON key, and outside equality,
	 * hashing and the string dump.
	 */
	private int manufactureId = 0;

	/**
	 * Returns the primitive, so callers get 0 while unset and can never see null.
	 */
	public int getTrackById() {
		return trackById;
	}

	/**
	 * Plain assignment with no range check; any int, including negatives, is stored as given.
	 */
	public void setTrackById(int trackById) {
		this.trackById = trackById;
	}

	/**
	 * Returns 0 until setManufactureId is called; the value has no effect on equals or hashCode.
	 */
	public int getManufactureId() {
		return manufactureId;
	}

	/**
	 * Plain assignment with no check; changing it does not change this instance's hash or
	 * equality.
	 */
	public void setManufactureId(int manufactureId) {
		this.manufactureId = manufactureId;
	}

}
