package app;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a library's busy flag (outside code, not served), carried under this name: whether a
 * delivery is under way, set from any thread.
 */
final class BusyFlag extends AtomicBoolean {
}
