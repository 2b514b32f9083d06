package io.swagger.client.model;

/**
 * A result without fields of its own.
 */
public class Results {

  @Override
  public String toString() {
    return "class Results {\n}";
  }

}
