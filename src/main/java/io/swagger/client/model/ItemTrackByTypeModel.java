/*
 * Links an asset id to a track-by type id with a record status, as a three-field model that Gson
 * maps to and from JSON through the SerializedName keys. Each field is a boxed Integer that stays
 * null until a chained fluent method, a setter or deserialization fills it, and equals, hashCode
 * and toString read all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ItemTrackByTypeModel {
  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("TrackByTypeId")
  private Integer trackByTypeId = null;

  @SerializedName("RecordStatus")
  private Integer recordStatus = null;

  /**
   * Stores the value and returns this, so new ItemTrackByTypeModel().assetId(5).trackByTypeId(2)
   * builds a model in one expression.
   */
  public ItemTrackByTypeModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public ItemTrackByTypeModel trackByTypeId(Integer trackByTypeId) {
    this.trackByTypeId = trackByTypeId;
    return this;
  }

   /**
   * Get trackByTypeId
   * @return trackByTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTrackByTypeId() {
    return trackByTypeId;
  }

  public void setTrackByTypeId(Integer trackByTypeId) {
    this.trackByTypeId = trackByTypeId;
  }

  public ItemTrackByTypeModel recordStatus(Integer recordStatus) {
    this.recordStatus = recordStatus;
    return this;
  }

   /**
   * Get recordStatus
   * @return recordStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getRecordStatus() {
    // Marked required but never checked here, so it can still be null.
    return recordStatus;
  }

  public void setRecordStatus(Integer recordStatus) {
    this.recordStatus = recordStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemTrackByTypeModel itemTrackByTypeModel = (ItemTrackByTypeModel) o;
    // Two models are equal only when all three values match, nulls counting as equal, e.g. asset 5
    // with type 2 and status null equals another with the same three.
    return Objects.equals(this.assetId, itemTrackByTypeModel.assetId) &&
        Objects.equals(this.trackByTypeId, itemTrackByTypeModel.trackByTypeId) &&
        Objects.equals(this.recordStatus, itemTrackByTypeModel.recordStatus);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals so equal models hash alike.
    return Objects.hash(assetId, trackByTypeId, recordStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemTrackByTypeModel {\n");
    
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    trackByTypeId: ").append(toIndentedString(trackByTypeId)).append("\n");
    sb.append("    recordStatus: ").append(toIndentedString(recordStatus)).append("\n");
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
    // Indents the lines after the first of a multi-line value by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
