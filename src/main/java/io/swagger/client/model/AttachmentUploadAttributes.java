/*
 * Describes one file to upload, holding the file content as a String, its type, its name and
 * whether it is the default attachment. Gson @SerializedName keys fix the JSON names, and each
 * field has a void setter plus a fluent method that returns this for chaining. equals, hashCode
 * and toString all use the same four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class AttachmentUploadAttributes {
    @SerializedName("AttachmentFileByteArray")
    private String attachmentFileByteArray = null;

    /**
     * Holds an UploadFileType value and starts null like the other fields; the required flag on
     * its getter does not stop it from being left null.
     */
    @SerializedName("AttachmentType")
    private UploadFileType attachmentType = null;

    @SerializedName("AttachmentFileName")
    private String attachmentFileName = null;

    /**
     * The field is named isDefaultAttachment, which gives a getter called isIsDefaultAttachment
     * and a fluent method isDefaultAttachment(Boolean) that writes the field rather than reading
     * it.
     */
    @SerializedName("IsDefaultAttachment")
    private Boolean isDefaultAttachment = null;

    @ApiModelProperty(value = "")
    public String getAttachmentFileByteArray() {
        return attachmentFileByteArray;
    }

    public void setAttachmentFileByteArray(String attachmentFileByteArray) {
        this.attachmentFileByteArray = attachmentFileByteArray;
    }

    public AttachmentUploadAttributes attachmentFileByteArray(String attachmentFileByteArray) {
        this.attachmentFileByteArray = attachmentFileByteArray;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public UploadFileType getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(UploadFileType attachmentType) {
        this.attachmentType = attachmentType;
    }

    public AttachmentUploadAttributes attachmentType(UploadFileType attachmentType) {
        this.attachmentType = attachmentType;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getAttachmentFileName() {
        return attachmentFileName;
    }

    public void setAttachmentFileName(String attachmentFileName) {
        this.attachmentFileName = attachmentFileName;
    }

    public AttachmentUploadAttributes attachmentFileName(String attachmentFileName) {
        this.attachmentFileName = attachmentFileName;
        return this;
    }

    /**
     * Returns a boxed Boolean that is null until set, so unboxing it into a boolean throws
     * NullPointerException.
     */
    @ApiModelProperty(required = true, value = "")
    public Boolean isIsDefaultAttachment() {
        return isDefaultAttachment;
    }

    public void setIsDefaultAttachment(Boolean isDefaultAttachment) {
        this.isDefaultAttachment = isDefaultAttachment;
    }

    /**
     * Despite its name, this writes the flag and returns this.
     */
    public AttachmentUploadAttributes isDefaultAttachment(Boolean isDefaultAttachment) {
        this.isDefaultAttachment = isDefaultAttachment;
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison means subclass instances are never equal to this class, even with
        // the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AttachmentUploadAttributes attachmentUploadAttributes = (AttachmentUploadAttributes) o;
        return
                Objects.equals(attachmentFileByteArray, attachmentUploadAttributes.attachmentFileByteArray)
                        && Objects.equals(attachmentType, attachmentUploadAttributes.attachmentType)
                        && Objects.equals(attachmentFileName, attachmentUploadAttributes.attachmentFileName)
                        && Objects.equals(isDefaultAttachment, attachmentUploadAttributes.isDefaultAttachment);
    }

    /**
     * Uses the same four fields as equals, so equal objects hash alike; the whole content string
     * is hashed on every call.
     */
    @Override
    public int hashCode() {
        return Objects.hash(attachmentFileByteArray, attachmentType, attachmentFileName, isDefaultAttachment);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttachmentUploadAttributes {\n");

        sb.append("    attachmentFileByteArray: ").append(toIndentedString(attachmentFileByteArray)).append("\n");
        sb.append("    attachmentType: ").append(toIndentedString(attachmentType)).append("\n");
        sb.append("    attachmentFileName: ").append(toIndentedString(attachmentFileName)).append("\n");
        sb.append("    isDefaultAttachment: ").append(toIndentedString(isDefaultAttachment)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of a multi-line value by four spaces so they nest under this
        // object's block.
        return o.toString().replace("\n", "\n    ");
    }
}
