/*
 * Holds one set of yes/no flags tied to a single integer asset id, and Gson reads and writes it as
 * JSON. Gson's @SerializedName keys map the PascalCase wire names onto the camelCase fields. Each
 * property has three ways in that all touch the same field: a fluent method that sets it and
 * returns the same instance for chaining, a getter, and a void setter. No constructor or method
 * checks values, so any field may stay null until set, even though every property is marked
 * required in its Swagger annotation. equals, hashCode and toString each walk the same 31 fields
 * in declaration order, so all three must change together when a property is added or removed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**** TrackbyTypeRequirementsForItemBillOfMaterials
 **/

public class TrackbyTypeRequirementsForItemBillOfMaterials {
  
  /**
   * Boxed Integer rather than int, so an id missing from the JSON stays null instead of reading as
   * 0. The key must match the wire name exactly, including case, or Gson leaves the field null.
   */
  @SerializedName("AssetId")
  private Integer assetId = null;
  /**
   * Each flag is a boxed Boolean with three states: true, false, and null for not set or not sent.
   * Code that unboxes one in an if test or into a boolean local throws NullPointerException on
   * null.
   */
  @SerializedName("ItemHasQuantityTrackby")
  private Boolean itemHasQuantityTrackby = null;
  /**
   * Kept apart from the quantity flag above; its annotation says these are transaction tags, not
   * quantity track-bys. Nothing here ties the two flags together, so any mix of values can be
   * stored.
   */
  @SerializedName("ItemHasNonQtyTransactionalTags")
  private Boolean itemHasNonQtyTransactionalTags = null;
  /**
   * The four named track-by flags from here to dateCode sit beside the ten numbered custom ones.
   * The class only stores and compares them and gives none of them extra behaviour.
   */
  @SerializedName("LicensePlateNumber")
  private Boolean licensePlateNumber = null;
  /**
   * Stored exactly as received. No rule here links it to licensePlateNumber or any other flag.
   */
  @SerializedName("SerialNumber")
  private Boolean serialNumber = null;
  @SerializedName("Lot")
  private Boolean lot = null;
  @SerializedName("DateCode")
  private Boolean dateCode = null;
  /**
   * Ten numbered custom flags follow. The number is part of both the field name and the JSON key,
   * so CustomTrackby10 maps only to customTrackby10, and nothing here treats the ten as a list or
   * loops over them.
   */
  @SerializedName("CustomTrackby1")
  private Boolean customTrackby1 = null;
  @SerializedName("CustomTrackby2")
  private Boolean customTrackby2 = null;
  @SerializedName("CustomTrackby3")
  private Boolean customTrackby3 = null;
  @SerializedName("CustomTrackby4")
  private Boolean customTrackby4 = null;
  @SerializedName("CustomTrackby5")
  private Boolean customTrackby5 = null;
  @SerializedName("CustomTrackby6")
  private Boolean customTrackby6 = null;
  @SerializedName("CustomTrackby7")
  private Boolean customTrackby7 = null;
  @SerializedName("CustomTrackby8")
  private Boolean customTrackby8 = null;
  @SerializedName("CustomTrackby9")
  private Boolean customTrackby9 = null;
  @SerializedName("CustomTrackby10")
  private Boolean customTrackby10 = null;
  /**
   * The transaction-level flags start here. Like the others, they are stored, compared and printed
   * but never drive any logic in this class.
   */
  @SerializedName("TransactionSerialNumberOnInvoice")
  private Boolean transactionSerialNumberOnInvoice = null;
  @SerializedName("TransactionReferenceNumber")
  private Boolean transactionReferenceNumber = null;
  /**
   * Customer and supplier are two independent flags; both may be true at once, because nothing
   * here makes them exclusive.
   */
  @SerializedName("TransactionCustomer")
  private Boolean transactionCustomer = null;
  @SerializedName("TransactionSupplier")
  private Boolean transactionSupplier = null;
  /**
   * Ten numbered transaction custom flags, one-to-one with the JSON keys TransactionCustom1 to
   * TransactionCustom10.
   */
  @SerializedName("TransactionCustom1")
  private Boolean transactionCustom1 = null;
  @SerializedName("TransactionCustom2")
  private Boolean transactionCustom2 = null;
  @SerializedName("TransactionCustom3")
  private Boolean transactionCustom3 = null;
  @SerializedName("TransactionCustom4")
  private Boolean transactionCustom4 = null;
  @SerializedName("TransactionCustom5")
  private Boolean transactionCustom5 = null;
  @SerializedName("TransactionCustom6")
  private Boolean transactionCustom6 = null;
  @SerializedName("TransactionCustom7")
  private Boolean transactionCustom7 = null;
  @SerializedName("TransactionCustom8")
  private Boolean transactionCustom8 = null;
  @SerializedName("TransactionCustom9")
  private Boolean transactionCustom9 = null;
  /**
   * Last field. equals, hashCode and toString all end with it, so a field added after it must also
   * be appended to each of those three.
   */
  @SerializedName("TransactionCustom10")
  private Boolean transactionCustom10 = null;

  /**
   * Fluent setter that assigns and returns this, so calls chain. For example, new
   * TrackbyTypeRequirementsForItemBillOfMaterials().assetId(42).serialNumber(true) leaves assetId
   * 42, serialNumber true and the other 29 fields null. Passing null clears the field.
   */
  public TrackbyTypeRequirementsForItemBillOfMaterials assetId(Integer assetId) {
    this.assetId = assetId;
    // Returns the receiver itself, not a copy, so every step of a chain changes one and the same
    // object.
    return this;
  }

   /**
   * Get assetId
   * @return assetId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getAssetId() {
    // Can return null when the id was never set or was absent from the JSON. Assigning the result
    // to an int then throws NullPointerException.
    return assetId;
  }

  /**
   * Void counterpart of the fluent assetId method. Both write the same field with no checks, so
   * whichever call runs last wins.
   */
  public void setAssetId(Integer assetId) {
    this.assetId = assetId;
  }

  /**
   * Same fluent pattern as assetId. The other 30 properties repeat this trio of fluent method,
   * getter and setter, differing only in the field they touch.
   */
  public TrackbyTypeRequirementsForItemBillOfMaterials itemHasQuantityTrackby(Boolean itemHasQuantityTrackby) {
    this.itemHasQuantityTrackby = itemHasQuantityTrackby;
    return this;
  }

   /**
   * Though Custom quantity track by's not supported
   * @return itemHasQuantityTrackby
  **/
  @ApiModelProperty(required = true, value = "jdoe 2018.02.20 - though Custom quantity track by's not supported")
  public Boolean isItemHasQuantityTrackby() {
    // Uses the is prefix like the other Boolean getters but returns the boxed value, so it can
    // return null as well as true or false.
    return itemHasQuantityTrackby;
  }

  public void setItemHasQuantityTrackby(Boolean itemHasQuantityTrackby) {
    this.itemHasQuantityTrackby = itemHasQuantityTrackby;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials itemHasNonQtyTransactionalTags(Boolean itemHasNonQtyTransactionalTags) {
    this.itemHasNonQtyTransactionalTags = itemHasNonQtyTransactionalTags;
    return this;
  }

   /**
   * these are NOT qty track by&#39;s. They are transaction tags. Note that custom tags are not supported
   * @return itemHasNonQtyTransactionalTags
  **/
  @ApiModelProperty(required = true, value = "these are NOT qty track by's. They are transaction tags. Note that custom tags are not supported")
  public Boolean isItemHasNonQtyTransactionalTags() {
    // Returns null, not false, when the flag was never set. Code that needs a default must choose
    // one, e.g. Boolean.TRUE.equals(x.isItemHasNonQtyTransactionalTags()) treats null as false.
    return itemHasNonQtyTransactionalTags;
  }

  public void setItemHasNonQtyTransactionalTags(Boolean itemHasNonQtyTransactionalTags) {
    this.itemHasNonQtyTransactionalTags = itemHasNonQtyTransactionalTags;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials licensePlateNumber(Boolean licensePlateNumber) {
    this.licensePlateNumber = licensePlateNumber;
    return this;
  }

   /**
   * Get licensePlateNumber
   * @return licensePlateNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isLicensePlateNumber() {
    return licensePlateNumber;
  }

  /**
   * Accepts null, which moves the flag back to its unset state rather than to false.
   */
  public void setLicensePlateNumber(Boolean licensePlateNumber) {
    this.licensePlateNumber = licensePlateNumber;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials serialNumber(Boolean serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Get serialNumber
   * @return serialNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isSerialNumber() {
    // Three-state like every flag here: true, false or null.
    return serialNumber;
  }

  public void setSerialNumber(Boolean serialNumber) {
    this.serialNumber = serialNumber;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials lot(Boolean lot) {
    this.lot = lot;
    return this;
  }

   /**
   * Get lot
   * @return lot
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isLot() {
    // Returns the stored reference directly. Boolean values are immutable, so a caller cannot
    // change this object through the value it gets back.
    return lot;
  }

  public void setLot(Boolean lot) {
    this.lot = lot;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials dateCode(Boolean dateCode) {
    this.dateCode = dateCode;
    return this;
  }

   /**
   * Get dateCode
   * @return dateCode
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isDateCode() {
    // No default applies. A freshly built instance returns null here until a setter or Gson fills
    // the field.
    return dateCode;
  }

  public void setDateCode(Boolean dateCode) {
    this.dateCode = dateCode;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby1(Boolean customTrackby1) {
    this.customTrackby1 = customTrackby1;
    return this;
  }

   /**
   * Get customTrackby1
   * @return customTrackby1
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby1() {
    return customTrackby1;
  }

  /**
   * Setting a custom flag to false is not the same as leaving it null. equals treats false and
   * null as different, and a default Gson instance writes false to the JSON but leaves a null
   * field out.
   */
  public void setCustomTrackby1(Boolean customTrackby1) {
    this.customTrackby1 = customTrackby1;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby2(Boolean customTrackby2) {
    this.customTrackby2 = customTrackby2;
    return this;
  }

   /**
   * Get customTrackby2
   * @return customTrackby2
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby2() {
    return customTrackby2;
  }

  public void setCustomTrackby2(Boolean customTrackby2) {
    this.customTrackby2 = customTrackby2;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby3(Boolean customTrackby3) {
    this.customTrackby3 = customTrackby3;
    return this;
  }

   /**
   * Get customTrackby3
   * @return customTrackby3
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby3() {
    // Each numbered custom getter reads only its own field; no index-based accessor exists for the
    // ten of them.
    return customTrackby3;
  }

  public void setCustomTrackby3(Boolean customTrackby3) {
    this.customTrackby3 = customTrackby3;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby4(Boolean customTrackby4) {
    this.customTrackby4 = customTrackby4;
    return this;
  }

   /**
   * Get customTrackby4
   * @return customTrackby4
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby4() {
    return customTrackby4;
  }

  public void setCustomTrackby4(Boolean customTrackby4) {
    this.customTrackby4 = customTrackby4;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby5(Boolean customTrackby5) {
    this.customTrackby5 = customTrackby5;
    return this;
  }

   /**
   * Get customTrackby5
   * @return customTrackby5
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby5() {
    return customTrackby5;
  }

  public void setCustomTrackby5(Boolean customTrackby5) {
    this.customTrackby5 = customTrackby5;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby6(Boolean customTrackby6) {
    this.customTrackby6 = customTrackby6;
    return this;
  }

   /**
   * Get customTrackby6
   * @return customTrackby6
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby6() {
    return customTrackby6;
  }

  public void setCustomTrackby6(Boolean customTrackby6) {
    this.customTrackby6 = customTrackby6;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby7(Boolean customTrackby7) {
    this.customTrackby7 = customTrackby7;
    return this;
  }

   /**
   * Get customTrackby7
   * @return customTrackby7
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby7() {
    return customTrackby7;
  }

  public void setCustomTrackby7(Boolean customTrackby7) {
    this.customTrackby7 = customTrackby7;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby8(Boolean customTrackby8) {
    this.customTrackby8 = customTrackby8;
    return this;
  }

   /**
   * Get customTrackby8
   * @return customTrackby8
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby8() {
    return customTrackby8;
  }

  public void setCustomTrackby8(Boolean customTrackby8) {
    this.customTrackby8 = customTrackby8;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby9(Boolean customTrackby9) {
    this.customTrackby9 = customTrackby9;
    return this;
  }

   /**
   * Get customTrackby9
   * @return customTrackby9
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby9() {
    return customTrackby9;
  }

  public void setCustomTrackby9(Boolean customTrackby9) {
    this.customTrackby9 = customTrackby9;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials customTrackby10(Boolean customTrackby10) {
    this.customTrackby10 = customTrackby10;
    return this;
  }

   /**
   * Get customTrackby10
   * @return customTrackby10
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isCustomTrackby10() {
    return customTrackby10;
  }

  public void setCustomTrackby10(Boolean customTrackby10) {
    // Last of the custom track-by setters; no shared validation runs across the ten custom values.
    this.customTrackby10 = customTrackby10;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionSerialNumberOnInvoice(Boolean transactionSerialNumberOnInvoice) {
    this.transactionSerialNumberOnInvoice = transactionSerialNumberOnInvoice;
    return this;
  }

   /**
   * Get transactionSerialNumberOnInvoice
   * @return transactionSerialNumberOnInvoice
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionSerialNumberOnInvoice() {
    // Like every getter, this may return null, because the required marker in the annotation is
    // documentation only and is not enforced here.
    return transactionSerialNumberOnInvoice;
  }

  public void setTransactionSerialNumberOnInvoice(Boolean transactionSerialNumberOnInvoice) {
    this.transactionSerialNumberOnInvoice = transactionSerialNumberOnInvoice;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionReferenceNumber(Boolean transactionReferenceNumber) {
    this.transactionReferenceNumber = transactionReferenceNumber;
    return this;
  }

   /**
   * Get transactionReferenceNumber
   * @return transactionReferenceNumber
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionReferenceNumber() {
    return transactionReferenceNumber;
  }

  public void setTransactionReferenceNumber(Boolean transactionReferenceNumber) {
    this.transactionReferenceNumber = transactionReferenceNumber;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustomer(Boolean transactionCustomer) {
    this.transactionCustomer = transactionCustomer;
    return this;
  }

   /**
   * Get transactionCustomer
   * @return transactionCustomer
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustomer() {
    return transactionCustomer;
  }

  public void setTransactionCustomer(Boolean transactionCustomer) {
    // Does not clear or check transactionSupplier; the two fields are set separately.
    this.transactionCustomer = transactionCustomer;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionSupplier(Boolean transactionSupplier) {
    this.transactionSupplier = transactionSupplier;
    return this;
  }

   /**
   * Get transactionSupplier
   * @return transactionSupplier
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionSupplier() {
    return transactionSupplier;
  }

  public void setTransactionSupplier(Boolean transactionSupplier) {
    this.transactionSupplier = transactionSupplier;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom1(Boolean transactionCustom1) {
    this.transactionCustom1 = transactionCustom1;
    return this;
  }

   /**
   * Get transactionCustom1
   * @return transactionCustom1
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom1() {
    // First of ten numbered transaction custom getters, each backed by its own field.
    return transactionCustom1;
  }

  public void setTransactionCustom1(Boolean transactionCustom1) {
    this.transactionCustom1 = transactionCustom1;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom2(Boolean transactionCustom2) {
    this.transactionCustom2 = transactionCustom2;
    return this;
  }

   /**
   * Get transactionCustom2
   * @return transactionCustom2
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom2() {
    return transactionCustom2;
  }

  public void setTransactionCustom2(Boolean transactionCustom2) {
    this.transactionCustom2 = transactionCustom2;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom3(Boolean transactionCustom3) {
    this.transactionCustom3 = transactionCustom3;
    return this;
  }

   /**
   * Get transactionCustom3
   * @return transactionCustom3
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom3() {
    return transactionCustom3;
  }

  public void setTransactionCustom3(Boolean transactionCustom3) {
    this.transactionCustom3 = transactionCustom3;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom4(Boolean transactionCustom4) {
    this.transactionCustom4 = transactionCustom4;
    return this;
  }

   /**
   * Get transactionCustom4
   * @return transactionCustom4
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom4() {
    return transactionCustom4;
  }

  public void setTransactionCustom4(Boolean transactionCustom4) {
    this.transactionCustom4 = transactionCustom4;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom5(Boolean transactionCustom5) {
    this.transactionCustom5 = transactionCustom5;
    return this;
  }

   /**
   * Get transactionCustom5
   * @return transactionCustom5
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom5() {
    return transactionCustom5;
  }

  public void setTransactionCustom5(Boolean transactionCustom5) {
    // The numbered setters have no bounds or cross-field checks; each one writes exactly one
    // field.
    this.transactionCustom5 = transactionCustom5;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom6(Boolean transactionCustom6) {
    this.transactionCustom6 = transactionCustom6;
    return this;
  }

   /**
   * Get transactionCustom6
   * @return transactionCustom6
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom6() {
    return transactionCustom6;
  }

  public void setTransactionCustom6(Boolean transactionCustom6) {
    this.transactionCustom6 = transactionCustom6;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom7(Boolean transactionCustom7) {
    this.transactionCustom7 = transactionCustom7;
    return this;
  }

   /**
   * Get transactionCustom7
   * @return transactionCustom7
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom7() {
    return transactionCustom7;
  }

  public void setTransactionCustom7(Boolean transactionCustom7) {
    this.transactionCustom7 = transactionCustom7;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom8(Boolean transactionCustom8) {
    this.transactionCustom8 = transactionCustom8;
    return this;
  }

   /**
   * Get transactionCustom8
   * @return transactionCustom8
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom8() {
    return transactionCustom8;
  }

  public void setTransactionCustom8(Boolean transactionCustom8) {
    this.transactionCustom8 = transactionCustom8;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom9(Boolean transactionCustom9) {
    this.transactionCustom9 = transactionCustom9;
    return this;
  }

   /**
   * Get transactionCustom9
   * @return transactionCustom9
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom9() {
    return transactionCustom9;
  }

  public void setTransactionCustom9(Boolean transactionCustom9) {
    this.transactionCustom9 = transactionCustom9;
  }

  public TrackbyTypeRequirementsForItemBillOfMaterials transactionCustom10(Boolean transactionCustom10) {
    this.transactionCustom10 = transactionCustom10;
    return this;
  }

   /**
   * Get transactionCustom10
   * @return transactionCustom10
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isTransactionCustom10() {
    // Getter for the final property. No aggregate accessor exists, so reading all ten transaction
    // custom flags takes ten separate calls.
    return transactionCustom10;
  }

  public void setTransactionCustom10(Boolean transactionCustom10) {
    this.transactionCustom10 = transactionCustom10;
  }


  /**
   * Value equality over all 31 fields; two separate instances with the same field values are
   * equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same reference is equal without any field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an instance of this class, which keeps the relation symmetric. A null argument is rejected
    // here as well.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail, because the class check above has already passed.
    TrackbyTypeRequirementsForItemBillOfMaterials trackbyTypeRequirementsForItemBillOfMaterials = (TrackbyTypeRequirementsForItemBillOfMaterials) o;
    // Objects.equals treats two nulls as equal and null versus a value as unequal, so an unset
    // flag equals only another unset flag. For example, serialNumber null on one side and false on
    // the other makes the result false. The && chain stops at the first field that differs.
    return Objects.equals(this.assetId, trackbyTypeRequirementsForItemBillOfMaterials.assetId) &&
        Objects.equals(this.itemHasQuantityTrackby, trackbyTypeRequirementsForItemBillOfMaterials.itemHasQuantityTrackby) &&
        Objects.equals(this.itemHasNonQtyTransactionalTags, trackbyTypeRequirementsForItemBillOfMaterials.itemHasNonQtyTransactionalTags) &&
        Objects.equals(this.licensePlateNumber, trackbyTypeRequirementsForItemBillOfMaterials.licensePlateNumber) &&
        Objects.equals(this.serialNumber, trackbyTypeRequirementsForItemBillOfMaterials.serialNumber) &&
        Objects.equals(this.lot, trackbyTypeRequirementsForItemBillOfMaterials.lot) &&
        Objects.equals(this.dateCode, trackbyTypeRequirementsForItemBillOfMaterials.dateCode) &&
        Objects.equals(this.customTrackby1, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby1) &&
        Objects.equals(this.customTrackby2, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby2) &&
        Objects.equals(this.customTrackby3, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby3) &&
        Objects.equals(this.customTrackby4, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby4) &&
        Objects.equals(this.customTrackby5, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby5) &&
        Objects.equals(this.customTrackby6, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby6) &&
        Objects.equals(this.customTrackby7, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby7) &&
        Objects.equals(this.customTrackby8, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby8) &&
        Objects.equals(this.customTrackby9, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby9) &&
        Objects.equals(this.customTrackby10, trackbyTypeRequirementsForItemBillOfMaterials.customTrackby10) &&
        Objects.equals(this.transactionSerialNumberOnInvoice, trackbyTypeRequirementsForItemBillOfMaterials.transactionSerialNumberOnInvoice) &&
        Objects.equals(this.transactionReferenceNumber, trackbyTypeRequirementsForItemBillOfMaterials.transactionReferenceNumber) &&
        Objects.equals(this.transactionCustomer, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustomer) &&
        Objects.equals(this.transactionSupplier, trackbyTypeRequirementsForItemBillOfMaterials.transactionSupplier) &&
        Objects.equals(this.transactionCustom1, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom1) &&
        Objects.equals(this.transactionCustom2, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom2) &&
        Objects.equals(this.transactionCustom3, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom3) &&
        Objects.equals(this.transactionCustom4, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom4) &&
        Objects.equals(this.transactionCustom5, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom5) &&
        Objects.equals(this.transactionCustom6, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom6) &&
        Objects.equals(this.transactionCustom7, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom7) &&
        Objects.equals(this.transactionCustom8, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom8) &&
        Objects.equals(this.transactionCustom9, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom9) &&
        Objects.equals(this.transactionCustom10, trackbyTypeRequirementsForItemBillOfMaterials.transactionCustom10);
  }

  /**
   * Must agree with equals: it hashes exactly the fields equals compares, so equal objects give
   * equal hashes.
   */
  @Override
  public int hashCode() {
    // Objects.hash builds a 31-element array and combines the entries in this order, with null
    // entries adding 0. Two all-null instances therefore hash alike. Changing a field after the
    // object is used as a HashMap key or HashSet element leaves it in the wrong bucket, and
    // lookups then miss it.
    return Objects.hash(assetId, itemHasQuantityTrackby, itemHasNonQtyTransactionalTags, licensePlateNumber, serialNumber, lot, dateCode, customTrackby1, customTrackby2, customTrackby3, customTrackby4, customTrackby5, customTrackby6, customTrackby7, customTrackby8, customTrackby9, customTrackby10, transactionSerialNumberOnInvoice, transactionReferenceNumber, transactionCustomer, transactionSupplier, transactionCustom1, transactionCustom2, transactionCustom3, transactionCustom4, transactionCustom5, transactionCustom6, transactionCustom7, transactionCustom8, transactionCustom9, transactionCustom10);
  }


  /**
   * Debug text with one field per line, under the Java field names rather than the JSON keys.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header names the class in a fixed string, so renaming the class does not change this
    // text.
    sb.append("class TrackbyTypeRequirementsForItemBillOfMaterials {\n");
    
    // Each line is four spaces, the field name, a colon and the value. For example, assetId 42
    // gives "    assetId: 42", and an unset flag gives "    lot: null".
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    itemHasQuantityTrackby: ").append(toIndentedString(itemHasQuantityTrackby)).append("\n");
    sb.append("    itemHasNonQtyTransactionalTags: ").append(toIndentedString(itemHasNonQtyTransactionalTags)).append("\n");
    sb.append("    licensePlateNumber: ").append(toIndentedString(licensePlateNumber)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
    sb.append("    lot: ").append(toIndentedString(lot)).append("\n");
    sb.append("    dateCode: ").append(toIndentedString(dateCode)).append("\n");
    sb.append("    customTrackby1: ").append(toIndentedString(customTrackby1)).append("\n");
    sb.append("    customTrackby2: ").append(toIndentedString(customTrackby2)).append("\n");
    sb.append("    customTrackby3: ").append(toIndentedString(customTrackby3)).append("\n");
    sb.append("    customTrackby4: ").append(toIndentedString(customTrackby4)).append("\n");
    sb.append("    customTrackby5: ").append(toIndentedString(customTrackby5)).append("\n");
    sb.append("    customTrackby6: ").append(toIndentedString(customTrackby6)).append("\n");
    sb.append("    customTrackby7: ").append(toIndentedString(customTrackby7)).append("\n");
    sb.append("    customTrackby8: ").append(toIndentedString(customTrackby8)).append("\n");
    sb.append("    customTrackby9: ").append(toIndentedString(customTrackby9)).append("\n");
    sb.append("    customTrackby10: ").append(toIndentedString(customTrackby10)).append("\n");
    // The printed name follows the Java field; for the JSON form it would be
    // TransactionSerialNumberOnInvoice instead.
    sb.append("    transactionSerialNumberOnInvoice: ").append(toIndentedString(transactionSerialNumberOnInvoice)).append("\n");
    sb.append("    transactionReferenceNumber: ").append(toIndentedString(transactionReferenceNumber)).append("\n");
    sb.append("    transactionCustomer: ").append(toIndentedString(transactionCustomer)).append("\n");
    sb.append("    transactionSupplier: ").append(toIndentedString(transactionSupplier)).append("\n");
    sb.append("    transactionCustom1: ").append(toIndentedString(transactionCustom1)).append("\n");
    sb.append("    transactionCustom2: ").append(toIndentedString(transactionCustom2)).append("\n");
    sb.append("    transactionCustom3: ").append(toIndentedString(transactionCustom3)).append("\n");
    sb.append("    transactionCustom4: ").append(toIndentedString(transactionCustom4)).append("\n");
    sb.append("    transactionCustom5: ").append(toIndentedString(transactionCustom5)).append("\n");
    sb.append("    transactionCustom6: ").append(toIndentedString(transactionCustom6)).append("\n");
    sb.append("    transactionCustom7: ").append(toIndentedString(transactionCustom7)).append("\n");
    sb.append("    transactionCustom8: ").append(toIndentedString(transactionCustom8)).append("\n");
    sb.append("    transactionCustom9: ").append(toIndentedString(transactionCustom9)).append("\n");
    sb.append("    transactionCustom10: ").append(toIndentedString(transactionCustom10)).append("\n");
    // The closing brace has no newline after it, so the string ends right at }.
    sb.append("}");
    return sb.toString();
  }

  
  /**
   * Formats one value for toString: null becomes the text null, and any other value goes through
   * its own toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // Checked first, because calling toString on a null reference would throw.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each newline in the value, so a multi-line nested object lines up
    // under its field. Boolean and Integer values contain no newline and come back unchanged; true
    // stays true.
    return o.toString().replace("\n", "\n    ");
  }
}
