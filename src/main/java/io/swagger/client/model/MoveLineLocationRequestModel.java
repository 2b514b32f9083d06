/*
 * Describes one move of a quantity from a source location and container to a destination location
 * and container, with an optional map of tracking key/value pairs, sent as JSON by Gson under the
 * SerializedName keys. Fields are set through chaining methods or void setters and read through
 * getters. The map can be replaced whole or grown one entry at a time with putTrackbyValuesItem,
 * which creates it on first use. Nothing here checks that the quantity is positive or that source
 * and destination differ. equals, hashCode and toString include the map, so its contents count
 * toward equality.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MoveLineLocationRequestModel {
  
  @SerializedName("QuantityMoved")
  private BigDecimal quantityMoved = null;

  @SerializedName("FromLocationId")
  private Integer fromLocationId = null;

  @SerializedName("FromContainerId")
  private Integer fromContainerId = null;

  @SerializedName("ToLocationId")
  private Integer toLocationId = null;

  @SerializedName("ToContainerId")
  private Integer toContainerId = null;

  /**
   * Stays null until it is assigned or until putTrackbyValuesItem runs, so readers of
   * getTrackbyValues must handle null.
   */
  @SerializedName("TrackbyValues")
  private Map<String, String> trackbyValues = null;

  public MoveLineLocationRequestModel quantityMoved(BigDecimal quantityMoved) {
    this.quantityMoved = quantityMoved;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantityMoved() {
    return quantityMoved;
  }

  public void setQuantityMoved(BigDecimal quantityMoved) {
    this.quantityMoved = quantityMoved;
  }

  public MoveLineLocationRequestModel fromLocationId(Integer fromLocationId) {
    this.fromLocationId = fromLocationId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getFromLocationId() {
    return fromLocationId;
  }

  public void setFromLocationId(Integer fromLocationId) {
    this.fromLocationId = fromLocationId;
  }

  public MoveLineLocationRequestModel fromContainerId(Integer fromContainerId) {
    this.fromContainerId = fromContainerId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getFromContainerId() {
    return fromContainerId;
  }

  public void setFromContainerId(Integer fromContainerId) {
    this.fromContainerId = fromContainerId;
  }

  public MoveLineLocationRequestModel toLocationId(Integer toLocationId) {
    this.toLocationId = toLocationId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getToLocationId() {
    return toLocationId;
  }

  public void setToLocationId(Integer toLocationId) {
    this.toLocationId = toLocationId;
  }

  public MoveLineLocationRequestModel toContainerId(Integer toContainerId) {
    this.toContainerId = toContainerId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getToContainerId() {
    return toContainerId;
  }

  public void setToContainerId(Integer toContainerId) {
    this.toContainerId = toContainerId;
  }

  /**
   * Stores the caller's map itself, not a copy, so later changes to that map show up in this
   * request. A map that rejects put, such as one from Map.of, makes putTrackbyValuesItem throw.
   */
  public MoveLineLocationRequestModel trackbyValues(Map<String, String> trackbyValues) {
    this.trackbyValues = trackbyValues;
    return this;
  }

  /**
   * Creates a HashMap on first use, then puts the entry. A repeated key replaces its earlier
   * value: put("lot","A") followed by put("lot","B") leaves only lot=B. HashMap accepts a null key
   * or value.
   */
  public MoveLineLocationRequestModel putTrackbyValuesItem(String key, String trackbyValuesItem) {
    if (this.trackbyValues == null) {
      this.trackbyValues = new HashMap<>();
    }
    this.trackbyValues.put(key, trackbyValuesItem);
    return this;
  }

  /**
   * Returns the stored map directly, so mutating the result changes this request and its equality
   * and hash.
   */
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackbyValues() {
    return trackbyValues;
  }

  public void setTrackbyValues(Map<String, String> trackbyValues) {
    this.trackbyValues = trackbyValues;
  }


  /**
   * Map equality ignores entry order, so two requests whose maps hold the same pairs, inserted in
   * a different order, are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MoveLineLocationRequestModel moveLineLocationRequestModel = (MoveLineLocationRequestModel) o;
    return Objects.equals(this.quantityMoved, moveLineLocationRequestModel.quantityMoved) &&
        Objects.equals(this.fromLocationId, moveLineLocationRequestModel.fromLocationId) &&
        Objects.equals(this.fromContainerId, moveLineLocationRequestModel.fromContainerId) &&
        Objects.equals(this.toLocationId, moveLineLocationRequestModel.toLocationId) &&
        Objects.equals(this.toContainerId, moveLineLocationRequestModel.toContainerId) &&
        Objects.equals(this.trackbyValues, moveLineLocationRequestModel.trackbyValues);
  }

  @Override
  public int hashCode() {
    return Objects.hash(quantityMoved, fromLocationId, fromContainerId, toLocationId, toContainerId, trackbyValues);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MoveLineLocationRequestModel {\n");
    
    sb.append("    quantityMoved: ").append(toIndentedString(quantityMoved)).append("\n");
    sb.append("    fromLocationId: ").append(toIndentedString(fromLocationId)).append("\n");
    sb.append("    fromContainerId: ").append(toIndentedString(fromContainerId)).append("\n");
    sb.append("    toLocationId: ").append(toIndentedString(toLocationId)).append("\n");
    sb.append("    toContainerId: ").append(toIndentedString(toContainerId)).append("\n");
    // The map prints through its own toString, for example {lot=A, serial=9}, on a single line
    // unless a value contains a newline.
    sb.append("    trackbyValues: ").append(toIndentedString(trackbyValues)).append("\n");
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
