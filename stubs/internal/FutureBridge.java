package internal;

/**
 * Stand-in for the camera library's callback-to-future bridge: a handle through which a callback
 * fails the future that it belongs to.
 */
public final class FutureBridge {
    private FutureBridge() {
    }

    public interface Handle {
        boolean fail(Throwable failure);
    }
}
