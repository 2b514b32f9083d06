/*
 * Carries one manufacturer change from a delta download, as Gson binds it. ManufacturerId,
 * ManufacturerName and SyncStatus map onto private fields through @SerializedName. The getters and
 * setters pass them through unchanged, and toString prints the three in order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A changed manufacturer row of a delta download; SyncStatus is 1 added, 2 updated, 3 deleted.
 */
public class MobileManufacturerModel {
  /**
   * Boxed so a missing ManufacturerId stays null instead of defaulting to 0; Gson does not check
   * the required flag on the getter.
   */
  @SerializedName("ManufacturerId")
  private Integer manufacturerId = null;

  @SerializedName("ManufacturerName")
  private String manufacturerName = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getManufacturerId() {
    return manufacturerId;
  }

  public void setManufacturerId(Integer manufacturerId) {
    this.manufacturerId = manufacturerId;
  }

  /**
   * The name is optional and may be null.
   */
  @ApiModelProperty(value = "")
  public String getManufacturerName() {
    return manufacturerName;
  }

  public void setManufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSyncStatus() {
    return syncStatus;
  }

  public void setSyncStatus(Integer syncStatus) {
    this.syncStatus = syncStatus;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileManufacturerModel {\n");
    
    sb.append("    manufacturerId: ").append(toIndentedString(manufacturerId)).append("\n");
    sb.append("    manufacturerName: ").append(toIndentedString(manufacturerName)).append("\n");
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
    // A name such as "a\nb" prints as "a\n    b", which keeps the continuation under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
