/*
 * Five boolean state queries whose meaning implementations define.
 */
package o;

public interface StateFlags {
    boolean isAvailable();

    boolean isEnabled();

    boolean isReady();

    boolean isSet();

    boolean isVisible();
}
