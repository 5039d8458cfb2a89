/*
 * Declares a test on items and a separate test on a deserialization config.
 */
package o;

public interface Filter<R> {
    boolean accepts(R item);

    boolean acceptsConfig(DeserializationConfig config);
}
