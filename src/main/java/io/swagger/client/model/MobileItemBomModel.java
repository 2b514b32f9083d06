/*
 * Carries one record that links an item id to a sub-item id with a decimal quantity, plus a row id
 * and an integer sync status, for Gson to map to and from the JSON keys named in @SerializedName.
 * Fields are set by fluent methods that return this or by plain setters, and equals, hashCode and
 * toString all read the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Has only the implicit constructor, so every field starts null until it is set or filled from
 * JSON.
 */
public class MobileItemBomModel   {
  @SerializedName("ItemBomId")
  private Integer itemBomId = null;

  @SerializedName("ItemId")
  private Integer itemId = null;

  @SerializedName("SubItemId")
  private Integer subItemId = null;

  /**
   * BigDecimal keeps the quantity exact in decimal, avoiding the binary rounding a double would
   * give for values like 0.1.
   */
  @SerializedName("SubItemQty")
  private BigDecimal subItemQty = null;

  /**
   * Stored as a plain Integer; this class attaches no meaning to particular values and checks no
   * range.
   */
  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  /**
   * Chainable setters allow new MobileItemBomModel().itemId(7).subItemId(9).subItemQty(new
   * BigDecimal("2")) in one expression.
   */
  public MobileItemBomModel itemBomId(Integer itemBomId) {
    this.itemBomId = itemBomId;
    return this;
  }

   /**
   * Get itemBomId
   * @return itemBomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getItemBomId() {
    return itemBomId;
  }

  public void setItemBomId(Integer itemBomId) {
    this.itemBomId = itemBomId;
  }

  public MobileItemBomModel itemId(Integer itemId) {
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

  public MobileItemBomModel subItemId(Integer subItemId) {
    this.subItemId = subItemId;
    return this;
  }

   /**
   * Get subItemId
   * @return subItemId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSubItemId() {
    return subItemId;
  }

  public void setSubItemId(Integer subItemId) {
    this.subItemId = subItemId;
  }

  public MobileItemBomModel subItemQty(BigDecimal subItemQty) {
    this.subItemQty = subItemQty;
    return this;
  }

   /**
   * Get subItemQty
   * @return subItemQty
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getSubItemQty() {
    return subItemQty;
  }

  public void setSubItemQty(BigDecimal subItemQty) {
    this.subItemQty = subItemQty;
  }

  public MobileItemBomModel syncStatus(Integer syncStatus) {
    this.syncStatus = syncStatus;
    return this;
  }

   /**
   * Get syncStatus
   * @return syncStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSyncStatus() {
    return syncStatus;
  }

  public void setSyncStatus(Integer syncStatus) {
    this.syncStatus = syncStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileItemBomModel mobileItemBomModel = (MobileItemBomModel) o;
    // BigDecimal.equals compares scale as well as value, so a quantity of 2.0 does not equal 2.00,
    // and two otherwise identical objects are unequal.
    return Objects.equals(this.itemBomId, mobileItemBomModel.itemBomId) &&
        Objects.equals(this.itemId, mobileItemBomModel.itemId) &&
        Objects.equals(this.subItemId, mobileItemBomModel.subItemId) &&
        Objects.equals(this.subItemQty, mobileItemBomModel.subItemQty) &&
        Objects.equals(this.syncStatus, mobileItemBomModel.syncStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares; the BigDecimal hash also depends on scale,
    // which keeps it consistent with that equals.
    return Objects.hash(itemBomId, itemId, subItemId, subItemQty, syncStatus);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileItemBomModel {\n");
    
    sb.append("    itemBomId: ").append(toIndentedString(itemBomId)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    subItemId: ").append(toIndentedString(subItemId)).append("\n");
    sb.append("    subItemQty: ").append(toIndentedString(subItemQty)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Integer and BigDecimal text contains no newlines, so here the replace leaves the value
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
