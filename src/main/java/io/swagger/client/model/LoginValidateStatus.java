package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson uses the nested Adapter, so the JSON form is the number: ValidUser is written as 1.
 * Callers compare the login result with ValidUser.
 */
@JsonAdapter(LoginValidateStatus.Adapter.class)
public enum LoginValidateStatus {
  
  Unknown(0),
  
  ValidUser(1),
  
  InvalidUser(2),
  
  InvalidToken(3),
  
  UserLocked(4);

  private Integer value;

  LoginValidateStatus(Integer value) {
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
  public static LoginValidateStatus fromValue(String text) {
    for (LoginValidateStatus entry : LoginValidateStatus.values()) {
      if (String.valueOf(entry.value).equals(text)) {
        return entry;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<LoginValidateStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final LoginValidateStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public LoginValidateStatus read(final JsonReader jsonReader) throws IOException {
      Integer value = jsonReader.nextInt();
      return LoginValidateStatus.fromValue(String.valueOf(value));
    }
  }
}
