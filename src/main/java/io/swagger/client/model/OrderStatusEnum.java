package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The status of an order or order line, written as its number. The same numbers are stored in
 * orders.order_status_id of the downloaded database, where the order lists filter on them.
 */
@JsonAdapter(OrderStatusEnum.Adapter.class)
public enum OrderStatusEnum {
  
  Draft(1),
  
  Open(2),
  
  InProgress(3),
  
  Complete(4),
  
  CloseCompleted(5),
  
  Closed(6),
  
  CloseIncomplete(7),
  
  Deleted(8),
  
  Rejected(9),
  
  Cancelled(10);

  private Integer value;

  OrderStatusEnum(Integer value) {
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
  public static OrderStatusEnum fromValue(String text) {
    for (OrderStatusEnum entry : OrderStatusEnum.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<OrderStatusEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderStatusEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public OrderStatusEnum read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return OrderStatusEnum.fromValue(String.valueOf(value));
    }
  }
}
