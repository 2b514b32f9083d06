/*
 * Maps each kind of field to a fixed integer code from 1 to 11. The nested Gson adapter writes and
 * reads that code as a JSON number instead of the constant's name.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The type of the field
 */
@JsonAdapter(DataType.Adapter.class)
public enum DataType {
  
  Text(1),
  
  Number(2),
  
  Money(3),
  
  Bool(4),
  
  DateTime(5),
  
  Date(6),
  
  Time(7),
  
  PickList(8),
  
  Lookup(9),
  
  Operator(10),
  
  ExtendedText(11);

  private Integer value;

  DataType (Integer v) {
    value = v;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Returns the code, not the name, so Money prints as "3".
    return String.valueOf(value);
  }

  /**
   * Compares against the text form of each code, so "8" gives PickList. Text matching no code,
   * such as "12" or "08", returns null.
   */
  public static DataType fromValue(String text) {
    for (DataType b : DataType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DataType> {
    @Override
    public void write(final JsonWriter jsonWriter, final DataType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DataType read(final JsonReader jsonReader) throws IOException {
      // Reads a JSON number and looks it up by its text form, so an unknown code yields a null
      // DataType rather than an exception.
      Integer value = jsonReader.nextInt();
      return DataType.fromValue(String.valueOf(value));
    }
  }
}
