/*
 * Holds three optional strings that Gson reads from and writes to the JSON keys PhoneNumber,
 * PhoneExtension and PhoneTypeName. Each field can be filled through a void setter or through a
 * same-named fluent method that returns this. equals, hashCode and toString all read the same
 * three fields, so instances with equal values behave alike as map or set keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PhoneInfo  {
  
  @SerializedName("PhoneNumber")
  private String phoneNumber = null;
  
  @SerializedName("PhoneExtension")
  private String phoneExtension = null;
  
  @SerializedName("PhoneTypeName")
  private String phoneTypeName = null;

 /**
   * the phone number
   * @return phoneNumber
  **/
  @ApiModelProperty(value = "the phone number")
  public String getPhoneNumber() {
    return phoneNumber;
  }
/**
 * Same assignment as setPhoneNumber but returns this, so calls chain, e.g. new
 * PhoneInfo().phoneNumber(a).phoneExtension(b).
 */
public PhoneInfo phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
}
  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

 /**
   * the phone number extension
   * @return phoneExtension
  **/
  @ApiModelProperty(value = "the phone number extension")
  public String getPhoneExtension() {
    return phoneExtension;
  }
public PhoneInfo phoneExtension(String phoneExtension) {
    this.phoneExtension = phoneExtension;
    return this;
}
  public void setPhoneExtension(String phoneExtension) {
    this.phoneExtension = phoneExtension;
  }

 /**
   * the type of phone number (i.e. Cell Phone, Fax)
   * @return phoneTypeName
  **/
  @ApiModelProperty(value = "the type of phone number (i.e. Cell Phone, Fax)")
  public String getPhoneTypeName() {
    return phoneTypeName;
  }
public PhoneInfo phoneTypeName(String phoneTypeName) {
    this.phoneTypeName = phoneTypeName;
    return this;
}
  public void setPhoneTypeName(String phoneTypeName) {
    this.phoneTypeName = phoneTypeName;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a PhoneInfo; Objects.equals
    // below treats two null fields as equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PhoneInfo phoneInfo = (PhoneInfo) o;
    return Objects.equals(this.phoneNumber, phoneInfo.phoneNumber) &&
        Objects.equals(this.phoneExtension, phoneInfo.phoneExtension) &&
        Objects.equals(this.phoneTypeName, phoneInfo.phoneTypeName);
  }

  @Override
  public int hashCode() {
    // Hashes the fields equals compares, in the same order; with all three null the result is
    // 31*31*31 = 29791.
    return Objects.hash(phoneNumber, phoneExtension, phoneTypeName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PhoneInfo {\n");
    
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    phoneExtension: ").append(toIndentedString(phoneExtension)).append("\n");
    sb.append("    phoneTypeName: ").append(toIndentedString(phoneTypeName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested value sits under its label:
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
