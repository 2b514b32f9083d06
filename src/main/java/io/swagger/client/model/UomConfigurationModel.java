/*
 * Bundles two strings, sExplicit and sImplicit, with lists of UomTypeModel, UomModel and
 * UomConversionModel objects into one mutable object that Gson maps to and from JSON through the
 * @SerializedName keys. Each value has a fluent setter that returns this, a void setter and a
 * getter. Each list also has an add…Item method that creates an ArrayList on first use. equals,
 * hashCode and toString all cover the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UomConfigurationModel {

    /**
     * These two JSON keys match the field names exactly, lowercase s included, unlike the
     * capitalised keys on the list fields. Changing either string changes the JSON this class
     * reads and writes.
     */
    @SerializedName("sExplicit")
    private String sExplicit = null;

    @SerializedName("sImplicit")
    private String sImplicit = null;

    @SerializedName("UomTypes")
    private List<UomTypeModel> uomTypes = null;

    @SerializedName("Uoms")
    private List<UomModel> uoms = null;

    @SerializedName("UomConversionModels")
    private List<UomConversionModel> uomConversionModels = null;

    public UomConfigurationModel sExplicit(String sExplicit) {
        this.sExplicit = sExplicit;
        return this;
    }

    /**
     * Get sExplicit
     *
     * @return sExplicit
     **/
    @ApiModelProperty(value = "")
    public String getSExplicit() {
        // Under the JavaBeans rule, a name that starts with two capitals keeps its case, so bean
        // tools see this property as SExplicit rather than sExplicit. The same applies to
        // getSImplicit.
        return sExplicit;
    }

    public void setSExplicit(String sExplicit) {
        this.sExplicit = sExplicit;
    }

    public UomConfigurationModel sImplicit(String sImplicit) {
        this.sImplicit = sImplicit;
        return this;
    }

    /**
     * Get sImplicit
     *
     * @return sImplicit
     **/
    @ApiModelProperty(value = "")
    public String getSImplicit() {
        return sImplicit;
    }

    public void setSImplicit(String sImplicit) {
        this.sImplicit = sImplicit;
    }

    /**
     * Stores the caller's list itself, with no copy and no sorting, so the list keeps whatever
     * order it was given in and later changes to it show through this model.
     */
    public UomConfigurationModel uomTypes(List<UomTypeModel> uomTypes) {
        this.uomTypes = uomTypes;
        return this;
    }

    public UomConfigurationModel addUomTypesItem(UomTypeModel uomTypesItem) {
        // getUomTypes() stays null until an add or a set. Each add appends at the end, so items
        // added one by one keep the order of the calls.
        if (this.uomTypes == null) {
            this.uomTypes = new ArrayList<UomTypeModel>();
        }
        this.uomTypes.add(uomTypesItem);
        return this;
    }

    /**
     * List of UoM Types - static - sorted by type
     *
     * @return uomTypes
     **/
    @ApiModelProperty(value = "List of UoM Types - static - sorted by type")
    public List<UomTypeModel> getUomTypes() {
        return uomTypes;
    }

    public void setUomTypes(List<UomTypeModel> uomTypes) {
        this.uomTypes = uomTypes;
    }

    public UomConfigurationModel uoms(List<UomModel> uoms) {
        this.uoms = uoms;
        return this;
    }

    public UomConfigurationModel addUomsItem(UomModel uomsItem) {
        // Same lazy creation as for uomTypes: uoms stays null until the first add or an explicit
        // set.
        if (this.uoms == null) {
            this.uoms = new ArrayList<UomModel>();
        }
        this.uoms.add(uomsItem);
        return this;
    }

    /**
     * List of all UoMs - sorted by UomId
     *
     * @return uoms
     **/
    @ApiModelProperty(value = "List of all UoMs - sorted by UomId")
    public List<UomModel> getUoms() {
        return uoms;
    }

    public void setUoms(List<UomModel> uoms) {
        this.uoms = uoms;
    }

    public UomConfigurationModel uomConversionModels(List<UomConversionModel> uomConversionModels) {
        this.uomConversionModels = uomConversionModels;
        return this;
    }

    public UomConfigurationModel addUomConversionModelsItem(UomConversionModel uomConversionModelsItem) {
        // Appends without looking for an existing entry with the same ids, so duplicates are kept.
        if (this.uomConversionModels == null) {
            this.uomConversionModels = new ArrayList<UomConversionModel>();
        }
        this.uomConversionModels.add(uomConversionModelsItem);
        return this;
    }

    /**
     * Sorted by UomId, RelatedUomId
     *
     * @return uomConversionModels
     **/
    @ApiModelProperty(value = "Sorted by UomId, RelatedUomId")
    public List<UomConversionModel> getUomConversionModels() {
        return uomConversionModels;
    }

    public void setUomConversionModels(List<UomConversionModel> uomConversionModels) {
        this.uomConversionModels = uomConversionModels;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals a plain
        // UomConfigurationModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UomConfigurationModel uomConfigurationModel = (UomConfigurationModel) o;
        // Lists compare element by element and in order, so the same entries in a different order
        // make two configurations unequal, and an empty list differs from null.
        return Objects.equals(this.sExplicit, uomConfigurationModel.sExplicit) &&
                Objects.equals(this.sImplicit, uomConfigurationModel.sImplicit) &&
                Objects.equals(this.uomTypes, uomConfigurationModel.uomTypes) &&
                Objects.equals(this.uoms, uomConfigurationModel.uoms) &&
                Objects.equals(this.uomConversionModels, uomConfigurationModel.uomConversionModels);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares. Because the lists are mutable and
        // shared by reference, adding to one changes this result.
        return Objects.hash(sExplicit, sImplicit, uomTypes, uoms, uomConversionModels);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UomConfigurationModel {\n");

        sb.append("    sExplicit: ").append(toIndentedString(sExplicit)).append("\n");
        sb.append("    sImplicit: ").append(toIndentedString(sImplicit)).append("\n");
        sb.append("    uomTypes: ").append(toIndentedString(uomTypes)).append("\n");
        sb.append("    uoms: ").append(toIndentedString(uoms)).append("\n");
        sb.append("    uomConversionModels: ").append(toIndentedString(uomConversionModels)).append("\n");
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
        // Each nested list entry's extra lines get four more spaces, so entries printed inside
        // uomTypes or uoms stay indented beneath that field.
        return o.toString().replace("\n", "\n    ");
    }

}
