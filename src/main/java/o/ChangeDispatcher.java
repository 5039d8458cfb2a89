package o;

/**
 * Hands a changed source on to the receiver that waits for its result.
 */
public final class ChangeDispatcher {

    private ChangeDispatcher() {
    }

    /** The receiver hears the source that changed; a missing receiver hears nothing. */
    public static void dispatch(ResultHolder.Receiver receiver, ChangeSource source) {
        if (receiver != null) {
            receiver.receive(source);
        }
    }
}
