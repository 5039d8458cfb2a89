package app;

/**
 * The presenter of a bound image frame layout.
 */
public interface ImageFramePresenter {
}
