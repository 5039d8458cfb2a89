/*
 * Implements Callback but declares no members, so everything it does comes from the interface.
 */
package o;

public final class NoOpCallback implements Callback {
}
