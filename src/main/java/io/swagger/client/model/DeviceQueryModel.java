/*
 * Holds the six fields of a device query as a mutable bean that Gson fills from, and writes to,
 * the JSON keys named in each @SerializedName: four device strings, a Boolean flag and a suggested
 * name. Every field starts as null and keeps that value until a setter, a fluent method or
 * deserialization assigns it. Each property has a fluent method that returns this for chaining, a
 * getter and a void setter, and they can be called in any order. equals, hashCode and toString all
 * cover the same six fields, so two queries holding the same values behave alike as keys in hash
 * maps and sets.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DeviceQueryModel {
  @SerializedName("DeviceName")
  private String deviceName = null;

  @SerializedName("DeviceUUID")
  private String deviceUUID = null;

  @SerializedName("DeviceType")
  private String deviceType = null;

  @SerializedName("DeviceCategory")
  private String deviceCategory = null;

  /**
   * Boolean wrapper rather than boolean, so it has a third state, null, which it keeps until
   * something assigns it.
   */
  @SerializedName("CheckPreviousUsedDeviceName")
  private Boolean checkPreviousUsedDeviceName = null;

  @SerializedName("SuggestDeviceName")
  private String suggestDeviceName = null;

  /**
   * Returns this so that calls chain, as in new
   * DeviceQueryModel().deviceName("x").deviceType("y").
   */
  public DeviceQueryModel deviceName(String deviceName) {
    this.deviceName = deviceName;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getDeviceName() {
    return deviceName;
  }
  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public DeviceQueryModel deviceUUID(String deviceUUID) {
    this.deviceUUID = deviceUUID;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getDeviceUUID() {
    return deviceUUID;
  }
  public void setDeviceUUID(String deviceUUID) {
    this.deviceUUID = deviceUUID;
  }

  public DeviceQueryModel deviceType(String deviceType) {
    this.deviceType = deviceType;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getDeviceType() {
    return deviceType;
  }
  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public DeviceQueryModel deviceCategory(String deviceCategory) {
    this.deviceCategory = deviceCategory;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getDeviceCategory() {
    return deviceCategory;
  }
  public void setDeviceCategory(String deviceCategory) {
    this.deviceCategory = deviceCategory;
  }

  public DeviceQueryModel checkPreviousUsedDeviceName(Boolean checkPreviousUsedDeviceName) {
    this.checkPreviousUsedDeviceName = checkPreviousUsedDeviceName;
    return this;
  }

  
  /**
   * Returns the Boolean wrapper, so using it directly in an if test unboxes it and throws
   * NullPointerException while the flag is null; required = true is not enforced here.
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean isCheckPreviousUsedDeviceName() {
    return checkPreviousUsedDeviceName;
  }
  public void setCheckPreviousUsedDeviceName(Boolean checkPreviousUsedDeviceName) {
    this.checkPreviousUsedDeviceName = checkPreviousUsedDeviceName;
  }

  public DeviceQueryModel suggestDeviceName(String suggestDeviceName) {
    this.suggestDeviceName = suggestDeviceName;
    return this;
  }

  
  @ApiModelProperty(value = "")
  public String getSuggestDeviceName() {
    return suggestDeviceName;
  }
  public void setSuggestDeviceName(String suggestDeviceName) {
    this.suggestDeviceName = suggestDeviceName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceQueryModel deviceQueryModel = (DeviceQueryModel) o;
    // String comparison is case-sensitive, so deviceType "Tablet" and "tablet" make the two
    // queries unequal, while two nulls in the same field count as equal.
    return Objects.equals(this.deviceName, deviceQueryModel.deviceName) &&
        Objects.equals(this.deviceUUID, deviceQueryModel.deviceUUID) &&
        Objects.equals(this.deviceType, deviceQueryModel.deviceType) &&
        Objects.equals(this.deviceCategory, deviceQueryModel.deviceCategory) &&
        Objects.equals(this.checkPreviousUsedDeviceName, deviceQueryModel.checkPreviousUsedDeviceName) &&
        Objects.equals(this.suggestDeviceName, deviceQueryModel.suggestDeviceName);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, which keeps equal queries in the same hash
    // bucket.
    return Objects.hash(deviceName, deviceUUID, deviceType, deviceCategory, checkPreviousUsedDeviceName, suggestDeviceName);
  }

  @Override
  public String toString()  {
    // Produces one indented line per field, such as "    deviceUUID: null" for a field that was
    // never set.
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceQueryModel {\n");
    
    sb.append("    deviceName: ").append(toIndentedString(deviceName)).append("\n");
    sb.append("    deviceUUID: ").append(toIndentedString(deviceUUID)).append("\n");
    sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
    sb.append("    deviceCategory: ").append(toIndentedString(deviceCategory)).append("\n");
    sb.append("    checkPreviousUsedDeviceName: ").append(toIndentedString(checkPreviousUsedDeviceName)).append("\n");
    sb.append("    suggestDeviceName: ").append(toIndentedString(suggestDeviceName)).append("\n");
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
    // Indents every line after the first by four spaces, so a value printing as "a\nb" becomes
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
