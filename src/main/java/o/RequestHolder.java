/*
 * Mutable slot shared with PendingCallback, which nulls pending when that request's future fails.
 */
package o;

final class RequestHolder {
    PendingRequest pending;
    RequestTarget.Receiver receiver;
}
