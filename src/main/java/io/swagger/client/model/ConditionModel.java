/*
 * Holds one condition as an integer id and a description, mapped to the JSON keys ConditionId and
 * ConditionDescription through Gson annotations. Values go in through chaining methods that return
 * the same instance or through setters, and equality, hashing and the printed form all cover both
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ConditionModel {
  @SerializedName("ConditionId")
  private Integer conditionId = null;

  @SerializedName("ConditionDescription")
  private String conditionDescription = null;

  public ConditionModel conditionId(Integer conditionId) {
    this.conditionId = conditionId;
    return this;
  }

   /**
   * The unique internal identifier associated with this condition
   * @return conditionId
  **/
  @ApiModelProperty(required = true, value = "The unique internal identifier associated with this condition")
  public Integer getConditionId() {
    // Returns the field as stored; the required flag on the annotation is documentation only, so
    // this is null until an id has been set or deserialized.
    return conditionId;
  }

  public void setConditionId(Integer conditionId) {
    this.conditionId = conditionId;
  }

  public ConditionModel conditionDescription(String conditionDescription) {
    this.conditionDescription = conditionDescription;
    return this;
  }

   /**
   * The description of this condition
   * @return conditionDescription
  **/
  @ApiModelProperty(value = "The description of this condition")
  public String getConditionDescription() {
    return conditionDescription;
  }

  public void setConditionDescription(String conditionDescription) {
    this.conditionDescription = conditionDescription;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConditionModel conditionModel = (ConditionModel) o;
    // Two conditions are equal only when both id and description match, with null matching null;
    // Integer ids compare by value, not by identity.
    return Objects.equals(this.conditionId, conditionModel.conditionId) &&
        Objects.equals(this.conditionDescription, conditionModel.conditionDescription);
  }

  @Override
  public int hashCode() {
    return Objects.hash(conditionId, conditionDescription);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConditionModel {\n");
    
    sb.append("    conditionId: ").append(toIndentedString(conditionId)).append("\n");
    sb.append("    conditionDescription: ").append(toIndentedString(conditionDescription)).append("\n");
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
    // A null field prints as the text null; any other value has each inner line break followed by
    // four spaces so it stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
