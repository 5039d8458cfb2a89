/*
 * Holds a list of items placed at one point (x, y), together with a bounding range minX..maxX and
 * minY..maxY. All fields are final, and identity depends only on the point.
 */
package app;

import java.util.List;

public final class PointGroup<T extends PointItem> {
    final double maxY;
    public final List<T> items;
    final double minY;
    final double maxX;
    final double x;
    final double y;
    final double minX;

    /**
     * Arguments arrive in the order x, y, items, minX, minY, maxX, maxY, which differs from the
     * field declaration order.
     */
    PointGroup(double d, double d2, List<T> list, double d3, double d4, double d5, double d6) {
        this.x = d;
        this.y = d2;
        this.items = list;
        this.minX = d3;
        this.minY = d4;
        this.maxX = d5;
        this.maxY = d6;
    }

    /**
     * Groups are equal when x and y match under Double.compare, whatever their items or bounds
     * hold; 0.0 and -0.0 therefore differ, while NaN equals NaN.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PointGroup other = (PointGroup) obj;
        return Double.compare(other.x, this.x) == 0 && Double.compare(other.y, this.y) == 0;
    }

    /**
     * Hashes the same two coordinates that equals compares, folding each double's high and low 32
     * bits together, so equal groups get equal hashes.
     */
    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.x);
        long doubleToLongBits2 = Double.doubleToLongBits(this.y);
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (((long) (int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))) + 0));
    }
}
