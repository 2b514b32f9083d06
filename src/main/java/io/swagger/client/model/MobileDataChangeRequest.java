package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Request for the rows changed since LastRowVersion, at most DeltaDownloadMax of them.
 */
public class MobileDataChangeRequest {
  @SerializedName("LastRowVersion")
  private Long lastRowVersion = null;

  @SerializedName("DeltaDownloadMax")
  private Integer deltaDownloadMax = null;

  @ApiModelProperty(required = true, value = "")
  public Long getLastRowVersion() {
    return lastRowVersion;
  }

  public void setLastRowVersion(Long lastRowVersion) {
    this.lastRowVersion = lastRowVersion;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getDeltaDownloadMax() {
    return deltaDownloadMax;
  }

  public void setDeltaDownloadMax(Integer deltaDownloadMax) {
    this.deltaDownloadMax = deltaDownloadMax;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileDataChangeRequest {\n");
    
    sb.append("    lastRowVersion: ").append(toIndentedString(lastRowVersion)).append("\n");
    sb.append("    deltaDownloadMax: ").append(toIndentedString(deltaDownloadMax)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
