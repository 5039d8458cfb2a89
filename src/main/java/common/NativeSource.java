package common;

/**
 * Native-script source of a string component.
 */
public interface NativeSource {
}
