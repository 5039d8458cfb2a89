// Stand-in for a library's two standard deserializers, carried under this name; app.DeserializerTable
// lists them in this order.
package app;

public enum Deserializers implements Deserializer {
    STANDARD,
    ALTERNATE
}
