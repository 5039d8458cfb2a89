/*
 * Single-method contract that reports whether the implementing value is native.
 */
package app;

public interface WeirdNativeValue {
    boolean isNativeValue();
}
