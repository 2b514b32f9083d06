/*
 * Holds one record of six fields pairing an ItemId with a SupplierId, alongside SupplierSku,
 * SupplierPrice, UomId and SyncStatus values, as a mutable bean that Gson maps to and from JSON
 * using the SerializedName keys. Fields are set either through chained methods that return the
 * same instance or through void setters. They are read back unchanged and unchecked. equals,
 * hashCode and toString all work over the same six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class MobileItemSupplierModel {

    @SerializedName("ItemId")
    private Integer itemId;

    @SerializedName("SupplierId")
    private Integer supplierId;

    @SerializedName("SupplierSku")
    private String supplierSku;

    /**
     * BigDecimal holds the price's decimal digits exactly as parsed. equals compares scale too, so
     * 10.0 and 10.00 count as different prices.
     */
    @SerializedName("SupplierPrice")
    private BigDecimal supplierPrice;

    @SerializedName("UomId")
    private Integer uomId;

    @SerializedName("SyncStatus")
    private Integer syncStatus;


    /**
     * Chained setter that returns this, so setup can read new
     * MobileItemSupplierModel().itemId(1).supplierId(4).
     */
    public MobileItemSupplierModel itemId(Integer itemId) {

        this.itemId = itemId;
        return this;
    }

    /**
     * Marked required for Swagger documentation only; nothing here stops a null itemId.
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }


    public MobileItemSupplierModel supplierId(Integer supplierId) {

        this.supplierId = supplierId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }


    public MobileItemSupplierModel supplierSku(String supplierSku) {

        this.supplierSku = supplierSku;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getSupplierSku() {
        return supplierSku;
    }

    public void setSupplierSku(String supplierSku) {
        this.supplierSku = supplierSku;
    }


    public MobileItemSupplierModel supplierPrice(BigDecimal supplierPrice) {

        this.supplierPrice = supplierPrice;
        return this;
    }

    @ApiModelProperty(value = "")
    public BigDecimal getSupplierPrice() {
        return supplierPrice;
    }

    public void setSupplierPrice(BigDecimal supplierPrice) {
        this.supplierPrice = supplierPrice;
    }


    public MobileItemSupplierModel uomId(Integer uomId) {

        this.uomId = uomId;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getUomId() {
        return uomId;
    }

    public void setUomId(Integer uomId) {
        this.uomId = uomId;
    }


    public MobileItemSupplierModel syncStatus(Integer syncStatus) {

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




    /**
     * Equal only to another instance of exactly this class whose six fields all match under
     * Objects.equals, where two nulls count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileItemSupplierModel mobileItemSupplierModel = (MobileItemSupplierModel) o;
        return Objects.equals(this.itemId, mobileItemSupplierModel.itemId) &&
        Objects.equals(this.supplierId, mobileItemSupplierModel.supplierId) &&
        Objects.equals(this.supplierSku, mobileItemSupplierModel.supplierSku) &&
        Objects.equals(this.supplierPrice, mobileItemSupplierModel.supplierPrice) &&
        Objects.equals(this.uomId, mobileItemSupplierModel.uomId) &&
        Objects.equals(this.syncStatus, mobileItemSupplierModel.syncStatus);
    }

    /**
     * Uses the same six fields as equals, so equal objects share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, supplierId, supplierSku, supplierPrice, uomId, syncStatus);
    }

    @Override
    public String toString()  {
        return "class MobileItemSupplierModel {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    supplierId: " + toIndentedString(supplierId) + "\n" +
                "    supplierSku: " + toIndentedString(supplierSku) + "\n" +
                "    supplierPrice: " + toIndentedString(supplierPrice) + "\n" +
                "    uomId: " + toIndentedString(uomId) + "\n" +
                "    syncStatus: " + toIndentedString(syncStatus) + "\n" +
                "}";
    }

    /**
     * Prints null for unset fields and indents any line breaks inside a value by four spaces.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
