/*
 * Maps each change-type constant to a fixed integer code. The nested Adapter, attached by the
 * JsonAdapter annotation, lets Gson read and write the constant as that bare JSON number.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Indicates the Change Type performed for object
 */
@JsonAdapter(WtChangeType.Adapter.class)
public enum WtChangeType {
  Nothing(0),
  Add(1),
  Update(2),
  Delete(3);

  private Integer value;

  WtChangeType(Integer value) {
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
   * Matches by comparing text with each code's decimal string, so fromValue("2") returns Update,
   * while "02" or " 2" match nothing and yield null.
   */
  public static WtChangeType fromValue(String text) {
    for (WtChangeType b : WtChangeType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<WtChangeType> {
    @Override
    public void write(final JsonWriter jsonWriter, final WtChangeType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public WtChangeType read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return WtChangeType.fromValue(String.valueOf(value));
    }
  }
}
