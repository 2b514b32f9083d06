/*
 * Bundles a signature string with a list of check-in request models so that both travel in one
 * JSON body, under the keys "Signature" and "CheckInRequestModelList". Fluent methods, setters and
 * getters store and return references without copying. The list is null until it is set or until
 * the add helper creates it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckInWithSignatureRequestModel {
  @SerializedName("Signature")
  private String signature = null;

  @SerializedName("CheckInRequestModelList")
  private List<CheckInTransactionRequestModel> checkInRequestModelList = null;

  public CheckInWithSignatureRequestModel signature(String signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty(value = "")
  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public CheckInWithSignatureRequestModel checkInRequestModelList(List<CheckInTransactionRequestModel> checkInRequestModelList) {
    this.checkInRequestModelList = checkInRequestModelList;
    return this;
  }

  /**
   * Creates an ArrayList on the first call, then appends items in call order and keeps duplicates.
   */
  public CheckInWithSignatureRequestModel addCheckInRequestModelListItem(CheckInTransactionRequestModel checkInRequestModelListItem) {
    if (this.checkInRequestModelList == null) {
      this.checkInRequestModelList = new ArrayList<CheckInTransactionRequestModel>();
    }
    this.checkInRequestModelList.add(checkInRequestModelListItem);
    return this;
  }

   /**
   * Get checkInRequestModelList
   * @return checkInRequestModelList
  **/
  @ApiModelProperty(value = "")
  public List<CheckInTransactionRequestModel> getCheckInRequestModelList() {
    return checkInRequestModelList;
  }

  public void setCheckInRequestModelList(List<CheckInTransactionRequestModel> checkInRequestModelList) {
    this.checkInRequestModelList = checkInRequestModelList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckInWithSignatureRequestModel checkInWithSignatureRequestModel = (CheckInWithSignatureRequestModel) o;
    // The list is compared element by element, in order, using each request model's own equals.
    // Two null fields count as equal.
    return Objects.equals(this.signature, checkInWithSignatureRequestModel.signature) &&
        Objects.equals(this.checkInRequestModelList, checkInWithSignatureRequestModel.checkInRequestModelList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(signature, checkInRequestModelList);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckInWithSignatureRequestModel {\n");
    
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("    checkInRequestModelList: ").append(toIndentedString(checkInRequestModelList)).append("\n");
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
    // Indents each line after the first by four spaces, so that the nested request models' output
    // lines up under checkInRequestModelList.
    return o.toString().replace("\n", "\n    ");
  }

}
