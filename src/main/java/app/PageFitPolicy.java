package app;

/**
 * How the PDF viewer fits pages into the view: to its width, to its height, or inside both.
 */
public enum PageFitPolicy {
    WIDTH,
    HEIGHT,
    BOTH
}
