/*
 * Holds one item or asset record as a mutable data object that Gson maps to and from JSON, with
 * each field bound to a PascalCase key by @SerializedName. Callers fill it either by chaining the
 * fluent methods, which assign and return this, or through the void setters. List fields can also
 * grow one element at a time through the add...Item methods, which create an ArrayList on first
 * use. Every field starts as null, so an unset value stays distinct from zero or false. equals,
 * hashCode and toString each walk the same field set, so a new field must be added to all three,
 * not only declared.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * base model for all things Item
 */
@ApiModel(description = "base model for all things Item")
public class ItemModel {
    /**
     * Gson reads and writes this field under the JSON key TransactionRecordSource instead of the
     * Java field name. Renaming the Java field therefore leaves the wire format alone, but
     * changing the annotation string changes it. The same pairing holds for every field below.
     */
    @SerializedName("TransactionRecordSource")
    private String transactionRecordSource = null;

    /**
     * Integer rather than int, so a record without a row number stays null instead of reading as
     * 0. The getter's annotation marks it required, yet nothing in this class fills or checks it,
     * so a freshly built model carries null until a caller sets it.
     */
    @SerializedName("ImportRowNumber")
    private Integer importRowNumber = null;

    /**
     * Zero and null are different states here. The getter's documentation asks for 0 on creation,
     * while the field starts at null, so code building a new record must set 0 itself if the
     * receiver depends on that value.
     */
    @SerializedName("AssetId")
    private Integer assetId = null;

    /**
     * Held exactly as given: this class does no trimming, case change or length check. An empty
     * string and null are therefore distinct values and compare unequal in equals.
     */
    @SerializedName("AssetTag")
    private String assetTag = null;

    /**
     * Kept separate from assetTag so that one model can carry both the current tag and its
     * replacement. Setting either field never touches the other.
     */
    @SerializedName("NewAssetTag")
    private String newAssetTag = null;

    /**
     * Stored verbatim. Like the other strings, toString prints it through toIndentedString, so a
     * value that contains a newline shows four extra spaces after each break.
     */
    @SerializedName("AssetSerialNumber")
    private String assetSerialNumber = null;

    /**
     * A boxed id. Gson can only bind a JSON number with no fraction and within the int range into
     * it, so a value such as 12.5 or 3000000000 makes parsing fail rather than being truncated.
     */
    @SerializedName("AssetTypeId")
    private Integer assetTypeId = null;

    /**
     * Serialized, compared in equals and hashed like any other field, so two models that differ
     * only here are not equal.
     */
    @SerializedName("AssetGroupId")
    private Integer assetGroupId = null;

    /**
     * Holds only the numeric key, with no department name stored alongside it in this model.
     */
    @SerializedName("DepartmentId")
    private Integer departmentId = null;

    /**
     * BigDecimal keeps the decimal from the JSON exactly, so 0.10 is held as 0.10 rather than as
     * the nearest binary double. BigDecimal equality also compares scale, which makes 0.10 and 0.1
     * different values in equals.
     */
    @SerializedName("AssetSalvageValue")
    private BigDecimal assetSalvageValue = null;

    /**
     * Boxed, so a missing condition is null instead of 0. The required flag on the getter is
     * descriptive metadata only; no code here rejects a null.
     */
    @SerializedName("ConditionId")
    private Integer conditionId = null;

    /**
     * Nothing here checks that locationId belongs to this site. Any pair of ids can be set and
     * serialized together.
     */
    @SerializedName("SiteId")
    private Integer siteId = null;

    /**
     * A single location key that is separate from the locations list further down; setting one
     * leaves the other unchanged.
     */
    @SerializedName("LocationId")
    private Integer locationId = null;

    /**
     * An OffsetDateTime from the ThreeTen backport, which keeps both the local date-time and its
     * UTC offset. No ordering between this date and the end date is checked in this class.
     */
    @SerializedName("AssetDepreciationBeginDate")
    private OffsetDateTime assetDepreciationBeginDate = null;

    /**
     * May be set earlier than the begin date without error, because the setters only assign.
     */
    @SerializedName("AssetDepreciationEndDate")
    private OffsetDateTime assetDepreciationEndDate = null;

    /**
     * A boxed Boolean with three states: true, false and unset (null). The matching getter returns
     * the wrapper, so assigning its result to a primitive boolean throws NullPointerException when
     * the flag was never set.
     */
    @SerializedName("AssetShouldDepreciate")
    private Boolean assetShouldDepreciate = null;

    /**
     * Handled exactly like the other date fields in equals, hashCode and toString.
     */
    @SerializedName("AssetWarrantyBeginDate")
    private OffsetDateTime assetWarrantyBeginDate = null;

    /**
     * Independent of the begin date; nothing here keeps the pair in order.
     */
    @SerializedName("AssetWarrantyEndDate")
    private OffsetDateTime assetWarrantyEndDate = null;

    /**
     * Plain text with no validation.
     */
    @SerializedName("AssetWarrantyProvider")
    private String assetWarrantyProvider = null;

    /**
     * Free text. toString indents embedded newlines, so a multi-line description stays aligned
     * inside the printed block.
     */
    @SerializedName("AssetDescription")
    private String assetDescription = null;

    /**
     * Independent of assetTypeId in this class: changing the id neither clears nor refreshes this
     * text. A caller that changes the type must update both fields if they are to agree.
     */
    @SerializedName("AssetTypeDescription")
    private String assetTypeDescription = null;

    /**
     * A numeric key only. The readable name travels separately in manufacturerName, and neither
     * value is derived from the other here.
     */
    @SerializedName("ManufacturerId")
    private Integer manufacturerId = null;

    /**
     * Stored as given, with no lookup against manufacturerId.
     */
    @SerializedName("AssetModelName")
    private String assetModelName = null;

    /**
     * Whole minutes in an Integer, so the largest value it can hold is Integer.MAX_VALUE minutes.
     * null means no duration was supplied.
     */
    @SerializedName("AssetCheckoutDuration")
    private Integer assetCheckoutDuration = null;

    /**
     * Uses the same unit as assetCheckoutDuration, so the two values add directly. For example, a
     * 120-minute checkout plus a 30-minute lead time gives 150 minutes before the asset can go out
     * again.
     */
    @SerializedName("AssetLeadTime")
    private Integer assetLeadTime = null;

    /**
     * Held as a raw Integer code. Any int is accepted; there is no check against a set of states.
     */
    @SerializedName("AssetRecordStatus")
    private Integer assetRecordStatus = null;

    /**
     * An opaque String that this class neither generates nor inspects; it takes part only in
     * equals, hashCode and toString. For the concurrency check to work, send it back unchanged
     * from the record that was read.
     */
    @SerializedName("AssetRowVersion")
    private String assetRowVersion = null;

    /**
     * A boxed flag that sits alongside assetTag. The two are not reconciled here, so a model may
     * carry both a tag and a request to generate one.
     */
    @SerializedName("GenerateAssetTag")
    private Boolean generateAssetTag = null;

    /**
     * A Boolean wrapper. Its fluent method shares the field's name, so the chained call reads like
     * a query even though it assigns.
     */
    @SerializedName("IsAutogenerateItemNumber")
    private Boolean isAutogenerateItemNumber = null;

    /**
     * An Integer code for the class of asset. No range check is done, so any int is stored.
     */
    @SerializedName("AssetClassId")
    private Integer assetClassId = null;

    /**
     * Text kept separately from assetTypeId; both can be set in the same model.
     */
    @SerializedName("AssetTypeNumber")
    private String assetTypeNumber = null;

    /**
     * A numeric key. The matching text lives in categoryName and is not derived from it.
     */
    @SerializedName("CategoryId")
    private Integer categoryId = null;

    /**
     * null signals no change of default attachment; a non-null id names the attachment to use
     * instead.
     */
    @SerializedName("NewDefaultAttachmentId")
    private Integer newDefaultAttachmentId = null;

    /**
     * BigDecimal, so a fractional quantity such as 2.5 is held exactly.
     */
    @SerializedName("Quantity")
    private BigDecimal quantity = null;

    /**
     * Starts as null rather than empty. A model with no additions and one holding an explicitly
     * empty list are therefore not equal, and Gson writes them differently.
     */
    @SerializedName("AttachmentIdsToAdd")
    private List<Integer> attachmentIdsToAdd = null;

    /**
     * Independent of attachmentIdsToAdd. The same id may appear in both lists, and nothing here
     * removes duplicates or resolves the overlap.
     */
    @SerializedName("AttachmentIdsToDelete")
    private List<Integer> attachmentIdsToDelete = null;

    /**
     * Integer ids kept in insertion order. Duplicates are allowed, since the add method creates a
     * plain ArrayList.
     */
    @SerializedName("AssociatedFunds")
    private List<Integer> associatedFunds = null;

    /**
     * Has the same lifecycle as associatedFunds: null until it is set, or until the first
     * addAssociatedContractsItem call.
     */
    @SerializedName("AssociatedContracts")
    private List<Integer> associatedContracts = null;

    /**
     * Holds nested AttachmentModel objects. List equality delegates to each element's equals, so
     * the comparison goes only as deep as that type defines.
     */
    @SerializedName("AttachmentData")
    private List<AttachmentModel> attachmentData = null;

    /**
     * Nested purchase records. This class does not limit the list to one entry for any asset
     * class.
     */
    @SerializedName("AssetPurchaseDetail")
    private List<AssetPurchaseDetailModel> assetPurchaseDetail = null;

    /**
     * Custom field values. Order matters for equals, because List.equals compares position by
     * position.
     */
    @SerializedName("CustomFields")
    private List<DcfValueModel> customFields = null;

    /**
     * An exact decimal cost. oldDefaultCost near the end is a separate field, so setting this one
     * does not copy the previous value there.
     */
    @SerializedName("DefaultCost")
    private BigDecimal defaultCost = null;

    /**
     * A boxed employee id. ownerName and ownerNumber are not looked up from it here, so all three
     * must come from the caller or from the JSON.
     */
    @SerializedName("AssetOwnerEmployeeId")
    private Integer assetOwnerEmployeeId = null;

    /**
     * Display text with no link to assetOwnerEmployeeId inside this class.
     */
    @SerializedName("OwnerName")
    private String ownerName = null;

    /**
     * Kept as a String, so leading zeros such as 007 survive; an Integer field would drop them.
     */
    @SerializedName("OwnerNumber")
    private String ownerNumber = null;

    /**
     * A Boolean wrapper. As with the other flags, null means not provided, and isIsGroup returns
     * that null unchanged.
     */
    @SerializedName("IsGroup")
    private Boolean isGroup = null;

    /**
     * Set independently of isGroup and containerId; this class derives no flag from another.
     */
    @SerializedName("IsParent")
    private Boolean isParent = null;

    /**
     * Still carried through every method that walks the fields, so it affects equality and
     * hashing.
     */
    @SerializedName("IsSealed")
    private Boolean isSealed = null;

    /**
     * A three-state flag. null is not the same as false, either in equals or in serialized output.
     */
    @SerializedName("TransactAsWhole")
    private Boolean transactAsWhole = null;

    /**
     * Independent of transactAsWhole: each flag has its own setter, and neither implies the other.
     */
    @SerializedName("AuditAsWhole")
    private Boolean auditAsWhole = null;

    /**
     * null when the value is absent. No check ties it to isGroup or isParent.
     */
    @SerializedName("ContainerId")
    private Integer containerId = null;

    /**
     * A list of ItemLocationModel, kept apart from the single locationId field.
     */
    @SerializedName("Locations")
    private List<ItemLocationModel> locations = null;

    /**
     * Stored verbatim as text.
     */
    @SerializedName("AlterNumber")
    private String alterNumber = null;

    /**
     * A boxed id. Its annotation marks it required, but like every field it starts as null.
     */
    @SerializedName("SalesCodeId")
    private Integer salesCodeId = null;

    /**
     * Paired with baseUomName. The two are set separately and can disagree.
     */
    @SerializedName("BaseUomId")
    private Integer baseUomId = null;

    /**
     * The text companion of baseUomId. It is not derived from the id.
     */
    @SerializedName("BaseUomName")
    private String baseUomName = null;

    /**
     * Independent of baseUomId; no conversion between the ids happens here.
     */
    @SerializedName("OrderUomId")
    private Integer orderUomId = null;

    /**
     * Independent of both baseUomId and orderUomId.
     */
    @SerializedName("SellUomId")
    private Integer sellUomId = null;

    /**
     * Carried as received. This class does not recompute it from purchase details or costs.
     */
    @SerializedName("AverageCost")
    private BigDecimal averageCost = null;

    /**
     * No relation between listPrice and salesPrice is enforced.
     */
    @SerializedName("ListPrice")
    private BigDecimal listPrice = null;

    /**
     * Stored as given, so a sales price above the list price, for example 12.00 against 10.00, is
     * accepted.
     */
    @SerializedName("SalesPrice")
    private BigDecimal salesPrice = null;

    /**
     * An Integer code; any value is accepted.
     */
    @SerializedName("CostMethodId")
    private Integer costMethodId = null;

    /**
     * Sits alongside the nested salesTaxCode object. The two are set independently and are not
     * kept in step.
     */
    @SerializedName("SalesTaxCodeId")
    private Integer salesTaxCodeId = null;

    /**
     * A Boolean wrapper with the same null-means-unset rule as the other flags.
     */
    @SerializedName("UseSubitemCost")
    private Boolean useSubitemCost = null;

    /**
     * Width, height and length share dimensionUomId as their unit field. For example, 2, 3 and 4
     * describe a box of 24 cubic units, but this class computes no such product, and volume is
     * stored separately.
     */
    @SerializedName("Width")
    private BigDecimal width = null;

    /**
     * A decimal held exactly, with no sign or range check.
     */
    @SerializedName("Height")
    private BigDecimal height = null;

    /**
     * Same rules as width and height.
     */
    @SerializedName("Length")
    private BigDecimal length = null;

    /**
     * The unit id for width, height and length together; there is no separate unit per dimension.
     */
    @SerializedName("DimensionUomId")
    private Integer dimensionUomId = null;

    /**
     * A decimal weight, read together with weightUomId. No conversion is applied.
     */
    @SerializedName("Weight")
    private BigDecimal weight = null;

    /**
     * The unit id for weight only.
     */
    @SerializedName("WeightUomId")
    private Integer weightUomId = null;

    /**
     * Stored, not derived from width, height and length.
     */
    @SerializedName("Volume")
    private BigDecimal volume = null;

    /**
     * No check keeps volume at or below maxVolume; for example, volume 12 with maxVolume 10 is
     * accepted.
     */
    @SerializedName("MaxVolume")
    private BigDecimal maxVolume = null;

    /**
     * The unit id shared by volume and maxVolume.
     */
    @SerializedName("VolumeUomId")
    private Integer volumeUomId = null;

    /**
     * Text that does not follow changes to categoryId.
     */
    @SerializedName("CategoryName")
    private String categoryName = null;

    /**
     * Text that does not follow changes to manufacturerId.
     */
    @SerializedName("ManufacturerName")
    private String manufacturerName = null;

    /**
     * The totals below are plain stored numbers. None is derived from another, so totalInHouse,
     * totalCheckedOut and totalAvailable need not add up within this class.
     */
    @SerializedName("TotalAvailable")
    private BigDecimal totalAvailable = null;

    /**
     * A decimal total held as received.
     */
    @SerializedName("TotalOnOrder")
    private BigDecimal totalOnOrder = null;

    /**
     * A decimal total held as received.
     */
    @SerializedName("TotalCheckedOut")
    private BigDecimal totalCheckedOut = null;

    /**
     * A decimal total held as received.
     */
    @SerializedName("TotalInHouse")
    private BigDecimal totalInHouse = null;

    /**
     * A decimal total held as received.
     */
    @SerializedName("TotalCommitted")
    private BigDecimal totalCommitted = null;

    /**
     * An exact decimal quantity. It is not compared with the stock levels below.
     */
    @SerializedName("PrimaryReorderQuantity")
    private BigDecimal primaryReorderQuantity = null;

    /**
     * No ordering between minStockLevel and maxStockLevel is checked; 50 and 10 are accepted
     * together.
     */
    @SerializedName("MinStockLevel")
    private BigDecimal minStockLevel = null;

    /**
     * Stored as given. See minStockLevel.
     */
    @SerializedName("MaxStockLevel")
    private BigDecimal maxStockLevel = null;

    /**
     * A nested supplier list, null until it is set or first added to.
     */
    @SerializedName("Suppliers")
    private List<ItemSupplierModel> suppliers = null;

    /**
     * A nested list that follows the same lazy-creation rule as the other lists.
     */
    @SerializedName("TrackBys")
    private List<ItemTrackByTypeModel> trackBys = null;

    /**
     * A nested list whose order is significant for equals.
     */
    @SerializedName("PriceLevels")
    private List<ItemPriceLevelModel> priceLevels = null;

    /**
     * Nested component records. Any depth of nesting is left to ItemBillOfMaterialsModel.
     */
    @SerializedName("BillOfMaterials")
    private List<ItemBillOfMaterialsModel> billOfMaterials = null;

    /**
     * A single nested object rather than a list, so it has only the fluent call and a setter, with
     * no add method.
     */
    @SerializedName("SalesTaxCode")
    private ItemSalesTaxCodeModel salesTaxCode = null;

    /**
     * The format text is stored, not applied; nothing here generates numbers from it.
     */
    @SerializedName("SerialNumberFormat")
    private String serialNumberFormat = null;

    /**
     * Stored only, like serialNumberFormat.
     */
    @SerializedName("LicenseNumberFormat")
    private String licenseNumberFormat = null;

    /**
     * A Boolean wrapper marked required in its annotation, yet null until set.
     */
    @SerializedName("ContainerIsInventory")
    private Boolean containerIsInventory = null;

    /**
     * Only stored; this class performs no generation.
     */
    @SerializedName("IsAutogenerateLicensePlateNumber")
    private Boolean isAutogenerateLicensePlateNumber = null;

    /**
     * Only stored; this class performs no generation.
     */
    @SerializedName("IsAutogenerateSerialNumber")
    private Boolean isAutogenerateSerialNumber = null;

    /**
     * A three-state flag where null means not provided.
     */
    @SerializedName("ScanRequiredOnMobileDevice")
    private Boolean scanRequiredOnMobileDevice = null;

    /**
     * Separate from defaultCost. A caller that wants both the previous and the new cost must set
     * each one.
     */
    @SerializedName("OldDefaultCost")
    private BigDecimal oldDefaultCost = null;

    /**
     * Assigns and returns this, so calls chain; for example, new
     * ItemModel().assetId(0).assetClassId(1) builds a model in one expression. The value is stored
     * without checks, and every fluent method below follows the same pattern.
     */
    public ItemModel transactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
        return this;
    }

    /**
     * The device creating the asset
     * @return transactionRecordSource
     **/
    @ApiModelProperty(value = "The device creating the asset")
    public String getTransactionRecordSource() {
        // Returns the field directly. Gson's reflective binding reads and writes fields, not these
        // accessors, so logic added here would not run during parsing or serialization.
        return transactionRecordSource;
    }

    /**
     * Has the same effect as the fluent call but returns nothing, for code that expects
     * JavaBean-style setters.
     */
    public void setTransactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
    }

    public ItemModel importRowNumber(Integer importRowNumber) {
        this.importRowNumber = importRowNumber;
        return this;
    }

    /**
     * The corresponding row in the import file. Used when importing data
     * @return importRowNumber
     **/
    @ApiModelProperty(required = true, value = "The corresponding row in the import file. Used when importing data")
    public Integer getImportRowNumber() {
        return importRowNumber;
    }

    public void setImportRowNumber(Integer importRowNumber) {
        this.importRowNumber = importRowNumber;
    }

    /**
     * Accepts null as well as 0, and these produce different models under equals.
     */
    public ItemModel assetId(Integer assetId) {
        this.assetId = assetId;
        return this;
    }

    /**
     * The unique internal id associated with this asset. Leave at 0 if creating a new asset.
     * @return assetId
     **/
    @ApiModelProperty(required = true, value = "The unique internal id associated with this asset. Leave at 0 if creating a new asset.")
    public Integer getAssetId() {
        // Returns the boxed value, so unboxing it into an int throws NullPointerException when it
        // was never set.
        return assetId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public ItemModel assetTag(String assetTag) {
        this.assetTag = assetTag;
        return this;
    }

    /**
     * The asset tag for the asset. This is a required value
     * @return assetTag
     **/
    @ApiModelProperty(value = "The asset tag for the asset. This is a required value")
    public String getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    public ItemModel newAssetTag(String newAssetTag) {
        this.newAssetTag = newAssetTag;
        return this;
    }

    /**
     * Used to set the new asset tag
     * @return newAssetTag
     **/
    @ApiModelProperty(value = "Used to set the new asset tag")
    public String getNewAssetTag() {
        return newAssetTag;
    }

    public void setNewAssetTag(String newAssetTag) {
        this.newAssetTag = newAssetTag;
    }

    public ItemModel assetSerialNumber(String assetSerialNumber) {
        this.assetSerialNumber = assetSerialNumber;
        return this;
    }

    /**
     * The asset's serial number
     * @return assetSerialNumber
     **/
    @ApiModelProperty(value = "The asset's serial number")
    public String getAssetSerialNumber() {
        return assetSerialNumber;
    }

    public void setAssetSerialNumber(String assetSerialNumber) {
        this.assetSerialNumber = assetSerialNumber;
    }

    public ItemModel assetTypeId(Integer assetTypeId) {
        this.assetTypeId = assetTypeId;
        return this;
    }

    /**
     * The unique internal asset type id this asset is associated with. This is required to be set for fixed assets.  You can use an asset type api to get the asset type ids.
     * @return assetTypeId
     **/
    @ApiModelProperty(required = true, value = "The unique internal asset type id this asset is associated with. This is required to be set for fixed assets.  You can use an asset type api to get the asset type ids.")
    public Integer getAssetTypeId() {
        return assetTypeId;
    }

    public void setAssetTypeId(Integer assetTypeId) {
        this.assetTypeId = assetTypeId;
    }

    public ItemModel assetGroupId(Integer assetGroupId) {
        this.assetGroupId = assetGroupId;
        return this;
    }

    /**
     * not used.
     * @return assetGroupId
     **/
    @ApiModelProperty(value = "not used.")
    public Integer getAssetGroupId() {
        return assetGroupId;
    }

    public void setAssetGroupId(Integer assetGroupId) {
        this.assetGroupId = assetGroupId;
    }

    public ItemModel departmentId(Integer departmentId) {
        this.departmentId = departmentId;
        return this;
    }

    /**
     * The unique internal department id this asset is associated with.  You can use a department api to get the department ids.
     * @return departmentId
     **/
    @ApiModelProperty(required = true, value = "The unique internal department id this asset is associated with.  You can use a department api to get the department ids.")
    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public ItemModel assetSalvageValue(BigDecimal assetSalvageValue) {
        this.assetSalvageValue = assetSalvageValue;
        return this;
    }

    /**
     * When an asset depreciates this is the value it will be depreciate to and then require disposing.
     * @return assetSalvageValue
     **/
    @ApiModelProperty(value = "When an asset depreciates this is the value it will be depreciate to and then require disposing.")
    public BigDecimal getAssetSalvageValue() {
        return assetSalvageValue;
    }

    public void setAssetSalvageValue(BigDecimal assetSalvageValue) {
        this.assetSalvageValue = assetSalvageValue;
    }

    public ItemModel conditionId(Integer conditionId) {
        this.conditionId = conditionId;
        return this;
    }

    /**
     * The unique internal condition id. Indicates the current condition of the asset. You can use the condition api to get a list of available conditions
     * @return conditionId
     **/
    @ApiModelProperty(required = true, value = "The unique internal condition id. Indicates the current condition of the asset. You can use the condition api to get a list of available conditions")
    public Integer getConditionId() {
        return conditionId;
    }

    public void setConditionId(Integer conditionId) {
        this.conditionId = conditionId;
    }

    public ItemModel siteId(Integer siteId) {
        this.siteId = siteId;
        return this;
    }

    /**
     * Unique internal site identifier. The site this asset belongs to. This is required to be set for fixed assets.
     * @return siteId
     **/
    @ApiModelProperty(value = "Unique internal site identifier. The site this asset belongs to. This is required to be set for fixed assets.")
    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public ItemModel locationId(Integer locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * Unique internal location identifier. The location this asset belongs to. This is required to be set for fixed assets. The location chosen must belong to the site that is selected.
     * @return locationId
     **/
    @ApiModelProperty(value = "Unique internal location identifier. The location this asset belongs to. This is required to be set for fixed assets. The location chosen must belong to the site that is selected.")
    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public ItemModel assetDepreciationBeginDate(OffsetDateTime assetDepreciationBeginDate) {
        this.assetDepreciationBeginDate = assetDepreciationBeginDate;
        return this;
    }

    /**
     * The date this asset begins depreciating.
     * @return assetDepreciationBeginDate
     **/
    @ApiModelProperty(value = "The date this asset begins depreciating.")
    public OffsetDateTime getAssetDepreciationBeginDate() {
        return assetDepreciationBeginDate;
    }

    public void setAssetDepreciationBeginDate(OffsetDateTime assetDepreciationBeginDate) {
        this.assetDepreciationBeginDate = assetDepreciationBeginDate;
    }

    public ItemModel assetDepreciationEndDate(OffsetDateTime assetDepreciationEndDate) {
        this.assetDepreciationEndDate = assetDepreciationEndDate;
        return this;
    }

    /**
     * The date this asset stops depreciating.
     * @return assetDepreciationEndDate
     **/
    @ApiModelProperty(value = "The date this asset stops depreciating.")
    public OffsetDateTime getAssetDepreciationEndDate() {
        return assetDepreciationEndDate;
    }

    public void setAssetDepreciationEndDate(OffsetDateTime assetDepreciationEndDate) {
        this.assetDepreciationEndDate = assetDepreciationEndDate;
    }

    public ItemModel assetShouldDepreciate(Boolean assetShouldDepreciate) {
        this.assetShouldDepreciate = assetShouldDepreciate;
        return this;
    }

    /**
     * Indicates whether or not this asset should depreciate.
     * @return assetShouldDepreciate
     **/
    @ApiModelProperty(value = "Indicates whether or not this asset should depreciate.")
    public Boolean isAssetShouldDepreciate() {
        // Returns the Boolean wrapper, so if (model.isAssetShouldDepreciate()) throws
        // NullPointerException on an unset flag. Boolean.TRUE.equals(...) treats null as false
        // instead.
        return assetShouldDepreciate;
    }

    public void setAssetShouldDepreciate(Boolean assetShouldDepreciate) {
        this.assetShouldDepreciate = assetShouldDepreciate;
    }

    public ItemModel assetWarrantyBeginDate(OffsetDateTime assetWarrantyBeginDate) {
        this.assetWarrantyBeginDate = assetWarrantyBeginDate;
        return this;
    }

    /**
     * Not used.
     * @return assetWarrantyBeginDate
     **/
    @ApiModelProperty(value = "Not used.")
    public OffsetDateTime getAssetWarrantyBeginDate() {
        return assetWarrantyBeginDate;
    }

    public void setAssetWarrantyBeginDate(OffsetDateTime assetWarrantyBeginDate) {
        this.assetWarrantyBeginDate = assetWarrantyBeginDate;
    }

    public ItemModel assetWarrantyEndDate(OffsetDateTime assetWarrantyEndDate) {
        this.assetWarrantyEndDate = assetWarrantyEndDate;
        return this;
    }

    /**
     * Not used.
     * @return assetWarrantyEndDate
     **/
    @ApiModelProperty(value = "Not used.")
    public OffsetDateTime getAssetWarrantyEndDate() {
        return assetWarrantyEndDate;
    }

    public void setAssetWarrantyEndDate(OffsetDateTime assetWarrantyEndDate) {
        this.assetWarrantyEndDate = assetWarrantyEndDate;
    }

    public ItemModel assetWarrantyProvider(String assetWarrantyProvider) {
        this.assetWarrantyProvider = assetWarrantyProvider;
        return this;
    }

    /**
     * Not used.
     * @return assetWarrantyProvider
     **/
    @ApiModelProperty(value = "Not used.")
    public String getAssetWarrantyProvider() {
        return assetWarrantyProvider;
    }

    public void setAssetWarrantyProvider(String assetWarrantyProvider) {
        this.assetWarrantyProvider = assetWarrantyProvider;
    }

    public ItemModel assetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
        return this;
    }

    /**
     * A description of the asset.
     * @return assetDescription
     **/
    @ApiModelProperty(value = "A description of the asset.")
    public String getAssetDescription() {
        return assetDescription;
    }

    public void setAssetDescription(String assetDescription) {
        this.assetDescription = assetDescription;
    }

    public ItemModel assetTypeDescription(String assetTypeDescription) {
        this.assetTypeDescription = assetTypeDescription;
        return this;
    }

    /**
     * The description for the asset type. This is typically set by the asset type.
     * @return assetTypeDescription
     **/
    @ApiModelProperty(value = "The description for the asset type. This is typically set by the asset type.")
    public String getAssetTypeDescription() {
        return assetTypeDescription;
    }

    public void setAssetTypeDescription(String assetTypeDescription) {
        this.assetTypeDescription = assetTypeDescription;
    }

    public ItemModel manufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
        return this;
    }

    /**
     * The unique internal id of the manufacturer that created this asset
     * @return manufacturerId
     **/
    @ApiModelProperty(required = true, value = "The unique internal id of the manufacturer that created this asset")
    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public ItemModel assetModelName(String assetModelName) {
        this.assetModelName = assetModelName;
        return this;
    }

    /**
     * The model of the asset
     * @return assetModelName
     **/
    @ApiModelProperty(value = "The model of the asset")
    public String getAssetModelName() {
        return assetModelName;
    }

    public void setAssetModelName(String assetModelName) {
        this.assetModelName = assetModelName;
    }

    public ItemModel assetCheckoutDuration(Integer assetCheckoutDuration) {
        this.assetCheckoutDuration = assetCheckoutDuration;
        return this;
    }

    /**
     * The duration, in minutes, this asset can be checked out
     * @return assetCheckoutDuration
     **/
    @ApiModelProperty(value = "The duration, in minutes, this asset can be checked out")
    public Integer getAssetCheckoutDuration() {
        return assetCheckoutDuration;
    }

    public void setAssetCheckoutDuration(Integer assetCheckoutDuration) {
        this.assetCheckoutDuration = assetCheckoutDuration;
    }

    public ItemModel assetLeadTime(Integer assetLeadTime) {
        this.assetLeadTime = assetLeadTime;
        return this;
    }

    /**
     * The time, in minutes, between when an asset is checked in and when it can be checked out again
     * @return assetLeadTime
     **/
    @ApiModelProperty(value = "The time, in minutes, between when an asset is checked in and when it can be checked out again")
    public Integer getAssetLeadTime() {
        return assetLeadTime;
    }

    public void setAssetLeadTime(Integer assetLeadTime) {
        this.assetLeadTime = assetLeadTime;
    }

    public ItemModel assetRecordStatus(Integer assetRecordStatus) {
        this.assetRecordStatus = assetRecordStatus;
        return this;
    }

    /**
     * Indicates whether or not the asset is active, inactive, deleted, pending
     * @return assetRecordStatus
     **/
    @ApiModelProperty(required = true, value = "Indicates whether or not the asset is active, inactive, deleted, pending")
    public Integer getAssetRecordStatus() {
        return assetRecordStatus;
    }

    public void setAssetRecordStatus(Integer assetRecordStatus) {
        this.assetRecordStatus = assetRecordStatus;
    }

    public ItemModel assetRowVersion(String assetRowVersion) {
        this.assetRowVersion = assetRowVersion;
        return this;
    }

    /**
     * Used when updating assets to make sure you are not overwriting changes that have occurred since you retrieved the asset record. This is usually controlled by the api you are calling. Disposing an asset will update the record status to the appropriate value
     * @return assetRowVersion
     **/
    @ApiModelProperty(value = "Used when updating assets to make sure you are not overwriting changes that have occurred since you retrieved the asset record. This is usually controlled by the api you are calling. Disposing an asset will update the record status to the appropriate value")
    public String getAssetRowVersion() {
        return assetRowVersion;
    }

    public void setAssetRowVersion(String assetRowVersion) {
        this.assetRowVersion = assetRowVersion;
    }

    public ItemModel generateAssetTag(Boolean generateAssetTag) {
        this.generateAssetTag = generateAssetTag;
        return this;
    }

    /**
     * Indicates whether or not the asset tag should follow the rules for automatic generation
     * @return generateAssetTag
     **/
    @ApiModelProperty(required = true, value = "Indicates whether or not the asset tag should follow the rules for automatic generation")
    public Boolean isGenerateAssetTag() {
        // Can be null, like every Boolean getter in this class; check for null before unboxing.
        return generateAssetTag;
    }

    public void setGenerateAssetTag(Boolean generateAssetTag) {
        this.generateAssetTag = generateAssetTag;
    }

    public ItemModel isAutogenerateItemNumber(Boolean isAutogenerateItemNumber) {
        this.isAutogenerateItemNumber = isAutogenerateItemNumber;
        return this;
    }

    /**
     * Indicates whether or not the item number should be automatically generated
     * @return isAutogenerateItemNumber
     **/
    @ApiModelProperty(required = true, value = "Indicates whether or not the item number should be automatically generated")
    public Boolean isIsAutogenerateItemNumber() {
        return isAutogenerateItemNumber;
    }

    public void setIsAutogenerateItemNumber(Boolean isAutogenerateItemNumber) {
        this.isAutogenerateItemNumber = isAutogenerateItemNumber;
    }

    public ItemModel assetClassId(Integer assetClassId) {
        this.assetClassId = assetClassId;
        return this;
    }

    /**
     * The type of asset, fixed or multi-quantity. This is required
     * @return assetClassId
     **/
    @ApiModelProperty(required = true, value = "The type of asset, fixed or multi-quantity. This is required")
    public Integer getAssetClassId() {
        return assetClassId;
    }

    public void setAssetClassId(Integer assetClassId) {
        this.assetClassId = assetClassId;
    }

    public ItemModel assetTypeNumber(String assetTypeNumber) {
        this.assetTypeNumber = assetTypeNumber;
        return this;
    }

    /**
     * Populated here when creating a multi-quantity asset since both the asset type and asset are created at the same time.
     * @return assetTypeNumber
     **/
    @ApiModelProperty(value = "Populated here when creating a multi-quantity asset since both the asset type and asset are created at the same time.")
    public String getAssetTypeNumber() {
        return assetTypeNumber;
    }

    public void setAssetTypeNumber(String assetTypeNumber) {
        this.assetTypeNumber = assetTypeNumber;
    }

    public ItemModel categoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * The unique internal id for the category this asset falls under
     * @return categoryId
     **/
    @ApiModelProperty(value = "The unique internal id for the category this asset falls under")
    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public ItemModel newDefaultAttachmentId(Integer newDefaultAttachmentId) {
        this.newDefaultAttachmentId = newDefaultAttachmentId;
        return this;
    }

    /**
     * Indicates that the default attachment shown on the general tab has changed and indicates which attachment is the new one.
     * @return newDefaultAttachmentId
     **/
    @ApiModelProperty(value = "Indicates that the default attachment shown on the general tab has changed and indicates which attachment is the new one.")
    public Integer getNewDefaultAttachmentId() {
        return newDefaultAttachmentId;
    }

    public void setNewDefaultAttachmentId(Integer newDefaultAttachmentId) {
        this.newDefaultAttachmentId = newDefaultAttachmentId;
    }

    public ItemModel quantity(BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * done: to-do .. we will remove this, but keeping to pass the sprint
     * @return quantity
     **/
    @ApiModelProperty(value = "done: to-do .. we will remove this, but keeping to pass the sprint")
    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show up in this model, and add calls here change the caller's list.
     */
    public ItemModel attachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
        this.attachmentIdsToAdd = attachmentIdsToAdd;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is still null, then appends. If a list was set
     * earlier, the item goes into that list, which throws UnsupportedOperationException when it is
     * fixed-size or unmodifiable, such as a list from Arrays.asList or List.of.
     */
    public ItemModel addAttachmentIdsToAddItem(Integer attachmentIdsToAddItem) {
        // The null check lets the first add on a fresh model work without a prior set. A null
        // element is appended like any other.
        if (this.attachmentIdsToAdd == null) {
            this.attachmentIdsToAdd = new ArrayList<>();
        }
        this.attachmentIdsToAdd.add(attachmentIdsToAddItem);
        return this;
    }

    /**
     * The unique internal id for the attachments to add to this asset
     * @return attachmentIdsToAdd
     **/
    @ApiModelProperty(value = "The unique internal id for the attachments to add to this asset")
    public List<Integer> getAttachmentIdsToAdd() {
        // Returns the live list, or null when nothing was set or added, so callers need a null
        // check before iterating.
        return attachmentIdsToAdd;
    }

    public void setAttachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
        this.attachmentIdsToAdd = attachmentIdsToAdd;
    }

    public ItemModel attachmentIdsToDelete(List<Integer> attachmentIdsToDelete) {
        this.attachmentIdsToDelete = attachmentIdsToDelete;
        return this;
    }

    /**
     * Uses the same lazy creation as addAttachmentIdsToAddItem. Adding the id 7 twice leaves [7,
     * 7], because ArrayList keeps duplicates.
     */
    public ItemModel addAttachmentIdsToDeleteItem(Integer attachmentIdsToDeleteItem) {
        if (this.attachmentIdsToDelete == null) {
            this.attachmentIdsToDelete = new ArrayList<>();
        }
        this.attachmentIdsToDelete.add(attachmentIdsToDeleteItem);
        return this;
    }

    /**
     * The unique internal id for the attachments to remove from this asset
     * @return attachmentIdsToDelete
     **/
    @ApiModelProperty(value = "The unique internal id for the attachments to remove from this asset")
    public List<Integer> getAttachmentIdsToDelete() {
        return attachmentIdsToDelete;
    }

    public void setAttachmentIdsToDelete(List<Integer> attachmentIdsToDelete) {
        this.attachmentIdsToDelete = attachmentIdsToDelete;
    }

    public ItemModel associatedFunds(List<Integer> associatedFunds) {
        this.associatedFunds = associatedFunds;
        return this;
    }

    /**
     * Creates the list on first use, then appends in call order.
     */
    public ItemModel addAssociatedFundsItem(Integer associatedFundsItem) {
        if (this.associatedFunds == null) {
            this.associatedFunds = new ArrayList<>();
        }
        this.associatedFunds.add(associatedFundsItem);
        return this;
    }

    /**
     * A list of the unique internal ids of the funds this asset is associated with
     * @return associatedFunds
     **/
    @ApiModelProperty(value = "A list of the unique internal ids of the funds this asset is associated with")
    public List<Integer> getAssociatedFunds() {
        return associatedFunds;
    }

    public void setAssociatedFunds(List<Integer> associatedFunds) {
        this.associatedFunds = associatedFunds;
    }

    public ItemModel associatedContracts(List<Integer> associatedContracts) {
        this.associatedContracts = associatedContracts;
        return this;
    }

    /**
     * Creates the list on first use, then appends in call order.
     */
    public ItemModel addAssociatedContractsItem(Integer associatedContractsItem) {
        if (this.associatedContracts == null) {
            this.associatedContracts = new ArrayList<>();
        }
        this.associatedContracts.add(associatedContractsItem);
        return this;
    }

    /**
     * A list of the unique internal ids of the contracts this asset is associated with
     * @return associatedContracts
     **/
    @ApiModelProperty(value = "A list of the unique internal ids of the contracts this asset is associated with")
    public List<Integer> getAssociatedContracts() {
        return associatedContracts;
    }

    public void setAssociatedContracts(List<Integer> associatedContracts) {
        this.associatedContracts = associatedContracts;
    }

    public ItemModel attachmentData(List<AttachmentModel> attachmentData) {
        this.attachmentData = attachmentData;
        return this;
    }

    /**
     * Appends the given AttachmentModel reference itself, so later changes to that object show up
     * in this model.
     */
    public ItemModel addAttachmentDataItem(AttachmentModel attachmentDataItem) {
        if (this.attachmentData == null) {
            this.attachmentData = new ArrayList<>();
        }
        this.attachmentData.add(attachmentDataItem);
        return this;
    }

    /**
     * The names of the attachments
     * @return attachmentData
     **/
    @ApiModelProperty(value = "The names of the attachments")
    public List<AttachmentModel> getAttachmentData() {
        return attachmentData;
    }

    public void setAttachmentData(List<AttachmentModel> attachmentData) {
        this.attachmentData = attachmentData;
    }

    public ItemModel assetPurchaseDetail(List<AssetPurchaseDetailModel> assetPurchaseDetail) {
        this.assetPurchaseDetail = assetPurchaseDetail;
        return this;
    }

    /**
     * Creates the list on first use. Calling it twice on a fixed asset leaves two records, since
     * no limit is applied here.
     */
    public ItemModel addAssetPurchaseDetailItem(AssetPurchaseDetailModel assetPurchaseDetailItem) {
        if (this.assetPurchaseDetail == null) {
            this.assetPurchaseDetail = new ArrayList<>();
        }
        this.assetPurchaseDetail.add(assetPurchaseDetailItem);
        return this;
    }

    /**
     * A list of the purchase detail records associated with this item. Fixed assets will only have one record
     * @return assetPurchaseDetail
     **/
    @ApiModelProperty(value = "A list of the purchase detail records associated with this item. Fixed assets will only have one record")
    public List<AssetPurchaseDetailModel> getAssetPurchaseDetail() {
        return assetPurchaseDetail;
    }

    public void setAssetPurchaseDetail(List<AssetPurchaseDetailModel> assetPurchaseDetail) {
        this.assetPurchaseDetail = assetPurchaseDetail;
    }

    public ItemModel customFields(List<DcfValueModel> customFields) {
        this.customFields = customFields;
        return this;
    }

    /**
     * Appends in order, and that order is significant when two models are compared.
     */
    public ItemModel addCustomFieldsItem(DcfValueModel customFieldsItem) {
        if (this.customFields == null) {
            this.customFields = new ArrayList<>();
        }
        this.customFields.add(customFieldsItem);
        return this;
    }

    /**
     * A list of the values for the custom fields associated with this asset
     * @return customFields
     **/
    @ApiModelProperty(value = "A list of the values for the custom fields associated with this asset")
    public List<DcfValueModel> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<DcfValueModel> customFields) {
        this.customFields = customFields;
    }

    public ItemModel defaultCost(BigDecimal defaultCost) {
        this.defaultCost = defaultCost;
        return this;
    }

    /**
     * The default cost of this asset.
     * @return defaultCost
     **/
    @ApiModelProperty(value = "The default cost of this asset.")
    public BigDecimal getDefaultCost() {
        return defaultCost;
    }

    public void setDefaultCost(BigDecimal defaultCost) {
        this.defaultCost = defaultCost;
    }

    public ItemModel assetOwnerEmployeeId(Integer assetOwnerEmployeeId) {
        this.assetOwnerEmployeeId = assetOwnerEmployeeId;
        return this;
    }

    /**
     * Get assetOwnerEmployeeId
     * @return assetOwnerEmployeeId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetOwnerEmployeeId() {
        return assetOwnerEmployeeId;
    }

    public void setAssetOwnerEmployeeId(Integer assetOwnerEmployeeId) {
        this.assetOwnerEmployeeId = assetOwnerEmployeeId;
    }

    public ItemModel ownerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    /**
     * Get ownerName
     * @return ownerName
     **/
    @ApiModelProperty(value = "")
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public ItemModel ownerNumber(String ownerNumber) {
        this.ownerNumber = ownerNumber;
        return this;
    }

    /**
     * Get ownerNumber
     * @return ownerNumber
     **/
    @ApiModelProperty(value = "")
    public String getOwnerNumber() {
        return ownerNumber;
    }

    public void setOwnerNumber(String ownerNumber) {
        this.ownerNumber = ownerNumber;
    }

    public ItemModel isGroup(Boolean isGroup) {
        this.isGroup = isGroup;
        return this;
    }

    /**
     * Specified as being a group
     * @return isGroup
     **/
    @ApiModelProperty(required = true, value = "Specified as being a group")
    public Boolean isIsGroup() {
        return isGroup;
    }

    public void setIsGroup(Boolean isGroup) {
        this.isGroup = isGroup;
    }

    public ItemModel isParent(Boolean isParent) {
        this.isParent = isParent;
        return this;
    }

    /**
     * Has children assets currently
     * @return isParent
     **/
    @ApiModelProperty(required = true, value = "Has children assets currently")
    public Boolean isIsParent() {
        return isParent;
    }

    public void setIsParent(Boolean isParent) {
        this.isParent = isParent;
    }

    public ItemModel isSealed(Boolean isSealed) {
        this.isSealed = isSealed;
        return this;
    }

    /**
     * IsSealed is obsolete
     * @return isSealed
     **/
    @ApiModelProperty(required = true, value = "IsSealed is obsolete")
    public Boolean isIsSealed() {
        return isSealed;
    }

    public void setIsSealed(Boolean isSealed) {
        this.isSealed = isSealed;
    }

    public ItemModel transactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
        return this;
    }

    /**
     * By Default any transact performed on this asset will include all of the children
     * @return transactAsWhole
     **/
    @ApiModelProperty(required = true, value = "By Default any transact performed on this asset will include all of the children")
    public Boolean isTransactAsWhole() {
        return transactAsWhole;
    }

    public void setTransactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
    }

    public ItemModel auditAsWhole(Boolean auditAsWhole) {
        this.auditAsWhole = auditAsWhole;
        return this;
    }

    /**
     * By Default auditing this asset will also audit any assets that are part of this group
     * @return auditAsWhole
     **/
    @ApiModelProperty(required = true, value = "By Default auditing this asset will also audit any assets that are part of this group")
    public Boolean isAuditAsWhole() {
        return auditAsWhole;
    }

    public void setAuditAsWhole(Boolean auditAsWhole) {
        this.auditAsWhole = auditAsWhole;
    }

    public ItemModel containerId(Integer containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * The ContainerID where this asset is if the asset is in a group
     * @return containerId
     **/
    @ApiModelProperty(value = "The ContainerID where this asset is if the asset is in a group")
    public Integer getContainerId() {
        return containerId;
    }

    public void setContainerId(Integer containerId) {
        this.containerId = containerId;
    }

    public ItemModel locations(List<ItemLocationModel> locations) {
        this.locations = locations;
        return this;
    }

    /**
     * Creates the list on first use, independent of locationId.
     */
    public ItemModel addLocationsItem(ItemLocationModel locationsItem) {
        if (this.locations == null) {
            this.locations = new ArrayList<>();
        }
        this.locations.add(locationsItem);
        return this;
    }

    /**
     * Get locations
     * @return locations
     **/
    @ApiModelProperty(value = "")
    public List<ItemLocationModel> getLocations() {
        return locations;
    }

    public void setLocations(List<ItemLocationModel> locations) {
        this.locations = locations;
    }

    public ItemModel alterNumber(String alterNumber) {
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

    public ItemModel salesCodeId(Integer salesCodeId) {
        this.salesCodeId = salesCodeId;
        return this;
    }

    /**
     * Get salesCodeId
     * @return salesCodeId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSalesCodeId() {
        return salesCodeId;
    }

    public void setSalesCodeId(Integer salesCodeId) {
        this.salesCodeId = salesCodeId;
    }

    public ItemModel baseUomId(Integer baseUomId) {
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

    public ItemModel baseUomName(String baseUomName) {
        this.baseUomName = baseUomName;
        return this;
    }

    /**
     * Get baseUomName
     * @return baseUomName
     **/
    @ApiModelProperty(value = "")
    public String getBaseUomName() {
        return baseUomName;
    }

    public void setBaseUomName(String baseUomName) {
        this.baseUomName = baseUomName;
    }

    public ItemModel orderUomId(Integer orderUomId) {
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

    public ItemModel sellUomId(Integer sellUomId) {
        this.sellUomId = sellUomId;
        return this;
    }

    /**
     * Get sellUomId
     * @return sellUomId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSellUomId() {
        return sellUomId;
    }

    public void setSellUomId(Integer sellUomId) {
        this.sellUomId = sellUomId;
    }

    public ItemModel averageCost(BigDecimal averageCost) {
        this.averageCost = averageCost;
        return this;
    }

    /**
     * Get averageCost
     * @return averageCost
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getAverageCost() {
        return averageCost;
    }

    public void setAverageCost(BigDecimal averageCost) {
        this.averageCost = averageCost;
    }

    public ItemModel listPrice(BigDecimal listPrice) {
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

    public ItemModel salesPrice(BigDecimal salesPrice) {
        this.salesPrice = salesPrice;
        return this;
    }

    /**
     * Get salesPrice
     * @return salesPrice
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(BigDecimal salesPrice) {
        this.salesPrice = salesPrice;
    }

    public ItemModel costMethodId(Integer costMethodId) {
        this.costMethodId = costMethodId;
        return this;
    }

    /**
     * Get costMethodId
     * @return costMethodId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCostMethodId() {
        return costMethodId;
    }

    public void setCostMethodId(Integer costMethodId) {
        this.costMethodId = costMethodId;
    }

    public ItemModel salesTaxCodeId(Integer salesTaxCodeId) {
        this.salesTaxCodeId = salesTaxCodeId;
        return this;
    }

    /**
     * Get salesTaxCodeId
     * @return salesTaxCodeId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSalesTaxCodeId() {
        return salesTaxCodeId;
    }

    public void setSalesTaxCodeId(Integer salesTaxCodeId) {
        this.salesTaxCodeId = salesTaxCodeId;
    }

    public ItemModel useSubitemCost(Boolean useSubitemCost) {
        this.useSubitemCost = useSubitemCost;
        return this;
    }

    /**
     * Get useSubitemCost
     * @return useSubitemCost
     **/
    @ApiModelProperty(value = "")
    public Boolean isUseSubitemCost() {
        return useSubitemCost;
    }

    public void setUseSubitemCost(Boolean useSubitemCost) {
        this.useSubitemCost = useSubitemCost;
    }

    public ItemModel width(BigDecimal width) {
        this.width = width;
        return this;
    }

    /**
     * Get width
     * @return width
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getWidth() {
        return width;
    }

    public void setWidth(BigDecimal width) {
        this.width = width;
    }

    public ItemModel height(BigDecimal height) {
        this.height = height;
        return this;
    }

    /**
     * Get height
     * @return height
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getHeight() {
        return height;
    }

    public void setHeight(BigDecimal height) {
        this.height = height;
    }

    public ItemModel length(BigDecimal length) {
        this.length = length;
        return this;
    }

    /**
     * Get length
     * @return length
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getLength() {
        return length;
    }

    public void setLength(BigDecimal length) {
        this.length = length;
    }

    public ItemModel dimensionUomId(Integer dimensionUomId) {
        this.dimensionUomId = dimensionUomId;
        return this;
    }

    /**
     * Get dimensionUomId
     * @return dimensionUomId
     **/
    @ApiModelProperty(value = "")
    public Integer getDimensionUomId() {
        return dimensionUomId;
    }

    public void setDimensionUomId(Integer dimensionUomId) {
        this.dimensionUomId = dimensionUomId;
    }

    public ItemModel weight(BigDecimal weight) {
        this.weight = weight;
        return this;
    }

    /**
     * Get weight
     * @return weight
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public ItemModel weightUomId(Integer weightUomId) {
        this.weightUomId = weightUomId;
        return this;
    }

    /**
     * Get weightUomId
     * @return weightUomId
     **/
    @ApiModelProperty(value = "")
    public Integer getWeightUomId() {
        return weightUomId;
    }

    public void setWeightUomId(Integer weightUomId) {
        this.weightUomId = weightUomId;
    }

    public ItemModel volume(BigDecimal volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Get volume
     * @return volume
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public ItemModel maxVolume(BigDecimal maxVolume) {
        this.maxVolume = maxVolume;
        return this;
    }

    /**
     * Get maxVolume
     * @return maxVolume
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getMaxVolume() {
        return maxVolume;
    }

    public void setMaxVolume(BigDecimal maxVolume) {
        this.maxVolume = maxVolume;
    }

    public ItemModel volumeUomId(Integer volumeUomId) {
        this.volumeUomId = volumeUomId;
        return this;
    }

    /**
     * Get volumeUomId
     * @return volumeUomId
     **/
    @ApiModelProperty(value = "")
    public Integer getVolumeUomId() {
        return volumeUomId;
    }

    public void setVolumeUomId(Integer volumeUomId) {
        this.volumeUomId = volumeUomId;
    }

    public ItemModel categoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    /**
     * Get categoryName
     * @return categoryName
     **/
    @ApiModelProperty(value = "")
    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ItemModel manufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
        return this;
    }

    /**
     * Get manufacturerName
     * @return manufacturerName
     **/
    @ApiModelProperty(value = "")
    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public ItemModel totalAvailable(BigDecimal totalAvailable) {
        this.totalAvailable = totalAvailable;
        return this;
    }

    /**
     * Get totalAvailable
     * @return totalAvailable
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(BigDecimal totalAvailable) {
        this.totalAvailable = totalAvailable;
    }

    public ItemModel totalOnOrder(BigDecimal totalOnOrder) {
        this.totalOnOrder = totalOnOrder;
        return this;
    }

    /**
     * Get totalOnOrder
     * @return totalOnOrder
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getTotalOnOrder() {
        return totalOnOrder;
    }

    public void setTotalOnOrder(BigDecimal totalOnOrder) {
        this.totalOnOrder = totalOnOrder;
    }

    public ItemModel totalCheckedOut(BigDecimal totalCheckedOut) {
        this.totalCheckedOut = totalCheckedOut;
        return this;
    }

    /**
     * Get totalCheckedOut
     * @return totalCheckedOut
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getTotalCheckedOut() {
        return totalCheckedOut;
    }

    public void setTotalCheckedOut(BigDecimal totalCheckedOut) {
        this.totalCheckedOut = totalCheckedOut;
    }

    public ItemModel totalInHouse(BigDecimal totalInHouse) {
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

    public ItemModel totalCommitted(BigDecimal totalCommitted) {
        this.totalCommitted = totalCommitted;
        return this;
    }

    /**
     * Get totalCommitted
     * @return totalCommitted
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getTotalCommitted() {
        return totalCommitted;
    }

    public void setTotalCommitted(BigDecimal totalCommitted) {
        this.totalCommitted = totalCommitted;
    }

    public ItemModel primaryReorderQuantity(BigDecimal primaryReorderQuantity) {
        this.primaryReorderQuantity = primaryReorderQuantity;
        return this;
    }

    /**
     * Get primaryReorderQuantity
     * @return primaryReorderQuantity
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getPrimaryReorderQuantity() {
        return primaryReorderQuantity;
    }

    public void setPrimaryReorderQuantity(BigDecimal primaryReorderQuantity) {
        this.primaryReorderQuantity = primaryReorderQuantity;
    }

    public ItemModel minStockLevel(BigDecimal minStockLevel) {
        this.minStockLevel = minStockLevel;
        return this;
    }

    /**
     * Get minStockLevel
     * @return minStockLevel
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getMinStockLevel() {
        return minStockLevel;
    }

    public void setMinStockLevel(BigDecimal minStockLevel) {
        this.minStockLevel = minStockLevel;
    }

    public ItemModel maxStockLevel(BigDecimal maxStockLevel) {
        this.maxStockLevel = maxStockLevel;
        return this;
    }

    /**
     * Get maxStockLevel
     * @return maxStockLevel
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getMaxStockLevel() {
        return maxStockLevel;
    }

    public void setMaxStockLevel(BigDecimal maxStockLevel) {
        this.maxStockLevel = maxStockLevel;
    }

    public ItemModel suppliers(List<ItemSupplierModel> suppliers) {
        this.suppliers = suppliers;
        return this;
    }

    /**
     * Creates the list on first use, then appends the given supplier object.
     */
    public ItemModel addSuppliersItem(ItemSupplierModel suppliersItem) {
        if (this.suppliers == null) {
            this.suppliers = new ArrayList<>();
        }
        this.suppliers.add(suppliersItem);
        return this;
    }

    /**
     * Get suppliers
     * @return suppliers
     **/
    @ApiModelProperty(value = "")
    public List<ItemSupplierModel> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(List<ItemSupplierModel> suppliers) {
        this.suppliers = suppliers;
    }

    public ItemModel trackBys(List<ItemTrackByTypeModel> trackBys) {
        this.trackBys = trackBys;
        return this;
    }

    /**
     * Creates the list on first use, then appends.
     */
    public ItemModel addTrackBysItem(ItemTrackByTypeModel trackBysItem) {
        if (this.trackBys == null) {
            this.trackBys = new ArrayList<>();
        }
        this.trackBys.add(trackBysItem);
        return this;
    }

    /**
     * Get trackBys
     * @return trackBys
     **/
    @ApiModelProperty(value = "")
    public List<ItemTrackByTypeModel> getTrackBys() {
        return trackBys;
    }

    public void setTrackBys(List<ItemTrackByTypeModel> trackBys) {
        this.trackBys = trackBys;
    }

    public ItemModel priceLevels(List<ItemPriceLevelModel> priceLevels) {
        this.priceLevels = priceLevels;
        return this;
    }

    /**
     * Creates the list on first use, then appends.
     */
    public ItemModel addPriceLevelsItem(ItemPriceLevelModel priceLevelsItem) {
        if (this.priceLevels == null) {
            this.priceLevels = new ArrayList<>();
        }
        this.priceLevels.add(priceLevelsItem);
        return this;
    }

    /**
     * Get priceLevels
     * @return priceLevels
     **/
    @ApiModelProperty(value = "")
    public List<ItemPriceLevelModel> getPriceLevels() {
        return priceLevels;
    }

    public void setPriceLevels(List<ItemPriceLevelModel> priceLevels) {
        this.priceLevels = priceLevels;
    }

    public ItemModel billOfMaterials(List<ItemBillOfMaterialsModel> billOfMaterials) {
        this.billOfMaterials = billOfMaterials;
        return this;
    }

    /**
     * Creates the list on first use, then appends.
     */
    public ItemModel addBillOfMaterialsItem(ItemBillOfMaterialsModel billOfMaterialsItem) {
        if (this.billOfMaterials == null) {
            this.billOfMaterials = new ArrayList<>();
        }
        this.billOfMaterials.add(billOfMaterialsItem);
        return this;
    }

    /**
     * Get billOfMaterials
     * @return billOfMaterials
     **/
    @ApiModelProperty(value = "")
    public List<ItemBillOfMaterialsModel> getBillOfMaterials() {
        return billOfMaterials;
    }

    public void setBillOfMaterials(List<ItemBillOfMaterialsModel> billOfMaterials) {
        this.billOfMaterials = billOfMaterials;
    }

    /**
     * Stores the given object itself, so edits to it after this call are visible through
     * getSalesTaxCode.
     */
    public ItemModel salesTaxCode(ItemSalesTaxCodeModel salesTaxCode) {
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

    public ItemModel serialNumberFormat(String serialNumberFormat) {
        this.serialNumberFormat = serialNumberFormat;
        return this;
    }

    /**
     * Get serialNumberFormat
     * @return serialNumberFormat
     **/
    @ApiModelProperty(value = "")
    public String getSerialNumberFormat() {
        return serialNumberFormat;
    }

    public void setSerialNumberFormat(String serialNumberFormat) {
        this.serialNumberFormat = serialNumberFormat;
    }

    public ItemModel licenseNumberFormat(String licenseNumberFormat) {
        this.licenseNumberFormat = licenseNumberFormat;
        return this;
    }

    /**
     * Get licenseNumberFormat
     * @return licenseNumberFormat
     **/
    @ApiModelProperty(value = "")
    public String getLicenseNumberFormat() {
        return licenseNumberFormat;
    }

    public void setLicenseNumberFormat(String licenseNumberFormat) {
        this.licenseNumberFormat = licenseNumberFormat;
    }

    public ItemModel containerIsInventory(Boolean containerIsInventory) {
        this.containerIsInventory = containerIsInventory;
        return this;
    }

    /**
     * Get containerIsInventory
     * @return containerIsInventory
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isContainerIsInventory() {
        return containerIsInventory;
    }

    public void setContainerIsInventory(Boolean containerIsInventory) {
        this.containerIsInventory = containerIsInventory;
    }

    public ItemModel isAutogenerateLicensePlateNumber(Boolean isAutogenerateLicensePlateNumber) {
        this.isAutogenerateLicensePlateNumber = isAutogenerateLicensePlateNumber;
        return this;
    }

    /**
     * Get isAutogenerateLicensePlateNumber
     * @return isAutogenerateLicensePlateNumber
     **/
    @ApiModelProperty(value = "")
    public Boolean isIsAutogenerateLicensePlateNumber() {
        return isAutogenerateLicensePlateNumber;
    }

    public void setIsAutogenerateLicensePlateNumber(Boolean isAutogenerateLicensePlateNumber) {
        this.isAutogenerateLicensePlateNumber = isAutogenerateLicensePlateNumber;
    }

    public ItemModel isAutogenerateSerialNumber(Boolean isAutogenerateSerialNumber) {
        this.isAutogenerateSerialNumber = isAutogenerateSerialNumber;
        return this;
    }

    /**
     * Get isAutogenerateSerialNumber
     * @return isAutogenerateSerialNumber
     **/
    @ApiModelProperty(value = "")
    public Boolean isIsAutogenerateSerialNumber() {
        return isAutogenerateSerialNumber;
    }

    public void setIsAutogenerateSerialNumber(Boolean isAutogenerateSerialNumber) {
        this.isAutogenerateSerialNumber = isAutogenerateSerialNumber;
    }

    public ItemModel scanRequiredOnMobileDevice(Boolean scanRequiredOnMobileDevice) {
        this.scanRequiredOnMobileDevice = scanRequiredOnMobileDevice;
        return this;
    }

    /**
     * Get scanRequiredOnMobileDevice
     * @return scanRequiredOnMobileDevice
     **/
    @ApiModelProperty(value = "")
    public Boolean isScanRequiredOnMobileDevice() {
        return scanRequiredOnMobileDevice;
    }

    public void setScanRequiredOnMobileDevice(Boolean scanRequiredOnMobileDevice) {
        this.scanRequiredOnMobileDevice = scanRequiredOnMobileDevice;
    }

    /**
     * Assigns only this field; defaultCost keeps whatever value it had.
     */
    public ItemModel oldDefaultCost(BigDecimal oldDefaultCost) {
        this.oldDefaultCost = oldDefaultCost;
        return this;
    }

    /**
     * Get oldDefaultCost
     * @return oldDefaultCost
     **/
    @ApiModelProperty(value = "")
    public BigDecimal getOldDefaultCost() {
        return oldDefaultCost;
    }

    /**
     * Setter form of the last field, which is also the last one compared, hashed and printed
     * below.
     */
    public void setOldDefaultCost(BigDecimal oldDefaultCost) {
        this.oldDefaultCost = oldDefaultCost;
    }


    /**
     * Checks identity first, then compares getClass instead of using instanceof, so an instance of
     * a subclass never equals an ItemModel even when every field matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or a different runtime class returns false before the cast below, which
        // keeps that cast from throwing ClassCastException.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemModel item = (ItemModel) o;
        // Objects.equals treats two nulls as equal and a null against a value as unequal.
        // BigDecimal fields compare scale as well, so 1.0 and 1.00 differ. OffsetDateTime compares
        // local time and offset, so 10:00+01:00 and 09:00Z differ although they are the same
        // instant. Lists compare element by element, in order.
        return Objects.equals(transactionRecordSource, item.transactionRecordSource) &&
                Objects.equals(importRowNumber, item.importRowNumber) &&
                Objects.equals(assetId, item.assetId) &&
                Objects.equals(assetTag, item.assetTag) &&
                Objects.equals(newAssetTag, item.newAssetTag) &&
                Objects.equals(assetSerialNumber, item.assetSerialNumber) &&
                Objects.equals(assetTypeId, item.assetTypeId) &&
                Objects.equals(assetGroupId, item.assetGroupId) &&
                Objects.equals(departmentId, item.departmentId) &&
                Objects.equals(assetSalvageValue, item.assetSalvageValue) &&
                Objects.equals(conditionId, item.conditionId) &&
                Objects.equals(siteId, item.siteId) &&
                Objects.equals(locationId, item.locationId) &&
                Objects.equals(assetDepreciationBeginDate, item.assetDepreciationBeginDate) &&
                Objects.equals(assetDepreciationEndDate, item.assetDepreciationEndDate) &&
                Objects.equals(assetShouldDepreciate, item.assetShouldDepreciate) &&
                Objects.equals(assetWarrantyBeginDate, item.assetWarrantyBeginDate) &&
                Objects.equals(assetWarrantyEndDate, item.assetWarrantyEndDate) &&
                Objects.equals(assetWarrantyProvider, item.assetWarrantyProvider) &&
                Objects.equals(assetDescription, item.assetDescription) &&
                Objects.equals(assetTypeDescription, item.assetTypeDescription) &&
                Objects.equals(manufacturerId, item.manufacturerId) &&
                Objects.equals(assetModelName, item.assetModelName) &&
                Objects.equals(assetCheckoutDuration, item.assetCheckoutDuration) &&
                Objects.equals(assetLeadTime, item.assetLeadTime) &&
                Objects.equals(assetRecordStatus, item.assetRecordStatus) &&
                Objects.equals(assetRowVersion, item.assetRowVersion) &&
                Objects.equals(generateAssetTag, item.generateAssetTag) &&
                Objects.equals(isAutogenerateItemNumber, item.isAutogenerateItemNumber) &&
                Objects.equals(assetClassId, item.assetClassId) &&
                Objects.equals(assetTypeNumber, item.assetTypeNumber) &&
                Objects.equals(categoryId, item.categoryId) &&
                Objects.equals(newDefaultAttachmentId, item.newDefaultAttachmentId) &&
                Objects.equals(quantity, item.quantity) &&
                Objects.equals(attachmentIdsToAdd, item.attachmentIdsToAdd) &&
                Objects.equals(attachmentIdsToDelete, item.attachmentIdsToDelete) &&
                Objects.equals(associatedFunds, item.associatedFunds) &&
                Objects.equals(associatedContracts, item.associatedContracts) &&
                Objects.equals(attachmentData, item.attachmentData) &&
                Objects.equals(assetPurchaseDetail, item.assetPurchaseDetail) &&
                Objects.equals(customFields, item.customFields) &&
                Objects.equals(defaultCost, item.defaultCost) &&
                Objects.equals(assetOwnerEmployeeId, item.assetOwnerEmployeeId) &&
                Objects.equals(ownerName, item.ownerName) &&
                Objects.equals(ownerNumber, item.ownerNumber) &&
                Objects.equals(isGroup, item.isGroup) &&
                Objects.equals(isParent, item.isParent) &&
                Objects.equals(isSealed, item.isSealed) &&
                Objects.equals(transactAsWhole, item.transactAsWhole) &&
                Objects.equals(auditAsWhole, item.auditAsWhole) &&
                Objects.equals(containerId, item.containerId) &&
                Objects.equals(locations, item.locations) &&
                Objects.equals(alterNumber, item.alterNumber) &&
                Objects.equals(salesCodeId, item.salesCodeId) &&
                Objects.equals(baseUomId, item.baseUomId) &&
                Objects.equals(baseUomName, item.baseUomName) &&
                Objects.equals(orderUomId, item.orderUomId) &&
                Objects.equals(sellUomId, item.sellUomId) &&
                Objects.equals(averageCost, item.averageCost) &&
                Objects.equals(listPrice, item.listPrice) &&
                Objects.equals(salesPrice, item.salesPrice) &&
                Objects.equals(costMethodId, item.costMethodId) &&
                Objects.equals(salesTaxCodeId, item.salesTaxCodeId) &&
                Objects.equals(useSubitemCost, item.useSubitemCost) &&
                Objects.equals(width, item.width) &&
                Objects.equals(height, item.height) &&
                Objects.equals(length, item.length) &&
                Objects.equals(dimensionUomId, item.dimensionUomId) &&
                Objects.equals(weight, item.weight) &&
                Objects.equals(weightUomId, item.weightUomId) &&
                Objects.equals(volume, item.volume) &&
                Objects.equals(maxVolume, item.maxVolume) &&
                Objects.equals(volumeUomId, item.volumeUomId) &&
                Objects.equals(categoryName, item.categoryName) &&
                Objects.equals(manufacturerName, item.manufacturerName) &&
                Objects.equals(totalAvailable, item.totalAvailable) &&
                Objects.equals(totalOnOrder, item.totalOnOrder) &&
                Objects.equals(totalCheckedOut, item.totalCheckedOut) &&
                Objects.equals(totalInHouse, item.totalInHouse) &&
                Objects.equals(totalCommitted, item.totalCommitted) &&
                Objects.equals(primaryReorderQuantity, item.primaryReorderQuantity) &&
                Objects.equals(minStockLevel, item.minStockLevel) &&
                Objects.equals(maxStockLevel, item.maxStockLevel) &&
                Objects.equals(suppliers, item.suppliers) &&
                Objects.equals(trackBys, item.trackBys) &&
                Objects.equals(priceLevels, item.priceLevels) &&
                Objects.equals(billOfMaterials, item.billOfMaterials) &&
                Objects.equals(salesTaxCode, item.salesTaxCode) &&
                Objects.equals(serialNumberFormat, item.serialNumberFormat) &&
                Objects.equals(licenseNumberFormat, item.licenseNumberFormat) &&
                Objects.equals(containerIsInventory, item.containerIsInventory) &&
                Objects.equals(isAutogenerateLicensePlateNumber, item.isAutogenerateLicensePlateNumber) &&
                Objects.equals(isAutogenerateSerialNumber, item.isAutogenerateSerialNumber) &&
                Objects.equals(scanRequiredOnMobileDevice, item.scanRequiredOnMobileDevice) &&
                Objects.equals(oldDefaultCost, item.oldDefaultCost);
    }

    /**
     * Hashes the same fields that equals compares, so equal models get equal hash codes. A field
     * added to one method but not the other breaks lookups in HashMap and HashSet.
     */
    @Override
    public int hashCode() {
        // Objects.hash contributes 0 for each null field. Because the fields are mutable, changing
        // any of them after the model is placed in a hash-based collection changes its hash, and
        // the entry can no longer be found.
        return Objects.hash(transactionRecordSource, importRowNumber, assetId, assetTag, newAssetTag, assetSerialNumber, assetTypeId, assetGroupId, departmentId, assetSalvageValue, conditionId, siteId, locationId, assetDepreciationBeginDate, assetDepreciationEndDate, assetShouldDepreciate, assetWarrantyBeginDate, assetWarrantyEndDate, assetWarrantyProvider, assetDescription, assetTypeDescription, manufacturerId, assetModelName, assetCheckoutDuration, assetLeadTime, assetRecordStatus, assetRowVersion, generateAssetTag, isAutogenerateItemNumber, assetClassId, assetTypeNumber, categoryId, newDefaultAttachmentId, quantity, attachmentIdsToAdd, attachmentIdsToDelete, associatedFunds, associatedContracts, attachmentData, assetPurchaseDetail, customFields, defaultCost, assetOwnerEmployeeId, ownerName, ownerNumber, isGroup, isParent, isSealed, transactAsWhole, auditAsWhole, containerId, locations, alterNumber, salesCodeId, baseUomId, baseUomName, orderUomId, sellUomId, averageCost, listPrice, salesPrice, costMethodId, salesTaxCodeId, useSubitemCost, width, height, length, dimensionUomId, weight, weightUomId, volume, maxVolume, volumeUomId, categoryName, manufacturerName, totalAvailable, totalOnOrder, totalCheckedOut, totalInHouse, totalCommitted, primaryReorderQuantity, minStockLevel, maxStockLevel, suppliers, trackBys, priceLevels, billOfMaterials, salesTaxCode, serialNumberFormat, licenseNumberFormat, containerIsInventory, isAutogenerateLicensePlateNumber, isAutogenerateSerialNumber, scanRequiredOnMobileDevice, oldDefaultCost);
    }


    /**
     * Builds a multi-line block with one line per field, printing the text null for each unset
     * field.
     */
    @Override
    public String toString() {

        // A single builder collects all lines, so only one String is produced at the end.
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemModel {\n");
        
        // Every value goes through toIndentedString, so a nested model's own multi-line output
        // lines up under this field's label.
        sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
        sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
        sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
        sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
        sb.append("    newAssetTag: ").append(toIndentedString(newAssetTag)).append("\n");
        sb.append("    assetSerialNumber: ").append(toIndentedString(assetSerialNumber)).append("\n");
        sb.append("    assetTypeId: ").append(toIndentedString(assetTypeId)).append("\n");
        sb.append("    assetGroupId: ").append(toIndentedString(assetGroupId)).append("\n");
        sb.append("    departmentId: ").append(toIndentedString(departmentId)).append("\n");
        sb.append("    assetSalvageValue: ").append(toIndentedString(assetSalvageValue)).append("\n");
        sb.append("    conditionId: ").append(toIndentedString(conditionId)).append("\n");
        sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
        sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
        sb.append("    assetDepreciationBeginDate: ").append(toIndentedString(assetDepreciationBeginDate)).append("\n");
        sb.append("    assetDepreciationEndDate: ").append(toIndentedString(assetDepreciationEndDate)).append("\n");
        sb.append("    assetShouldDepreciate: ").append(toIndentedString(assetShouldDepreciate)).append("\n");
        sb.append("    assetWarrantyBeginDate: ").append(toIndentedString(assetWarrantyBeginDate)).append("\n");
        sb.append("    assetWarrantyEndDate: ").append(toIndentedString(assetWarrantyEndDate)).append("\n");
        sb.append("    assetWarrantyProvider: ").append(toIndentedString(assetWarrantyProvider)).append("\n");
        sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
        sb.append("    assetTypeDescription: ").append(toIndentedString(assetTypeDescription)).append("\n");
        sb.append("    manufacturerId: ").append(toIndentedString(manufacturerId)).append("\n");
        sb.append("    assetModelName: ").append(toIndentedString(assetModelName)).append("\n");
        sb.append("    assetCheckoutDuration: ").append(toIndentedString(assetCheckoutDuration)).append("\n");
        sb.append("    assetLeadTime: ").append(toIndentedString(assetLeadTime)).append("\n");
        sb.append("    assetRecordStatus: ").append(toIndentedString(assetRecordStatus)).append("\n");
        sb.append("    assetRowVersion: ").append(toIndentedString(assetRowVersion)).append("\n");
        sb.append("    generateAssetTag: ").append(toIndentedString(generateAssetTag)).append("\n");
        sb.append("    isAutogenerateItemNumber: ").append(toIndentedString(isAutogenerateItemNumber)).append("\n");
        sb.append("    assetClassId: ").append(toIndentedString(assetClassId)).append("\n");
        sb.append("    assetTypeNumber: ").append(toIndentedString(assetTypeNumber)).append("\n");
        sb.append("    categoryId: ").append(toIndentedString(categoryId)).append("\n");
        sb.append("    newDefaultAttachmentId: ").append(toIndentedString(newDefaultAttachmentId)).append("\n");
        sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
        // A list prints through its own toString, which calls each element's toString, and line
        // breaks inside that are indented too.
        sb.append("    attachmentIdsToAdd: ").append(toIndentedString(attachmentIdsToAdd)).append("\n");
        sb.append("    attachmentIdsToDelete: ").append(toIndentedString(attachmentIdsToDelete)).append("\n");
        sb.append("    associatedFunds: ").append(toIndentedString(associatedFunds)).append("\n");
        sb.append("    associatedContracts: ").append(toIndentedString(associatedContracts)).append("\n");
        sb.append("    attachmentData: ").append(toIndentedString(attachmentData)).append("\n");
        sb.append("    assetPurchaseDetail: ").append(toIndentedString(assetPurchaseDetail)).append("\n");
        sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
        sb.append("    defaultCost: ").append(toIndentedString(defaultCost)).append("\n");
        sb.append("    assetOwnerEmployeeId: ").append(toIndentedString(assetOwnerEmployeeId)).append("\n");
        sb.append("    ownerName: ").append(toIndentedString(ownerName)).append("\n");
        sb.append("    ownerNumber: ").append(toIndentedString(ownerNumber)).append("\n");
        sb.append("    isGroup: ").append(toIndentedString(isGroup)).append("\n");
        sb.append("    isParent: ").append(toIndentedString(isParent)).append("\n");
        sb.append("    isSealed: ").append(toIndentedString(isSealed)).append("\n");
        sb.append("    transactAsWhole: ").append(toIndentedString(transactAsWhole)).append("\n");
        sb.append("    auditAsWhole: ").append(toIndentedString(auditAsWhole)).append("\n");
        sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
        sb.append("    locations: ").append(toIndentedString(locations)).append("\n");
        sb.append("    alterNumber: ").append(toIndentedString(alterNumber)).append("\n");
        sb.append("    salesCodeId: ").append(toIndentedString(salesCodeId)).append("\n");
        sb.append("    baseUomId: ").append(toIndentedString(baseUomId)).append("\n");
        sb.append("    baseUomName: ").append(toIndentedString(baseUomName)).append("\n");
        sb.append("    orderUomId: ").append(toIndentedString(orderUomId)).append("\n");
        sb.append("    sellUomId: ").append(toIndentedString(sellUomId)).append("\n");
        sb.append("    averageCost: ").append(toIndentedString(averageCost)).append("\n");
        sb.append("    listPrice: ").append(toIndentedString(listPrice)).append("\n");
        sb.append("    salesPrice: ").append(toIndentedString(salesPrice)).append("\n");
        sb.append("    costMethodId: ").append(toIndentedString(costMethodId)).append("\n");
        sb.append("    salesTaxCodeId: ").append(toIndentedString(salesTaxCodeId)).append("\n");
        sb.append("    useSubitemCost: ").append(toIndentedString(useSubitemCost)).append("\n");
        sb.append("    width: ").append(toIndentedString(width)).append("\n");
        sb.append("    height: ").append(toIndentedString(height)).append("\n");
        sb.append("    length: ").append(toIndentedString(length)).append("\n");
        sb.append("    dimensionUomId: ").append(toIndentedString(dimensionUomId)).append("\n");
        sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
        sb.append("    weightUomId: ").append(toIndentedString(weightUomId)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("    maxVolume: ").append(toIndentedString(maxVolume)).append("\n");
        sb.append("    volumeUomId: ").append(toIndentedString(volumeUomId)).append("\n");
        sb.append("    categoryName: ").append(toIndentedString(categoryName)).append("\n");
        sb.append("    manufacturerName: ").append(toIndentedString(manufacturerName)).append("\n");
        sb.append("    totalAvailable: ").append(toIndentedString(totalAvailable)).append("\n");
        sb.append("    totalOnOrder: ").append(toIndentedString(totalOnOrder)).append("\n");
        sb.append("    totalCheckedOut: ").append(toIndentedString(totalCheckedOut)).append("\n");
        sb.append("    totalInHouse: ").append(toIndentedString(totalInHouse)).append("\n");
        sb.append("    totalCommitted: ").append(toIndentedString(totalCommitted)).append("\n");
        sb.append("    primaryReorderQuantity: ").append(toIndentedString(primaryReorderQuantity)).append("\n");
        sb.append("    minStockLevel: ").append(toIndentedString(minStockLevel)).append("\n");
        sb.append("    maxStockLevel: ").append(toIndentedString(maxStockLevel)).append("\n");
        sb.append("    suppliers: ").append(toIndentedString(suppliers)).append("\n");
        sb.append("    trackBys: ").append(toIndentedString(trackBys)).append("\n");
        sb.append("    priceLevels: ").append(toIndentedString(priceLevels)).append("\n");
        sb.append("    billOfMaterials: ").append(toIndentedString(billOfMaterials)).append("\n");
        sb.append("    salesTaxCode: ").append(toIndentedString(salesTaxCode)).append("\n");
        sb.append("    serialNumberFormat: ").append(toIndentedString(serialNumberFormat)).append("\n");
        sb.append("    licenseNumberFormat: ").append(toIndentedString(licenseNumberFormat)).append("\n");
        sb.append("    containerIsInventory: ").append(toIndentedString(containerIsInventory)).append("\n");
        sb.append("    isAutogenerateLicensePlateNumber: ").append(toIndentedString(isAutogenerateLicensePlateNumber)).append("\n");
        sb.append("    isAutogenerateSerialNumber: ").append(toIndentedString(isAutogenerateSerialNumber)).append("\n");
        sb.append("    scanRequiredOnMobileDevice: ").append(toIndentedString(scanRequiredOnMobileDevice)).append("\n");
        sb.append("    oldDefaultCost: ").append(toIndentedString(oldDefaultCost)).append("\n");
        // The closing brace has no indentation, matching the unindented header line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the text null instead of calling toString on it, which would
        // throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Replaces each line break with a line break plus four spaces. For example, a nested value
        // printing as class X {\n    a: 1\n} becomes class X {\n        a: 1\n    }, so its body
        // sits one level deeper than this model's fields.
        return o.toString().replace("\n", "\n    ");
    }

}
