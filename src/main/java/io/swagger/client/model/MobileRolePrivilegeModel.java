/*
 * Carries four Integer values that Gson maps to the JSON keys RoleId, FormId, PrivilegeTypeId and
 * SyncStatus. Each value is written through a chaining method that returns this or through a void
 * setter, both on the same field, and is read through its getter. All start null and none is
 * range-checked. equals, hashCode and toString each cover all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MobileRolePrivilegeModel {

    @SerializedName("RoleId")
    private Integer roleId = null;

    @SerializedName("FormId")
    private Integer formId = null;

    @SerializedName("PrivilegeTypeId")
    private Integer privilegeTypeId = null;

    @SerializedName("SyncStatus")
    private Integer syncStatus = null;

    /**
     * Returns this, so new MobileRolePrivilegeModel().roleId(1).formId(7) sets both values on one
     * instance.
     */
    public MobileRolePrivilegeModel roleId(Integer roleId) {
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
        // May return null when the key was absent; unboxing that into an int throws
        // NullPointerException.
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public MobileRolePrivilegeModel formId(Integer formId) {
        this.formId = formId;
        return this;
    }

    /**
     * Get formId
     *
     * @return formId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getFormId() {
        return formId;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public MobileRolePrivilegeModel privilegeTypeId(Integer privilegeTypeId) {
        this.privilegeTypeId = privilegeTypeId;
        return this;
    }

    /**
     * Get privilegeTypeId
     *
     * @return privilegeTypeId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getPrivilegeTypeId() {
        return privilegeTypeId;
    }

    public void setPrivilegeTypeId(Integer privilegeTypeId) {
        this.privilegeTypeId = privilegeTypeId;
    }

    public MobileRolePrivilegeModel syncStatus(Integer syncStatus) {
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
        // An exact class match is required, so subclass instances and null never compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileRolePrivilegeModel mobileRolePrivilegeModel = (MobileRolePrivilegeModel) o;
        // All four values must match, with null equal only to null; e.g. two entries that differ
        // only in syncStatus, 0 versus 1, are unequal.
        return Objects.equals(this.roleId, mobileRolePrivilegeModel.roleId) &&
                Objects.equals(this.formId, mobileRolePrivilegeModel.formId) &&
                Objects.equals(this.privilegeTypeId, mobileRolePrivilegeModel.privilegeTypeId) &&
                Objects.equals(this.syncStatus, mobileRolePrivilegeModel.syncStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, so equal entries get equal hashes; changing a
        // field while the object sits in a hash-based collection makes it unfindable there.
        return Objects.hash(roleId, formId, privilegeTypeId, syncStatus);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MobileRolePrivilegeModel {\n");

        sb.append("    roleId: ").append(toIndentedString(roleId)).append("\n");
        sb.append("    formId: ").append(toIndentedString(formId)).append("\n");
        sb.append("    privilegeTypeId: ").append(toIndentedString(privilegeTypeId)).append("\n");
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
        // Indents every line after the first by four spaces so that multi-line values align under
        // their label in toString output.
        return o.toString().replace("\n", "\n    ");
    }

}
