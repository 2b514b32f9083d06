/*
 * Maps a fixed set of HTTP status numbers to enum constants, and Gson reads and writes them as
 * bare JSON integers through the nested Adapter. Writing emits getValue(). Reading takes an int,
 * turns it into decimal text and looks it up with fromValue, so a number outside the set gives
 * null rather than an error.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The HTTP status a server result reports, written as its number.
 */
@JsonAdapter(WaspHttpStatusCodes.Adapter.class)
public enum WaspHttpStatusCodes {
  
  OK(200),
  
  Created(201),
  
  NoContent(204),
  
  BadRequest(400),
  
  Unauthorized(401),
  
  Forbidden(403),
  
  NotFound(404),
  
  Conflict(409),
  
  InternalServerError(500);

  private Integer value;

  WaspHttpStatusCodes(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Gives the number's text, e.g. "404" for NotFound, not the constant's name.
    return String.valueOf(value);
  }

  /**
   * Matches on the decimal text of the value; an unknown value, including null, returns null.
   */
  public static WaspHttpStatusCodes fromValue(String text) {
    for (WaspHttpStatusCodes entry : WaspHttpStatusCodes.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<WaspHttpStatusCodes> {
    @Override
    public void write(final JsonWriter jsonWriter, final WaspHttpStatusCodes enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public WaspHttpStatusCodes read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      // Goes through the text form so both paths share one lookup: 409 becomes "409" and matches
      // Conflict.
      return WaspHttpStatusCodes.fromValue(String.valueOf(value));
    }
  }
}
