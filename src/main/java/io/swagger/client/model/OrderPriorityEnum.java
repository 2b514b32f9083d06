/*
 * Maps order priority to the bare JSON number the server uses: Low 1, Normal 2, High 3 and Urgent
 * 4. Gson uses Adapter, named in the annotation, so the number is written instead of the constant
 * name, and reading 3 goes through fromValue("3") to High.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The priority of an order, written as its number.
 */
@JsonAdapter(OrderPriorityEnum.Adapter.class)
public enum OrderPriorityEnum {
  
  Low(1),
  
  Normal(2),
  
  High(3),
  
  Urgent(4);

  private Integer value;

  OrderPriorityEnum(Integer value) {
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
  public static OrderPriorityEnum fromValue(String text) {
    for (OrderPriorityEnum entry : OrderPriorityEnum.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<OrderPriorityEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderPriorityEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public OrderPriorityEnum read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      // A number outside 1 to 4, such as 0 or 5, matches no constant and yields null instead of an
      // exception.
      return OrderPriorityEnum.fromValue(String.valueOf(value));
    }
  }
}
