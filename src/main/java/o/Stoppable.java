/*
 * Single-method interface for anything whose work can be stopped.
 */
package o;

public interface Stoppable {
    void stop();
}
