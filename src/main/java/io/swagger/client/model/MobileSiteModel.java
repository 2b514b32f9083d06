/*
 * Holds one site record as plain mutable state that Gson maps to and from JSON through the
 * SerializedName keys, so the keys, not the Java field names, must match the wire format. Each
 * property has a chaining method that sets the value and returns this, plus a getter and a void
 * setter. Both setter styles write the same field, so they can be mixed in any order. Every field
 * starts null, and nothing in the class checks the properties marked required. equals, hashCode
 * and toString read all five fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class MobileSiteModel {
  
  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SiteName")
  private String siteName = null;

  @SerializedName("SiteDescription")
  private String siteDescription = null;

  @SerializedName("SyncStatus")
  private Integer syncStatus = null;

  /**
   * Boxed Boolean, so it can stay null; unboxing it in a condition such as if
   * (model.isSiteAccessAllCategories()) throws NullPointerException when it is unset.
   */
  @SerializedName("SiteAccessAllCategories")
  private Boolean siteAccessAllCategories = null;

  /**
   * Returns this so calls chain; for example new MobileSiteModel().siteId(3).siteName("North")
   * sets both fields on one object.
   */
  public MobileSiteModel siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  public MobileSiteModel siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  public MobileSiteModel siteDescription(String siteDescription) {
    this.siteDescription = siteDescription;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getSiteDescription() {
    return siteDescription;
  }

  public void setSiteDescription(String siteDescription) {
    this.siteDescription = siteDescription;
  }

  public MobileSiteModel syncStatus(Integer syncStatus) {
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

  public MobileSiteModel siteAccessAllCategories(Boolean siteAccessAllCategories) {
    this.siteAccessAllCategories = siteAccessAllCategories;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Boolean isSiteAccessAllCategories() {
    return siteAccessAllCategories;
  }

  public void setSiteAccessAllCategories(Boolean siteAccessAllCategories) {
    this.siteAccessAllCategories = siteAccessAllCategories;
  }


  /**
   * Compares field by field with null-safe Objects.equals; the getClass test means a subclass
   * instance is never equal to a plain MobileSiteModel, even with identical values.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MobileSiteModel mobileSiteModel = (MobileSiteModel) o;
    return Objects.equals(this.siteId, mobileSiteModel.siteId) &&
        Objects.equals(this.siteName, mobileSiteModel.siteName) &&
        Objects.equals(this.siteDescription, mobileSiteModel.siteDescription) &&
        Objects.equals(this.syncStatus, mobileSiteModel.syncStatus) &&
        Objects.equals(this.siteAccessAllCategories, mobileSiteModel.siteAccessAllCategories);
  }

  /**
   * Hashes the same five fields that equals compares, so equal objects give equal hash codes, as
   * hash-based collections require.
   */
  @Override
  public int hashCode() {
    return Objects.hash(siteId, siteName, siteDescription, syncStatus, siteAccessAllCategories);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MobileSiteModel {\n");
    
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    siteDescription: ").append(toIndentedString(siteDescription)).append("\n");
    sb.append("    syncStatus: ").append(toIndentedString(syncStatus)).append("\n");
    sb.append("    siteAccessAllCategories: ").append(toIndentedString(siteAccessAllCategories)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null rather than throwing, which keeps toString usable on a
    // partly filled object.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
