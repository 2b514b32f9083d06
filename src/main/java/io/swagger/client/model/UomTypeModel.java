/*
 * Holds one unit-of-measure type, its WtUomTypes id plus a name and a language string, as a
 * mutable bean mapped by Gson through the @SerializedName keys. Each property has a fluent method
 * returning this and a getter and setter, and equals, hashCode and toString all use the same three
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class UomTypeModel   {
  /**
   * Starts null like the other fields; required = true is only Swagger metadata and is not checked
   * here.
   */
  @SerializedName("UomTypeId")
  private WtUomTypes uomTypeId = null;

  @SerializedName("UomTypeName")
  private String uomTypeName = null;

  @SerializedName("UomTypeLang")
  private String uomTypeLang = null;

  public UomTypeModel uomTypeId(WtUomTypes uomTypeId) {
    this.uomTypeId = uomTypeId;
    return this;
  }

   /**
   * Get uomTypeId
   * @return uomTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public WtUomTypes getUomTypeId() {
    return uomTypeId;
  }

  public void setUomTypeId(WtUomTypes uomTypeId) {
    this.uomTypeId = uomTypeId;
  }

  public UomTypeModel uomTypeName(String uomTypeName) {
    this.uomTypeName = uomTypeName;
    return this;
  }

   /**
   * Get uomTypeName
   * @return uomTypeName
  **/
  @ApiModelProperty(value = "")
  public String getUomTypeName() {
    return uomTypeName;
  }

  public void setUomTypeName(String uomTypeName) {
    this.uomTypeName = uomTypeName;
  }

  public UomTypeModel uomTypeLang(String uomTypeLang) {
    this.uomTypeLang = uomTypeLang;
    return this;
  }

   /**
   * Get uomTypeLang
   * @return uomTypeLang
  **/
  @ApiModelProperty(value = "")
  public String getUomTypeLang() {
    return uomTypeLang;
  }

  public void setUomTypeLang(String uomTypeLang) {
    this.uomTypeLang = uomTypeLang;
  }


  /**
   * Comparing getClass() keeps subclass instances unequal to this class, and Objects.equals treats
   * two null fields as matching.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UomTypeModel uomTypeModel = (UomTypeModel) o;
    return Objects.equals(this.uomTypeId, uomTypeModel.uomTypeId) &&
        Objects.equals(this.uomTypeName, uomTypeModel.uomTypeName) &&
        Objects.equals(this.uomTypeLang, uomTypeModel.uomTypeLang);
  }

  /**
   * Uses the same three fields as equals, so two equal models share a hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uomTypeId, uomTypeName, uomTypeLang);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UomTypeModel {\n");
    
    sb.append("    uomTypeId: ").append(toIndentedString(uomTypeId)).append("\n");
    sb.append("    uomTypeName: ").append(toIndentedString(uomTypeName)).append("\n");
    sb.append("    uomTypeLang: ").append(toIndentedString(uomTypeLang)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
