/*
 * Maps transaction request options to and from the bare JSON number the server uses, with None,
 * value 0, as the only constant. Gson finds Adapter through the annotation on the enum, writes
 * getValue() as a number, and reads a number back through fromValue, so any flag number other than
 * 0 comes back as null instead of failing.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Options of a transaction request, written as their number.
 */
@JsonAdapter(OperationFlags.Adapter.class)
public enum OperationFlags {
  
  None(0);

  private Integer value;

  OperationFlags(Integer value) {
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
  public static OperationFlags fromValue(String text) {
    for (OperationFlags entry : OperationFlags.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<OperationFlags> {
    @Override
    public void write(final JsonWriter jsonWriter, final OperationFlags enumeration) throws IOException {
      // Writes the number itself, so None goes out as 0 and not as its constant name.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public OperationFlags read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return OperationFlags.fromValue(String.valueOf(value));
    }
  }
}
