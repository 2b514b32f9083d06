/*
 * Holds one batch of changed records as a plain data object that Gson fills from, or writes to,
 * JSON, with each field tied to a capitalised JSON key through @SerializedName. Two scalar fields,
 * a Boolean flag and a Long row version, sit beside twenty-one lists, one per record type, each
 * holding model objects such as MobileItemBomModel. Each property can be set three ways: a fluent
 * method that stores the value and returns this for chaining, a plain setter, and, for lists, an
 * add…Item method that creates an ArrayList on first use. No call order is required. equals,
 * hashCode and toString all read the same twenty-three fields, so a new field must be added to all
 * three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Has only the implicit no-argument constructor, so every field starts null and stays null for any
 * JSON key that is absent or explicitly null; callers must null-check each list before iterating
 * it.
 */
public class MobileICDataChanges   {
  /**
   * Mapped from the JSON key DownloadAllData; the boxed type lets it be null, which unboxing into
   * a primitive boolean would turn into a NullPointerException.
   */
  @SerializedName("DownloadAllData")
  private Boolean downloadAllData = null;

  @SerializedName("CurrentRowVersion")
  private Long currentRowVersion = null;

  /**
   * The list fields below differ only in element type and JSON key; null means the key was absent
   * or never set, which equals and hashCode treat differently from an empty list.
   */
  @SerializedName("Categories")
  private List<MobileCategoryModel> categories = null;

  @SerializedName("Customers")
  private List<MobileCustomersModel> customers = null;

  @SerializedName("Employees")
  private List<MobileEmployeeModel> employees = null;

  @SerializedName("Locations")
  private List<MobileLocationModel> locations = null;

  @SerializedName("Manufacturers")
  private List<MobileManufacturerModel> manufacturers = null;

  @SerializedName("Suppliers")
  private List<MobileSupplierModel> suppliers = null;

  @SerializedName("Sites")
  private List<MobileSiteModel> sites = null;

  @SerializedName("Items")
  private List<MobileItemModel> items = null;

  @SerializedName("ItemPictures")
  private List<MobileItemPictureModel> itemPictures = null;

  @SerializedName("ItemBOMs")
  private List<MobileItemBomModel> itemBOMs = null;

  @SerializedName("ItemPrimaryLocations")
  private List<MobileItemPrimaryLocationModel> itemPrimaryLocations = null;

  @SerializedName("ItemSuppliers")
  private List<MobileItemSupplierModel> itemSuppliers = null;

  @SerializedName("ItemTrackbyType")
  private List<MobileItemTrackbyTypeModel> itemTrackbyType = null;

  @SerializedName("AdjustReasons")
  private List<MobileAdjustReasonModel> adjustReasons = null;

  @SerializedName("Roles")
  private List<MobileRolesModel> roles = null;

  @SerializedName("RolePrivileges")
  private List<MobileRolePrivilegeModel> rolePrivileges = null;

  @SerializedName("RoleSites")
  private List<MobileRoleSitesModel> roleSites = null;

  @SerializedName("Uoms")
  private List<MobileUomModel> uoms = null;

  @SerializedName("UomConversions")
  private List<MobileUomConversionModel> uomConversions = null;

  @SerializedName("Parms")
  private List<MobileParmICModel> parms = null;

  @SerializedName("LPNValues")
  private List<MobileLPNTrackbyValueModel> lpNValues = null;

  /**
   * Fluent form of setDownloadAllData: it assigns the same field but returns this, so calls chain,
   * e.g. new MobileICDataChanges().downloadAllData(true).currentRowVersion(42L).
   */
  public MobileICDataChanges downloadAllData(Boolean downloadAllData) {
    this.downloadAllData = downloadAllData;
    return this;
  }

   /**
   * Get downloadAllData
   * @return downloadAllData
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isDownloadAllData() {
    // Returns the boxed field as is, so a caller writing if (x.isDownloadAllData()) gets a
    // NullPointerException when the key was missing from the JSON.
    return downloadAllData;
  }

  /**
   * Same assignment as downloadAllData(Boolean) without the chaining return; Gson writes the field
   * directly by reflection and does not go through this setter.
   */
  public void setDownloadAllData(Boolean downloadAllData) {
    this.downloadAllData = downloadAllData;
  }

  /**
   * Accepts any Long, including negatives and null; no range is checked here.
   */
  public MobileICDataChanges currentRowVersion(Long currentRowVersion) {
    this.currentRowVersion = currentRowVersion;
    return this;
  }

   /**
   * Get currentRowVersion
   * @return currentRowVersion
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getCurrentRowVersion() {
    return currentRowVersion;
  }

  public void setCurrentRowVersion(Long currentRowVersion) {
    this.currentRowVersion = currentRowVersion;
  }

  /**
   * Stores the caller's list reference without copying, so later changes to that list, or
   * addCategoriesItem calls, are seen through both references.
   */
  public MobileICDataChanges categories(List<MobileCategoryModel> categories) {
    this.categories = categories;
    return this;
  }

  /**
   * Appends one category, creating the list lazily: on a fresh object the first call makes an
   * empty ArrayList and adds to it, so two calls leave a list of size two.
   */
  public MobileICDataChanges addCategoriesItem(MobileCategoryModel categoriesItem) {
    // Only a null list is replaced; a list set earlier through categories(...) or setCategories is
    // kept and appended to, so an unmodifiable list passed in there makes this add throw
    // UnsupportedOperationException.
    if (this.categories == null) {
      this.categories = new ArrayList<MobileCategoryModel>();
    }
    // Null elements are accepted, since ArrayList allows them; they then print as null in
    // toString.
    this.categories.add(categoriesItem);
    return this;
  }

   /**
   * Get categories
   * @return categories
  **/
  @ApiModelProperty(value = "")
  public List<MobileCategoryModel> getCategories() {
    // Hands back the live list, not a copy, so callers who modify it change this object's state
    // and its hashCode.
    return categories;
  }

  /**
   * Passing null discards the current list; the next addCategoriesItem then starts a new one.
   */
  public void setCategories(List<MobileCategoryModel> categories) {
    this.categories = categories;
  }

  /**
   * Customers, and every list property after it, repeat the categories pattern exactly: fluent
   * setter, lazy add, live getter and plain setter over one field.
   */
  public MobileICDataChanges customers(List<MobileCustomersModel> customers) {
    this.customers = customers;
    return this;
  }

  public MobileICDataChanges addCustomersItem(MobileCustomersModel customersItem) {
    if (this.customers == null) {
      this.customers = new ArrayList<MobileCustomersModel>();
    }
    this.customers.add(customersItem);
    return this;
  }

   /**
   * Get customers
   * @return customers
  **/
  @ApiModelProperty(value = "")
  public List<MobileCustomersModel> getCustomers() {
    return customers;
  }

  public void setCustomers(List<MobileCustomersModel> customers) {
    this.customers = customers;
  }

  public MobileICDataChanges employees(List<MobileEmployeeModel> employees) {
    this.employees = employees;
    return this;
  }

  public MobileICDataChanges addEmployeesItem(MobileEmployeeModel employeesItem) {
    if (this.employees == null) {
      this.employees = new ArrayList<MobileEmployeeModel>();
    }
    this.employees.add(employeesItem);
    return this;
  }

   /**
   * Get employees
   * @return employees
  **/
  @ApiModelProperty(value = "")
  public List<MobileEmployeeModel> getEmployees() {
    return employees;
  }

  public void setEmployees(List<MobileEmployeeModel> employees) {
    this.employees = employees;
  }

  public MobileICDataChanges locations(List<MobileLocationModel> locations) {
    this.locations = locations;
    return this;
  }

  public MobileICDataChanges addLocationsItem(MobileLocationModel locationsItem) {
    if (this.locations == null) {
      this.locations = new ArrayList<MobileLocationModel>();
    }
    this.locations.add(locationsItem);
    return this;
  }

   /**
   * Get locations
   * @return locations
  **/
  @ApiModelProperty(value = "")
  public List<MobileLocationModel> getLocations() {
    return locations;
  }

  public void setLocations(List<MobileLocationModel> locations) {
    this.locations = locations;
  }

  public MobileICDataChanges manufacturers(List<MobileManufacturerModel> manufacturers) {
    this.manufacturers = manufacturers;
    return this;
  }

  public MobileICDataChanges addManufacturersItem(MobileManufacturerModel manufacturersItem) {
    if (this.manufacturers == null) {
      this.manufacturers = new ArrayList<MobileManufacturerModel>();
    }
    this.manufacturers.add(manufacturersItem);
    return this;
  }

   /**
   * Get manufacturers
   * @return manufacturers
  **/
  @ApiModelProperty(value = "")
  public List<MobileManufacturerModel> getManufacturers() {
    return manufacturers;
  }

  public void setManufacturers(List<MobileManufacturerModel> manufacturers) {
    this.manufacturers = manufacturers;
  }

  public MobileICDataChanges suppliers(List<MobileSupplierModel> suppliers) {
    this.suppliers = suppliers;
    return this;
  }

  public MobileICDataChanges addSuppliersItem(MobileSupplierModel suppliersItem) {
    if (this.suppliers == null) {
      this.suppliers = new ArrayList<MobileSupplierModel>();
    }
    this.suppliers.add(suppliersItem);
    return this;
  }

   /**
   * Get suppliers
   * @return suppliers
  **/
  @ApiModelProperty(value = "")
  public List<MobileSupplierModel> getSuppliers() {
    return suppliers;
  }

  public void setSuppliers(List<MobileSupplierModel> suppliers) {
    this.suppliers = suppliers;
  }

  public MobileICDataChanges sites(List<MobileSiteModel> sites) {
    this.sites = sites;
    return this;
  }

  public MobileICDataChanges addSitesItem(MobileSiteModel sitesItem) {
    if (this.sites == null) {
      this.sites = new ArrayList<MobileSiteModel>();
    }
    this.sites.add(sitesItem);
    return this;
  }

   /**
   * Get sites
   * @return sites
  **/
  @ApiModelProperty(value = "")
  public List<MobileSiteModel> getSites() {
    return sites;
  }

  public void setSites(List<MobileSiteModel> sites) {
    this.sites = sites;
  }

  public MobileICDataChanges items(List<MobileItemModel> items) {
    this.items = items;
    return this;
  }

  public MobileICDataChanges addItemsItem(MobileItemModel itemsItem) {
    if (this.items == null) {
      this.items = new ArrayList<MobileItemModel>();
    }
    this.items.add(itemsItem);
    return this;
  }

   /**
   * Get items
   * @return items
  **/
  @ApiModelProperty(value = "")
  public List<MobileItemModel> getItems() {
    return items;
  }

  public void setItems(List<MobileItemModel> items) {
    this.items = items;
  }

  public MobileICDataChanges itemPictures(List<MobileItemPictureModel> itemPictures) {
    this.itemPictures = itemPictures;
    return this;
  }

  public MobileICDataChanges addItemPicturesItem(MobileItemPictureModel itemPicturesItem) {
    if (this.itemPictures == null) {
      this.itemPictures = new ArrayList<MobileItemPictureModel>();
    }
    this.itemPictures.add(itemPicturesItem);
    return this;
  }

   /**
   * Get itemPictures
   * @return itemPictures
  **/
  @ApiModelProperty(value = "")
  public List<MobileItemPictureModel> getItemPictures() {
    return itemPictures;
  }

  public void setItemPictures(List<MobileItemPictureModel> itemPictures) {
    this.itemPictures = itemPictures;
  }

  /**
   * The element type here is MobileItemBomModel, whose own equals takes part when two change sets
   * are compared through this list.
   */
  public MobileICDataChanges itemBOMs(List<MobileItemBomModel> itemBOMs) {
    this.itemBOMs = itemBOMs;
    return this;
  }

  public MobileICDataChanges addItemBOMsItem(MobileItemBomModel itemBOMsItem) {
    if (this.itemBOMs == null) {
      this.itemBOMs = new ArrayList<MobileItemBomModel>();
    }
    this.itemBOMs.add(itemBOMsItem);
    return this;
  }

   /**
   * Get itemBOMs
   * @return itemBOMs
  **/
  @ApiModelProperty(value = "")
  public List<MobileItemBomModel> getItemBOMs() {
    return itemBOMs;
  }

  public void setItemBOMs(List<MobileItemBomModel> itemBOMs) {
    this.itemBOMs = itemBOMs;
  }

  public MobileICDataChanges itemPrimaryLocations(List<MobileItemPrimaryLocationModel> itemPrimaryLocations) {
    this.itemPrimaryLocations = itemPrimaryLocations;
    return this;
  }

  public MobileICDataChanges addItemPrimaryLocationsItem(MobileItemPrimaryLocationModel itemPrimaryLocationsItem) {
    if (this.itemPrimaryLocations == null) {
      this.itemPrimaryLocations = new ArrayList<MobileItemPrimaryLocationModel>();
    }
    this.itemPrimaryLocations.add(itemPrimaryLocationsItem);
    return this;
  }

   /**
   * Get itemPrimaryLocations
   * @return itemPrimaryLocations
  **/
  @ApiModelProperty(value = "")
  public List<MobileItemPrimaryLocationModel> getItemPrimaryLocations() {
    return itemPrimaryLocations;
  }

  public void setItemPrimaryLocations(List<MobileItemPrimaryLocationModel> itemPrimaryLocations) {
    this.itemPrimaryLocations = itemPrimaryLocations;
  }

  public MobileICDataChanges itemSuppliers(List<MobileItemSupplierModel> itemSuppliers) {
    this.itemSuppliers = itemSuppliers;
    return this;
  }

  public MobileICDataChanges addItemSuppliersItem(MobileItemSupplierModel itemSuppliersItem) {
    if (this.itemSuppliers == null) {
      this.itemSuppliers = new ArrayList<MobileItemSupplierModel>();
    }
    this.itemSuppliers.add(itemSuppliersItem);
    return this;
  }

   /**
   * Get itemSuppliers
   * @return itemSuppliers
  **/
  @ApiModelProperty(value = "")
  public List<MobileItemSupplierModel> getItemSuppliers() {
    return itemSuppliers;
  }

  public void setItemSuppliers(List<MobileItemSupplierModel> itemSuppliers) {
    this.itemSuppliers = itemSuppliers;
  }

  public MobileICDataChanges itemTrackbyType(List<MobileItemTrackbyTypeModel> itemTrackbyType) {
    this.itemTrackbyType = itemTrackbyType;
    return this;
  }

  public MobileICDataChanges addItemTrackbyTypeItem(MobileItemTrackbyTypeModel itemTrackbyTypeItem) {
    if (this.itemTrackbyType == null) {
      this.itemTrackbyType = new ArrayList<MobileItemTrackbyTypeModel>();
    }
    this.itemTrackbyType.add(itemTrackbyTypeItem);
    return this;
  }

   /**
   * Get itemTrackbyType
   * @return itemTrackbyType
  **/
  @ApiModelProperty(value = "")
  public List<MobileItemTrackbyTypeModel> getItemTrackbyType() {
    return itemTrackbyType;
  }

  public void setItemTrackbyType(List<MobileItemTrackbyTypeModel> itemTrackbyType) {
    this.itemTrackbyType = itemTrackbyType;
  }

  public MobileICDataChanges adjustReasons(List<MobileAdjustReasonModel> adjustReasons) {
    this.adjustReasons = adjustReasons;
    return this;
  }

  public MobileICDataChanges addAdjustReasonsItem(MobileAdjustReasonModel adjustReasonsItem) {
    if (this.adjustReasons == null) {
      this.adjustReasons = new ArrayList<MobileAdjustReasonModel>();
    }
    this.adjustReasons.add(adjustReasonsItem);
    return this;
  }

   /**
   * Get adjustReasons
   * @return adjustReasons
  **/
  @ApiModelProperty(value = "")
  public List<MobileAdjustReasonModel> getAdjustReasons() {
    return adjustReasons;
  }

  public void setAdjustReasons(List<MobileAdjustReasonModel> adjustReasons) {
    this.adjustReasons = adjustReasons;
  }

  public MobileICDataChanges roles(List<MobileRolesModel> roles) {
    this.roles = roles;
    return this;
  }

  public MobileICDataChanges addRolesItem(MobileRolesModel rolesItem) {
    if (this.roles == null) {
      this.roles = new ArrayList<MobileRolesModel>();
    }
    this.roles.add(rolesItem);
    return this;
  }

   /**
   * Get roles
   * @return roles
  **/
  @ApiModelProperty(value = "")
  public List<MobileRolesModel> getRoles() {
    return roles;
  }

  public void setRoles(List<MobileRolesModel> roles) {
    this.roles = roles;
  }

  public MobileICDataChanges rolePrivileges(List<MobileRolePrivilegeModel> rolePrivileges) {
    this.rolePrivileges = rolePrivileges;
    return this;
  }

  public MobileICDataChanges addRolePrivilegesItem(MobileRolePrivilegeModel rolePrivilegesItem) {
    if (this.rolePrivileges == null) {
      this.rolePrivileges = new ArrayList<MobileRolePrivilegeModel>();
    }
    this.rolePrivileges.add(rolePrivilegesItem);
    return this;
  }

   /**
   * Get rolePrivileges
   * @return rolePrivileges
  **/
  @ApiModelProperty(value = "")
  public List<MobileRolePrivilegeModel> getRolePrivileges() {
    return rolePrivileges;
  }

  public void setRolePrivileges(List<MobileRolePrivilegeModel> rolePrivileges) {
    this.rolePrivileges = rolePrivileges;
  }

  public MobileICDataChanges roleSites(List<MobileRoleSitesModel> roleSites) {
    this.roleSites = roleSites;
    return this;
  }

  public MobileICDataChanges addRoleSitesItem(MobileRoleSitesModel roleSitesItem) {
    if (this.roleSites == null) {
      this.roleSites = new ArrayList<MobileRoleSitesModel>();
    }
    this.roleSites.add(roleSitesItem);
    return this;
  }

   /**
   * Get roleSites
   * @return roleSites
  **/
  @ApiModelProperty(value = "")
  public List<MobileRoleSitesModel> getRoleSites() {
    return roleSites;
  }

  public void setRoleSites(List<MobileRoleSitesModel> roleSites) {
    this.roleSites = roleSites;
  }

  public MobileICDataChanges uoms(List<MobileUomModel> uoms) {
    this.uoms = uoms;
    return this;
  }

  public MobileICDataChanges addUomsItem(MobileUomModel uomsItem) {
    if (this.uoms == null) {
      this.uoms = new ArrayList<MobileUomModel>();
    }
    this.uoms.add(uomsItem);
    return this;
  }

   /**
   * Get uoms
   * @return uoms
  **/
  @ApiModelProperty(value = "")
  public List<MobileUomModel> getUoms() {
    return uoms;
  }

  public void setUoms(List<MobileUomModel> uoms) {
    this.uoms = uoms;
  }

  public MobileICDataChanges uomConversions(List<MobileUomConversionModel> uomConversions) {
    this.uomConversions = uomConversions;
    return this;
  }

  public MobileICDataChanges addUomConversionsItem(MobileUomConversionModel uomConversionsItem) {
    if (this.uomConversions == null) {
      this.uomConversions = new ArrayList<MobileUomConversionModel>();
    }
    this.uomConversions.add(uomConversionsItem);
    return this;
  }

   /**
   * Get uomConversions
   * @return uomConversions
  **/
  @ApiModelProperty(value = "")
  public List<MobileUomConversionModel> getUomConversions() {
    return uomConversions;
  }

  public void setUomConversions(List<MobileUomConversionModel> uomConversions) {
    this.uomConversions = uomConversions;
  }

  public MobileICDataChanges parms(List<MobileParmICModel> parms) {
    this.parms = parms;
    return this;
  }

  public MobileICDataChanges addParmsItem(MobileParmICModel parmsItem) {
    if (this.parms == null) {
      this.parms = new ArrayList<MobileParmICModel>();
    }
    this.parms.add(parmsItem);
    return this;
  }

   /**
   * Get parms
   * @return parms
  **/
  @ApiModelProperty(value = "")
  public List<MobileParmICModel> getParms() {
    return parms;
  }

  public void setParms(List<MobileParmICModel> parms) {
    this.parms = parms;
  }

  public MobileICDataChanges lpNValues(List<MobileLPNTrackbyValueModel> lpNValues) {
    this.lpNValues = lpNValues;
    return this;
  }

  /**
   * Same lazy-create-and-append rule as the other add methods; this is the last list, and the last
   * field read by equals, hashCode and toString.
   */
  public MobileICDataChanges addLpNValuesItem(MobileLPNTrackbyValueModel lpNValuesItem) {
    if (this.lpNValues == null) {
      this.lpNValues = new ArrayList<MobileLPNTrackbyValueModel>();
    }
    this.lpNValues.add(lpNValuesItem);
    return this;
  }

   /**
   * Get lpNValues
   * @return lpNValues
  **/
  @ApiModelProperty(value = "")
  public List<MobileLPNTrackbyValueModel> getLpNValues() {
    return lpNValues;
  }

  public void setLpNValues(List<MobileLPNTrackbyValueModel> lpNValues) {
    this.lpNValues = lpNValues;
  }


  /**
   * Two change sets are equal only when all twenty-three fields match pairwise, with lists
   * compared element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals a plain
    // MobileICDataChanges, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileICDataChanges mobileICDataChanges = (MobileICDataChanges) o;
    // Objects.equals treats two nulls as equal and null versus a value as unequal; for lists it
    // defers to List.equals, so [a, b] and [b, a] differ, and a missing list differs from an empty
    // one. The && chain stops at the first mismatch.
    return Objects.equals(this.downloadAllData, mobileICDataChanges.downloadAllData) &&
        Objects.equals(this.currentRowVersion, mobileICDataChanges.currentRowVersion) &&
        Objects.equals(this.categories, mobileICDataChanges.categories) &&
        Objects.equals(this.customers, mobileICDataChanges.customers) &&
        Objects.equals(this.employees, mobileICDataChanges.employees) &&
        Objects.equals(this.locations, mobileICDataChanges.locations) &&
        Objects.equals(this.manufacturers, mobileICDataChanges.manufacturers) &&
        Objects.equals(this.suppliers, mobileICDataChanges.suppliers) &&
        Objects.equals(this.sites, mobileICDataChanges.sites) &&
        Objects.equals(this.items, mobileICDataChanges.items) &&
        Objects.equals(this.itemPictures, mobileICDataChanges.itemPictures) &&
        Objects.equals(this.itemBOMs, mobileICDataChanges.itemBOMs) &&
        Objects.equals(this.itemPrimaryLocations, mobileICDataChanges.itemPrimaryLocations) &&
        Objects.equals(this.itemSuppliers, mobileICDataChanges.itemSuppliers) &&
        Objects.equals(this.itemTrackbyType, mobileICDataChanges.itemTrackbyType) &&
        Objects.equals(this.adjustReasons, mobileICDataChanges.adjustReasons) &&
        Objects.equals(this.roles, mobileICDataChanges.roles) &&
        Objects.equals(this.rolePrivileges, mobileICDataChanges.rolePrivileges) &&
        Objects.equals(this.roleSites, mobileICDataChanges.roleSites) &&
        Objects.equals(this.uoms, mobileICDataChanges.uoms) &&
        Objects.equals(this.uomConversions, mobileICDataChanges.uomConversions) &&
        Objects.equals(this.parms, mobileICDataChanges.parms) &&
        Objects.equals(this.lpNValues, mobileICDataChanges.lpNValues);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always share a hash; because
    // the lists are live, mutating one after using this object as a HashSet element or HashMap key
    // changes its hash and the lookup misses.
    return Objects.hash(downloadAllData, currentRowVersion, categories, customers, employees, locations, manufacturers, suppliers, sites, items, itemPictures, itemBOMs, itemPrimaryLocations, itemSuppliers, itemTrackbyType, adjustReasons, roles, rolePrivileges, roleSites, uoms, uomConversions, parms, lpNValues);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one field per line, each indented four spaces under the class
    // header, and nested values indented further by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileICDataChanges {\n");
    
    // Boolean values print as true, false or null; the null text comes from toIndentedString, not
    // from StringBuilder.
    sb.append("    downloadAllData: ").append(toIndentedString(downloadAllData)).append("\n");
    sb.append("    currentRowVersion: ").append(toIndentedString(currentRowVersion)).append("\n");
    // A list prints through its own toString, e.g. [class MobileCategoryModel {...}], with any
    // newlines inside it pushed four more spaces right.
    sb.append("    categories: ").append(toIndentedString(categories)).append("\n");
    sb.append("    customers: ").append(toIndentedString(customers)).append("\n");
    sb.append("    employees: ").append(toIndentedString(employees)).append("\n");
    sb.append("    locations: ").append(toIndentedString(locations)).append("\n");
    sb.append("    manufacturers: ").append(toIndentedString(manufacturers)).append("\n");
    sb.append("    suppliers: ").append(toIndentedString(suppliers)).append("\n");
    sb.append("    sites: ").append(toIndentedString(sites)).append("\n");
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
    sb.append("    itemPictures: ").append(toIndentedString(itemPictures)).append("\n");
    sb.append("    itemBOMs: ").append(toIndentedString(itemBOMs)).append("\n");
    sb.append("    itemPrimaryLocations: ").append(toIndentedString(itemPrimaryLocations)).append("\n");
    sb.append("    itemSuppliers: ").append(toIndentedString(itemSuppliers)).append("\n");
    sb.append("    itemTrackbyType: ").append(toIndentedString(itemTrackbyType)).append("\n");
    sb.append("    adjustReasons: ").append(toIndentedString(adjustReasons)).append("\n");
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    rolePrivileges: ").append(toIndentedString(rolePrivileges)).append("\n");
    sb.append("    roleSites: ").append(toIndentedString(roleSites)).append("\n");
    sb.append("    uoms: ").append(toIndentedString(uoms)).append("\n");
    sb.append("    uomConversions: ").append(toIndentedString(uomConversions)).append("\n");
    sb.append("    parms: ").append(toIndentedString(parms)).append("\n");
    sb.append("    lpNValues: ").append(toIndentedString(lpNValues)).append("\n");
    // No trailing newline follows the closing brace, so a nested dump ends right where the parent
    // appends its own newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Only line feeds are rewritten: each \n becomes \n plus four spaces, so the first line keeps
    // its position; for example class X {\n    a: 1\n} becomes class X {\n        a: 1\n    } when
    // placed under a parent field.
    return o.toString().replace("\n", "\n    ");
  }

}
