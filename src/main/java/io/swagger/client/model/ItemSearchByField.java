/*
 * Maps each search field to an integer code. The Gson adapter writes getValue as a JSON number and
 * reads a number back through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(ItemSearchByField.Adapter.class)
public enum ItemSearchByField {
  
  ItemNumber(1),
  
  AltNumber(4),
  
  SerialNumber(2),
  
  LPN(3),
  
  All(5),
  
  Lot(6),
  
  DateCode(7),
  
  Site(8),
  
  Location(9);

  private Integer value;

  ItemSearchByField(Integer value) {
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
   * Matches on the decimal text of each code, so "5" gives All. Unknown text such as "10" returns
   * null rather than throwing.
   */
  public static ItemSearchByField fromValue(String text) {
    for (ItemSearchByField b : ItemSearchByField.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ItemSearchByField> {
    @Override
    public void write(final JsonWriter jsonWriter, final ItemSearchByField enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ItemSearchByField read(final JsonReader jsonReader) throws IOException {
      // nextInt fails on a non-numeric token. The int is turned into text only so that fromValue
      // can match it.
      Integer value = jsonReader.nextInt();
      return ItemSearchByField.fromValue(String.valueOf(value));
    }
  }
}
