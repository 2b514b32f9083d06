package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * How an adjustment changes the quantity, written as its number; the value is also kept in the
 * local trans.behavior_flag column.
 */
@JsonAdapter(AdjustTypeFlags.Adapter.class)
public enum AdjustTypeFlags {
  
  AdjustAbsolute(1),
  
  RelativeUp(2),
  
  RelativeDown(4);

  private Integer value;

  AdjustTypeFlags(Integer value) {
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
   * Matches on the decimal text of the value; an unknown value, including null, returns null.
   */
  public static AdjustTypeFlags fromValue(String text) {
    for (AdjustTypeFlags entry : AdjustTypeFlags.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AdjustTypeFlags> {
    @Override
    public void write(final JsonWriter jsonWriter, final AdjustTypeFlags enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AdjustTypeFlags read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return AdjustTypeFlags.fromValue(String.valueOf(value));
    }
  }
}
