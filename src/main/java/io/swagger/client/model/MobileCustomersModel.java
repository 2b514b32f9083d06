/*
 * Carries one customer change from a delta download, as Gson binds it. Six private fields, each
 * tied to its JSON key by @SerializedName, are read and written through plain getters and setters,
 * and no setter checks or converts its value. toString renders every field on its own line, and
 * toIndentedString indents any nested line breaks.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * A changed customer row of a delta download; SyncStatus is 1 added, 2 updated, 3 deleted.
 */
public class MobileCustomersModel {
  /**
   * Integer keeps null when CustomerId is missing from the JSON, even though the getter is marked
   * required.
   */
  @SerializedName("CustomerId")
  private Integer customerId = null;

  /**
   * The name parts and CompanyName are separate optional strings; any of them may be null, and no
   * combined name is built here.
   */
  @SerializedName("CustomerFirstName")
  private String customerFirstName = null;

  @SerializedName("CustomerLastName")
  private String customerLastName = null;

  @SerializedName("CustomerNumber")
  private String customerNumber = null;

  @SerializedName("CompanyName")
  private String companyName = null;

  /**
   * Any integer Gson reads is kept; codes outside 1 to 3 are not rejected.
   */
  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getCustomerId() {
    return customerId;
  }

  public void setCustomerId(Integer customerId) {
    this.customerId = customerId;
  }

  @ApiModelProperty(value = "")
  public String getCustomerFirstName() {
    return customerFirstName;
  }

  public void setCustomerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
  }

  @ApiModelProperty(value = "")
  public String getCustomerLastName() {
    return customerLastName;
  }

  public void setCustomerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
  }

  @ApiModelProperty(value = "")
  public String getCustomerNumber() {
    return customerNumber;
  }

  public void setCustomerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
  }

  @ApiModelProperty(value = "")
  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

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
    sb.append("class MobileCustomersModel {\n");
    
    sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
    sb.append("    customerFirstName: ").append(toIndentedString(customerFirstName)).append("\n");
    sb.append("    customerLastName: ").append(toIndentedString(customerLastName)).append("\n");
    sb.append("    customerNumber: ").append(toIndentedString(customerNumber)).append("\n");
    sb.append("    companyName: ").append(toIndentedString(companyName)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null, so a missing CompanyName shows "companyName: null"
    // rather than an empty value.
    if (o == null) {
      return "null";
    }
    // Continuation lines of a multi-line value are indented: "a\nb" becomes "a\n    b", which
    // keeps it under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
