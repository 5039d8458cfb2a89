package o;

/**
 * Base type of the callbacks that report value changes.
 */
public interface BaseCallback {
}
