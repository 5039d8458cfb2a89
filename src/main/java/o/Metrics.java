/*
 * Read-only view of a measurement: start and end times, a ratio, an enabled flag and a label.
 */
package o;

public interface Metrics {

    long startTime();

    long endTime();

    double ratio();

    boolean isEnabled();

    String label();


}
