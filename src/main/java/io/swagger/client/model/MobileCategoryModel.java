/*
 * Carries one category change from a delta download, as Gson binds it from JSON. The
 * @SerializedName keys map CategoryId, CategoryName and SyncStatus onto the private fields. The
 * getters and setters expose them, and toString prints them in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A changed category row of a delta download; SyncStatus is 1 added, 2 updated, 3 deleted.
 */
public class MobileCategoryModel {
  @SerializedName("CategoryId")
  private Integer categoryId = null;

  @SerializedName("CategoryName")
  private String categoryName = null;

  /**
   * Stored as sent: Gson accepts any integer or null here and does not check it against the three
   * listed codes.
   */
  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  @ApiModelProperty(value = "")
  public String getCategoryName() {
    return categoryName;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  /**
   * The required flag only documents the schema; a reply without SyncStatus leaves this null, so
   * check for null before unboxing.
   */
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
    sb.append("class MobileCategoryModel {\n");
    
    sb.append("    categoryId: ").append(toIndentedString(categoryId)).append("\n");
    sb.append("    categoryName: ").append(toIndentedString(categoryName)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
