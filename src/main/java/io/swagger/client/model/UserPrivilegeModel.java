/*
 * Holds one role's access settings as a mutable bean that Gson reads from and writes to JSON, with
 * each field bound to its capitalised key by @SerializedName. Every field starts null and stays
 * null until a fluent method, a setter or deserialisation assigns it. Each property has a fluent
 * method that returns this, a void setter and a getter. The four list properties also get an add
 * method that creates the list on first use. equals, hashCode and toString all read the same nine
 * fields, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implementing Serializable lets instances go through Java object serialisation as well as JSON.
 * Writing one out succeeds only if everything held in its lists can be serialised too.
 */
public class UserPrivilegeModel implements Serializable {
  @SerializedName("RoleId")
  private Integer roleId = null;

  @SerializedName("RoleName")
  private String roleName = null;

  @SerializedName("RoleDescription")
  private String roleDescription = null;

  /**
   * A boxed Boolean rather than boolean keeps three states apart: true, false and unset (null).
   */
  @SerializedName("AccessAllSites")
  private Boolean accessAllSites = null;

  @SerializedName("AccessAllAssetTypes")
  private Boolean accessAllAssetTypes = null;

  /**
   * Stays null until privileges(...), setPrivileges or addPrivilegesItem assigns it, so readers of
   * getPrivileges must handle null as well as an empty list.
   */
  @SerializedName("Privileges")
  private List<WtDualIntObject> privileges = null;

  @SerializedName("AccessableSites")
  private List<Integer> accessableSites = null;

  @SerializedName("AccessableAssetTypes")
  private List<Integer> accessableAssetTypes = null;

  @SerializedName("WorkingSites")
  private List<Integer> workingSites = null;

  /**
   * Stores the value and returns this, so calls chain, for example new
   * UserPrivilegeModel().roleId(3).accessAllSites(true).
   */
  public UserPrivilegeModel roleId(Integer roleId) {
    this.roleId = roleId;
    return this;
  }

   /**
   * Get roleId
   * @return roleId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getRoleId() {
    // The required = true in the annotation only documents the API and nothing here checks it, so
    // this can return null.
    return roleId;
  }

  public void setRoleId(Integer roleId) {
    this.roleId = roleId;
  }

  public UserPrivilegeModel roleName(String roleName) {
    this.roleName = roleName;
    return this;
  }

   /**
   * Get roleName
   * @return roleName
  **/
  @ApiModelProperty(value = "")
  public String getRoleName() {
    return roleName;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public UserPrivilegeModel roleDescription(String roleDescription) {
    this.roleDescription = roleDescription;
    return this;
  }

   /**
   * Get roleDescription
   * @return roleDescription
  **/
  @ApiModelProperty(value = "")
  public String getRoleDescription() {
    return roleDescription;
  }

  public void setRoleDescription(String roleDescription) {
    this.roleDescription = roleDescription;
  }

  public UserPrivilegeModel accessAllSites(Boolean accessAllSites) {
    this.accessAllSites = accessAllSites;
    return this;
  }

   /**
   * Get accessAllSites
   * @return accessAllSites
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isAccessAllSites() {
    // Returns the boxed value as stored. Code such as if (m.isAccessAllSites()) unboxes it and
    // throws NullPointerException when the flag was never set.
    return accessAllSites;
  }

  public void setAccessAllSites(Boolean accessAllSites) {
    this.accessAllSites = accessAllSites;
  }

  public UserPrivilegeModel accessAllAssetTypes(Boolean accessAllAssetTypes) {
    this.accessAllAssetTypes = accessAllAssetTypes;
    return this;
  }

   /**
   * Get accessAllAssetTypes
   * @return accessAllAssetTypes
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isAccessAllAssetTypes() {
    return accessAllAssetTypes;
  }

  public void setAccessAllAssetTypes(Boolean accessAllAssetTypes) {
    this.accessAllAssetTypes = accessAllAssetTypes;
  }

  public UserPrivilegeModel privileges(List<WtDualIntObject> privileges) {
    this.privileges = privileges;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends; duplicates and null
   * items are kept as given. If the list came in through privileges(...) or setPrivileges, the
   * item goes into the caller's own list, and an unmodifiable list throws
   * UnsupportedOperationException here.
   */
  public UserPrivilegeModel addPrivilegesItem(WtDualIntObject privilegesItem) {
    if (this.privileges == null) {
      this.privileges = new ArrayList<WtDualIntObject>();
    }
    this.privileges.add(privilegesItem);
    return this;
  }

   /**
   * Get privileges
   * @return privileges
  **/
  @ApiModelProperty(value = "")
  public List<WtDualIntObject> getPrivileges() {
    // Returns the stored list itself, so changes made through it alter this model and therefore
    // its equals and hashCode results.
    return privileges;
  }

  public void setPrivileges(List<WtDualIntObject> privileges) {
    // Keeps a reference to the caller's list instead of copying it, so later edits on either side
    // are shared.
    this.privileges = privileges;
  }

  public UserPrivilegeModel accessableSites(List<Integer> accessableSites) {
    this.accessableSites = accessableSites;
    return this;
  }

  /**
   * On a fresh model, addAccessableSitesItem(4).addAccessableSitesItem(7) leaves accessableSites
   * as [4, 7], because the first call creates the list and both calls append in order.
   */
  public UserPrivilegeModel addAccessableSitesItem(Integer accessableSitesItem) {
    if (this.accessableSites == null) {
      this.accessableSites = new ArrayList<Integer>();
    }
    this.accessableSites.add(accessableSitesItem);
    return this;
  }

   /**
   * Get accessableSites
   * @return accessableSites
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getAccessableSites() {
    return accessableSites;
  }

  public void setAccessableSites(List<Integer> accessableSites) {
    this.accessableSites = accessableSites;
  }

  public UserPrivilegeModel accessableAssetTypes(List<Integer> accessableAssetTypes) {
    this.accessableAssetTypes = accessableAssetTypes;
    return this;
  }

  public UserPrivilegeModel addAccessableAssetTypesItem(Integer accessableAssetTypesItem) {
    if (this.accessableAssetTypes == null) {
      this.accessableAssetTypes = new ArrayList<Integer>();
    }
    this.accessableAssetTypes.add(accessableAssetTypesItem);
    return this;
  }

   /**
   * Get accessableAssetTypes
   * @return accessableAssetTypes
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getAccessableAssetTypes() {
    return accessableAssetTypes;
  }

  public void setAccessableAssetTypes(List<Integer> accessableAssetTypes) {
    this.accessableAssetTypes = accessableAssetTypes;
  }

  public UserPrivilegeModel workingSites(List<Integer> workingSites) {
    this.workingSites = workingSites;
    return this;
  }

  public UserPrivilegeModel addWorkingSitesItem(Integer workingSitesItem) {
    if (this.workingSites == null) {
      this.workingSites = new ArrayList<Integer>();
    }
    this.workingSites.add(workingSitesItem);
    return this;
  }

   /**
   * Get workingSites
   * @return workingSites
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getWorkingSites() {
    return workingSites;
  }

  public void setWorkingSites(List<Integer> workingSites) {
    this.workingSites = workingSites;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals a UserPrivilegeModel, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserPrivilegeModel userPrivilegeModel = (UserPrivilegeModel) o;
    // Objects.equals counts two nulls as equal. The list fields compare element by element in
    // order, so sites [1, 2] and [2, 1] make two models unequal.
    return Objects.equals(this.roleId, userPrivilegeModel.roleId) &&
        Objects.equals(this.roleName, userPrivilegeModel.roleName) &&
        Objects.equals(this.roleDescription, userPrivilegeModel.roleDescription) &&
        Objects.equals(this.accessAllSites, userPrivilegeModel.accessAllSites) &&
        Objects.equals(this.accessAllAssetTypes, userPrivilegeModel.accessAllAssetTypes) &&
        Objects.equals(this.privileges, userPrivilegeModel.privileges) &&
        Objects.equals(this.accessableSites, userPrivilegeModel.accessableSites) &&
        Objects.equals(this.accessableAssetTypes, userPrivilegeModel.accessableAssetTypes) &&
        Objects.equals(this.workingSites, userPrivilegeModel.workingSites);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal models give equal hash codes.
    // Changing a field after the model is stored in a HashSet or used as a HashMap key changes its
    // hash, and the model can no longer be found there.
    return Objects.hash(roleId, roleName, roleDescription, accessAllSites, accessAllAssetTypes, privileges, accessableSites, accessableAssetTypes, workingSites);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Builds a class header, then one line per field indented four spaces, then a closing brace,
    // with a null field printed as the text null.
    sb.append("class UserPrivilegeModel {\n");
    
    sb.append("    roleId: ").append(toIndentedString(roleId)).append("\n");
    sb.append("    roleName: ").append(toIndentedString(roleName)).append("\n");
    sb.append("    roleDescription: ").append(toIndentedString(roleDescription)).append("\n");
    sb.append("    accessAllSites: ").append(toIndentedString(accessAllSites)).append("\n");
    sb.append("    accessAllAssetTypes: ").append(toIndentedString(accessAllAssetTypes)).append("\n");
    sb.append("    privileges: ").append(toIndentedString(privileges)).append("\n");
    sb.append("    accessableSites: ").append(toIndentedString(accessableSites)).append("\n");
    sb.append("    accessableAssetTypes: ").append(toIndentedString(accessableAssetTypes)).append("\n");
    sb.append("    workingSites: ").append(toIndentedString(workingSites)).append("\n");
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
    // Example: a nested value whose toString is "a\nb" comes out as "a\n    b", so its later lines
    // stay indented under the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
