/*
 * Holds one unit-of-measure conversion entry: uomId paired with relatedUomId, a BigDecimal factor
 * and a sync status, all mapped to JSON by Gson through the SerializedName keys. The class only
 * stores the factor and performs no conversion arithmetic. Nothing in it checks that the two ids
 * differ or that the factor is non-zero. Chaining setters, getters and void setters all write the
 * same fields, and equals, hashCode and toString cover every field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class MobileUomConversionModel {
  
  @SerializedName("UomId")
  private Integer uomId = null;

  @SerializedName("RelatedUomId")
  private Integer relatedUomId = null;

  /**
   * BigDecimal keeps the factor exact, so a value such as 0.1 is not rounded the way a double
   * would be.
   */
  @SerializedName("UomConversionFactor")
  private BigDecimal uomConversionFactor = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  public MobileUomConversionModel uomId(Integer uomId) {
    this.uomId = uomId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getUomId() {
    return uomId;
  }

  public void setUomId(Integer uomId) {
    this.uomId = uomId;
  }

  public MobileUomConversionModel relatedUomId(Integer relatedUomId) {
    this.relatedUomId = relatedUomId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getRelatedUomId() {
    return relatedUomId;
  }

  public void setRelatedUomId(Integer relatedUomId) {
    this.relatedUomId = relatedUomId;
  }

  public MobileUomConversionModel uomConversionFactor(BigDecimal uomConversionFactor) {
    this.uomConversionFactor = uomConversionFactor;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getUomConversionFactor() {
    return uomConversionFactor;
  }

  public void setUomConversionFactor(BigDecimal uomConversionFactor) {
    this.uomConversionFactor = uomConversionFactor;
  }

  public MobileUomConversionModel syncStatus(Integer syncStatus) {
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
   * BigDecimal.equals is scale-sensitive, so a factor of 2.0 and one of 2.00 make otherwise
   * identical entries unequal, and hashCode follows the same rule.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileUomConversionModel mobileUomConversionModel = (MobileUomConversionModel) o;
    return Objects.equals(this.uomId, mobileUomConversionModel.uomId) &&
        Objects.equals(this.relatedUomId, mobileUomConversionModel.relatedUomId) &&
        Objects.equals(this.uomConversionFactor, mobileUomConversionModel.uomConversionFactor) &&
        Objects.equals(this.syncStatus, mobileUomConversionModel.syncStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uomId, relatedUomId, uomConversionFactor, syncStatus);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileUomConversionModel {\n");
    
    sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
    sb.append("    relatedUomId: ").append(toIndentedString(relatedUomId)).append("\n");
    // BigDecimal.toString may switch to exponent notation, for example 1E+3, so the printed factor
    // can differ from how it was written.
    sb.append("    uomConversionFactor: ").append(toIndentedString(uomConversionFactor)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null factor or id prints as null, so toString works before the required values are set.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
