package app;

/**
 * Stand-in for the camera library's internal camera (outside code, not served), carried under this
 * name: the states it goes through, in lifecycle order.
 */
public interface InternalCamera {
    enum State {
        RELEASED,
        RELEASING,
        CLOSED,
        PENDING_OPEN,
        CLOSING,
        OPENING,
        OPEN,
        CONFIGURED
    }
}
