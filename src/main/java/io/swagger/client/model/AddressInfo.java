/*
 * Holds a postal address plus contact phone and email as a mutable bean of eleven String fields,
 * which Gson maps to JSON keys through @SerializedName. Every field starts null and is changed
 * through a chaining method that returns this or through a void setter, and is read through a
 * getter. equals, hashCode and toString each use all eleven fields, so a new field has to be added
 * to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AddressInfo {
  /**
   * Gson uses the exact key "AddressLine1" for this field, so the JSON contract depends on the
   * annotation string, not the Java name.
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

  @SerializedName("AddressTypeName")
  private String addressTypeName = null;

  @SerializedName("ContactPhone")
  private String contactPhone = null;

  @SerializedName("ContactEmail")
  private String contactEmail = null;

  /**
   * Returns this so that setters chain, e.g. new AddressInfo().addressLine1("1 Main
   * St").addressCity("Springfield") fills both fields on one instance.
   */
  public AddressInfo addressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
    return this;
  }

   /**
   * The first line of the address
   * @return addressLine1
  **/
  @ApiModelProperty(value = "The first line of the address")
  public String getAddressLine1() {
    // May return null, since no field is set at construction and nothing here requires a value.
    return addressLine1;
  }

  public void setAddressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
  }

  public AddressInfo addressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
    return this;
  }

   /**
   * The second line of the address
   * @return addressLine2
  **/
  @ApiModelProperty(value = "The second line of the address")
  public String getAddressLine2() {
    return addressLine2;
  }

  public void setAddressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
  }

  public AddressInfo addressLine3(String addressLine3) {
    this.addressLine3 = addressLine3;
    return this;
  }

   /**
   * The third line of the address
   * @return addressLine3
  **/
  @ApiModelProperty(value = "The third line of the address")
  public String getAddressLine3() {
    return addressLine3;
  }

  public void setAddressLine3(String addressLine3) {
    this.addressLine3 = addressLine3;
  }

  public AddressInfo addressLine4(String addressLine4) {
    this.addressLine4 = addressLine4;
    return this;
  }

   /**
   * The fourth line of the address
   * @return addressLine4
  **/
  @ApiModelProperty(value = "The fourth line of the address")
  public String getAddressLine4() {
    return addressLine4;
  }

  public void setAddressLine4(String addressLine4) {
    this.addressLine4 = addressLine4;
  }

  public AddressInfo addressCity(String addressCity) {
    this.addressCity = addressCity;
    return this;
  }

   /**
   * The city of the address
   * @return addressCity
  **/
  @ApiModelProperty(value = "The city of the address")
  public String getAddressCity() {
    return addressCity;
  }

  public void setAddressCity(String addressCity) {
    this.addressCity = addressCity;
  }

  public AddressInfo addressStateProvince(String addressStateProvince) {
    this.addressStateProvince = addressStateProvince;
    return this;
  }

   /**
   * The state or province of the address
   * @return addressStateProvince
  **/
  @ApiModelProperty(value = "The state or province of the address")
  public String getAddressStateProvince() {
    return addressStateProvince;
  }

  public void setAddressStateProvince(String addressStateProvince) {
    this.addressStateProvince = addressStateProvince;
  }

  public AddressInfo addressCountry(String addressCountry) {
    this.addressCountry = addressCountry;
    return this;
  }

   /**
   * The country of the address
   * @return addressCountry
  **/
  @ApiModelProperty(value = "The country of the address")
  public String getAddressCountry() {
    return addressCountry;
  }

  public void setAddressCountry(String addressCountry) {
    this.addressCountry = addressCountry;
  }

  public AddressInfo addressPostalCode(String addressPostalCode) {
    this.addressPostalCode = addressPostalCode;
    return this;
  }

   /**
   * The zip/postal code
   * @return addressPostalCode
  **/
  @ApiModelProperty(value = "The zip/postal code")
  public String getAddressPostalCode() {
    return addressPostalCode;
  }

  public void setAddressPostalCode(String addressPostalCode) {
    this.addressPostalCode = addressPostalCode;
  }

  /**
   * Stored as free text; this class does not check the name against any list of address types.
   */
  public AddressInfo addressTypeName(String addressTypeName) {
    this.addressTypeName = addressTypeName;
    return this;
  }

   /**
   * The type of address, these are form unique. Meaning that a customer address type does not apply to employees
   * @return addressTypeName
  **/
  @ApiModelProperty(value = "The type of address, these are form unique. Meaning that a customer address type does not apply to employees")
  public String getAddressTypeName() {
    return addressTypeName;
  }

  public void setAddressTypeName(String addressTypeName) {
    this.addressTypeName = addressTypeName;
  }

  /**
   * No format or length check is made; the phone text is stored exactly as given.
   */
  public AddressInfo contactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

   /**
   * Used only for Orders
   * @return contactPhone
  **/
  @ApiModelProperty(value = "Used only for Orders")
  public String getContactPhone() {
    return contactPhone;
  }

  public void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }

  /**
   * Stored as given, with no check that the text is a well-formed email address.
   */
  public AddressInfo contactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
    return this;
  }

   /**
   * Used only for Orders
   * @return contactEmail
  **/
  @ApiModelProperty(value = "Used only for Orders")
  public String getContactEmail() {
    return contactEmail;
  }

  public void setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
  }

  /**
   * Rejects other classes and subclasses through the getClass test, then compares the eleven
   * fields with Objects.equals, under which two null fields count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AddressInfo addressInfo = (AddressInfo) o;
    return Objects.equals(this.addressLine1, addressInfo.addressLine1) &&
        Objects.equals(this.addressLine2, addressInfo.addressLine2) &&
        Objects.equals(this.addressLine3, addressInfo.addressLine3) &&
        Objects.equals(this.addressLine4, addressInfo.addressLine4) &&
        Objects.equals(this.addressCity, addressInfo.addressCity) &&
        Objects.equals(this.addressStateProvince, addressInfo.addressStateProvince) &&
        Objects.equals(this.addressCountry, addressInfo.addressCountry) &&
        Objects.equals(this.addressPostalCode, addressInfo.addressPostalCode) &&
        Objects.equals(this.addressTypeName, addressInfo.addressTypeName) &&
        Objects.equals(this.contactPhone, addressInfo.contactPhone) &&
        Objects.equals(this.contactEmail, addressInfo.contactEmail);
  }

  /**
   * Hashes the same eleven fields used by equals, so equal addresses give equal codes. Editing a
   * field while the object is held in a hash-based collection leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(addressLine1, addressLine2, addressLine3, addressLine4, addressCity, addressStateProvince, addressCountry, addressPostalCode, addressTypeName, contactPhone, contactEmail);
  }

  @Override
  public String toString() {
    // Builds a "class AddressInfo { ... }" block with one labelled line per field, each formatted
    // by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class AddressInfo {\n");
    
    sb.append("    addressLine1: ").append(toIndentedString(addressLine1)).append("\n");
    sb.append("    addressLine2: ").append(toIndentedString(addressLine2)).append("\n");
    sb.append("    addressLine3: ").append(toIndentedString(addressLine3)).append("\n");
    sb.append("    addressLine4: ").append(toIndentedString(addressLine4)).append("\n");
    sb.append("    addressCity: ").append(toIndentedString(addressCity)).append("\n");
    sb.append("    addressStateProvince: ").append(toIndentedString(addressStateProvince)).append("\n");
    sb.append("    addressCountry: ").append(toIndentedString(addressCountry)).append("\n");
    sb.append("    addressPostalCode: ").append(toIndentedString(addressPostalCode)).append("\n");
    sb.append("    addressTypeName: ").append(toIndentedString(addressTypeName)).append("\n");
    sb.append("    contactPhone: ").append(toIndentedString(contactPhone)).append("\n");
    sb.append("    contactEmail: ").append(toIndentedString(contactEmail)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field appears as the text null rather than causing a NullPointerException in
    // toString.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of a multi-line value by four spaces, e.g. a line1 of "Suite
    // 5\nFloor 2" prints its second line as "    Floor 2" under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
