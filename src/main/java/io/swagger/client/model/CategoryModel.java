/*
 * Carries a category's id and description as a Gson-mapped bean, using the JSON keys CategoryId
 * and CategoryDescription. Both fields start as null and are set through a chainable method or a
 * setter, and equals, hashCode and toString all cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class CategoryModel {
  /**
   * Marked required in its annotation, but the class does not check it, so it stays null until
   * set.
   */
  @SerializedName("CategoryId")
  private Integer categoryId = null;

  @SerializedName("CategoryDescription")
  private String categoryDescription = null;

  /**
   * Returns this so calls chain, e.g. new
   * CategoryModel().categoryId(3).categoryDescription("Tools").
   */
  public CategoryModel categoryId(Integer categoryId) {
    this.categoryId = categoryId;
    return this;
  }

   /**
   * The unique internal id associated with this category
   * @return categoryId
  **/
  @ApiModelProperty(required = true, value = "The unique internal id associated with this category")
  public Integer getCategoryId() {
    return categoryId;
  }

  public void setCategoryId(Integer categoryId) {
    this.categoryId = categoryId;
  }

  public CategoryModel categoryDescription(String categoryDescription) {
    this.categoryDescription = categoryDescription;
    return this;
  }

   /**
   * The description of the category
   * @return categoryDescription
  **/
  @ApiModelProperty(value = "The description of the category")
  public String getCategoryDescription() {
    return categoryDescription;
  }

  public void setCategoryDescription(String categoryDescription) {
    this.categoryDescription = categoryDescription;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match, so a subclass instance is never equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CategoryModel categoryModel = (CategoryModel) o;
    return Objects.equals(this.categoryId, categoryModel.categoryId) &&
        Objects.equals(this.categoryDescription, categoryModel.categoryDescription);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, which keeps equal instances in the same hash
    // bucket.
    return Objects.hash(categoryId, categoryDescription);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CategoryModel {\n");
    
    sb.append("    categoryId: ").append(toIndentedString(categoryId)).append("\n");
    sb.append("    categoryDescription: ").append(toIndentedString(categoryDescription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Renders null as the text null and indents continuation lines by four spaces.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
