/*
 * Groups the files to upload, an attachment form type and a list of associated object strings into
 * one request body, with the JSON keys fixed by Gson @SerializedName. Both lists start as null.
 * The add...Item methods create an ArrayList on first use, so a caller can build the body item by
 * item without creating the lists first. equals, hashCode and toString cover the three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AttachmentsUploadAssociatedModel {
    @SerializedName("AttachmentFormType")
    private WtFormId attachmentFormType = null;

    /**
     * Starts null, not empty: until an item is added or a list is assigned, getAttachmentsList
     * returns null.
     */
    @SerializedName("AttachmentsList")
    private List<AttachmentUploadAttributes> attachmentsList = null;

    @SerializedName("AssociatedObjectList")
    private List<String> associatedObjectList = null;

    public AttachmentsUploadAssociatedModel attachmentFormType(WtFormId attachmentFormType) {
        this.attachmentFormType = attachmentFormType;
        return this;
    }

    /**
     * Get attachmentFormType
     *
     * @return attachmentFormType
     **/
    @ApiModelProperty(value = "")


    public WtFormId getAttachmentFormType() {
        return attachmentFormType;
    }

    public void setAttachmentFormType(WtFormId attachmentFormType) {
        this.attachmentFormType = attachmentFormType;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here, and items added here go into the caller's list.
     */
    public AttachmentsUploadAssociatedModel attachmentsList(List<AttachmentUploadAttributes> attachmentsList) {
        this.attachmentsList = attachmentsList;
        return this;
    }

    /**
     * Creates an ArrayList only when none is stored, then appends. For example, two calls on a
     * fresh object give a two-element list. If a list was assigned earlier, the item goes into
     * that same list, so that list must accept add.
     */
    public AttachmentsUploadAssociatedModel addAttachmentsListItem(AttachmentUploadAttributes attachmentsListItem) {
        if (this.attachmentsList == null) {
            this.attachmentsList = new ArrayList<AttachmentUploadAttributes>();
        }
        this.attachmentsList.add(attachmentsListItem);
        return this;
    }

    /**
     * Get attachmentsList
     *
     * @return attachmentsList
     **/
    @ApiModelProperty(value = "")


    public List<AttachmentUploadAttributes> getAttachmentsList() {
        return attachmentsList;
    }

    /**
     * Setting null discards the list; the next addAttachmentsListItem call starts a fresh empty
     * ArrayList.
     */
    public void setAttachmentsList(List<AttachmentUploadAttributes> attachmentsList) {
        this.attachmentsList = attachmentsList;
    }

    public AttachmentsUploadAssociatedModel associatedObjectList(List<String> associatedObjectList) {
        this.associatedObjectList = associatedObjectList;
        return this;
    }

    /**
     * Same lazy creation as addAttachmentsListItem, for the associated object strings.
     */
    public AttachmentsUploadAssociatedModel addAssociatedObjectListItem(String associatedObjectListItem) {
        if (this.associatedObjectList == null) {
            this.associatedObjectList = new ArrayList<String>();
        }
        this.associatedObjectList.add(associatedObjectListItem);
        return this;
    }

    /**
     * Get associatedObjectList
     *
     * @return associatedObjectList
     **/
    @ApiModelProperty(value = "")


    public List<String> getAssociatedObjectList() {
        return associatedObjectList;
    }

    public void setAssociatedObjectList(List<String> associatedObjectList) {
        this.associatedObjectList = associatedObjectList;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AttachmentsUploadAssociatedModel attachmentsUploadAssociatedModel = (AttachmentsUploadAssociatedModel) o;
        // List equality is element-by-element and order-sensitive, so [a, b] differs from [b, a],
        // and a null list differs from an empty one.
        return
                Objects.equals(attachmentsList, attachmentsUploadAssociatedModel.attachmentsList)
                        && Objects.equals(associatedObjectList, attachmentsUploadAssociatedModel.associatedObjectList)
                        && Objects.equals(attachmentFormType, attachmentsUploadAssociatedModel.attachmentFormType);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals uses; list hashes depend on element order and
        // contents, so changing a list after inserting this object into a hash set changes its
        // hash.
        return Objects.hash(attachmentsList, associatedObjectList, attachmentFormType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AttachmentsUploadAssociatedModel {\n");

        // Lists print through their own toString on one line.
        sb.append("    attachmentsList: ").append(toIndentedString(attachmentsList)).append("\n");
        sb.append("    associatedObjectList: ").append(toIndentedString(associatedObjectList)).append("\n");
        sb.append("    attachmentFormType: ").append(toIndentedString(attachmentFormType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null list or form type prints as null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
