/*
 * Carries one serial-number record for an item as a mutable object that Gson maps to and from JSON
 * by the keys in the SerializedName annotations. Fields start null until set by a chained fluent
 * method, a void setter or deserialization, and equals, hashCode and toString all cover the same
 * seven fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class ItemSerialNumberModel {
  @SerializedName("ItemId")
  private Integer itemId = null;

  @SerializedName("IsAutoGenerateSerialNumber")
  private Boolean isAutoGenerateSerialNumber = null;

  @SerializedName("SerialNumber")
  private String serialNumber = null;

  /**
   * Lot is a BigDecimal, whose equals counts scale, so a lot of 1.0 and one of 1.00 make two
   * records unequal here even though the numbers match.
   */
  @SerializedName("Lot")
  private BigDecimal lot = null;

  /**
   * OffsetDateTime from the threeten backport; its equals compares the local date-time and the
   * offset, so the same instant written at +00:00 and at +02:00 makes two records unequal.
   */
  @SerializedName("DateCode")
  private OffsetDateTime dateCode = null;

  @SerializedName("Custom")
  private String custom = null;

  @SerializedName("Quantity")
  private Integer quantity = null;

  /**
   * Returns this so fields can be set in one chain, e.g. new
   * ItemSerialNumberModel().itemId(7).quantity(3).
   */
  public ItemSerialNumberModel itemId(Integer itemId) {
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

  public ItemSerialNumberModel isAutoGenerateSerialNumber(Boolean isAutoGenerateSerialNumber) {
    this.isAutoGenerateSerialNumber = isAutoGenerateSerialNumber;
    return this;
  }

   /**
   * Get isAutoGenerateSerialNumber
   * @return isAutoGenerateSerialNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isIsAutoGenerateSerialNumber() {
    // Returns the boxed value, which is null when unset; unboxing it into a boolean then throws
    // NullPointerException.
    return isAutoGenerateSerialNumber;
  }

  public void setIsAutoGenerateSerialNumber(Boolean isAutoGenerateSerialNumber) {
    this.isAutoGenerateSerialNumber = isAutoGenerateSerialNumber;
  }

  public ItemSerialNumberModel serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Get serialNumber
   * @return serialNumber
  **/
  @ApiModelProperty(value = "")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public ItemSerialNumberModel lot(BigDecimal lot) {
    this.lot = lot;
    return this;
  }

   /**
   * Get lot
   * @return lot
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getLot() {
    return lot;
  }

  public void setLot(BigDecimal lot) {
    this.lot = lot;
  }

  public ItemSerialNumberModel dateCode(OffsetDateTime dateCode) {
    this.dateCode = dateCode;
    return this;
  }

   /**
   * Get dateCode
   * @return dateCode
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getDateCode() {
    return dateCode;
  }

  public void setDateCode(OffsetDateTime dateCode) {
    this.dateCode = dateCode;
  }

  public ItemSerialNumberModel custom(String custom) {
    this.custom = custom;
    return this;
  }

   /**
   * Get custom
   * @return custom
  **/
  @ApiModelProperty(value = "")
  public String getCustom() {
    return custom;
  }

  public void setCustom(String custom) {
    this.custom = custom;
  }

  public ItemSerialNumberModel quantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

   /**
   * Get quantity
   * @return quantity
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getQuantity() {
    // Required per the annotation but unchecked here: it may be null, zero or negative.
    return quantity;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclass instances never compare equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemSerialNumberModel itemSerialNumberModel = (ItemSerialNumberModel) o;
    // Nulls on both sides count as equal, so two records with only itemId 7 set are equal, while
    // one with serialNumber null and one with an empty string are not.
    return Objects.equals(this.itemId, itemSerialNumberModel.itemId) &&
        Objects.equals(this.isAutoGenerateSerialNumber, itemSerialNumberModel.isAutoGenerateSerialNumber) &&
        Objects.equals(this.serialNumber, itemSerialNumberModel.serialNumber) &&
        Objects.equals(this.lot, itemSerialNumberModel.lot) &&
        Objects.equals(this.dateCode, itemSerialNumberModel.dateCode) &&
        Objects.equals(this.custom, itemSerialNumberModel.custom) &&
        Objects.equals(this.quantity, itemSerialNumberModel.quantity);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so records that are equal always hash alike.
    return Objects.hash(itemId, isAutoGenerateSerialNumber, serialNumber, lot, dateCode, custom, quantity);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemSerialNumberModel {\n");
    
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    isAutoGenerateSerialNumber: ").append(toIndentedString(isAutoGenerateSerialNumber)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    lot: ").append(toIndentedString(lot)).append("\n");
    sb.append("    dateCode: ").append(toIndentedString(dateCode)).append("\n");
    sb.append("    custom: ").append(toIndentedString(custom)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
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
    // Shifts each following line of a nested value four spaces right so it stays under its field
    // label; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
