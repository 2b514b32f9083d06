/*
 * Holds one supplier record whose fields Gson reads and writes under SerializedName keys such as
 * SupplierId. Values move through chaining setters that return this, plain getters and void
 * setters, all sharing the four fields. Fields default to null, and the required flags on the
 * getter annotations are only metadata; nothing in this class rejects a missing id or status.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MobileSupplierModel {
  
  /**
   * Integer rather than int, so a SupplierId absent from the JSON leaves null instead of zero.
   */
  @SerializedName("SupplierId")
  private Integer supplierId = null;

  @SerializedName("SupplierNumber")
  private String supplierNumber = null;

  @SerializedName("SupplierName")
  private String supplierName = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  public MobileSupplierModel supplierId(Integer supplierId) {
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

  public MobileSupplierModel supplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSupplierNumber() {
    return supplierNumber;
  }

  public void setSupplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
  }

  public MobileSupplierModel supplierName(String supplierName) {
    this.supplierName = supplierName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public MobileSupplierModel syncStatus(Integer syncStatus) {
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
   * Two suppliers are equal only when all four fields match, with null equal to null; for example,
   * the same ids with supplierName null on one side and an empty string on the other are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileSupplierModel mobileSupplierModel = (MobileSupplierModel) o;
    return Objects.equals(this.supplierId, mobileSupplierModel.supplierId) &&
        Objects.equals(this.supplierNumber, mobileSupplierModel.supplierNumber) &&
        Objects.equals(this.supplierName, mobileSupplierModel.supplierName) &&
        Objects.equals(this.syncStatus, mobileSupplierModel.syncStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(supplierId, supplierNumber, supplierName, syncStatus);
  }


  /**
   * Produces one line per field after the class header, each indented four spaces; for example,
   * supplierId 7 renders as the line "    supplierId: 7". The closing brace has no trailing
   * newline.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileSupplierModel {\n");
    
    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    supplierNumber: ").append(toIndentedString(supplierNumber)).append("\n");
    sb.append("    supplierName: ").append(toIndentedString(supplierName)).append("\n");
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
    // Indenting after every newline keeps a multi-line value aligned under its field; a value of
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
