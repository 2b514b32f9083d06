/*
 * Holds one item price level record as a mutable bean that Gson reads from and writes to JSON,
 * using the key named in each field's @SerializedName. Every property has three accessors. A
 * fluent method sets the field and returns the same object so calls can chain. A getter carries
 * Swagger @ApiModelProperty metadata. A plain void setter does the same job as the fluent method.
 * None of these methods validate input, and no call order is required, so any field may be null at
 * any time. The notes list is the one field created on demand, by addItemPriceLevelNotesItem.
 * equals and hashCode both cover all 22 fields, and toString prints them all through
 * toIndentedString so that nested objects indent under their labels.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model representing an Item Price Level.
 */
public class ItemPriceLevelModel {

    @SerializedName("ItemId")
    private Integer itemId = null;

    @SerializedName("ItemName")
    private String itemName = null;

    @SerializedName("ItemType")
    private String itemType = null;

    @SerializedName("ItemDescription")
    private String itemDescription = null;

    @SerializedName("ItemCategoryId")
    private Integer itemCategoryId = null;

    @SerializedName("ItemCategoryName")
    private String itemCategoryName = null;

    @SerializedName("SiteName")
    private String siteName = null;

    /**
     * The amounts are BigDecimal, so decimal digits read from JSON are kept without binary
     * floating-point rounding. The scale is kept too, and that scale matters to equals further
     * down.
     */
    @SerializedName("ItemSalesPrice")
    private BigDecimal itemSalesPrice = null;

    @SerializedName("ItemListPrice")
    private BigDecimal itemListPrice = null;

    @SerializedName("ItemAverageCost")
    private BigDecimal itemAverageCost = null;

    @SerializedName("ItemCost")
    private BigDecimal itemCost = null;

    @SerializedName("NewPrice")
    private BigDecimal newPrice = null;

    @SerializedName("ItemExceedCostId")
    private Integer itemExceedCostId = null;

    @SerializedName("ItemPriceLevelId")
    private Integer itemPriceLevelId = null;

    @SerializedName("AssetSimpleIdModelPriceTierId")
    private Integer assetSimpleIdModelPriceTierId = null;

    @SerializedName("ItemPriceValue")
    private BigDecimal itemPriceValue = null;

    /**
     * The min and max quantities are independent. Nothing in this class requires either to be set,
     * or checks that min is not greater than max.
     */
    @SerializedName("ItemPriceLevelMinQuantity")
    private BigDecimal itemPriceLevelMinQuantity = null;

    @SerializedName("ItemPriceLevelMaxQuantity")
    private BigDecimal itemPriceLevelMaxQuantity = null;

    @SerializedName("PriceTierId")
    private Integer priceTierId = null;

    /**
     * Marked required in the getter's Swagger metadata, but like every field here it is never
     * checked, so it may hold null.
     */
    @SerializedName("ChangeType")
    private WtChangeType changeType = null;

    /**
     * Stays null until a list is supplied or addItemPriceLevelNotesItem is first called. A null
     * list and an empty list are not equal under equals, so two otherwise identical models differ
     * if only one of them has had an empty list set.
     */
    @SerializedName("ItemPriceLevelNotes")
    private List<NoteModel> itemPriceLevelNotes = null;

    @SerializedName("RecordStatus")
    private Integer recordStatus = null;

    /**
     * Assigns the field and returns this, so calls chain. For example, new
     * ItemPriceLevelModel().itemId(5).itemName("Bolt") yields one object with both fields set. The
     * same pattern repeats for every property below.
     */
    public ItemPriceLevelModel itemId(Integer itemId) {
        this.itemId = itemId;
        return this;
    }

    /**
     * Get itemId
     * @return itemId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getItemId() {
        // required = true in the annotation only describes the API for Swagger tooling. The getter
        // returns the field exactly as stored, including null when it was never set or the JSON
        // lacked the key.
        return itemId;
    }

    /**
     * Same effect as itemId(...), but it follows bean setter conventions by returning nothing, so
     * it cannot be chained.
     */
    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public ItemPriceLevelModel itemName(String itemName) {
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

    public ItemPriceLevelModel itemType(String itemType) {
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

    public ItemPriceLevelModel itemDescription(String itemDescription) {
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

    public ItemPriceLevelModel itemCategoryId(Integer itemCategoryId) {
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

    public ItemPriceLevelModel itemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
        return this;
    }

    /**
     * Get itemCategoryName
     * @return itemCategoryName
     **/
    @ApiModelProperty(value = "")
    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    public ItemPriceLevelModel siteName(String siteName) {
        this.siteName = siteName;
        return this;
    }

    /**
     * Get siteName
     * @return siteName
     **/
    @ApiModelProperty(value = "")
    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public ItemPriceLevelModel itemSalesPrice(BigDecimal itemSalesPrice) {
        this.itemSalesPrice = itemSalesPrice;
        return this;
    }

    /**
     * Get itemSalesPrice
     * @return itemSalesPrice
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getItemSalesPrice() {
        // Returns the stored BigDecimal reference. BigDecimal is immutable, so callers cannot
        // change this model through it.
        return itemSalesPrice;
    }

    public void setItemSalesPrice(BigDecimal itemSalesPrice) {
        this.itemSalesPrice = itemSalesPrice;
    }

    public ItemPriceLevelModel itemListPrice(BigDecimal itemListPrice) {
        this.itemListPrice = itemListPrice;
        return this;
    }

    /**
     * Get itemListPrice
     * @return itemListPrice
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getItemListPrice() {
        return itemListPrice;
    }

    public void setItemListPrice(BigDecimal itemListPrice) {
        this.itemListPrice = itemListPrice;
    }

    public ItemPriceLevelModel itemAverageCost(BigDecimal itemAverageCost) {
        this.itemAverageCost = itemAverageCost;
        return this;
    }

    /**
     * Get itemAverageCost
     * @return itemAverageCost
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getItemAverageCost() {
        return itemAverageCost;
    }

    public void setItemAverageCost(BigDecimal itemAverageCost) {
        this.itemAverageCost = itemAverageCost;
    }

    public ItemPriceLevelModel itemCost(BigDecimal itemCost) {
        this.itemCost = itemCost;
        return this;
    }

    /**
     * Get itemCost
     * @return itemCost
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getItemCost() {
        return itemCost;
    }

    public void setItemCost(BigDecimal itemCost) {
        this.itemCost = itemCost;
    }

    public ItemPriceLevelModel newPrice(BigDecimal newPrice) {
        this.newPrice = newPrice;
        return this;
    }

    /**
     * Get newPrice
     * @return newPrice
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(BigDecimal newPrice) {
        this.newPrice = newPrice;
    }

    public ItemPriceLevelModel itemExceedCostId(Integer itemExceedCostId) {
        this.itemExceedCostId = itemExceedCostId;
        return this;
    }

    /**
     * Get itemExceedCostId
     * @return itemExceedCostId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getItemExceedCostId() {
        // Declared required in the metadata, yet returned as a nullable Integer. A caller that
        // unboxes it to int will throw NullPointerException when it is unset.
        return itemExceedCostId;
    }

    public void setItemExceedCostId(Integer itemExceedCostId) {
        this.itemExceedCostId = itemExceedCostId;
    }

    public ItemPriceLevelModel itemPriceLevelId(Integer itemPriceLevelId) {
        this.itemPriceLevelId = itemPriceLevelId;
        return this;
    }

    /**
     * Get itemPriceLevelId
     * @return itemPriceLevelId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getItemPriceLevelId() {
        return itemPriceLevelId;
    }

    public void setItemPriceLevelId(Integer itemPriceLevelId) {
        this.itemPriceLevelId = itemPriceLevelId;
    }

    public ItemPriceLevelModel assetSimpleIdModelPriceTierId(Integer assetSimpleIdModelPriceTierId) {
        this.assetSimpleIdModelPriceTierId = assetSimpleIdModelPriceTierId;
        return this;
    }

    /**
     * Get assetSimpleIdModelPriceTierId
     * @return assetSimpleIdModelPriceTierId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetSimpleIdModelPriceTierId() {
        // Getter name and JSON key match the field name exactly. Keep all three in step if the key
        // is renamed, so that serialization and the accessors still refer to the same value.
        return assetSimpleIdModelPriceTierId;
    }

    public void setAssetSimpleIdModelPriceTierId(Integer assetSimpleIdModelPriceTierId) {
        this.assetSimpleIdModelPriceTierId = assetSimpleIdModelPriceTierId;
    }

    public ItemPriceLevelModel itemPriceValue(BigDecimal itemPriceValue) {
        this.itemPriceValue = itemPriceValue;
        return this;
    }

    /**
     * Get itemPriceValue
     * @return itemPriceValue
     **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getItemPriceValue() {
        // Required in the metadata like the IDs above, and equally unchecked here.
        return itemPriceValue;
    }

    public void setItemPriceValue(BigDecimal itemPriceValue) {
        this.itemPriceValue = itemPriceValue;
    }

    public ItemPriceLevelModel itemPriceLevelMinQuantity(BigDecimal itemPriceLevelMinQuantity) {
        this.itemPriceLevelMinQuantity = itemPriceLevelMinQuantity;
        return this;
    }

    /**
     * Get itemPriceLevelMinQuantity
     * @return itemPriceLevelMinQuantity
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getItemPriceLevelMinQuantity() {
        return itemPriceLevelMinQuantity;
    }

    public void setItemPriceLevelMinQuantity(BigDecimal itemPriceLevelMinQuantity) {
        this.itemPriceLevelMinQuantity = itemPriceLevelMinQuantity;
    }

    public ItemPriceLevelModel itemPriceLevelMaxQuantity(BigDecimal itemPriceLevelMaxQuantity) {
        this.itemPriceLevelMaxQuantity = itemPriceLevelMaxQuantity;
        return this;
    }

    /**
     * Get itemPriceLevelMaxQuantity
     * @return itemPriceLevelMaxQuantity
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getItemPriceLevelMaxQuantity() {
        return itemPriceLevelMaxQuantity;
    }

    public void setItemPriceLevelMaxQuantity(BigDecimal itemPriceLevelMaxQuantity) {
        this.itemPriceLevelMaxQuantity = itemPriceLevelMaxQuantity;
    }

    public ItemPriceLevelModel priceTierId(Integer priceTierId) {
        this.priceTierId = priceTierId;
        return this;
    }

    /**
     * Get priceTierId
     * @return priceTierId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getPriceTierId() {
        // Unboxing this Integer into an int throws NullPointerException when the tier ID was never
        // set.
        return priceTierId;
    }

    public void setPriceTierId(Integer priceTierId) {
        this.priceTierId = priceTierId;
    }

    public ItemPriceLevelModel changeType(WtChangeType changeType) {
        this.changeType = changeType;
        return this;
    }

    /**
     * Get changeType
     * @return changeType
     **/
    @ApiModelProperty(required = true, value = "")
    public WtChangeType getChangeType() {
        // Returns whatever WtChangeType value was set or parsed, or null. No default is applied in
        // this class.
        return changeType;
    }

    public void setChangeType(WtChangeType changeType) {
        this.changeType = changeType;
    }

    /**
     * Stores the caller's list reference without copying it. Later changes the caller makes to
     * that list show up in this model, and affect its equals and hashCode. Passing null clears the
     * notes.
     */
    public ItemPriceLevelModel itemPriceLevelNotes(List<NoteModel> itemPriceLevelNotes) {
        this.itemPriceLevelNotes = itemPriceLevelNotes;
        return this;
    }

    /**
     * Creates an ArrayList on first use so callers can append without setting a list first. On a
     * fresh object, two calls leave a list of size 2 in call order. Appends go into whatever list
     * is already stored, so if that list is unmodifiable, add throws
     * UnsupportedOperationException. Null items are accepted as-is.
     */
    public ItemPriceLevelModel addItemPriceLevelNotesItem(NoteModel itemPriceLevelNotesItem) {
        if (this.itemPriceLevelNotes == null) {
            this.itemPriceLevelNotes = new ArrayList<NoteModel>();
        }
        this.itemPriceLevelNotes.add(itemPriceLevelNotesItem);
        return this;
    }

    /**
     * Get itemPriceLevelNotes
     * @return itemPriceLevelNotes
     **/
    @ApiModelProperty(value = "")
    public List<NoteModel> getItemPriceLevelNotes() {
        // Returns the live list rather than a copy. Adding or removing through it changes this
        // model's state directly.
        return itemPriceLevelNotes;
    }

    public void setItemPriceLevelNotes(List<NoteModel> itemPriceLevelNotes) {
        this.itemPriceLevelNotes = itemPriceLevelNotes;
    }

    public ItemPriceLevelModel recordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
        return this;
    }

    /**
     * Get recordStatus
     * @return recordStatus
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getRecordStatus() {
        // An Integer with no range check here. Any value, including null, passes through
        // unchanged.
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Same reference means equal. This skips the field-by-field comparison below.
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // an ItemPriceLevelModel. This keeps equals symmetric in both directions.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemPriceLevelModel itemPriceLevelModel = (ItemPriceLevelModel) o;
        // Compares all 22 fields with null-safe Objects.equals, and every one must match.
        // BigDecimal.equals also compares scale, so itemCost 2.5 against 2.50 makes the models
        // unequal. The notes list is compared element by element in order, through
        // NoteModel.equals.
        return Objects.equals(this.itemId, itemPriceLevelModel.itemId) &&
                Objects.equals(this.itemName, itemPriceLevelModel.itemName) &&
                Objects.equals(this.itemType, itemPriceLevelModel.itemType) &&
                Objects.equals(this.itemDescription, itemPriceLevelModel.itemDescription) &&
                Objects.equals(this.itemCategoryId, itemPriceLevelModel.itemCategoryId) &&
                Objects.equals(this.itemCategoryName, itemPriceLevelModel.itemCategoryName) &&
                Objects.equals(this.siteName, itemPriceLevelModel.siteName) &&
                Objects.equals(this.itemSalesPrice, itemPriceLevelModel.itemSalesPrice) &&
                Objects.equals(this.itemListPrice, itemPriceLevelModel.itemListPrice) &&
                Objects.equals(this.itemAverageCost, itemPriceLevelModel.itemAverageCost) &&
                Objects.equals(this.itemCost, itemPriceLevelModel.itemCost) &&
                Objects.equals(this.newPrice, itemPriceLevelModel.newPrice) &&
                Objects.equals(this.itemExceedCostId, itemPriceLevelModel.itemExceedCostId) &&
                Objects.equals(this.itemPriceLevelId, itemPriceLevelModel.itemPriceLevelId) &&
                Objects.equals(this.assetSimpleIdModelPriceTierId, itemPriceLevelModel.assetSimpleIdModelPriceTierId) &&
                Objects.equals(this.itemPriceValue, itemPriceLevelModel.itemPriceValue) &&
                Objects.equals(this.itemPriceLevelMinQuantity, itemPriceLevelModel.itemPriceLevelMinQuantity) &&
                Objects.equals(this.itemPriceLevelMaxQuantity, itemPriceLevelModel.itemPriceLevelMaxQuantity) &&
                Objects.equals(this.priceTierId, itemPriceLevelModel.priceTierId) &&
                Objects.equals(this.changeType, itemPriceLevelModel.changeType) &&
                Objects.equals(this.itemPriceLevelNotes, itemPriceLevelModel.itemPriceLevelNotes) &&
                Objects.equals(this.recordStatus, itemPriceLevelModel.recordStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same 22 fields that equals compares, so equal models produce equal hashes.
        // The fields are mutable, so changing one after the object is stored in a HashSet or used
        // as a HashMap key leaves it filed under its old hash, where lookups miss it.
        return Objects.hash(itemId, itemName, itemType, itemDescription, itemCategoryId, itemCategoryName, siteName, itemSalesPrice, itemListPrice, itemAverageCost, itemCost, newPrice, itemExceedCostId, itemPriceLevelId, assetSimpleIdModelPriceTierId, itemPriceValue, itemPriceLevelMinQuantity, itemPriceLevelMaxQuantity, priceTierId, changeType, itemPriceLevelNotes, recordStatus);
    }


    @Override
    public String toString() {
        // Builds a readable multi-line dump. It puts one line per field inside a class header and
        // closing brace, with each label indented four spaces.
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemPriceLevelModel {\n");
        
        // Every value goes through toIndentedString. A null prints as the word null instead of
        // failing, and a multi-line nested value stays aligned under its label.
        sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
        sb.append("    itemName: ").append(toIndentedString(itemName)).append("\n");
        sb.append("    itemType: ").append(toIndentedString(itemType)).append("\n");
        sb.append("    itemDescription: ").append(toIndentedString(itemDescription)).append("\n");
        sb.append("    itemCategoryId: ").append(toIndentedString(itemCategoryId)).append("\n");
        sb.append("    itemCategoryName: ").append(toIndentedString(itemCategoryName)).append("\n");
        sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
        sb.append("    itemSalesPrice: ").append(toIndentedString(itemSalesPrice)).append("\n");
        sb.append("    itemListPrice: ").append(toIndentedString(itemListPrice)).append("\n");
        sb.append("    itemAverageCost: ").append(toIndentedString(itemAverageCost)).append("\n");
        sb.append("    itemCost: ").append(toIndentedString(itemCost)).append("\n");
        sb.append("    newPrice: ").append(toIndentedString(newPrice)).append("\n");
        sb.append("    itemExceedCostId: ").append(toIndentedString(itemExceedCostId)).append("\n");
        sb.append("    itemPriceLevelId: ").append(toIndentedString(itemPriceLevelId)).append("\n");
        sb.append("    assetSimpleIdModelPriceTierId: ").append(toIndentedString(assetSimpleIdModelPriceTierId)).append("\n");
        sb.append("    itemPriceValue: ").append(toIndentedString(itemPriceValue)).append("\n");
        sb.append("    itemPriceLevelMinQuantity: ").append(toIndentedString(itemPriceLevelMinQuantity)).append("\n");
        sb.append("    itemPriceLevelMaxQuantity: ").append(toIndentedString(itemPriceLevelMaxQuantity)).append("\n");
        sb.append("    priceTierId: ").append(toIndentedString(priceTierId)).append("\n");
        // The change type and the notes list are the values whose own toString may span several
        // lines. That is where the extra indentation takes effect.
        sb.append("    changeType: ").append(toIndentedString(changeType)).append("\n");
        sb.append("    itemPriceLevelNotes: ").append(toIndentedString(itemPriceLevelNotes)).append("\n");
        sb.append("    recordStatus: ").append(toIndentedString(recordStatus)).append("\n");
        // The closing brace has no trailing newline. An enclosing model's toIndentedString can
        // then indent this whole block without adding a blank line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null value prints as the literal text null. Without this check the o.toString() call
        // below would throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, leaving the first line as it is. For example,
        // "class NoteModel {\n    x: 1\n}" becomes "class NoteModel {\n        x: 1\n    }". That
        // nests the inner block one level deeper than this model's own field lines.
        return o.toString().replace("\n", "\n    ");
    }

}
