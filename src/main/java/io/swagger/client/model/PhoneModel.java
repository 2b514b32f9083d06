/*
 * Holds nine values for one phone entry, five Integer and four String, each bound by Gson to a
 * capitalized JSON key. Gson's reflective adapter fills the fields directly, while callers use
 * either the void setters or the same-named fluent methods that return this for chaining. equals,
 * hashCode and toString each cover all nine fields, so a field added later must go into all three
 * to keep equal objects hashing alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PhoneModel  {
  
  /**
   * Boxed Integer rather than int, so a missing JSON key stays null instead of 0; the first three
   * fields are marked required only in the Swagger annotation, and nothing in this class rejects
   * null.
   */
  @SerializedName("PhoneId")
  private Integer phoneId = null;
  
  @SerializedName("PhoneTypeId")
  private Integer phoneTypeId = null;
  
  @SerializedName("PhoneAssociationId")
  private Integer phoneAssociationId = null;
  
  @SerializedName("PhoneNumber")
  private String phoneNumber = null;
  
  @SerializedName("PhoneExtension")
  private String phoneExtension = null;
  
  @SerializedName("PhoneTypeFormId")
  private Integer phoneTypeFormId = null;
  
  @SerializedName("PhoneTypeName")
  private String phoneTypeName = null;
  
  @SerializedName("PhoneTypeLangLabel")
  private String phoneTypeLangLabel = null;
  
  @SerializedName("PhoneChangeType")
  private Integer phoneChangeType = null;

 /**
   * Get phoneId
   * @return phoneId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getPhoneId() {
    return phoneId;
  }
/**
 * Same assignment as setPhoneId, returning this so calls chain, e.g. new
 * PhoneModel().phoneId(1).phoneTypeId(2).
 */
public PhoneModel phoneId(Integer phoneId) {
    this.phoneId = phoneId;
    return this;
}
  /**
   * Void form for callers that don't chain; it writes the same field the fluent method does.
   */
  public void setPhoneId(Integer phoneId) {
    this.phoneId = phoneId;
  }

 /**
   * Get phoneTypeId
   * @return phoneTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getPhoneTypeId() {
    return phoneTypeId;
  }
public PhoneModel phoneTypeId(Integer phoneTypeId) {
    this.phoneTypeId = phoneTypeId;
    return this;
}
  public void setPhoneTypeId(Integer phoneTypeId) {
    this.phoneTypeId = phoneTypeId;
  }

 /**
   * Get phoneAssociationId
   * @return phoneAssociationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getPhoneAssociationId() {
    return phoneAssociationId;
  }
public PhoneModel phoneAssociationId(Integer phoneAssociationId) {
    this.phoneAssociationId = phoneAssociationId;
    return this;
}
  public void setPhoneAssociationId(Integer phoneAssociationId) {
    this.phoneAssociationId = phoneAssociationId;
  }

 /**
   * Get phoneNumber
   * @return phoneNumber
  **/
  @ApiModelProperty(value = "")
  public String getPhoneNumber() {
    return phoneNumber;
  }
/**
 * Strings are stored exactly as given, with no trimming or format check, so "12 3" and "123" are
 * different values to equals.
 */
public PhoneModel phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
}
  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

 /**
   * Get phoneExtension
   * @return phoneExtension
  **/
  @ApiModelProperty(value = "")
  public String getPhoneExtension() {
    return phoneExtension;
  }
public PhoneModel phoneExtension(String phoneExtension) {
    this.phoneExtension = phoneExtension;
    return this;
}
  public void setPhoneExtension(String phoneExtension) {
    this.phoneExtension = phoneExtension;
  }

 /**
   * Get phoneTypeFormId
   * @return phoneTypeFormId
  **/
  @ApiModelProperty(value = "")
  public Integer getPhoneTypeFormId() {
    return phoneTypeFormId;
  }
public PhoneModel phoneTypeFormId(Integer phoneTypeFormId) {
    this.phoneTypeFormId = phoneTypeFormId;
    return this;
}
  public void setPhoneTypeFormId(Integer phoneTypeFormId) {
    this.phoneTypeFormId = phoneTypeFormId;
  }

 /**
   * Get phoneTypeName
   * @return phoneTypeName
  **/
  @ApiModelProperty(value = "")
  public String getPhoneTypeName() {
    return phoneTypeName;
  }
public PhoneModel phoneTypeName(String phoneTypeName) {
    this.phoneTypeName = phoneTypeName;
    return this;
}
  public void setPhoneTypeName(String phoneTypeName) {
    this.phoneTypeName = phoneTypeName;
  }

 /**
   * Get phoneTypeLangLabel
   * @return phoneTypeLangLabel
  **/
  @ApiModelProperty(value = "")
  public String getPhoneTypeLangLabel() {
    return phoneTypeLangLabel;
  }
public PhoneModel phoneTypeLangLabel(String phoneTypeLangLabel) {
    this.phoneTypeLangLabel = phoneTypeLangLabel;
    return this;
}
  public void setPhoneTypeLangLabel(String phoneTypeLangLabel) {
    this.phoneTypeLangLabel = phoneTypeLangLabel;
  }

 /**
   * Get phoneChangeType
   * @return phoneChangeType
  **/
  @ApiModelProperty(value = "")
  public Integer getPhoneChangeType() {
    return phoneChangeType;
  }
public PhoneModel phoneChangeType(Integer phoneChangeType) {
    this.phoneChangeType = phoneChangeType;
    return this;
}
  public void setPhoneChangeType(Integer phoneChangeType) {
    this.phoneChangeType = phoneChangeType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal even with
    // matching fields; Objects.equals makes two null fields compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PhoneModel phoneModel = (PhoneModel) o;
    // Integer fields compare by value through Objects.equals, not by reference, so two separately
    // boxed 1000 values still match.
    return Objects.equals(this.phoneId, phoneModel.phoneId) &&
        Objects.equals(this.phoneTypeId, phoneModel.phoneTypeId) &&
        Objects.equals(this.phoneAssociationId, phoneModel.phoneAssociationId) &&
        Objects.equals(this.phoneNumber, phoneModel.phoneNumber) &&
        Objects.equals(this.phoneExtension, phoneModel.phoneExtension) &&
        Objects.equals(this.phoneTypeFormId, phoneModel.phoneTypeFormId) &&
        Objects.equals(this.phoneTypeName, phoneModel.phoneTypeName) &&
        Objects.equals(this.phoneTypeLangLabel, phoneModel.phoneTypeLangLabel) &&
        Objects.equals(this.phoneChangeType, phoneModel.phoneChangeType);
  }

  @Override
  public int hashCode() {
    // Covers the same nine fields equals checks, so equal objects get the same hash; the int
    // arithmetic inside Objects.hash may wrap around, which is harmless for hashing.
    return Objects.hash(phoneId, phoneTypeId, phoneAssociationId, phoneNumber, phoneExtension, phoneTypeFormId, phoneTypeName, phoneTypeLangLabel, phoneChangeType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PhoneModel {\n");
    
    // Each value goes through toIndentedString, so a null prints as the word null and a multi-line
    // value keeps its later lines indented under this label.
    sb.append("    phoneId: ").append(toIndentedString(phoneId)).append("\n");
    sb.append("    phoneTypeId: ").append(toIndentedString(phoneTypeId)).append("\n");
    sb.append("    phoneAssociationId: ").append(toIndentedString(phoneAssociationId)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    phoneExtension: ").append(toIndentedString(phoneExtension)).append("\n");
    sb.append("    phoneTypeFormId: ").append(toIndentedString(phoneTypeFormId)).append("\n");
    sb.append("    phoneTypeName: ").append(toIndentedString(phoneTypeName)).append("\n");
    sb.append("    phoneTypeLangLabel: ").append(toIndentedString(phoneTypeLangLabel)).append("\n");
    sb.append("    phoneChangeType: ").append(toIndentedString(phoneChangeType)).append("\n");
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
    // A value whose toString is "x\ny" comes out as "x\n    y", lining up its continuation lines
    // with the four-space labels above.
    return o.toString().replace("\n", "\n    ");
  }

}
