package o;

/**
 * One item that a {@link ConfigSource} supplies.
 */
public interface ConfigValue {
}
