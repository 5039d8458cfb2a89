/*
 * Converts chart values into pixel coordinates and back through three matrices, always applied in
 * this order: a pre matrix that offsets and scales the value range into the content area, the
 * viewport's view matrix, and a post matrix that places the result inside the chart.
 * updatePreMatrix and updatePostMatrix must run before any mapping, because both matrices start as
 * identity. The scratch arrays and the matrices are reused from call to call, so a returned buffer
 * is overwritten by the next call and concurrent calls would interfere.
 */
package o;

import app.ChartDataSet;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public class ChartTransformer
{
    private Matrix inverse;
    private float[] pointScratch;
    private float[] pointsBuffer;
    protected Matrix postMatrix;
    private Matrix preMatrix;
    private float[] scratchX;
    private float[] scratchY;
    private Matrix tempMatrix;
    private float[] unusedFloat;
    private Matrix unusedMatrix;
    protected ChartViewport validator;
    
    public ChartTransformer(final ChartViewport validator) {
        this.preMatrix = new Matrix();
        this.postMatrix = new Matrix();
        this.unusedFloat = new float[1];
        this.scratchX = new float[1];
        this.pointsBuffer = new float[1];
        this.scratchY = new float[1];
        this.inverse = new Matrix();
        this.pointScratch = new float[2];
        this.tempMatrix = new Matrix();
        this.unusedMatrix = new Matrix();
        this.validator = validator;
    }
    
    /**
     * Subtracting (n, n4) moves the value n to x 0 and the value n4 to y 0. The scale then fits a
     * span of n2 by n3 into the content rect, with y negated so that larger values get smaller
     * pixel y. For example, a content width of 200 with n2 = 50 gives an x scale of 4. A zero span
     * with a nonzero content size gives an infinite scale, and that scale is replaced by 0.
     */
    public final void updatePreMatrix(final float n, final float n2, final float n3, final float n4) {
        final float n5 = this.validator.contentRect.width() / n2;
        final float n6 = this.validator.contentRect.height() / n3;
        float n7;
        if (Float.isInfinite(n5)) {
            n7 = 0.0f;
        }
        else {
            n7 = n5;
        }
        float n8;
        if (Float.isInfinite(n6)) {
            n8 = 0.0f;
        }
        else {
            n8 = n6;
        }
        this.preMatrix.reset();
        this.preMatrix.postTranslate(-n, -n4);
        this.preMatrix.postScale(n7, -n8);
    }
    
    /**
     * Without inversion, the origin moves to the content rect's bottom left, since chartHeight -
     * (chartHeight - bottom) is just bottom. With inversion, y maps to top - y, so values grow
     * downward from the top edge.
     */
    public void updatePostMatrix(final boolean b) {
        this.postMatrix.reset();
        if (!b) {
            this.postMatrix.postTranslate(this.validator.contentRect.left, this.validator.chartHeight - (this.validator.chartHeight - this.validator.contentRect.bottom));
        }
        else {
            this.postMatrix.setTranslate(this.validator.contentRect.left, -this.validator.contentRect.top);
            this.postMatrix.postScale(1.0f, -1.0f);
        }
    }
    
    public final float[] getPathPoints(final ChartDataSet dataSet, final float n, final float n2, final int n3, final int n4) {
        // The buffer holds x,y pairs for entries n3 onward: ((int)((n4 - n3) * n) + 1) entries,
        // shifted left once for two floats each. For example, n3 = 10, n4 = 20 and n = 0.5 give (5
        // + 1) << 1 = 12 floats, covering entries 10 through 15.
        final int n5 = (int)((n4 - n3) * n) + 1 << 1;
        // The buffer is reallocated only when its size changes, so callers get the same array back
        // and must not keep it across calls.
        if (this.pointsBuffer.length != n5) {
            this.pointsBuffer = new float[n5];
        }
        for (int i = 0; i < n5; i += 2) {
            final ChartEntry entry = dataSet.getEntryForIndex(i / 2 + n3);
            if (entry != null) {
                this.pointsBuffer[i] = entry.getX();
                // Only y is multiplied by n2 before mapping; x stays as stored.
                this.pointsBuffer[i + 1] = n2 * entry.getY();
            }
            else {
                // A missing entry becomes (0, 0), which keeps the pairs aligned with their
                // indices, and it is still mapped.
                this.pointsBuffer[i] = 0.0f;
                this.pointsBuffer[i + 1] = 0.0f;
            }
        }
        // Joining the three matrices into one maps each point once, in the same pre, view, post
        // order that mapPoints uses.
        this.tempMatrix.set(this.preMatrix);
        this.tempMatrix.postConcat(this.validator.viewMatrix);
        this.tempMatrix.postConcat(this.postMatrix);
        this.tempMatrix.mapPoints(this.pointsBuffer);
        return this.pointsBuffer;
    }
    
    public final void transformPath(final Path path) {
        path.transform(this.preMatrix);
        path.transform(this.validator.getViewMatrix());
        path.transform(this.postMatrix);
    }
    
    public final void mapPoints(final float[] array) {
        this.preMatrix.mapPoints(array);
        this.validator.getViewMatrix().mapPoints(array);
        this.postMatrix.mapPoints(array);
    }
    
    public final void mapRect(final RectF rectF) {
        this.preMatrix.mapRect(rectF);
        this.validator.getViewMatrix().mapRect(rectF);
        this.postMatrix.mapRect(rectF);
    }
    
    /**
     * Only the vertical edges are multiplied by n before the full mapping. For example, top 10
     * with n = 0.5 becomes 5.
     */
    public final void mapRectVertical(final RectF rectF, final float n) {
        rectF.top *= n;
        rectF.bottom *= n;
        this.preMatrix.mapRect(rectF);
        this.validator.getViewMatrix().mapRect(rectF);
        this.postMatrix.mapRect(rectF);
    }
    
    /**
     * Same as mapRectVertical, but n scales the left and right edges instead.
     */
    public final void mapRectHorizontal(final RectF rectF, final float n) {
        rectF.left *= n;
        rectF.right *= n;
        this.preMatrix.mapRect(rectF);
        this.validator.getViewMatrix().mapRect(rectF);
        this.postMatrix.mapRect(rectF);
    }
    
    /**
     * Undoes mapPoints by applying the inverses in reverse order: post, then view, then pre. A
     * single matrix holds each inverse in turn. When a matrix cannot be inverted, Matrix.invert
     * returns false and leaves the previous contents in place.
     */
    public final void invertMapPoints(final float[] array) {
        final Matrix inverse = this.inverse;
        inverse.reset();
        this.postMatrix.invert(inverse);
        inverse.mapPoints(array);
        this.validator.getViewMatrix().invert(inverse);
        inverse.mapPoints(array);
        this.preMatrix.invert(inverse);
        inverse.mapPoints(array);
    }
    
    public final DoublePoint mapPoint(final float n, final float n2) {
        final DoublePoint point = DoublePoint.create(0.0, 0.0);
        this.mapPointInto(n, n2, point);
        return point;
    }
    
    /**
     * Writes into the caller's point, so no allocation is needed, and shares pointScratch with
     * mapPointCopy.
     */
    public final void mapPointInto(final float n, final float n2, final DoublePoint point) {
        this.pointScratch[0] = n;
        this.pointScratch[1] = n2;
        this.invertMapPoints(this.pointScratch);
        point.x = this.pointScratch[0];
        point.y = this.pointScratch[1];
    }
    
    /**
     * Maps forward, from values to pixels, which is the opposite direction to mapPoint, and
     * returns a new point.
     */
    public final DoublePoint mapPointCopy(final float n, final float n2) {
        this.pointScratch[0] = n;
        this.pointScratch[1] = n2;
        this.preMatrix.mapPoints(this.pointScratch);
        this.validator.getViewMatrix().mapPoints(this.pointScratch);
        this.postMatrix.mapPoints(this.pointScratch);
        return DoublePoint.create(this.pointScratch[0], this.pointScratch[1]);
    }
}
