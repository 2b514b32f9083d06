/*
 * Holds the criteria of an item search as a mutable object that Gson turns to and from JSON, each
 * field bound to the key named in its SerializedName annotation. Every field starts as null, which
 * stands for a value the caller has not set. Callers fill it either by chaining the fluent
 * methods, each of which stores its argument and returns this, or through the void bean setters.
 * Both write the same field, so the last call wins. The three list fields can also be grown one
 * element at a time, and equals, hashCode and toString all cover the same fourteen fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemSearchRequest {
  /**
   * Boxed Boolean rather than boolean, so the object can tell "not set" (null) apart from false;
   * the same holds for every Boolean and Integer field here.
   */
  @SerializedName("GroupByItemAssetId")
  private Boolean groupByItemAssetId = null;

  @SerializedName("ExactAssetId")
  private Integer exactAssetId = null;

  @SerializedName("SetupIntendedForTransactionTypeNumber")
  private Integer setupIntendedForTransactionTypeNumber = null;

  @SerializedName("ExactMatch")
  private Boolean exactMatch = null;

  /**
   * Plain Integer with no range check, so zero, negative or null values are kept exactly as given.
   */
  @SerializedName("Take")
  private Integer take = null;

  @SerializedName("SearchString")
  private String searchString = null;

  /**
   * Stays null until set or until the first addInvalidTypesItem call; null and an empty list are
   * different states, and equals treats them as unequal.
   */
  @SerializedName("InvalidTypes")
  private List<Integer> invalidTypes = null;

  @SerializedName("InvalidContainerTypes")
  private List<Integer> invalidContainerTypes = null;

  @SerializedName("SearchOnAlterNumber")
  private Boolean searchOnAlterNumber = null;

  @SerializedName("IsForItemAutoComplete")
  private Boolean isForItemAutoComplete = null;

  @SerializedName("WorkingSites")
  private String workingSites = null;

  /**
   * The equals and toString of this class call into ItemSearchByField's own equals and toString
   * for this field.
   */
  @SerializedName("SearchByField")
  private ItemSearchByField searchByField = null;

  @SerializedName("AuditLocation")
  private Integer auditLocation = null;

  @SerializedName("ConstrainingAssetIdList")
  private List<Integer> constrainingAssetIdList = null;

  /**
   * Fluent form of setGroupByItemAssetId: stores the value and returns this so calls chain, e.g.
   * new ItemSearchRequest().exactMatch(false).take(20).searchString("bolt").
   */
  public ItemSearchRequest groupByItemAssetId(Boolean groupByItemAssetId) {
    this.groupByItemAssetId = groupByItemAssetId;
    return this;
  }

   /**
   * By default, we return a flat list matching the item&#39;s { AssetId, TrackById, Location/ContainerLocationId } For example if AssetId 1001 has      Track by DateCode1 @ LocationId 10, with quantity &#x3D; 11     Track by DateCode1 @ LocationId 20, with quantity &#x3D; 21     Track by DateCode3 @ LocationId 30, with quantity &#x3D; 31     Track by DateCode4 @ LocationId 40, with quantity &#x3D; 41     Track by DateCode5 @ LocationId 50, with quantity &#x3D; 51  normally 5 distinct models will be returned for this asset id 1001. However, if this flag is set, t hen ONLY 1 model will be returned, with In-House-Quantity &#x3D; 155 &#x3D;&#x3D; SUM(11,21,31,41,51)
   * @return groupByItemAssetId
  **/
  @ApiModelProperty(value = "By default, we return a flat list matching the item's { AssetId, TrackById, Location/ContainerLocationId } For example if AssetId 1001 has      Track by DateCode1 @ LocationId 10, with quantity = 11     Track by DateCode1 @ LocationId 20, with quantity = 21     Track by DateCode3 @ LocationId 30, with quantity = 31     Track by DateCode4 @ LocationId 40, with quantity = 41     Track by DateCode5 @ LocationId 50, with quantity = 51  normally 5 distinct models will be returned for this asset id 1001. However, if this flag is set, t hen ONLY 1 model will be returned, with In-House-Quantity = 155 == SUM(11,21,31,41,51)")
  public Boolean isGroupByItemAssetId() {
    // May return null when the flag was never set, so unboxing it directly in a condition throws
    // NullPointerException.
    return groupByItemAssetId;
  }

  public void setGroupByItemAssetId(Boolean groupByItemAssetId) {
    this.groupByItemAssetId = groupByItemAssetId;
  }

  public ItemSearchRequest exactAssetId(Integer exactAssetId) {
    this.exactAssetId = exactAssetId;
    return this;
  }

   /**
   * if this is set to a natural POSITVE integer id, then the query will ignore the search pattern and match only the dbo.asset.assset_id &#x3D;&#x3D; model.ExactAssetId 
   * @return exactAssetId
  **/
  @ApiModelProperty(value = "if this is set to a natural POSITVE integer id, then the query will ignore the search pattern and match only the dbo.asset.assset_id == model.ExactAssetId ")
  public Integer getExactAssetId() {
    // Returns null if never set; nothing in this class checks that the id is positive.
    return exactAssetId;
  }

  public void setExactAssetId(Integer exactAssetId) {
    this.exactAssetId = exactAssetId;
  }

  public ItemSearchRequest setupIntendedForTransactionTypeNumber(Integer setupIntendedForTransactionTypeNumber) {
    this.setupIntendedForTransactionTypeNumber = setupIntendedForTransactionTypeNumber;
    return this;
  }

   /**
   * Get setupIntendedForTransactionTypeNumber
   * @return setupIntendedForTransactionTypeNumber
  **/
  @ApiModelProperty(value = "")
  public Integer getSetupIntendedForTransactionTypeNumber() {
    return setupIntendedForTransactionTypeNumber;
  }

  public void setSetupIntendedForTransactionTypeNumber(Integer setupIntendedForTransactionTypeNumber) {
    this.setupIntendedForTransactionTypeNumber = setupIntendedForTransactionTypeNumber;
  }

  public ItemSearchRequest exactMatch(Boolean exactMatch) {
    this.exactMatch = exactMatch;
    return this;
  }

   /**
   * Get exactMatch
   * @return exactMatch
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isExactMatch() {
    // Marked required in the annotation, yet nothing here enforces it; the value stays null until
    // a setter or JSON supplies one.
    return exactMatch;
  }

  public void setExactMatch(Boolean exactMatch) {
    this.exactMatch = exactMatch;
  }

  public ItemSearchRequest take(Integer take) {
    this.take = take;
    return this;
  }

   /**
   * Get take
   * @return take
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTake() {
    return take;
  }

  public void setTake(Integer take) {
    this.take = take;
  }

  public ItemSearchRequest searchString(String searchString) {
    this.searchString = searchString;
    return this;
  }

   /**
   * Get searchString
   * @return searchString
  **/
  @ApiModelProperty(value = "")
  public String getSearchString() {
    return searchString;
  }

  public void setSearchString(String searchString) {
    this.searchString = searchString;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
   * request and the reverse.
   */
  public ItemSearchRequest invalidTypes(List<Integer> invalidTypes) {
    this.invalidTypes = invalidTypes;
    return this;
  }

  public ItemSearchRequest addInvalidTypesItem(Integer invalidTypesItem) {
    // Creates the list lazily on the first add, so a request built only with add calls never holds
    // null here.
    if (this.invalidTypes == null) {
      this.invalidTypes = new ArrayList<Integer>();
    }
    // Appends to whatever list is held; if the list came from invalidTypes or setInvalidTypes and
    // does not support add, such as one from Arrays.asList or List.of, this throws
    // UnsupportedOperationException. Duplicates are kept.
    this.invalidTypes.add(invalidTypesItem);
    return this;
  }

   /**
   * Get invalidTypes
   * @return invalidTypes
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getInvalidTypes() {
    // Returns the held list directly, so a caller editing it changes this request.
    return invalidTypes;
  }

  public void setInvalidTypes(List<Integer> invalidTypes) {
    this.invalidTypes = invalidTypes;
  }

  public ItemSearchRequest invalidContainerTypes(List<Integer> invalidContainerTypes) {
    this.invalidContainerTypes = invalidContainerTypes;
    return this;
  }

  /**
   * Same lazy creation and append rule as addInvalidTypesItem, applied to the container type list.
   */
  public ItemSearchRequest addInvalidContainerTypesItem(Integer invalidContainerTypesItem) {
    if (this.invalidContainerTypes == null) {
      this.invalidContainerTypes = new ArrayList<Integer>();
    }
    this.invalidContainerTypes.add(invalidContainerTypesItem);
    return this;
  }

   /**
   * Get invalidContainerTypes
   * @return invalidContainerTypes
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getInvalidContainerTypes() {
    return invalidContainerTypes;
  }

  public void setInvalidContainerTypes(List<Integer> invalidContainerTypes) {
    this.invalidContainerTypes = invalidContainerTypes;
  }

  public ItemSearchRequest searchOnAlterNumber(Boolean searchOnAlterNumber) {
    this.searchOnAlterNumber = searchOnAlterNumber;
    return this;
  }

   /**
   * Get searchOnAlterNumber
   * @return searchOnAlterNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isSearchOnAlterNumber() {
    return searchOnAlterNumber;
  }

  public void setSearchOnAlterNumber(Boolean searchOnAlterNumber) {
    this.searchOnAlterNumber = searchOnAlterNumber;
  }

  /**
   * The fluent method keeps the field's name, while the matching getter is
   * isIsForItemAutoComplete, the is prefix added to a field name that already starts with is.
   */
  public ItemSearchRequest isForItemAutoComplete(Boolean isForItemAutoComplete) {
    this.isForItemAutoComplete = isForItemAutoComplete;
    return this;
  }

   /**
   * IC-3821 and IC-4217 - if true this returns primarily items with just one trackby per item
   * @return isForItemAutoComplete
  **/
  @ApiModelProperty(required = true, value = "IC-3821 and IC-4217 - if true this returns primarily items with just one trackby per item")
  public Boolean isIsForItemAutoComplete() {
    return isForItemAutoComplete;
  }

  public void setIsForItemAutoComplete(Boolean isForItemAutoComplete) {
    this.isForItemAutoComplete = isForItemAutoComplete;
  }

  public ItemSearchRequest workingSites(String workingSites) {
    this.workingSites = workingSites;
    return this;
  }

   /**
   * Get workingSites
   * @return workingSites
  **/
  @ApiModelProperty(value = "")
  public String getWorkingSites() {
    return workingSites;
  }

  public void setWorkingSites(String workingSites) {
    this.workingSites = workingSites;
  }

  public ItemSearchRequest searchByField(ItemSearchByField searchByField) {
    this.searchByField = searchByField;
    return this;
  }

   /**
   * Get searchByField
   * @return searchByField
  **/
  @ApiModelProperty(required = true, value = "")
  public ItemSearchByField getSearchByField() {
    return searchByField;
  }

  public void setSearchByField(ItemSearchByField searchByField) {
    this.searchByField = searchByField;
  }

  public ItemSearchRequest auditLocation(Integer auditLocation) {
    this.auditLocation = auditLocation;
    return this;
  }

   /**
   * Get auditLocation
   * @return auditLocation
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAuditLocation() {
    return auditLocation;
  }

  public void setAuditLocation(Integer auditLocation) {
    this.auditLocation = auditLocation;
  }

  public ItemSearchRequest constrainingAssetIdList(List<Integer> constrainingAssetIdList) {
    this.constrainingAssetIdList = constrainingAssetIdList;
    return this;
  }

  /**
   * Same lazy creation and append rule as addInvalidTypesItem; ids are not checked for duplicates.
   */
  public ItemSearchRequest addConstrainingAssetIdListItem(Integer constrainingAssetIdListItem) {
    if (this.constrainingAssetIdList == null) {
      this.constrainingAssetIdList = new ArrayList<Integer>();
    }
    this.constrainingAssetIdList.add(constrainingAssetIdListItem);
    return this;
  }

   /**
   * Get constrainingAssetIdList
   * @return constrainingAssetIdList
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getConstrainingAssetIdList() {
    return constrainingAssetIdList;
  }

  public void setConstrainingAssetIdList(List<Integer> constrainingAssetIdList) {
    this.constrainingAssetIdList = constrainingAssetIdList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference is equal at once, skipping the field checks.
    if (this == o) {
      return true;
    }
    // Comparing exact classes means an instance of a subclass never equals an ItemSearchRequest,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemSearchRequest itemSearchRequest = (ItemSearchRequest) o;
    // Objects.equals counts two nulls as equal and compares lists element by element in order, so
    // [1,2] and [2,1] differ, and an unset list (null) differs from an empty one.
    return Objects.equals(this.groupByItemAssetId, itemSearchRequest.groupByItemAssetId) &&
        Objects.equals(this.exactAssetId, itemSearchRequest.exactAssetId) &&
        Objects.equals(this.setupIntendedForTransactionTypeNumber, itemSearchRequest.setupIntendedForTransactionTypeNumber) &&
        Objects.equals(this.exactMatch, itemSearchRequest.exactMatch) &&
        Objects.equals(this.take, itemSearchRequest.take) &&
        Objects.equals(this.searchString, itemSearchRequest.searchString) &&
        Objects.equals(this.invalidTypes, itemSearchRequest.invalidTypes) &&
        Objects.equals(this.invalidContainerTypes, itemSearchRequest.invalidContainerTypes) &&
        Objects.equals(this.searchOnAlterNumber, itemSearchRequest.searchOnAlterNumber) &&
        Objects.equals(this.isForItemAutoComplete, itemSearchRequest.isForItemAutoComplete) &&
        Objects.equals(this.workingSites, itemSearchRequest.workingSites) &&
        Objects.equals(this.searchByField, itemSearchRequest.searchByField) &&
        Objects.equals(this.auditLocation, itemSearchRequest.auditLocation) &&
        Objects.equals(this.constrainingAssetIdList, itemSearchRequest.constrainingAssetIdList);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals compares, so equal requests always give equal hashes; the list
    // fields hash by content, so changing a list after storing the request in a HashSet or as a
    // HashMap key leaves it under a stale hash.
    return Objects.hash(groupByItemAssetId, exactAssetId, setupIntendedForTransactionTypeNumber, exactMatch, take, searchString, invalidTypes, invalidContainerTypes, searchOnAlterNumber, isForItemAutoComplete, workingSites, searchByField, auditLocation, constrainingAssetIdList);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds a readable multi-line dump with one labelled line per field, not JSON.
    sb.append("class ItemSearchRequest {\n");
    
    sb.append("    groupByItemAssetId: ").append(toIndentedString(groupByItemAssetId)).append("\n");
    sb.append("    exactAssetId: ").append(toIndentedString(exactAssetId)).append("\n");
    sb.append("    setupIntendedForTransactionTypeNumber: ").append(toIndentedString(setupIntendedForTransactionTypeNumber)).append("\n");
    sb.append("    exactMatch: ").append(toIndentedString(exactMatch)).append("\n");
    sb.append("    take: ").append(toIndentedString(take)).append("\n");
    sb.append("    searchString: ").append(toIndentedString(searchString)).append("\n");
    sb.append("    invalidTypes: ").append(toIndentedString(invalidTypes)).append("\n");
    sb.append("    invalidContainerTypes: ").append(toIndentedString(invalidContainerTypes)).append("\n");
    sb.append("    searchOnAlterNumber: ").append(toIndentedString(searchOnAlterNumber)).append("\n");
    sb.append("    isForItemAutoComplete: ").append(toIndentedString(isForItemAutoComplete)).append("\n");
    sb.append("    workingSites: ").append(toIndentedString(workingSites)).append("\n");
    // The nested object's own multi-line text is indented through toIndentedString.
    sb.append("    searchByField: ").append(toIndentedString(searchByField)).append("\n");
    sb.append("    auditLocation: ").append(toIndentedString(auditLocation)).append("\n");
    sb.append("    constrainingAssetIdList: ").append(toIndentedString(constrainingAssetIdList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, e.g. "class A {\n    x: 1\n}"
    // becomes "class A {\n        x: 1\n    }", so a nested model lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
