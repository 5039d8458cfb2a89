/*
 * Declares a value that is bound to a config property, read back, and adjusted by a
 * deserialization config.
 */
package o;

public interface BoundValue {

    Object getValue();

    void bind(ConfigSource<?> config, ValueProperty prop);

    void applyConfig(DeserializationConfig config);
}
