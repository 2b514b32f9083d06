/*
 * Holds a note's date, text and user as Gson binds them from JSON, and all three are optional. The
 * getters and setters store values unchanged. toString prints all three fields, and the date
 * appears as OffsetDateTime's ISO-8601 text with its offset.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.threeten.bp.OffsetDateTime;

/**
 * A note as shown with a record.
 */
public class NoteInfo {
  /**
   * OffsetDateTime keeps the offset sent with it, so the same instant given in two offsets is
   * unequal under equals; compare instants with isEqual.
   */
  @SerializedName("NoteDate")
  private OffsetDateTime noteDate = null;

  @SerializedName("NoteText")
  private String noteText = null;

  /**
   * NoteUser is a plain string here, while NoteModel carries NoteUserId instead.
   */
  @SerializedName("NoteUser")
  private String noteUser = null;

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
  public String getNoteUser() {
    return noteUser;
  }

  public void setNoteUser(String noteUser) {
    this.noteUser = noteUser;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NoteInfo {\n");
    
    sb.append("    noteDate: ").append(toIndentedString(noteDate)).append("\n");
    sb.append("    noteText: ").append(toIndentedString(noteText)).append("\n");
    sb.append("    noteUser: ").append(toIndentedString(noteUser)).append("\n");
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
