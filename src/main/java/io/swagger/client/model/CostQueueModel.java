/*
 * Holds one cost-queue record as eleven nullable fields, seven Integer and four BigDecimal, which
 * Gson reads from and writes to JSON under the key named in each @SerializedName. Each field has a
 * fluent method that sets it and returns this, so calls can be chained, plus a plain getter and
 * setter. The equals, hashCode and toString methods all walk the same eleven fields. A field added
 * to the class must therefore be added to all three, so that equal objects still hash alike and
 * print fully.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class CostQueueModel {
	
  /**
   * Every field starts as null, so a freshly built model serialises and prints null for any value
   * that was never set; the JSON key differs from the Java name, so only the annotation string
   * decides the wire format.
   */
  @SerializedName("CostKeyId")
  private Integer costKeyId = null;

  @SerializedName("CostKeyAssetId")
  private Integer costKeyAssetId = null;

  @SerializedName("CostKeyAccumativeCost")
  private BigDecimal costKeyAccumativeCost = null;

  @SerializedName("CostKeyAccumulativeQuantity")
  private BigDecimal costKeyAccumulativeQuantity = null;

  @SerializedName("CostKeyLatestZeroOutTransId")
  private Integer costKeyLatestZeroOutTransId = null;

  @SerializedName("CostQueueIdentityPrimaryKeyId")
  private Integer costQueueIdentityPrimaryKeyId = null;

  @SerializedName("CostQueueTransactionId")
  private Integer costQueueTransactionId = null;

  @SerializedName("CostQueueQuantity")
  private BigDecimal costQueueQuantity = null;

  @SerializedName("CostQueueUnitCost")
  private BigDecimal costQueueUnitCost = null;

  @SerializedName("CostQueueTransDate")
  private Integer costQueueTransDate = null;

  @SerializedName("CostQueueRowVersion")
  private Integer costQueueRowVersion = null;

  /**
   * Fluent form of setCostKeyId: it stores the value and returns this same instance, so new
   * CostQueueModel().costKeyId(5).costKeyAssetId(7) sets both fields in one expression.
   */
  public CostQueueModel costKeyId(Integer costKeyId) {
    this.costKeyId = costKeyId;
    return this;
  }


  /**
   * The required = true flag only marks the property in the Swagger model description; neither
   * this getter nor the setter rejects null, so the field can still be null at runtime.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getCostKeyId() {
    return costKeyId;
  }
  public void setCostKeyId(Integer costKeyId) {
    this.costKeyId = costKeyId;
  }

  public CostQueueModel costKeyAssetId(Integer costKeyAssetId) {
    this.costKeyAssetId = costKeyAssetId;
    return this;
  }


  @ApiModelProperty(required = true, value = "")
  public Integer getCostKeyAssetId() {
    return costKeyAssetId;
  }
  public void setCostKeyAssetId(Integer costKeyAssetId) {
    this.costKeyAssetId = costKeyAssetId;
  }

  public CostQueueModel costKeyAccumativeCost(BigDecimal costKeyAccumativeCost) {
    this.costKeyAccumativeCost = costKeyAccumativeCost;
    return this;
  }


  /**
   * Unlike the id fields, this BigDecimal is not marked required, so callers reading it should
   * expect null.
   */
  @ApiModelProperty(value = "")
  public BigDecimal getCostKeyAccumativeCost() {
    return costKeyAccumativeCost;
  }
  public void setCostKeyAccumativeCost(BigDecimal costKeyAccumativeCost) {
    this.costKeyAccumativeCost = costKeyAccumativeCost;
  }

  public CostQueueModel costKeyAccumulativeQuantity(BigDecimal costKeyAccumulativeQuantity) {
    this.costKeyAccumulativeQuantity = costKeyAccumulativeQuantity;
    return this;
  }


  @ApiModelProperty(value = "")
  public BigDecimal getCostKeyAccumulativeQuantity() {
    return costKeyAccumulativeQuantity;
  }
  public void setCostKeyAccumulativeQuantity(BigDecimal costKeyAccumulativeQuantity) {
    this.costKeyAccumulativeQuantity = costKeyAccumulativeQuantity;
  }

  public CostQueueModel costKeyLatestZeroOutTransId(Integer costKeyLatestZeroOutTransId) {
    this.costKeyLatestZeroOutTransId = costKeyLatestZeroOutTransId;
    return this;
  }


  @ApiModelProperty(required = true, value = "")
  public Integer getCostKeyLatestZeroOutTransId() {
    return costKeyLatestZeroOutTransId;
  }
  public void setCostKeyLatestZeroOutTransId(Integer costKeyLatestZeroOutTransId) {
    this.costKeyLatestZeroOutTransId = costKeyLatestZeroOutTransId;
  }

  public CostQueueModel costQueueIdentityPrimaryKeyId(Integer costQueueIdentityPrimaryKeyId) {
    this.costQueueIdentityPrimaryKeyId = costQueueIdentityPrimaryKeyId;
    return this;
  }


  @ApiModelProperty(required = true, value = "")
  public Integer getCostQueueIdentityPrimaryKeyId() {
    return costQueueIdentityPrimaryKeyId;
  }
  public void setCostQueueIdentityPrimaryKeyId(Integer costQueueIdentityPrimaryKeyId) {
    this.costQueueIdentityPrimaryKeyId = costQueueIdentityPrimaryKeyId;
  }

  public CostQueueModel costQueueTransactionId(Integer costQueueTransactionId) {
    this.costQueueTransactionId = costQueueTransactionId;
    return this;
  }


  @ApiModelProperty(required = true, value = "")
  public Integer getCostQueueTransactionId() {
    return costQueueTransactionId;
  }
  public void setCostQueueTransactionId(Integer costQueueTransactionId) {
    this.costQueueTransactionId = costQueueTransactionId;
  }

  /**
   * Quantity and unit cost are independent optional values; nothing in this class derives one from
   * the other or checks that they agree.
   */
  public CostQueueModel costQueueQuantity(BigDecimal costQueueQuantity) {
    this.costQueueQuantity = costQueueQuantity;
    return this;
  }


  @ApiModelProperty(value = "")
  public BigDecimal getCostQueueQuantity() {
    return costQueueQuantity;
  }
  public void setCostQueueQuantity(BigDecimal costQueueQuantity) {
    this.costQueueQuantity = costQueueQuantity;
  }

  public CostQueueModel costQueueUnitCost(BigDecimal costQueueUnitCost) {
    this.costQueueUnitCost = costQueueUnitCost;
    return this;
  }


  @ApiModelProperty(value = "")
  public BigDecimal getCostQueueUnitCost() {
    return costQueueUnitCost;
  }
  public void setCostQueueUnitCost(BigDecimal costQueueUnitCost) {
    this.costQueueUnitCost = costQueueUnitCost;
  }

  public CostQueueModel costQueueTransDate(Integer costQueueTransDate) {
    this.costQueueTransDate = costQueueTransDate;
    return this;
  }


  @ApiModelProperty(required = true, value = "")
  public Integer getCostQueueTransDate() {
    return costQueueTransDate;
  }
  public void setCostQueueTransDate(Integer costQueueTransDate) {
    this.costQueueTransDate = costQueueTransDate;
  }

  public CostQueueModel costQueueRowVersion(Integer costQueueRowVersion) {
    this.costQueueRowVersion = costQueueRowVersion;
    return this;
  }


  @ApiModelProperty(required = true, value = "")
  public Integer getCostQueueRowVersion() {
    return costQueueRowVersion;
  }
  public void setCostQueueRowVersion(Integer costQueueRowVersion) {
    this.costQueueRowVersion = costQueueRowVersion;
  }

  /**
   * Two models are equal only when they have the exact same runtime class, so a subclass instance
   * never equals a plain CostQueueModel, and when all eleven fields match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    CostQueueModel costQueueModel = (CostQueueModel) o;
    // Objects.equals treats two nulls as equal, but BigDecimal equality also compares scale, so a
    // quantity of 1.0 against 1.00 makes two models unequal even though the numbers are the same.
    return Objects.equals(this.costKeyId, costQueueModel.costKeyId) && Objects.equals(this.costKeyAssetId, costQueueModel.costKeyAssetId) && Objects.equals(this.costKeyAccumativeCost, costQueueModel.costKeyAccumativeCost) && Objects.equals(this.costKeyAccumulativeQuantity, costQueueModel.costKeyAccumulativeQuantity) && Objects.equals(this.costKeyLatestZeroOutTransId, costQueueModel.costKeyLatestZeroOutTransId) && Objects.equals(this.costQueueIdentityPrimaryKeyId, costQueueModel.costQueueIdentityPrimaryKeyId) && Objects.equals(this.costQueueTransactionId, costQueueModel.costQueueTransactionId) && Objects.equals(this.costQueueQuantity, costQueueModel.costQueueQuantity) && Objects.equals(this.costQueueUnitCost, costQueueModel.costQueueUnitCost) && Objects.equals(this.costQueueTransDate, costQueueModel.costQueueTransDate) && Objects.equals(this.costQueueRowVersion, costQueueModel.costQueueRowVersion);
  }

  /**
   * Hashes the same eleven fields that equals compares, so equal models always produce equal
   * hashes; because BigDecimal hashing is scale-sensitive too, 1.0 and 1.00 usually land in
   * different buckets, matching equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(costKeyId, costKeyAssetId, costKeyAccumativeCost, costKeyAccumulativeQuantity, costKeyLatestZeroOutTransId, costQueueIdentityPrimaryKeyId, costQueueTransactionId, costQueueQuantity, costQueueUnitCost, costQueueTransDate, costQueueRowVersion);
  }

  /**
   * Builds a multi-line dump with one line per field under a fixed label, and passes each value
   * through toIndentedString so that multi-line values stay aligned inside the braces.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CostQueueModel {\n");
    
    sb.append("    costKeyId: ").append(toIndentedString(costKeyId)).append("\n");
    sb.append("    costKeyAssetId: ").append(toIndentedString(costKeyAssetId)).append("\n");
    sb.append("    costKeyAccumativeCost: ").append(toIndentedString(costKeyAccumativeCost)).append("\n");
    sb.append("    costKeyAccumulativeQuantity: ").append(toIndentedString(costKeyAccumulativeQuantity)).append("\n");
    sb.append("    costKeyLatestZeroOutTransId: ").append(toIndentedString(costKeyLatestZeroOutTransId)).append("\n");
    sb.append("    costQueueIdentityPrimaryKeyId: ").append(toIndentedString(costQueueIdentityPrimaryKeyId)).append("\n");
    sb.append("    costQueueTransactionId: ").append(toIndentedString(costQueueTransactionId)).append("\n");
    sb.append("    costQueueQuantity: ").append(toIndentedString(costQueueQuantity)).append("\n");
    sb.append("    costQueueUnitCost: ").append(toIndentedString(costQueueUnitCost)).append("\n");
    sb.append("    costQueueTransDate: ").append(toIndentedString(costQueueTransDate)).append("\n");
    sb.append("    costQueueRowVersion: ").append(toIndentedString(costQueueRowVersion)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal word null instead of causing a NullPointerException on
    // toString.
    if (o == null) {
      return "null";
    }
    // Each embedded newline gains four spaces after it, so a value whose text is "a\nb" is
    // appended as "a\n    b", with its second line lined up under the field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
