/*
 * Holds one set of mobile settings in twenty-two boxed fields that Gson fills from, and writes
 * back to, JSON objects keyed by the capitalised names in each @SerializedName. Each property is
 * reached three ways that share one field: a fluent method that assigns and returns this, a getter
 * (an is-getter for Boolean values), and a void setter. Every field starts null and no method
 * checks values, so a key absent from the JSON stays null even where @ApiModelProperty says
 * required. equals, hashCode and toString all walk the same fields, and toString indents nested
 * text through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Only the implicit no-argument constructor exists, so an instance starts with every field null
 * and is filled afterwards by Gson or by the setters and fluent methods.
 */
public class MobileParmICModel {

    /**
     * Gson matches this exact key, case included, when reading and writing JSON, so the Java field
     * can be renamed freely but changing the string changes the wire format. Integer rather than
     * int lets a missing key stay null instead of turning into 0.
     */
    @SerializedName("DecimalPlace")
    private Integer decimalPlace = null;

    @SerializedName("CostDecimalPlace")
    private Integer costDecimalPlace = null;

    @SerializedName("PromptUploadTime")
    private Integer promptUploadTime = null;

    @SerializedName("PromptFullSyncTime")
    private Integer promptFullSyncTime = null;

    /**
     * Boolean wrapper with three states: true, false, or null when the key was absent or the value
     * was never set.
     */
    @SerializedName("AuditOn")
    private Boolean auditOn = null;

    @SerializedName("DefaultSiteId")
    private Integer defaultSiteId = null;

    @SerializedName("ToSiteId")
    private Integer toSiteId = null;

    /**
     * Kept as one raw String; nothing in this class splits, trims or checks its contents.
     */
    @SerializedName("SupportedImageFileTypes")
    private String supportedImageFileTypes = null;

    @SerializedName("MaxAttachmentFileSize")
    private Integer maxAttachmentFileSize = null;

    @SerializedName("AllowOverReceive")
    private Boolean allowOverReceive = null;

    @SerializedName("AllowOverPick")
    private Boolean allowOverPick = null;

    /**
     * A String, not a Boolean like the neighbouring flags, so whatever text the JSON holds is kept
     * as it is.
     */
    @SerializedName("RequireSignature")
    private String requireSignature = null;

    /**
     * Stored as text with no date parsing; ordering or comparing sync dates needs the caller to
     * parse the string first.
     */
    @SerializedName("SyncDate")
    private String syncDate = null;

    /**
     * The only Long field, so values above Integer.MAX_VALUE (2147483647) fit here without
     * overflow.
     */
    @SerializedName("DataVersion")
    private Long dataVersion = null;

    @SerializedName("ScanRequired")
    private Boolean scanRequired = null;

    /**
     * Integer fields such as this one hold any 32-bit value, negatives and zero included; no range
     * is enforced here or in the setters.
     */
    @SerializedName("MaxQuerySize")
    private Integer maxQuerySize = null;

    /**
     * MaxDeltaDownload and MaxDeltaDownloadWindows are separate keys and fields; Gson maps each on
     * its own, so setting one never changes the other.
     */
    @SerializedName("MaxDeltaDownload")
    private Integer maxDeltaDownload = null;

    @SerializedName("MaxDeltaDownloadWindows")
    private Integer maxDeltaDownloadWindows = null;

    @SerializedName("PerformBlindAudit")
    private Boolean performBlindAudit = null;

    @SerializedName("HideCost")
    private Boolean hideCost = null;

    @SerializedName("WebVersion")
    private String webVersion = null;

    @SerializedName("EnableScanParsing")
    private Boolean enableScanParsing = null;

    /**
     * Fluent form of setDecimalPlace: assigns the same field and returns this, so calls chain; new
     * MobileParmICModel().decimalPlace(2).costDecimalPlace(4) yields one object with both values
     * set. Every property below repeats this pattern, and passing null clears the field.
     */
    public MobileParmICModel decimalPlace(Integer decimalPlace) {
        this.decimalPlace = decimalPlace;
        // Returning this rather than a copy means every call in a chain modifies the same
        // instance.
        return this;
    }

    /**
     * Get decimalPlace
     *
     * @return decimalPlace
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getDecimalPlace() {
        // Returns the stored wrapper unchanged; when it is null, assigning the result to an int
        // unboxes it and throws NullPointerException.
        return decimalPlace;
    }

    /**
     * Void counterpart of the fluent method above; both write the same field, so whichever runs
     * last wins.
     */
    public void setDecimalPlace(Integer decimalPlace) {
        this.decimalPlace = decimalPlace;
    }

    public MobileParmICModel costDecimalPlace(Integer costDecimalPlace) {
        this.costDecimalPlace = costDecimalPlace;
        return this;
    }

    /**
     * Get costDecimalPlace
     *
     * @return costDecimalPlace
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCostDecimalPlace() {
        return costDecimalPlace;
    }

    public void setCostDecimalPlace(Integer costDecimalPlace) {
        this.costDecimalPlace = costDecimalPlace;
    }

    public MobileParmICModel promptUploadTime(Integer promptUploadTime) {
        this.promptUploadTime = promptUploadTime;
        return this;
    }

    /**
     * Get promptUploadTime
     *
     * @return promptUploadTime
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getPromptUploadTime() {
        return promptUploadTime;
    }

    public void setPromptUploadTime(Integer promptUploadTime) {
        this.promptUploadTime = promptUploadTime;
    }

    public MobileParmICModel promptFullSyncTime(Integer promptFullSyncTime) {
        this.promptFullSyncTime = promptFullSyncTime;
        return this;
    }

    /**
     * Get promptFullSyncTime
     *
     * @return promptFullSyncTime
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getPromptFullSyncTime() {
        return promptFullSyncTime;
    }

    public void setPromptFullSyncTime(Integer promptFullSyncTime) {
        this.promptFullSyncTime = promptFullSyncTime;
    }

    public MobileParmICModel auditOn(Boolean auditOn) {
        this.auditOn = auditOn;
        return this;
    }

    /**
     * Get auditOn
     *
     * @return auditOn
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isAuditOn() {
        // Named with the is prefix yet returns the Boolean wrapper, so if (model.isAuditOn())
        // throws NullPointerException when the field is null, while
        // Boolean.TRUE.equals(model.isAuditOn()) treats null as false. The same holds for every
        // is-getter in this class.
        return auditOn;
    }

    public void setAuditOn(Boolean auditOn) {
        this.auditOn = auditOn;
    }

    public MobileParmICModel defaultSiteId(Integer defaultSiteId) {
        this.defaultSiteId = defaultSiteId;
        return this;
    }

    /**
     * Get defaultSiteId
     *
     * @return defaultSiteId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getDefaultSiteId() {
        return defaultSiteId;
    }

    public void setDefaultSiteId(Integer defaultSiteId) {
        this.defaultSiteId = defaultSiteId;
    }

    public MobileParmICModel toSiteId(Integer toSiteId) {
        this.toSiteId = toSiteId;
        return this;
    }

    /**
     * Get toSiteId
     *
     * @return toSiteId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getToSiteId() {
        return toSiteId;
    }

    public void setToSiteId(Integer toSiteId) {
        this.toSiteId = toSiteId;
    }

    public MobileParmICModel supportedImageFileTypes(String supportedImageFileTypes) {
        this.supportedImageFileTypes = supportedImageFileTypes;
        return this;
    }

    /**
     * Get supportedImageFileTypes
     *
     * @return supportedImageFileTypes
     **/
    @ApiModelProperty(value = "")
    public String getSupportedImageFileTypes() {
        // Its @ApiModelProperty omits required, as do those for requireSignature, syncDate and
        // webVersion; the marking feeds API documentation only and changes no run-time behaviour.
        return supportedImageFileTypes;
    }

    public void setSupportedImageFileTypes(String supportedImageFileTypes) {
        this.supportedImageFileTypes = supportedImageFileTypes;
    }

    public MobileParmICModel maxAttachmentFileSize(Integer maxAttachmentFileSize) {
        this.maxAttachmentFileSize = maxAttachmentFileSize;
        return this;
    }

    /**
     * Get maxAttachmentFileSize
     *
     * @return maxAttachmentFileSize
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMaxAttachmentFileSize() {
        return maxAttachmentFileSize;
    }

    public void setMaxAttachmentFileSize(Integer maxAttachmentFileSize) {
        this.maxAttachmentFileSize = maxAttachmentFileSize;
    }

    public MobileParmICModel allowOverReceive(Boolean allowOverReceive) {
        this.allowOverReceive = allowOverReceive;
        return this;
    }

    /**
     * Get allowOverReceive
     *
     * @return allowOverReceive
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isAllowOverReceive() {
        return allowOverReceive;
    }

    public void setAllowOverReceive(Boolean allowOverReceive) {
        this.allowOverReceive = allowOverReceive;
    }

    public MobileParmICModel allowOverPick(Boolean allowOverPick) {
        this.allowOverPick = allowOverPick;
        return this;
    }

    /**
     * Get allowOverPick
     *
     * @return allowOverPick
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isAllowOverPick() {
        return allowOverPick;
    }

    public void setAllowOverPick(Boolean allowOverPick) {
        this.allowOverPick = allowOverPick;
    }

    public MobileParmICModel requireSignature(String requireSignature) {
        this.requireSignature = requireSignature;
        return this;
    }

    /**
     * Get requireSignature
     *
     * @return requireSignature
     **/
    @ApiModelProperty(value = "")
    public String getRequireSignature() {
        return requireSignature;
    }

    public void setRequireSignature(String requireSignature) {
        this.requireSignature = requireSignature;
    }

    public MobileParmICModel syncDate(String syncDate) {
        this.syncDate = syncDate;
        return this;
    }

    /**
     * Get syncDate
     *
     * @return syncDate
     **/
    @ApiModelProperty(value = "")
    public String getSyncDate() {
        return syncDate;
    }

    public void setSyncDate(String syncDate) {
        this.syncDate = syncDate;
    }

    public MobileParmICModel dataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
        return this;
    }

    /**
     * Get dataVersion
     *
     * @return dataVersion
     **/
    @ApiModelProperty(required = true, value = "")
    public Long getDataVersion() {
        // Unboxing a null result to long throws NullPointerException, and casting a large value to
        // int wraps around, e.g. 3000000000L becomes -1294967296.
        return dataVersion;
    }

    public void setDataVersion(Long dataVersion) {
        this.dataVersion = dataVersion;
    }

    public MobileParmICModel scanRequired(Boolean scanRequired) {
        this.scanRequired = scanRequired;
        return this;
    }

    /**
     * Get scanRequired
     *
     * @return scanRequired
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isScanRequired() {
        return scanRequired;
    }

    public void setScanRequired(Boolean scanRequired) {
        this.scanRequired = scanRequired;
    }

    public MobileParmICModel maxQuerySize(Integer maxQuerySize) {
        this.maxQuerySize = maxQuerySize;
        return this;
    }

    /**
     * Get maxQuerySize
     *
     * @return maxQuerySize
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMaxQuerySize() {
        return maxQuerySize;
    }

    public void setMaxQuerySize(Integer maxQuerySize) {
        this.maxQuerySize = maxQuerySize;
    }

    public MobileParmICModel maxDeltaDownload(Integer maxDeltaDownload) {
        this.maxDeltaDownload = maxDeltaDownload;
        return this;
    }

    /**
     * Get maxDeltaDownload
     *
     * @return maxDeltaDownload
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMaxDeltaDownload() {
        return maxDeltaDownload;
    }

    public void setMaxDeltaDownload(Integer maxDeltaDownload) {
        this.maxDeltaDownload = maxDeltaDownload;
    }

    public MobileParmICModel maxDeltaDownloadWindows(Integer maxDeltaDownloadWindows) {
        this.maxDeltaDownloadWindows = maxDeltaDownloadWindows;
        return this;
    }

    /**
     * Get maxDeltaDownloadWindows
     *
     * @return maxDeltaDownloadWindows
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getMaxDeltaDownloadWindows() {
        return maxDeltaDownloadWindows;
    }

    public void setMaxDeltaDownloadWindows(Integer maxDeltaDownloadWindows) {
        this.maxDeltaDownloadWindows = maxDeltaDownloadWindows;
    }

    public MobileParmICModel performBlindAudit(Boolean performBlindAudit) {
        this.performBlindAudit = performBlindAudit;
        return this;
    }

    /**
     * Get performBlindAudit
     *
     * @return performBlindAudit
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isPerformBlindAudit() {
        return performBlindAudit;
    }

    public void setPerformBlindAudit(Boolean performBlindAudit) {
        this.performBlindAudit = performBlindAudit;
    }

    public MobileParmICModel hideCost(Boolean hideCost) {
        this.hideCost = hideCost;
        return this;
    }

    /**
     * Get hideCost
     *
     * @return hideCost
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isHideCost() {
        return hideCost;
    }

    public void setHideCost(Boolean hideCost) {
        this.hideCost = hideCost;
    }

    public MobileParmICModel webVersion(String webVersion) {
        this.webVersion = webVersion;
        return this;
    }

    /**
     * Get webVersion
     *
     * @return webVersion
     **/
    @ApiModelProperty(value = "")
    public String getWebVersion() {
        return webVersion;
    }

    public void setWebVersion(String webVersion) {
        this.webVersion = webVersion;
    }

    public MobileParmICModel enableScanParsing(Boolean enableScanParsing) {
        this.enableScanParsing = enableScanParsing;
        return this;
    }

    /**
     * Get enableScanParsing
     *
     * @return enableScanParsing
     **/
    @ApiModelProperty(required = true, value = "")
    public Boolean isEnableScanParsing() {
        return enableScanParsing;
    }

    public void setEnableScanParsing(Boolean enableScanParsing) {
        this.enableScanParsing = enableScanParsing;
    }


    /**
     * Value equality over all twenty-two fields, matching hashCode below, so two instances built
     * from the same JSON compare equal; keep both methods in step when a field is added.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Same reference returns true at once, skipping all field comparisons.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // MobileParmICModel even with identical fields; a null argument also returns false here.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The class check above guarantees this cast cannot throw ClassCastException.
        MobileParmICModel mobileParmICModel = (MobileParmICModel) o;
        // Objects.equals counts two nulls as equal and null against a value as unequal, so an
        // unset field matches only another unset field; && stops at the first field that differs.
        return Objects.equals(this.decimalPlace, mobileParmICModel.decimalPlace) &&
                Objects.equals(this.costDecimalPlace, mobileParmICModel.costDecimalPlace) &&
                Objects.equals(this.promptUploadTime, mobileParmICModel.promptUploadTime) &&
                Objects.equals(this.promptFullSyncTime, mobileParmICModel.promptFullSyncTime) &&
                Objects.equals(this.auditOn, mobileParmICModel.auditOn) &&
                Objects.equals(this.defaultSiteId, mobileParmICModel.defaultSiteId) &&
                Objects.equals(this.toSiteId, mobileParmICModel.toSiteId) &&
                Objects.equals(this.supportedImageFileTypes, mobileParmICModel.supportedImageFileTypes) &&
                Objects.equals(this.maxAttachmentFileSize, mobileParmICModel.maxAttachmentFileSize) &&
                Objects.equals(this.allowOverReceive, mobileParmICModel.allowOverReceive) &&
                Objects.equals(this.allowOverPick, mobileParmICModel.allowOverPick) &&
                Objects.equals(this.requireSignature, mobileParmICModel.requireSignature) &&
                Objects.equals(this.syncDate, mobileParmICModel.syncDate) &&
                Objects.equals(this.dataVersion, mobileParmICModel.dataVersion) &&
                Objects.equals(this.scanRequired, mobileParmICModel.scanRequired) &&
                Objects.equals(this.maxQuerySize, mobileParmICModel.maxQuerySize) &&
                Objects.equals(this.maxDeltaDownload, mobileParmICModel.maxDeltaDownload) &&
                Objects.equals(this.maxDeltaDownloadWindows, mobileParmICModel.maxDeltaDownloadWindows) &&
                Objects.equals(this.performBlindAudit, mobileParmICModel.performBlindAudit) &&
                Objects.equals(this.hideCost, mobileParmICModel.hideCost) &&
                Objects.equals(this.webVersion, mobileParmICModel.webVersion) &&
                Objects.equals(this.enableScanParsing, mobileParmICModel.enableScanParsing);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same fields in declaration order, and null fields contribute
        // 0. Changing any field after the object is stored in a HashSet or as a HashMap key
        // changes this hash, and lookups then miss it.
        return Objects.hash(decimalPlace, costDecimalPlace, promptUploadTime, promptFullSyncTime, auditOn, defaultSiteId, toSiteId, supportedImageFileTypes, maxAttachmentFileSize, allowOverReceive, allowOverPick, requireSignature, syncDate, dataVersion, scanRequired, maxQuerySize, maxDeltaDownload, maxDeltaDownloadWindows, performBlindAudit, hideCost, webVersion, enableScanParsing);
    }


    /**
     * Builds a readable multi-line dump, not JSON: a header, one indented name: value line per
     * field in declaration order, using Java field names rather than the JSON keys, then a closing
     * brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header names the class as a literal string, so a subclass still prints
        // MobileParmICModel here.
        sb.append("class MobileParmICModel {\n");

        // Each value passes through toIndentedString, so null prints as the word null and a
        // multi-line value stays indented under its label.
        sb.append("    decimalPlace: ").append(toIndentedString(decimalPlace)).append("\n");
        sb.append("    costDecimalPlace: ").append(toIndentedString(costDecimalPlace)).append("\n");
        sb.append("    promptUploadTime: ").append(toIndentedString(promptUploadTime)).append("\n");
        sb.append("    promptFullSyncTime: ").append(toIndentedString(promptFullSyncTime)).append("\n");
        sb.append("    auditOn: ").append(toIndentedString(auditOn)).append("\n");
        sb.append("    defaultSiteId: ").append(toIndentedString(defaultSiteId)).append("\n");
        sb.append("    toSiteId: ").append(toIndentedString(toSiteId)).append("\n");
        sb.append("    supportedImageFileTypes: ").append(toIndentedString(supportedImageFileTypes)).append("\n");
        sb.append("    maxAttachmentFileSize: ").append(toIndentedString(maxAttachmentFileSize)).append("\n");
        sb.append("    allowOverReceive: ").append(toIndentedString(allowOverReceive)).append("\n");
        sb.append("    allowOverPick: ").append(toIndentedString(allowOverPick)).append("\n");
        sb.append("    requireSignature: ").append(toIndentedString(requireSignature)).append("\n");
        sb.append("    syncDate: ").append(toIndentedString(syncDate)).append("\n");
        sb.append("    dataVersion: ").append(toIndentedString(dataVersion)).append("\n");
        sb.append("    scanRequired: ").append(toIndentedString(scanRequired)).append("\n");
        sb.append("    maxQuerySize: ").append(toIndentedString(maxQuerySize)).append("\n");
        sb.append("    maxDeltaDownload: ").append(toIndentedString(maxDeltaDownload)).append("\n");
        sb.append("    maxDeltaDownloadWindows: ").append(toIndentedString(maxDeltaDownloadWindows)).append("\n");
        sb.append("    performBlindAudit: ").append(toIndentedString(performBlindAudit)).append("\n");
        sb.append("    hideCost: ").append(toIndentedString(hideCost)).append("\n");
        sb.append("    webVersion: ").append(toIndentedString(webVersion)).append("\n");
        // The last field line ends with its own newline, so the closing brace starts a fresh line.
        sb.append("    enableScanParsing: ").append(toIndentedString(enableScanParsing)).append("\n");
        // No newline after the closing brace, so when this text is nested in another model's dump
        // the outer line's own newline ends it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Checked first because calling toString on null would throw; the literal text null is
        // returned instead.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so each line after the first moves one level
        // right: "a\nb" becomes "a\n    b". The first line gets no prefix because the caller
        // already placed it after a label.
        return o.toString().replace("\n", "\n    ");
    }


}
