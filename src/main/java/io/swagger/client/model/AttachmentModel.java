/*
 * Holds one attachment record as a plain data object, with every JSON key mapped to a Java field
 * through Gson's @SerializedName, so the JSON names stay fixed whatever the fields are called.
 * Each field can be written in two ways: a void setter, or a fluent method that returns this so
 * calls chain. The getters return the stored value unchanged. equals, hashCode and toString all
 * read the same sixteen fields, so a field added to the class has to go into all three to keep
 * them consistent. Nothing here checks values: the required flags on @ApiModelProperty are
 * documentation metadata only.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class AttachmentModel {
    /**
     * Every field starts as null and no constructor fills a default, so a field stays null until a
     * setter, a fluent method or Gson deserialization writes it; callers must expect null from any
     * getter.
     */
    @SerializedName("AttachmentId")
    private Integer attachmentId = null;

    @SerializedName("FormId")
    private Integer formId = null;

    @SerializedName("AssociationId")
    private Integer associationId = null;

    /**
     * The quoted string is the JSON key on the wire, so renaming the Java field is harmless, but
     * changing the annotation text changes which key is read and written.
     */
    @SerializedName("AttachmentFileName")
    private String attachmentFileName = null;

    @SerializedName("AttachmentDataType")
    private String attachmentDataType = null;

    @SerializedName("AttachmentGuid")
    private String attachmentGuid = null;

    @SerializedName("AttachmentData")
    private String attachmentData = null;

    @SerializedName("AttachmentDataSize")
    private Integer attachmentDataSize = null;

    /**
     * OffsetDateTime equality compares both the local date-time and the offset, so 10:00+01:00 and
     * 09:00Z (the same instant) count as different here and make two otherwise identical models
     * unequal.
     */
    @SerializedName("AttachmentUploadedDate")
    private OffsetDateTime attachmentUploadedDate = null;

    @SerializedName("AttachmentUploadedBy")
    private String attachmentUploadedBy = null;

    @SerializedName("UserName")
    private String userName = null;

    @SerializedName("AttachmentUriPath")
    private String attachmentUriPath = null;

    @SerializedName("AttachmentIsDefault")
    private Boolean attachmentIsDefault = null;

    @SerializedName("HasAttachment")
    private Boolean hasAttachment = null;

    @SerializedName("AttachmentMobileDownload")
    private Boolean attachmentMobileDownload = null;

    @SerializedName("ApplicationId")
    private Integer applicationId = null;

    /**
     * required = true only marks the property in the generated API description; getAttachmentId
     * still returns null when the id was never set.
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getAttachmentId() {
        return attachmentId;
    }

    /**
     * Plain setter for callers and frameworks that expect bean-style void setters; the fluent twin
     * below writes the same field.
     */
    public void setAttachmentId(Integer attachmentId) {
        this.attachmentId = attachmentId;
    }

    /**
     * Returns this so construction can chain, e.g. new AttachmentModel().attachmentId(5).formId(7)
     * leaves attachmentId 5 and formId 7, with every other field still null.
     */
    public AttachmentModel attachmentId(Integer attachmentId) {
        this.attachmentId = attachmentId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getFormId() {
        return formId;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public AttachmentModel formId(Integer formId) {
        this.formId = formId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getAssociationId() {
        return associationId;
    }

    public void setAssociationId(Integer associationId) {
        this.associationId = associationId;
    }

    public AttachmentModel associationId(Integer associationId) {
        this.associationId = associationId;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getAttachmentFileName() {
        return attachmentFileName;
    }

    public void setAttachmentFileName(String attachmentFileName) {
        this.attachmentFileName = attachmentFileName;
    }

    public AttachmentModel attachmentFileName(String attachmentFileName) {
        this.attachmentFileName = attachmentFileName;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getAttachmentDataType() {
        return attachmentDataType;
    }

    public void setAttachmentDataType(String attachmentDataType) {
        this.attachmentDataType = attachmentDataType;
    }

    public AttachmentModel attachmentDataType(String attachmentDataType) {
        this.attachmentDataType = attachmentDataType;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getAttachmentGuid() {
        return attachmentGuid;
    }

    public void setAttachmentGuid(String attachmentGuid) {
        this.attachmentGuid = attachmentGuid;
    }

    public AttachmentModel attachmentGuid(String attachmentGuid) {
        this.attachmentGuid = attachmentGuid;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getAttachmentData() {
        return attachmentData;
    }

    public void setAttachmentData(String attachmentData) {
        this.attachmentData = attachmentData;
    }

    public AttachmentModel attachmentData(String attachmentData) {
        this.attachmentData = attachmentData;
        return this;
    }

    @ApiModelProperty(value = "")
    public Integer getAttachmentDataSize() {
        return attachmentDataSize;
    }

    public void setAttachmentDataSize(Integer attachmentDataSize) {
        this.attachmentDataSize = attachmentDataSize;
    }

    public AttachmentModel attachmentDataSize(Integer attachmentDataSize) {
        this.attachmentDataSize = attachmentDataSize;
        return this;
    }

    @ApiModelProperty(value = "")
    public OffsetDateTime getAttachmentUploadedDate() {
        return attachmentUploadedDate;
    }

    public void setAttachmentUploadedDate(OffsetDateTime attachmentUploadedDate) {
        this.attachmentUploadedDate = attachmentUploadedDate;
    }

    public AttachmentModel attachmentUploadedDate(OffsetDateTime attachmentUploadedDate) {
        this.attachmentUploadedDate = attachmentUploadedDate;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getAttachmentUploadedBy() {
        return attachmentUploadedBy;
    }

    public void setAttachmentUploadedBy(String attachmentUploadedBy) {
        this.attachmentUploadedBy = attachmentUploadedBy;
    }

    public AttachmentModel attachmentUploadedBy(String attachmentUploadedBy) {
        this.attachmentUploadedBy = attachmentUploadedBy;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public AttachmentModel userName(String userName) {
        this.userName = userName;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getAttachmentUriPath() {
        return attachmentUriPath;
    }

    public void setAttachmentUriPath(String attachmentUriPath) {
        this.attachmentUriPath = attachmentUriPath;
    }

    public AttachmentModel attachmentUriPath(String attachmentUriPath) {
        this.attachmentUriPath = attachmentUriPath;
        return this;
    }

    /**
     * Boolean getters return the boxed value, which may be null, so writing if
     * (m.isAttachmentIsDefault()) throws NullPointerException on an unset field;
     * Boolean.TRUE.equals(...) avoids that.
     */
    @ApiModelProperty(value = "")
    public Boolean isAttachmentIsDefault() {
        return attachmentIsDefault;
    }

    public void setAttachmentIsDefault(Boolean attachmentIsDefault) {
        this.attachmentIsDefault = attachmentIsDefault;
    }

    public AttachmentModel attachmentIsDefault(Boolean attachmentIsDefault) {
        this.attachmentIsDefault = attachmentIsDefault;
        return this;
    }

    /**
     * Flagged as required, yet it is still null until assigned; the flag adds no runtime check.
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean isHasAttachment() {
        return hasAttachment;
    }

    public void setHasAttachment(Boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public AttachmentModel hasAttachment(Boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Boolean isAttachmentMobileDownload() {
        return attachmentMobileDownload;
    }

    public void setAttachmentMobileDownload(Boolean attachmentMobileDownload) {
        this.attachmentMobileDownload = attachmentMobileDownload;
    }

    public AttachmentModel attachmentMobileDownload(Boolean attachmentMobileDownload) {
        this.attachmentMobileDownload = attachmentMobileDownload;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public AttachmentModel applicationId(Integer applicationId) {
        this.applicationId = applicationId;
        return this;
    }


    /**
     * Two models are equal only when every one of the sixteen fields matches, with null equal only
     * to null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Same reference is equal at once, which skips the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means an instance of a subclass never equals an
        // AttachmentModel, even when all fields match, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AttachmentModel attachmentModel = (AttachmentModel) o;
        // Objects.equals handles a null on either side without throwing; attachmentData is
        // compared as a whole string, so large payloads make this comparison costly.
        return
                Objects.equals(attachmentId, attachmentModel.attachmentId)
                        && Objects.equals(formId, attachmentModel.formId)
                        && Objects.equals(associationId, attachmentModel.associationId)
                        && Objects.equals(attachmentFileName, attachmentModel.attachmentFileName)
                        && Objects.equals(attachmentDataType, attachmentModel.attachmentDataType)
                        && Objects.equals(attachmentGuid, attachmentModel.attachmentGuid)
                        && Objects.equals(attachmentData, attachmentModel.attachmentData)
                        && Objects.equals(attachmentDataSize, attachmentModel.attachmentDataSize)
                        && Objects.equals(attachmentUploadedDate, attachmentModel.attachmentUploadedDate)
                        && Objects.equals(attachmentUploadedBy, attachmentModel.attachmentUploadedBy)
                        && Objects.equals(userName, attachmentModel.userName)
                        && Objects.equals(attachmentUriPath, attachmentModel.attachmentUriPath)
                        && Objects.equals(attachmentIsDefault, attachmentModel.attachmentIsDefault)
                        && Objects.equals(hasAttachment, attachmentModel.hasAttachment)
                        && Objects.equals(attachmentMobileDownload, attachmentModel.attachmentMobileDownload)
                        && Objects.equals(applicationId, attachmentModel.applicationId);
    }

    /**
     * Hashes the same fields that equals compares, so equal models always get equal hashes; a null
     * field counts as 0 inside Objects.hash. Changing a field after putting the model in a HashSet
     * or HashMap key changes its hash and makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(attachmentId, formId, associationId, attachmentFileName, attachmentDataType, attachmentGuid,
                attachmentData, attachmentDataSize, attachmentUploadedDate, attachmentUploadedBy, userName, attachmentUriPath, attachmentIsDefault,
                hasAttachment, attachmentMobileDownload, applicationId);
    }

    /**
     * Builds a multi-line dump with one "name: value" line per field, in declaration order;
     * attachmentData is printed in full, so a large payload gives a very long string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttachmentModel {\n");

        // Each value goes through toIndentedString, so a nested value whose own toString spans
        // several lines stays indented under this block.
        sb.append("    attachmentId: ").append(toIndentedString(attachmentId)).append("\n");
        sb.append("    formId: ").append(toIndentedString(formId)).append("\n");
        sb.append("    associationId: ").append(toIndentedString(associationId)).append("\n");
        sb.append("    attachmentFileName: ").append(toIndentedString(attachmentFileName)).append("\n");
        sb.append("    attachmentDataType: ").append(toIndentedString(attachmentDataType)).append("\n");
        sb.append("    attachmentGuid: ").append(toIndentedString(attachmentGuid)).append("\n");
        sb.append("    attachmentData: ").append(toIndentedString(attachmentData)).append("\n");
        sb.append("    attachmentDataSize: ").append(toIndentedString(attachmentDataSize)).append("\n");
        sb.append("    attachmentUploadedDate: ").append(toIndentedString(attachmentUploadedDate)).append("\n");
        sb.append("    attachmentUploadedBy: ").append(toIndentedString(attachmentUploadedBy)).append("\n");
        sb.append("    userName: ").append(toIndentedString(userName)).append("\n");
        sb.append("    attachmentUriPath: ").append(toIndentedString(attachmentUriPath)).append("\n");
        sb.append("    attachmentIsDefault: ").append(toIndentedString(attachmentIsDefault)).append("\n");
        sb.append("    hasAttachment: ").append(toIndentedString(hasAttachment)).append("\n");
        sb.append("    attachmentMobileDownload: ").append(toIndentedString(attachmentMobileDownload)).append("\n");
        sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after each newline, e.g. "a\nb" becomes "a\n    b", so continuation
        // lines line up with the field lines above.
        return o.toString().replace("\n", "\n    ");
    }
}
