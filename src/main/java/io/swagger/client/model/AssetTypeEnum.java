/*
 * Maps asset kinds to fixed integer codes and lets Gson read and write them as bare JSON numbers
 * through the nested Adapter. Reading goes from number to string to fromValue, which scans the
 * constants for a matching code.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AssetTypeEnum.Adapter.class)
public enum AssetTypeEnum {
  
  InventoryItem(2147483635),
  
  NonInventoryItem(2147483636),
  
  Kit(2147483637),
  
  Assembly(2147483638),
  
  Service(2147483639),
  
  Container(2147483640);

  private Integer value;

  AssetTypeEnum (Integer val) {
    value = val;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * Compares the text with each code as a string, so "2147483638" returns Assembly, while an
   * unknown code returns null.
   */
  public static AssetTypeEnum fromValue(String text) {
    for (AssetTypeEnum b : AssetTypeEnum.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

	public static class Adapter extends TypeAdapter<AssetTypeEnum> {
		@Override
		public void write(final JsonWriter jsonWriter, final AssetTypeEnum enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public AssetTypeEnum read(final JsonReader jsonReader) throws IOException {
			// The number read here becomes a string for fromValue, so an unmatched code
			// deserializes to null.
			Integer value = jsonReader.nextInt();
			return AssetTypeEnum.fromValue(String.valueOf(value));
		}
	}
}
