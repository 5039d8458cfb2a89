package o;

/**
 * Told when a new frame is available on an output surface; T is the surface's builder type.
 */
public interface FrameAvailableListenerCallback<T> {
}
