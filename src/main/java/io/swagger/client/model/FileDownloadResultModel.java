/*
 * Receives the name, byte length and MD5 text of a generated file through Gson's mapping of the
 * capitalised JSON keys. Only fileLength is marked required, and it is a Long so that sizes beyond
 * the int range fit; the other two fields are optional strings. toString prints the three fields
 * one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * The database file the server generated: its name, byte length and lowercase hex MD5.
 */
public class FileDownloadResultModel {
  @SerializedName("FileName")
  private String fileName = null;

  /**
   * Long rather than Integer, because a file larger than 2147483647 bytes would overflow an int
   * field.
   */
  @SerializedName("FileLength")
  private Long fileLength = null;

  /**
   * The digest is stored as received; this class neither computes nor compares it.
   */
  @SerializedName("FileMD5")
  private String fileMD5 = null;

  @ApiModelProperty(value = "")
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getFileLength() {
    return fileLength;
  }

  public void setFileLength(Long fileLength) {
    this.fileLength = fileLength;
  }

  @ApiModelProperty(value = "")
  public String getFileMD5() {
    return fileMD5;
  }

  public void setFileMD5(String fileMD5) {
    this.fileMD5 = fileMD5;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileDownloadResultModel {\n");
    
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    fileLength: ").append(toIndentedString(fileLength)).append("\n");
    sb.append("    fileMD5: ").append(toIndentedString(fileMD5)).append("\n");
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
