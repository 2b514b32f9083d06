/*
 * Carries one picture attachment as JSON: an attachment id plus optional attachment type, file
 * name, content type and the picture data held as a string under the Picture64 key. Each chained
 * method sets one field and returns this so calls can be strung together, and the matching setter
 * writes the same field. equals, hashCode and toString all walk the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AssetPicture {
  /**
   * Only attachmentId is flagged required on its getter; the flag is API documentation metadata,
   * and nothing here rejects a null id.
   */
  @SerializedName("AttachmentId")
  private Integer attachmentId = null;

  @SerializedName("AttachmentType")
  private String attachmentType = null;

  @SerializedName("FileName")
  private String fileName = null;

  /**
   * The whole picture lives in this one string, so toString prints it in full and equals and
   * hashCode read all of it.
   */
  @SerializedName("Picture64")
  private String picture64 = null;

  @SerializedName("ContentType")
  private String contentType = null;

  public AssetPicture attachmentId(Integer attachmentId) {
    this.attachmentId = attachmentId;
    return this;
  }

   /**
   * Get attachmentId
   * @return attachmentId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAttachmentId() {
    return attachmentId;
  }

  public void setAttachmentId(Integer attachmentId) {
    this.attachmentId = attachmentId;
  }

  public AssetPicture attachmentType(String attachmentType) {
    this.attachmentType = attachmentType;
    return this;
  }

   /**
   * Get attachmentType
   * @return attachmentType
  **/
  @ApiModelProperty(value = "")
  public String getAttachmentType() {
    return attachmentType;
  }

  public void setAttachmentType(String attachmentType) {
    this.attachmentType = attachmentType;
  }

  public AssetPicture fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

   /**
   * Get fileName
   * @return fileName
  **/
  @ApiModelProperty(value = "")
  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public AssetPicture picture64(String picture64) {
    this.picture64 = picture64;
    return this;
  }

   /**
   * Get picture64
   * @return picture64
  **/
  @ApiModelProperty(value = "")
  public String getPicture64() {
    return picture64;
  }

  public void setPicture64(String picture64) {
    this.picture64 = picture64;
  }

  public AssetPicture contentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

   /**
   * Get contentType
   * @return contentType
  **/
  @ApiModelProperty(value = "")
  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }


  /**
   * Equal only for the same class with all five fields equal by Objects.equals, where two nulls
   * count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssetPicture assetPicture = (AssetPicture) o;
    return Objects.equals(this.attachmentId, assetPicture.attachmentId) &&
        Objects.equals(this.attachmentType, assetPicture.attachmentType) &&
        Objects.equals(this.fileName, assetPicture.fileName) &&
        Objects.equals(this.picture64, assetPicture.picture64) &&
        Objects.equals(this.contentType, assetPicture.contentType);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so pictures that are equal always produce the same
    // hash.
    return Objects.hash(attachmentId, attachmentType, fileName, picture64, contentType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssetPicture {\n");
    
    sb.append("    attachmentId: ").append(toIndentedString(attachmentId)).append("\n");
    sb.append("    attachmentType: ").append(toIndentedString(attachmentType)).append("\n");
    sb.append("    fileName: ").append(toIndentedString(fileName)).append("\n");
    sb.append("    picture64: ").append(toIndentedString(picture64)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as the word null.
      return "null";
    }
    // Each newline inside a value gains four spaces, so multi-line values line up under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
