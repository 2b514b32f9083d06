/*
 * Holds one record pairing an ItemId with a TrackbyTypeId and a SyncStatus, as a mutable bean that
 * Gson maps to and from JSON under the SerializedName keys. Each field has a chained setter
 * returning the same instance, a void setter and a getter, none of which check the value. equals,
 * hashCode and toString cover all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MobileItemTrackbyTypeModel {

    @SerializedName("ItemId")
    private Integer itemId;

    @SerializedName("TrackbyTypeId")
    private Integer trackbyTypeId;

    @SerializedName("SyncStatus")
    private Integer syncStatus;


    /**
     * Assigns the value and returns this, allowing new
     * MobileItemTrackbyTypeModel().itemId(8).trackbyTypeId(2).syncStatus(0).
     */
    public MobileItemTrackbyTypeModel itemId(Integer itemId) {

        this.itemId = itemId;
        return this;
    }

    /**
     * required = true is documentation metadata only; this getter returns null until a value is
     * set.
     */
    @ApiModelProperty(required = true, value = "")
    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }


    public MobileItemTrackbyTypeModel trackbyTypeId(Integer trackbyTypeId) {

        this.trackbyTypeId = trackbyTypeId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public Integer getTrackbyTypeId() {
        return trackbyTypeId;
    }

    public void setTrackbyTypeId(Integer trackbyTypeId) {
        this.trackbyTypeId = trackbyTypeId;
    }


    public MobileItemTrackbyTypeModel syncStatus(Integer syncStatus) {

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




    /**
     * Equal only for the same concrete class with all three fields matching under Objects.equals,
     * so two instances with every field unset are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MobileItemTrackbyTypeModel mobileItemTrackbyTypeModel = (MobileItemTrackbyTypeModel) o;
        return Objects.equals(this.itemId, mobileItemTrackbyTypeModel.itemId) &&
        Objects.equals(this.trackbyTypeId, mobileItemTrackbyTypeModel.trackbyTypeId) &&
        Objects.equals(this.syncStatus, mobileItemTrackbyTypeModel.syncStatus);
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps the equals and hashCode
     * contract.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, trackbyTypeId, syncStatus);
    }

    @Override
    public String toString()  {
        return "class MobileItemTrackbyTypeModel {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    trackbyTypeId: " + toIndentedString(trackbyTypeId) + "\n" +
                "    syncStatus: " + toIndentedString(syncStatus) + "\n" +
                "}";
    }

    /**
     * Returns the text null for unset values and indents embedded newlines by four spaces.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
