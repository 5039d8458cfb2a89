/*
 * Callback interface with three no-argument notifications: reset, start and stop.
 */
package o;

public interface PathListener {
    void onReset();

    void onStart();

    void onStop();
}
