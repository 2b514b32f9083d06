/*
 * Carries one trackby value change from a delta download, as Gson binds it. Three integer ids, the
 * string value and SyncStatus are each tied to a JSON key by @SerializedName. They pass through
 * the getters and setters without checks, and toString lists the five fields in declaration order
 * through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A changed trackby value of a delta download; SyncStatus is 1 added, 2 updated, 3 deleted.
 */
public class MobileLPNTrackbyValueModel {
  @SerializedName("ItemId")
  private Integer itemId = null;

  /**
   * TrackbyId and TrackbyTypeId are distinct keys, and both are Integer, so swapping them in a
   * caller still compiles.
   */
  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("TrackbyTypeId")
  private Integer trackbyTypeId = null;

  /**
   * The only optional field: TrackbyValue may be null or empty, and Gson keeps its text unchanged.
   */
  @SerializedName("TrackbyValue")
  private String trackbyValue = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getItemId() {
    return itemId;
  }

  public void setItemId(Integer itemId) {
    this.itemId = itemId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyId() {
    return trackbyId;
  }

  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyTypeId() {
    return trackbyTypeId;
  }

  public void setTrackbyTypeId(Integer trackbyTypeId) {
    this.trackbyTypeId = trackbyTypeId;
  }

  @ApiModelProperty(value = "")
  public String getTrackbyValue() {
    return trackbyValue;
  }

  public void setTrackbyValue(String trackbyValue) {
    this.trackbyValue = trackbyValue;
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
    sb.append("class MobileLPNTrackbyValueModel {\n");
    
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    trackbyTypeId: ").append(toIndentedString(trackbyTypeId)).append("\n");
    sb.append("    trackbyValue: ").append(toIndentedString(trackbyValue)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // null prints as null, so a row with no TrackbyValue still shows its key.
    if (o == null) {
      return "null";
    }
    // A value with an embedded newline, such as "x\ny", becomes "x\n    y", so its second line
    // sits under the field.
    return o.toString().replace("\n", "\n    ");
  }

}
