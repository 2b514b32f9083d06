/*
 * Lists order types as integer codes for JSON: the Adapter writes getValue() and reads back
 * through fromValue. A code with no constant, such as 3, which is skipped between SalesOrder and
 * PackOrder, deserializes to null.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(OrderTypeEnum.Adapter.class)
public enum OrderTypeEnum {
  
  NoOrder(0),
  
  PurchaseOrder(1),
  
  SalesOrder(2),
  
  PackOrder(4),
  
  RMA(5),
  
  WorkOrder(6),
  
  ProcessOrder(7),
  
  PickPackShipOrder(8),
  
  MoveOrder(9),
  
  MaintenanceOrder(10),
  
  SchedulingTemplateOrderTypeIdMinOffset(1000),
  
  WorkOrderTemplate(1006),
  
  MaintenanceOrderTemplate(1010);

  private Integer value;

  OrderTypeEnum(Integer value) {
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
   * Example: "7" returns ProcessOrder after eight comparisons, while "3" or "1001" exhausts the
   * loop and returns null.
   */
  public static OrderTypeEnum fromValue(String text) {
    for (OrderTypeEnum entry : OrderTypeEnum.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<OrderTypeEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderTypeEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public OrderTypeEnum read(final JsonReader jsonReader) throws IOException {
      // The token must be readable as an int, or nextInt throws before any lookup happens.
      Integer value = jsonReader.nextInt();
      return OrderTypeEnum.fromValue(String.valueOf(value));
    }
  }
}
