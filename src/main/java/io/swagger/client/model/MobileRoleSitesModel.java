/*
 * Carries one change to a role-to-site link in a delta download, as Gson binds it. RoleId, SiteId
 * and SyncStatus are integer keys mapped by @SerializedName, each behind a plain getter and
 * setter. toString prints them one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A changed site of a role in a delta download; SyncStatus is 1 added, 2 updated, 3 deleted.
 */
public class MobileRoleSitesModel {
  /**
   * RoleId and SiteId together name the link; the class keeps no other data about either.
   */
  @SerializedName("RoleId")
  private Integer roleId = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getRoleId() {
    return roleId;
  }

  public void setRoleId(Integer roleId) {
    this.roleId = roleId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  /**
   * Required only in the docs; Gson accepts a reply without this key and leaves the field null.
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
    sb.append("class MobileRoleSitesModel {\n");
    
    sb.append("    roleId: ").append(toIndentedString(roleId)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The boxed ids print as digits or as the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
