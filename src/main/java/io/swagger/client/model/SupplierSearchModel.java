/*
 * Holds the supplier fields of one search result as a plain data carrier whose Gson annotations
 * map each field to a capitalised JSON key such as SupplierId. Values arrive through Gson, through
 * the paired setters, or through fluent methods that return this, so new
 * SupplierSearchModel().supplierId(5).supplierName("Acme") builds an instance in one expression.
 * equals and hashCode both cover the same seven fields, which keeps them consistent for hash-based
 * collections, and toString prints one indented line per field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Model that contains the most commonly referenced supplier information
 */
@ApiModel(description = "Model that contains the most commonly referenced supplier information")

public class SupplierSearchModel {
  /**
   * Gson reads and writes this field under the JSON key SupplierId rather than the Java name; each
   * annotated field below follows the same pattern with its own key.
   */
  @SerializedName("SupplierId")
  private Integer supplierId = null;

  @SerializedName("SupplierNumber")
  private String supplierNumber = null;

  @SerializedName("SupplierName")
  private String supplierName = null;

  @SerializedName("SupplierEmail")
  private String supplierEmail = null;

  @SerializedName("SupplierPhone")
  private String supplierPhone = null;

  @SerializedName("SupplierContactName")
  private String supplierContactName = null;

  @SerializedName("SupplierContactEmail")
  private String supplierContactEmail = null;

  /**
   * Stores the id and returns this same instance so setters can be chained; every fluent method
   * below works the same way.
   */
  public SupplierSearchModel supplierId(Integer supplierId) {
    this.supplierId = supplierId;
    return this;
  }

   /**
   * Unique internal id
   * @return supplierId
  **/
  @ApiModelProperty(required = true, value = "Unique internal id")
  public Integer getSupplierId() {
    return supplierId;
  }

  public void setSupplierId(Integer supplierId) {
    this.supplierId = supplierId;
  }

  public SupplierSearchModel supplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
    return this;
  }

   /**
   * Unique human readable identifier
   * @return supplierNumber
  **/
  @ApiModelProperty(value = "Unique human readable identifier")
  public String getSupplierNumber() {
    return supplierNumber;
  }

  public void setSupplierNumber(String supplierNumber) {
    this.supplierNumber = supplierNumber;
  }

  public SupplierSearchModel supplierName(String supplierName) {
    this.supplierName = supplierName;
    return this;
  }

   /**
   * The name of the supplier
   * @return supplierName
  **/
  @ApiModelProperty(value = "The name of the supplier")
  public String getSupplierName() {
    return supplierName;
  }

  public void setSupplierName(String supplierName) {
    this.supplierName = supplierName;
  }

  public SupplierSearchModel supplierEmail(String supplierEmail) {
    this.supplierEmail = supplierEmail;
    return this;
  }

   /**
   * Email address associated with the supplier
   * @return supplierEmail
  **/
  @ApiModelProperty(value = "Email address associated with the supplier")
  public String getSupplierEmail() {
    return supplierEmail;
  }

  public void setSupplierEmail(String supplierEmail) {
    this.supplierEmail = supplierEmail;
  }

  public SupplierSearchModel supplierPhone(String supplierPhone) {
    this.supplierPhone = supplierPhone;
    return this;
  }

   /**
   * Phone number associated with the supplier
   * @return supplierPhone
  **/
  @ApiModelProperty(value = "Phone number associated with the supplier")
  public String getSupplierPhone() {
    return supplierPhone;
  }

  public void setSupplierPhone(String supplierPhone) {
    this.supplierPhone = supplierPhone;
  }

  public SupplierSearchModel supplierContactName(String supplierContactName) {
    this.supplierContactName = supplierContactName;
    return this;
  }

   /**
   * The name of the primary contact of the supplier
   * @return supplierContactName
  **/
  @ApiModelProperty(value = "The name of the primary contact of the supplier")
  public String getSupplierContactName() {
    return supplierContactName;
  }

  public void setSupplierContactName(String supplierContactName) {
    this.supplierContactName = supplierContactName;
  }

  public SupplierSearchModel supplierContactEmail(String supplierContactEmail) {
    this.supplierContactEmail = supplierContactEmail;
    return this;
  }

   /**
   * The email address for the primary contact of the supplier
   * @return supplierContactEmail
  **/
  @ApiModelProperty(value = "The email address for the primary contact of the supplier")
  public String getSupplierContactEmail() {
    return supplierContactEmail;
  }

  public void setSupplierContactEmail(String supplierContactEmail) {
    this.supplierContactEmail = supplierContactEmail;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupplierSearchModel supplierSearchModel = (SupplierSearchModel) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with every
    // field still null compare equal.
    return Objects.equals(this.supplierId, supplierSearchModel.supplierId) &&
        Objects.equals(this.supplierNumber, supplierSearchModel.supplierNumber) &&
        Objects.equals(this.supplierName, supplierSearchModel.supplierName) &&
        Objects.equals(this.supplierEmail, supplierSearchModel.supplierEmail) &&
        Objects.equals(this.supplierPhone, supplierSearchModel.supplierPhone) &&
        Objects.equals(this.supplierContactName, supplierSearchModel.supplierContactName) &&
        Objects.equals(this.supplierContactEmail, supplierSearchModel.supplierContactEmail);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects give equal hashes;
    // changing a field after the object is stored in a HashSet or used as a HashMap key changes
    // its hash, and lookups then miss it.
    return Objects.hash(supplierId, supplierNumber, supplierName, supplierEmail, supplierPhone, supplierContactName, supplierContactEmail);
  }


  @Override
  public String toString() {
    // Builds a block such as "class SupplierSearchModel {", then one line per field like "
    // supplierId: 5", then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class SupplierSearchModel {\n");

    sb.append("    supplierId: ").append(toIndentedString(supplierId)).append("\n");
    sb.append("    supplierNumber: ").append(toIndentedString(supplierNumber)).append("\n");
    sb.append("    supplierName: ").append(toIndentedString(supplierName)).append("\n");
    sb.append("    supplierEmail: ").append(toIndentedString(supplierEmail)).append("\n");
    sb.append("    supplierPhone: ").append(toIndentedString(supplierPhone)).append("\n");
    sb.append("    supplierContactName: ").append(toIndentedString(supplierContactName)).append("\n");
    sb.append("    supplierContactEmail: ").append(toIndentedString(supplierContactEmail)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A missing value prints as the text null rather than throwing.
      return "null";
    }
    // Puts four spaces after every embedded newline so a multi-line value stays indented under its
    // label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
