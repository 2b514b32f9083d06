/*
 * Holds the criteria for an item search request as a mutable bean, which Gson maps to and from
 * JSON using the PascalCase keys in each @SerializedName. Every field starts as null; a Gson
 * instance with default settings leaves null fields out of the JSON it writes. Each property has a
 * chaining setter that returns this, a getter (is-prefixed for Boolean properties) and a void
 * setter. The three list properties also have an add method that creates the list on first use.
 * equals, hashCode and toString all cover the same sixteen fields, so two requests built with the
 * same values compare equal and print alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Request Criteria for Item Search
 */
public class ItemSearchExtendedRequest {
  /**
   * Boxed Boolean rather than boolean, so "not set" (null) stays distinct from false and can be
   * left out of the request body.
   */
  @SerializedName("GroupByItemAssetId")
  private Boolean groupByItemAssetId = null;

  /**
   * Boxed Integer, so null means no exact id was given, while 0 is an explicit value that Gson
   * writes out.
   */
  @SerializedName("ExactAssetId")
  private Integer exactAssetId = null;

  @SerializedName("SetupIntendedForTransactionTypeNumber")
  private Integer setupIntendedForTransactionTypeNumber = null;

  @SerializedName("ExactMatch")
  private Boolean exactMatch = null;

  /**
   * The annotation marks this as required, but that flag is documentation metadata only; nothing
   * in this class rejects a null take before serialization.
   */
  @SerializedName("Take")
  private Integer take = null;

  @SerializedName("SearchString")
  private String searchString = null;

  /**
   * Null and empty are different states here: null is normally omitted from the JSON, while an
   * empty list is written as [].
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

  @SerializedName("SearchByField")
  private ItemSearchByField searchByField = null;

  @SerializedName("AuditLocation")
  private Integer auditLocation = null;

  @SerializedName("ConstrainingAssetIdList")
  private List<Integer> constrainingAssetIdList = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  /**
   * Fluent form of the setter: it returns this so calls can be chained, e.g. new
   * ItemSearchExtendedRequest().take(20).exactMatch(false).
   */
  public ItemSearchExtendedRequest groupByItemAssetId(Boolean groupByItemAssetId) {
    this.groupByItemAssetId = groupByItemAssetId;
    return this;
  }

   /**
   * By default, we return a flat list matching the item&#39;s { AssetId, TrackById, Location/ContainerLocationId } For example if AssetId 1001 has      Track by DateCode1 @ LocationId 10, with quantity &#x3D; 11     Track by DateCode1 @ LocationId 20, with quantity &#x3D; 21     Track by DateCode3 @ LocationId 30, with quantity &#x3D; 31     Track by DateCode4 @ LocationId 40, with quantity &#x3D; 41     Track by DateCode5 @ LocationId 50, with quantity &#x3D; 51  normally 5 distinct models will be returned for this asset id 1001. However, if this flag is set, t hen ONLY 1 model will be returned, with In-House-Quantity &#x3D; 155 &#x3D;&#x3D; SUM(11,21,31,41,51)
   * @return groupByItemAssetId
  **/
  @ApiModelProperty(value = "By default, we return a flat list matching the item's { AssetId, TrackById, Location/ContainerLocationId } For example if AssetId 1001 has      Track by DateCode1 @ LocationId 10, with quantity = 11     Track by DateCode1 @ LocationId 20, with quantity = 21     Track by DateCode3 @ LocationId 30, with quantity = 31     Track by DateCode4 @ LocationId 40, with quantity = 41     Track by DateCode5 @ LocationId 50, with quantity = 51  normally 5 distinct models will be returned for this asset id 1001. However, if this flag is set, t hen ONLY 1 model will be returned, with In-House-Quantity = 155 == SUM(11,21,31,41,51)")
  public Boolean isGroupByItemAssetId() {
    // Returns the boxed value as stored; assigning it to a primitive boolean while unset throws
    // NullPointerException on unboxing.
    return groupByItemAssetId;
  }

  public void setGroupByItemAssetId(Boolean groupByItemAssetId) {
    this.groupByItemAssetId = groupByItemAssetId;
  }

  /**
   * Accepts any Integer, including zero, negatives and null; no range check is made here.
   */
  public ItemSearchExtendedRequest exactAssetId(Integer exactAssetId) {
    this.exactAssetId = exactAssetId;
    return this;
  }

   /**
   * if this is set to a natural POSITVE integer id, then the query will ignore the search pattern and match only the dbo.asset.assset_id &#x3D;&#x3D; model.ExactAssetId 
   * @return exactAssetId
  **/
  @ApiModelProperty(value = "if this is set to a natural POSITVE integer id, then the query will ignore the search pattern and match only the dbo.asset.assset_id == model.ExactAssetId ")
  public Integer getExactAssetId() {
    return exactAssetId;
  }

  public void setExactAssetId(Integer exactAssetId) {
    this.exactAssetId = exactAssetId;
  }

  public ItemSearchExtendedRequest setupIntendedForTransactionTypeNumber(Integer setupIntendedForTransactionTypeNumber) {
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

  public ItemSearchExtendedRequest exactMatch(Boolean exactMatch) {
    this.exactMatch = exactMatch;
    return this;
  }

   /**
   * Get exactMatch
   * @return exactMatch
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isExactMatch() {
    return exactMatch;
  }

  public void setExactMatch(Boolean exactMatch) {
    this.exactMatch = exactMatch;
  }

  /**
   * Stores the value unchanged; a null clears it rather than defaulting to zero.
   */
  public ItemSearchExtendedRequest take(Integer take) {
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

  /**
   * Stores the string as given; empty and null are kept distinct, and Gson writes "" but normally
   * omits null.
   */
  public ItemSearchExtendedRequest searchString(String searchString) {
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
   * Stores the caller's list reference without copying, so later changes to that list by the
   * caller show up in this request, and the reverse.
   */
  public ItemSearchExtendedRequest invalidTypes(List<Integer> invalidTypes) {
    this.invalidTypes = invalidTypes;
    return this;
  }

  /**
   * Appends one id, creating a new ArrayList only when the field is still null; chained calls such
   * as addInvalidTypesItem(3).addInvalidTypesItem(5) yield [3, 5].
   */
  public ItemSearchExtendedRequest addInvalidTypesItem(Integer invalidTypesItem) {
    // Without this check the first add would throw NullPointerException, because the field starts
    // as null.
    if (this.invalidTypes == null) {
      this.invalidTypes = new ArrayList<Integer>();
    }
    // Adds into whatever list is held; if that list came from invalidTypes(List) and is fixed-size
    // or unmodifiable, this throws UnsupportedOperationException. Duplicates and null elements are
    // not filtered.
    this.invalidTypes.add(invalidTypesItem);
    return this;
  }

   /**
   * Get invalidTypes
   * @return invalidTypes
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getInvalidTypes() {
    // Returns the live list, not a copy, so callers can change the request's contents through it.
    return invalidTypes;
  }

  public void setInvalidTypes(List<Integer> invalidTypes) {
    this.invalidTypes = invalidTypes;
  }

  public ItemSearchExtendedRequest invalidContainerTypes(List<Integer> invalidContainerTypes) {
    this.invalidContainerTypes = invalidContainerTypes;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addInvalidTypesItem, applied to the container type
   * list.
   */
  public ItemSearchExtendedRequest addInvalidContainerTypesItem(Integer invalidContainerTypesItem) {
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

  public ItemSearchExtendedRequest searchOnAlterNumber(Boolean searchOnAlterNumber) {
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

  public ItemSearchExtendedRequest isForItemAutoComplete(Boolean isForItemAutoComplete) {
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

  /**
   * A single String, not a list, so any multi-site format is whatever the caller encodes into it.
   */
  public ItemSearchExtendedRequest workingSites(String workingSites) {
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

  /**
   * Holds the reference to a nested ItemSearchByField, which Gson serializes as its own nested
   * object under "SearchByField".
   */
  public ItemSearchExtendedRequest searchByField(ItemSearchByField searchByField) {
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

  public ItemSearchExtendedRequest auditLocation(Integer auditLocation) {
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

  /**
   * Like the other list setters, keeps the caller's list by reference.
   */
  public ItemSearchExtendedRequest constrainingAssetIdList(List<Integer> constrainingAssetIdList) {
    this.constrainingAssetIdList = constrainingAssetIdList;
    return this;
  }

  /**
   * Creates the list on the first add; e.g. two calls with 1001 and 1002 on a fresh request give
   * [1001, 1002].
   */
  public ItemSearchExtendedRequest addConstrainingAssetIdListItem(Integer constrainingAssetIdListItem) {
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

  public ItemSearchExtendedRequest locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public ItemSearchExtendedRequest containerId(Integer containerId) {
    this.containerId = containerId;
    return this;
  }

   /**
   * Get containerId
   * @return containerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getContainerId() {
    return containerId;
  }

  public void setContainerId(Integer containerId) {
    this.containerId = containerId;
  }


  /**
   * Value equality over all sixteen fields, consistent with hashCode below.
   */
  @Override
  public boolean equals(Object o) {
    // Shortcut when both references point to the same instance.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so an instance of a subclass is never equal to a plain
    // instance, and vice versa.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemSearchExtendedRequest itemSearchExtendedRequest = (ItemSearchExtendedRequest) o;
    // Objects.equals treats two nulls as equal. List fields compare element by element in order,
    // so [1, 2] and [2, 1] differ, as do null and an empty list. The nested searchByField relies
    // on ItemSearchByField's own equals.
    return Objects.equals(this.groupByItemAssetId, itemSearchExtendedRequest.groupByItemAssetId) &&
        Objects.equals(this.exactAssetId, itemSearchExtendedRequest.exactAssetId) &&
        Objects.equals(this.setupIntendedForTransactionTypeNumber, itemSearchExtendedRequest.setupIntendedForTransactionTypeNumber) &&
        Objects.equals(this.exactMatch, itemSearchExtendedRequest.exactMatch) &&
        Objects.equals(this.take, itemSearchExtendedRequest.take) &&
        Objects.equals(this.searchString, itemSearchExtendedRequest.searchString) &&
        Objects.equals(this.invalidTypes, itemSearchExtendedRequest.invalidTypes) &&
        Objects.equals(this.invalidContainerTypes, itemSearchExtendedRequest.invalidContainerTypes) &&
        Objects.equals(this.searchOnAlterNumber, itemSearchExtendedRequest.searchOnAlterNumber) &&
        Objects.equals(this.isForItemAutoComplete, itemSearchExtendedRequest.isForItemAutoComplete) &&
        Objects.equals(this.workingSites, itemSearchExtendedRequest.workingSites) &&
        Objects.equals(this.searchByField, itemSearchExtendedRequest.searchByField) &&
        Objects.equals(this.auditLocation, itemSearchExtendedRequest.auditLocation) &&
        Objects.equals(this.constrainingAssetIdList, itemSearchExtendedRequest.constrainingAssetIdList) &&
        Objects.equals(this.locationId, itemSearchExtendedRequest.locationId) &&
        Objects.equals(this.containerId, itemSearchExtendedRequest.containerId);
  }

  /**
   * Hashes the same sixteen fields that equals compares, so equal requests get equal hashes.
   * Because all fields are mutable, changing one after the request is put in a HashSet or used as
   * a HashMap key leaves it unreachable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(groupByItemAssetId, exactAssetId, setupIntendedForTransactionTypeNumber, exactMatch, take, searchString, invalidTypes, invalidContainerTypes, searchOnAlterNumber, isForItemAutoComplete, workingSites, searchByField, auditLocation, constrainingAssetIdList, locationId, containerId);
  }


  /**
   * Builds a multi-line, human-readable dump with one "name: value" line per field, in declaration
   * order.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemSearchExtendedRequest {\n");
    
    // Each value goes through toIndentedString so that a multi-line nested value, such as
    // searchByField's own toString, stays indented under its field name.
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
    sb.append("    searchByField: ").append(toIndentedString(searchByField)).append("\n");
    sb.append("    auditLocation: ").append(toIndentedString(auditLocation)).append("\n");
    // Lists render via List.toString, e.g. [1001, 1002], on a single line, so no extra indentation
    // takes effect.
    sb.append("    constrainingAssetIdList: ").append(toIndentedString(constrainingAssetIdList)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null values print as the literal text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, leaving the first line alone. For example, "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so the nested block lines up one
    // level deeper than the enclosing field.
    return o.toString().replace("\n", "\n    ");
  }

}
