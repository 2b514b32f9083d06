/*
 * Holds the two fields Gson reads and writes for a manufacturer lookup, an id and a name, under
 * the JSON keys ManufacturerId and ManufacturerName. Each field has a chainable method, a getter
 * and a setter, and equals, hashCode and toString all cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ManufacturerSearchModel {
  @SerializedName("ManufacturerId")
  private Integer manufacturerId = null;
  @SerializedName("ManufacturerName")
  private String manufacturerName = null;

  public ManufacturerSearchModel manufacturerId(Integer manufacturerId) {
    this.manufacturerId = manufacturerId;
    return this;
  }

  /**
   * required = true is only model metadata; the field can still be null.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getManufacturerId() {
    return manufacturerId;
  }

  public void setManufacturerId(Integer manufacturerId) {
    this.manufacturerId = manufacturerId;
  }

  public ManufacturerSearchModel manufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getManufacturerName() {
    return manufacturerName;
  }

  public void setManufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Uses getClass() equality, so subclass instances never compare equal.
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    ManufacturerSearchModel manufacturerSearchModel = (ManufacturerSearchModel) o;
    // Null-safe on both fields: two objects with null ids and equal names are equal.
    return Objects.equals(this.manufacturerId, manufacturerSearchModel.manufacturerId) &&
        Objects.equals(this.manufacturerName, manufacturerSearchModel.manufacturerName);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so it stays consistent with equals.
    return Objects.hash(manufacturerId, manufacturerName);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ManufacturerSearchModel {\n");
    
    sb.append("    manufacturerId: ").append(toIndentedString(manufacturerId)).append("\n");
    sb.append("    manufacturerName: ").append(toIndentedString(manufacturerName)).append("\n");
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
    // Adds four spaces after each line break, so a multi-line value nests inside the outer block.
    return o.toString().replace("\n", "\n    ");
  }

}
