/*
 * Holds the outcome of an operation as four fields that Gson maps to the JSON keys named in
 * SerializedName. Each field has a getter, a setter and a fluent method that sets it and returns
 * this, so calls can chain, as in new WtResult().resultCode(c).message(m). equals, hashCode and
 * toString all cover the same four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The result of an operation
 */
public class WtResult {
  /**
   * ResultCode and HttpStatusCode are marked required on their getters, but that flag only
   * documents the model; all four fields start as null until a setter, a fluent method or
   * deserialization fills them.
   */
  @SerializedName("ResultCode")
  private WtResultCode resultCode = null;

  @SerializedName("Message")
  private String message = null;

  @SerializedName("HttpStatusCode")
  private WaspHttpStatusCodes httpStatusCode = null;

  @SerializedName("FieldName")
  private String fieldName = null;

  public WtResult resultCode(WtResultCode resultCode) {
    this.resultCode = resultCode;
    return this;
  }

   /**
   * Gets or Sets ResultCode
   * @return resultCode
  **/
  @ApiModelProperty(required = true, value = "")
  public WtResultCode getResultCode() {
    return resultCode;
  }

  public void setResultCode(WtResultCode resultCode) {
    this.resultCode = resultCode;
  }

  public WtResult message(String message) {
    this.message = message;
    return this;
  }

   /**
   * Gets or Sets Message
   * @return message
  **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public WtResult httpStatusCode(WaspHttpStatusCodes httpStatusCode) {
    this.httpStatusCode = httpStatusCode;
    return this;
  }

   /**
   * Gets or Sets HttpStatusCode
   * @return httpStatusCode
  **/
  @ApiModelProperty(required = true, value = "")
  public WaspHttpStatusCodes getHttpStatusCode() {
    return httpStatusCode;
  }

  public void setHttpStatusCode(WaspHttpStatusCodes httpStatusCode) {
    this.httpStatusCode = httpStatusCode;
  }

  public WtResult fieldName(String fieldName) {
    this.fieldName = fieldName;
    return this;
  }

   /**
   * Gets or Sets FieldName
   * @return fieldName
  **/
  @ApiModelProperty(value = "")
  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof makes an instance of any subclass unequal to
    // a plain WtResult even when all four fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WtResult result = (WtResult) o;
    return Objects.equals(this.resultCode, result.resultCode) &&
        Objects.equals(this.message, result.message) &&
        Objects.equals(this.httpStatusCode, result.httpStatusCode) &&
        Objects.equals(this.fieldName, result.fieldName);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal results share a hash code;
    // Objects.hash accepts null fields.
    return Objects.hash(resultCode, message, httpStatusCode, fieldName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WtResult {\n");
    
    sb.append("    resultCode: ").append(toIndentedString(resultCode)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    httpStatusCode: ").append(toIndentedString(httpStatusCode)).append("\n");
    sb.append("    fieldName: ").append(toIndentedString(fieldName)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested value's multi-line toString
    // stays aligned under its field label in the enclosing output.
    return o.toString().replace("\n", "\n    ");
  }

}
