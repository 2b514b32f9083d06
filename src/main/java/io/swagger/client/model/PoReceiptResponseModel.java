package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * The add transactions a purchase order receipt made.
 */
public class PoReceiptResponseModel {
  @SerializedName("LineTransactionAddResponses")
  private List<AddTransactionResponseModel> lineTransactionAddResponses = null;

  @ApiModelProperty(value = "")
  public List<AddTransactionResponseModel> getLineTransactionAddResponses() {
    return lineTransactionAddResponses;
  }

  public void setLineTransactionAddResponses(List<AddTransactionResponseModel> lineTransactionAddResponses) {
    this.lineTransactionAddResponses = lineTransactionAddResponses;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PoReceiptResponseModel {\n");
    
    sb.append("    lineTransactionAddResponses: ").append(toIndentedString(lineTransactionAddResponses)).append("\n");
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
