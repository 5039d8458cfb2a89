/*
 * Single-method callback interface whose one method receives an Exception.
 */
package o;

public interface ScheduleListener {
    void onSchedule(Exception exception);
}
