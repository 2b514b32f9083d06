/*
 * Names an order source whose JSON form is its integer code rather than its constant name. The
 * nested Adapter, bound through @JsonAdapter, writes getValue() as a JSON number and reads a
 * number back through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(OrderSourceEnum.Adapter.class)
public enum OrderSourceEnum {
  
  Manual(1);

  private Integer value;

  OrderSourceEnum(Integer value) {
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
   * Matches on the code's decimal text, so "1" returns Manual while "01", null or any other text
   * returns null. read passes that null on for unknown codes.
   */
  public static OrderSourceEnum fromValue(String text) {
    for (OrderSourceEnum entry : OrderSourceEnum.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<OrderSourceEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderSourceEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public OrderSourceEnum read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return OrderSourceEnum.fromValue(String.valueOf(value));
    }
  }
}
