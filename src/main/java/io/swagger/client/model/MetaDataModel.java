/*
 * Carries a flat record of Integer, String, Boolean and list values that Gson maps to and from
 * JSON, with each private field bound to the capitalised JSON key named in its @SerializedName
 * annotation. Every field starts as null, so a key missing from the JSON, or a value never set,
 * stays null until assigned. Each field has a fluent method that assigns and returns this for
 * chaining, plus a getter and a setter that reach the same field; the pick-list field also has an
 * add method that creates its list on first use. equals, hashCode and toString each read every
 * field, so a new field must be added to all three to keep them in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * MetaDataModel
 */

public class MetaDataModel {
  /**
   * Gson reads and writes this field under the key string in the annotation, not under the Java
   * name, so renaming the Java field leaves the JSON format unchanged while editing the string
   * changes which key is read and written.
   */
  @SerializedName("FfmId")
  private Integer ffmId = null;

  @SerializedName("DcfId")
  private Integer dcfId = null;

  @SerializedName("FormSectionId")
  private Integer formSectionId = null;

  @SerializedName("DcfDisplayOrder")
  private Integer dcfDisplayOrder = null;

  @SerializedName("FfmField")
  private String ffmField = null;

  @SerializedName("FflLabel")
  private String fflLabel = null;

  @SerializedName("FflLabelPlural")
  private String fflLabelPlural = null;

  @SerializedName("FfmVisible")
  private Boolean ffmVisible = null;

  @SerializedName("FfmVisibleOnGrid")
  private Boolean ffmVisibleOnGrid = null;

  @SerializedName("FfmRequired")
  private Boolean ffmRequired = null;

  @SerializedName("FfmMaintenanceVisible")
  private Boolean ffmMaintenanceVisible = null;

  @SerializedName("FfmMaintenanceRequired")
  private Boolean ffmMaintenanceRequired = null;

  @SerializedName("FfmMaxLength")
  private Integer ffmMaxLength = null;

  @SerializedName("FfmMinLength")
  private Integer ffmMinLength = null;

  @SerializedName("FfmDataType")
  private Integer ffmDataType = null;

  @SerializedName("DcfAllowOtherValue")
  private Boolean dcfAllowOtherValue = null;

  @SerializedName("DcfType")
  private Integer dcfType = null;

  @SerializedName("FfmDecimalPlace")
  private Integer ffmDecimalPlace = null;

  @SerializedName("FirstAsDefault")
  private Boolean firstAsDefault = null;

  /**
   * Stays null until a list is set or the first item is added, so getDcfPickListValues can return
   * null rather than an empty list; when Gson reads a JSON array under this key it fills the list
   * with DCFPickListValueModel elements.
   */
  @SerializedName("DcfPickListValues")
  private List<DCFPickListValueModel> dcfPickListValues = null;

  @SerializedName("FfmSentToDevice")
  private Boolean ffmSentToDevice = null;

  @SerializedName("ImportAlternateLabel")
  private String importAlternateLabel = null;

  /**
   * Assigns the value and returns this same instance, so values can be set in one chain such as
   * new MetaDataModel().ffmId(5).dcfId(7); every fluent method below follows this pattern and
   * writes the same field as its matching setter.
   */
  public MetaDataModel ffmId(Integer ffmId) {
    this.ffmId = ffmId;
    return this;
  }

   /**
   * Get ffmId
   * @return ffmId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getFfmId() {
    // The required flag in the annotation only describes the API model; nothing in this class
    // rejects null, so this can still return null on an instance that was never given an id.
    return ffmId;
  }

  /**
   * Writes the same field as the fluent ffmId method but returns nothing, giving the plain getter
   * and setter pair that bean-style tools expect.
   */
  public void setFfmId(Integer ffmId) {
    this.ffmId = ffmId;
  }

  public MetaDataModel dcfId(Integer dcfId) {
    this.dcfId = dcfId;
    return this;
  }

   /**
   * Get dcfId
   * @return dcfId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDcfId() {
    return dcfId;
  }

  public void setDcfId(Integer dcfId) {
    this.dcfId = dcfId;
  }

  public MetaDataModel formSectionId(Integer formSectionId) {
    this.formSectionId = formSectionId;
    return this;
  }

   /**
   * Get formSectionId
   * @return formSectionId
  **/
  @ApiModelProperty(value = "")
  public Integer getFormSectionId() {
    return formSectionId;
  }

  public void setFormSectionId(Integer formSectionId) {
    this.formSectionId = formSectionId;
  }

  public MetaDataModel dcfDisplayOrder(Integer dcfDisplayOrder) {
    this.dcfDisplayOrder = dcfDisplayOrder;
    return this;
  }

   /**
   * Get dcfDisplayOrder
   * @return dcfDisplayOrder
  **/
  @ApiModelProperty(value = "")
  public Integer getDcfDisplayOrder() {
    return dcfDisplayOrder;
  }

  public void setDcfDisplayOrder(Integer dcfDisplayOrder) {
    this.dcfDisplayOrder = dcfDisplayOrder;
  }

  public MetaDataModel ffmField(String ffmField) {
    this.ffmField = ffmField;
    return this;
  }

   /**
   * Get ffmField
   * @return ffmField
  **/
  @ApiModelProperty(value = "")
  public String getFfmField() {
    return ffmField;
  }

  public void setFfmField(String ffmField) {
    this.ffmField = ffmField;
  }

  public MetaDataModel fflLabel(String fflLabel) {
    this.fflLabel = fflLabel;
    return this;
  }

   /**
   * Get fflLabel
   * @return fflLabel
  **/
  @ApiModelProperty(value = "")
  public String getFflLabel() {
    return fflLabel;
  }

  public void setFflLabel(String fflLabel) {
    this.fflLabel = fflLabel;
  }

  public MetaDataModel fflLabelPlural(String fflLabelPlural) {
    this.fflLabelPlural = fflLabelPlural;
    return this;
  }

   /**
   * Get fflLabelPlural
   * @return fflLabelPlural
  **/
  @ApiModelProperty(value = "")
  public String getFflLabelPlural() {
    return fflLabelPlural;
  }

  public void setFflLabelPlural(String fflLabelPlural) {
    this.fflLabelPlural = fflLabelPlural;
  }

  public MetaDataModel ffmVisible(Boolean ffmVisible) {
    this.ffmVisible = ffmVisible;
    return this;
  }

   /**
   * Get ffmVisible
   * @return ffmVisible
  **/
  @ApiModelProperty(value = "")
  public Boolean isFfmVisible() {
    // Boolean getters use the is prefix yet return the boxed type, so the result may be null;
    // assigning it straight to a primitive boolean throws NullPointerException when the value was
    // never set or was absent from the JSON.
    return ffmVisible;
  }

  public void setFfmVisible(Boolean ffmVisible) {
    this.ffmVisible = ffmVisible;
  }

  public MetaDataModel ffmVisibleOnGrid(Boolean ffmVisibleOnGrid) {
    this.ffmVisibleOnGrid = ffmVisibleOnGrid;
    return this;
  }

   /**
   * Get ffmVisibleOnGrid
   * @return ffmVisibleOnGrid
  **/
  @ApiModelProperty(value = "")
  public Boolean isFfmVisibleOnGrid() {
    return ffmVisibleOnGrid;
  }

  public void setFfmVisibleOnGrid(Boolean ffmVisibleOnGrid) {
    this.ffmVisibleOnGrid = ffmVisibleOnGrid;
  }

  public MetaDataModel ffmRequired(Boolean ffmRequired) {
    this.ffmRequired = ffmRequired;
    return this;
  }

   /**
   * Get ffmRequired
   * @return ffmRequired
  **/
  @ApiModelProperty(value = "")
  public Boolean isFfmRequired() {
    return ffmRequired;
  }

  public void setFfmRequired(Boolean ffmRequired) {
    this.ffmRequired = ffmRequired;
  }

  public MetaDataModel ffmMaintenanceVisible(Boolean ffmMaintenanceVisible) {
    this.ffmMaintenanceVisible = ffmMaintenanceVisible;
    return this;
  }

   /**
   * Get ffmMaintenanceVisible
   * @return ffmMaintenanceVisible
  **/
  @ApiModelProperty(value = "")
  public Boolean isFfmMaintenanceVisible() {
    return ffmMaintenanceVisible;
  }

  public void setFfmMaintenanceVisible(Boolean ffmMaintenanceVisible) {
    this.ffmMaintenanceVisible = ffmMaintenanceVisible;
  }

  public MetaDataModel ffmMaintenanceRequired(Boolean ffmMaintenanceRequired) {
    this.ffmMaintenanceRequired = ffmMaintenanceRequired;
    return this;
  }

   /**
   * Get ffmMaintenanceRequired
   * @return ffmMaintenanceRequired
  **/
  @ApiModelProperty(value = "")
  public Boolean isFfmMaintenanceRequired() {
    return ffmMaintenanceRequired;
  }

  public void setFfmMaintenanceRequired(Boolean ffmMaintenanceRequired) {
    this.ffmMaintenanceRequired = ffmMaintenanceRequired;
  }

  public MetaDataModel ffmMaxLength(Integer ffmMaxLength) {
    this.ffmMaxLength = ffmMaxLength;
    return this;
  }

   /**
   * Get ffmMaxLength
   * @return ffmMaxLength
  **/
  @ApiModelProperty(value = "")
  public Integer getFfmMaxLength() {
    return ffmMaxLength;
  }

  public void setFfmMaxLength(Integer ffmMaxLength) {
    this.ffmMaxLength = ffmMaxLength;
  }

  public MetaDataModel ffmMinLength(Integer ffmMinLength) {
    this.ffmMinLength = ffmMinLength;
    return this;
  }

   /**
   * Get ffmMinLength
   * @return ffmMinLength
  **/
  @ApiModelProperty(value = "")
  public Integer getFfmMinLength() {
    return ffmMinLength;
  }

  public void setFfmMinLength(Integer ffmMinLength) {
    this.ffmMinLength = ffmMinLength;
  }

  public MetaDataModel ffmDataType(Integer ffmDataType) {
    this.ffmDataType = ffmDataType;
    return this;
  }

   /**
   * Get ffmDataType
   * @return ffmDataType
  **/
  @ApiModelProperty(value = "")
  public Integer getFfmDataType() {
    return ffmDataType;
  }

  public void setFfmDataType(Integer ffmDataType) {
    this.ffmDataType = ffmDataType;
  }

  public MetaDataModel dcfAllowOtherValue(Boolean dcfAllowOtherValue) {
    this.dcfAllowOtherValue = dcfAllowOtherValue;
    return this;
  }

   /**
   * Get dcfAllowOtherValue
   * @return dcfAllowOtherValue
  **/
  @ApiModelProperty(value = "")
  public Boolean isDcfAllowOtherValue() {
    return dcfAllowOtherValue;
  }

  public void setDcfAllowOtherValue(Boolean dcfAllowOtherValue) {
    this.dcfAllowOtherValue = dcfAllowOtherValue;
  }

  public MetaDataModel dcfType(Integer dcfType) {
    this.dcfType = dcfType;
    return this;
  }

   /**
   * Get dcfType
   * @return dcfType
  **/
  @ApiModelProperty(value = "")
  public Integer getDcfType() {
    return dcfType;
  }

  public void setDcfType(Integer dcfType) {
    this.dcfType = dcfType;
  }

  public MetaDataModel ffmDecimalPlace(Integer ffmDecimalPlace) {
    this.ffmDecimalPlace = ffmDecimalPlace;
    return this;
  }

   /**
   * Get ffmDecimalPlace
   * @return ffmDecimalPlace
  **/
  @ApiModelProperty(value = "")
  public Integer getFfmDecimalPlace() {
    return ffmDecimalPlace;
  }

  public void setFfmDecimalPlace(Integer ffmDecimalPlace) {
    this.ffmDecimalPlace = ffmDecimalPlace;
  }

  public MetaDataModel firstAsDefault(Boolean firstAsDefault) {
    this.firstAsDefault = firstAsDefault;
    return this;
  }

   /**
   * Get firstAsDefault
   * @return firstAsDefault
  **/
  @ApiModelProperty(value = "")
  public Boolean isFirstAsDefault() {
    return firstAsDefault;
  }

  public void setFirstAsDefault(Boolean firstAsDefault) {
    this.firstAsDefault = firstAsDefault;
  }

  public MetaDataModel dcfPickListValues(List<DCFPickListValueModel> dcfPickListValues) {
    // Stores the given list reference itself rather than a copy, so later changes the caller makes
    // to that list show through this object, its equals and its hashCode.
    this.dcfPickListValues = dcfPickListValues;
    return this;
  }

  public MetaDataModel addDcfPickListValuesItem(DCFPickListValueModel dcfPickListValuesItem) {
    // Creates the list lazily: the first add on a fresh instance makes a one-element ArrayList,
    // while after a list has been supplied through the setter or fluent method the item goes into
    // that caller's list, and add on an unmodifiable list there throws.
    if (this.dcfPickListValues == null) {
      this.dcfPickListValues = new ArrayList<>();
    }
    // Duplicates are kept in order, so adding the same item twice makes it appear twice in the
    // list and in the JSON array.
    this.dcfPickListValues.add(dcfPickListValuesItem);
    return this;
  }

   /**
   * Get dcfPickListValues
   * @return dcfPickListValues
  **/
  @ApiModelProperty(value = "")
  public List<DCFPickListValueModel> getDcfPickListValues() {
    // Returns the internal list, not a copy, so callers that add or remove through it change this
    // object directly; it is null when nothing was set or added.
    return dcfPickListValues;
  }

  /**
   * Replaces the whole list, and passing null puts the field back in its unset state so the next
   * add starts a new list.
   */
  public void setDcfPickListValues(List<DCFPickListValueModel> dcfPickListValues) {
    this.dcfPickListValues = dcfPickListValues;
  }

  public MetaDataModel ffmSentToDevice(Boolean ffmSentToDevice) {
    this.ffmSentToDevice = ffmSentToDevice;
    return this;
  }

   /**
   * Get ffmSentToDevice
   * @return ffmSentToDevice
  **/
  @ApiModelProperty(value = "")
  public Boolean isFfmSentToDevice() {
    return ffmSentToDevice;
  }

  public void setFfmSentToDevice(Boolean ffmSentToDevice) {
    this.ffmSentToDevice = ffmSentToDevice;
  }

  public MetaDataModel importAlternateLabel(String importAlternateLabel) {
    this.importAlternateLabel = importAlternateLabel;
    return this;
  }

   /**
   * Get importAlternateLabel
   * @return importAlternateLabel
  **/
  @ApiModelProperty(value = "")
  public String getImportAlternateLabel() {
    return importAlternateLabel;
  }

  public void setImportAlternateLabel(String importAlternateLabel) {
    this.importAlternateLabel = importAlternateLabel;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity check first, which returns true at once for the same instance before any field is
    // compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // MetaDataModel, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetaDataModel metaDataModel = (MetaDataModel) o;
    // Objects.equals counts two nulls as equal, so two freshly built instances are equal; the list
    // is compared element by element in order and so depends on DCFPickListValueModel.equals.
    return Objects.equals(this.ffmId, metaDataModel.ffmId) &&
        Objects.equals(this.dcfId, metaDataModel.dcfId) &&
        Objects.equals(this.formSectionId, metaDataModel.formSectionId) &&
        Objects.equals(this.dcfDisplayOrder, metaDataModel.dcfDisplayOrder) &&
        Objects.equals(this.ffmField, metaDataModel.ffmField) &&
        Objects.equals(this.fflLabel, metaDataModel.fflLabel) &&
        Objects.equals(this.fflLabelPlural, metaDataModel.fflLabelPlural) &&
        Objects.equals(this.ffmVisible, metaDataModel.ffmVisible) &&
        Objects.equals(this.ffmVisibleOnGrid, metaDataModel.ffmVisibleOnGrid) &&
        Objects.equals(this.ffmRequired, metaDataModel.ffmRequired) &&
        Objects.equals(this.ffmMaintenanceVisible, metaDataModel.ffmMaintenanceVisible) &&
        Objects.equals(this.ffmMaintenanceRequired, metaDataModel.ffmMaintenanceRequired) &&
        Objects.equals(this.ffmMaxLength, metaDataModel.ffmMaxLength) &&
        Objects.equals(this.ffmMinLength, metaDataModel.ffmMinLength) &&
        Objects.equals(this.ffmDataType, metaDataModel.ffmDataType) &&
        Objects.equals(this.dcfAllowOtherValue, metaDataModel.dcfAllowOtherValue) &&
        Objects.equals(this.dcfType, metaDataModel.dcfType) &&
        Objects.equals(this.ffmDecimalPlace, metaDataModel.ffmDecimalPlace) &&
        Objects.equals(this.firstAsDefault, metaDataModel.firstAsDefault) &&
        Objects.equals(this.dcfPickListValues, metaDataModel.dcfPickListValues) &&
        Objects.equals(this.ffmSentToDevice, metaDataModel.ffmSentToDevice) &&
        Objects.equals(this.importAlternateLabel, metaDataModel.importAlternateLabel);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hashes; because every
    // field is mutable, changing one after the object is put in a HashSet or used as a HashMap key
    // leaves it filed under its old hash and lookups miss it.
    return Objects.hash(ffmId, dcfId, formSectionId, dcfDisplayOrder, ffmField, fflLabel, fflLabelPlural, ffmVisible, ffmVisibleOnGrid, ffmRequired, ffmMaintenanceVisible, ffmMaintenanceRequired, ffmMaxLength, ffmMinLength, ffmDataType, dcfAllowOtherValue, dcfType, ffmDecimalPlace, firstAsDefault, dcfPickListValues, ffmSentToDevice, importAlternateLabel);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Output opens with the class name and a brace, then one line per field, then a closing brace,
    // for example "class MetaDataModel {", "    ffmId: 5", and so on down to "}".
    sb.append("class MetaDataModel {\n");
    
    // Every value goes through toIndentedString, so unset fields print as null and multi-line
    // values such as the nested pick-list entries keep their inner lines indented under this
    // field.
    sb.append("    ffmId: ").append(toIndentedString(ffmId)).append("\n");
    sb.append("    dcfId: ").append(toIndentedString(dcfId)).append("\n");
    sb.append("    formSectionId: ").append(toIndentedString(formSectionId)).append("\n");
    sb.append("    dcfDisplayOrder: ").append(toIndentedString(dcfDisplayOrder)).append("\n");
    sb.append("    ffmField: ").append(toIndentedString(ffmField)).append("\n");
    sb.append("    fflLabel: ").append(toIndentedString(fflLabel)).append("\n");
    sb.append("    fflLabelPlural: ").append(toIndentedString(fflLabelPlural)).append("\n");
    sb.append("    ffmVisible: ").append(toIndentedString(ffmVisible)).append("\n");
    sb.append("    ffmVisibleOnGrid: ").append(toIndentedString(ffmVisibleOnGrid)).append("\n");
    sb.append("    ffmRequired: ").append(toIndentedString(ffmRequired)).append("\n");
    sb.append("    ffmMaintenanceVisible: ").append(toIndentedString(ffmMaintenanceVisible)).append("\n");
    sb.append("    ffmMaintenanceRequired: ").append(toIndentedString(ffmMaintenanceRequired)).append("\n");
    sb.append("    ffmMaxLength: ").append(toIndentedString(ffmMaxLength)).append("\n");
    sb.append("    ffmMinLength: ").append(toIndentedString(ffmMinLength)).append("\n");
    sb.append("    ffmDataType: ").append(toIndentedString(ffmDataType)).append("\n");
    sb.append("    dcfAllowOtherValue: ").append(toIndentedString(dcfAllowOtherValue)).append("\n");
    sb.append("    dcfType: ").append(toIndentedString(dcfType)).append("\n");
    sb.append("    ffmDecimalPlace: ").append(toIndentedString(ffmDecimalPlace)).append("\n");
    sb.append("    firstAsDefault: ").append(toIndentedString(firstAsDefault)).append("\n");
    sb.append("    dcfPickListValues: ").append(toIndentedString(dcfPickListValues)).append("\n");
    sb.append("    ffmSentToDevice: ").append(toIndentedString(ffmSentToDevice)).append("\n");
    sb.append("    importAlternateLabel: ").append(toIndentedString(importAlternateLabel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null instead of calling toString on null, which would throw
    // NullPointerException for every unset field.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline in the value's text, so a nested value printing as
    // "class X {\n    a: 1\n}" gets its later lines pushed four further right to sit under the
    // enclosing field; the first line needs no prefix because it follows the field name on the
    // same line.
    return o.toString().replace("\n", "\n    ");
  }

}
