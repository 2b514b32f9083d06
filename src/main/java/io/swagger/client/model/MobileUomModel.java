/*
 * Holds one unit-of-measure definition, exchanged as JSON by Gson under the SerializedName keys: a
 * numeric id and type id, a display name and abbreviation, a discrete flag and a sync status. Each
 * property can be set through a chaining method that returns this or through a void setter, both
 * touching the same field, and read through a getter. Fields start null, and the required markers
 * on the getters are not enforced here. equals, hashCode and toString each cover all six fields in
 * the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MobileUomModel {
  
  @SerializedName("UomId")
  private Integer uomId = null;

  @SerializedName("UomTypeId")
  private Integer uomTypeId = null;

  @SerializedName("UomName")
  private String uomName = null;

  @SerializedName("UomAbbreviation")
  private String uomAbbreviation = null;

  /**
   * Boxed so that an unset value stays null; callers that test isUomDiscrete() directly in a
   * condition get a NullPointerException when it is null.
   */
  @SerializedName("UomDiscrete")
  private Boolean uomDiscrete = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  /**
   * Chaining form; for example new
   * MobileUomModel().uomId(5).uomName("Kilogram").uomDiscrete(false) fills three fields on the
   * same instance and leaves the rest null.
   */
  public MobileUomModel uomId(Integer uomId) {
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

  public MobileUomModel uomTypeId(Integer uomTypeId) {
    this.uomTypeId = uomTypeId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getUomTypeId() {
    return uomTypeId;
  }

  public void setUomTypeId(Integer uomTypeId) {
    this.uomTypeId = uomTypeId;
  }

  public MobileUomModel uomName(String uomName) {
    this.uomName = uomName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUomName() {
    return uomName;
  }

  public void setUomName(String uomName) {
    this.uomName = uomName;
  }

  public MobileUomModel uomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUomAbbreviation() {
    return uomAbbreviation;
  }

  public void setUomAbbreviation(String uomAbbreviation) {
    this.uomAbbreviation = uomAbbreviation;
  }

  public MobileUomModel uomDiscrete(Boolean uomDiscrete) {
    this.uomDiscrete = uomDiscrete;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean isUomDiscrete() {
    return uomDiscrete;
  }

  public void setUomDiscrete(Boolean uomDiscrete) {
    this.uomDiscrete = uomDiscrete;
  }

  public MobileUomModel syncStatus(Integer syncStatus) {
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
   * Identity is tested first as a shortcut; after that, a null or different-class argument returns
   * false before the cast, so the cast never fails.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileUomModel mobileUomModel = (MobileUomModel) o;
    return Objects.equals(this.uomId, mobileUomModel.uomId) &&
        Objects.equals(this.uomTypeId, mobileUomModel.uomTypeId) &&
        Objects.equals(this.uomName, mobileUomModel.uomName) &&
        Objects.equals(this.uomAbbreviation, mobileUomModel.uomAbbreviation) &&
        Objects.equals(this.uomDiscrete, mobileUomModel.uomDiscrete) &&
        Objects.equals(this.syncStatus, mobileUomModel.syncStatus);
  }

  /**
   * Objects.hash combines the six fields that equals compares, so equal models hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uomId, uomTypeId, uomName, uomAbbreviation, uomDiscrete, syncStatus);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileUomModel {\n");
    
    sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
    sb.append("    uomTypeId: ").append(toIndentedString(uomTypeId)).append("\n");
    sb.append("    uomName: ").append(toIndentedString(uomName)).append("\n");
    sb.append("    uomAbbreviation: ").append(toIndentedString(uomAbbreviation)).append("\n");
    sb.append("    uomDiscrete: ").append(toIndentedString(uomDiscrete)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The null check comes first because calling toString on a null field would throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
