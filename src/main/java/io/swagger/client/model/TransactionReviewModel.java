/*
 * Carries twenty-five asset, item and transaction fields as a mutable data object that Gson maps
 * to and from JSON, with each field tied to a JSON key by @SerializedName. Callers set values
 * through fluent methods that store the argument and return the same instance for chaining, or
 * through void setters, and read them back through getters. The three list fields also have
 * add…Item methods that create an ArrayList on first use. equals, hashCode and toString all read
 * the same twenty-five fields, so a new field must be added to all three as well as given its
 * accessors.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field starts as null and uses a wrapper or reference type, so an unset value stays
 * distinct from 0 or false. No method here checks a value or keeps one field in step with another.
 */
public class TransactionReviewModel {

    @SerializedName("AssetId")
    private Integer assetId = null;

    @SerializedName("AssetTag")
    private String assetTag = null;

    @SerializedName("ItemNumber")
    private String itemNumber = null;

    /**
     * resultCode is marked required and message is not, but both are simply stored, so a model can
     * hold a result code with a null message or the reverse.
     */
    @SerializedName("ResultCode")
    private Integer resultCode = null;

    @SerializedName("Message")
    private String message = null;

    @SerializedName("CostMethodId")
    private Integer costMethodId = null;

    @SerializedName("ItemBaseUomId")
    private Integer itemBaseUomId = null;

    @SerializedName("ItemOrderUomId")
    private Integer itemOrderUomId = null;

    @SerializedName("AssetClassId")
    private Integer assetClassId = null;

    @SerializedName("AppId")
    private Integer appId = null;

    @SerializedName("AssetRecordStatus")
    private Integer assetRecordStatus = null;

    /**
     * BigDecimal keeps the cost exact, but its equals and hashCode take scale into account, and
     * that carries into this class's equals and hashCode.
     */
    @SerializedName("AssetDefaultCost")
    private BigDecimal assetDefaultCost = null;

    @SerializedName("AssetTypeId")
    private Integer assetTypeId = null;

    @SerializedName("AssetTypeModelNumber")
    private String assetTypeModelNumber = null;

    @SerializedName("AssetTypeDescription")
    private String assetTypeDescription = null;

    @SerializedName("AssetTypeRecordStatus")
    private Integer assetTypeRecordStatus = null;

    /**
     * The four Boolean flags from here on can be null as well as true or false, because nothing
     * gives them a default.
     */
    @SerializedName("IsGroup")
    private Boolean isGroup = null;

    @SerializedName("TransactAsWhole")
    private Boolean transactAsWhole = null;

    @SerializedName("AuditAsWhole")
    private Boolean auditAsWhole = null;

    @SerializedName("IsSealed")
    private Boolean isSealed = null;

    @SerializedName("ItemCategoryId")
    private Integer itemCategoryId = null;

    /**
     * Kept as an opaque String; nothing in this class parses it, and it only takes part in equals,
     * hashCode and toString.
     */
    @SerializedName("AssetRowVersion")
    private String assetRowVersion = null;

    /**
     * The three list fields start as null rather than empty, so their getters return null until a
     * list is set or an item is added, and callers must check before iterating.
     */
    @SerializedName("LocationKeys")
    private List<LocationKeyModel> locationKeys = null;

    @SerializedName("Transactions")
    private List<TransactionModel> transactions = null;

    @SerializedName("CostQueue")
    private List<CostQueueModel> costQueue = null;

    /**
     * Stores the argument, null included, and returns this so calls chain. For example, new
     * TransactionReviewModel().assetId(7).assetTag("A1") yields one object with both fields set.
     * Each single-value fluent method in this class has the same shape.
     */
    public TransactionReviewModel assetId(Integer assetId) {
        this.assetId = assetId;
        return this;
    }

    /**
     * Get assetId
     *
     * @return assetId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetId() {
        // required = true in @ApiModelProperty only documents the property. This getter still
        // returns null when no value was set, since no code here enforces it.
        return assetId;
    }

    /**
     * Same effect as assetId(...) but returns nothing, giving the usual get/set pair for
     * bean-style callers.
     */
    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public TransactionReviewModel assetTag(String assetTag) {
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

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    /**
     * itemNumber has its own field, separate from assetTag. Setting one leaves the other
     * untouched, so a caller that wants both filled must set both.
     */
    public TransactionReviewModel itemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
        return this;
    }

    /**
     * alias for Asset Tag
     *
     * @return itemNumber
     **/
    @ApiModelProperty(value = "alias for Asset Tag")
    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public TransactionReviewModel resultCode(Integer resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    /**
     * Get resultCode
     *
     * @return resultCode
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public TransactionReviewModel message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Get message
     *
     * @return message
     **/
    @ApiModelProperty(value = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public TransactionReviewModel costMethodId(Integer costMethodId) {
        this.costMethodId = costMethodId;
        return this;
    }

    /**
     * Get costMethodId
     *
     * @return costMethodId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCostMethodId() {
        return costMethodId;
    }

    public void setCostMethodId(Integer costMethodId) {
        this.costMethodId = costMethodId;
    }

    public TransactionReviewModel itemBaseUomId(Integer itemBaseUomId) {
        this.itemBaseUomId = itemBaseUomId;
        return this;
    }

    /**
     * Get itemBaseUomId
     *
     * @return itemBaseUomId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getItemBaseUomId() {
        return itemBaseUomId;
    }

    public void setItemBaseUomId(Integer itemBaseUomId) {
        this.itemBaseUomId = itemBaseUomId;
    }

    public TransactionReviewModel itemOrderUomId(Integer itemOrderUomId) {
        this.itemOrderUomId = itemOrderUomId;
        return this;
    }

    /**
     * Get itemOrderUomId
     *
     * @return itemOrderUomId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getItemOrderUomId() {
        return itemOrderUomId;
    }

    public void setItemOrderUomId(Integer itemOrderUomId) {
        this.itemOrderUomId = itemOrderUomId;
    }

    public TransactionReviewModel assetClassId(Integer assetClassId) {
        this.assetClassId = assetClassId;
        return this;
    }

    /**
     * Get assetClassId
     *
     * @return assetClassId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetClassId() {
        return assetClassId;
    }

    public void setAssetClassId(Integer assetClassId) {
        this.assetClassId = assetClassId;
    }

    public TransactionReviewModel appId(Integer appId) {
        this.appId = appId;
        return this;
    }

    /**
     * Get appId
     *
     * @return appId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public TransactionReviewModel assetRecordStatus(Integer assetRecordStatus) {
        this.assetRecordStatus = assetRecordStatus;
        return this;
    }

    /**
     * Get assetRecordStatus
     *
     * @return assetRecordStatus
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetRecordStatus() {
        return assetRecordStatus;
    }

    public void setAssetRecordStatus(Integer assetRecordStatus) {
        this.assetRecordStatus = assetRecordStatus;
    }

    /**
     * Stored exactly as given, with no rounding or change of scale, so 10 and 10.00 stay distinct
     * values in this model.
     */
    public TransactionReviewModel assetDefaultCost(BigDecimal assetDefaultCost) {
        this.assetDefaultCost = assetDefaultCost;
        return this;
    }

    /**
     * Get assetDefaultCost
     *
     * @return assetDefaultCost
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getAssetDefaultCost() {
        return assetDefaultCost;
    }

    public void setAssetDefaultCost(BigDecimal assetDefaultCost) {
        this.assetDefaultCost = assetDefaultCost;
    }

    public TransactionReviewModel assetTypeId(Integer assetTypeId) {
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

    public void setAssetTypeId(Integer assetTypeId) {
        this.assetTypeId = assetTypeId;
    }

    public TransactionReviewModel assetTypeModelNumber(String assetTypeModelNumber) {
        this.assetTypeModelNumber = assetTypeModelNumber;
        return this;
    }

    /**
     * Get assetTypeModelNumber
     *
     * @return assetTypeModelNumber
     **/
    @ApiModelProperty(value = "")
    public String getAssetTypeModelNumber() {
        return assetTypeModelNumber;
    }

    public void setAssetTypeModelNumber(String assetTypeModelNumber) {
        this.assetTypeModelNumber = assetTypeModelNumber;
    }

    public TransactionReviewModel assetTypeDescription(String assetTypeDescription) {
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

    public void setAssetTypeDescription(String assetTypeDescription) {
        this.assetTypeDescription = assetTypeDescription;
    }

    public TransactionReviewModel assetTypeRecordStatus(Integer assetTypeRecordStatus) {
        this.assetTypeRecordStatus = assetTypeRecordStatus;
        return this;
    }

    /**
     * Get assetTypeRecordStatus
     *
     * @return assetTypeRecordStatus
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetTypeRecordStatus() {
        return assetTypeRecordStatus;
    }

    public void setAssetTypeRecordStatus(Integer assetTypeRecordStatus) {
        this.assetTypeRecordStatus = assetTypeRecordStatus;
    }

    public TransactionReviewModel isGroup(Boolean isGroup) {
        this.isGroup = isGroup;
        return this;
    }

    /**
     * Get isGroup
     *
     * @return isGroup
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isIsGroup() {
        // Returns the wrapper, which may be null. Writing if (m.isIsGroup()) unboxes it and throws
        // NullPointerException when the flag was never set, and the same goes for the other three
        // is… getters below.
        return isGroup;
    }

    public void setIsGroup(Boolean isGroup) {
        this.isGroup = isGroup;
    }

    public TransactionReviewModel transactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
        return this;
    }

    /**
     * Get transactAsWhole
     *
     * @return transactAsWhole
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isTransactAsWhole() {
        return transactAsWhole;
    }

    public void setTransactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
    }

    public TransactionReviewModel auditAsWhole(Boolean auditAsWhole) {
        this.auditAsWhole = auditAsWhole;
        return this;
    }

    /**
     * Get auditAsWhole
     *
     * @return auditAsWhole
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isAuditAsWhole() {
        return auditAsWhole;
    }

    public void setAuditAsWhole(Boolean auditAsWhole) {
        this.auditAsWhole = auditAsWhole;
    }

    public TransactionReviewModel isSealed(Boolean isSealed) {
        this.isSealed = isSealed;
        return this;
    }

    /**
     * Get isSealed
     *
     * @return isSealed
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isIsSealed() {
        return isSealed;
    }

    public void setIsSealed(Boolean isSealed) {
        this.isSealed = isSealed;
    }

    public TransactionReviewModel itemCategoryId(Integer itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
        return this;
    }

    /**
     * Get itemCategoryId
     *
     * @return itemCategoryId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(Integer itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public TransactionReviewModel assetRowVersion(String assetRowVersion) {
        this.assetRowVersion = assetRowVersion;
        return this;
    }

    /**
     * Get assetRowVersion
     *
     * @return assetRowVersion
     **/
    @ApiModelProperty(value = "")
    public String getAssetRowVersion() {
        return assetRowVersion;
    }

    public void setAssetRowVersion(String assetRowVersion) {
        this.assetRowVersion = assetRowVersion;
    }

    /**
     * Keeps the caller's list itself, not a copy. Later changes to that list, including items
     * added through addLocationKeysItem, are seen by both the caller and this model.
     */
    public TransactionReviewModel locationKeys(List<LocationKeyModel> locationKeys) {
        this.locationKeys = locationKeys;
        return this;
    }

    public TransactionReviewModel addLocationKeysItem(LocationKeyModel locationKeysItem) {
        // The list is created only on the first add, so getLocationKeys() returns null until this
        // method or a setter supplies one.
        if (this.locationKeys == null) {
            this.locationKeys = new ArrayList<LocationKeyModel>();
        }
        // If the stored list came from a caller and does not support add, such as an unmodifiable
        // list, this throws UnsupportedOperationException. With the ArrayList created above, a
        // null item is appended like any other.
        this.locationKeys.add(locationKeysItem);
        return this;
    }

    /**
     * Get locationKeys
     *
     * @return locationKeys
     **/
    @ApiModelProperty(value = "")
    public List<LocationKeyModel> getLocationKeys() {
        // Returns the stored list directly, so edits made through it change this model and
        // therefore its equals and hashCode results.
        return locationKeys;
    }

    public void setLocationKeys(List<LocationKeyModel> locationKeys) {
        this.locationKeys = locationKeys;
    }

    public TransactionReviewModel transactions(List<TransactionModel> transactions) {
        this.transactions = transactions;
        return this;
    }

    public TransactionReviewModel addTransactionsItem(TransactionModel transactionsItem) {
        // Same lazy creation as for locationKeys: transactions stays null until the first add or
        // an explicit set.
        if (this.transactions == null) {
            this.transactions = new ArrayList<TransactionModel>();
        }
        this.transactions.add(transactionsItem);
        return this;
    }

    /**
     * Get transactions
     *
     * @return transactions
     **/
    @ApiModelProperty(value = "")
    public List<TransactionModel> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<TransactionModel> transactions) {
        this.transactions = transactions;
    }

    public TransactionReviewModel costQueue(List<CostQueueModel> costQueue) {
        this.costQueue = costQueue;
        return this;
    }

    public TransactionReviewModel addCostQueueItem(CostQueueModel costQueueItem) {
        // As with the other two lists, adding to a null costQueue first installs a new ArrayList.
        // Adding the same item twice stores it twice.
        if (this.costQueue == null) {
            this.costQueue = new ArrayList<CostQueueModel>();
        }
        this.costQueue.add(costQueueItem);
        return this;
    }

    /**
     * Get costQueue
     *
     * @return costQueue
     **/
    @ApiModelProperty(value = "")
    public List<CostQueueModel> getCostQueue() {
        return costQueue;
    }

    public void setCostQueue(List<CostQueueModel> costQueue) {
        // Passing null returns the list to its unset state, after which addCostQueueItem starts a
        // fresh ArrayList.
        this.costQueue = costQueue;
    }


    /**
     * Two models are equal only when they are of exactly the same class and all twenty-five fields
     * match under Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass() is used instead of instanceof, an instance of a subclass never equals
        // a plain TransactionReviewModel, and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionReviewModel transactionReviewModel = (TransactionReviewModel) o;
        // Worked case: two models alike except that assetDefaultCost is new BigDecimal("1.0") in
        // one and new BigDecimal("1.00") in the other compare unequal, because BigDecimal.equals
        // checks scale. Lists compare element by element in order, so [a, b] differs from [b, a],
        // and an empty list differs from null.
        return Objects.equals(this.assetId, transactionReviewModel.assetId) &&
                Objects.equals(this.assetTag, transactionReviewModel.assetTag) &&
                Objects.equals(this.itemNumber, transactionReviewModel.itemNumber) &&
                Objects.equals(this.resultCode, transactionReviewModel.resultCode) &&
                Objects.equals(this.message, transactionReviewModel.message) &&
                Objects.equals(this.costMethodId, transactionReviewModel.costMethodId) &&
                Objects.equals(this.itemBaseUomId, transactionReviewModel.itemBaseUomId) &&
                Objects.equals(this.itemOrderUomId, transactionReviewModel.itemOrderUomId) &&
                Objects.equals(this.assetClassId, transactionReviewModel.assetClassId) &&
                Objects.equals(this.appId, transactionReviewModel.appId) &&
                Objects.equals(this.assetRecordStatus, transactionReviewModel.assetRecordStatus) &&
                Objects.equals(this.assetDefaultCost, transactionReviewModel.assetDefaultCost) &&
                Objects.equals(this.assetTypeId, transactionReviewModel.assetTypeId) &&
                Objects.equals(this.assetTypeModelNumber, transactionReviewModel.assetTypeModelNumber) &&
                Objects.equals(this.assetTypeDescription, transactionReviewModel.assetTypeDescription) &&
                Objects.equals(this.assetTypeRecordStatus, transactionReviewModel.assetTypeRecordStatus) &&
                Objects.equals(this.isGroup, transactionReviewModel.isGroup) &&
                Objects.equals(this.transactAsWhole, transactionReviewModel.transactAsWhole) &&
                Objects.equals(this.auditAsWhole, transactionReviewModel.auditAsWhole) &&
                Objects.equals(this.isSealed, transactionReviewModel.isSealed) &&
                Objects.equals(this.itemCategoryId, transactionReviewModel.itemCategoryId) &&
                Objects.equals(this.assetRowVersion, transactionReviewModel.assetRowVersion) &&
                Objects.equals(this.locationKeys, transactionReviewModel.locationKeys) &&
                Objects.equals(this.transactions, transactionReviewModel.transactions) &&
                Objects.equals(this.costQueue, transactionReviewModel.costQueue);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-five fields that equals compares, so equal models always hash
        // alike. Every field is mutable, so changing one after the model is placed in a HashSet,
        // or used as a HashMap key, leaves it filed under its old hash.
        return Objects.hash(assetId, assetTag, itemNumber, resultCode, message, costMethodId, itemBaseUomId, itemOrderUomId, assetClassId, appId, assetRecordStatus, assetDefaultCost, assetTypeId, assetTypeModelNumber, assetTypeDescription, assetTypeRecordStatus, isGroup, transactAsWhole, auditAsWhole, isSealed, itemCategoryId, assetRowVersion, locationKeys, transactions, costQueue);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field, in declaration order.
        // Each value passes through toIndentedString so nested models and lists stay indented
        // under their field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionReviewModel {\n");

        sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
        sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
        sb.append("    itemNumber: ").append(toIndentedString(itemNumber)).append("\n");
        sb.append("    resultCode: ").append(toIndentedString(resultCode)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    costMethodId: ").append(toIndentedString(costMethodId)).append("\n");
        sb.append("    itemBaseUomId: ").append(toIndentedString(itemBaseUomId)).append("\n");
        sb.append("    itemOrderUomId: ").append(toIndentedString(itemOrderUomId)).append("\n");
        sb.append("    assetClassId: ").append(toIndentedString(assetClassId)).append("\n");
        sb.append("    appId: ").append(toIndentedString(appId)).append("\n");
        sb.append("    assetRecordStatus: ").append(toIndentedString(assetRecordStatus)).append("\n");
        sb.append("    assetDefaultCost: ").append(toIndentedString(assetDefaultCost)).append("\n");
        sb.append("    assetTypeId: ").append(toIndentedString(assetTypeId)).append("\n");
        sb.append("    assetTypeModelNumber: ").append(toIndentedString(assetTypeModelNumber)).append("\n");
        sb.append("    assetTypeDescription: ").append(toIndentedString(assetTypeDescription)).append("\n");
        sb.append("    assetTypeRecordStatus: ").append(toIndentedString(assetTypeRecordStatus)).append("\n");
        sb.append("    isGroup: ").append(toIndentedString(isGroup)).append("\n");
        sb.append("    transactAsWhole: ").append(toIndentedString(transactAsWhole)).append("\n");
        sb.append("    auditAsWhole: ").append(toIndentedString(auditAsWhole)).append("\n");
        sb.append("    isSealed: ").append(toIndentedString(isSealed)).append("\n");
        sb.append("    itemCategoryId: ").append(toIndentedString(itemCategoryId)).append("\n");
        sb.append("    assetRowVersion: ").append(toIndentedString(assetRowVersion)).append("\n");
        sb.append("    locationKeys: ").append(toIndentedString(locationKeys)).append("\n");
        sb.append("    transactions: ").append(toIndentedString(transactions)).append("\n");
        sb.append("    costQueue: ").append(toIndentedString(costQueue)).append("\n");
        // The closing brace gets no trailing newline; when this text is nested inside another
        // model's toString, the parent appends the newline after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value is written as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline. A nested model printing the lines "class X {", "
        // a: 1", "}" comes out as "class X {", "        a: 1", "    }", one level deeper than
        // before. A lone carriage return is left as it is.
        return o.toString().replace("\n", "\n    ");
    }

}
