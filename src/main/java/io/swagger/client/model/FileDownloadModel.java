/*
 * Holds the application, data type, filter and file name of a download request as four optional
 * strings under capitalised JSON keys. No field is marked required and nothing here checks how the
 * fields combine, so the caller must set whichever ones the server needs. toString lists the four
 * fields through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Request for a file the server generated, named by FileName.
 */
public class FileDownloadModel {
  @SerializedName("ApplicationName")
  private String applicationName = null;

  @SerializedName("DataType")
  private String dataType = null;

  @SerializedName("FilterName")
  private String filterName = null;

  /**
   * As a plain String, the name is sent exactly as given; this class applies no path or format
   * checks.
   */
  @SerializedName("FileName")
  private String fileName = null;

  @ApiModelProperty(value = "")
  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  @ApiModelProperty(value = "")
  public String getDataType() {
    return dataType;
  }

  public void setDataType(String dataType) {
    this.dataType = dataType;
  }

  @ApiModelProperty(value = "")
  public String getFilterName() {
    return filterName;
  }

  public void setFilterName(String filterName) {
    this.filterName = filterName;
  }

  @ApiModelProperty(value = "")
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }


  /**
   * Example: with only fileName set to "db.zip", the output shows "fileName: db.zip" and three
   * null lines.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileDownloadModel {\n");
    
    sb.append("    applicationName: ").append(toIndentedString(applicationName)).append("\n");
    sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
    sb.append("    filterName: ").append(toIndentedString(filterName)).append("\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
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
