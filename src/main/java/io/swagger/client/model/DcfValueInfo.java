/*
 * Carries one custom-field value as label plus value, with separate slots for text, a number and a
 * date-time, and a row number tying the value to its record. Gson fills the fields from the JSON
 * keys named in each SerializedName annotation. Nothing in the class ties the label to which value
 * slot is filled, so any mix of the three may be null. Fluent setters return this for chained
 * building, and equals, hashCode and toString all cover the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class DcfValueInfo {
  /**
   * Boxed Integer, so an unset row number stays null rather than 0.
   */
  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;

  @SerializedName("DcfLabel")
  private String dcfLabel = null;

  @SerializedName("DcfTextValue")
  private String dcfTextValue = null;

  /**
   * BigDecimal keeps the exact decimal digits and scale instead of rounding through a binary
   * double.
   */
  @SerializedName("DcfNumberValue")
  private BigDecimal dcfNumberValue = null;

  /**
   * Holds an offset with the date-time, so the same instant written with two different offsets is
   * kept as two distinct values.
   */
  @SerializedName("DcfDateValue")
  private OffsetDateTime dcfDateValue = null;

  /**
   * Sets the row number and returns this. For example, new
   * DcfValueInfo().importRowNumber(2).dcfLabel("Size").dcfNumberValue(new BigDecimal("4.5"))
   * builds an entry in one expression.
   */
  public DcfValueInfo importRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
    return this;
  }

   /**
   * Optional, used internally to map DCFs to the corresponding record 
   * @return importRowNumber
  **/
  @ApiModelProperty(required = true, value = "Optional, used internally to map DCFs to the corresponding record ")
  public Integer getImportRowNumber() {
    return importRowNumber;
  }

  public void setImportRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
  }

  public DcfValueInfo dcfLabel(String dcfLabel) {
    this.dcfLabel = dcfLabel;
    return this;
  }

   /**
   * Required, Custom field label
   * @return dcfLabel
  **/
  @ApiModelProperty(value = "Required, Custom field label")
  public String getDcfLabel() {
    // The annotation text is documentation only. This returns null whenever no label was set or
    // sent.
    return dcfLabel;
  }

  public void setDcfLabel(String dcfLabel) {
    this.dcfLabel = dcfLabel;
  }

  public DcfValueInfo dcfTextValue(String dcfTextValue) {
    this.dcfTextValue = dcfTextValue;
    return this;
  }

   /**
   * Custom field text value
   * @return dcfTextValue
  **/
  @ApiModelProperty(value = "Custom field text value")
  public String getDcfTextValue() {
    return dcfTextValue;
  }

  public void setDcfTextValue(String dcfTextValue) {
    this.dcfTextValue = dcfTextValue;
  }

  public DcfValueInfo dcfNumberValue(BigDecimal dcfNumberValue) {
    this.dcfNumberValue = dcfNumberValue;
    return this;
  }

   /**
   * Custom field numeric value
   * @return dcfNumberValue
  **/
  @ApiModelProperty(value = "Custom field numeric value")
  public BigDecimal getDcfNumberValue() {
    return dcfNumberValue;
  }

  public void setDcfNumberValue(BigDecimal dcfNumberValue) {
    this.dcfNumberValue = dcfNumberValue;
  }

  public DcfValueInfo dcfDateValue(OffsetDateTime dcfDateValue) {
    this.dcfDateValue = dcfDateValue;
    return this;
  }

   /**
   * Custom field date value
   * @return dcfDateValue
  **/
  @ApiModelProperty(value = "Custom field date value")
  public OffsetDateTime getDcfDateValue() {
    return dcfDateValue;
  }

  public void setDcfDateValue(OffsetDateTime dcfDateValue) {
    this.dcfDateValue = dcfDateValue;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The exact-class check above rules out subclasses and null, so this cast is always valid.
    DcfValueInfo dcfValueInfo = (DcfValueInfo) o;
    // BigDecimal.equals also compares scale, so 1.0 and 1.00 make two infos unequal.
    // OffsetDateTime.equals also compares offset, so 10:00+01:00 and 09:00Z differ even though
    // they are the same instant.
    return Objects.equals(this.importRowNumber, dcfValueInfo.importRowNumber) &&
        Objects.equals(this.dcfLabel, dcfValueInfo.dcfLabel) &&
        Objects.equals(this.dcfTextValue, dcfValueInfo.dcfTextValue) &&
        Objects.equals(this.dcfNumberValue, dcfValueInfo.dcfNumberValue) &&
        Objects.equals(this.dcfDateValue, dcfValueInfo.dcfDateValue);
  }

  @Override
  public int hashCode() {
    // BigDecimal and OffsetDateTime hash codes follow the same scale and offset rules as their
    // equals, which keeps this hash consistent with equals above.
    return Objects.hash(importRowNumber, dcfLabel, dcfTextValue, dcfNumberValue, dcfDateValue);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class DcfValueInfo {\n");
    
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    sb.append("    dcfLabel: ").append(toIndentedString(dcfLabel)).append("\n");
    sb.append("    dcfTextValue: ").append(toIndentedString(dcfTextValue)).append("\n");
    sb.append("    dcfNumberValue: ").append(toIndentedString(dcfNumberValue)).append("\n");
    sb.append("    dcfDateValue: ").append(toIndentedString(dcfDateValue)).append("\n");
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
    // Indents continuation lines by four spaces. For example, a value whose text is "p\nq" prints
    // as "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
