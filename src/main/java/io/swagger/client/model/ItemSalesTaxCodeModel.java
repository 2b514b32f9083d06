/*
 * Holds one sales tax code record as a mutable bean that Gson fills and writes by the JSON key in
 * each @SerializedName, so Java names and wire names can differ. Every field has a fluent method
 * that sets it and returns this for chaining, plus a plain getter and setter. All twelve fields
 * start null and stay null until a caller or Gson supplies a value. equals and hashCode cover the
 * same twelve fields, and toString prints them one per line through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class ItemSalesTaxCodeModel {
  /**
   * A boxed Integer, so a missing or null JSON value stays null instead of becoming 0. The
   * required flag on its getter only marks the API docs; nothing in this class rejects null.
   */
  @SerializedName("SalesTaxCodeId")
  private Integer salesTaxCodeId = null;

  @SerializedName("SalesTaxCodeName")
  private String salesTaxCodeName = null;

  @SerializedName("SalesTaxCodeLangLabel")
  private String salesTaxCodeLangLabel = null;

  @SerializedName("SalesTaxCodeDesc")
  private String salesTaxCodeDesc = null;

  @SerializedName("SalesTaxCodeDescLangLabel")
  private String salesTaxCodeDescLangLabel = null;

  @SerializedName("SalesTaxCodeTaxable")
  private Boolean salesTaxCodeTaxable = null;

  @SerializedName("SalesTaxCodeDefault")
  private Boolean salesTaxCodeDefault = null;

  @SerializedName("SalesTaxCodeCreatedBy")
  private String salesTaxCodeCreatedBy = null;

  /**
   * OffsetDateTime keeps its offset, so in equals two values for the same instant given with
   * different offsets are unequal. For example, 10:00+01:00 and 09:00Z do not match.
   */
  @SerializedName("SalesTaxCodeCreatedDate")
  private OffsetDateTime salesTaxCodeCreatedDate = null;

  @SerializedName("SalesTaxCodeLastUpdatedBy")
  private String salesTaxCodeLastUpdatedBy = null;

  @SerializedName("SalesTaxCodeRecordStatus")
  private Integer salesTaxCodeRecordStatus = null;

  /**
   * Gson matches the key by the exact string in the annotation, RowVerson spelling included, so
   * changing that string changes which JSON key is read and written.
   */
  @SerializedName("SalesTaxCodeRowVerson")
  private String salesTaxCodeRowVerson = null;
  /**
   * Sets the field and returns this so calls can chain, e.g. new
   * ItemSalesTaxCodeModel().salesTaxCodeId(3).salesTaxCodeName("X"). It does no validation, so
   * null is accepted.
   */
  public ItemSalesTaxCodeModel salesTaxCodeId(Integer salesTaxCodeId) {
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

  /**
   * Makes the same assignment as the fluent salesTaxCodeId method but returns void, for code that
   * expects bean-style setters.
   */
  public void setSalesTaxCodeId(Integer salesTaxCodeId) {
    this.salesTaxCodeId = salesTaxCodeId;
  }

  public ItemSalesTaxCodeModel salesTaxCodeName(String salesTaxCodeName) {
    this.salesTaxCodeName = salesTaxCodeName;
    return this;
  }


   /**
   * Get salesTaxCodeName
   * @return salesTaxCodeName
  **/
  @ApiModelProperty(value = "")
  public String getSalesTaxCodeName() {
    return salesTaxCodeName;
  }

  public void setSalesTaxCodeName(String salesTaxCodeName) {
    this.salesTaxCodeName = salesTaxCodeName;
  }

  public ItemSalesTaxCodeModel salesTaxCodeLangLabel(String salesTaxCodeLangLabel) {
    this.salesTaxCodeLangLabel = salesTaxCodeLangLabel;
    return this;
  }


   /**
   * Get salesTaxCodeLangLabel
   * @return salesTaxCodeLangLabel
  **/
  @ApiModelProperty(value = "")
  public String getSalesTaxCodeLangLabel() {
    return salesTaxCodeLangLabel;
  }

  public void setSalesTaxCodeLangLabel(String salesTaxCodeLangLabel) {
    this.salesTaxCodeLangLabel = salesTaxCodeLangLabel;
  }

  public ItemSalesTaxCodeModel salesTaxCodeDesc(String salesTaxCodeDesc) {
    this.salesTaxCodeDesc = salesTaxCodeDesc;
    return this;
  }

   /**
   * Get salesTaxCodeDesc
   * @return salesTaxCodeDesc
  **/
  @ApiModelProperty(value = "")
  public String getSalesTaxCodeDesc() {
    return salesTaxCodeDesc;
  }

  public void setSalesTaxCodeDesc(String salesTaxCodeDesc) {
    this.salesTaxCodeDesc = salesTaxCodeDesc;
  }

  public ItemSalesTaxCodeModel salesTaxCodeDescLangLabel(String salesTaxCodeDescLangLabel) {
    this.salesTaxCodeDescLangLabel = salesTaxCodeDescLangLabel;
    return this;
  }

   /**
   * Get salesTaxCodeDescLangLabel
   * @return salesTaxCodeDescLangLabel
  **/
  @ApiModelProperty(value = "")
  public String getSalesTaxCodeDescLangLabel() {
    return salesTaxCodeDescLangLabel;
  }

  public void setSalesTaxCodeDescLangLabel(String salesTaxCodeDescLangLabel) {
    this.salesTaxCodeDescLangLabel = salesTaxCodeDescLangLabel;
  }

  public ItemSalesTaxCodeModel salesTaxCodeTaxable(Boolean salesTaxCodeTaxable) {
    this.salesTaxCodeTaxable = salesTaxCodeTaxable;
    return this;
  }

  /**
   * Get salesTaxCodeTaxable
   * @return salesTaxCodeTaxable
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isSalesTaxCodeTaxable() {
    // Returns the boxed Boolean as is. Assigning it to a primitive boolean while it is still null
    // throws NullPointerException on unboxing.
    return salesTaxCodeTaxable;
  }

  public void setSalesTaxCodeTaxable(Boolean salesTaxCodeTaxable) {
    this.salesTaxCodeTaxable = salesTaxCodeTaxable;
  }

  public ItemSalesTaxCodeModel salesTaxCodeDefault(Boolean salesTaxCodeDefault) {
    this.salesTaxCodeDefault = salesTaxCodeDefault;
    return this;
  }


   /**
   * Get salesTaxCodeDefault
   * @return salesTaxCodeDefault
  **/

  @ApiModelProperty(required = true, value = "")
  public Boolean isSalesTaxCodeDefault() {
    // Like isSalesTaxCodeTaxable, this may be null despite the required flag, so a caller testing
    // it in an if must check for null first.
    return salesTaxCodeDefault;
  }

  public void setSalesTaxCodeDefault(Boolean salesTaxCodeDefault) {
    this.salesTaxCodeDefault = salesTaxCodeDefault;
  }

  public ItemSalesTaxCodeModel salesTaxCodeCreatedBy(String salesTaxCodeCreatedBy) {
    this.salesTaxCodeCreatedBy = salesTaxCodeCreatedBy;
    return this;
  }


   /**
   * Get salesTaxCodeCreatedBy
   * @return salesTaxCodeCreatedBy
  **/
  @ApiModelProperty(value = "")
  public String getSalesTaxCodeCreatedBy() {
    return salesTaxCodeCreatedBy;
  }

  public void setSalesTaxCodeCreatedBy(String salesTaxCodeCreatedBy) {
    this.salesTaxCodeCreatedBy = salesTaxCodeCreatedBy;
  }

  public ItemSalesTaxCodeModel salesTaxCodeCreatedDate(OffsetDateTime salesTaxCodeCreatedDate) {
    this.salesTaxCodeCreatedDate = salesTaxCodeCreatedDate;
    return this;
  }


   /**
   * Get salesTaxCodeCreatedDate
   * @return salesTaxCodeCreatedDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getSalesTaxCodeCreatedDate() {
    return salesTaxCodeCreatedDate;
  }

  public void setSalesTaxCodeCreatedDate(OffsetDateTime salesTaxCodeCreatedDate) {
    this.salesTaxCodeCreatedDate = salesTaxCodeCreatedDate;
  }

  public ItemSalesTaxCodeModel salesTaxCodeLastUpdatedBy(String salesTaxCodeLastUpdatedBy) {
    this.salesTaxCodeLastUpdatedBy = salesTaxCodeLastUpdatedBy;
    return this;
  }


   /**
   * Get salesTaxCodeLastUpdatedBy
   * @return salesTaxCodeLastUpdatedBy
  **/
  @ApiModelProperty(value = "")
  public String getSalesTaxCodeLastUpdatedBy() {
    return salesTaxCodeLastUpdatedBy;
  }

  public void setSalesTaxCodeLastUpdatedBy(String salesTaxCodeLastUpdatedBy) {
    this.salesTaxCodeLastUpdatedBy = salesTaxCodeLastUpdatedBy;
  }

  public ItemSalesTaxCodeModel salesTaxCodeRecordStatus(Integer salesTaxCodeRecordStatus) {
    this.salesTaxCodeRecordStatus = salesTaxCodeRecordStatus;
    return this;
  }


   /**
   * Get salesTaxCodeRecordStatus
   * @return salesTaxCodeRecordStatus
  **/
  @ApiModelProperty(value = "")
  public Integer getSalesTaxCodeRecordStatus() {
    return salesTaxCodeRecordStatus;
  }

  public void setSalesTaxCodeRecordStatus(Integer salesTaxCodeRecordStatus) {
    this.salesTaxCodeRecordStatus = salesTaxCodeRecordStatus;
  }

  public ItemSalesTaxCodeModel salesTaxCodeRowVerson(String salesTaxCodeRowVerson) {
    this.salesTaxCodeRowVerson = salesTaxCodeRowVerson;
    return this;
  }


   /**
   * Get salesTaxCodeRowVerson
   * @return salesTaxCodeRowVerson
  **/
  @ApiModelProperty(value = "")
  public String getSalesTaxCodeRowVerson() {
    return salesTaxCodeRowVerson;
  }

  public void setSalesTaxCodeRowVerson(String salesTaxCodeRowVerson) {
    this.salesTaxCodeRowVerson = salesTaxCodeRowVerson;
  }


  /**
   * Two models are equal only when each of the twelve fields matches under Objects.equals, where
   * two nulls count as equal. A model with every field unset therefore equals any other unset
   * model.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // ItemSalesTaxCodeModel, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemSalesTaxCodeModel itemSalesTaxCodeModel = (ItemSalesTaxCodeModel) o;
    return Objects.equals(this.salesTaxCodeId, itemSalesTaxCodeModel.salesTaxCodeId) &&
        Objects.equals(this.salesTaxCodeName, itemSalesTaxCodeModel.salesTaxCodeName) &&
        Objects.equals(this.salesTaxCodeLangLabel, itemSalesTaxCodeModel.salesTaxCodeLangLabel) &&
        Objects.equals(this.salesTaxCodeDesc, itemSalesTaxCodeModel.salesTaxCodeDesc) &&
        Objects.equals(this.salesTaxCodeDescLangLabel, itemSalesTaxCodeModel.salesTaxCodeDescLangLabel) &&
        Objects.equals(this.salesTaxCodeTaxable, itemSalesTaxCodeModel.salesTaxCodeTaxable) &&
        Objects.equals(this.salesTaxCodeDefault, itemSalesTaxCodeModel.salesTaxCodeDefault) &&
        Objects.equals(this.salesTaxCodeCreatedBy, itemSalesTaxCodeModel.salesTaxCodeCreatedBy) &&
        Objects.equals(this.salesTaxCodeCreatedDate, itemSalesTaxCodeModel.salesTaxCodeCreatedDate) &&
        Objects.equals(this.salesTaxCodeLastUpdatedBy, itemSalesTaxCodeModel.salesTaxCodeLastUpdatedBy) &&
        Objects.equals(this.salesTaxCodeRecordStatus, itemSalesTaxCodeModel.salesTaxCodeRecordStatus) &&
        Objects.equals(this.salesTaxCodeRowVerson, itemSalesTaxCodeModel.salesTaxCodeRowVerson);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal models always give equal hash codes.
   * A model changed after being used as a HashMap key or HashSet element stays filed under its old
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(salesTaxCodeId, salesTaxCodeName, salesTaxCodeLangLabel, salesTaxCodeDesc, salesTaxCodeDescLangLabel, salesTaxCodeTaxable, salesTaxCodeDefault, salesTaxCodeCreatedBy, salesTaxCodeCreatedDate, salesTaxCodeLastUpdatedBy, salesTaxCodeRecordStatus, salesTaxCodeRowVerson);
  }


  /**
   * Builds a multi-line dump with each field on its own indented line; for example, an unset model
   * prints salesTaxCodeId: null. The output is not JSON.
   */
  @Override
  public String toString() {
    return "class ItemSalesTaxCodeModel {\n" +
        "    salesTaxCodeId: " + toIndentedString(salesTaxCodeId) + "\n" +
        "    salesTaxCodeName: " + toIndentedString(salesTaxCodeName) + "\n" +
        "    salesTaxCodeLangLabel: " + toIndentedString(salesTaxCodeLangLabel) + "\n" +
        "    salesTaxCodeDesc: " + toIndentedString(salesTaxCodeDesc) + "\n" +
        "    salesTaxCodeDescLangLabel: " + toIndentedString(salesTaxCodeDescLangLabel) + "\n" +
        "    salesTaxCodeTaxable: " + toIndentedString(salesTaxCodeTaxable) + "\n" +
        "    salesTaxCodeDefault: " + toIndentedString(salesTaxCodeDefault) + "\n" +
        "    salesTaxCodeCreatedBy: " + toIndentedString(salesTaxCodeCreatedBy) + "\n" +
        "    salesTaxCodeCreatedDate: " + toIndentedString(salesTaxCodeCreatedDate) + "\n" +
        "    salesTaxCodeLastUpdatedBy: " + toIndentedString(salesTaxCodeLastUpdatedBy) + "\n" +
        "    salesTaxCodeRecordStatus: " + toIndentedString(salesTaxCodeRecordStatus) + "\n" +
        "    salesTaxCodeRowVerson: " + toIndentedString(salesTaxCodeRowVerson) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so a nested multi-line value lines up under its field, e.g.
    // "a\nb" becomes "a\n    b". The first line is left unindented because the caller has already
    // written its indent.
    return o.toString().replace("\n", "\n    ");
  }

}
