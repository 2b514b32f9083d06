/*
 * Carries eight values that Gson maps to and from the JSON keys named in @SerializedName, plus a
 * searchTerm field that has no annotation. Every field starts null. Each one is set either by a
 * chaining method that returns this or by a void setter. The trackbyValues map can also be filled
 * one entry at a time by putTrackbyValuesItem, which creates the map on first use. equals,
 * hashCode and toString all read the same eight annotated fields in the same order, so searchTerm
 * never affects comparison or printing. No method validates values, so fields flagged required in
 * @ApiModelProperty can still be null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ItemTrackbyRequestIMPROVED  {
  
  @SerializedName("WorkingSites")
  private String workingSites = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("GuardianId")
  private Integer guardianId = null;

  @SerializedName("GuardianType")
  private Integer guardianType = null;

  @SerializedName("TrackbyTypeId")
  private Integer trackbyTypeId = null;

  /**
   * Stays null until a map is set or the first entry is put, and under equals a null map and an
   * empty map are not equal.
   */
  @SerializedName("TrackbyValues")
  private Map<String, String> trackbyValues = null;

  // Not serialized, and not part of equals/hashCode/toString
  private String searchTerm = null;
  
  /**
   * Chaining form of setWorkingSites: it stores the value and returns this instance, so new
   * ItemTrackbyRequestIMPROVED().assetId(1).locationId(2) builds a request in one expression.
   */
  public ItemTrackbyRequestIMPROVED workingSites(String workingSites) {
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
   * The required flag on getAssetId is Swagger metadata only; assetId(null) is accepted and
   * nothing in this class rejects it.
   */
  public ItemTrackbyRequestIMPROVED assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public ItemTrackbyRequestIMPROVED locationId(Integer locationId) {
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

  public ItemTrackbyRequestIMPROVED containerId(Integer containerId) {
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

  public ItemTrackbyRequestIMPROVED guardianId(Integer guardianId) {
    this.guardianId = guardianId;
    return this;
  }

   /**
   * Get guardianId
   * @return guardianId
  **/
  @ApiModelProperty(value = "")
  public Integer getGuardianId() {
    return guardianId;
  }

  public void setGuardianId(Integer guardianId) {
    this.guardianId = guardianId;
  }

  public ItemTrackbyRequestIMPROVED guardianType(Integer guardianType) {
    this.guardianType = guardianType;
    return this;
  }

   /**
   * Get guardianType
   * @return guardianType
  **/
  @ApiModelProperty(value = "")
  public Integer getGuardianType() {
    return guardianType;
  }

  public void setGuardianType(Integer guardianType) {
    this.guardianType = guardianType;
  }

  public ItemTrackbyRequestIMPROVED trackbyTypeId(Integer trackbyTypeId) {
    this.trackbyTypeId = trackbyTypeId;
    return this;
  }

   /**
   * Get trackbyTypeId
   * @return trackbyTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyTypeId() {
    return trackbyTypeId;
  }

  public void setTrackbyTypeId(Integer trackbyTypeId) {
    this.trackbyTypeId = trackbyTypeId;
  }

  /**
   * Stores the caller's map reference rather than a copy, so later changes to that map and later
   * putTrackbyValuesItem calls are seen through both.
   */
  public ItemTrackbyRequestIMPROVED trackbyValues(Map<String, String> trackbyValues) {
    this.trackbyValues = trackbyValues;
    return this;
  }

  public ItemTrackbyRequestIMPROVED putTrackbyValuesItem(String key, String trackbyValuesItem) {
    // Creates a HashMap lazily so the first put works on a fresh request. If a map was already
    // set, the entry goes into that map. In a HashMap a repeated key replaces the old value, so
    // putting ("A","1") and then ("A","2") leaves {A=2}.
    if (this.trackbyValues == null) {
      this.trackbyValues = new HashMap<String, String>();
    }
    this.trackbyValues.put(key, trackbyValuesItem);
    return this;
  }

   /**
   * Get trackbyValues
   * @return trackbyValues
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackbyValues() {
    return trackbyValues;
  }

  public void setTrackbyValues(Map<String, String> trackbyValues) {
    this.trackbyValues = trackbyValues;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemTrackbyRequestIMPROVED itemTrackbyRequest = (ItemTrackbyRequestIMPROVED) o;
    // Objects.equals treats two nulls as equal, and the map is compared by content, so two
    // requests built separately with the same entries compare equal.
    return Objects.equals(this.workingSites, itemTrackbyRequest.workingSites) &&
        Objects.equals(this.assetId, itemTrackbyRequest.assetId) &&
        Objects.equals(this.locationId, itemTrackbyRequest.locationId) &&
        Objects.equals(this.containerId, itemTrackbyRequest.containerId) &&
        Objects.equals(this.guardianId, itemTrackbyRequest.guardianId) &&
        Objects.equals(this.guardianType, itemTrackbyRequest.guardianType) &&
        Objects.equals(this.trackbyTypeId, itemTrackbyRequest.trackbyTypeId) &&
        Objects.equals(this.trackbyValues, itemTrackbyRequest.trackbyValues);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects hash alike. Changing any
    // field after the object is placed in a hash-based collection changes its hash.
    return Objects.hash(workingSites, assetId, locationId, containerId, guardianId, guardianType, trackbyTypeId, trackbyValues);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ItemTrackbyRequestIMPROVED {\n");
    
    sb.append("    workingSites: ").append(toIndentedString(workingSites)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    guardianId: ").append(toIndentedString(guardianId)).append("\n");
    sb.append("    guardianType: ").append(toIndentedString(guardianType)).append("\n");
    sb.append("    trackbyTypeId: ").append(toIndentedString(trackbyTypeId)).append("\n");
    // Map.toString prints entries as {key=value}, so a map with one entry shows as {A=1}.
    sb.append("    trackbyValues: ").append(toIndentedString(trackbyValues)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints an unset field as the literal null instead of calling toString on it.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested output, so "x\ny" becomes "x\n    y" and a nested
    // object's lines stay under its field label.
    return o.toString().replace("\n", "\n    ");
  }

	/**
	 * searchTerm is left out of equals and hashCode, so two requests that differ only in it
	 * compare equal and hash alike.
	 */
	public String getSearchTerm() {
		return searchTerm;
	}

	public void setSearchTerm(String searchTerm) {
		this.searchTerm = searchTerm;
	}
}
