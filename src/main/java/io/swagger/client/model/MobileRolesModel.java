/*
 * Holds an Integer identifier, four Boolean access flags and an Integer sync status, each mapped
 * by Gson to the capitalised JSON key in its @SerializedName. Every field starts null and is
 * written through either a fluent method returning this or a void setter. Each is read back
 * through a get- or is-getter that returns the wrapper unchanged. equals and hashCode both use all
 * six fields, and toString lists them in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MobileRolesModel {

    @SerializedName("RoleId")
    private Integer roleId = null;

    /**
     * Boolean wrapper, so the flag has three states; null means the key was missing or never set,
     * which is distinct from false.
     */
    @SerializedName("RoleAccessAllSites")
    private Boolean roleAccessAllSites = null;

    @SerializedName("RoleAccessAllAssetTypes")
    private Boolean roleAccessAllAssetTypes = null;

    @SerializedName("RoleAccessNewSites")
    private Boolean roleAccessNewSites = null;

    @SerializedName("RoleAccessNewAssetTypes")
    private Boolean roleAccessNewAssetTypes = null;

    @SerializedName("SyncStatus")
    private Integer syncStatus = null;

    /**
     * Assigns and returns this, so a full object can be built in one expression: new
     * MobileRolesModel().roleId(3).roleAccessAllSites(true).syncStatus(0).
     */
    public MobileRolesModel roleId(Integer roleId) {
        this.roleId = roleId;
        return this;
    }

    /**
     * Get roleId
     *
     * @return roleId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public MobileRolesModel roleAccessAllSites(Boolean roleAccessAllSites) {
        this.roleAccessAllSites = roleAccessAllSites;
        return this;
    }

    /**
     * Get roleAccessAllSites
     *
     * @return roleAccessAllSites
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isRoleAccessAllSites() {
        // Returns the wrapper despite the is prefix; an if test on it unboxes and throws
        // NullPointerException when the field is null, so Boolean.TRUE.equals(...) is needed where
        // null should read as false.
        return roleAccessAllSites;
    }

    /**
     * Writes the same field as the fluent roleAccessAllSites method; null is accepted and clears
     * the flag.
     */
    public void setRoleAccessAllSites(Boolean roleAccessAllSites) {
        this.roleAccessAllSites = roleAccessAllSites;
    }

    public MobileRolesModel roleAccessAllAssetTypes(Boolean roleAccessAllAssetTypes) {
        this.roleAccessAllAssetTypes = roleAccessAllAssetTypes;
        return this;
    }

    /**
     * Get roleAccessAllAssetTypes
     *
     * @return roleAccessAllAssetTypes
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isRoleAccessAllAssetTypes() {
        return roleAccessAllAssetTypes;
    }

    public void setRoleAccessAllAssetTypes(Boolean roleAccessAllAssetTypes) {
        this.roleAccessAllAssetTypes = roleAccessAllAssetTypes;
    }

    public MobileRolesModel roleAccessNewSites(Boolean roleAccessNewSites) {
        this.roleAccessNewSites = roleAccessNewSites;
        return this;
    }

    /**
     * Get roleAccessNewSites
     *
     * @return roleAccessNewSites
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isRoleAccessNewSites() {
        return roleAccessNewSites;
    }

    public void setRoleAccessNewSites(Boolean roleAccessNewSites) {
        this.roleAccessNewSites = roleAccessNewSites;
    }

    public MobileRolesModel roleAccessNewAssetTypes(Boolean roleAccessNewAssetTypes) {
        this.roleAccessNewAssetTypes = roleAccessNewAssetTypes;
        return this;
    }

    /**
     * Get roleAccessNewAssetTypes
     *
     * @return roleAccessNewAssetTypes
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isRoleAccessNewAssetTypes() {
        return roleAccessNewAssetTypes;
    }

    public void setRoleAccessNewAssetTypes(Boolean roleAccessNewAssetTypes) {
        this.roleAccessNewAssetTypes = roleAccessNewAssetTypes;
    }

    public MobileRolesModel syncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
        return this;
    }

    /**
     * Get syncStatus
     *
     * @return syncStatus
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares runtime classes, so only exact MobileRolesModel instances can be equal; null
        // returns false.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileRolesModel mobileRolesModel = (MobileRolesModel) o;
        // Objects.equals on each field treats null as equal only to null, so a flag left null
        // differs from one set to false.
        return Objects.equals(this.roleId, mobileRolesModel.roleId) &&
                Objects.equals(this.roleAccessAllSites, mobileRolesModel.roleAccessAllSites) &&
                Objects.equals(this.roleAccessAllAssetTypes, mobileRolesModel.roleAccessAllAssetTypes) &&
                Objects.equals(this.roleAccessNewSites, mobileRolesModel.roleAccessNewSites) &&
                Objects.equals(this.roleAccessNewAssetTypes, mobileRolesModel.roleAccessNewAssetTypes) &&
                Objects.equals(this.syncStatus, mobileRolesModel.syncStatus);
    }

    @Override
    public int hashCode() {
        // Must list the same fields as equals; Objects.hash gives each null a 0 contribution, so
        // equal objects always get equal hashes.
        return Objects.hash(roleId, roleAccessAllSites, roleAccessAllAssetTypes, roleAccessNewSites, roleAccessNewAssetTypes, syncStatus);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MobileRolesModel {\n");

        // Prints Java field names, not the JSON keys, one per line with a four-space indent.
        sb.append("    roleId: ").append(toIndentedString(roleId)).append("\n");
        sb.append("    roleAccessAllSites: ").append(toIndentedString(roleAccessAllSites)).append("\n");
        sb.append("    roleAccessAllAssetTypes: ").append(toIndentedString(roleAccessAllAssetTypes)).append("\n");
        sb.append("    roleAccessNewSites: ").append(toIndentedString(roleAccessNewSites)).append("\n");
        sb.append("    roleAccessNewAssetTypes: ").append(toIndentedString(roleAccessNewAssetTypes)).append("\n");
        sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
        // No newline after the brace, so a nested dump ends where the enclosing line's own newline
        // takes over.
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
        // "x\ny" becomes "x\n    y": only lines after the first are indented, since the first
        // already follows a label.
        return o.toString().replace("\n", "\n    ");
    }

}
