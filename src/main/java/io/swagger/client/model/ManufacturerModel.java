/*
 * Holds one manufacturer record as a mutable bean that Gson maps to and from JSON, using the keys
 * named in each SerializedName annotation. Each property has a chainable method that returns this,
 * a getter and a void setter, and all three read or write the same private field. Every field
 * starts as null, so a key missing from the JSON stays null after parsing. The six list properties
 * can also be filled one element at a time through add…Item methods, which create the list on
 * first use. equals, hashCode and toString all cover the same 21 fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class has no explicit constructor, so only the implicit no-argument one exists, and every
 * field starts as null until a setter, a fluent method or Gson assigns it.
 */
public class ManufacturerModel {
  /**
   * The JSON keys are PascalCase while the Java fields are camelCase, so renaming a field is safe
   * but changing the annotation string changes the wire format.
   */
  @SerializedName("ManufacturerId")
  private Integer manufacturerId = null;
  @SerializedName("ManufacturerName")
  private String manufacturerName = null;
  @SerializedName("ManufacturerEmail")
  private String manufacturerEmail = null;
  @SerializedName("ManufacturerWebsite")
  private String manufacturerWebsite = null;
  @SerializedName("ManufacturerContactName")
  private String manufacturerContactName = null;
  @SerializedName("ManufacturerContactEmail")
  private String manufacturerContactEmail = null;
  @SerializedName("ManufacturerRecordStatus")
  private Integer manufacturerRecordStatus = null;
  /**
   * Kept as an opaque String; nothing in this class parses or compares it beyond equals.
   */
  @SerializedName("ManufacturerRowVersion")
  private String manufacturerRowVersion = null;
  @SerializedName("ImportRowNumber")
  private Integer importRowNumber = null;
  /**
   * Each list field stays null rather than empty until something sets it, so callers must check
   * for null before iterating the result of the getter.
   */
  @SerializedName("ManufacturerAddresses")
  private List<AddressModel> manufacturerAddresses = null;
  @SerializedName("ContactCell")
  private PhoneModel contactCell = null;
  @SerializedName("ContactFax")
  private PhoneModel contactFax = null;
  @SerializedName("ContactPhone")
  private PhoneModel contactPhone = null;
  @SerializedName("Phone")
  private PhoneModel phone = null;
  @SerializedName("Fax")
  private PhoneModel fax = null;
  @SerializedName("ManufacturerNotes")
  private List<NoteModel> manufacturerNotes = null;
  @SerializedName("CustomFields")
  private List<DcfValueModel> customFields = null;
  @SerializedName("AttachmentIdsToAdd")
  private List<Integer> attachmentIdsToAdd = null;
  @SerializedName("AttachmentIdsToDelete")
  private List<Integer> attachmentIdsToDelete = null;
  @SerializedName("AttachmentNames")
  private List<KeyValuePairOfIntegerAndString> attachmentNames = null;
  @SerializedName("HasAttachment")
  private Boolean hasAttachment = null;

  /**
   * Assigns the field and returns this, so calls can be chained, for example new
   * ManufacturerModel().manufacturerId(5).manufacturerName("A").
   */
  public ManufacturerModel manufacturerId(Integer manufacturerId) {
    this.manufacturerId = manufacturerId;
    return this;
  }

  /**
   * required = true only describes the property in the API model; the setter and the fluent method
   * still accept null and nothing here checks it.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getManufacturerId() {
    return manufacturerId;
  }

  /**
   * Unlike the fluent form, this returns void, so it cannot be chained.
   */
  public void setManufacturerId(Integer manufacturerId) {
    this.manufacturerId = manufacturerId;
  }

  public ManufacturerModel manufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getManufacturerName() {
    return manufacturerName;
  }

  public void setManufacturerName(String manufacturerName) {
    this.manufacturerName = manufacturerName;
  }

  public ManufacturerModel manufacturerEmail(String manufacturerEmail) {
    this.manufacturerEmail = manufacturerEmail;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getManufacturerEmail() {
    return manufacturerEmail;
  }

  public void setManufacturerEmail(String manufacturerEmail) {
    this.manufacturerEmail = manufacturerEmail;
  }

  public ManufacturerModel manufacturerWebsite(String manufacturerWebsite) {
    this.manufacturerWebsite = manufacturerWebsite;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getManufacturerWebsite() {
    return manufacturerWebsite;
  }

  public void setManufacturerWebsite(String manufacturerWebsite) {
    this.manufacturerWebsite = manufacturerWebsite;
  }

  public ManufacturerModel manufacturerContactName(String manufacturerContactName) {
    this.manufacturerContactName = manufacturerContactName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getManufacturerContactName() {
    return manufacturerContactName;
  }

  public void setManufacturerContactName(String manufacturerContactName) {
    this.manufacturerContactName = manufacturerContactName;
  }

  public ManufacturerModel manufacturerContactEmail(String manufacturerContactEmail) {
    this.manufacturerContactEmail = manufacturerContactEmail;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getManufacturerContactEmail() {
    return manufacturerContactEmail;
  }

  public void setManufacturerContactEmail(String manufacturerContactEmail) {
    this.manufacturerContactEmail = manufacturerContactEmail;
  }

  public ManufacturerModel manufacturerRecordStatus(Integer manufacturerRecordStatus) {
    this.manufacturerRecordStatus = manufacturerRecordStatus;
    return this;
  }

  /**
   * Marked required like manufacturerId and importRowNumber, but it is an Integer, so it can still
   * be null and unboxing it to int would throw NullPointerException.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getManufacturerRecordStatus() {
    return manufacturerRecordStatus;
  }

  public void setManufacturerRecordStatus(Integer manufacturerRecordStatus) {
    this.manufacturerRecordStatus = manufacturerRecordStatus;
  }

  public ManufacturerModel manufacturerRowVersion(String manufacturerRowVersion) {
    this.manufacturerRowVersion = manufacturerRowVersion;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getManufacturerRowVersion() {
    return manufacturerRowVersion;
  }

  public void setManufacturerRowVersion(String manufacturerRowVersion) {
    this.manufacturerRowVersion = manufacturerRowVersion;
  }

  public ManufacturerModel importRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getImportRowNumber() {
    return importRowNumber;
  }

  public void setImportRowNumber(Integer importRowNumber) {
    this.importRowNumber = importRowNumber;
  }

  /**
   * Stores the caller's list reference as given, so later changes the caller makes to that list
   * show up in this object, and the reverse.
   */
  public ManufacturerModel manufacturerAddresses(List<AddressModel> manufacturerAddresses) {
    this.manufacturerAddresses = manufacturerAddresses;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null and then appends. If the field holds a list
   * from the setter that does not support add, such as one from List.of, this call throws
   * UnsupportedOperationException instead.
   */
  public ManufacturerModel addManufacturerAddressesItem(AddressModel manufacturerAddressesItem) {
    if (this.manufacturerAddresses == null) {
      this.manufacturerAddresses = new ArrayList<>();
    }
    // Null items are appended as-is, because ArrayList accepts null and nothing here filters them.
    this.manufacturerAddresses.add(manufacturerAddressesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<AddressModel> getManufacturerAddresses() {
    return manufacturerAddresses;
  }

  public void setManufacturerAddresses(List<AddressModel> manufacturerAddresses) {
    this.manufacturerAddresses = manufacturerAddresses;
  }

  /**
   * All five phone properties hold separate PhoneModel references; setting one never touches the
   * others.
   */
  public ManufacturerModel contactCell(PhoneModel contactCell) {
    this.contactCell = contactCell;
    return this;
  }

  @ApiModelProperty(value = "")
  public PhoneModel getContactCell() {
    return contactCell;
  }

  public void setContactCell(PhoneModel contactCell) {
    this.contactCell = contactCell;
  }

  public ManufacturerModel contactFax(PhoneModel contactFax) {
    this.contactFax = contactFax;
    return this;
  }

  @ApiModelProperty(value = "")
  public PhoneModel getContactFax() {
    return contactFax;
  }

  public void setContactFax(PhoneModel contactFax) {
    this.contactFax = contactFax;
  }

  public ManufacturerModel contactPhone(PhoneModel contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

  @ApiModelProperty(value = "")
  public PhoneModel getContactPhone() {
    return contactPhone;
  }

  public void setContactPhone(PhoneModel contactPhone) {
    this.contactPhone = contactPhone;
  }

  public ManufacturerModel phone(PhoneModel phone) {
    this.phone = phone;
    return this;
  }

  @ApiModelProperty(value = "")
  public PhoneModel getPhone() {
    return phone;
  }

  public void setPhone(PhoneModel phone) {
    this.phone = phone;
  }

  public ManufacturerModel fax(PhoneModel fax) {
    this.fax = fax;
    return this;
  }

  @ApiModelProperty(value = "")
  public PhoneModel getFax() {
    return fax;
  }

  public void setFax(PhoneModel fax) {
    this.fax = fax;
  }

  public ManufacturerModel manufacturerNotes(List<NoteModel> manufacturerNotes) {
    this.manufacturerNotes = manufacturerNotes;
    return this;
  }

  /**
   * Uses the same lazy pattern as addManufacturerAddressesItem: two calls on a fresh object give a
   * two-element ArrayList in call order.
   */
  public ManufacturerModel addManufacturerNotesItem(NoteModel manufacturerNotesItem) {
    if (this.manufacturerNotes == null) {
      this.manufacturerNotes = new ArrayList<>();
    }
    this.manufacturerNotes.add(manufacturerNotesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<NoteModel> getManufacturerNotes() {
    return manufacturerNotes;
  }

  public void setManufacturerNotes(List<NoteModel> manufacturerNotes) {
    this.manufacturerNotes = manufacturerNotes;
  }

  public ManufacturerModel customFields(List<DcfValueModel> customFields) {
    this.customFields = customFields;
    return this;
  }

  /**
   * Same lazy creation as the other add…Item methods; the resulting list order is the order of the
   * calls.
   */
  public ManufacturerModel addCustomFieldsItem(DcfValueModel customFieldsItem) {
    if (this.customFields == null) {
      this.customFields = new ArrayList<>();
    }
    this.customFields.add(customFieldsItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<DcfValueModel> getCustomFields() {
    return customFields;
  }

  public void setCustomFields(List<DcfValueModel> customFields) {
    this.customFields = customFields;
  }

  public ManufacturerModel attachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
    this.attachmentIdsToAdd = attachmentIdsToAdd;
    return this;
  }

  /**
   * Duplicates are kept: adding 7 twice yields [7, 7], since a List is used and not a Set.
   */
  public ManufacturerModel addAttachmentIdsToAddItem(Integer attachmentIdsToAddItem) {
    if (this.attachmentIdsToAdd == null) {
      this.attachmentIdsToAdd = new ArrayList<>();
    }
    this.attachmentIdsToAdd.add(attachmentIdsToAddItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<Integer> getAttachmentIdsToAdd() {
    return attachmentIdsToAdd;
  }

  public void setAttachmentIdsToAdd(List<Integer> attachmentIdsToAdd) {
    this.attachmentIdsToAdd = attachmentIdsToAdd;
  }

  public ManufacturerModel attachmentIdsToDelete(List<Integer> attachmentIdsToDelete) {
    this.attachmentIdsToDelete = attachmentIdsToDelete;
    return this;
  }

  /**
   * Kept in a list separate from attachmentIdsToAdd; this class does not check whether an id
   * appears in both.
   */
  public ManufacturerModel addAttachmentIdsToDeleteItem(Integer attachmentIdsToDeleteItem) {
    if (this.attachmentIdsToDelete == null) {
      this.attachmentIdsToDelete = new ArrayList<>();
    }
    this.attachmentIdsToDelete.add(attachmentIdsToDeleteItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<Integer> getAttachmentIdsToDelete() {
    return attachmentIdsToDelete;
  }

  public void setAttachmentIdsToDelete(List<Integer> attachmentIdsToDelete) {
    this.attachmentIdsToDelete = attachmentIdsToDelete;
  }

  public ManufacturerModel attachmentNames(List<KeyValuePairOfIntegerAndString> attachmentNames) {
    this.attachmentNames = attachmentNames;
    return this;
  }

  /**
   * Follows the same lazy creation as the other add…Item methods.
   */
  public ManufacturerModel addAttachmentNamesItem(KeyValuePairOfIntegerAndString attachmentNamesItem) {
    if (this.attachmentNames == null) {
      this.attachmentNames = new ArrayList<>();
    }
    this.attachmentNames.add(attachmentNamesItem);
    return this;
  }

  @ApiModelProperty(value = "")
  public List<KeyValuePairOfIntegerAndString> getAttachmentNames() {
    return attachmentNames;
  }

  public void setAttachmentNames(List<KeyValuePairOfIntegerAndString> attachmentNames) {
    this.attachmentNames = attachmentNames;
  }

  public ManufacturerModel hasAttachment(Boolean hasAttachment) {
    this.hasAttachment = hasAttachment;
    return this;
  }

  /**
   * The getter is named with "is" even though it returns a Boolean object, and it can return null,
   * so if (m.isHasAttachment()) throws NullPointerException when the value was never set.
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean isHasAttachment() {
    return hasAttachment;
  }

  public void setHasAttachment(Boolean hasAttachment) {
    this.hasAttachment = hasAttachment;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // A reference to itself is equal at once, without comparing any fields.
    if (this == o)
      return true;
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a ManufacturerModel, even with identical fields.
    if (o == null || getClass() != o.getClass())
      return false;
    ManufacturerModel manufacturerModel = (ManufacturerModel) o;
    // Objects.equals treats two nulls as equal, and lists compare element by element in order, so
    // a null list and an empty list are not equal, and [1, 2] differs from [2, 1].
    return Objects.equals(this.manufacturerId, manufacturerModel.manufacturerId) &&
        Objects.equals(this.manufacturerName, manufacturerModel.manufacturerName) &&
        Objects.equals(this.manufacturerEmail, manufacturerModel.manufacturerEmail) &&
        Objects.equals(this.manufacturerWebsite, manufacturerModel.manufacturerWebsite) &&
        Objects.equals(this.manufacturerContactName, manufacturerModel.manufacturerContactName) &&
        Objects.equals(this.manufacturerContactEmail, manufacturerModel.manufacturerContactEmail) &&
        Objects.equals(this.manufacturerRecordStatus, manufacturerModel.manufacturerRecordStatus) &&
        Objects.equals(this.manufacturerRowVersion, manufacturerModel.manufacturerRowVersion) &&
        Objects.equals(this.importRowNumber, manufacturerModel.importRowNumber) &&
        Objects.equals(this.manufacturerAddresses, manufacturerModel.manufacturerAddresses) &&
        Objects.equals(this.contactCell, manufacturerModel.contactCell) &&
        Objects.equals(this.contactFax, manufacturerModel.contactFax) &&
        Objects.equals(this.contactPhone, manufacturerModel.contactPhone) &&
        Objects.equals(this.phone, manufacturerModel.phone) &&
        Objects.equals(this.fax, manufacturerModel.fax) &&
        Objects.equals(this.manufacturerNotes, manufacturerModel.manufacturerNotes) &&
        Objects.equals(this.customFields, manufacturerModel.customFields) &&
        Objects.equals(this.attachmentIdsToAdd, manufacturerModel.attachmentIdsToAdd) &&
        Objects.equals(this.attachmentIdsToDelete, manufacturerModel.attachmentIdsToDelete) &&
        Objects.equals(this.attachmentNames, manufacturerModel.attachmentNames) &&
        Objects.equals(this.hasAttachment, manufacturerModel.hasAttachment);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes. Because
    // every field is mutable, changing one after the object is put in a HashSet or used as a
    // HashMap key changes its hash and breaks lookup.
    return Objects.hash(manufacturerId, manufacturerName, manufacturerEmail, manufacturerWebsite, manufacturerContactName, manufacturerContactEmail, manufacturerRecordStatus, manufacturerRowVersion, importRowNumber, manufacturerAddresses, contactCell, contactFax, contactPhone, phone, fax, manufacturerNotes, customFields, attachmentIdsToAdd, attachmentIdsToDelete, attachmentNames, hasAttachment);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line dump, one "name: value" line per field indented by four spaces and
    // closed by a brace on its own line.
    sb.append("class ManufacturerModel {\n");
    
    sb.append("    manufacturerId: ").append(toIndentedString(manufacturerId)).append("\n");
    sb.append("    manufacturerName: ").append(toIndentedString(manufacturerName)).append("\n");
    sb.append("    manufacturerEmail: ").append(toIndentedString(manufacturerEmail)).append("\n");
    sb.append("    manufacturerWebsite: ").append(toIndentedString(manufacturerWebsite)).append("\n");
    sb.append("    manufacturerContactName: ").append(toIndentedString(manufacturerContactName)).append("\n");
    sb.append("    manufacturerContactEmail: ").append(toIndentedString(manufacturerContactEmail)).append("\n");
    sb.append("    manufacturerRecordStatus: ").append(toIndentedString(manufacturerRecordStatus)).append("\n");
    sb.append("    manufacturerRowVersion: ").append(toIndentedString(manufacturerRowVersion)).append("\n");
    sb.append("    importRowNumber: ").append(toIndentedString(importRowNumber)).append("\n");
    // Lists and nested models go through toIndentedString so that their own line breaks are
    // indented under this field.
    sb.append("    manufacturerAddresses: ").append(toIndentedString(manufacturerAddresses)).append("\n");
    sb.append("    contactCell: ").append(toIndentedString(contactCell)).append("\n");
    sb.append("    contactFax: ").append(toIndentedString(contactFax)).append("\n");
    sb.append("    contactPhone: ").append(toIndentedString(contactPhone)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("    manufacturerNotes: ").append(toIndentedString(manufacturerNotes)).append("\n");
    sb.append("    customFields: ").append(toIndentedString(customFields)).append("\n");
    sb.append("    attachmentIdsToAdd: ").append(toIndentedString(attachmentIdsToAdd)).append("\n");
    sb.append("    attachmentIdsToDelete: ").append(toIndentedString(attachmentIdsToDelete)).append("\n");
    sb.append("    attachmentNames: ").append(toIndentedString(attachmentNames)).append("\n");
    sb.append("    hasAttachment: ").append(toIndentedString(hasAttachment)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces to the right. For example, "class PhoneModel
    // {\n    x: 1\n}" becomes "class PhoneModel {\n        x: 1\n    }", so the nested block lines
    // up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
