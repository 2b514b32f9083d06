/*
 * Names one purchase order line to receive, with its item and unit of measure ids and the list of
 * location-and-container portions it is split into. Gson maps each field to its PascalCase key.
 * Unlike PoReceiptRequestModel, this class has no add helper, so callers build the
 * receiptLocations list themselves and pass it in with setReceiptLocations.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * A purchase order line to receive, with the locations it is received into.
 */
public class PoReceiptOrderLineRequestModel {
  @SerializedName("OrderLineId")
  private Integer orderLineId = null;

  @SerializedName("ItemId")
  private Integer itemId = null;

  @SerializedName("UomId")
  private Integer uomId = null;

  /**
   * Each element carries its own quantity, location and container, so one line can be split over
   * several places; null means no portions were given.
   */
  @SerializedName("ReceiptLocations")
  private List<PoReceiptOrderLineItemRequestModel> receiptLocations = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getOrderLineId() {
    return orderLineId;
  }

  public void setOrderLineId(Integer orderLineId) {
    this.orderLineId = orderLineId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getItemId() {
    return itemId;
  }

  public void setItemId(Integer itemId) {
    this.itemId = itemId;
  }

  /**
   * Marked required for the documentation only; the value is stored as given and not checked here.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getUomId() {
    return uomId;
  }

  public void setUomId(Integer uomId) {
    this.uomId = uomId;
  }

  @ApiModelProperty(value = "")
  public List<PoReceiptOrderLineItemRequestModel> getReceiptLocations() {
    return receiptLocations;
  }

  public void setReceiptLocations(List<PoReceiptOrderLineItemRequestModel> receiptLocations) {
    this.receiptLocations = receiptLocations;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PoReceiptOrderLineRequestModel {\n");
    
    sb.append("    orderLineId: ").append(toIndentedString(orderLineId)).append("\n");
    sb.append("    itemId: ").append(toIndentedString(itemId)).append("\n");
    sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
    sb.append("    receiptLocations: ").append(toIndentedString(receiptLocations)).append("\n");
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
