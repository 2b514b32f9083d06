/*
 * Represents one selectable value in a custom field's picklist: its own id, the id of its field,
 * the text, a display position and a record status. Gson binds each field to the mixed-case JSON
 * key in its SerializedName annotation. Values are set either through void setters or through
 * fluent setters that return this for chaining. equals and hashCode cover all five fields, so two
 * entries match only when id, field id, text, order and status all agree.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * A picklist value of a custom field.
 */
public class DCFPickListValueModel {
  /**
   * The key casing (DCFPLVId here, DCFplvValue below) differs from the Java field name and must be
   * kept byte for byte, since Gson matches keys case-sensitively.
   */
  @SerializedName("DCFPLVId")
  private Integer dcFPLVId = null;

  @SerializedName("DCFId")
  private Integer dcFId = null;

  @SerializedName("DCFplvValue")
  private String dcFplvValue = null;

  /**
   * Boxed Integer, so an entry without a display position holds null rather than 0.
   */
  @SerializedName("DCFplvDisplayOrder")
  private Integer dcFplvDisplayOrder = null;

  @SerializedName("DCFplvRecordStatus")
  private Integer dcFplvRecordStatus = null;

  /**
   * Stores the value id and returns this, allowing chains such as
   * dcFPLVId(3).dcFId(9).dcFplvValue("Red").
   */
  public DCFPickListValueModel dcFPLVId(Integer dcFPLVId) {
    this.dcFPLVId = dcFPLVId;
    return this;
  }

   /**
   * The identifier of the picklist value
   * @return dcFPLVId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDcFPLVId() {
    // The required flag on the annotation is descriptive only. This can return null if the JSON
    // lacked the key.
    return dcFPLVId;
  }

  public void setDcFPLVId(Integer dcFPLVId) {
    this.dcFPLVId = dcFPLVId;
  }

  public DCFPickListValueModel dcFId(Integer dcFId) {
    this.dcFId = dcFId;
    return this;
  }

   /**
   * The identifier of the custom field
   * @return dcFId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDcFId() {
    return dcFId;
  }

  public void setDcFId(Integer dcFId) {
    this.dcFId = dcFId;
  }

  public DCFPickListValueModel dcFplvValue(String dcFplvValue) {
    this.dcFplvValue = dcFplvValue;
    return this;
  }

   /**
   * The picklist value
   * @return dcFplvValue
  **/
  @ApiModelProperty(value = "")
  public String getDcFplvValue() {
    return dcFplvValue;
  }

  public void setDcFplvValue(String dcFplvValue) {
    this.dcFplvValue = dcFplvValue;
  }

  public DCFPickListValueModel dcFplvDisplayOrder(Integer dcFplvDisplayOrder) {
    this.dcFplvDisplayOrder = dcFplvDisplayOrder;
    return this;
  }

   /**
   * The display order of the picklist value
   * @return dcFplvDisplayOrder
  **/
  @ApiModelProperty(value = "")
  public Integer getDcFplvDisplayOrder() {
    return dcFplvDisplayOrder;
  }

  public void setDcFplvDisplayOrder(Integer dcFplvDisplayOrder) {
    this.dcFplvDisplayOrder = dcFplvDisplayOrder;
  }

  public DCFPickListValueModel dcFplvRecordStatus(Integer dcFplvRecordStatus) {
    this.dcFplvRecordStatus = dcFplvRecordStatus;
    return this;
  }

   /**
   * The record status of the picklist value
   * @return dcFplvRecordStatus
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDcFplvRecordStatus() {
    return dcFplvRecordStatus;
  }

  public void setDcFplvRecordStatus(Integer dcFplvRecordStatus) {
    this.dcFplvRecordStatus = dcFplvRecordStatus;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // By this point o is non-null and of the exact same class, because the earlier getClass check
    // rejects subclasses, so the cast cannot fail.
    DCFPickListValueModel dcFPickListValueModel = (DCFPickListValueModel) o;
    // Each comparison is null-safe. An entry with a null value text equals another only if that
    // one's text is also null.
    return Objects.equals(this.dcFPLVId, dcFPickListValueModel.dcFPLVId) &&
        Objects.equals(this.dcFId, dcFPickListValueModel.dcFId) &&
        Objects.equals(this.dcFplvValue, dcFPickListValueModel.dcFplvValue) &&
        Objects.equals(this.dcFplvDisplayOrder, dcFPickListValueModel.dcFplvDisplayOrder) &&
        Objects.equals(this.dcFplvRecordStatus, dcFPickListValueModel.dcFplvRecordStatus);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals uses, so equal entries hash alike.
    return Objects.hash(dcFPLVId, dcFId, dcFplvValue, dcFplvDisplayOrder, dcFplvRecordStatus);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DCFPickListValueModel {\n");
    
    // Labels follow the Java field names, not the JSON keys.
    sb.append("    dcFPLVId: ").append(toIndentedString(dcFPLVId)).append("\n");
    sb.append("    dcFId: ").append(toIndentedString(dcFId)).append("\n");
    sb.append("    dcFplvValue: ").append(toIndentedString(dcFplvValue)).append("\n");
    sb.append("    dcFplvDisplayOrder: ").append(toIndentedString(dcFplvDisplayOrder)).append("\n");
    sb.append("    dcFplvRecordStatus: ").append(toIndentedString(dcFplvRecordStatus)).append("\n");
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
    // Indents continuation lines of a multi-line value by four spaces. A null value is printed as
    // null by the check above.
    return o.toString().replace("\n", "\n    ");
  }

}
