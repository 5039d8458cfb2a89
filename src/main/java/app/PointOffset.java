package app;

/**
 * An x/y offset in pixels, e.g. where a data set's icons sit relative to their values.
 */
public final class PointOffset {
    public float x;
    public float y;

    public PointOffset() {
    }

    public PointOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
