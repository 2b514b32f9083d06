/*
 * Carries one employee change from a delta download, as Gson binds it from and to JSON. Each
 * private field maps to its capitalised JSON key through @SerializedName. The getters and setters
 * pass values through unchanged, and toString prints all five fields through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A changed employee row of a delta download; SyncStatus is 1 added, 2 updated, 3 deleted.
 */
public class MobileEmployeeModel {
  /**
   * Marked required alongside SyncStatus, but as a boxed Integer it still reads null when the key
   * is absent.
   */
  @SerializedName("EmployeeId")
  private Integer employeeId = null;

  /**
   * EmployeeNumber is a string, not a number, so any leading zeros or letters in the JSON value
   * are kept as they are.
   */
  @SerializedName("EmployeeNumber")
  private String employeeNumber = null;

  @SerializedName("FirstName")
  private String firstName = null;

  @SerializedName("LastName")
  private String lastName = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(Integer employeeId) {
    this.employeeId = employeeId;
  }

  @ApiModelProperty(value = "")
  public String getEmployeeNumber() {
    return employeeNumber;
  }

  public void setEmployeeNumber(String employeeNumber) {
    this.employeeNumber = employeeNumber;
  }

  @ApiModelProperty(value = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  /**
   * The required flag appears only in the API docs; Gson leaves this field null if the key is
   * missing.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getSyncStatus() {
    return syncStatus;
  }

  public void setSyncStatus(Integer syncStatus) {
    this.syncStatus = syncStatus;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileEmployeeModel {\n");
    
    sb.append("    employeeId: ").append(toIndentedString(employeeId)).append("\n");
    sb.append("    employeeNumber: ").append(toIndentedString(employeeNumber)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as null, whereas calling toString on it directly would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
