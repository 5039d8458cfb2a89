/*
 * Names two modes, one that saves power and one that favors speed.
 */
package o;

public enum PerformanceMode {
    LOW_POWER,
    HIGH_SPEED
}
