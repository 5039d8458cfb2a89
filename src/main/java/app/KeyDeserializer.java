/*
 * Declares a single callback that is handed a KeyInput to deserialize.
 */
package app;

public interface KeyDeserializer {
  void deserialize(KeyInput input);
}
