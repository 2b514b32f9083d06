/*
 * Holds one address of a record as a Gson-mapped bean. Each private field carries the JSON key
 * given in its SerializedName, every field starts null, and plain getters and setters read and
 * write the fields without checks. The ApiModelProperty marks only document which fields the API
 * requires, here the two ids; nothing in this class enforces them. toString lists every field on
 * its own line through toIndentedString, which indents nested multi-line values so they stay
 * inside the outer braces.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * An address of a record.
 */
public class AddressModel {
  /**
   * The JSON keys are capitalised, so renaming a Java field is harmless, but changing a
   * SerializedName value changes the wire format.
   */
  @SerializedName("AddressId")
  private Integer addressId = null;

  /**
   * Integer rather than int, so an absent key stays null instead of defaulting to 0.
   */
  @SerializedName("AddressTypeId")
  private Integer addressTypeId = null;

  /**
   * The four line fields are independent; nothing here joins or orders them, and any of them may
   * be null.
   */
  @SerializedName("AddressLine1")
  private String addressLine1 = null;

  @SerializedName("AddressLine2")
  private String addressLine2 = null;

  @SerializedName("AddressLine3")
  private String addressLine3 = null;

  @SerializedName("AddressLine4")
  private String addressLine4 = null;

  @SerializedName("AddressCity")
  private String addressCity = null;

  @SerializedName("AddressStateProvince")
  private String addressStateProvince = null;

  @SerializedName("AddressCountry")
  private String addressCountry = null;

  @SerializedName("AddressPostalCode")
  private String addressPostalCode = null;

  /**
   * This name is paired with addressTypeId, but the two are stored separately and nothing here
   * keeps them in step.
   */
  @SerializedName("AddressTypeName")
  private String addressTypeName = null;

  /**
   * The kind of change for this address as a WtChangeType; it stays null when the JSON omits it.
   */
  @SerializedName("ChangeType")
  private WtChangeType changeType = null;

  /**
   * required = true is documentation metadata only; the getter still returns null if the id was
   * never set.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getAddressId() {
    return addressId;
  }

  public void setAddressId(Integer addressId) {
    this.addressId = addressId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getAddressTypeId() {
    return addressTypeId;
  }

  public void setAddressTypeId(Integer addressTypeId) {
    this.addressTypeId = addressTypeId;
  }

  @ApiModelProperty(value = "")
  public String getAddressLine1() {
    return addressLine1;
  }

  public void setAddressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
  }

  @ApiModelProperty(value = "")
  public String getAddressLine2() {
    return addressLine2;
  }

  public void setAddressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
  }

  @ApiModelProperty(value = "")
  public String getAddressLine3() {
    return addressLine3;
  }

  public void setAddressLine3(String addressLine3) {
    this.addressLine3 = addressLine3;
  }

  @ApiModelProperty(value = "")
  public String getAddressLine4() {
    return addressLine4;
  }

  public void setAddressLine4(String addressLine4) {
    this.addressLine4 = addressLine4;
  }

  @ApiModelProperty(value = "")
  public String getAddressCity() {
    return addressCity;
  }

  public void setAddressCity(String addressCity) {
    this.addressCity = addressCity;
  }

  @ApiModelProperty(value = "")
  public String getAddressStateProvince() {
    return addressStateProvince;
  }

  public void setAddressStateProvince(String addressStateProvince) {
    this.addressStateProvince = addressStateProvince;
  }

  @ApiModelProperty(value = "")
  public String getAddressCountry() {
    return addressCountry;
  }

  public void setAddressCountry(String addressCountry) {
    this.addressCountry = addressCountry;
  }

  @ApiModelProperty(value = "")
  public String getAddressPostalCode() {
    return addressPostalCode;
  }

  public void setAddressPostalCode(String addressPostalCode) {
    this.addressPostalCode = addressPostalCode;
  }

  @ApiModelProperty(value = "")
  public String getAddressTypeName() {
    return addressTypeName;
  }

  public void setAddressTypeName(String addressTypeName) {
    this.addressTypeName = addressTypeName;
  }

  @ApiModelProperty(value = "")
  public WtChangeType getChangeType() {
    return changeType;
  }

  public void setChangeType(WtChangeType changeType) {
    this.changeType = changeType;
  }


  /**
   * Nulls print as the text null, so a missing field is visible rather than omitted; for example,
   * an address with only addressCity set prints twelve field lines, eleven of them null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddressModel {\n");
    
    sb.append("    addressId: ").append(toIndentedString(addressId)).append("\n");
    sb.append("    addressTypeId: ").append(toIndentedString(addressTypeId)).append("\n");
    sb.append("    addressLine1: ").append(toIndentedString(addressLine1)).append("\n");
    sb.append("    addressLine2: ").append(toIndentedString(addressLine2)).append("\n");
    sb.append("    addressLine3: ").append(toIndentedString(addressLine3)).append("\n");
    sb.append("    addressLine4: ").append(toIndentedString(addressLine4)).append("\n");
    sb.append("    addressCity: ").append(toIndentedString(addressCity)).append("\n");
    sb.append("    addressStateProvince: ").append(toIndentedString(addressStateProvince)).append("\n");
    sb.append("    addressCountry: ").append(toIndentedString(addressCountry)).append("\n");
    sb.append("    addressPostalCode: ").append(toIndentedString(addressPostalCode)).append("\n");
    sb.append("    addressTypeName: ").append(toIndentedString(addressTypeName)).append("\n");
    sb.append("    changeType: ").append(toIndentedString(changeType)).append("\n");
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
    // Example: a nested value printing as "a\nb" becomes "a\n    b", which lines its second line
    // up with the four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

}
