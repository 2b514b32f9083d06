/*
 * Carries one customer row as used by a customer search, as a Gson-mapped data object with the
 * same shape as the save result. It adds a contact email in place of the user identifier and
 * orders the company name before the email. Each field has a getter, a void setter and a chainable
 * fluent setter that returns this. equals, hashCode and toString all walk the same eight fields,
 * so a field change must touch all three together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CustomerSearchModel {
  /**
   * The JSON key must match CustomerId exactly. Fields start as null, and any key absent from the
   * payload leaves its field null.
   */
  @SerializedName("CustomerId")
  private Integer customerId = null;

  @SerializedName("CustomerNumber")
  private String customerNumber = null;

  @SerializedName("CustomerFirstName")
  private String customerFirstName = null;

  @SerializedName("CustomerLastName")
  private String customerLastName = null;

  @SerializedName("CustomerCompanyName")
  private String customerCompanyName = null;

  @SerializedName("CustomerEmail")
  private String customerEmail = null;

  @SerializedName("CustomerDepartment")
  private String customerDepartment = null;

  /**
   * Held separately from customerEmail, so the two addresses can differ or either can be null.
   * Each counts on its own in equality.
   */
  @SerializedName("CustomerContactEmail")
  private String customerContactEmail = null;

  /**
   * Assigns customerId and returns this, so a search model can be built in one chained expression,
   * for example new CustomerSearchModel().customerId(7).customerLastName("Lee").
   */
  public CustomerSearchModel customerId(Integer customerId) {
    this.customerId = customerId;
    return this;
  }

   /**
   * The internal unique identifier for this customer
   * @return customerId
  **/
  @ApiModelProperty(required = true, value = "The internal unique identifier for this customer")
  public Integer getCustomerId() {
    // The annotation's required flag is only documentation. This returns whatever was stored,
    // which is null until a value is set or parsed.
    return customerId;
  }

  /**
   * Same assignment as the fluent customerId method, but it returns void for bean-style callers.
   */
  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  public CustomerSearchModel customerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
    return this;
  }

   /**
   * The unique string identifier for this customer
   * @return customerNumber
  **/
  @ApiModelProperty(value = "The unique string identifier for this customer")
  public String getCustomerNumber() {
    return customerNumber;
  }

  public void setCustomerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
  }

  public CustomerSearchModel customerFirstName(String customerFirstName) {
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

  public CustomerSearchModel customerLastName(String customerLastName) {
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

  public CustomerSearchModel customerCompanyName(String customerCompanyName) {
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

  public CustomerSearchModel customerEmail(String customerEmail) {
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

  public CustomerSearchModel customerDepartment(String customerDepartment) {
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

  public CustomerSearchModel customerContactEmail(String customerContactEmail) {
    this.customerContactEmail = customerContactEmail;
    return this;
  }

   /**
   * The email for the customer&#39;s contact
   * @return customerContactEmail
  **/
  @ApiModelProperty(value = "The email for the customer's contact")
  public String getCustomerContactEmail() {
    return customerContactEmail;
  }

  public void setCustomerContactEmail(String customerContactEmail) {
    this.customerContactEmail = customerContactEmail;
  }


  /**
   * Returns true at once for the same reference. It then demands the exact same runtime class, so
   * a subclass instance never matches, and null always gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerSearchModel customerSearchModel = (CustomerSearchModel) o;
    // Compares all eight fields null-safely, stopping at the first mismatch. Two models that
    // differ only in customerContactEmail are therefore unequal.
    return Objects.equals(this.customerId, customerSearchModel.customerId) &&
        Objects.equals(this.customerNumber, customerSearchModel.customerNumber) &&
        Objects.equals(this.customerFirstName, customerSearchModel.customerFirstName) &&
        Objects.equals(this.customerLastName, customerSearchModel.customerLastName) &&
        Objects.equals(this.customerCompanyName, customerSearchModel.customerCompanyName) &&
        Objects.equals(this.customerEmail, customerSearchModel.customerEmail) &&
        Objects.equals(this.customerDepartment, customerSearchModel.customerDepartment) &&
        Objects.equals(this.customerContactEmail, customerSearchModel.customerContactEmail);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, which keeps equal models in the same hash bucket
    // when used as map keys or set members.
    return Objects.hash(customerId, customerNumber, customerFirstName, customerLastName, customerCompanyName, customerEmail, customerDepartment, customerContactEmail);
  }


  @Override
  public String toString()  {
    // Builds a readable multi-line dump with each field on its own line, indented four spaces
    // inside braces.
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerSearchModel {\n");
    
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    customerNumber: ").append(toIndentedString(customerNumber)).append("\n");
    sb.append("    customerFirstName: ").append(toIndentedString(customerFirstName)).append("\n");
    sb.append("    customerLastName: ").append(toIndentedString(customerLastName)).append("\n");
    sb.append("    customerCompanyName: ").append(toIndentedString(customerCompanyName)).append("\n");
    sb.append("    customerEmail: ").append(toIndentedString(customerEmail)).append("\n");
    sb.append("    customerDepartment: ").append(toIndentedString(customerDepartment)).append("\n");
    sb.append("    customerContactEmail: ").append(toIndentedString(customerContactEmail)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Writes the literal null for an unset field instead of failing on toString().
    if (o == null) {
      return "null";
    }
    // Pushes each embedded line break four spaces right, turning "x\ny" into "x\n    y" so nested
    // values stay aligned.
    return o.toString().replace("\n", "\n    ");
  }

}
