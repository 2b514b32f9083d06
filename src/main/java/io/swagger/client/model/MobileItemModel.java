/*
 * Holds one item record of fifteen fields as a mutable bean that Gson maps to and from JSON, with
 * each field's SerializedName giving the capitalized key used on the wire. A value can be set in
 * two ways. The chained methods set a field and return the same instance, so several calls fit in
 * one expression. The void setters do the same without returning anything. Getters return the
 * stored reference unchanged. No field is checked or defaulted, so each stays null until set.
 * equals, hashCode and toString all read every field, so a new field must be added to all three to
 * keep them in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class MobileItemModel {

    /**
     * The JSON key here is ItemId while the Java name is itemId. Renaming the Java field does not
     * affect Gson, but changing the SerializedName string changes which JSON key is read and
     * written.
     */
    @SerializedName("ItemId")
    private Integer itemId;

    @SerializedName("ItemTypeId")
    private Integer itemTypeId;

    @SerializedName("ItemNumber")
    private String itemNumber;

    @SerializedName("ItemAlterNumber")
    private String itemAlterNumber;

    @SerializedName("ItemDescription")
    private String itemDescription;

    @SerializedName("CategoryId")
    private Integer categoryId;

    @SerializedName("ManufacturerId")
    private Integer manufacturerId;

    @SerializedName("ItemCheckoutLength")
    private Integer itemCheckoutLength;

    /**
     * BigDecimal keeps the cost's decimal digits and scale exactly as parsed, with no binary
     * floating-point rounding.
     */
    @SerializedName("ItemCost")
    private BigDecimal itemCost;

    @SerializedName("ContainerType")
    private Integer containerType;

    /**
     * Boxed Boolean rather than boolean, so this field can hold null when it was never set, which
     * a primitive could not.
     */
    @SerializedName("ScanRequired")
    private Boolean scanRequired;

    @SerializedName("SyncStatus")
    private Integer syncStatus;

    @SerializedName("SerialNumberFormat")
    private String serialNumberFormat;

    @SerializedName("AutoSerialNumber")
    private Boolean autoSerialNumber;

    @SerializedName("BaseUomId")
    private Integer baseUomId;


    /**
     * Chained form of setItemId: it assigns the value and returns this, so new
     * MobileItemModel().itemId(5).itemTypeId(2) builds an instance in one expression.
     */
    public MobileItemModel itemId(Integer itemId) {

        this.itemId = itemId;
        return this;
    }

    /**
     * required = true is Swagger documentation metadata only. Nothing in this class enforces it,
     * so this getter can still return null.
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getItemId() {
        return itemId;
    }

    /**
     * Same effect as itemId(...) but with no return value, the setter form that bean-style tools
     * expect.
     */
    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }


    public MobileItemModel itemTypeId(Integer itemTypeId) {

        this.itemTypeId = itemTypeId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getItemTypeId() {
        return itemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        this.itemTypeId = itemTypeId;
    }


    public MobileItemModel itemNumber(String itemNumber) {

        this.itemNumber = itemNumber;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }


    public MobileItemModel itemAlterNumber(String itemAlterNumber) {

        this.itemAlterNumber = itemAlterNumber;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getItemAlterNumber() {
        return itemAlterNumber;
    }

    public void setItemAlterNumber(String itemAlterNumber) {
        this.itemAlterNumber = itemAlterNumber;
    }


    public MobileItemModel itemDescription(String itemDescription) {

        this.itemDescription = itemDescription;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }


    public MobileItemModel categoryId(Integer categoryId) {

        this.categoryId = categoryId;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }


    public MobileItemModel manufacturerId(Integer manufacturerId) {

        this.manufacturerId = manufacturerId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(Integer manufacturerId) {
        this.manufacturerId = manufacturerId;
    }


    public MobileItemModel itemCheckoutLength(Integer itemCheckoutLength) {

        this.itemCheckoutLength = itemCheckoutLength;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getItemCheckoutLength() {
        return itemCheckoutLength;
    }

    public void setItemCheckoutLength(Integer itemCheckoutLength) {
        this.itemCheckoutLength = itemCheckoutLength;
    }


    public MobileItemModel itemCost(BigDecimal itemCost) {

        this.itemCost = itemCost;
        return this;
    }

    @ApiModelProperty(value = "")
    public BigDecimal getItemCost() {
        return itemCost;
    }

    public void setItemCost(BigDecimal itemCost) {
        this.itemCost = itemCost;
    }


    public MobileItemModel containerType(Integer containerType) {

        this.containerType = containerType;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getContainerType() {
        return containerType;
    }

    public void setContainerType(Integer containerType) {
        this.containerType = containerType;
    }


    public MobileItemModel scanRequired(Boolean scanRequired) {

        this.scanRequired = scanRequired;
        return this;
    }

    /**
     * The getter uses the is prefix but returns the boxed value. Unboxing it into a boolean throws
     * NullPointerException when the field was never set.
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean isScanRequired() {
        return scanRequired;
    }

    public void setScanRequired(Boolean scanRequired) {
        this.scanRequired = scanRequired;
    }


    public MobileItemModel syncStatus(Integer syncStatus) {

        this.syncStatus = syncStatus;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }


    public MobileItemModel serialNumberFormat(String serialNumberFormat) {

        this.serialNumberFormat = serialNumberFormat;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getSerialNumberFormat() {
        return serialNumberFormat;
    }

    public void setSerialNumberFormat(String serialNumberFormat) {
        this.serialNumberFormat = serialNumberFormat;
    }


    public MobileItemModel autoSerialNumber(Boolean autoSerialNumber) {

        this.autoSerialNumber = autoSerialNumber;
        return this;
    }

    @ApiModelProperty(value = "")
    public Boolean isAutoSerialNumber() {
        return autoSerialNumber;
    }

    public void setAutoSerialNumber(Boolean autoSerialNumber) {
        this.autoSerialNumber = autoSerialNumber;
    }


    public MobileItemModel baseUomId(Integer baseUomId) {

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




    /**
     * Two instances are equal only when both are exactly this class and every field matches.
     * getClass is used rather than instanceof, so a subclass instance never matches.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileItemModel mobileItemModel = (MobileItemModel) o;
        // Objects.equals treats two nulls as equal, and the chain stops at the first mismatch. For
        // itemCost, BigDecimal.equals also compares scale, so a cost of 2.5 against 2.50 makes the
        // two objects unequal.
        return Objects.equals(this.itemId, mobileItemModel.itemId) &&
        Objects.equals(this.itemTypeId, mobileItemModel.itemTypeId) &&
        Objects.equals(this.itemNumber, mobileItemModel.itemNumber) &&
        Objects.equals(this.itemAlterNumber, mobileItemModel.itemAlterNumber) &&
        Objects.equals(this.itemDescription, mobileItemModel.itemDescription) &&
        Objects.equals(this.categoryId, mobileItemModel.categoryId) &&
        Objects.equals(this.manufacturerId, mobileItemModel.manufacturerId) &&
        Objects.equals(this.itemCheckoutLength, mobileItemModel.itemCheckoutLength) &&
        Objects.equals(this.itemCost, mobileItemModel.itemCost) &&
        Objects.equals(this.containerType, mobileItemModel.containerType) &&
        Objects.equals(this.scanRequired, mobileItemModel.scanRequired) &&
        Objects.equals(this.syncStatus, mobileItemModel.syncStatus) &&
        Objects.equals(this.serialNumberFormat, mobileItemModel.serialNumberFormat) &&
        Objects.equals(this.autoSerialNumber, mobileItemModel.autoSerialNumber) &&
        Objects.equals(this.baseUomId, mobileItemModel.baseUomId);
    }

    /**
     * Hashes the same fifteen fields that equals compares, so equal objects get equal hash codes.
     * Objects.hash accepts null elements, so unset fields are fine.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, itemTypeId, itemNumber, itemAlterNumber, itemDescription, categoryId, manufacturerId, itemCheckoutLength, itemCost, containerType, scanRequired, syncStatus, serialNumberFormat, autoSerialNumber, baseUomId);
    }

    /**
     * Builds multi-line debug text with one indented name: value line per field. For example,
     * itemId 7 and an unset itemCost give the lines "    itemId: 7" and "    itemCost: null".
     */
    @Override
    public String toString()  {
        return "class MobileItemModel {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    itemTypeId: " + toIndentedString(itemTypeId) + "\n" +
                "    itemNumber: " + toIndentedString(itemNumber) + "\n" +
                "    itemAlterNumber: " + toIndentedString(itemAlterNumber) + "\n" +
                "    itemDescription: " + toIndentedString(itemDescription) + "\n" +
                "    categoryId: " + toIndentedString(categoryId) + "\n" +
                "    manufacturerId: " + toIndentedString(manufacturerId) + "\n" +
                "    itemCheckoutLength: " + toIndentedString(itemCheckoutLength) + "\n" +
                "    itemCost: " + toIndentedString(itemCost) + "\n" +
                "    containerType: " + toIndentedString(containerType) + "\n" +
                "    scanRequired: " + toIndentedString(scanRequired) + "\n" +
                "    syncStatus: " + toIndentedString(syncStatus) + "\n" +
                "    serialNumberFormat: " + toIndentedString(serialNumberFormat) + "\n" +
                "    autoSerialNumber: " + toIndentedString(autoSerialNumber) + "\n" +
                "    baseUomId: " + toIndentedString(baseUomId) + "\n" +
                "}";
    }

    /**
     * Renders null as the word null instead of throwing on toString.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Puts four spaces after each newline inside a value, so a multi-line value stays indented
        // under its field name. A description "a\nb" prints as "a", then "    b".
        return o.toString().replace("\n", "\n    ");
    }
}
