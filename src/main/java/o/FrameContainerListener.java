package o;

/**
 * Listens to a bound layout of frames.
 */
public interface FrameContainerListener {
}
