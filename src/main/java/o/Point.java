/*
 * Float coordinate pair drawn from a shared pool created with 256 slots. of reuses a pooled object
 * and overwrites both fields, and release hands the object back to the pool.
 */
package o;

/**
 * A pooled pair of float coordinates.
 *
 */
public final class Point extends ObjectPool.Poolable {
    private static ObjectPool<Point> POOL = ObjectPool.create(256, new Point((byte) 0));

    static {
        POOL.loadFactor = 0.5f;
    }

    public float x;
    public float y;

    public static Point of(float x, float y) {
        // A released Point may come back from here, so callers must not keep using a Point after
        // releasing it.
        Point point = POOL.acquire();
        point.x = x;
        point.y = y;
        return point;
    }

    public static void release(Point point) {
        POOL.release(point);
    }

    public Point() {
    }

    @Override
    protected final ObjectPool.Poolable newInstance() {
        return new Point((byte) 0);
    }

    private Point(byte unused) {
        x = 0.0f;
        y = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        boolean ret = false;
        if (obj instanceof Point) {
            Point other = (Point) obj;
            // Plain float comparison, so two distinct Points with a NaN coordinate never compare
            // equal.
            ret = this.x == other.x && this.y == other.y;
        }

        return ret;
    }

    @Override
    public final String toString() {
        // Example: x 1.5 and y 2.0 give "1.5x2.0".
        return x + "x" + y;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }
}
