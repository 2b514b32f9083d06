/*
 * Collects the values of one move transaction request in a mutable bean that Gson maps to and from
 * JSON through the PascalCase key in each @SerializedName. Each of the twenty-seven fields has a
 * getter, a void setter and a fluent setter that returns this, so a request can be filled field by
 * field or in one chained expression; putTrackByParametersItem adds single entries to the
 * parameter map. equals and hashCode read every field, comparing the signature bytes by content,
 * and toString prints each field on its own line through toIndentedString, which indents nested
 * model output.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * a move transaction is a move out (removal) from the current location, and immediately followed by a move in to the new Location.
 */
@ApiModel(description = "a move transaction is a move out (removal) from the current location, and immediately followed by a move in to the new Location.")
public class MoveTransactionRequestModel {
    /**
     * With only the implicit no-argument constructor, this field, like every other one, starts
     * null and holds only what setNewLocation, newLocation or Gson stores; the setters keep the
     * caller's location object itself, so later changes to that object show through this request.
     */
    @SerializedName("NewLocation")
    private AssetTransactionLogicalLocation newLocation = null;

    /**
     * The boxed Integer ids start null, so unboxing one into an int before it has been set throws
     * NullPointerException; callers must set or null-check them first.
     */
    @SerializedName("HeaderTransactionCorrelationId")
    private Integer headerTransactionCorrelationId = null;

    /**
     * Its getter is annotated required, but that flag only describes the property for API
     * documentation; no method in this class rejects a null order id.
     */
    @SerializedName("OrderId")
    private Integer orderId = null;

    @SerializedName("LineItemId")
    private Integer lineItemId = null;

    @SerializedName("UserRemovalDateUtc")
    private OffsetDateTime userRemovalDateUtc = null;

    @SerializedName("DisposeReasonId")
    private Integer disposeReasonId = null;

    @SerializedName("UomId")
    private Integer uomId = null;

    @SerializedName("MobileDeviceId")
    private Integer mobileDeviceId = null;

    /**
     * Stored as given with no format or uniqueness check, so null, empty or repeated values across
     * a batch are all accepted here.
     */
    @SerializedName("UniqueRecordIdentifier")
    private String uniqueRecordIdentifier = null;

    /**
     * signatureId and the signature bytes are separate fields; nothing here ties one to the other
     * or requires both to be set together.
     */
    @SerializedName("SignatureId")
    private Integer signatureId = null;

    /**
     * Held as a raw byte array whose reference passes straight through the getter and both
     * setters, so writing into the returned or supplied array changes this request; equals,
     * hashCode and toString each treat it differently from the other fields.
     */
    @SerializedName("Signature")
    private byte[] signature = null;

    /**
     * Keeps the caller's GeoLocation object itself, and equals compares it through that type's own
     * equals method.
     */
    @SerializedName("GeoLocation")
    private GeoLocation geoLocation = null;

    /**
     * OffsetDateTime here is the ThreeTen backport type; its equals compares the local date-time
     * and the offset, so 10:00Z and 12:00+02:00, though the same instant, make two otherwise
     * matching requests unequal. userRemovalDateUtc follows the same rule.
     */
    @SerializedName("AssetTransDate")
    private OffsetDateTime assetTransDate = null;

    @SerializedName("UserId")
    private String userId = null;

    /**
     * BigDecimal equality counts scale, so a quantity of 1.0 and one of 1.00 make two requests
     * unequal even though the amounts are the same; normalize the scale first if such requests
     * should match.
     */
    @SerializedName("TransactionQuantity")
    private BigDecimal transactionQuantity = null;

    /**
     * uomId and alternateUnitOfMeasureId are independent nullable ids; this class does not check
     * that either is set or that they differ.
     */
    @SerializedName("AlternateUnitOfMeasureId")
    private Integer alternateUnitOfMeasureId = null;

    @SerializedName("UserNotes")
    private String userNotes = null;

    /**
     * Boxed Boolean with three states: true, false, or null when never set; unboxing the null into
     * a boolean throws NullPointerException.
     */
    @SerializedName("TransactAsWhole")
    private Boolean transactAsWhole = null;

    @SerializedName("CustomerId")
    private Integer customerId = null;

    @SerializedName("EmployeeId")
    private Integer employeeId = null;

    /**
     * locationId and siteId are plain ids stored beside newLocation; no method here compares them
     * with the new location or checks them.
     */
    @SerializedName("LocationId")
    private Integer locationId = null;

    @SerializedName("SiteId")
    private Integer siteId = null;

    /**
     * Free-form string pairs, compared in equals through Map.equals, so two maps with the same
     * entries match regardless of the order in which they were filled.
     */
    @SerializedName("TrackByParameters")
    private Map<String, String> trackByParameters = null;

    /**
     * The JSON key here is TrackbyId with a lowercase b, while the map's key is TrackByParameters;
     * Gson matches each key exactly as written in its annotation.
     */
    @SerializedName("TrackbyId")
    private Integer trackbyId = null;

    @SerializedName("ContainerId")
    private Integer containerId = null;

    /**
     * Starts null like the other fields; no default text is assigned anywhere in this class.
     */
    @SerializedName("TransactionRecordSource")
    private String transactionRecordSource = null;

    @SerializedName("AssetId")
    private Integer assetId = null;

    /**
     * a move transaction requires a &#39;move to&#39; location. The constructor inits the NewLocation and sets to 0&#39;s. It is up to the consumer to initialize the values for the new location to move to
     * @return newLocation
    **/
    @ApiModelProperty(value = "a move transaction requires a 'move to' location. The constructor inits the NewLocation and sets to 0's. It is up to the consumer to initialize the values for the new location to move to")
    public AssetTransactionLogicalLocation getNewLocation() {
        return newLocation;
    }

    public void setNewLocation(AssetTransactionLogicalLocation newLocation) {
        this.newLocation = newLocation;
    }

    /**
     * Assigns and returns this, which allows chains such as new
     * MoveTransactionRequestModel().orderId(5).assetId(9) where each call sets one field.
     */
    public MoveTransactionRequestModel newLocation(AssetTransactionLogicalLocation newLocation) {
        this.newLocation = newLocation;
        return this;
    }

    /**
     * With Inventory Control, we have the concept of a dummy removal transaction record which will serve as header which real physical subtractive transactions will use as an anchor //
     * @return headerTransactionCorrelationId
    **/
    @ApiModelProperty(value = "With Inventory Control, we have the concept of a dummy removal transaction record which will serve as header which real physical subtractive transactions will use as an anchor //")
    public Integer getHeaderTransactionCorrelationId() {
        return headerTransactionCorrelationId;
    }

    public void setHeaderTransactionCorrelationId(Integer headerTransactionCorrelationId) {
        this.headerTransactionCorrelationId =
                headerTransactionCorrelationId;
    }

    public MoveTransactionRequestModel headerTransactionCorrelationId(Integer headerTransactionCorrelationId) {
        this.headerTransactionCorrelationId =
                headerTransactionCorrelationId;
        return this;
    }

    /**
     * OrderId
     * @return orderId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public MoveTransactionRequestModel orderId(Integer orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * LineItemId
     * @return lineItemId
    **/
    @ApiModelProperty(value = "")
    public Integer getLineItemId() {
        return lineItemId;
    }

    public void setLineItemId(Integer lineItemId) {
        this.lineItemId = lineItemId;
    }

    public MoveTransactionRequestModel lineItemId(Integer lineItemId) {
        this.lineItemId = lineItemId;
        return this;
    }

    /**
     * sets/gets the user specified date of removal transaction. This is a user specified field that is captured and reported on but does not affect any internal processing. Default is NULL to keep with behavior of
     * @return userRemovalDateUtc
    **/
    @ApiModelProperty(value = "sets/gets the user specified date of removal transaction. This is a user specified field that is captured and reported on but does not affect any internal processing. Default is NULL to keep with behavior of")
    public OffsetDateTime getUserRemovalDateUtc() {
        return userRemovalDateUtc;
    }

    public void setUserRemovalDateUtc(OffsetDateTime userRemovalDateUtc) {
        this.userRemovalDateUtc = userRemovalDateUtc;
    }

    /**
     * Like every fluent setter here, it overwrites any earlier value, so the last call in a chain
     * wins.
     */
    public MoveTransactionRequestModel userRemovalDateUtc(OffsetDateTime userRemovalDateUtc) {
        this.userRemovalDateUtc = userRemovalDateUtc;
        return this;
    }

    /**
     * DisposeReasonId
     * @return disposeReasonId
    **/
    @ApiModelProperty(value = "")
    public Integer getDisposeReasonId() {
        return disposeReasonId;
    }

    public void setDisposeReasonId(Integer disposeReasonId) {
        this.disposeReasonId = disposeReasonId;
    }

    public MoveTransactionRequestModel disposeReasonId(Integer disposeReasonId) {
        this.disposeReasonId = disposeReasonId;
        return this;
    }

    /**
     * The unit of measure that was selected for the transaction
     * @return uomId
    **/
    @ApiModelProperty(value = "The unit of measure that was selected for the transaction")
    public Integer getUomId() {
        return uomId;
    }

    public void setUomId(Integer uomId) {
        this.uomId = uomId;
    }

    public MoveTransactionRequestModel uomId(Integer uomId) {
        this.uomId = uomId;
        return this;
    }

    /**
     * MobileDeviceId
     * @return mobileDeviceId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMobileDeviceId() {
        return mobileDeviceId;
    }

    public void setMobileDeviceId(Integer mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
    }

    public MoveTransactionRequestModel mobileDeviceId(Integer mobileDeviceId) {
        this.mobileDeviceId = mobileDeviceId;
        return this;
    }

    /**
     * For use by the consumer (Web MVC controller). For example, this could be a grid line number (eg, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.
     * @return uniqueRecordIdentifier
    **/
    @ApiModelProperty(value = "For use by the consumer (Web MVC controller). For example, this could be a grid line number (eg, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.")
    public String getUniqueRecordIdentifier() {
        return uniqueRecordIdentifier;
    }

    /**
     * For use by the consumer (Web MVC controller). For example, this could be a grid line number (eg, grid position) of the record being submitted to the WEB API controller. This value will be echoed back in the response, so that the consumer could correlate the response messages back to the original grid row number, etc.
     *
     * @param uniqueRecordIdentifier
    */
    public void setUniqueRecordIdentifier(String uniqueRecordIdentifier) {
        this.uniqueRecordIdentifier = uniqueRecordIdentifier;
    }

    public MoveTransactionRequestModel uniqueRecordIdentifier(String uniqueRecordIdentifier) {
        this.uniqueRecordIdentifier = uniqueRecordIdentifier;
        return this;
    }

    /**
     * SignatureId
     * @return signatureId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(Integer signatureId) {
        this.signatureId = signatureId;
    }

    public MoveTransactionRequestModel signatureId(Integer signatureId) {
        this.signatureId = signatureId;
        return this;
    }

    /**
     * Get signature
     * @return signature
    **/
    @ApiModelProperty(value = "")
    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public MoveTransactionRequestModel signature(byte[] signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Get geoLocation
     * @return geoLocation
    **/
    @ApiModelProperty(value = "")
    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public MoveTransactionRequestModel geoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
        return this;
    }

    /**
     * Actual time of transaction (eg, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
     * @return assetTransDate
    **/
    @ApiModelProperty(required = true, value = "Actual time of transaction (eg, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow")
    public OffsetDateTime getAssetTransDate() {
        return assetTransDate;
    }

    /**
     * Actual time of transaction (eg, add, remove, move, check in, check out). Must be UTC time. Default set by constructor is: DateTime.UtcNow
     *
     * @param assetTransDate
    */
    public void setAssetTransDate(OffsetDateTime assetTransDate) {
        // Stores the value with whatever offset it carries; nothing here converts it to UTC, and a
        // null argument leaves the field null rather than setting the current time.
        this.assetTransDate = assetTransDate;
    }

    public MoveTransactionRequestModel assetTransDate(OffsetDateTime assetTransDate) {
        this.assetTransDate = assetTransDate;
        return this;
    }

    /**
     * UserId
     * @return userId
    **/
    @ApiModelProperty(value = "")
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public MoveTransactionRequestModel userId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * TransactionQuantity
     * @return transactionQuantity
    **/
    @ApiModelProperty(required = true, value = "")
    public BigDecimal getTransactionQuantity() {
        return transactionQuantity;
    }

    /**
     * gets/sets transaction quantity value.
     *
     * @param transactionQuantity
    */
    public void setTransactionQuantity(BigDecimal transactionQuantity) {
        // Stores the BigDecimal as given; no sign, range or scale check is made, so zero or a
        // negative quantity is accepted here.
        this.transactionQuantity = transactionQuantity;
    }

    public MoveTransactionRequestModel transactionQuantity(BigDecimal transactionQuantity) {
        this.transactionQuantity = transactionQuantity;
        return this;
    }

    /**
     * AlternateUnitOfMeasureId
     * @return alternateUnitOfMeasureId
    **/
    @ApiModelProperty(value = "")
    public Integer getAlternateUnitOfMeasureId() {
        return alternateUnitOfMeasureId;
    }

    /**
     * AlternateUnitOfMeasureId
     *
     * @param alternateUnitOfMeasureId
    */
    public void setAlternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
        this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
    }

    public MoveTransactionRequestModel alternateUnitOfMeasureId(Integer alternateUnitOfMeasureId) {
        this.alternateUnitOfMeasureId = alternateUnitOfMeasureId;
        return this;
    }

    /**
     * UserNotes
     * @return userNotes
    **/
    @ApiModelProperty(value = "")
    public String getUserNotes() {
        return userNotes;
    }

    /**
     * UserNotes
     *
     * @param userNotes
    */
    public void setUserNotes(String userNotes) {
        this.userNotes = userNotes;
    }

    public MoveTransactionRequestModel userNotes(String userNotes) {
        this.userNotes = userNotes;
        return this;
    }

    /**
     * TransactAsWhole
     * @return transactAsWhole
    **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isTransactAsWhole() {
        // Uses the is prefix of a boolean getter yet returns the boxed field, which is null until
        // set.
        return transactAsWhole;
    }

    public void setTransactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
    }

    public MoveTransactionRequestModel transactAsWhole(Boolean transactAsWhole) {
        this.transactAsWhole = transactAsWhole;
        return this;
    }

    /**
     * CustomerId
     * @return customerId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public MoveTransactionRequestModel customerId(Integer customerId) {
        this.customerId = customerId;
        return this;
    }

    /**
     * EmployeeId
     * @return employeeId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public MoveTransactionRequestModel employeeId(Integer employeeId) {
        this.employeeId = employeeId;
        return this;
    }

    /**
     * LocationId
     * @return locationId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public MoveTransactionRequestModel locationId(Integer locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * SiteId
     * @return siteId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public MoveTransactionRequestModel siteId(Integer siteId) {
        this.siteId = siteId;
        return this;
    }

    /**
     * Get trackByParameters
     * @return trackByParameters
    **/
    @ApiModelProperty(value = "")
    public Map<String, String> getTrackByParameters() {
        return trackByParameters;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so putTrackByParametersItem later writes
     * into that same map.
     */
    public void setTrackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
    }

    public MoveTransactionRequestModel trackByParameters(Map<String, String> trackByParameters) {
        this.trackByParameters = trackByParameters;
        return this;
    }

    public MoveTransactionRequestModel putTrackByParametersItem(String key, String trackByParametersItem) {
        // Creates a HashMap on first use so entries can be added without a prior
        // setTrackByParameters call. Because put replaces an existing entry, adding key X with
        // value A and then with B leaves one entry, X mapped to B.
        if (this.trackByParameters == null) {
            this.trackByParameters = new HashMap<String, String>();
        }
        // HashMap accepts a null key and null values, so neither argument is checked here.
        this.trackByParameters.put(key, trackByParametersItem);
        return this;
    }

    /**
     * TrackbyId
     * @return trackbyId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getTrackbyId() {
        return trackbyId;
    }

    public void setTrackbyId(Integer trackbyId) {
        this.trackbyId = trackbyId;
    }

    public MoveTransactionRequestModel trackbyId(Integer trackbyId) {
        this.trackbyId = trackbyId;
        return this;
    }

    /**
     * ContainerId
     * @return containerId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getContainerId() {
        return containerId;
    }

    public void setContainerId(Integer containerId) {
        this.containerId = containerId;
    }

    public MoveTransactionRequestModel containerId(Integer containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * default: \&quot;(WEB/MVC)\&quot;             
     * @return transactionRecordSource
    **/
    @ApiModelProperty(value = "default: \"(WEB/MVC)\"             ")
    public String getTransactionRecordSource() {
        return transactionRecordSource;
    }

    public void setTransactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
    }

    public MoveTransactionRequestModel transactionRecordSource(String transactionRecordSource) {
        this.transactionRecordSource = transactionRecordSource;
        return this;
    }

    /**
     * AssetId
     * @return assetId
    **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetId() {
        return assetId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public MoveTransactionRequestModel assetId(Integer assetId) {
        this.assetId = assetId;
        return this;
    }


    /**
     * equals, hashCode and toString each name every field explicitly rather than by reflection, so
     * a field added to the class is ignored by them until it is added to all three.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast runs only after the class check passed, so it cannot throw ClassCastException.
        MoveTransactionRequestModel moveTransactionRequestModel = (MoveTransactionRequestModel) o;
        // Fields are compared in declaration order with Objects.equals, which treats two nulls as
        // equal, and the chain stops at the first mismatch; the signature alone uses
        // Arrays.equals, so two distinct arrays holding the same bytes count as equal, where
        // Objects.equals would require the same array object.
        return Objects.equals(newLocation, moveTransactionRequestModel.newLocation) &&
            Objects.equals(headerTransactionCorrelationId,
                    moveTransactionRequestModel.headerTransactionCorrelationId) &&
            Objects.equals(orderId, moveTransactionRequestModel.orderId) &&
            Objects.equals(lineItemId, moveTransactionRequestModel.lineItemId) &&
            Objects.equals(userRemovalDateUtc, moveTransactionRequestModel.userRemovalDateUtc) &&
            Objects.equals(disposeReasonId, moveTransactionRequestModel.disposeReasonId) &&
            Objects.equals(uomId, moveTransactionRequestModel.uomId) &&
            Objects.equals(mobileDeviceId, moveTransactionRequestModel.mobileDeviceId) &&
            Objects.equals(uniqueRecordIdentifier,
                    moveTransactionRequestModel.uniqueRecordIdentifier) &&
            Objects.equals(signatureId, moveTransactionRequestModel.signatureId) &&
            Arrays.equals(signature, moveTransactionRequestModel.signature) &&
            Objects.equals(geoLocation, moveTransactionRequestModel.geoLocation) &&
            Objects.equals(assetTransDate, moveTransactionRequestModel.assetTransDate) &&
            Objects.equals(userId, moveTransactionRequestModel.userId) &&
            Objects.equals(transactionQuantity, moveTransactionRequestModel.transactionQuantity) &&
            Objects.equals(alternateUnitOfMeasureId,
                    moveTransactionRequestModel.alternateUnitOfMeasureId) &&
            Objects.equals(userNotes, moveTransactionRequestModel.userNotes) &&
            Objects.equals(transactAsWhole, moveTransactionRequestModel.transactAsWhole) &&
            Objects.equals(customerId, moveTransactionRequestModel.customerId) &&
            Objects.equals(employeeId, moveTransactionRequestModel.employeeId) &&
            Objects.equals(locationId, moveTransactionRequestModel.locationId) &&
            Objects.equals(siteId, moveTransactionRequestModel.siteId) &&
            Objects.equals(trackByParameters, moveTransactionRequestModel.trackByParameters) &&
            Objects.equals(trackbyId, moveTransactionRequestModel.trackbyId) &&
            Objects.equals(containerId, moveTransactionRequestModel.containerId) &&
            Objects.equals(transactionRecordSource,
                    moveTransactionRequestModel.transactionRecordSource) &&
            Objects.equals(assetId, moveTransactionRequestModel.assetId);
    }

    @Override
    public int hashCode() {
        // Passing Arrays.hashCode(signature) instead of the bare array makes the hash follow the
        // byte contents, matching Arrays.equals in equals; the array's own hashCode is
        // identity-based, so two requests equal by content would otherwise hash differently.
        return Objects.hash(newLocation, headerTransactionCorrelationId, orderId, lineItemId, userRemovalDateUtc, disposeReasonId, uomId, mobileDeviceId, uniqueRecordIdentifier, signatureId, Arrays.hashCode(signature), geoLocation, assetTransDate, userId, transactionQuantity, alternateUnitOfMeasureId, userNotes, transactAsWhole, customerId, employeeId, locationId, siteId, trackByParameters, trackbyId, containerId, transactionRecordSource, assetId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line block that opens with the class name and closes with a brace line.
        sb.append("class MoveTransactionRequestModel {\n");
        
        // Lines follow the field declaration order, one labelled line per field.
        sb.append("    newLocation: ").append(toIndentedString(newLocation)).append("\n");
        sb.append("    headerTransactionCorrelationId: ").append(toIndentedString(headerTransactionCorrelationId)).append("\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    lineItemId: ").append(toIndentedString(lineItemId)).append("\n");
        sb.append("    userRemovalDateUtc: ").append(toIndentedString(userRemovalDateUtc)).append("\n");
        sb.append("    disposeReasonId: ").append(toIndentedString(disposeReasonId)).append("\n");
        sb.append("    uomId: ").append(toIndentedString(uomId)).append("\n");
        sb.append("    mobileDeviceId: ").append(toIndentedString(mobileDeviceId)).append("\n");
        sb.append("    uniqueRecordIdentifier: ").append(toIndentedString(uniqueRecordIdentifier)).append("\n");
        sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
        // A byte array does not override toString, so this line shows the array type and an
        // identity hash code rather than the signature bytes.
        sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
        sb.append("    geoLocation: ").append(toIndentedString(geoLocation)).append("\n");
        sb.append("    assetTransDate: ").append(toIndentedString(assetTransDate)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    transactionQuantity: ").append(toIndentedString(transactionQuantity)).append("\n");
        sb.append("    alternateUnitOfMeasureId: ").append(toIndentedString(alternateUnitOfMeasureId)).append("\n");
        sb.append("    userNotes: ").append(toIndentedString(userNotes)).append("\n");
        sb.append("    transactAsWhole: ").append(toIndentedString(transactAsWhole)).append("\n");
        sb.append("    customerId: ").append(toIndentedString(customerId)).append("\n");
        sb.append("    employeeId: ").append(toIndentedString(employeeId)).append("\n");
        sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
        sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
        sb.append("    trackByParameters: ").append(toIndentedString(trackByParameters)).append("\n");
        sb.append("    trackbyId: ").append(toIndentedString(trackbyId)).append("\n");
        sb.append("    containerId: ").append(toIndentedString(containerId)).append("\n");
        sb.append("    transactionRecordSource: ").append(toIndentedString(transactionRecordSource)).append("\n");
        sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field is printed as the word null rather than causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Replaces each newline with a newline plus four spaces, so a nested model such as
        // newLocation, whose toString spans several lines, has its inner lines indented one level
        // under its label while its first line stays on the label line.
        return o.toString().replace("\n", "\n    ");
    }
}
