/*
 * Lists order-status reason codes that travel as integers: toString returns the code, and the
 * Adapter bound by @JsonAdapter writes and reads that code, so JSON never holds a constant name.
 * The codes are sparse, falling in the groups 0–11, 101–106, 200–207, 300–304 and 401–409, plus
 * -1. Each code appears once, so lookup by code is unambiguous.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(OrderStatusReasonCodeEnum.Adapter.class)
public enum OrderStatusReasonCodeEnum {
  
  Inherit(0),
  
  ORDER_STATUS_REASON_OK(1),
  
  ORDER_STATUS_REASON_ITEM_OVERAGE(2),
  
  ORDER_STATUS_REASON_ITEM_SHORTAGE(3),
  
  ORDER_STATUS_REASON_CLOSED_DISCREPENCIES(4),
  
  ORDER_STATUS_REASON_COMPLETE_DISCREPENCIES(5),
  
  ORDER_STATUS_REASON_PARTIAL_RECEIPT(6),
  
  ORDER_STATUS_REASON_VENDOR_CANCEL(7),
  
  ORDER_STATUS_REASON_RECEIVER_CANCEL(8),
  
  ORDER_STATUS_REASON_ORDER_REFUSED(9),
  
  ORDER_STATUS_REASON_CUSTOMER_CANCEL(10),
  
  ORDER_STATUS_REASON_GENERAL_CANCEL(11),
  
  ORDER_STATUS_REASON_PO_CLOSED_SHORT(101),
  
  ORDER_STATUS_REASON_PO_CLOSED_COMPLETE(102),
  
  ORDER_STATUS_REASON_PO_RECEIVED(103),
  
  ORDER_STATUS_REASON_PO_RECEIVED_SHORT(104),
  
  ORDER_STATUS_REASON_PO_ISSUED(105),
  
  ORDER_STATUS_REASON_PO_RECEIVED_COMPLETE(106),
  
  ORDER_STATUS_REASON_PROCESS_PICKING(200),
  
  ORDER_STATUS_REASON_PROCESS_PUTAWAY(201),
  
  ORDER_STATUS_REASON_PROCESS_ASSEMBLING(202),
  
  ORDER_STATUS_REASON_PROCESS_DISASSEMBLING(203),
  
  ORDER_STATUS_REASON_PROCESS_COMPLETE_SHORTAGE(204),
  
  ORDER_STATUS_REASON_PROCESS_COMPLETE_OVERAGE(205),
  
  ORDER_STATUS_REASON_PROCESS_COMPLETE_SCRAPPED(206),
  
  ORDER_STATUS_REASON_SCRAPPING(207),
  
  ORDER_STATUS_PO_ISSUED(300),
  
  ORDER_STATUS_PO_PICKED(301),
  
  ORDER_STATUS_PICKED_SHORT(302),
  
  ORDER_STATUS_CLOSED_WITH_BACKORDER(303),
  
  ORDER_STATUS_PICK_COMPLETE(304),
  
  ORDER_STATUS_REASON_NEW_REQUEST(401),
  
  ORDER_STATUS_REASON_IN_PROGRESS(402),
  
  ORDER_STATUS_REASON_COMPLETE(403),
  
  ORDER_STATUS_REASON_INCOMPLETE(404),
  
  ORDER_STATUS_REASON_DECLINED(405),
  
  ORDER_STATUS_REASON_PARTS_ON_ORDER(406),
  
  ORDER_STATUS_REASON_DUPLICATE(407),
  
  ORDER_STATUS_REASON_ON_HOLD(408),
  
  ORDER_STATUS_REASON_AWAITING_APPROVAL(409),
  
  /**
   * The only negative code. fromValue("-1") finds it because matching uses the signed decimal
   * text.
   */
  NoReason(-1);

  private Integer value;

  OrderStatusReasonCodeEnum(Integer value) {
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
   * Scans values() in declaration order and compares String.valueOf(code) with the text. A gap
   * such as "12" or "100", or a null text, returns null instead of throwing.
   */
  public static OrderStatusReasonCodeEnum fromValue(String text) {
    for (OrderStatusReasonCodeEnum entry : OrderStatusReasonCodeEnum.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<OrderStatusReasonCodeEnum> {
    @Override
    public void write(final JsonWriter jsonWriter, final OrderStatusReasonCodeEnum enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public OrderStatusReasonCodeEnum read(final JsonReader jsonReader) throws IOException {
      // nextInt throws when the next token cannot be read as an int. A well-formed code outside
      // the list becomes a null field in the result.
      Integer value = jsonReader.nextInt();
      return OrderStatusReasonCodeEnum.fromValue(String.valueOf(value));
    }
  }
}
