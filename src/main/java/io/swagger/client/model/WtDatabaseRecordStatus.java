/*
 * Maps record-status constants to integer codes 0 through 10 and serializes them through the
 * nested Gson Adapter as plain JSON numbers rather than constant names.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Active, inactive, pending, downgraded, etc...
 */
@JsonAdapter(WtDatabaseRecordStatus.Adapter.class)
public enum WtDatabaseRecordStatus {
  Unknown(0),
  Active(1),
  Inactive(2),
  Delete(3),
  Pending(4),
  RePending(5),
  Downgrade(6),
  Completed(7),
  Cancelled(8),
  Incomplete(9),
  Disabled(10);

  private Integer value;

  WtDatabaseRecordStatus(Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Yields the numeric code, not the constant name, so Active prints as "1"; name() still gives
    // the name.
    return String.valueOf(value);
  }

  public static WtDatabaseRecordStatus fromValue(String text) {
    for (WtDatabaseRecordStatus b : WtDatabaseRecordStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<WtDatabaseRecordStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final WtDatabaseRecordStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public WtDatabaseRecordStatus read(final JsonReader jsonReader) throws IOException {
      // nextInt fails on a token that is neither a number nor a numeric string; a number outside 0
      // to 10, such as 11, reads as null instead of failing.
      Integer value = jsonReader.nextInt();
      return WtDatabaseRecordStatus.fromValue(String.valueOf(value));
    }
  }
}
