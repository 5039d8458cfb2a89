package o;

/**
 * A point with double coordinates, e.g. a chart value found for a pixel.
 */
public final class DoublePoint {
    public double x;
    public double y;

    private DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static DoublePoint create(double x, double y) {
        return new DoublePoint(x, y);
    }
}
