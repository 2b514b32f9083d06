/*
 * Holds three constants with the codes 0, 1 and 2, exchanged as JSON numbers. The Adapter writes
 * getValue() and reads through fromValue, which returns null for any other code.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(POQuantity.Adapter.class)
public enum POQuantity {
  
  Short(0),
  
  Exact(1),
  
  Over(2);

  private Integer value;

  POQuantity(Integer value) {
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
   * Example: "2" returns Over and "0" returns Short, while "3" or "Over" returns null, because
   * matching is on the code text, not the name.
   */
  public static POQuantity fromValue(String text) {
    for (POQuantity entry : POQuantity.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<POQuantity> {
    @Override
    public void write(final JsonWriter jsonWriter, final POQuantity enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public POQuantity read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return POQuantity.fromValue(String.valueOf(value));
    }
  }
}
