/*
 * Carries one site entry (a name, a description and an integer id) in the same shape as the other
 * client models. Gson maps each field to a capitalised JSON key, fluent methods return this for
 * chaining, and getters and setters give plain access. equals and hashCode both cover all three
 * fields, and toString lists them one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TimeSiteListModel {
  @SerializedName("SiteName")
  private String siteName = null;

  @SerializedName("SiteDescription")
  private String siteDescription = null;

  /**
   * Boxed, so the id stays null until JSON or a setter provides it.
   */
  @SerializedName("SiteId")
  private Integer siteId = null;

  /**
   * Returns this so calls chain, as in new TimeSiteListModel().siteId(3).siteName("North").
   */
  public TimeSiteListModel siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

   /**
   * Get siteName
   * @return siteName
  **/
  @ApiModelProperty(value = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  public TimeSiteListModel siteDescription(String siteDescription) {
    this.siteDescription = siteDescription;
    return this;
  }

   /**
   * Get siteDescription
   * @return siteDescription
  **/
  @ApiModelProperty(value = "")
  public String getSiteDescription() {
    return siteDescription;
  }

  public void setSiteDescription(String siteDescription) {
    this.siteDescription = siteDescription;
  }

  public TimeSiteListModel siteId(Integer siteId) {
    this.siteId = siteId;
    return this;
  }

   /**
   * Get siteId
   * @return siteId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimeSiteListModel timeSiteListModel = (TimeSiteListModel) o;
    return Objects.equals(this.siteName, timeSiteListModel.siteName) &&
        Objects.equals(this.siteDescription, timeSiteListModel.siteDescription) &&
        Objects.equals(this.siteId, timeSiteListModel.siteId);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal instances hash alike.
    return Objects.hash(siteName, siteDescription, siteId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteListModel {\n");

    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    siteDescription: ").append(toIndentedString(siteDescription)).append("\n");
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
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
    // Indents each following line of a multi-line value by four spaces; null prints as the text
    // null.
    return o.toString().replace("\n", "\n    ");
  }

}
