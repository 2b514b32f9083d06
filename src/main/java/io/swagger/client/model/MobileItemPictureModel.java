/*
 * Holds one record of eight fields, among them an item id, a picture id and a file name, as a
 * mutable bean that Gson maps to and from JSON under the keys given by SerializedName. Each field
 * can be set through a chained method that returns the same instance, or through a plain setter.
 * Getters read the field back without any check, so every field is null until assigned. equals,
 * hashCode and toString each cover all eight fields, so equal objects hash alike and the text form
 * lists every field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MobileItemPictureModel {

    /**
     * Long rather than Integer like the other ids here, so values above Integer.MAX_VALUE
     * (2147483647) fit.
     */
    @SerializedName("AttachmentRowNumber")
    private Long attachmentRowNumber;

    @SerializedName("PictureId")
    private Integer pictureId;

    @SerializedName("ItemId")
    private Integer itemId;

    @SerializedName("FormType")
    private String formType;

    @SerializedName("FileName")
    private String fileName;

    @SerializedName("RecordStatus")
    private Integer recordStatus;

    @SerializedName("SyncStatus")
    private Integer syncStatus;

    @SerializedName("DataType")
    private String dataType;


    /**
     * Chained setter: it assigns the value and returns this, for example new
     * MobileItemPictureModel().pictureId(3).itemId(10).
     */
    public MobileItemPictureModel attachmentRowNumber(Long attachmentRowNumber) {

        this.attachmentRowNumber = attachmentRowNumber;
        return this;
    }

    /**
     * required = true is Swagger documentation metadata only; this getter still returns null when
     * nothing was set.
     */
    @ApiModelProperty(required = true, value = "")
    public Long getAttachmentRowNumber() {
        return attachmentRowNumber;
    }

    public void setAttachmentRowNumber(Long attachmentRowNumber) {
        this.attachmentRowNumber = attachmentRowNumber;
    }


    public MobileItemPictureModel pictureId(Integer pictureId) {

        this.pictureId = pictureId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getPictureId() {
        return pictureId;
    }

    public void setPictureId(Integer pictureId) {
        this.pictureId = pictureId;
    }


    public MobileItemPictureModel itemId(Integer itemId) {

        this.itemId = itemId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }


    public MobileItemPictureModel formType(String formType) {

        this.formType = formType;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }


    public MobileItemPictureModel fileName(String fileName) {

        this.fileName = fileName;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public MobileItemPictureModel recordStatus(Integer recordStatus) {

        this.recordStatus = recordStatus;
        return this;
    }

    /**
     * Also marked required for documentation only. An unset status reads back as null, not zero.
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }


    public MobileItemPictureModel syncStatus(Integer syncStatus) {

        this.syncStatus = syncStatus;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }


    public MobileItemPictureModel dataType(String dataType) {

        this.dataType = dataType;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }




    /**
     * Equal only for exactly this class with all eight fields matching under null-safe
     * Objects.equals. Because getClass is used, a subclass instance is never equal to a plain one.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileItemPictureModel mobileItemPictureModel = (MobileItemPictureModel) o;
        return Objects.equals(this.attachmentRowNumber, mobileItemPictureModel.attachmentRowNumber) &&
        Objects.equals(this.pictureId, mobileItemPictureModel.pictureId) &&
        Objects.equals(this.itemId, mobileItemPictureModel.itemId) &&
        Objects.equals(this.formType, mobileItemPictureModel.formType) &&
        Objects.equals(this.fileName, mobileItemPictureModel.fileName) &&
        Objects.equals(this.recordStatus, mobileItemPictureModel.recordStatus) &&
        Objects.equals(this.syncStatus, mobileItemPictureModel.syncStatus) &&
        Objects.equals(this.dataType, mobileItemPictureModel.dataType);
    }

    /**
     * Combines the same eight fields that equals uses, so equal pictures land in the same hash
     * bucket. Changing any field changes the hash, so an instance should not be mutated while it
     * is held as a key in a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        return Objects.hash(attachmentRowNumber, pictureId, itemId, formType, fileName, recordStatus, syncStatus, dataType);
    }

    /**
     * Writes one indented name: value line per field, with unset fields printed as null.
     */
    @Override
    public String toString()  {
        return "class MobileItemPictureModel {\n" +
                "    attachmentRowNumber: " + toIndentedString(attachmentRowNumber) + "\n" +
                "    pictureId: " + toIndentedString(pictureId) + "\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    formType: " + toIndentedString(formType) + "\n" +
                "    fileName: " + toIndentedString(fileName) + "\n" +
                "    recordStatus: " + toIndentedString(recordStatus) + "\n" +
                "    syncStatus: " + toIndentedString(syncStatus) + "\n" +
                "    dataType: " + toIndentedString(dataType) + "\n" +
                "}";
    }

    /**
     * Null becomes the text null, and embedded newlines gain four spaces of indent. A fileName of
     * "a\nb" prints as "a" followed by an indented "b".
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
