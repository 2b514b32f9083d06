/*
 * Holds one line of a bill of materials as a mutable data object that Gson maps to and from JSON,
 * using the key in each @SerializedName rather than the Java field name. Every field starts as
 * null and changes only through a chaining method that returns this or a void setter, so an
 * instance can be built in one expression and anything never set stays null. Getters return the
 * stored references directly, including the trackBys list. equals, hashCode and toString all walk
 * the same twenty-six fields, so a field added to the class must be added to all three to keep
 * equal objects hashing alike and printing in full.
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
 * Instances have no synchronization, so one shared between threads must not be changed while
 * others read it.
 */
public class ItemBillOfMaterialsModel {
  @SerializedName("BomId")
  private Integer bomId = null;

  @SerializedName("ItemId")
  private Integer itemId = null;

  @SerializedName("ItemNumber")
  private String itemNumber = null;

  @SerializedName("ItemDescription")
  private String itemDescription = null;

  @SerializedName("ItemTypeId")
  private Integer itemTypeId = null;

  @SerializedName("ItemTypeDescription")
  private String itemTypeDescription = null;

  @SerializedName("SubAssetId")
  private Integer subAssetId = null;

  @SerializedName("ItemType")
  private String itemType = null;

  /**
   * BigDecimal keeps the scale it was built with, so a quantity of 2 and one of 2.00 compare
   * unequal in equals below even though their numeric values match.
   */
  @SerializedName("ItemBomQuantity")
  private BigDecimal itemBomQuantity = null;

  @SerializedName("ItemCost")
  private BigDecimal itemCost = null;

  /**
   * Boxed Boolean with three states: true, false, or null when never set.
   */
  @SerializedName("AssetTransactionCostAlwaysScrap")
  private Boolean assetTransactionCostAlwaysScrap = null;

  @SerializedName("ItemBomCreatedBy")
  private String itemBomCreatedBy = null;

  /**
   * OffsetDateTime equality compares both the local time and the offset, so the same instant
   * written at +00:00 and at +02:00 makes two otherwise identical models unequal.
   */
  @SerializedName("ItemBomCreatedDate")
  private OffsetDateTime itemBomCreatedDate = null;

  @SerializedName("ItemBomLastUpdatedBy")
  private String itemBomLastUpdatedBy = null;

  @SerializedName("ItemBomLastUpdatedDate")
  private OffsetDateTime itemBomLastUpdatedDate = null;

  @SerializedName("ItemBomVersion")
  private Integer itemBomVersion = null;

  @SerializedName("RevisionDate")
  private OffsetDateTime revisionDate = null;

  /**
   * Stored as given: nothing in this class computes it from itemBomQuantity and itemCost, so
   * changing either of those leaves lineTotal as it was.
   */
  @SerializedName("LineTotal")
  private BigDecimal lineTotal = null;

  @SerializedName("UomAbbrevation")
  private String uomAbbrevation = null;

  @SerializedName("TotalInHouse")
  private BigDecimal totalInHouse = null;

  /**
   * Stays null, not an empty list, until trackBys, setTrackBys or addTrackBysItem assigns it.
   */
  @SerializedName("TrackBys")
  private List<ItemTrackByTypeModel> trackBys = null;

  @SerializedName("SalesTaxCode")
  private ItemSalesTaxCodeModel salesTaxCode = null;

  @SerializedName("AlterNumber")
  private String alterNumber = null;

  @SerializedName("BaseUomId")
  private Integer baseUomId = null;

  @SerializedName("ListPrice")
  private BigDecimal listPrice = null;

  @SerializedName("PrimaryLocation")
  private LocationBasicModel primaryLocation = null;

  /**
   * Each fluent method like this one assigns its field and returns the same object, so calls
   * chain; for example new ItemBillOfMaterialsModel().bomId(7).itemId(3) yields one instance with
   * bomId 7, itemId 3 and every other field null.
   */
  public ItemBillOfMaterialsModel bomId(Integer bomId) {
    this.bomId = bomId;
    return this;
  }

   /**
   * The unique internal id of this bill of materials record
   * @return bomId
  **/
  @ApiModelProperty(required = true, value = "The unique internal id of this bill of materials record")
  public Integer getBomId() {
    // The required flag in the annotation above only describes the API; nothing here rejects null,
    // so an instance that never had bomId set returns null.
    return bomId;
  }

  /**
   * Same assignment as bomId(Integer), but it returns nothing, so it cannot be chained.
   */
  public void setBomId(Integer bomId) {
    this.bomId = bomId;
  }

  public ItemBillOfMaterialsModel itemId(Integer itemId) {
    this.itemId = itemId;
    return this;
  }

   /**
   * Get itemId
   * @return itemId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getItemId() {
    return itemId;
  }

  public void setItemId(Integer itemId) {
    this.itemId = itemId;
  }

  public ItemBillOfMaterialsModel itemNumber(String itemNumber) {
    this.itemNumber = itemNumber;
    return this;
  }

   /**
   * Get itemNumber
   * @return itemNumber
  **/
  @ApiModelProperty(value = "")
  public String getItemNumber() {
    return itemNumber;
  }

  public void setItemNumber(String itemNumber) {
    this.itemNumber = itemNumber;
  }

  public ItemBillOfMaterialsModel itemDescription(String itemDescription) {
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

  public ItemBillOfMaterialsModel itemTypeId(Integer itemTypeId) {
    this.itemTypeId = itemTypeId;
    return this;
  }

   /**
   * Get itemTypeId
   * @return itemTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getItemTypeId() {
    return itemTypeId;
  }

  public void setItemTypeId(Integer itemTypeId) {
    this.itemTypeId = itemTypeId;
  }

  public ItemBillOfMaterialsModel itemTypeDescription(String itemTypeDescription) {
    this.itemTypeDescription = itemTypeDescription;
    return this;
  }

   /**
   * Get itemTypeDescription
   * @return itemTypeDescription
  **/
  @ApiModelProperty(value = "")
  public String getItemTypeDescription() {
    return itemTypeDescription;
  }

  public void setItemTypeDescription(String itemTypeDescription) {
    this.itemTypeDescription = itemTypeDescription;
  }

  /**
   * subAssetId and itemId are separate fields; setting one never updates the other, so a caller
   * that needs both in step must set both.
   */
  public ItemBillOfMaterialsModel subAssetId(Integer subAssetId) {
    this.subAssetId = subAssetId;
    return this;
  }

   /**
   * The unique internal id of the item in the bill of materials. Synonymous with item id used in other API calls
   * @return subAssetId
  **/
  @ApiModelProperty(required = true, value = "The unique internal id of the item in the bill of materials. Synonymous with item id used in other API calls")
  public Integer getSubAssetId() {
    return subAssetId;
  }

  public void setSubAssetId(Integer subAssetId) {
    this.subAssetId = subAssetId;
  }

  public ItemBillOfMaterialsModel itemType(String itemType) {
    this.itemType = itemType;
    return this;
  }

   /**
   * The type of item included in the bill of materials
   * @return itemType
  **/
  @ApiModelProperty(value = "The type of item included in the bill of materials")
  public String getItemType() {
    return itemType;
  }

  public void setItemType(String itemType) {
    this.itemType = itemType;
  }

  public ItemBillOfMaterialsModel itemBomQuantity(BigDecimal itemBomQuantity) {
    this.itemBomQuantity = itemBomQuantity;
    return this;
  }

   /**
   * The number of this specific item included in the bill of materials
   * @return itemBomQuantity
  **/
  @ApiModelProperty(required = true, value = "The number of this specific item included in the bill of materials")
  public BigDecimal getItemBomQuantity() {
    // Returned without a copy, which is harmless because BigDecimal is immutable and callers
    // cannot change the stored value through it.
    return itemBomQuantity;
  }

  public void setItemBomQuantity(BigDecimal itemBomQuantity) {
    this.itemBomQuantity = itemBomQuantity;
  }

  public ItemBillOfMaterialsModel itemCost(BigDecimal itemCost) {
    this.itemCost = itemCost;
    return this;
  }

   /**
   * The default cost of this specific item for one unit
   * @return itemCost
  **/
  @ApiModelProperty(required = true, value = "The default cost of this specific item for one unit")
  public BigDecimal getItemCost() {
    return itemCost;
  }

  public void setItemCost(BigDecimal itemCost) {
    this.itemCost = itemCost;
  }

  public ItemBillOfMaterialsModel assetTransactionCostAlwaysScrap(Boolean assetTransactionCostAlwaysScrap) {
    this.assetTransactionCostAlwaysScrap = assetTransactionCostAlwaysScrap;
    return this;
  }

   /**
   * An indicator for whether or not the items in the bill of materials are scrapped if the assembly item is disassembled
   * @return assetTransactionCostAlwaysScrap
  **/
  @ApiModelProperty(value = "An indicator for whether or not the items in the bill of materials are scrapped if the assembly item is disassembled")
  public Boolean isAssetTransactionCostAlwaysScrap() {
    // Returns the boxed value, so using it directly in a condition such as if
    // (model.isAssetTransactionCostAlwaysScrap()) throws NullPointerException when the field is
    // null.
    return assetTransactionCostAlwaysScrap;
  }

  public void setAssetTransactionCostAlwaysScrap(Boolean assetTransactionCostAlwaysScrap) {
    this.assetTransactionCostAlwaysScrap = assetTransactionCostAlwaysScrap;
  }

  public ItemBillOfMaterialsModel itemBomCreatedBy(String itemBomCreatedBy) {
    this.itemBomCreatedBy = itemBomCreatedBy;
    return this;
  }

   /**
   * The user id of who created the record
   * @return itemBomCreatedBy
  **/
  @ApiModelProperty(value = "The user id of who created the record")
  public String getItemBomCreatedBy() {
    return itemBomCreatedBy;
  }

  public void setItemBomCreatedBy(String itemBomCreatedBy) {
    this.itemBomCreatedBy = itemBomCreatedBy;
  }

  public ItemBillOfMaterialsModel itemBomCreatedDate(OffsetDateTime itemBomCreatedDate) {
    this.itemBomCreatedDate = itemBomCreatedDate;
    return this;
  }

   /**
   * When the record was created
   * @return itemBomCreatedDate
  **/
  @ApiModelProperty(value = "When the record was created")
  public OffsetDateTime getItemBomCreatedDate() {
    return itemBomCreatedDate;
  }

  public void setItemBomCreatedDate(OffsetDateTime itemBomCreatedDate) {
    this.itemBomCreatedDate = itemBomCreatedDate;
  }

  public ItemBillOfMaterialsModel itemBomLastUpdatedBy(String itemBomLastUpdatedBy) {
    this.itemBomLastUpdatedBy = itemBomLastUpdatedBy;
    return this;
  }

   /**
   * The user id of who last updated the record
   * @return itemBomLastUpdatedBy
  **/
  @ApiModelProperty(value = "The user id of who last updated the record")
  public String getItemBomLastUpdatedBy() {
    return itemBomLastUpdatedBy;
  }

  public void setItemBomLastUpdatedBy(String itemBomLastUpdatedBy) {
    this.itemBomLastUpdatedBy = itemBomLastUpdatedBy;
  }

  public ItemBillOfMaterialsModel itemBomLastUpdatedDate(OffsetDateTime itemBomLastUpdatedDate) {
    this.itemBomLastUpdatedDate = itemBomLastUpdatedDate;
    return this;
  }

   /**
   * When the record was last updated
   * @return itemBomLastUpdatedDate
  **/
  @ApiModelProperty(value = "When the record was last updated")
  public OffsetDateTime getItemBomLastUpdatedDate() {
    return itemBomLastUpdatedDate;
  }

  public void setItemBomLastUpdatedDate(OffsetDateTime itemBomLastUpdatedDate) {
    this.itemBomLastUpdatedDate = itemBomLastUpdatedDate;
  }

  public ItemBillOfMaterialsModel itemBomVersion(Integer itemBomVersion) {
    this.itemBomVersion = itemBomVersion;
    return this;
  }

   /**
   * The version number for this line item on the bill of materials
   * @return itemBomVersion
  **/
  @ApiModelProperty(value = "The version number for this line item on the bill of materials")
  public Integer getItemBomVersion() {
    return itemBomVersion;
  }

  public void setItemBomVersion(Integer itemBomVersion) {
    this.itemBomVersion = itemBomVersion;
  }

  public ItemBillOfMaterialsModel revisionDate(OffsetDateTime revisionDate) {
    this.revisionDate = revisionDate;
    return this;
  }

   /**
   * The date this version was revised
   * @return revisionDate
  **/
  @ApiModelProperty(value = "The date this version was revised")
  public OffsetDateTime getRevisionDate() {
    return revisionDate;
  }

  public void setRevisionDate(OffsetDateTime revisionDate) {
    this.revisionDate = revisionDate;
  }

  public ItemBillOfMaterialsModel lineTotal(BigDecimal lineTotal) {
    this.lineTotal = lineTotal;
    return this;
  }

   /**
   * The total cost of this item on the bill of materials
   * @return lineTotal
  **/
  @ApiModelProperty(value = "The total cost of this item on the bill of materials")
  public BigDecimal getLineTotal() {
    return lineTotal;
  }

  public void setLineTotal(BigDecimal lineTotal) {
    this.lineTotal = lineTotal;
  }

  public ItemBillOfMaterialsModel uomAbbrevation(String uomAbbrevation) {
    this.uomAbbrevation = uomAbbrevation;
    return this;
  }

   /**
   * The unit of measure used for this line item
   * @return uomAbbrevation
  **/
  @ApiModelProperty(value = "The unit of measure used for this line item")
  public String getUomAbbrevation() {
    return uomAbbrevation;
  }

  public void setUomAbbrevation(String uomAbbrevation) {
    this.uomAbbrevation = uomAbbrevation;
  }

  public ItemBillOfMaterialsModel totalInHouse(BigDecimal totalInHouse) {
    this.totalInHouse = totalInHouse;
    return this;
  }

   /**
   * Get totalInHouse
   * @return totalInHouse
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getTotalInHouse() {
    return totalInHouse;
  }

  public void setTotalInHouse(BigDecimal totalInHouse) {
    this.totalInHouse = totalInHouse;
  }

  /**
   * Stores the caller's list itself, not a copy, so a later addTrackBysItem appends into that same
   * list and the caller sees the change; passing null clears it, and the next add starts a new
   * list.
   */
  public ItemBillOfMaterialsModel trackBys(List<ItemTrackByTypeModel> trackBys) {
    this.trackBys = trackBys;
    return this;
  }

  public ItemBillOfMaterialsModel addTrackBysItem(ItemTrackByTypeModel trackBysItem) {
    // Creates the list on first add so callers need not call trackBys beforehand; after
    // trackBys(null) this path runs again.
    if (this.trackBys == null) {
      this.trackBys = new ArrayList<ItemTrackByTypeModel>();
    }
    // ArrayList accepts null and duplicate entries and keeps insertion order; if the stored list
    // came from trackBys or setTrackBys and is unmodifiable, this add throws
    // UnsupportedOperationException.
    this.trackBys.add(trackBysItem);
    return this;
  }

   /**
   * Get trackBys
   * @return trackBys
  **/
  @ApiModelProperty(value = "")
  public List<ItemTrackByTypeModel> getTrackBys() {
    // Hands back the live list, so edits made through it change this model and its hashCode.
    return trackBys;
  }

  public void setTrackBys(List<ItemTrackByTypeModel> trackBys) {
    this.trackBys = trackBys;
  }

  public ItemBillOfMaterialsModel salesTaxCode(ItemSalesTaxCodeModel salesTaxCode) {
    this.salesTaxCode = salesTaxCode;
    return this;
  }

   /**
   * Get salesTaxCode
   * @return salesTaxCode
  **/
  @ApiModelProperty(value = "")
  public ItemSalesTaxCodeModel getSalesTaxCode() {
    return salesTaxCode;
  }

  public void setSalesTaxCode(ItemSalesTaxCodeModel salesTaxCode) {
    this.salesTaxCode = salesTaxCode;
  }

  public ItemBillOfMaterialsModel alterNumber(String alterNumber) {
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

  public ItemBillOfMaterialsModel baseUomId(Integer baseUomId) {
    this.baseUomId = baseUomId;
    return this;
  }

   /**
   * Get baseUomId
   * @return baseUomId
  **/
  @ApiModelProperty(value = "")
  public Integer getBaseUomId() {
    return baseUomId;
  }

  public void setBaseUomId(Integer baseUomId) {
    this.baseUomId = baseUomId;
  }

  public ItemBillOfMaterialsModel listPrice(BigDecimal listPrice) {
    this.listPrice = listPrice;
    return this;
  }

   /**
   * Get listPrice
   * @return listPrice
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getListPrice() {
    return listPrice;
  }

  public void setListPrice(BigDecimal listPrice) {
    this.listPrice = listPrice;
  }

  public ItemBillOfMaterialsModel primaryLocation(LocationBasicModel primaryLocation) {
    this.primaryLocation = primaryLocation;
    return this;
  }

   /**
   * Get primaryLocation
   * @return primaryLocation
  **/
  @ApiModelProperty(value = "")
  public LocationBasicModel getPrimaryLocation() {
    return primaryLocation;
  }

  public void setPrimaryLocation(LocationBasicModel primaryLocation) {
    this.primaryLocation = primaryLocation;
  }


  /**
   * Value equality over all twenty-six fields, kept in step with hashCode so a model can serve as
   * a HashMap key or HashSet element.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to this one even with identical fields; null returns false before any cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemBillOfMaterialsModel itemBillOfMaterialsModel = (ItemBillOfMaterialsModel) o;
    // Objects.equals counts two nulls as equal and calls equals otherwise, so two freshly built
    // models are equal; trackBys is compared element by element in order using each element's own
    // equals.
    return Objects.equals(this.bomId, itemBillOfMaterialsModel.bomId) &&
        Objects.equals(this.itemId, itemBillOfMaterialsModel.itemId) &&
        Objects.equals(this.itemNumber, itemBillOfMaterialsModel.itemNumber) &&
        Objects.equals(this.itemDescription, itemBillOfMaterialsModel.itemDescription) &&
        Objects.equals(this.itemTypeId, itemBillOfMaterialsModel.itemTypeId) &&
        Objects.equals(this.itemTypeDescription, itemBillOfMaterialsModel.itemTypeDescription) &&
        Objects.equals(this.subAssetId, itemBillOfMaterialsModel.subAssetId) &&
        Objects.equals(this.itemType, itemBillOfMaterialsModel.itemType) &&
        Objects.equals(this.itemBomQuantity, itemBillOfMaterialsModel.itemBomQuantity) &&
        Objects.equals(this.itemCost, itemBillOfMaterialsModel.itemCost) &&
        Objects.equals(this.assetTransactionCostAlwaysScrap, itemBillOfMaterialsModel.assetTransactionCostAlwaysScrap) &&
        Objects.equals(this.itemBomCreatedBy, itemBillOfMaterialsModel.itemBomCreatedBy) &&
        Objects.equals(this.itemBomCreatedDate, itemBillOfMaterialsModel.itemBomCreatedDate) &&
        Objects.equals(this.itemBomLastUpdatedBy, itemBillOfMaterialsModel.itemBomLastUpdatedBy) &&
        Objects.equals(this.itemBomLastUpdatedDate, itemBillOfMaterialsModel.itemBomLastUpdatedDate) &&
        Objects.equals(this.itemBomVersion, itemBillOfMaterialsModel.itemBomVersion) &&
        Objects.equals(this.revisionDate, itemBillOfMaterialsModel.revisionDate) &&
        Objects.equals(this.lineTotal, itemBillOfMaterialsModel.lineTotal) &&
        Objects.equals(this.uomAbbrevation, itemBillOfMaterialsModel.uomAbbrevation) &&
        Objects.equals(this.totalInHouse, itemBillOfMaterialsModel.totalInHouse) &&
        Objects.equals(this.trackBys, itemBillOfMaterialsModel.trackBys) &&
        Objects.equals(this.salesTaxCode, itemBillOfMaterialsModel.salesTaxCode) &&
        Objects.equals(this.alterNumber, itemBillOfMaterialsModel.alterNumber) &&
        Objects.equals(this.baseUomId, itemBillOfMaterialsModel.baseUomId) &&
        Objects.equals(this.listPrice, itemBillOfMaterialsModel.listPrice) &&
        Objects.equals(this.primaryLocation, itemBillOfMaterialsModel.primaryLocation);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal models give equal hashes; a model
    // changed after being put in a HashSet may then not be found there again.
    return Objects.hash(bomId, itemId, itemNumber, itemDescription, itemTypeId, itemTypeDescription, subAssetId, itemType, itemBomQuantity, itemCost, assetTransactionCostAlwaysScrap, itemBomCreatedBy, itemBomCreatedDate, itemBomLastUpdatedBy, itemBomLastUpdatedDate, itemBomVersion, revisionDate, lineTotal, uomAbbrevation, totalInHouse, trackBys, salesTaxCode, alterNumber, baseUomId, listPrice, primaryLocation);
  }


  @Override
  public String toString() {
    // Fields are appended in declaration order, one per line.
    StringBuilder sb = new StringBuilder();
    // The output starts with the class name and lists each field indented by four spaces, for
    // example class ItemBillOfMaterialsModel { then a line reading bomId: 7 and so on, ending with
    // a lone closing brace.
    sb.append("class ItemBillOfMaterialsModel {\n");

    // Every value passes through toIndentedString so that a nested value whose toString spans
    // several lines stays indented under its field name.
    sb.append("    bomId: ").append(toIndentedString(bomId)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    itemNumber: ").append(toIndentedString(itemNumber)).append("\n");
    sb.append("    itemDescription: ").append(toIndentedString(itemDescription)).append("\n");
    sb.append("    itemTypeId: ").append(toIndentedString(itemTypeId)).append("\n");
    sb.append("    itemTypeDescription: ").append(toIndentedString(itemTypeDescription)).append("\n");
    sb.append("    subAssetId: ").append(toIndentedString(subAssetId)).append("\n");
    sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
    sb.append("    itemBomQuantity: ").append(toIndentedString(itemBomQuantity)).append("\n");
    sb.append("    itemCost: ").append(toIndentedString(itemCost)).append("\n");
    sb.append("    assetTransactionCostAlwaysScrap: ").append(toIndentedString(assetTransactionCostAlwaysScrap)).append("\n");
    sb.append("    itemBomCreatedBy: ").append(toIndentedString(itemBomCreatedBy)).append("\n");
    sb.append("    itemBomCreatedDate: ").append(toIndentedString(itemBomCreatedDate)).append("\n");
    sb.append("    itemBomLastUpdatedBy: ").append(toIndentedString(itemBomLastUpdatedBy)).append("\n");
    sb.append("    itemBomLastUpdatedDate: ").append(toIndentedString(itemBomLastUpdatedDate)).append("\n");
    sb.append("    itemBomVersion: ").append(toIndentedString(itemBomVersion)).append("\n");
    sb.append("    revisionDate: ").append(toIndentedString(revisionDate)).append("\n");
    sb.append("    lineTotal: ").append(toIndentedString(lineTotal)).append("\n");
    sb.append("    uomAbbrevation: ").append(toIndentedString(uomAbbrevation)).append("\n");
    sb.append("    totalInHouse: ").append(toIndentedString(totalInHouse)).append("\n");
    sb.append("    trackBys: ").append(toIndentedString(trackBys)).append("\n");
    sb.append("    salesTaxCode: ").append(toIndentedString(salesTaxCode)).append("\n");
    sb.append("    alterNumber: ").append(toIndentedString(alterNumber)).append("\n");
    sb.append("    baseUomId: ").append(toIndentedString(baseUomId)).append("\n");
    sb.append("    listPrice: ").append(toIndentedString(listPrice)).append("\n");
    sb.append("    primaryLocation: ").append(toIndentedString(primaryLocation)).append("\n");
    // The closing brace has no trailing newline, so when this text is nested inside another
    // toString it ends on the brace with no extra indented blank line after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text null for a missing value instead of calling toString on null, which would
    // throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; for example class X {\n    a: 1\n}
    // becomes class X {\n        a: 1\n    }, placing a nested object one level deeper than its
    // parent's fields.
    return o.toString().replace("\n", "\n    ");
  }

}
