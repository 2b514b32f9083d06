/*
 * Holds the parameters of a client database request as a Gson-mapped bean: four strings and a list
 * of site ids, each read and written under the JSON key in its SerializedName annotation. Every
 * field can be set through a chaining method that returns the same instance or through a plain
 * setter, and read back through a getter. equals and hashCode cover all five fields, while
 * toString prints the site ids only when the list is non-empty.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

public class ClientDBRequestModel {
  @SerializedName("ClientVersion")
  private String clientVersion = null;

  @SerializedName("DataType")
  private String dataType = null;

  @SerializedName("DeviceType")
  private String deviceType = null;

  @SerializedName("FilterName")
  private String filterName = null;

  /**
   * Keeps the list reference that was handed in, not a copy, and the getter returns that same
   * reference, so later changes to the list by any holder change this object's equality and hash
   * code.
   */
  @SerializedName("SelectedSiteIds")
  private List<Integer> selectedSiteIds = null;

  public ClientDBRequestModel clientVersion(String clientVersion) {
    this.clientVersion = clientVersion;
    return this;
  }

   /**
   * Get clientVersion
   * @return clientVersion
  **/
  @ApiModelProperty(value = "")
  public String getClientVersion() {
    return clientVersion;
  }

  public void setClientVersion(String clientVersion) {
    this.clientVersion = clientVersion;
  }

  public ClientDBRequestModel dataType(String dataType) {
    this.dataType = dataType;
    return this;
  }

   /**
   * Get dataType
   * @return dataType
  **/
  @ApiModelProperty(value = "")
  public String getDataType() {
    return dataType;
  }

  public void setDataType(String dataType) {
    this.dataType = dataType;
  }

  public ClientDBRequestModel deviceType(String deviceType) {
    this.deviceType = deviceType;
    return this;
  }

   /**
   * Get deviceType
   * @return deviceType
  **/
  @ApiModelProperty(value = "")
  public String getDeviceType() {
    return deviceType;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public ClientDBRequestModel filterName(String filterName) {
    this.filterName = filterName;
    return this;
  }

   /**
   * Get filterName
   * @return filterName
  **/
  @ApiModelProperty(value = "")
  public String getFilterName() {
    return filterName;
  }

  public void setFilterName(String filterName) {
    this.filterName = filterName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class even when all fields match; a null argument returns false instead of throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClientDBRequestModel clientDBRequestModel = (ClientDBRequestModel) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal; the site id lists are compared by List.equals, element by element and in order.
    return Objects.equals(this.clientVersion, clientDBRequestModel.clientVersion) &&
        Objects.equals(this.dataType, clientDBRequestModel.dataType) &&
        Objects.equals(this.deviceType, clientDBRequestModel.deviceType) &&
        Objects.equals(this.filterName, clientDBRequestModel.filterName)&&
            Objects.equals(this.selectedSiteIds, clientDBRequestModel.selectedSiteIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(clientVersion, dataType, deviceType, filterName, selectedSiteIds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClientDBRequestModel {\n");
    
    sb.append("    clientVersion: ").append(toIndentedString(clientVersion)).append("\n");
    sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
    sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
    sb.append("    filterName: ").append(toIndentedString(filterName)).append("\n");

    // Null and empty lists both print no line here, yet equals still tells them apart, so two
    // objects with the same printed form can be unequal.
    if(selectedSiteIds != null && !selectedSiteIds.isEmpty()) {
      sb.append("    SelectedSiteIds: ").append(toIndentedString(selectedSiteIds.toString())).append("\n");
    }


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
    // Each line after the first gets four spaces in front, so a value of a, newline, b prints as
    // a, newline, four spaces, b and stays nested under its label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Chaining form of the site id setter; it stores the given list in the same field that
   * setSelectedSiteIds writes and returns this instance.
   */
  public ClientDBRequestModel seletedSiteIds(List<Integer> selectedSites) {
    this.selectedSiteIds = selectedSites;
    return this;
  }

  @ApiModelProperty(value = "")
  public List<Integer> getSelectedSiteIds() {
    return selectedSiteIds;
  }

  public void setSelectedSiteIds(List<Integer> selectedSiteIds) {
    this.selectedSiteIds = selectedSiteIds;
  }
}
