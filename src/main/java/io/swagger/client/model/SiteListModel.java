/*
 * Holds one site from the server, with its id, name and description, plus a local siteSelected
 * flag that starts false. Gson maps the three server fields by their PascalCase keys; siteSelected
 * has no @SerializedName but is not transient, so unless the Gson setup excludes it, Gson writes
 * it under its field name, and a reply without that key leaves it false. Implementing Serializable
 * lets the whole model, selection included, pass through Java serialization.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A site the user may work in. siteSelected is the site filter screen's own state, not a server
 * field.
 */
public class SiteListModel implements Serializable {
  @SerializedName("SiteId")
  private Integer siteId = null;

  @SerializedName("SiteName")
  private String siteName = null;

  @SerializedName("SiteDescription")
  private String siteDescription = null;

  private boolean siteSelected = false;

  @ApiModelProperty(required = true, value = "")
  public Integer getSiteId() {
    return siteId;
  }

  public void setSiteId(Integer siteId) {
    this.siteId = siteId;
  }

  @ApiModelProperty(value = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  @ApiModelProperty(value = "")
  public String getSiteDescription() {
    return siteDescription;
  }

  public void setSiteDescription(String siteDescription) {
    this.siteDescription = siteDescription;
  }

  public boolean isSiteSelected() {
    return siteSelected;
  }

  public void setSiteSelected(boolean siteSelected) {
    this.siteSelected = siteSelected;
  }


  /**
   * Prints only the three server fields, so the selection state never appears in the output.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SiteListModel {\n");
    
    sb.append("    siteId: ").append(toIndentedString(siteId)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    siteDescription: ").append(toIndentedString(siteDescription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
