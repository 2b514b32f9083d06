/*
 * Holds one transaction record that the client reads from or writes to JSON through Gson, with
 * each field's JSON key taken from its SerializedName annotation rather than from the Java field
 * name. Every one of the 27 annotated fields can be filled two ways: a fluent method that assigns
 * and returns the same object so calls chain, or a plain void setter; both write the same field,
 * and a getter returns it as stored. Value equality, hashing and the text dump all cover exactly
 * those 27 fields. The separate int toLocation, with its own getter and setter, is left out of
 * equality, hashing and the text dump.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * ItemTransactionModel
 */

public class ItemTransactionModel {
  /**
   * Boxed Integer, so null stands for "no value" rather than 0; with Gson building the object
   * through the no-arg constructor, this stays null when the JSON has no AssetTransactionId key.
   */
  @SerializedName("AssetTransactionId")
  private Integer assetTransactionId = null;

  /**
   * The Java field name and the JSON key must be changed independently: Gson matches the
   * annotation text, so renaming the field is invisible on the wire, while editing the annotation
   * string changes which key is read and written.
   */
  @SerializedName("TransTypeLangLable")
  private String transTypeLangLable = null;

  @SerializedName("TransTypeDescription")
  private String transTypeDescription = null;

  /**
   * Equality on this OffsetDateTime compares both the local date-time and the offset, so the same
   * instant written as 10:00+00:00 and 12:00+02:00 makes two models unequal.
   */
  @SerializedName("TransDate")
  private OffsetDateTime transDate = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("AssetTag")
  private String assetTag = null;

  @SerializedName("AssetDescription")
  private String assetDescription = null;

  /**
   * Like the other Integer ids here, its getter is annotated as required, but nothing in this
   * class checks that; the field starts and may stay null.
   */
  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SiteName")
  private String siteName = null;

  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("LocationCode")
  private String locationCode = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("ContainerLPN")
  private String containerLPN = null;

  @SerializedName("SerialNumber")
  private String serialNumber = null;

  @SerializedName("Lot")
  private String lot = null;

  @SerializedName("DateCode")
  private String dateCode = null;

  @SerializedName("LicensePlateNumber")
  private String licensePlateNumber = null;

  @SerializedName("CustomerNumber")
  private String customerNumber = null;

  @SerializedName("CustomerFirstName")
  private String customerFirstName = null;

  @SerializedName("CustomerLastName")
  private String customerLastName = null;

  @SerializedName("PONumber")
  private String poNumber = null;

  @SerializedName("VendorNumber")
  private String vendorNumber = null;

  @SerializedName("VendorName")
  private String vendorName = null;

  /**
   * BigDecimal equality also compares scale, so a model holding 1.0 is not equal to one holding
   * 1.00 even though the amounts match; compareTo would treat them as equal, but equals below does
   * not use it.
   */
  @SerializedName("Quantity")
  private BigDecimal quantity = null;

  /**
   * Kept apart from transDate: transDate's getter carries the required flag and this one does not,
   * so callers should expect this one to be null more often.
   */
  @SerializedName("UserTransactionDate")
  private OffsetDateTime userTransactionDate = null;

  /**
   * Kept as text, not a boolean, so equality compares the exact characters: "true" and "True"
   * count as different values.
   */
  @SerializedName("HasNotes")
  private String hasNotes = null;

  /**
   * Same text-valued pattern as hasNotes; any string, including an empty one, is stored without
   * checking.
   */
  @SerializedName("HasSignature")
  private String hasSignature = null;
  /**
   * Primitive int with no SerializedName annotation, so it can never be null and reads 0 until
   * set; it has no fluent method and is ignored by equals, hashCode and toString, so two models
   * differing only here compare equal.
   */
  private int toLocation =0;
  /**
   * Assigns and returns this so several fields can be set in one expression, for example new
   * ItemTransactionModel().assetId(5).siteId(2) yields a model with assetId 5 and siteId 2 and
   * every other field still null.
   */
  public ItemTransactionModel assetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
    return this;
  }

   /**
   * Get assetTransactionId
   * @return assetTransactionId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetTransactionId() {
    // The required flag on the annotation above only documents the API; this getter returns null
    // whenever the field was never set.
    return assetTransactionId;
  }

  /**
   * Does the same assignment as the fluent method above but returns nothing, for code that expects
   * the usual bean setter shape.
   */
  public void setAssetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
  }

  public ItemTransactionModel transTypeLangLable(String transTypeLangLable) {
    this.transTypeLangLable = transTypeLangLable;
    return this;
  }

   /**
   * Get transTypeLangLable
   * @return transTypeLangLable
  **/
  @ApiModelProperty(value = "")
  public String getTransTypeLangLable() {
    return transTypeLangLable;
  }

  public void setTransTypeLangLable(String transTypeLangLable) {
    this.transTypeLangLable = transTypeLangLable;
  }

  public ItemTransactionModel transTypeDescription(String transTypeDescription) {
    this.transTypeDescription = transTypeDescription;
    return this;
  }

   /**
   * Get transTypeDescription
   * @return transTypeDescription
  **/
  @ApiModelProperty(value = "")
  public String getTransTypeDescription() {
    return transTypeDescription;
  }

  public void setTransTypeDescription(String transTypeDescription) {
    this.transTypeDescription = transTypeDescription;
  }

  /**
   * Stores the reference as given; OffsetDateTime is immutable, so later callers cannot change
   * this model's date through it.
   */
  public ItemTransactionModel transDate(OffsetDateTime transDate) {
    this.transDate = transDate;
    return this;
  }

   /**
   * Get transDate
   * @return transDate
  **/
  @ApiModelProperty(required = true, value = "")
  public OffsetDateTime getTransDate() {
    return transDate;
  }

  public void setTransDate(OffsetDateTime transDate) {
    this.transDate = transDate;
  }

  /**
   * Accepts null, which clears a value that the getter's annotation marks as required.
   */
  public ItemTransactionModel assetId(Integer assetId) {
    this.assetId = assetId;
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    return assetId;
  }

  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  public ItemTransactionModel assetTag(String assetTag) {
    this.assetTag = assetTag;
    return this;
  }

   /**
   * Get assetTag
   * @return assetTag
  **/
  @ApiModelProperty(value = "")
  public String getAssetTag() {
    return assetTag;
  }

  public void setAssetTag(String assetTag) {
    this.assetTag = assetTag;
  }

  public ItemTransactionModel assetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
    return this;
  }

   /**
   * Get assetDescription
   * @return assetDescription
  **/
  @ApiModelProperty(value = "")
  public String getAssetDescription() {
    return assetDescription;
  }

  public void setAssetDescription(String assetDescription) {
    this.assetDescription = assetDescription;
  }

  /**
   * Same fluent pattern; no check ties siteId to siteName, so the two can hold values that do not
   * match each other.
   */
  public ItemTransactionModel siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

   /**
   * Get siteId
   * @return siteId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  public ItemTransactionModel siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

   /**
   * Get siteName
   * @return siteName
  **/
  @ApiModelProperty(value = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  /**
   * No check ties locationId to locationCode, and neither is linked to toLocation, which is kept
   * in a separate primitive field.
   */
  public ItemTransactionModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public ItemTransactionModel locationCode(String locationCode) {
    this.locationCode = locationCode;
    return this;
  }

   /**
   * Get locationCode
   * @return locationCode
  **/
  @ApiModelProperty(value = "")
  public String getLocationCode() {
    return locationCode;
  }

  public void setLocationCode(String locationCode) {
    this.locationCode = locationCode;
  }

  /**
   * Accepts null like the other boxed ids; equals treats two null containerIds as equal.
   */
  public ItemTransactionModel containerId(Integer containerId) {
    this.containerId = containerId;
    return this;
  }

   /**
   * Get containerId
   * @return containerId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getContainerId() {
    return containerId;
  }

  public void setContainerId(Integer containerId) {
    this.containerId = containerId;
  }

  /**
   * Stores any string, including null or empty, with no format check.
   */
  public ItemTransactionModel containerLPN(String containerLPN) {
    this.containerLPN = containerLPN;
    return this;
  }

   /**
   * Get containerLPN
   * @return containerLPN
  **/
  @ApiModelProperty(value = "")
  public String getContainerLPN() {
    return containerLPN;
  }

  public void setContainerLPN(String containerLPN) {
    this.containerLPN = containerLPN;
  }

  public ItemTransactionModel serialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Get serialNumber
   * @return serialNumber
  **/
  @ApiModelProperty(value = "")
  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public ItemTransactionModel lot(String lot) {
    this.lot = lot;
    return this;
  }

   /**
   * Get lot
   * @return lot
  **/
  @ApiModelProperty(value = "")
  public String getLot() {
    return lot;
  }

  public void setLot(String lot) {
    this.lot = lot;
  }

  public ItemTransactionModel dateCode(String dateCode) {
    this.dateCode = dateCode;
    return this;
  }

   /**
   * Get dateCode
   * @return dateCode
  **/
  @ApiModelProperty(value = "")
  public String getDateCode() {
    return dateCode;
  }

  public void setDateCode(String dateCode) {
    this.dateCode = dateCode;
  }

  public ItemTransactionModel licensePlateNumber(String licensePlateNumber) {
    this.licensePlateNumber = licensePlateNumber;
    return this;
  }

   /**
   * Get licensePlateNumber
   * @return licensePlateNumber
  **/
  @ApiModelProperty(value = "")
  public String getLicensePlateNumber() {
    return licensePlateNumber;
  }

  public void setLicensePlateNumber(String licensePlateNumber) {
    this.licensePlateNumber = licensePlateNumber;
  }

  public ItemTransactionModel customerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
    return this;
  }

   /**
   * Get customerNumber
   * @return customerNumber
  **/
  @ApiModelProperty(value = "")
  public String getCustomerNumber() {
    return customerNumber;
  }

  public void setCustomerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
  }

  public ItemTransactionModel customerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
    return this;
  }

   /**
   * Get customerFirstName
   * @return customerFirstName
  **/
  @ApiModelProperty(value = "")
  public String getCustomerFirstName() {
    return customerFirstName;
  }

  public void setCustomerFirstName(String customerFirstName) {
    this.customerFirstName = customerFirstName;
  }

  public ItemTransactionModel customerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
    return this;
  }

   /**
   * Get customerLastName
   * @return customerLastName
  **/
  @ApiModelProperty(value = "")
  public String getCustomerLastName() {
    return customerLastName;
  }

  public void setCustomerLastName(String customerLastName) {
    this.customerLastName = customerLastName;
  }

  public ItemTransactionModel poNumber(String poNumber) {
    this.poNumber = poNumber;
    return this;
  }

   /**
   * Get poNumber
   * @return poNumber
  **/
  @ApiModelProperty(value = "")
  public String getPoNumber() {
    return poNumber;
  }

  public void setPoNumber(String poNumber) {
    this.poNumber = poNumber;
  }

  public ItemTransactionModel vendorNumber(String vendorNumber) {
    this.vendorNumber = vendorNumber;
    return this;
  }

   /**
   * Get vendorNumber
   * @return vendorNumber
  **/
  @ApiModelProperty(value = "")
  public String getVendorNumber() {
    return vendorNumber;
  }

  public void setVendorNumber(String vendorNumber) {
    this.vendorNumber = vendorNumber;
  }

  public ItemTransactionModel vendorName(String vendorName) {
    this.vendorName = vendorName;
    return this;
  }

   /**
   * Get vendorName
   * @return vendorName
  **/
  @ApiModelProperty(value = "")
  public String getVendorName() {
    return vendorName;
  }

  public void setVendorName(String vendorName) {
    this.vendorName = vendorName;
  }

  /**
   * BigDecimal is immutable, so keeping the caller's reference is enough; the scale passed in is
   * kept and later affects equals, so normalising it before storing would change which models
   * compare equal.
   */
  public ItemTransactionModel quantity(BigDecimal quantity) {
    this.quantity = quantity;
    return this;
  }

   /**
   * Get quantity
   * @return quantity
  **/
  @ApiModelProperty(required = true, value = "")
  public BigDecimal getQuantity() {
    return quantity;
  }

  public void setQuantity(BigDecimal quantity) {
    this.quantity = quantity;
  }

  public ItemTransactionModel userTransactionDate(OffsetDateTime userTransactionDate) {
    this.userTransactionDate = userTransactionDate;
    return this;
  }

   /**
   * Get userTransactionDate
   * @return userTransactionDate
  **/
  @ApiModelProperty(value = "")
  public OffsetDateTime getUserTransactionDate() {
    return userTransactionDate;
  }

  public void setUserTransactionDate(OffsetDateTime userTransactionDate) {
    this.userTransactionDate = userTransactionDate;
  }

  /**
   * Any text is accepted; nothing limits it to a yes/no value.
   */
  public ItemTransactionModel hasNotes(String hasNotes) {
    this.hasNotes = hasNotes;
    return this;
  }

   /**
   * Get hasNotes
   * @return hasNotes
  **/
  @ApiModelProperty(value = "")
  public String getHasNotes() {
    return hasNotes;
  }

  public void setHasNotes(String hasNotes) {
    this.hasNotes = hasNotes;
  }

  public ItemTransactionModel hasSignature(String hasSignature) {
    this.hasSignature = hasSignature;
    return this;
  }

   /**
   * Get hasSignature
   * @return hasSignature
  **/
  @ApiModelProperty(value = "")
  public String getHasSignature() {
    return hasSignature;
  }

  public void setHasSignature(String hasSignature) {
    this.hasSignature = hasSignature;
  }


  /**
   * Two models are equal when all 27 annotated fields match; toLocation plays no part.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same object is equal to itself without comparing any fields.
    if (this == o) {
      return true;
    }
    // Uses an exact class match rather than instanceof, so an instance of a subclass never equals
    // a plain ItemTransactionModel, which keeps equality symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ItemTransactionModel itemTransactionModel = (ItemTransactionModel) o;
    // Each comparison goes through Objects.equals, so null on both sides counts as a match and
    // null on one side as a mismatch, and no null check is needed; the chain stops at the first
    // field that differs.
    return Objects.equals(this.assetTransactionId, itemTransactionModel.assetTransactionId) &&
        Objects.equals(this.transTypeLangLable, itemTransactionModel.transTypeLangLable) &&
        Objects.equals(this.transTypeDescription, itemTransactionModel.transTypeDescription) &&
        Objects.equals(this.transDate, itemTransactionModel.transDate) &&
        Objects.equals(this.assetId, itemTransactionModel.assetId) &&
        Objects.equals(this.assetTag, itemTransactionModel.assetTag) &&
        Objects.equals(this.assetDescription, itemTransactionModel.assetDescription) &&
        Objects.equals(this.siteId, itemTransactionModel.siteId) &&
        Objects.equals(this.siteName, itemTransactionModel.siteName) &&
        Objects.equals(this.locationId, itemTransactionModel.locationId) &&
        Objects.equals(this.locationCode, itemTransactionModel.locationCode) &&
        Objects.equals(this.containerId, itemTransactionModel.containerId) &&
        Objects.equals(this.containerLPN, itemTransactionModel.containerLPN) &&
        Objects.equals(this.serialNumber, itemTransactionModel.serialNumber) &&
        Objects.equals(this.lot, itemTransactionModel.lot) &&
        Objects.equals(this.dateCode, itemTransactionModel.dateCode) &&
        Objects.equals(this.licensePlateNumber, itemTransactionModel.licensePlateNumber) &&
        Objects.equals(this.customerNumber, itemTransactionModel.customerNumber) &&
        Objects.equals(this.customerFirstName, itemTransactionModel.customerFirstName) &&
        Objects.equals(this.customerLastName, itemTransactionModel.customerLastName) &&
        Objects.equals(this.poNumber, itemTransactionModel.poNumber) &&
        Objects.equals(this.vendorNumber, itemTransactionModel.vendorNumber) &&
        Objects.equals(this.vendorName, itemTransactionModel.vendorName) &&
        Objects.equals(this.quantity, itemTransactionModel.quantity) &&
        Objects.equals(this.userTransactionDate, itemTransactionModel.userTransactionDate) &&
        Objects.equals(this.hasNotes, itemTransactionModel.hasNotes) &&
        Objects.equals(this.hasSignature, itemTransactionModel.hasSignature);
  }

  /**
   * Combines the same 27 fields, in the same order, that equals compares, so equal models always
   * get equal hashes; adding a field to one method without the other breaks hash-based
   * collections.
   */
  @Override
  public int hashCode() {
    // Objects.hash takes a null element as 0, so a freshly built model with every field null still
    // hashes without throwing.
    return Objects.hash(assetTransactionId, transTypeLangLable, transTypeDescription, transDate, assetId, assetTag, assetDescription, siteId, siteName, locationId, locationCode, containerId, containerLPN, serialNumber, lot, dateCode, licensePlateNumber, customerNumber, customerFirstName, customerLastName, poNumber, vendorNumber, vendorName, quantity, userTransactionDate, hasNotes, hasSignature);
  }

  /**
   * Builds a multi-line dump with one "name: value" line per annotated field; toLocation does not
   * appear in it.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line and the closing brace frame the field lines, which are indented by four
    // spaces.
    sb.append("class ItemTransactionModel {\n");
    
    // Each value passes through toIndentedString, so a value whose own text spans several lines
    // stays indented under its label.
    sb.append("    assetTransactionId: ").append(toIndentedString(assetTransactionId)).append("\n");
    sb.append("    transTypeLangLable: ").append(toIndentedString(transTypeLangLable)).append("\n");
    sb.append("    transTypeDescription: ").append(toIndentedString(transTypeDescription)).append("\n");
    sb.append("    transDate: ").append(toIndentedString(transDate)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
    sb.append("    assetDescription: ").append(toIndentedString(assetDescription)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    locationCode: ").append(toIndentedString(locationCode)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    containerLPN: ").append(toIndentedString(containerLPN)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    lot: ").append(toIndentedString(lot)).append("\n");
    sb.append("    dateCode: ").append(toIndentedString(dateCode)).append("\n");
    sb.append("    licensePlateNumber: ").append(toIndentedString(licensePlateNumber)).append("\n");
    sb.append("    customerNumber: ").append(toIndentedString(customerNumber)).append("\n");
    sb.append("    customerFirstName: ").append(toIndentedString(customerFirstName)).append("\n");
    sb.append("    customerLastName: ").append(toIndentedString(customerLastName)).append("\n");
    sb.append("    poNumber: ").append(toIndentedString(poNumber)).append("\n");
    sb.append("    vendorNumber: ").append(toIndentedString(vendorNumber)).append("\n");
    sb.append("    vendorName: ").append(toIndentedString(vendorName)).append("\n");
    // BigDecimal text keeps the scale, so a quantity of 1.00 prints as 1.00, which matches how
    // equals tells it apart from 1.0.
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
    sb.append("    userTransactionDate: ").append(toIndentedString(userTransactionDate)).append("\n");
    sb.append("    hasNotes: ").append(toIndentedString(hasNotes)).append("\n");
    sb.append("    hasSignature: ").append(toIndentedString(hasSignature)).append("\n");
    // No trailing newline follows the closing brace, so the caller decides how the dump ends.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the four-letter text "null" instead of calling toString on a null reference, which
    // would throw.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces; for example "a\nb" becomes "a\n
    // b", so nested multi-line values line up under their field label.
    return o.toString().replace("\n", "\n    ");
  }


    /**
     * Plain accessor for the unannotated int; it returns 0 when setToLocation was never called.
     */
    public int getToLocation() {
        return toLocation;
    }

    /**
     * Any int is accepted, including negatives and 0, and since 0 is also the starting value, a
     * stored 0 cannot be told apart from never having been set.
     */
    public void setToLocation(int toLocation) {
        this.toLocation = toLocation;
    }

}
