/*
 * Holds a note together with the ids FormId and NoteAssociationId, as Gson binds it from and to
 * JSON. Seven private fields map to their JSON keys through @SerializedName. The getters and
 * setters pass values through unchanged, and toString lists every field, calling toString on the
 * OffsetDateTime and on the WtChangeType value. Only NoteId, FormId and NoteAssociationId are
 * marked required, and even these read null when their key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.threeten.bp.OffsetDateTime;

/**
 * A note attached to a record.
 */
public class NoteModel {
  /**
   * Boxed Integer, so a note whose NoteId is missing reads null, and unboxing that into an int
   * throws NullPointerException.
   */
  @SerializedName("NoteId")
  private Integer noteId = null;

  @SerializedName("FormId")
  private Integer formId = null;

  @SerializedName("NoteAssociationId")
  private Integer noteAssociationId = null;

  /**
   * The date keeps the offset sent with it; compare instants with isEqual, not equals.
   */
  @SerializedName("NoteDate")
  private OffsetDateTime noteDate = null;

  @SerializedName("NoteText")
  private String noteText = null;

  @SerializedName("NoteUserId")
  private String noteUserId = null;

  /**
   * Gson reads and writes this field in whatever form WtChangeType defines; null means the key was
   * absent.
   */
  @SerializedName("ChangeType")
  private WtChangeType changeType = null;

  @ApiModelProperty(required = true, value = "")
  public Integer getNoteId() {
    return noteId;
  }

  public void setNoteId(Integer noteId) {
    this.noteId = noteId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getFormId() {
    return formId;
  }

  public void setFormId(Integer formId) {
    this.formId = formId;
  }

  @ApiModelProperty(required = true, value = "")
  public Integer getNoteAssociationId() {
    return noteAssociationId;
  }

  public void setNoteAssociationId(Integer noteAssociationId) {
    this.noteAssociationId = noteAssociationId;
  }

  @ApiModelProperty(value = "")
  public OffsetDateTime getNoteDate() {
    return noteDate;
  }

  public void setNoteDate(OffsetDateTime noteDate) {
    this.noteDate = noteDate;
  }

  @ApiModelProperty(value = "")
  public String getNoteText() {
    return noteText;
  }

  public void setNoteText(String noteText) {
    this.noteText = noteText;
  }

  @ApiModelProperty(value = "")
  public String getNoteUserId() {
    return noteUserId;
  }

  public void setNoteUserId(String noteUserId) {
    this.noteUserId = noteUserId;
  }

  @ApiModelProperty(value = "")
  public WtChangeType getChangeType() {
    return changeType;
  }

  public void setChangeType(WtChangeType changeType) {
    this.changeType = changeType;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NoteModel {\n");
    
    sb.append("    noteId: ").append(toIndentedString(noteId)).append("\n");
    sb.append("    formId: ").append(toIndentedString(formId)).append("\n");
    sb.append("    noteAssociationId: ").append(toIndentedString(noteAssociationId)).append("\n");
    sb.append("    noteDate: ").append(toIndentedString(noteDate)).append("\n");
    sb.append("    noteText: ").append(toIndentedString(noteText)).append("\n");
    sb.append("    noteUserId: ").append(toIndentedString(noteUserId)).append("\n");
    // changeType prints through its own toString, and null prints as the word null.
    sb.append("    changeType: ").append(toIndentedString(changeType)).append("\n");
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
    // A NoteText such as "a\nb" prints as "a\n    b", so its later lines stay indented.
    return o.toString().replace("\n", "\n    ");
  }

}
