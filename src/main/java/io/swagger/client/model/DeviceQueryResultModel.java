/*
 * Holds the result of a device query in three fields, an Integer status, a suggested device name
 * and an error message, which Gson fills from the JSON keys named in each @SerializedName. All
 * three start as null, and each has a fluent method that returns this, a getter and a setter.
 * equals, hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DeviceQueryResultModel {
  /**
   * Integer rather than int, so a status that was never set stays null, and comparing it with an
   * int literal using == unboxes it and throws NullPointerException.
   */
  @SerializedName("QueryStatus")
  private Integer queryStatus = null;

  @SerializedName("SuggestedDeviceName")
  private String suggestedDeviceName = null;

  @SerializedName("ErrorMessage")
  private String errorMessage = null;

  /**
   * Returns this so that the status, name and message can be set in one chained expression.
   */
  public DeviceQueryResultModel queryStatus(Integer queryStatus) {
    this.queryStatus = queryStatus;
    return this;
  }

  
  @ApiModelProperty(required = true, value = "")
  public Integer getQueryStatus() {
    return queryStatus;
  }
  public void setQueryStatus(Integer queryStatus) {
    this.queryStatus = queryStatus;
  }

  public DeviceQueryResultModel suggestedDeviceName(String suggestedDeviceName) {
    this.suggestedDeviceName = suggestedDeviceName;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getSuggestedDeviceName() {
    return suggestedDeviceName;
  }
  public void setSuggestedDeviceName(String suggestedDeviceName) {
    this.suggestedDeviceName = suggestedDeviceName;
  }

  public DeviceQueryResultModel errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getErrorMessage() {
    return errorMessage;
  }
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceQueryResultModel deviceQueryResultModel = (DeviceQueryResultModel) o;
    // A null in both objects counts as a match for that field, so two results that were never
    // filled compare equal.
    return Objects.equals(this.queryStatus, deviceQueryResultModel.queryStatus) &&
        Objects.equals(this.suggestedDeviceName, deviceQueryResultModel.suggestedDeviceName) &&
        Objects.equals(this.errorMessage, deviceQueryResultModel.errorMessage);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal results hash alike.
    return Objects.hash(queryStatus, suggestedDeviceName, errorMessage);
  }

  @Override
  public String toString()  {
    // Example output: "class DeviceQueryResultModel {", then lines like "    queryStatus: 1",
    // ending with "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceQueryResultModel {\n");
    
    sb.append("    queryStatus: ").append(toIndentedString(queryStatus)).append("\n");
    sb.append("    suggestedDeviceName: ").append(toIndentedString(suggestedDeviceName)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing value prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
