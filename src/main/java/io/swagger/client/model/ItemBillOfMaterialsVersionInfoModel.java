/*
 * Holds a bill of materials version number together with the date that version took effect, as a
 * data object whose fields Gson reads and writes under the keys given in @SerializedName. Both
 * fields start null and change only through chaining methods that return this or void setters,
 * while equals, hashCode and toString each cover exactly these two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class ItemBillOfMaterialsVersionInfoModel {
  @SerializedName("ItemBomVersion")
  private Integer itemBomVersion = null;

  @SerializedName("RevisionDate")
  private OffsetDateTime revisionDate = null;

  /**
   * Assigns and returns this so calls chain; new
   * ItemBillOfMaterialsVersionInfoModel().itemBomVersion(2) gives version 2 and a null
   * revisionDate.
   */
  public ItemBillOfMaterialsVersionInfoModel itemBomVersion(Integer itemBomVersion) {
    this.itemBomVersion = itemBomVersion;
    return this;
  }

   /**
   * The version number for the bill of materials
   * @return itemBomVersion
  **/
  @ApiModelProperty(value = "The version number for the bill of materials")
  public Integer getItemBomVersion() {
    return itemBomVersion;
  }

  public void setItemBomVersion(Integer itemBomVersion) {
    this.itemBomVersion = itemBomVersion;
  }

  public ItemBillOfMaterialsVersionInfoModel revisionDate(OffsetDateTime revisionDate) {
    this.revisionDate = revisionDate;
    return this;
  }

   /**
   * The date the version came into effect
   * @return revisionDate
  **/
  @ApiModelProperty(value = "The date the version came into effect")
  public OffsetDateTime getRevisionDate() {
    return revisionDate;
  }

  public void setRevisionDate(OffsetDateTime revisionDate) {
    this.revisionDate = revisionDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes subclass instances never equal to this one, and null returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemBillOfMaterialsVersionInfoModel itemBillOfMaterialsVersionInfoModel = (ItemBillOfMaterialsVersionInfoModel) o;
    // Two nulls count as equal, and revision dates at the same instant but with different offsets
    // do not.
    return Objects.equals(this.itemBomVersion, itemBillOfMaterialsVersionInfoModel.itemBomVersion) &&
        Objects.equals(this.revisionDate, itemBillOfMaterialsVersionInfoModel.revisionDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(itemBomVersion, revisionDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemBillOfMaterialsVersionInfoModel {\n");

    sb.append("    itemBomVersion: ").append(toIndentedString(itemBomVersion)).append("\n");
    sb.append("    revisionDate: ").append(toIndentedString(revisionDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
