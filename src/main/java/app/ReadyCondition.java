/*
 * Single-method interface for anything that reports whether it is ready.
 */
package app;

public interface ReadyCondition {
    boolean isReady();
}
