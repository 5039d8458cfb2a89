/*
 * Holds three PointF references fixed at construction; the no-argument constructor creates three
 * new points at the origin.
 */
package o;

import android.graphics.PointF;

public final class PointFTriple {

    public final PointF first;
    public final PointF second;
    public final PointF third;

    public PointFTriple(PointF first, PointF second, PointF third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public PointFTriple() {
        first = new PointF();
        second = new PointF();
        third = new PointF();
    }

}
