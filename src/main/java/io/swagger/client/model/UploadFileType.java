/*
 * Maps an upload file kind to the integer code Gson writes in JSON, and maps a code read back to
 * its constant through fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(UploadFileType.Adapter.class)
public enum UploadFileType {
  Unknown(0),  TextFile(1),  ImageFile(2),  SignatureFile(3);

  private Integer value;

  UploadFileType (Integer value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    // Returns the code, not the constant name, e.g. "2" for ImageFile.
    return String.valueOf(value);
  }

  /**
   * Matches text against each code, so "2" gives ImageFile, while "ImageFile" or an unlisted code
   * such as "9" gives null.
   */
  public static UploadFileType fromValue(String text) {
    for (UploadFileType b : UploadFileType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  
  public static class Adapter extends TypeAdapter<UploadFileType> {

    @Override
    public void write(JsonWriter jsonWriter, UploadFileType enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public UploadFileType read(JsonReader jsonReader) throws IOException {
      // Reads a JSON number and resolves it through fromValue, so an unknown code becomes null
      // instead of an error.
      Integer value = Integer.valueOf(jsonReader.nextInt());
      return UploadFileType.fromValue(String.valueOf(value));
    }
    
  }
}
