/*
 * Holds the JSON body of an assemble request: an assembly item and location, a cost and quantity,
 * plus optional record source, track-by pairs, working site ids and user notes. Gson maps each
 * field to the key in its @SerializedName, so renaming a Java field leaves the wire format alone,
 * but editing a key string changes it. An instance is filled either through chained methods, which
 * set a field and return this, or through plain setters that write the same field. equals,
 * hashCode and toString all read the same eight fields, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AssembleRequestModel {
  /**
   * Every field starts null, so an unset value differs from zero or empty; the required=true flags
   * on the getters are documentation metadata, and nothing in this class checks them.
   */
  @SerializedName("AssemblyItemId")
  private Integer assemblyItemId = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("Cost")
  private BigDecimal cost = null;

  @SerializedName("Quantity")
  private BigDecimal quantity = null;

  @SerializedName("RecordSource")
  private String recordSource = null;

  @SerializedName("Trackbys")
  private Map<String, String> trackbys = null;

  @SerializedName("WorkingSiteIds")
  private String workingSiteIds = null;

  @SerializedName("UserNotes")
  private String userNotes = null;

  public AssembleRequestModel assemblyItemId(Integer assemblyItemId) {
    this.assemblyItemId = assemblyItemId;
    return this;
  }

   /**
   * Get assemblyItemId
   * @return assemblyItemId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssemblyItemId() {
    return assemblyItemId;
  }

  public void setAssemblyItemId(Integer assemblyItemId) {
    this.assemblyItemId = assemblyItemId;
  }

  public AssembleRequestModel locationId(Integer locationId) {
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

  public AssembleRequestModel cost(BigDecimal cost) {
    this.cost = cost;
    return this;
  }

   /**
   * Get cost
   * @return cost
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getCost() {
    return cost;
  }

  public void setCost(BigDecimal cost) {
    this.cost = cost;
  }

  public AssembleRequestModel quantity(BigDecimal quantity) {
    this.quantity = quantity;
    return this;
  }

   /**
   * Get quantity
   * @return quantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public AssembleRequestModel recordSource(String recordSource) {
    this.recordSource = recordSource;
    return this;
  }

   /**
   * Get recordSource
   * @return recordSource
  **/
  @ApiModelProperty(value = "")
  public String getRecordSource() {
    return recordSource;
  }

  public void setRecordSource(String recordSource) {
    this.recordSource = recordSource;
  }

  /**
   * Stores the caller's map itself, not a copy, so later changes to that map show up here; passing
   * null clears it, and the next putTrackbysItem starts a new HashMap.
   */
  public AssembleRequestModel trackbys(Map<String, String> trackbys) {
    this.trackbys = trackbys;
    return this;
  }

  /**
   * Creates a HashMap on first use so a fresh model can be filled one pair at a time; a repeated
   * key replaces the earlier value, e.g. putting ("k","a") then ("k","b") leaves one entry, k
   * mapped to b.
   */
  public AssembleRequestModel putTrackbysItem(String key, String trackbysItem) {
    if (this.trackbys == null) {
      this.trackbys = new HashMap<String, String>();
    }
    this.trackbys.put(key, trackbysItem);
    return this;
  }

   /**
   * Get trackbys
   * @return trackbys
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackbys() {
    return trackbys;
  }

  public void setTrackbys(Map<String, String> trackbys) {
    this.trackbys = trackbys;
  }

  public AssembleRequestModel workingSiteIds(String workingSiteIds) {
    this.workingSiteIds = workingSiteIds;
    return this;
  }

   /**
   * Get workingSiteIds
   * @return workingSiteIds
  **/
  @ApiModelProperty(value = "")
  public String getWorkingSiteIds() {
    return workingSiteIds;
  }

  public void setWorkingSiteIds(String workingSiteIds) {
    this.workingSiteIds = workingSiteIds;
  }

  public AssembleRequestModel userNotes(String userNotes) {
    this.userNotes = userNotes;
    return this;
  }

   /**
   * Get userNotes
   * @return userNotes
  **/
  @ApiModelProperty(value = "")
  public String getUserNotes() {
    return userNotes;
  }

  public void setUserNotes(String userNotes) {
    this.userNotes = userNotes;
  }


  /**
   * Equal only for the same class with all eight fields matching by Objects.equals, where two
   * nulls count as equal; cost and quantity use BigDecimal.equals, which also compares scale, so
   * 1.0 and 1.00 differ.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssembleRequestModel assembleRequestModel = (AssembleRequestModel) o;
    return Objects.equals(this.assemblyItemId, assembleRequestModel.assemblyItemId) &&
        Objects.equals(this.locationId, assembleRequestModel.locationId) &&
        Objects.equals(this.cost, assembleRequestModel.cost) &&
        Objects.equals(this.quantity, assembleRequestModel.quantity) &&
        Objects.equals(this.recordSource, assembleRequestModel.recordSource) &&
        Objects.equals(this.trackbys, assembleRequestModel.trackbys) &&
        Objects.equals(this.workingSiteIds, assembleRequestModel.workingSiteIds) &&
        Objects.equals(this.userNotes, assembleRequestModel.userNotes);
  }

  /**
   * Hashes the same eight fields as equals, so equal models hash alike; changing a field or the
   * shared trackbys map after using the model as a hash key changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(assemblyItemId, locationId, cost, quantity, recordSource, trackbys, workingSiteIds, userNotes);
  }


  /**
   * Prints one field per line inside a class block, each value passed through toIndentedString so
   * nested multi-line values stay under their label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssembleRequestModel {\n");
    
    sb.append("    assemblyItemId: ").append(toIndentedString(assemblyItemId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    cost: ").append(toIndentedString(cost)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    recordSource: ").append(toIndentedString(recordSource)).append("\n");
    sb.append("    trackbys: ").append(toIndentedString(trackbys)).append("\n");
    sb.append("    workingSiteIds: ").append(toIndentedString(workingSiteIds)).append("\n");
    sb.append("    userNotes: ").append(toIndentedString(userNotes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // A value that prints as the two lines "a" and "b" comes out as "a" followed by "    b", so
    // each line after the first gains four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
