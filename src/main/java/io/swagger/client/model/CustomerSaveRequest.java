package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Request body that carries customer records for insert or update, serialized by Gson under
 * PascalCase keys. Both lists start null and are left out of the JSON until set.
 */
public class CustomerSaveRequest {
  @SerializedName("ApplicableFields")
  private List<String> applicableFields = null;

  @SerializedName("Data")
  private List<CustomerModelInfo> data = null;

  public CustomerSaveRequest applicableFields(List<String> applicableFields) {
    this.applicableFields = applicableFields;
    return this;
  }

  /**
   * Creates the list on the first call. It throws UnsupportedOperationException if a fixed-size
   * list was set before. Duplicate names are appended as given.
   */
  public CustomerSaveRequest addApplicableFieldsItem(String applicableFieldsItem) {
    if (this.applicableFields == null) {
      this.applicableFields = new ArrayList<>();
    }
    this.applicableFields.add(applicableFieldsItem);
    return this;
  }

   /**
   * By default this is a null or empty string array. However, if (during an update operation) it is sometimes desirable to update only certain properties/columns in the set ''Data''.
   * @return applicableFields
  **/
  @ApiModelProperty(value = "By default this is a null or empty string array. However, if (during an update operation) it is sometimes desirable to update only certain properties/columns in the set ''Data''.")
  public List<String> getApplicableFields() {
    return applicableFields;
  }

  public void setApplicableFields(List<String> applicableFields) {
    this.applicableFields = applicableFields;
  }

  /**
   * Stores the caller's list without copying, so later changes to it alter this request.
   */
  public CustomerSaveRequest data(List<CustomerModelInfo> data) {
    this.data = data;
    return this;
  }

  /**
   * The property note asks for at least one record, but nothing here enforces it. A request with
   * data null or empty is built and serialized all the same.
   */
  public CustomerSaveRequest addDataItem(CustomerModelInfo dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * The payload member containing the actual values supplied by the consumer. This is a list that should contain at least one instance of data to be inserted or updated.
   * @return data
  **/
  @ApiModelProperty(value = "The payload member containing the actual values supplied by the consumer. This is a list that should contain at least one instance of data to be inserted or updated.")
  public List<CustomerModelInfo> getData() {
    return data;
  }

  public void setData(List<CustomerModelInfo> data) {
    this.data = data;
  }


  /**
   * Two requests are equal when both lists match in order. The data comparison relies on
   * CustomerModelInfo.equals, so every customer field takes part.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerSaveRequest customerSaveRequest = (CustomerSaveRequest) o;
    return Objects.equals(this.applicableFields, customerSaveRequest.applicableFields) &&
        Objects.equals(this.data, customerSaveRequest.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(applicableFields, data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CustomerSaveRequest {\n");
    
    sb.append("    applicableFields: ").append(toIndentedString(applicableFields)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
