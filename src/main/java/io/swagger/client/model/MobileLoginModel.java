/*
 * Holds the login request body that Gson writes as JSON under the UserName, Password,
 * ApplicationName and DodID keys. All four fields are optional strings with plain getters and
 * setters. The class does not enforce which login form is filled, so any mix of set and null
 * fields is serialised as given. toString prints every field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Login request: user name with password, or with the CAC DoD id.
 */
public class MobileLoginModel {
  @SerializedName("UserName")
  private String userName = null;

  @SerializedName("Password")
  private String password = null;

  /**
   * ApplicationName is sent as given; nothing here fills in a default.
   */
  @SerializedName("ApplicationName")
  private String applicationName = null;

  /**
   * DodID is held as text, not a number, so any leading zeros are kept.
   */
  @SerializedName("DodID")
  private String dodID = null;

  @ApiModelProperty(value = "")
  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @ApiModelProperty(value = "")
  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  @ApiModelProperty(value = "")
  public String getDodID() {
    return dodID;
  }

  public void setDodID(String dodID) {
    this.dodID = dodID;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileLoginModel {\n");
    
    sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    applicationName: ").append(toIndentedString(applicationName)).append("\n");
    sb.append("    dodID: ").append(toIndentedString(dodID)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as null, which shows which login form was filled.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
