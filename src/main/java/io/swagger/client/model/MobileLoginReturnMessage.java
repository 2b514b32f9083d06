package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Reply of login and refresh-token: the status, the token for the Authorization header and the
 * user id.
 */
public class MobileLoginReturnMessage {
  @SerializedName("ValidateLoginStatus")
  private LoginValidateStatus validateLoginStatus = null;

  @SerializedName("Token")
  private String token = null;

  @SerializedName("UserId")
  private String userId = null;

  @ApiModelProperty(required = true, value = "")
  public LoginValidateStatus getValidateLoginStatus() {
    return validateLoginStatus;
  }

  public void setValidateLoginStatus(LoginValidateStatus validateLoginStatus) {
    this.validateLoginStatus = validateLoginStatus;
  }

  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileLoginReturnMessage {\n");
    
    sb.append("    validateLoginStatus: ").append(toIndentedString(validateLoginStatus)).append("\n");
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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
