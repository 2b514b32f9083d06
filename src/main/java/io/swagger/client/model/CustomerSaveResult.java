/*
 * Holds the customer details returned after a save as a plain data object that Gson fills from
 * JSON and writes back to JSON, using the key in each field's SerializedName annotation. Each of
 * the eight fields has three writers: a getter, a void setter, and a fluent method that sets the
 * value and returns this. The fluent methods can be chained in any order, as in new
 * CustomerSaveResult().customerId(5).customerEmail("a@b"). equals, hashCode and toString all read
 * the same eight fields, so a new field has to be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CustomerSaveResult {
  /**
   * Gson matches the JSON key CustomerId exactly, including its case. Every field starts as null,
   * so a key missing from the payload leaves its field null rather than zero or empty.
   */
  @SerializedName("CustomerId")
  private Integer customerId = null;

  @SerializedName("CustomerNumber")
  private String customerNumber = null;

  @SerializedName("CustomerFirstName")
  private String customerFirstName = null;

  @SerializedName("CustomerLastName")
  private String customerLastName = null;

  @SerializedName("CustomerEmail")
  private String customerEmail = null;

  @SerializedName("CustomerDepartment")
  private String customerDepartment = null;

  @SerializedName("CustomerCompanyName")
  private String customerCompanyName = null;

  /**
   * Unlike customerId, this identifier is held as text, so it is compared and hashed as a String.
   */
  @SerializedName("CustomerUserId")
  private String customerUserId = null;

  /**
   * Sets customerId and returns this same instance so further fluent setters can follow. Passing
   * null clears the value.
   */
  public CustomerSaveResult customerId(Integer customerId) {
    this.customerId = customerId;
    return this;
  }

   /**
   * The unique internal identifier associated with this customer
   * @return customerId
  **/
  @ApiModelProperty(required = true, value = "The unique internal identifier associated with this customer")
  public Integer getCustomerId() {
    // The required flag in the annotation above only marks the property in the generated API
    // description. Nothing here checks it, so this can still return null when no value was set or
    // parsed.
    return customerId;
  }

  /**
   * Bean-style setter with the same effect as customerId(Integer), but it returns nothing and so
   * cannot be chained.
   */
  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  public CustomerSaveResult customerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
    return this;
  }

   /**
   * The unique string identifier of the customer
   * @return customerNumber
  **/
  @ApiModelProperty(value = "The unique string identifier of the customer")
  public String getCustomerNumber() {
    return customerNumber;
  }

  public void setCustomerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
  }

  public CustomerSaveResult customerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
    return this;
  }

   /**
   * The customer&#39;s first name
   * @return customerFirstName
  **/
  @ApiModelProperty(value = "The customer's first name")
  public String getCustomerFirstName() {
    return customerFirstName;
  }

  public void setCustomerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
  }

  public CustomerSaveResult customerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
    return this;
  }

   /**
   * The customer&#39;s last name
   * @return customerLastName
  **/
  @ApiModelProperty(value = "The customer's last name")
  public String getCustomerLastName() {
    return customerLastName;
  }

  public void setCustomerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
  }

  public CustomerSaveResult customerEmail(String customerEmail) {
    this.customerEmail = customerEmail;
    return this;
  }

   /**
   * The customer&#39;s email
   * @return customerEmail
  **/
  @ApiModelProperty(value = "The customer's email")
  public String getCustomerEmail() {
    return customerEmail;
  }

  public void setCustomerEmail(String customerEmail) {
    this.customerEmail = customerEmail;
  }

  public CustomerSaveResult customerDepartment(String customerDepartment) {
    this.customerDepartment = customerDepartment;
    return this;
  }

   /**
   * The customer&#39;s department
   * @return customerDepartment
  **/
  @ApiModelProperty(value = "The customer's department")
  public String getCustomerDepartment() {
    return customerDepartment;
  }

  public void setCustomerDepartment(String customerDepartment) {
    this.customerDepartment = customerDepartment;
  }

  public CustomerSaveResult customerCompanyName(String customerCompanyName) {
    this.customerCompanyName = customerCompanyName;
    return this;
  }

   /**
   * The company the customer works for
   * @return customerCompanyName
  **/
  @ApiModelProperty(value = "The company the customer works for")
  public String getCustomerCompanyName() {
    return customerCompanyName;
  }

  public void setCustomerCompanyName(String customerCompanyName) {
    this.customerCompanyName = customerCompanyName;
  }

  public CustomerSaveResult customerUserId(String customerUserId) {
    this.customerUserId = customerUserId;
    return this;
  }

   /**
   * The internal user identifier associated with this customer if there is one
   * @return customerUserId
  **/
  @ApiModelProperty(value = "The internal user identifier associated with this customer if there is one")
  public String getCustomerUserId() {
    return customerUserId;
  }

  public void setCustomerUserId(String customerUserId) {
    this.customerUserId = customerUserId;
  }


  /**
   * Checks identity first as a shortcut. It then compares getClass() instead of using instanceof,
   * so an instance of a subclass is never equal to a CustomerSaveResult, even with identical
   * fields. A null argument returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerSaveResult customerSaveResult = (CustomerSaveResult) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal. The && chain stops at the first field that differs.
    return Objects.equals(this.customerId, customerSaveResult.customerId) &&
        Objects.equals(this.customerNumber, customerSaveResult.customerNumber) &&
        Objects.equals(this.customerFirstName, customerSaveResult.customerFirstName) &&
        Objects.equals(this.customerLastName, customerSaveResult.customerLastName) &&
        Objects.equals(this.customerEmail, customerSaveResult.customerEmail) &&
        Objects.equals(this.customerDepartment, customerSaveResult.customerDepartment) &&
        Objects.equals(this.customerCompanyName, customerSaveResult.customerCompanyName) &&
        Objects.equals(this.customerUserId, customerSaveResult.customerUserId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always give equal hash
    // codes. Objects.hash accepts null elements, so unset fields do not throw here.
    return Objects.hash(customerId, customerNumber, customerFirstName, customerLastName, customerEmail, customerDepartment, customerCompanyName, customerUserId);
  }


  @Override
  public String toString()  {
    // Builds a multi-line debug text with one indented "name: value" line per field between the
    // header line and the closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerSaveResult {\n");
    
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    customerNumber: ").append(toIndentedString(customerNumber)).append("\n");
    sb.append("    customerFirstName: ").append(toIndentedString(customerFirstName)).append("\n");
    sb.append("    customerLastName: ").append(toIndentedString(customerLastName)).append("\n");
    sb.append("    customerEmail: ").append(toIndentedString(customerEmail)).append("\n");
    sb.append("    customerDepartment: ").append(toIndentedString(customerDepartment)).append("\n");
    sb.append("    customerCompanyName: ").append(toIndentedString(customerCompanyName)).append("\n");
    sb.append("    customerUserId: ").append(toIndentedString(customerUserId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints an unset field as the word null, so toString never calls a method on a null field.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a multi-line value stays under its
    // label. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
