/*
 * Holds the result of adding a transaction as a mutable bean that Gson fills from, or writes to,
 * JSON through the @SerializedName keys. Every field starts null and changes through either a
 * chaining method that returns this or a void setter, and is read through a getter. The only map,
 * trackByParameters, can also be grown one entry at a time. equals, hashCode and toString each
 * cover all twelve fields, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@ApiModel(description = "response model contains the TransactionId value of a newly inserted record")
public class AddTransactionResponseModel {
  /**
   * Gson reads and writes this field under the exact key "LocationId" instead of the Java name, so
   * renaming the field leaves the JSON unchanged, but editing the string breaks the mapping.
   */
  @SerializedName("LocationId")
  private Integer locationId = null;

  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * Stays null until a map is assigned or the first item is put, so callers must tell a null map
   * (never set) apart from an empty one.
   */
  @SerializedName("TrackByParameters")
  private Map<String, String> trackByParameters = null;

  /**
   * The key's casing ("Trackby") differs from "TrackByParameters" above, and Gson matches it
   * exactly as written.
   */
  @SerializedName("TrackbyId")
  private Integer trackbyId = null;

  @SerializedName("ContainerId")
  private Integer containerId = null;

  @SerializedName("TransactionRecordSource")
  private String transactionRecordSource = null;

  @SerializedName("UserNotesAC10813")
  private String userNotesAC10813 = null;

  @SerializedName("SignatureIdAC10813")
  private Integer signatureIdAC10813 = null;

  @SerializedName("AssetId")
  private Integer assetId = null;

  @SerializedName("AssetTransactionId")
  private Integer assetTransactionId = null;

  /**
   * Declared as Long, unlike the Integer ids, so a batch value beyond the int range still
   * round-trips.
   */
  @SerializedName("TransactionBatch")
  private Long transactionBatch = null;

  @SerializedName("UniqueRecordIdentifier")
  private String uniqueRecordIdentifier = null;

  /**
   * Returns this so that calls chain, e.g. new
   * AddTransactionResponseModel().locationId(1).siteId(2) sets both fields on one object.
   */
  public AddTransactionResponseModel locationId(Integer locationId) {
    this.locationId = locationId;
    return this;
  }

   /**
   * Get locationId
   * @return locationId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getLocationId() {
    // required = true in the annotation is documentation metadata only; nothing in this class
    // checks it, so this can still return null.
    return locationId;
  }

  public void setLocationId(Integer locationId) {
    this.locationId = locationId;
  }

  public AddTransactionResponseModel siteId(Integer siteId) {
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

  /**
   * Keeps the caller's map reference itself, so later changes to that map show here, and
   * putTrackByParametersItem then writes into the caller's map.
   */
  public AddTransactionResponseModel trackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
    return this;
  }

  /**
   * Creates a HashMap on the first put so chained puts work on a fresh object. A repeated key
   * replaces the earlier value, e.g. put("a","1") then put("a","2") leaves {a=2}. If the map was
   * assigned from an unmodifiable one, put throws UnsupportedOperationException.
   */
  public AddTransactionResponseModel putTrackByParametersItem(String key, String trackByParametersItem) {
    if (this.trackByParameters == null) {
      this.trackByParameters = new HashMap<String, String>();
    }
    this.trackByParameters.put(key, trackByParametersItem);
    return this;
  }

   /**
   * Get trackByParameters
   * @return trackByParameters
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTrackByParameters() {
    // Returns the live map, not a copy, so changes made through it alter this object and its
    // hashCode.
    return trackByParameters;
  }

  public void setTrackByParameters(Map<String, String> trackByParameters) {
    this.trackByParameters = trackByParameters;
  }

  public AddTransactionResponseModel trackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
    return this;
  }

   /**
   * Get trackbyId
   * @return trackbyId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTrackbyId() {
    return trackbyId;
  }

  public void setTrackbyId(Integer trackbyId) {
    this.trackbyId = trackbyId;
  }

  public AddTransactionResponseModel containerId(Integer containerId) {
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

  public AddTransactionResponseModel transactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
    return this;
  }

   /**
   * <![CDATA[         default: \"(WEB/MVC)\" ]]>
   * @return transactionRecordSource
  **/
  @ApiModelProperty(value = "<![CDATA[         default: \"(WEB/MVC)\" ]]>")
  public String getTransactionRecordSource() {
    // The default named in the annotation is not applied here; the field stays null unless it is
    // set or present in the parsed JSON.
    return transactionRecordSource;
  }

  public void setTransactionRecordSource(String transactionRecordSource) {
    this.transactionRecordSource = transactionRecordSource;
  }

  public AddTransactionResponseModel userNotesAC10813(String userNotesAC10813) {
    this.userNotesAC10813 = userNotesAC10813;
    return this;
  }

   /**
   * Get userNotesAC10813
   * @return userNotesAC10813
  **/
  @ApiModelProperty(value = "")
  public String getUserNotesAC10813() {
    return userNotesAC10813;
  }

  public void setUserNotesAC10813(String userNotesAC10813) {
    this.userNotesAC10813 = userNotesAC10813;
  }

  public AddTransactionResponseModel signatureIdAC10813(Integer signatureIdAC10813) {
    this.signatureIdAC10813 = signatureIdAC10813;
    return this;
  }

   /**
   * Get signatureIdAC10813
   * @return signatureIdAC10813
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSignatureIdAC10813() {
    return signatureIdAC10813;
  }

  public void setSignatureIdAC10813(Integer signatureIdAC10813) {
    this.signatureIdAC10813 = signatureIdAC10813;
  }

  public AddTransactionResponseModel assetId(Integer assetId) {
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

  public AddTransactionResponseModel assetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
    return this;
  }

   /**
   * AssetTransactionId is set to the value of the inserted record
   * @return assetTransactionId
  **/
  @ApiModelProperty(required = true, value = "AssetTransactionId is set to the value of the inserted record")
  public Integer getAssetTransactionId() {
    return assetTransactionId;
  }

  public void setAssetTransactionId(Integer assetTransactionId) {
    this.assetTransactionId = assetTransactionId;
  }

  public AddTransactionResponseModel transactionBatch(Long transactionBatch) {
    this.transactionBatch = transactionBatch;
    return this;
  }

   /**
   * Get transactionBatch
   * @return transactionBatch
  **/
  @ApiModelProperty(value = "")
  public Long getTransactionBatch() {
    return transactionBatch;
  }

  public void setTransactionBatch(Long transactionBatch) {
    this.transactionBatch = transactionBatch;
  }

  public AddTransactionResponseModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
    return this;
  }

  /**
   * default is the \"0\" for 1st in the collection of request models \"1\" for 2nd request model, \"2\" for 3rd item in the collection of request models, etc, etc, etc... This is returned in the property \"FieldName\" of the wasp result Messages collection to identify which input/request model failed.
   * @return uniqueRecordIdentifier
  **/
  @ApiModelProperty(value = "default is the \"0\" for 1st in the collection of request models \"1\" for 2nd request model, \"2\" for 3rd item in the collection of request models, etc, etc, etc... This is returned in the property \"FieldName\" of the wasp result Messages collection to identify which input/request model failed.")
  public String getUniqueRecordIdentifier() {
    // Held as a String even though the described values are ordinal numbers like "0" and "1".
    return uniqueRecordIdentifier;
  }

  public void setUniqueRecordIdentifier(String uniqueRecordIdentifier) {
    this.uniqueRecordIdentifier = uniqueRecordIdentifier;
  }

  /**
   * The getClass comparison makes a subclass instance never equal to this class. Objects.equals
   * treats two nulls as equal, and the map is compared by its entries, not by reference.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    AddTransactionResponseModel addTransactionResponseModel = (AddTransactionResponseModel) o;
    return Objects.equals(this.locationId, addTransactionResponseModel.locationId) &&
        Objects.equals(this.siteId, addTransactionResponseModel.siteId) &&
        Objects.equals(this.trackByParameters, addTransactionResponseModel.trackByParameters) &&
        Objects.equals(this.trackbyId, addTransactionResponseModel.trackbyId) &&
        Objects.equals(this.containerId, addTransactionResponseModel.containerId) &&
        Objects.equals(this.transactionRecordSource, addTransactionResponseModel.transactionRecordSource) &&
        Objects.equals(this.userNotesAC10813, addTransactionResponseModel.userNotesAC10813) &&
        Objects.equals(this.signatureIdAC10813, addTransactionResponseModel.signatureIdAC10813) &&
        Objects.equals(this.assetId, addTransactionResponseModel.assetId) &&
        Objects.equals(this.assetTransactionId, addTransactionResponseModel.assetTransactionId) &&
        Objects.equals(this.transactionBatch, addTransactionResponseModel.transactionBatch) &&
        Objects.equals(this.uniqueRecordIdentifier, addTransactionResponseModel.uniqueRecordIdentifier);
  }

  /**
   * Built from the same twelve fields as equals so equal objects hash alike. Because every field
   * is mutable, changing one after the object is placed in a HashSet or used as a HashMap key
   * leaves it filed under its old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, userNotesAC10813, signatureIdAC10813, assetId, assetTransactionId, transactionBatch, uniqueRecordIdentifier);
  }

  @Override
  public String toString() {
    // Writes one line per field inside braces, with each value passed through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class AddTransactionResponseModel {\n");
    
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
    sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
    sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
    sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
    sb.append("    userNotesAC10813: ").append(toIndentedString(userNotesAC10813)).append("\n");
    sb.append("    signatureIdAC10813: ").append(toIndentedString(signatureIdAC10813)).append("\n");
    sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
    sb.append("    assetTransactionId: ").append(toIndentedString(assetTransactionId)).append("\n");
    sb.append("    transactionBatch: ").append(toIndentedString(transactionBatch)).append("\n");
    sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null fields as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every continuation line of a multi-line value under its label, e.g. a note "a\nb"
    // prints as "a" then "    b".
    return o.toString().replace("\n", "\n    ");
  }

}
