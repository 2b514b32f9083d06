/*
 * Maps transaction-type constants to integer codes and serializes them with the nested Gson
 * Adapter as bare JSON numbers, reading numbers back through fromValue's text comparison.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Transaction type.
 */
@JsonAdapter(WtTransType.Adapter.class)
public enum WtTransType {
  /**
   * Codes rise through the list in bands such as 300 to 303 and 350 to 353, jump to 10000 and
   * above, then to 2000000000; a value between them, such as 304, has no constant and reads as
   * null.
   */
  None(0),
  Add(100),
  AutoBuild(101),
  CreateFixed(105),
  CreateInventoried(106),
  Receive(110),
  Recover(120),
  Dispose(150),
  Remove(160),
  Pick(163),
  RemoveKit(165),
  Ship(170),
  Purchase(180),
  MoveIn(200),
  MoveOut(250),
  CheckInBaseValue(300),
  CheckInCustomer(301),
  CheckInEmployee(302),
  CheckInSupplier(303),
  CheckOutBaseValue(350),
  CheckOutCustomer(351),
  CheckOutEmployee(352),
  CheckOutSupplier(353),
  AdjustIn(400),
  AdjustOut(450),
  AdjustAbsolute(455),
  AuditIn(500),
  AuditReconcile(550),
  FundingAudit(551),
  AuditStart(560),
  AuditCount(570),
  Maintenance(600),
  ConvertTo(700),
  TrackTo(701),
  ConvertFrom(750),
  TrackFrom(751),
  EditAsset(999),
  TransHistoryUserModify(10000),
  ExtendDueDate(10001),
  TransHistoryAutoSystemModify(10010),
  TransHistAutoRelocate(10012),
  TransHistAutoRelocateRedo(10013),
  TransHistTrackbyDummyAuditCount(10014),
  TransHistUserDataReset(10015),
  TransHistSystemDataReset(10016),
  TransHistUserComment(10017),
  TransHistSystemComment(10018),
  /**
   * 2000000000 is still below Integer.MAX_VALUE of 2147483647, so getValue and nextInt handle it;
   * a code beyond that range would fail in nextInt before fromValue runs.
   */
  TransSetupNewPurchaseOrderScreen(2000000000);

  private Integer value;

  WtTransType(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static WtTransType fromValue(String text) {
    for (WtTransType b : WtTransType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<WtTransType> {
    @Override
    public void write(final JsonWriter jsonWriter, final WtTransType enumeration) throws IOException {
      // JsonWriter.value(Number) emits the code as a JSON number, so Dispose is written as 150,
      // matching what read's nextInt expects.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public WtTransType read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return WtTransType.fromValue(String.valueOf(value));
    }
  }
}
