/*
 * Holds one item row from an item search as a plain mutable bean that Gson fills from JSON and
 * writes back to JSON, using the PascalCase keys named on each field. Every field starts null and
 * stays null until it is set by parsing, by a setter, or by a fluent method of the same name that
 * returns this so calls can be chained. The list and map fields also have add and put helpers that
 * create the collection on first use. equals, hashCode and toString each cover every field, so a
 * field added to the class must be added to all three to keep them in agreement.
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
 * There is no explicit constructor, so new instances come from the implicit no-argument one with
 * every field null; nothing is synchronized, so filling one instance from several threads needs
 * outside locking.
 */
public class ItemSearchModel {
  /**
   * The string in SerializedName, not the Java field name, must match the JSON key; renaming the
   * field is harmless, but changing the string means that property no longer binds and silently
   * stays null, since Gson skips unknown keys by default.
   */
  @SerializedName("AssetId")
  private Integer assetId = null;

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

  @SerializedName("AssetTypeId")
  private Integer assetTypeId = null;

  @SerializedName("AssetClassId")
  private Integer assetClassId = null;

  @SerializedName("ItemType")
  private String itemType = null;

  @SerializedName("SalesCodeId")
  private Integer salesCodeId = null;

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

  @SerializedName("ItemCategoryId")
  private Integer itemCategoryId = null;

  /**
   * Money and quantity fields use BigDecimal, so decimal values from JSON keep their exact digits
   * and scale; that scale also matters to equals, as described there.
   */
  @SerializedName("Cost")
  private BigDecimal cost = null;

  @SerializedName("SalesPrice")
  private BigDecimal salesPrice = null;

  @SerializedName("ListPrice")
  private BigDecimal listPrice = null;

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

  @SerializedName("AssetCheckoutDuration")
  private Integer assetCheckoutDuration = null;

  @SerializedName("AssetLeadTime")
  private Integer assetLeadTime = null;

  /**
   * Set through trackbyTypes or setTrackbyTypes, this holds the caller's own list reference, so
   * later changes to that list show up here and the reverse.
   */
  @SerializedName("TrackbyTypes")
  private List<Integer> trackbyTypes = null;

  /**
   * Keys and values are both strings, matching the members of a JSON object; a duplicate key
   * replaces the earlier value.
   */
  @SerializedName("TrackbyValues")
  private Map<String, String> trackbyValues = null;

  /**
   * The nested model is held by reference; its own toString output is re-indented when this class
   * prints it.
   */
  @SerializedName("LocationContainer")
  private ContainerLocationWithSiteSearchModel locationContainer = null;

  /**
   * Uses the wrapper Boolean rather than boolean, so a value absent from the JSON stays null
   * instead of turning into false.
   */
  @SerializedName("ItemHasTrackby")
  private Boolean itemHasTrackby = null;


  /**
   * Fluent counterpart of setAssetId: it assigns the value and returns this, so a model can be
   * built in one expression such as new ItemSearchModel().assetId(7).itemNumber("A-1").
   */
  public ItemSearchModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

  /**
   * The required flag is only metadata for Swagger documentation tooling; nothing here rejects a
   * null id, so callers must still handle null, and unboxing a null Integer into an int throws
   * NullPointerException.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }
  /**
   * Setters return void, unlike the fluent methods, and do no validation, so any value including
   * null is stored as given; Gson's default reflective binding writes the fields directly, so
   * checks added to a setter would not run during parsing.
   */
  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }


  public ItemSearchModel itemNumber(String itemNumber) {
    this.itemNumber = itemNumber;
    return this;
  }

  /**
   * Properties without required = true may be left out of the JSON entirely, in which case the
   * getter reads back null.
   */
  @ApiModelProperty(value = "")
  public String getItemNumber() {
    return itemNumber;
  }
  public void setItemNumber(String itemNumber) {
    this.itemNumber = itemNumber;
  }


  public ItemSearchModel altItemNumber(String altItemNumber) {
    this.altItemNumber = altItemNumber;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAltItemNumber() {
    return altItemNumber;
  }
  public void setAltItemNumber(String altItemNumber) {
    this.altItemNumber = altItemNumber;
  }


  public ItemSearchModel assetDescription(String assetDescription) {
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


  public ItemSearchModel assetModel(String assetModel) {
    this.assetModel = assetModel;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAssetModel() {
    return assetModel;
  }
  public void setAssetModel(String assetModel) {
    this.assetModel = assetModel;
  }


  public ItemSearchModel assetTag(String assetTag) {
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


  public ItemSearchModel assetTypeId(Integer assetTypeId) {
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


  public ItemSearchModel assetClassId(Integer assetClassId) {
    this.assetClassId = assetClassId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getAssetClassId() {
    return assetClassId;
  }
  public void setAssetClassId(Integer assetClassId) {
    this.assetClassId = assetClassId;
  }


  public ItemSearchModel itemType(String itemType) {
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


  public ItemSearchModel salesCodeId(Integer salesCodeId) {
    this.salesCodeId = salesCodeId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSalesCodeId() {
    return salesCodeId;
  }
  public void setSalesCodeId(Integer salesCodeId) {
    this.salesCodeId = salesCodeId;
  }


  /**
   * Each unit-of-measure id and its abbreviation are separate fields that nothing keeps
   * consistent, so changing baseUomId alone leaves baseUomAbbreviation holding the old unit's
   * text.
   */
  public ItemSearchModel baseUomId(Integer baseUomId) {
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


  public ItemSearchModel baseUomAbbreviation(String baseUomAbbreviation) {
    this.baseUomAbbreviation = baseUomAbbreviation;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getBaseUomAbbreviation() {
    return baseUomAbbreviation;
  }
  public void setBaseUomAbbreviation(String baseUomAbbreviation) {
    this.baseUomAbbreviation = baseUomAbbreviation;
  }


  public ItemSearchModel sellUomId(Integer sellUomId) {
    this.sellUomId = sellUomId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSellUomId() {
    return sellUomId;
  }
  public void setSellUomId(Integer sellUomId) {
    this.sellUomId = sellUomId;
  }


  public ItemSearchModel sellUomAbbreviation(String sellUomAbbreviation) {
    this.sellUomAbbreviation = sellUomAbbreviation;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSellUomAbbreviation() {
    return sellUomAbbreviation;
  }
  public void setSellUomAbbreviation(String sellUomAbbreviation) {
    this.sellUomAbbreviation = sellUomAbbreviation;
  }


  public ItemSearchModel purchaseUomId(Integer purchaseUomId) {
    this.purchaseUomId = purchaseUomId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getPurchaseUomId() {
    return purchaseUomId;
  }
  public void setPurchaseUomId(Integer purchaseUomId) {
    this.purchaseUomId = purchaseUomId;
  }


  public ItemSearchModel purchaseUomAbbreviation(String purchaseUomAbbreviation) {
    this.purchaseUomAbbreviation = purchaseUomAbbreviation;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPurchaseUomAbbreviation() {
    return purchaseUomAbbreviation;
  }
  public void setPurchaseUomAbbreviation(String purchaseUomAbbreviation) {
    this.purchaseUomAbbreviation = purchaseUomAbbreviation;
  }


  public ItemSearchModel itemCategoryId(Integer itemCategoryId) {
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


  public ItemSearchModel cost(BigDecimal cost) {
    this.cost = cost;
    return this;
  }

  /**
   * Returns the stored BigDecimal itself; because BigDecimal is immutable, handing it out cannot
   * let a caller change the cost held here.
   */
  @ApiModelProperty(value = "")
  public BigDecimal getCost() {
    return cost;
  }
  public void setCost(BigDecimal cost) {
    this.cost = cost;
  }


  public ItemSearchModel salesPrice(BigDecimal salesPrice) {
    this.salesPrice = salesPrice;
    return this;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getSalesPrice() {
    return salesPrice;
  }
  public void setSalesPrice(BigDecimal salesPrice) {
    this.salesPrice = salesPrice;
  }


  public ItemSearchModel listPrice(BigDecimal listPrice) {
    this.listPrice = listPrice;
    return this;
  }

  @ApiModelProperty(value = "")
  public BigDecimal getListPrice() {
    return listPrice;
  }
  public void setListPrice(BigDecimal listPrice) {
    this.listPrice = listPrice;
  }


  public ItemSearchModel inHouseQuantity(BigDecimal inHouseQuantity) {
    this.inHouseQuantity = inHouseQuantity;
    return this;
  }

  /**
   * Marked required like the other quantity fields, yet it is still null until the model is
   * filled, so arithmetic on it needs a null check first.
   */
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getInHouseQuantity() {
    return inHouseQuantity;
  }
  public void setInHouseQuantity(BigDecimal inHouseQuantity) {
    this.inHouseQuantity = inHouseQuantity;
  }


  public ItemSearchModel availableQuantity(BigDecimal availableQuantity) {
    this.availableQuantity = availableQuantity;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getAvailableQuantity() {
    return availableQuantity;
  }
  public void setAvailableQuantity(BigDecimal availableQuantity) {
    this.availableQuantity = availableQuantity;
  }


  public ItemSearchModel quantityCheckedOut(BigDecimal quantityCheckedOut) {
    this.quantityCheckedOut = quantityCheckedOut;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityCheckedOut() {
    return quantityCheckedOut;
  }
  public void setQuantityCheckedOut(BigDecimal quantityCheckedOut) {
    this.quantityCheckedOut = quantityCheckedOut;
  }


  public ItemSearchModel primaryLocationQuantity(BigDecimal primaryLocationQuantity) {
    this.primaryLocationQuantity = primaryLocationQuantity;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getPrimaryLocationQuantity() {
    return primaryLocationQuantity;
  }
  public void setPrimaryLocationQuantity(BigDecimal primaryLocationQuantity) {
    this.primaryLocationQuantity = primaryLocationQuantity;
  }


  public ItemSearchModel assetTypeNumber(String assetTypeNumber) {
    this.assetTypeNumber = assetTypeNumber;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAssetTypeNumber() {
    return assetTypeNumber;
  }
  public void setAssetTypeNumber(String assetTypeNumber) {
    this.assetTypeNumber = assetTypeNumber;
  }


  public ItemSearchModel assetTypeDescription(String assetTypeDescription) {
    this.assetTypeDescription = assetTypeDescription;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAssetTypeDescription() {
    return assetTypeDescription;
  }
  public void setAssetTypeDescription(String assetTypeDescription) {
    this.assetTypeDescription = assetTypeDescription;
  }


  public ItemSearchModel assetSerialNumber(String assetSerialNumber) {
    this.assetSerialNumber = assetSerialNumber;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getAssetSerialNumber() {
    return assetSerialNumber;
  }
  public void setAssetSerialNumber(String assetSerialNumber) {
    this.assetSerialNumber = assetSerialNumber;
  }


  public ItemSearchModel primarySiteName(String primarySiteName) {
    this.primarySiteName = primarySiteName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPrimarySiteName() {
    return primarySiteName;
  }
  public void setPrimarySiteName(String primarySiteName) {
    this.primarySiteName = primarySiteName;
  }


  public ItemSearchModel primaryLocationCode(String primaryLocationCode) {
    this.primaryLocationCode = primaryLocationCode;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPrimaryLocationCode() {
    return primaryLocationCode;
  }
  public void setPrimaryLocationCode(String primaryLocationCode) {
    this.primaryLocationCode = primaryLocationCode;
  }


  /**
   * primaryLocationId is marked required while primaryLocationCode and primarySiteName are
   * optional, so a model can carry an id with no code or site name beside it.
   */
  public ItemSearchModel primaryLocationId(Integer primaryLocationId) {
    this.primaryLocationId = primaryLocationId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getPrimaryLocationId() {
    return primaryLocationId;
  }
  public void setPrimaryLocationId(Integer primaryLocationId) {
    this.primaryLocationId = primaryLocationId;
  }


  public ItemSearchModel assetCheckoutDuration(Integer assetCheckoutDuration) {
    this.assetCheckoutDuration = assetCheckoutDuration;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getAssetCheckoutDuration() {
    return assetCheckoutDuration;
  }
  public void setAssetCheckoutDuration(Integer assetCheckoutDuration) {
    this.assetCheckoutDuration = assetCheckoutDuration;
  }


  public ItemSearchModel assetLeadTime(Integer assetLeadTime) {
    this.assetLeadTime = assetLeadTime;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getAssetLeadTime() {
    return assetLeadTime;
  }
  public void setAssetLeadTime(Integer assetLeadTime) {
    this.assetLeadTime = assetLeadTime;
  }


  /**
   * Replaces the whole list, null included; a later addTrackbyTypesItem appends to this very list,
   * so passing an unmodifiable list such as one from List.of makes that add throw
   * UnsupportedOperationException.
   */
  public ItemSearchModel trackbyTypes(List<Integer> trackbyTypes) {
    this.trackbyTypes = trackbyTypes;
    return this;
  }

  /**
   * Creates an ArrayList on first use so callers need not initialise the field; null elements are
   * accepted and kept. Example: calling it with 3 and then 5 on a fresh model leaves the list as
   * [3, 5].
   */
  public ItemSearchModel addTrackbyTypesItem(Integer trackbyTypesItem) {
    if (this.trackbyTypes == null) {
      this.trackbyTypes = new ArrayList<Integer>();
    }
    this.trackbyTypes.add(trackbyTypesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<Integer> getTrackbyTypes() {
    return trackbyTypes;
  }
  public void setTrackbyTypes(List<Integer> trackbyTypes) {
    this.trackbyTypes = trackbyTypes;
  }


  public ItemSearchModel trackbyValues(Map<String, String> trackbyValues) {
    this.trackbyValues = trackbyValues;
    return this;
  }

  /**
   * Lazily creates a HashMap and then puts the pair; putting "k" with "A" and then "k" with "B"
   * leaves {k=B}, because a repeated key keeps only the second value. A map created here also
   * accepts a null key.
   */
  public ItemSearchModel putTrackbyValuesItem(String key, String trackbyValuesItem) {
    if (this.trackbyValues == null) {
      this.trackbyValues = new HashMap<String, String>();
    }
    this.trackbyValues.put(key, trackbyValuesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public Map<String, String> getTrackbyValues() {
    return trackbyValues;
  }
  public void setTrackbyValues(Map<String, String> trackbyValues) {
    this.trackbyValues = trackbyValues;
  }


  public ItemSearchModel locationContainer(ContainerLocationWithSiteSearchModel locationContainer) {
    this.locationContainer = locationContainer;
    return this;
  }

  @ApiModelProperty(value = "")
  public ContainerLocationWithSiteSearchModel getLocationContainer() {
    return locationContainer;
  }
  public void setLocationContainer(ContainerLocationWithSiteSearchModel locationContainer) {
    this.locationContainer = locationContainer;
  }


  public ItemSearchModel itemHasTrackby(Boolean itemHasTrackby) {
    this.itemHasTrackby = itemHasTrackby;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean isItemHasTrackby() {
    return itemHasTrackby;
  }
  public void setItemHasTrackby(Boolean itemHasTrackby) {
    this.itemHasTrackby = itemHasTrackby;
  }



  /**
   * Value equality over every field via Objects.equals, which treats two nulls as equal and a null
   * against a value as unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ItemSearchModel, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemSearchModel itemSearchModel = (ItemSearchModel) o;
    // BigDecimal.equals compares scale as well as value, so a cost of 1.0 and a cost of 1.00 make
    // two otherwise identical models unequal. trackbyTypes is compared element by element in
    // order, so [3, 5] differs from [5, 3], while trackbyValues is compared by its entries
    // whatever Map class holds them.
    return Objects.equals(assetId, itemSearchModel.assetId) &&
        Objects.equals(itemNumber, itemSearchModel.itemNumber) &&
        Objects.equals(altItemNumber, itemSearchModel.altItemNumber) &&
        Objects.equals(assetDescription, itemSearchModel.assetDescription) &&
        Objects.equals(assetModel, itemSearchModel.assetModel) &&
        Objects.equals(assetTag, itemSearchModel.assetTag) &&
        Objects.equals(assetTypeId, itemSearchModel.assetTypeId) &&
        Objects.equals(assetClassId, itemSearchModel.assetClassId) &&
        Objects.equals(itemType, itemSearchModel.itemType) &&
        Objects.equals(salesCodeId, itemSearchModel.salesCodeId) &&
        Objects.equals(baseUomId, itemSearchModel.baseUomId) &&
        Objects.equals(baseUomAbbreviation, itemSearchModel.baseUomAbbreviation) &&
        Objects.equals(sellUomId, itemSearchModel.sellUomId) &&
        Objects.equals(sellUomAbbreviation, itemSearchModel.sellUomAbbreviation) &&
        Objects.equals(purchaseUomId, itemSearchModel.purchaseUomId) &&
        Objects.equals(purchaseUomAbbreviation, itemSearchModel.purchaseUomAbbreviation) &&
        Objects.equals(itemCategoryId, itemSearchModel.itemCategoryId) &&
        Objects.equals(cost, itemSearchModel.cost) &&
        Objects.equals(salesPrice, itemSearchModel.salesPrice) &&
        Objects.equals(listPrice, itemSearchModel.listPrice) &&
        Objects.equals(inHouseQuantity, itemSearchModel.inHouseQuantity) &&
        Objects.equals(availableQuantity, itemSearchModel.availableQuantity) &&
        Objects.equals(quantityCheckedOut, itemSearchModel.quantityCheckedOut) &&
        Objects.equals(primaryLocationQuantity, itemSearchModel.primaryLocationQuantity) &&
        Objects.equals(assetTypeNumber, itemSearchModel.assetTypeNumber) &&
        Objects.equals(assetTypeDescription, itemSearchModel.assetTypeDescription) &&
        Objects.equals(assetSerialNumber, itemSearchModel.assetSerialNumber) &&
        Objects.equals(primarySiteName, itemSearchModel.primarySiteName) &&
        Objects.equals(primaryLocationCode, itemSearchModel.primaryLocationCode) &&
        Objects.equals(primaryLocationId, itemSearchModel.primaryLocationId) &&
        Objects.equals(assetCheckoutDuration, itemSearchModel.assetCheckoutDuration) &&
        Objects.equals(assetLeadTime, itemSearchModel.assetLeadTime) &&
        Objects.equals(trackbyTypes, itemSearchModel.trackbyTypes) &&
        Objects.equals(trackbyValues, itemSearchModel.trackbyValues) &&
        Objects.equals(locationContainer, itemSearchModel.locationContainer) &&
        Objects.equals(itemHasTrackby, itemSearchModel.itemHasTrackby);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal models get equal hashes; because
   * every field is mutable, changing a model after using it as a HashSet element or HashMap key
   * leaves it under its old hash, where lookups no longer find it.
   */
  @Override
  public int hashCode() {
    // Objects.hash hashes a null field as zero, so a fresh model with every field null still
    // produces one fixed hash value.
    return Objects.hash(assetId, itemNumber, altItemNumber, assetDescription, assetModel, assetTag, assetTypeId, assetClassId, itemType, salesCodeId, baseUomId, baseUomAbbreviation, sellUomId, sellUomAbbreviation, purchaseUomId, purchaseUomAbbreviation, itemCategoryId, cost, salesPrice, listPrice, inHouseQuantity, availableQuantity, quantityCheckedOut, primaryLocationQuantity, assetTypeNumber, assetTypeDescription, assetSerialNumber, primarySiteName, primaryLocationCode, primaryLocationId, assetCheckoutDuration, assetLeadTime, trackbyTypes, trackbyValues, locationContainer, itemHasTrackby);
  }

  @Override
  public String toString()  {
    // Builds a multi-line dump that starts with the class name, has one "name: value" line per
    // field in declaration order, and ends with a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemSearchModel {\n");
    
    // Each value goes through toIndentedString, so null prints as null and nested multi-line text
    // lines up under its field label.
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
    // Lists and maps print in their own toString form, such as [3, 5] or {k=B}.
    sb.append("    trackbyTypes: ").append(toIndentedString(trackbyTypes)).append("\n");
    sb.append("    trackbyValues: ").append(toIndentedString(trackbyValues)).append("\n");
    // If the nested model prints on several lines, its inner lines gain four extra spaces here, so
    // they sit one level deeper than this model's own fields.
    sb.append("    locationContainer: ").append(toIndentedString(locationContainer)).append("\n");
    sb.append("    itemHasTrackby: ").append(toIndentedString(itemHasTrackby)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text null here; calling toString on it would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Example: a nested value printing as "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", so its fields sit at eight spaces and its closing brace at four, under the field
    // label. The first line is left unindented because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
