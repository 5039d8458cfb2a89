package app;

/**
 * The view model a bound frame layout shows.
 */
public interface FrameViewModel {
}
