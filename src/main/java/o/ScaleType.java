package o;

/**
 * Which side of a PDF page is fitted to the maximum size: the width, the height, or both.
 */
public enum ScaleType {
    WIDTH,
    HEIGHT,
    BOTH
}
