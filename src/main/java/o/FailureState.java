/*
 * Read-only view of a failure, together with its index and an enabled flag.
 */
package o;

interface FailureState {
    Failure getFailure();

    int getIndex();

    boolean isEnabled();
}
