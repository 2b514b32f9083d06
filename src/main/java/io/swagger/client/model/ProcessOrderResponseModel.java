/*
 * Gson fills two lists from the server's reply, AddTransactions and RemoveTransactions, using the
 * same element types as the pick response. Either list stays null, not empty, when its key is
 * missing, so callers should check before iterating. toString prints both lists for logging, with
 * nested multi-line text indented by four spaces.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The transactions an auto build made: the assembly added and its parts removed.
 */
public class ProcessOrderResponseModel {
  @SerializedName("AddTransactions")
  private List<AddTransactionResponseModel> addTransactions = null;

  @SerializedName("RemoveTransactions")
  private List<RemoveTransactionResponseModel> removeTransactions = null;

  @ApiModelProperty(value = "")
  public List<AddTransactionResponseModel> getAddTransactions() {
    return addTransactions;
  }

  /**
   * Stores the given list itself, so later changes the caller makes to it are visible here.
   */
  public void setAddTransactions(List<AddTransactionResponseModel> addTransactions) {
    this.addTransactions = addTransactions;
  }

  @ApiModelProperty(value = "")
  public List<RemoveTransactionResponseModel> getRemoveTransactions() {
    return removeTransactions;
  }

  public void setRemoveTransactions(List<RemoveTransactionResponseModel> removeTransactions) {
    this.removeTransactions = removeTransactions;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProcessOrderResponseModel {\n");
    
    sb.append("    addTransactions: ").append(toIndentedString(addTransactions)).append("\n");
    sb.append("    removeTransactions: ").append(toIndentedString(removeTransactions)).append("\n");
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
