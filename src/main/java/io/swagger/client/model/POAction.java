/*
 * Lists actions with the codes 0 to 8, each used once, exchanged as JSON numbers. The Adapter
 * writes getValue() and reads through fromValue, so codes outside 0–8 come back as null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(POAction.Adapter.class)
public enum POAction {
  
  NoAction(0),
  
  Save(1),
  
  SaveSend(2),
  
  SaveClose(3),
  
  Cancel(4),
  
  CancelVendor(5),
  
  CloseCreateBO(6),
  
  Delete(7),
  
  CancelCustomer(8);

  private Integer value;

  POAction(Integer value) {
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
   * Example: "6" returns CloseCreateBO, while "9" or "-1" returns null.
   */
  public static POAction fromValue(String text) {
    for (POAction entry : POAction.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<POAction> {
    @Override
    public void write(final JsonWriter jsonWriter, final POAction enumeration) throws IOException {
      // Dereferences the constant to get its code, so the value passed in must be non-null here.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public POAction read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return POAction.fromValue(String.valueOf(value));
    }
  }
}
