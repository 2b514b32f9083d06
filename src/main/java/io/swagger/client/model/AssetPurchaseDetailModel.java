/*
 * Describes one purchase detail of an asset for JSON exchange through Gson: PO number, purchase
 * date, supplier id, number and name, order quantity and cost, a change type, lists of attachment
 * ids to add and to delete, and an attachment count. Values are set by chained methods that return
 * this or by setters, and read back by getters; both paths write the same field. The two id lists
 * start null and are created on demand by their add...Item methods. equals, hashCode and toString
 * all cover the same twelve fields, so a new field must be added to each.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class AssetPurchaseDetailModel {
  @SerializedName("AssetPdId")
  private Integer assetPdId = null;

  @SerializedName("AssetPdPoNumber")
  private String assetPdPoNumber = null;

  /**
   * A threetenbp OffsetDateTime keeps the UTC offset with the local date and time, so two values
   * for the same instant with different offsets are unequal under equals.
   */
  @SerializedName("AssetPdPurchaseDate")
  private OffsetDateTime assetPdPurchaseDate = null;

  @SerializedName("SupplierId")
  private Integer supplierId = null;

  @SerializedName("SupplierNumber")
  private String supplierNumber = null;

  @SerializedName("AssetPdOrderQty")
  private BigDecimal assetPdOrderQty = null;

  @SerializedName("AssetPdCost")
  private BigDecimal assetPdCost = null;

  /**
   * changeType is flagged required on its getter; the flag is documentation metadata and is not
   * checked here.
   */
  @SerializedName("ChangeType")
  private WtChangeType changeType = null;

  @SerializedName("AssetPdSupplierName")
  private String assetPdSupplierName = null;

  /**
   * Ids to attach and ids to detach are kept in two separate lists; each stays null until it is
   * set or its first add...Item call.
   */
  @SerializedName("AttachmentIdsToAdd")
  private List<Integer> attachmentIdsToAdd = null;

  @SerializedName("AttachmentIdsToDelete")
  private List<Integer> attachmentIdsToDelete = null;

  /**
   * attachmentCount is a plain stored Integer; nothing here recomputes it from the two id lists,
   * so it changes only through attachmentCount or setAttachmentCount.
   */
  @SerializedName("AttachmentCount")
  private Integer attachmentCount = null;

  public AssetPurchaseDetailModel assetPdId(Integer assetPdId) {
    this.assetPdId = assetPdId;
    return this;
  }

   /**
   * Get assetPdId
   * @return assetPdId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetPdId() {
    return assetPdId;
  }

  public void setAssetPdId(Integer assetPdId) {
    this.assetPdId = assetPdId;
  }

  public AssetPurchaseDetailModel assetPdPoNumber(String assetPdPoNumber) {
    this.assetPdPoNumber = assetPdPoNumber;
    return this;
  }

   /**
   * Get assetPdPoNumber
   * @return assetPdPoNumber
  **/
  @ApiModelProperty(value = "")
  public String getAssetPdPoNumber() {
    return assetPdPoNumber;
  }

  public void setAssetPdPoNumber(String assetPdPoNumber) {
    this.assetPdPoNumber = assetPdPoNumber;
  }

  public AssetPurchaseDetailModel assetPdPurchaseDate(OffsetDateTime assetPdPurchaseDate) {
    this.assetPdPurchaseDate = assetPdPurchaseDate;
    return this;
  }

   /**
   * Get assetPdPurchaseDate
   * @return assetPdPurchaseDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getAssetPdPurchaseDate() {
    return assetPdPurchaseDate;
  }

  public void setAssetPdPurchaseDate(OffsetDateTime assetPdPurchaseDate) {
    this.assetPdPurchaseDate = assetPdPurchaseDate;
  }

  public AssetPurchaseDetailModel supplierId(Integer supplierId) {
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

  public AssetPurchaseDetailModel supplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
    return this;
  }

   /**
   * Get supplierNumber
   * @return supplierNumber
  **/
  @ApiModelProperty(value = "")
  public String getSupplierNumber() {
    return supplierNumber;
  }

  public void setSupplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
  }

  public AssetPurchaseDetailModel assetPdOrderQty(BigDecimal assetPdOrderQty) {
    this.assetPdOrderQty = assetPdOrderQty;
    return this;
  }

   /**
   * Get assetPdOrderQty
   * @return assetPdOrderQty
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getAssetPdOrderQty() {
    return assetPdOrderQty;
  }

  public void setAssetPdOrderQty(BigDecimal assetPdOrderQty) {
    this.assetPdOrderQty = assetPdOrderQty;
  }

  public AssetPurchaseDetailModel assetPdCost(BigDecimal assetPdCost) {
    this.assetPdCost = assetPdCost;
    return this;
  }

   /**
   * Get assetPdCost
   * @return assetPdCost
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getAssetPdCost() {
    return assetPdCost;
  }

  public void setAssetPdCost(BigDecimal assetPdCost) {
    this.assetPdCost = assetPdCost;
  }

  public AssetPurchaseDetailModel changeType(WtChangeType changeType) {
    this.changeType = changeType;
    return this;
  }

   /**
   * Get changeType
   * @return changeType
  **/
  @ApiModelProperty(required = true, value = "")
  public WtChangeType getChangeType() {
    return changeType;
  }

  public void setChangeType(WtChangeType changeType) {
    this.changeType = changeType;
  }

  public AssetPurchaseDetailModel assetPdSupplierName(String assetPdSupplierName) {
    this.assetPdSupplierName = assetPdSupplierName;
    return this;
  }

   /**
   * Get assetPdSupplierName
   * @return assetPdSupplierName
  **/
  @ApiModelProperty(value = "")
  public String getAssetPdSupplierName() {
    return assetPdSupplierName;
  }

  public void setAssetPdSupplierName(String assetPdSupplierName) {
    this.assetPdSupplierName = assetPdSupplierName;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
   * model; passing null clears it.
   */
  public AssetPurchaseDetailModel attachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
    this.attachmentIdsToAdd = attachmentIdsToAdd;
    return this;
  }

  /**
   * Creates an ArrayList on the first add so the list can be built one id at a time; duplicates
   * and nulls are appended as given, e.g. adding 5 twice yields [5, 5].
   */
  public AssetPurchaseDetailModel addAttachmentIdsToAddItem(Integer attachmentIdsToAddItem) {
    if (this.attachmentIdsToAdd == null) {
      this.attachmentIdsToAdd = new ArrayList<Integer>();
    }
    this.attachmentIdsToAdd.add(attachmentIdsToAddItem);
    return this;
  }

   /**
   * AC-869
   * @return attachmentIdsToAdd
  **/
  @ApiModelProperty(value = "AC-869")
  public List<Integer> getAttachmentIdsToAdd() {
    // Returns the stored list itself, so adding to it changes this model, its hashCode and its
    // equality.
    return attachmentIdsToAdd;
  }

  public void setAttachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
    this.attachmentIdsToAdd = attachmentIdsToAdd;
  }

  public AssetPurchaseDetailModel attachmentIdsToDelete(List<Integer> attachmentIdsToDelete) {
    this.attachmentIdsToDelete = attachmentIdsToDelete;
    return this;
  }

  /**
   * Works like addAttachmentIdsToAddItem but on the delete list; the two lists are independent, so
   * the same id may appear in both.
   */
  public AssetPurchaseDetailModel addAttachmentIdsToDeleteItem(Integer attachmentIdsToDeleteItem) {
    if (this.attachmentIdsToDelete == null) {
      this.attachmentIdsToDelete = new ArrayList<Integer>();
    }
    this.attachmentIdsToDelete.add(attachmentIdsToDeleteItem);
    return this;
  }

   /**
   * AC-869
   * @return attachmentIdsToDelete
  **/
  @ApiModelProperty(value = "AC-869")
  public List<Integer> getAttachmentIdsToDelete() {
    return attachmentIdsToDelete;
  }

  public void setAttachmentIdsToDelete(List<Integer> attachmentIdsToDelete) {
    this.attachmentIdsToDelete = attachmentIdsToDelete;
  }

  public AssetPurchaseDetailModel attachmentCount(Integer attachmentCount) {
    this.attachmentCount = attachmentCount;
    return this;
  }

   /**
   * returns the # of attachments associated with the current instance of purchase order detail
   * @return attachmentCount
  **/
  @ApiModelProperty(required = true, value = "returns the # of attachments associated with the current instance of purchase order detail")
  public Integer getAttachmentCount() {
    return attachmentCount;
  }

  public void setAttachmentCount(Integer attachmentCount) {
    this.attachmentCount = attachmentCount;
  }


  /**
   * Same class and all twelve fields equal by Objects.equals; lists compare element by element in
   * order, so [1, 2] and [2, 1] differ, and BigDecimal quantity and cost also compare scale, so
   * 2.0 and 2.00 differ.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssetPurchaseDetailModel assetPurchaseDetailModel = (AssetPurchaseDetailModel) o;
    return Objects.equals(this.assetPdId, assetPurchaseDetailModel.assetPdId) &&
        Objects.equals(this.assetPdPoNumber, assetPurchaseDetailModel.assetPdPoNumber) &&
        Objects.equals(this.assetPdPurchaseDate, assetPurchaseDetailModel.assetPdPurchaseDate) &&
        Objects.equals(this.supplierId, assetPurchaseDetailModel.supplierId) &&
        Objects.equals(this.supplierNumber, assetPurchaseDetailModel.supplierNumber) &&
        Objects.equals(this.assetPdOrderQty, assetPurchaseDetailModel.assetPdOrderQty) &&
        Objects.equals(this.assetPdCost, assetPurchaseDetailModel.assetPdCost) &&
        Objects.equals(this.changeType, assetPurchaseDetailModel.changeType) &&
        Objects.equals(this.assetPdSupplierName, assetPurchaseDetailModel.assetPdSupplierName) &&
        Objects.equals(this.attachmentIdsToAdd, assetPurchaseDetailModel.attachmentIdsToAdd) &&
        Objects.equals(this.attachmentIdsToDelete, assetPurchaseDetailModel.attachmentIdsToDelete) &&
        Objects.equals(this.attachmentCount, assetPurchaseDetailModel.attachmentCount);
  }

  /**
   * Uses the same twelve fields as equals; since the id lists are shared and mutable, adding to
   * one after the model is used as a hash key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(assetPdId, assetPdPoNumber, assetPdPurchaseDate, supplierId, supplierNumber, assetPdOrderQty, assetPdCost, changeType, assetPdSupplierName, attachmentIdsToAdd, attachmentIdsToDelete, attachmentCount);
  }


  /**
   * Lists and the date print through their own toString, so an id list appears as [1, 2] under its
   * label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssetPurchaseDetailModel {\n");
    
    sb.append("    assetPdId: ").append(toIndentedString(assetPdId)).append("\n");
    sb.append("    assetPdPoNumber: ").append(toIndentedString(assetPdPoNumber)).append("\n");
    sb.append("    assetPdPurchaseDate: ").append(toIndentedString(assetPdPurchaseDate)).append("\n");
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    supplierNumber: ").append(toIndentedString(supplierNumber)).append("\n");
    sb.append("    assetPdOrderQty: ").append(toIndentedString(assetPdOrderQty)).append("\n");
    sb.append("    assetPdCost: ").append(toIndentedString(assetPdCost)).append("\n");
    sb.append("    changeType: ").append(toIndentedString(changeType)).append("\n");
    sb.append("    assetPdSupplierName: ").append(toIndentedString(assetPdSupplierName)).append("\n");
    sb.append("    attachmentIdsToAdd: ").append(toIndentedString(attachmentIdsToAdd)).append("\n");
    sb.append("    attachmentIdsToDelete: ").append(toIndentedString(attachmentIdsToDelete)).append("\n");
    sb.append("    attachmentCount: ").append(toIndentedString(attachmentCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as the word null.
      return "null";
    }
    // Indents every line after the first by four spaces, keeping a multi-line value nested inside
    // the class block.
    return o.toString().replace("\n", "\n    ");
  }

}
