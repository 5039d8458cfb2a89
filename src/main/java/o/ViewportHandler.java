/*
 * Keeps a base transform matrix for zooming and panning content. Each change is clamped to the
 * scale limits and the content bounds plus overscroll. New transforms enter through applyMatrix,
 * directly or via translate, which store the clamped result and can invalidate the view. Limit
 * setters re-clamp the current matrix at once. The fit checks test a position against the content
 * rectangle.
 */
package o;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewportHandler {
    /**
     * Current clamped transform; every entry point that changes it re-clamps it.
     */
    protected final Matrix baseMatrix = new Matrix();
    public RectF contentRect;
    public float maxScaleX;
    public float maxScaleY;
    private float[] matrixValues;
    public float minScaleX;
    public float minScaleY;
    public float overScrollX;
    public float overScrollY;
    public float scaleX;
    public float scaleY;
    private float[] tmpValues;
    private Matrix tmpMatrix = new Matrix();
    private float translateX = 0.0f;
    private float translateY = 0.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;

    public ViewportHandler() {
        this.contentRect = new RectF();
        this.tmpValues = new float[9];
        this.matrixValues = new float[9];
        this.minScaleX = 1.0f;
        this.maxScaleX = Float.MAX_VALUE;
        this.scaleX = 1.0f;
        this.minScaleY = 1.0f;
        this.maxScaleY = Float.MAX_VALUE;
        this.scaleY = 1.0f;
        this.overScrollX = 0.0f;
        this.overScrollY = 0.0f;
    }

    /**
     * Writes baseMatrix scaled by (f, f2) around pivot (f3, f4) into the given matrix; baseMatrix
     * itself is untouched and no limits apply yet.
     */
    public final void scaleMatrixFrom(float f, float f2, float f3, float f4, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(f, f2, f3, f4);
    }

    public final void translate(float[] fArr, View view) {
        Matrix matrix = this.tmpMatrix;
        matrix.reset();
        matrix.set(this.baseMatrix);
        // Shifts so the given point lands on the content's top-left corner, e.g. left 10 and x 60
        // give a shift of -50.
        matrix.postTranslate(-(fArr[0] - this.contentRect.left), -(fArr[1] - this.contentRect.top));
        applyMatrix(matrix, view, true);
    }

    public final Matrix applyMatrix(Matrix matrix, View view, boolean z) {
        // The clamped result is also written back into the caller's matrix, so the caller sees
        // what was actually applied.
        this.baseMatrix.set(matrix);
        clampMatrix(this.baseMatrix, this.contentRect);
        if (z) {
            view.invalidate();
        }
        matrix.set(this.baseMatrix);
        return matrix;
    }

    // Keeps the scale within its limits and the translation within the content bounds plus overscroll
    private void clampMatrix(Matrix matrix, RectF rectF) {
        matrix.getValues(this.matrixValues);
        float[] fArr = this.matrixValues;
        float f = fArr[2];
        float f2 = fArr[0];
        float f3 = fArr[5];
        float f4 = fArr[4];
        // If a minimum exceeds its maximum, this yields the maximum.
        this.scaleX = Math.min(Math.max(this.minScaleX, f2), this.maxScaleX);
        this.scaleY = Math.min(Math.max(this.minScaleY, f4), this.maxScaleY);
        // X translation stays in [width·(1−scale)−overScroll, overScroll]; width 100, scale 2, no
        // overscroll gives [-100, 0], so -150 becomes -100. A null rectangle counts as size zero.
        this.translateX = Math.min(Math.max(f, ((rectF != null ? rectF.width() : 0.0f) * (-(this.scaleX - 1.0f))) - this.overScrollX), this.overScrollX);
        // Y translation stays in [-overScroll, height·(scale−1)+overScroll]; height 100, scale 2
        // gives [0, 100], the opposite sign to X.
        float max = Math.max(Math.min(f3, ((rectF != null ? rectF.height() : 0.0f) * (this.scaleY - 1.0f)) + this.overScrollY), -this.overScrollY);
        this.translateY = max;
        float[] fArr2 = this.matrixValues;
        fArr2[2] = this.translateX;
        fArr2[0] = this.scaleX;
        fArr2[5] = max;
        fArr2[4] = this.scaleY;
        matrix.setValues(fArr2);
    }

    public final void setMinScaleX(float f) {
        // Minimum scale can't go below 1, so content never shrinks below its rectangle.
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleX = f;
        clampMatrix(this.baseMatrix, this.contentRect);
    }

    public final void setMaxScaleX(float f) {
        // A maximum of 0 means no upper limit.
        if (f == 0.0f) {
            f = Float.MAX_VALUE;
        }
        this.maxScaleX = f;
        clampMatrix(this.baseMatrix, this.contentRect);
    }

    public final void setScaleLimitsX(float f, float f2) {
        if (f2 == 0.0f) {
            f2 = Float.MAX_VALUE;
        }
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleX = f;
        this.maxScaleX = f2;
        clampMatrix(this.baseMatrix, this.contentRect);
    }

    public final void setMinScaleY(float f) {
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleY = f;
        clampMatrix(this.baseMatrix, this.contentRect);
    }

    public final void setMaxScaleY(float f) {
        if (f == 0.0f) {
            f = Float.MAX_VALUE;
        }
        this.maxScaleY = f;
        clampMatrix(this.baseMatrix, this.contentRect);
    }

    public final void setScaleLimitsY(float f, float f2) {
        if (f2 == 0.0f) {
            f2 = Float.MAX_VALUE;
        }
        if (f < 1.0f) {
            f = 1.0f;
        }
        this.minScaleY = f;
        this.maxScaleY = f2;
        clampMatrix(this.baseMatrix, this.contentRect);
    }

    public final Matrix getBaseMatrix() {
        return this.baseMatrix;
    }

    public final boolean isHorizontalFit(float f) {
        // Requires left ≤ f + 1 as well as the right-edge test, giving one unit of slack on each
        // side.
        return this.contentRect.left <= f + 1.0f && isRightFit(f);
    }

    // The position is truncated to two decimals before comparing
    public final boolean isRightFit(float f) {
        // E.g. f = 199.567 truncates to 199.56, so the check is right ≥ 198.56; negative values
        // truncate toward zero.
        return this.contentRect.right >= ((float) ((int) (f * 100.0f))) / 100.0f - 1.0f;
    }

    public final boolean isVerticalFit(float f) {
        // No one-unit slack here, unlike the horizontal check; only the bottom comparison uses the
        // truncated value.
        return this.contentRect.top <= f && this.contentRect.bottom >= ((float) ((int) (f * 100.0f))) / 100.0f;
    }
}
