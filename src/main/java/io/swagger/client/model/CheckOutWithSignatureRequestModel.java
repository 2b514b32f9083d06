/*
 * Carries a signature string together with a list of check-out transaction requests, which Gson
 * serializes under the keys Signature and CheckOutRequestModelList. Both fields start null. The
 * list can be set whole or grown one item at a time, and equals, hashCode and toString cover both
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckOutWithSignatureRequestModel {
  @SerializedName("Signature")
  private String signature = null;

  /**
   * Order matters: List equality compares elements position by position, so the same items in a
   * different order make two models unequal.
   */
  @SerializedName("CheckOutRequestModelList")
  private List<CheckOutTransactionRequestModel> checkOutRequestModelList = null;

  public CheckOutWithSignatureRequestModel signature(String signature) {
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

  public CheckOutWithSignatureRequestModel checkOutRequestModelList(List<CheckOutTransactionRequestModel> checkOutRequestModelList) {
    this.checkOutRequestModelList = checkOutRequestModelList;
    return this;
  }

  public CheckOutWithSignatureRequestModel addCheckOutRequestModelListItem(CheckOutTransactionRequestModel checkOutRequestModelListItem) {
    // Creates the list on first use so a fresh model can take items. If the caller set a
    // fixed-size list, such as one from Arrays.asList, the add below throws
    // UnsupportedOperationException instead.
    if (this.checkOutRequestModelList == null) {
      this.checkOutRequestModelList = new ArrayList<CheckOutTransactionRequestModel>();
    }
    // Appends to the end; duplicates and null items are both kept.
    this.checkOutRequestModelList.add(checkOutRequestModelListItem);
    return this;
  }

   /**
   * Get checkOutRequestModelList
   * @return checkOutRequestModelList
  **/
  @ApiModelProperty(value = "")
  public List<CheckOutTransactionRequestModel> getCheckOutRequestModelList() {
    return checkOutRequestModelList;
  }

  public void setCheckOutRequestModelList(List<CheckOutTransactionRequestModel> checkOutRequestModelList) {
    this.checkOutRequestModelList = checkOutRequestModelList;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckOutWithSignatureRequestModel checkOutWithSignatureRequestModel = (CheckOutWithSignatureRequestModel) o;
    return Objects.equals(this.signature, checkOutWithSignatureRequestModel.signature) &&
        Objects.equals(this.checkOutRequestModelList, checkOutWithSignatureRequestModel.checkOutRequestModelList);
  }

  @Override
  public int hashCode() {
    // Hashes the string and the list, and the list combines its elements' hashes in order, so
    // reordering the items changes the result.
    return Objects.hash(signature, checkOutRequestModelList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckOutWithSignatureRequestModel {\n");
    
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("    checkOutRequestModelList: ").append(toIndentedString(checkOutRequestModelList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
