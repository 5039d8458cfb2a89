/*
 * Axis-aligned rectangle with inclusive edges, tested for point containment and for overlap with
 * another rectangle.
 */
package o;

final class RectBounds {
    final double minY;
    final double maxY;
    final double maxX;
    final double minX;

    /**
     * Argument order is maxX, minY, minX, maxY, unlike the field order; swapping arguments
     * silently yields a different box.
     */
    RectBounds(double maxX, double minY, double minX, double maxY) {
        this.maxX = maxX;
        this.minY = minY;
        this.minX = minX;
        this.maxY = maxY;
    }

    final boolean contains(double x, double y) {
        return y >= this.minY && y <= this.maxY && x <= this.maxX && x >= this.minX;
    }

    final boolean intersects(RectBounds other) {
        // Edges that only touch count as intersecting, e.g. one box's maxX 5 meeting another's
        // minX 5.
        return this.minY <= other.maxY && this.maxY >= other.minY && this.maxX >= other.minX && this.minX <= other.maxX;
    }
}
