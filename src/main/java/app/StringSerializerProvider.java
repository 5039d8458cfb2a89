/*
 * Supplies the ValueSerializer used for String values.
 */
package app;

public interface StringSerializerProvider {
    ValueSerializer<String> getStringSerializer();
}
