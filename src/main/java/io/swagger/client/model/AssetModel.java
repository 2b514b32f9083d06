package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class AssetModel   {
  /**
   * The device creating the asset
   */
  
  @SerializedName("TransactionRecordSource")
  private String transactionRecordSource = null;

  /**
   * The corresponding row in the import file. Used when importing data
   */
  
  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  /**
   * Required. The unique internal id associated with this asset. Leave at 0 if creating a new asset.
   */
  
  @SerializedName("AssetId")
  private Integer assetId = null;

  /**
   * The asset tag for the asset. This is a required value
   */
  
  @SerializedName("AssetTag")
  private String assetTag = null;

  /**
   * Used to set the new asset tag
   */
  
  @SerializedName("NewAssetTag")
  private String newAssetTag = null;

  /**
   * The asset&#39;s serial number
   */
  
  @SerializedName("AssetSerialNumber")
  private String assetSerialNumber = null;

  /**
   * Required. The unique internal asset type id this asset is associated with. This is required to be set for fixed assets.  You can use an asset type api to get the asset type ids.
   */
  
  @SerializedName("AssetTypeId")
  private Integer assetTypeId = null;

  /**
   * not used.
   */
  
  @SerializedName("AssetGroupId")
  private Integer assetGroupId = null;

  /**
   * Required. The unique internal department id this asset is associated with.  You can use a department api to get the department ids.
   */
  
  @SerializedName("DepartmentId")
  private Integer departmentId = null;

  /**
   * When an asset depreciates this is the value it will be depreciate to and then require disposing.
   */
  
  @SerializedName("AssetSalvageValue")
  private BigDecimal assetSalvageValue = null;

  /**
   * Required. The unique internal condition id. Indicates the current condition of the asset. You can use the condition api to get a list of available conditions
   */
  
  @SerializedName("ConditionId")
  private Integer conditionId = null;

  /**
   * Unique internal site identifier. The site this asset belongs to. This is required to be set for fixed assets.
   */
  
  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * Unique internal location identifier. The location this asset belongs to. This is required to be set for fixed assets. The location chosen must belong to the site that is selected.
   */
  
  @SerializedName("LocationId")
  private Integer locationId = null;

  /**
   * The date this asset begins depreciating.
   */
  
  @SerializedName("AssetDepreciationBeginDate")
  private OffsetDateTime assetDepreciationBeginDate = null;

  /**
   * The date this asset stops depreciating.
   */
  
  @SerializedName("AssetDepreciationEndDate")
  private OffsetDateTime assetDepreciationEndDate = null;

  /**
   * Indicates whether or not this asset should depreciate.
   */
  
  @SerializedName("AssetShouldDepreciate")
  private Boolean assetShouldDepreciate = null;

  /**
   * Not used.
   */
  
  @SerializedName("AssetWarrantyBeginDate")
  private OffsetDateTime assetWarrantyBeginDate = null;

  /**
   * Not used.
   */
  
  @SerializedName("AssetWarrantyEndDate")
  private OffsetDateTime assetWarrantyEndDate = null;

  /**
   * Not used.
   */
  
  @SerializedName("AssetWarrantyProvider")
  private String assetWarrantyProvider = null;

  /**
   * A description of the asset.
   */
  
  @SerializedName("AssetDescription")
  private String assetDescription = null;

  /**
   * The description for the asset type. This is typically set by the asset type.
   */
  
  @SerializedName("AssetTypeDescription")
  private String assetTypeDescription = null;

  /**
   * Required. The unique internal id of the manufacturer that created this asset
   */
  
  @SerializedName("ManufacturerId")
  private Integer manufacturerId = null;

  /**
   * The model of the asset
   */
  
  @SerializedName("AssetModelName")
  private String assetModelName = null;

  /**
   * The duration, in minutes, this asset can be checked out
   */
  
  @SerializedName("AssetCheckoutDuration")
  private Integer assetCheckoutDuration = null;

  /**
   * The time, in minutes, between when an asset is checked in and when it can be checked out again
   */
  
  @SerializedName("AssetLeadTime")
  private Integer assetLeadTime = null;

  /**
   * Required. Indicates whether or not the asset is active, inactive, deleted, pending
   */
  
  @SerializedName("AssetRecordStatus")
  private Integer assetRecordStatus = null;

  /**
   * Used when updating assets to make sure you are not overwriting changes that have occurred since you retrieved the asset record. This is usually controlled by the api you are calling. Disposing an asset will update the record status to the appropriate value
   */
  
  @SerializedName("AssetRowVersion")
  private String assetRowVersion = null;

  /**
   * Required. Indicates whether or not the asset tag should follow the rules for automatic generation
   */
  
  @SerializedName("GenerateAssetTag")
  private Boolean generateAssetTag = null;

  /**
   * Required. Indicates whether or not the item number should be automatically generated
   */
  
  @SerializedName("IsAutogenerateItemNumber")
  private Boolean isAutogenerateItemNumber = null;

  /**
   * Required. The type of asset, fixed or multi-quantity. This is required
   */
  
  @SerializedName("AssetClassId")
  private Integer assetClassId = null;

  /**
   * Populated here when creating a multi-quantity asset since both the asset type and asset are created at the same time.
   */
  
  @SerializedName("AssetTypeNumber")
  private String assetTypeNumber = null;

  /**
   * The unique internal id for the category this asset falls under
   */
  
  @SerializedName("CategoryId")
  private Integer categoryId = null;

  /**
   * Indicates that the default attachment shown on the general tab has changed and indicates which attachment is the new one.
   */
  
  @SerializedName("NewDefaultAttachmentId")
  private Integer newDefaultAttachmentId = null;

  /**
   * Quantity is a BigDecimal, so non-integer amounts are held exactly. It has no description of
   * its own and takes part in equals, hashCode and toString like every other field.
   */
  @SerializedName("Quantity")
  private BigDecimal quantity = null;

  /**
   * The unique internal id for the attachments to add to this asset
   */
  
  @SerializedName("AttachmentIdsToAdd")
  private List<Integer> attachmentIdsToAdd = null;

  /**
   * The unique internal id for the attachments to remove from this asset
   */
  
  @SerializedName("AttachmentIdsToDelete")
  private List<Integer> attachmentIdsToDelete = null;

  /**
   * A list of the unique internal ids of the funds this asset is associated with
   */
  
  @SerializedName("AssociatedFunds")
  private List<Integer> associatedFunds = null;

  /**
   * A list of the unique internal ids of the contracts this asset is associated with
   */
  
  @SerializedName("AssociatedContracts")
  private List<Integer> associatedContracts = null;

  /**
   * The names of the attachments
   */
  
  @SerializedName("AttachmentData")
  private List<AttachmentModel> attachmentData = null;

  /**
   * A list of the purchase detail records associated with this item. Fixed assets will only have one record
   */
  
  @SerializedName("AssetPurchaseDetail")
  private List<AssetPurchaseDetailModel> assetPurchaseDetail = null;

  /**
   * A list of the values for the custom fields associated with this asset
   */
  
  @SerializedName("CustomFields")
  private List<DcfValueModel> customFields = null;

  /**
   * The default cost of this asset.
   */
  
  @SerializedName("DefaultCost")
  private BigDecimal defaultCost = null;

  /**
   * Required.
   */
  
  @SerializedName("AssetOwnerEmployeeId")
  private Integer assetOwnerEmployeeId = null;

  /**
   * This field and OwnerNumber below have no description and no rules in this class; they are
   * plain strings carried as given.
   */
  @SerializedName("OwnerName")
  private String ownerName = null;

  @SerializedName("OwnerNumber")
  private String ownerNumber = null;

  /**
   * Required. Specified as being a group
   */
  
  @SerializedName("IsGroup")
  private Boolean isGroup = null;

  /**
   * Required. Has children assets currently
   */
  
  @SerializedName("IsParent")
  private Boolean isParent = null;

  /**
   * Required. IsSealed is obsolete
   */
  
  @SerializedName("IsSealed")
  private Boolean isSealed = null;

  /**
   * Required. By Default any transact performed on this asset will include all of the children
   */
  
  @SerializedName("TransactAsWhole")
  private Boolean transactAsWhole = null;

  /**
   * Required. By Default auditing this asset will also audit any assets that are part of this group
   */
  
  @SerializedName("AuditAsWhole")
  private Boolean auditAsWhole = null;

  /**
   * The ContainerID where this asset is if the asset is in a group
   */
  
  @SerializedName("ContainerId")
  private Integer containerId = null;

  /**
   * List of ItemLocationModel entries. It is null until set or until addLocationsItem creates it.
   */
  @SerializedName("Locations")
  private List<ItemLocationModel> locations = null;

  /**
   * This fluent form of the setter changes this same instance and returns it so calls can chain;
   * it never builds a new model. Every fluent method below works the same way.
   */
  public AssetModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * The device creating the asset
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "The device creating the asset")
  public String getTransactionRecordSource() {
    return transactionRecordSource;
  }

  /**
   * This plain bean setter writes the same field as the fluent method above, so the two can be
   * mixed freely.
   */
  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  public AssetModel importRowNumber(Integer importRowNumber) {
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
   * The field starts as null, not 0, so a new model carries no id until this method or the setter
   * is called with 0 or an existing id.
   */
  public AssetModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Required. The unique internal id associated with this asset. Leave at 0 if creating a new asset.
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "The unique internal id associated with this asset. Leave at 0 if creating a new asset.")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public AssetModel assetTag(String assetTag) {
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

  public AssetModel newAssetTag(String newAssetTag) {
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

  public AssetModel assetSerialNumber(String assetSerialNumber) {
    this.assetSerialNumber = assetSerialNumber;
    return this;
  }

   /**
   * The asset&#39;s serial number
   * @return assetSerialNumber
  **/
  @ApiModelProperty(value = "The asset's serial number")
  public String getAssetSerialNumber() {
    return assetSerialNumber;
  }

  public void setAssetSerialNumber(String assetSerialNumber) {
    this.assetSerialNumber = assetSerialNumber;
  }

  public AssetModel assetTypeId(Integer assetTypeId) {
    this.assetTypeId = assetTypeId;
    return this;
  }

   /**
   * Required. The unique internal asset type id this asset is associated with. This is required to be set for fixed assets.  You can use an asset type api to get the asset type ids.
   * @return assetTypeId
  **/
  @ApiModelProperty(required = true, value = "The unique internal asset type id this asset is associated with. This is required to be set for fixed assets.  You can use an asset type api to get the asset type ids.")
  public Integer getAssetTypeId() {
    return assetTypeId;
  }

  public void setAssetTypeId(Integer assetTypeId) {
    this.assetTypeId = assetTypeId;
  }

  public AssetModel assetGroupId(Integer assetGroupId) {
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

  public AssetModel departmentId(Integer departmentId) {
    this.departmentId = departmentId;
    return this;
  }

   /**
   * Required. The unique internal department id this asset is associated with.  You can use a department api to get the department ids.
   * @return departmentId
  **/
  @ApiModelProperty(required = true, value = "The unique internal department id this asset is associated with.  You can use a department api to get the department ids.")
  public Integer getDepartmentId() {
    return departmentId;
  }

  public void setDepartmentId(Integer departmentId) {
    this.departmentId = departmentId;
  }

  /**
   * Salvage value, default cost and quantity are BigDecimal, so fractional amounts keep their
   * exact decimal digits. equals also compares their scale, so 250.0 and 250.00 make two models
   * unequal.
   */
  public AssetModel assetSalvageValue(BigDecimal assetSalvageValue) {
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

  public AssetModel conditionId(Integer conditionId) {
    this.conditionId = conditionId;
    return this;
  }

   /**
   * Required. The unique internal condition id. Indicates the current condition of the asset. You can use the condition api to get a list of available conditions
   * @return conditionId
  **/
  @ApiModelProperty(required = true, value = "The unique internal condition id. Indicates the current condition of the asset. You can use the condition api to get a list of available conditions")
  public Integer getConditionId() {
    return conditionId;
  }

  public void setConditionId(Integer conditionId) {
    this.conditionId = conditionId;
  }

  public AssetModel siteId(Integer siteId) {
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

  /**
   * The location and siteId are stored independently, and this class does not check that the
   * location belongs to that site.
   */
  public AssetModel locationId(Integer locationId) {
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

  /**
   * OffsetDateTime keeps the offset it was created with. Two begin dates naming the same instant
   * with different offsets make the models unequal.
   */
  public AssetModel assetDepreciationBeginDate(OffsetDateTime assetDepreciationBeginDate) {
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

  /**
   * Begin and end dates are stored independently, and no check here requires the end to fall after
   * the begin.
   */
  public AssetModel assetDepreciationEndDate(OffsetDateTime assetDepreciationEndDate) {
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

  public AssetModel assetShouldDepreciate(Boolean assetShouldDepreciate) {
    this.assetShouldDepreciate = assetShouldDepreciate;
    return this;
  }

   /**
   * Indicates whether or not this asset should depreciate.
   * @return assetShouldDepreciate
  **/
  @ApiModelProperty(value = "Indicates whether or not this asset should depreciate.")
  public Boolean isAssetShouldDepreciate() {
    // The getter returns the Boolean wrapper, which is null until set. Unboxing it in a condition
    // such as if (model.isAssetShouldDepreciate()) throws NullPointerException when the value is
    // unset. The same holds for every Boolean getter in this class.
    return assetShouldDepreciate;
  }

  public void setAssetShouldDepreciate(Boolean assetShouldDepreciate) {
    this.assetShouldDepreciate = assetShouldDepreciate;
  }

  public AssetModel assetWarrantyBeginDate(OffsetDateTime assetWarrantyBeginDate) {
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

  public AssetModel assetWarrantyEndDate(OffsetDateTime assetWarrantyEndDate) {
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

  public AssetModel assetWarrantyProvider(String assetWarrantyProvider) {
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

  public AssetModel assetDescription(String assetDescription) {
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

  public AssetModel assetTypeDescription(String assetTypeDescription) {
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

  public AssetModel manufacturerId(Integer manufacturerId) {
    this.manufacturerId = manufacturerId;
    return this;
  }

   /**
   * Required. The unique internal id of the manufacturer that created this asset
   * @return manufacturerId
  **/
  @ApiModelProperty(required = true, value = "The unique internal id of the manufacturer that created this asset")
  public Integer getManufacturerId() {
    return manufacturerId;
  }

  public void setManufacturerId(Integer manufacturerId) {
    this.manufacturerId = manufacturerId;
  }

  public AssetModel assetModelName(String assetModelName) {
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

  /**
   * The value is an Integer, so it holds whole minutes only: a two-hour checkout is 120 and a full
   * day is 1440.
   */
  public AssetModel assetCheckoutDuration(Integer assetCheckoutDuration) {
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

  /**
   * Also whole minutes: a half-hour gap between check-in and the next checkout is 30, and 0 allows
   * an immediate checkout.
   */
  public AssetModel assetLeadTime(Integer assetLeadTime) {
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

  public AssetModel assetRecordStatus(Integer assetRecordStatus) {
    this.assetRecordStatus = assetRecordStatus;
    return this;
  }

   /**
   * Required. Indicates whether or not the asset is active, inactive, deleted, pending
   * @return assetRecordStatus
  **/
  @ApiModelProperty(required = true, value = "Indicates whether or not the asset is active, inactive, deleted, pending")
  public Integer getAssetRecordStatus() {
    return assetRecordStatus;
  }

  public void setAssetRecordStatus(Integer assetRecordStatus) {
    this.assetRecordStatus = assetRecordStatus;
  }

  /**
   * Carried as an opaque string; no part of this class reads, compares or changes it beyond
   * equals, hashCode and toString.
   */
  public AssetModel assetRowVersion(String assetRowVersion) {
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

  public AssetModel generateAssetTag(Boolean generateAssetTag) {
    this.generateAssetTag = generateAssetTag;
    return this;
  }

   /**
   * Required. Indicates whether or not the asset tag should follow the rules for automatic generation
   * @return generateAssetTag
  **/
  @ApiModelProperty(required = true, value = "Indicates whether or not the asset tag should follow the rules for automatic generation")
  public Boolean isGenerateAssetTag() {
    return generateAssetTag;
  }

  public void setGenerateAssetTag(Boolean generateAssetTag) {
    this.generateAssetTag = generateAssetTag;
  }

  public AssetModel isAutogenerateItemNumber(Boolean isAutogenerateItemNumber) {
    this.isAutogenerateItemNumber = isAutogenerateItemNumber;
    return this;
  }

   /**
   * Required. Indicates whether or not the item number should be automatically generated
   * @return isAutogenerateItemNumber
  **/
  @ApiModelProperty(required = true, value = "Indicates whether or not the item number should be automatically generated")
  public Boolean isIsAutogenerateItemNumber() {
    return isAutogenerateItemNumber;
  }

  public void setIsAutogenerateItemNumber(Boolean isAutogenerateItemNumber) {
    this.isAutogenerateItemNumber = isAutogenerateItemNumber;
  }

  public AssetModel assetClassId(Integer assetClassId) {
    this.assetClassId = assetClassId;
    return this;
  }

   /**
   * Required. The type of asset, fixed or multi-quantity. This is required
   * @return assetClassId
  **/
  @ApiModelProperty(required = true, value = "The type of asset, fixed or multi-quantity. This is required")
  public Integer getAssetClassId() {
    return assetClassId;
  }

  public void setAssetClassId(Integer assetClassId) {
    this.assetClassId = assetClassId;
  }

  public AssetModel assetTypeNumber(String assetTypeNumber) {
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

  public AssetModel categoryId(Integer categoryId) {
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

  public AssetModel newDefaultAttachmentId(Integer newDefaultAttachmentId) {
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

  public AssetModel quantity(BigDecimal quantity) {
    this.quantity = quantity;
    return this;
  }

   /**
   * @return quantity
  **/
  @ApiModelProperty(value = "done: to-do .. we will remove this, but keeping to pass the sprint")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public AssetModel attachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
    this.attachmentIdsToAdd = attachmentIdsToAdd;
    return this;
  }

  public AssetModel addAttachmentIdsToAddItem(Integer attachmentIdsToAddItem) {
    // The list starts as null, so the first add creates an ArrayList. Before that call the field
    // is null, not empty, and equals treats those two states as different.
    if (this.attachmentIdsToAdd == null) {
      this.attachmentIdsToAdd = new ArrayList<Integer>();
    }
    // The item is appended to whatever list the field holds, which may be a list the caller passed
    // to the setter, so that caller sees the new item too. If that list is fixed-size or
    // unmodifiable, such as one from Arrays.asList or List.of, add throws
    // UnsupportedOperationException.
    this.attachmentIdsToAdd.add(attachmentIdsToAddItem);
    return this;
  }

  /**
   * The unique internal id for the attachments to add to this asset
   * @return attachmentIdsToAdd
  **/
  @ApiModelProperty(value = "The unique internal id for the attachments to add to this asset")
  public List<Integer> getAttachmentIdsToAdd() {
    // Returns the live list, or null when nothing was set or added. Callers must check for null
    // before iterating, and any change they make alters this model.
    return attachmentIdsToAdd;
  }

  /**
   * Stores the caller's list itself, not a copy. Later changes made through either reference show
   * up in this model, in its equals and in its hashCode.
   */
  public void setAttachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
    this.attachmentIdsToAdd = attachmentIdsToAdd;
  }

  public AssetModel attachmentIdsToDelete(List<Integer> attachmentIdsToDelete) {
    this.attachmentIdsToDelete = attachmentIdsToDelete;
    return this;
  }

  /**
   * The add and delete id lists are separate. The same id may appear in both, and nothing here
   * prevents it or decides which wins.
   */
  public AssetModel addAttachmentIdsToDeleteItem(Integer attachmentIdsToDeleteItem) {
    if (this.attachmentIdsToDelete == null) {
      this.attachmentIdsToDelete = new ArrayList<Integer>();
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

  public AssetModel associatedFunds(List<Integer> associatedFunds) {
    this.associatedFunds = associatedFunds;
    return this;
  }

  public AssetModel addAssociatedFundsItem(Integer associatedFundsItem) {
    if (this.associatedFunds == null) {
      this.associatedFunds = new ArrayList<Integer>();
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

  public AssetModel associatedContracts(List<Integer> associatedContracts) {
    this.associatedContracts = associatedContracts;
    return this;
  }

  public AssetModel addAssociatedContractsItem(Integer associatedContractsItem) {
    if (this.associatedContracts == null) {
      this.associatedContracts = new ArrayList<Integer>();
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

  public AssetModel attachmentData(List<AttachmentModel> attachmentData) {
    this.attachmentData = attachmentData;
    return this;
  }

  public AssetModel addAttachmentDataItem(AttachmentModel attachmentDataItem) {
    if (this.attachmentData == null) {
      this.attachmentData = new ArrayList<AttachmentModel>();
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

  public AssetModel assetPurchaseDetail(List<AssetPurchaseDetailModel> assetPurchaseDetail) {
    this.assetPurchaseDetail = assetPurchaseDetail;
    return this;
  }

  /**
   * Nothing here limits the list to one entry for fixed assets; it accepts any number of items,
   * and each call adds one.
   */
  public AssetModel addAssetPurchaseDetailItem(AssetPurchaseDetailModel assetPurchaseDetailItem) {
    if (this.assetPurchaseDetail == null) {
      this.assetPurchaseDetail = new ArrayList<AssetPurchaseDetailModel>();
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

  public AssetModel customFields(List<DcfValueModel> customFields) {
    this.customFields = customFields;
    return this;
  }

  public AssetModel addCustomFieldsItem(DcfValueModel customFieldsItem) {
    if (this.customFields == null) {
      this.customFields = new ArrayList<DcfValueModel>();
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

  public AssetModel defaultCost(BigDecimal defaultCost) {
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

  /**
   * Marked required but given no description. The value is a plain Integer and starts as null like
   * every other field.
   */
  public AssetModel assetOwnerEmployeeId(Integer assetOwnerEmployeeId) {
    this.assetOwnerEmployeeId = assetOwnerEmployeeId;
    return this;
  }

   /**
   * Required.
   * @return assetOwnerEmployeeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetOwnerEmployeeId() {
    return assetOwnerEmployeeId;
  }

  public void setAssetOwnerEmployeeId(Integer assetOwnerEmployeeId) {
    this.assetOwnerEmployeeId = assetOwnerEmployeeId;
  }

  public AssetModel ownerName(String ownerName) {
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

  public AssetModel ownerNumber(String ownerNumber) {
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

  public AssetModel isGroup(Boolean isGroup) {
    this.isGroup = isGroup;
    return this;
  }

   /**
   * Required. Specified as being a group
   * @return isGroup
  **/
  @ApiModelProperty(required = true, value = "Specified as being a group")
  public Boolean isIsGroup() {
    return isGroup;
  }

  public void setIsGroup(Boolean isGroup) {
    this.isGroup = isGroup;
  }

  public AssetModel isParent(Boolean isParent) {
    this.isParent = isParent;
    return this;
  }

   /**
   * Required. Has children assets currently
   * @return isParent
  **/
  @ApiModelProperty(required = true, value = "Has children assets currently")
  public Boolean isIsParent() {
    return isParent;
  }

  public void setIsParent(Boolean isParent) {
    this.isParent = isParent;
  }

  public AssetModel isSealed(Boolean isSealed) {
    this.isSealed = isSealed;
    return this;
  }

   /**
   * Required. IsSealed is obsolete
   * @return isSealed
  **/
  @ApiModelProperty(required = true, value = "IsSealed is obsolete")
  public Boolean isIsSealed() {
    return isSealed;
  }

  public void setIsSealed(Boolean isSealed) {
    this.isSealed = isSealed;
  }

  public AssetModel transactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
    return this;
  }

   /**
   * Required. By Default any transact performed on this asset will include all of the children
   * @return transactAsWhole
  **/
  @ApiModelProperty(required = true, value = "By Default any transact performed on this asset will include all of the children")
  public Boolean isTransactAsWhole() {
    return transactAsWhole;
  }

  public void setTransactAsWhole(Boolean transactAsWhole) {
    this.transactAsWhole = transactAsWhole;
  }

  public AssetModel auditAsWhole(Boolean auditAsWhole) {
    this.auditAsWhole = auditAsWhole;
    return this;
  }

   /**
   * Required. By Default auditing this asset will also audit any assets that are part of this group
   * @return auditAsWhole
  **/
  @ApiModelProperty(required = true, value = "By Default auditing this asset will also audit any assets that are part of this group")
  public Boolean isAuditAsWhole() {
    return auditAsWhole;
  }

  public void setAuditAsWhole(Boolean auditAsWhole) {
    this.auditAsWhole = auditAsWhole;
  }

  public AssetModel containerId(Integer containerId) {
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

  public AssetModel locations(List<ItemLocationModel> locations) {
    this.locations = locations;
    return this;
  }

  /**
   * Same lazy creation as the other add methods: the first call makes a new ArrayList, and later
   * calls append to the current list.
   */
  public AssetModel addLocationsItem(ItemLocationModel locationsItem) {
    if (this.locations == null) {
      this.locations = new ArrayList<ItemLocationModel>();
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


  @Override
  public boolean equals(java.lang.Object o) {
    // This identity shortcut returns at once without comparing the dozens of fields below.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain AssetModel, even when every field matches. It also keeps equals symmetric between
    // the two.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssetModel assetModel = (AssetModel) o;
    // Every field takes part, and Objects.equals makes two nulls match. BigDecimal fields compare
    // scale as well as value, so 1.0 and 1.00 are unequal. OffsetDateTime fields compare the
    // offset too, so the same instant written at +00:00 and at +02:00 is unequal. List fields
    // match only with the same elements in the same order, and a null list never equals an empty
    // one.
    return Objects.equals(this.transactionRecordSource, assetModel.transactionRecordSource) &&
        Objects.equals(this.importRowNumber, assetModel.importRowNumber) &&
        Objects.equals(this.assetId, assetModel.assetId) &&
        Objects.equals(this.assetTag, assetModel.assetTag) &&
        Objects.equals(this.newAssetTag, assetModel.newAssetTag) &&
        Objects.equals(this.assetSerialNumber, assetModel.assetSerialNumber) &&
        Objects.equals(this.assetTypeId, assetModel.assetTypeId) &&
        Objects.equals(this.assetGroupId, assetModel.assetGroupId) &&
        Objects.equals(this.departmentId, assetModel.departmentId) &&
        Objects.equals(this.assetSalvageValue, assetModel.assetSalvageValue) &&
        Objects.equals(this.conditionId, assetModel.conditionId) &&
        Objects.equals(this.siteId, assetModel.siteId) &&
        Objects.equals(this.locationId, assetModel.locationId) &&
        Objects.equals(this.assetDepreciationBeginDate, assetModel.assetDepreciationBeginDate) &&
        Objects.equals(this.assetDepreciationEndDate, assetModel.assetDepreciationEndDate) &&
        Objects.equals(this.assetShouldDepreciate, assetModel.assetShouldDepreciate) &&
        Objects.equals(this.assetWarrantyBeginDate, assetModel.assetWarrantyBeginDate) &&
        Objects.equals(this.assetWarrantyEndDate, assetModel.assetWarrantyEndDate) &&
        Objects.equals(this.assetWarrantyProvider, assetModel.assetWarrantyProvider) &&
        Objects.equals(this.assetDescription, assetModel.assetDescription) &&
        Objects.equals(this.assetTypeDescription, assetModel.assetTypeDescription) &&
        Objects.equals(this.manufacturerId, assetModel.manufacturerId) &&
        Objects.equals(this.assetModelName, assetModel.assetModelName) &&
        Objects.equals(this.assetCheckoutDuration, assetModel.assetCheckoutDuration) &&
        Objects.equals(this.assetLeadTime, assetModel.assetLeadTime) &&
        Objects.equals(this.assetRecordStatus, assetModel.assetRecordStatus) &&
        Objects.equals(this.assetRowVersion, assetModel.assetRowVersion) &&
        Objects.equals(this.generateAssetTag, assetModel.generateAssetTag) &&
        Objects.equals(this.isAutogenerateItemNumber, assetModel.isAutogenerateItemNumber) &&
        Objects.equals(this.assetClassId, assetModel.assetClassId) &&
        Objects.equals(this.assetTypeNumber, assetModel.assetTypeNumber) &&
        Objects.equals(this.categoryId, assetModel.categoryId) &&
        Objects.equals(this.newDefaultAttachmentId, assetModel.newDefaultAttachmentId) &&
        Objects.equals(this.quantity, assetModel.quantity) &&
        Objects.equals(this.attachmentIdsToAdd, assetModel.attachmentIdsToAdd) &&
        Objects.equals(this.attachmentIdsToDelete, assetModel.attachmentIdsToDelete) &&
        Objects.equals(this.associatedFunds, assetModel.associatedFunds) &&
        Objects.equals(this.associatedContracts, assetModel.associatedContracts) &&
        Objects.equals(this.attachmentData, assetModel.attachmentData) &&
        Objects.equals(this.assetPurchaseDetail, assetModel.assetPurchaseDetail) &&
        Objects.equals(this.customFields, assetModel.customFields) &&
        Objects.equals(this.defaultCost, assetModel.defaultCost) &&
        Objects.equals(this.assetOwnerEmployeeId, assetModel.assetOwnerEmployeeId) &&
        Objects.equals(this.ownerName, assetModel.ownerName) &&
        Objects.equals(this.ownerNumber, assetModel.ownerNumber) &&
        Objects.equals(this.isGroup, assetModel.isGroup) &&
        Objects.equals(this.isParent, assetModel.isParent) &&
        Objects.equals(this.isSealed, assetModel.isSealed) &&
        Objects.equals(this.transactAsWhole, assetModel.transactAsWhole) &&
        Objects.equals(this.auditAsWhole, assetModel.auditAsWhole) &&
        Objects.equals(this.containerId, assetModel.containerId) &&
        Objects.equals(this.locations, assetModel.locations);
  }

  @Override
  public int hashCode() {
    // This must hash exactly the fields that equals compares, or two equal models could land in
    // different buckets. The lists are held by reference, so changing one after the model goes
    // into a HashSet or becomes a HashMap key changes this hash, and the entry can no longer be
    // found.
    return Objects.hash(transactionRecordSource, importRowNumber, assetId, assetTag, newAssetTag, assetSerialNumber, assetTypeId, assetGroupId, departmentId, assetSalvageValue, conditionId, siteId, locationId, assetDepreciationBeginDate, assetDepreciationEndDate, assetShouldDepreciate, assetWarrantyBeginDate, assetWarrantyEndDate, assetWarrantyProvider, assetDescription, assetTypeDescription, manufacturerId, assetModelName, assetCheckoutDuration, assetLeadTime, assetRecordStatus, assetRowVersion, generateAssetTag, isAutogenerateItemNumber, assetClassId, assetTypeNumber, categoryId, newDefaultAttachmentId, quantity, attachmentIdsToAdd, attachmentIdsToDelete, associatedFunds, associatedContracts, attachmentData, assetPurchaseDetail, customFields, defaultCost, assetOwnerEmployeeId, ownerName, ownerNumber, isGroup, isParent, isSealed, transactAsWhole, auditAsWhole, containerId, locations);
  }


  /**
   * Prints every field on its own line, including the owner name and number. Nested models and
   * lists pass through toIndentedString so their lines stay aligned under this block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssetModel {\n");
    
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing, so toString works on a partly
    // filled model.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested model's block sits inside this
    // one. For example, "a\nb" becomes "a\n    b". Only \n is matched, so a \r before it stays in
    // place.
    return o.toString().replace("\n", "\n    ");
  }

}
