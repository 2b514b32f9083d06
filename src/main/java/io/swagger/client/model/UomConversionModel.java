/*
 * Holds one unit-of-measure conversion as a mutable bean that Gson reads from and writes to JSON,
 * using the key given in each @SerializedName. The conversion links UomId to RelatedUomId through
 * a BigDecimal factor and carries a record status; the four remaining strings are display fields
 * that their annotations say the backend does not set. Each property has a fluent method that
 * assigns and returns this, plus a plain getter and setter, and no call order is needed. equals,
 * hashCode and toString each read the same nine fields, so a field added to the class has to be
 * added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class UomConversionModel   {
  /**
   * Every field starts null, and required = true on a getter is only Swagger metadata, so nothing
   * in this class stops a model from being sent with its required values still null.
   */
  @SerializedName("UomId")
  private Integer uomId = null;

  @SerializedName("RelatedUomId")
  private Integer relatedUomId = null;

  /**
   * BigDecimal keeps the factor as an exact decimal (0.1 stays 0.1), but its equals also compares
   * scale, which carries into this class's equals.
   */
  @SerializedName("UomConversionFactor")
  private BigDecimal uomConversionFactor = null;

  /**
   * The status is a WtDatabaseRecordStatus value rather than a raw number, so Gson converts it
   * with whatever mapping that type defines.
   */
  @SerializedName("UomConversionRecordStatus")
  private WtDatabaseRecordStatus uomConversionRecordStatus = null;

  @SerializedName("UomName")
  private String uomName = null;

  @SerializedName("RelatedUomName")
  private String relatedUomName = null;

  @SerializedName("UomAbbreviation")
  private String uomAbbreviation = null;

  @SerializedName("RelatedUomAbbreviation")
  private String relatedUomAbbreviation = null;

  @SerializedName("UomExplicit")
  private String uomExplicit = null;

  /**
   * Returning this lets a model be built in one expression, e.g. new
   * UomConversionModel().uomId(1).relatedUomId(2).uomConversionFactor(new BigDecimal("1000")).
   */
  public UomConversionModel uomId(Integer uomId) {
    this.uomId = uomId;
    return this;
  }

   /**
   * Get uomId
   * @return uomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getUomId() {
    return uomId;
  }

  /**
   * Has the same effect as the fluent uomId method but returns nothing, for code that expects
   * bean-style setters.
   */
  public void setUomId(Integer uomId) {
    this.uomId = uomId;
  }

  public UomConversionModel relatedUomId(Integer relatedUomId) {
    this.relatedUomId = relatedUomId;
    return this;
  }

   /**
   * Get relatedUomId
   * @return relatedUomId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getRelatedUomId() {
    return relatedUomId;
  }

  public void setRelatedUomId(Integer relatedUomId) {
    this.relatedUomId = relatedUomId;
  }

  public UomConversionModel uomConversionFactor(BigDecimal uomConversionFactor) {
    this.uomConversionFactor = uomConversionFactor;
    return this;
  }

   /**
   * Get uomConversionFactor
   * @return uomConversionFactor
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getUomConversionFactor() {
    return uomConversionFactor;
  }

  public void setUomConversionFactor(BigDecimal uomConversionFactor) {
    this.uomConversionFactor = uomConversionFactor;
  }

  public UomConversionModel uomConversionRecordStatus(WtDatabaseRecordStatus uomConversionRecordStatus) {
    this.uomConversionRecordStatus = uomConversionRecordStatus;
    return this;
  }

   /**
   * Get uomConversionRecordStatus
   * @return uomConversionRecordStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public WtDatabaseRecordStatus getUomConversionRecordStatus() {
    return uomConversionRecordStatus;
  }

  public void setUomConversionRecordStatus(WtDatabaseRecordStatus uomConversionRecordStatus) {
    this.uomConversionRecordStatus = uomConversionRecordStatus;
  }

  /**
   * Per its annotation this name is for display only and the backend does not fill it, so it is
   * not the source of truth for which unit UomId refers to.
   */
  public UomConversionModel uomName(String uomName) {
    this.uomName = uomName;
    return this;
  }

   /**
   * for Front end convenience only, this is not set in the backend
   * @return uomName
  **/
  @ApiModelProperty(value = "for Front end convenience only, this is not set in the backend")
  public String getUomName() {
    return uomName;
  }

  public void setUomName(String uomName) {
    this.uomName = uomName;
  }

  public UomConversionModel relatedUomName(String relatedUomName) {
    this.relatedUomName = relatedUomName;
    return this;
  }

   /**
   * for Front end convenience only, this is not set in the backend
   * @return relatedUomName
  **/
  @ApiModelProperty(value = "for Front end convenience only, this is not set in the backend")
  public String getRelatedUomName() {
    return relatedUomName;
  }

  public void setRelatedUomName(String relatedUomName) {
    this.relatedUomName = relatedUomName;
  }

  public UomConversionModel uomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
    return this;
  }

   /**
   * for Front end convenience only, this is not set in the backend
   * @return uomAbbreviation
  **/
  @ApiModelProperty(value = "for Front end convenience only, this is not set in the backend")
  public String getUomAbbreviation() {
    return uomAbbreviation;
  }

  public void setUomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
  }

  public UomConversionModel relatedUomAbbreviation(String relatedUomAbbreviation) {
    this.relatedUomAbbreviation = relatedUomAbbreviation;
    return this;
  }

   /**
   * for Front end convenience only, this is not set in the backend
   * @return relatedUomAbbreviation
  **/
  @ApiModelProperty(value = "for Front end convenience only, this is not set in the backend")
  public String getRelatedUomAbbreviation() {
    return relatedUomAbbreviation;
  }

  public void setRelatedUomAbbreviation(String relatedUomAbbreviation) {
    this.relatedUomAbbreviation = relatedUomAbbreviation;
  }

  /**
   * Like the other display strings, this one is stored exactly as given, with no check against the
   * ids or the factor.
   */
  public UomConversionModel uomExplicit(String uomExplicit) {
    this.uomExplicit = uomExplicit;
    return this;
  }

   /**
   * for Front end convenience only, this is not set in the backend
   * @return uomExplicit
  **/
  @ApiModelProperty(value = "for Front end convenience only, this is not set in the backend")
  public String getUomExplicit() {
    return uomExplicit;
  }

  public void setUomExplicit(String uomExplicit) {
    this.uomExplicit = uomExplicit;
  }


  /**
   * Comparing getClass() instead of using instanceof means a subclass instance never equals a
   * plain UomConversionModel, which keeps equals symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UomConversionModel uomConversionModel = (UomConversionModel) o;
    // Objects.equals treats two nulls as equal, so two empty models are equal; factors of 1.0 and
    // 1.00 make two otherwise identical models unequal because BigDecimal counts scale.
    return Objects.equals(this.uomId, uomConversionModel.uomId) &&
        Objects.equals(this.relatedUomId, uomConversionModel.relatedUomId) &&
        Objects.equals(this.uomConversionFactor, uomConversionModel.uomConversionFactor) &&
        Objects.equals(this.uomConversionRecordStatus, uomConversionModel.uomConversionRecordStatus) &&
        Objects.equals(this.uomName, uomConversionModel.uomName) &&
        Objects.equals(this.relatedUomName, uomConversionModel.relatedUomName) &&
        Objects.equals(this.uomAbbreviation, uomConversionModel.uomAbbreviation) &&
        Objects.equals(this.relatedUomAbbreviation, uomConversionModel.relatedUomAbbreviation) &&
        Objects.equals(this.uomExplicit, uomConversionModel.uomExplicit);
  }

  /**
   * Hashes the same nine fields that equals compares, so equal models get equal hashes; the fields
   * are mutable, so changing one after the model is used as a HashSet element or HashMap key
   * leaves it under the wrong hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uomId, relatedUomId, uomConversionFactor, uomConversionRecordStatus, uomName, relatedUomName, uomAbbreviation, relatedUomAbbreviation, uomExplicit);
  }


  /**
   * Writes one line per field, each indented four spaces inside braces, and passes every value
   * through toIndentedString so a nested object's own lines stay indented under its field name.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UomConversionModel {\n");
    
    sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
    sb.append("    relatedUomId: ").append(toIndentedString(relatedUomId)).append("\n");
    sb.append("    uomConversionFactor: ").append(toIndentedString(uomConversionFactor)).append("\n");
    sb.append("    uomConversionRecordStatus: ").append(toIndentedString(uomConversionRecordStatus)).append("\n");
    sb.append("    uomName: ").append(toIndentedString(uomName)).append("\n");
    sb.append("    relatedUomName: ").append(toIndentedString(relatedUomName)).append("\n");
    sb.append("    uomAbbreviation: ").append(toIndentedString(uomAbbreviation)).append("\n");
    sb.append("    relatedUomAbbreviation: ").append(toIndentedString(relatedUomAbbreviation)).append("\n");
    sb.append("    uomExplicit: ").append(toIndentedString(uomExplicit)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null as the text null instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Only lines after the first get four extra spaces, because the first line follows the
    // caller's prefix; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
