/*
 * Maps unit-of-measure kinds to integer codes 0 through 6 and converts them to and from bare JSON
 * numbers through the nested Gson Adapter.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets WtUomTypes
 */
@JsonAdapter(WtUomTypes.Adapter.class)
public enum WtUomTypes {
  uom_none(0),
  uom_each(1),
  uom_length(2),
  uom_area(3),
  uom_volume(4),
  uom_mass(5),
  uom_time(6);

  private Integer value;

  WtUomTypes(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Compares decimal text, so fromValue("4") gives uom_volume, and fromValue("7") or
   * fromValue(null) gives null, since equals with a null argument is false.
   */
  public static WtUomTypes fromValue(String text) {
    for (WtUomTypes b : WtUomTypes.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<WtUomTypes> {
    @Override
    public void write(final JsonWriter jsonWriter, final WtUomTypes enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public WtUomTypes read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      // A JSON 5 reads as uom_mass; a non-numeric token makes nextInt throw before any lookup.
      return WtUomTypes.fromValue(String.valueOf(value));
    }
  }
}
