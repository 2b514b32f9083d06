/*
 * Carries an asset id, an asset tag and an item number as a small mutable object that Gson maps to
 * and from JSON under the keys given in @SerializedName. Values are set either through fluent
 * methods that return the same instance for chaining or through void setters, and read back
 * through getters. equals, hashCode and toString cover exactly these three fields, so a new field
 * must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TransactionReviewRequestModel {

    @SerializedName("AssetId")
    private Integer assetId = null;

    @SerializedName("AssetTag")
    private String assetTag = null;

    @SerializedName("ItemNumber")
    private String itemNumber = null;

    public TransactionReviewRequestModel assetId(Integer assetId) {
        this.assetId = assetId;
        return this;
    }

    /**
     * Get assetId
     *
     * @return assetId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getAssetId() {
        // Marked required, but this returns null until a value is set; nothing in this class
        // enforces the annotation.
        return assetId;
    }

    public void setAssetId(Integer assetId) {
        this.assetId = assetId;
    }

    public TransactionReviewRequestModel assetTag(String assetTag) {
        this.assetTag = assetTag;
        return this;
    }

    /**
     * Get assetTag
     *
     * @return assetTag
     **/
    @ApiModelProperty(value = "")
    public String getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    /**
     * itemNumber and assetTag are separate fields, and neither setter copies into the other, so a
     * request may carry one, both or neither.
     */
    public TransactionReviewRequestModel itemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
        return this;
    }

    /**
     * alias for Asset Tag
     *
     * @return itemNumber
     **/
    @ApiModelProperty(value = "alias for Asset Tag")
    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never compares equal to this
        // type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionReviewRequestModel transactionReviewRequestModel = (TransactionReviewRequestModel) o;
        return Objects.equals(this.assetId, transactionReviewRequestModel.assetId) &&
                Objects.equals(this.assetTag, transactionReviewRequestModel.assetTag) &&
                Objects.equals(this.itemNumber, transactionReviewRequestModel.itemNumber);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals. A model with all three null still hashes to a
        // fixed value without error.
        return Objects.hash(assetId, assetTag, itemNumber);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionReviewRequestModel {\n");

        sb.append("    assetId: ").append(toIndentedString(assetId)).append("\n");
        sb.append("    assetTag: ").append(toIndentedString(assetTag)).append("\n");
        sb.append("    itemNumber: ").append(toIndentedString(itemNumber)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Values with several lines get four spaces after each newline, so they stay nested under
        // their field name in toString.
        return o.toString().replace("\n", "\n    ");
    }

}
