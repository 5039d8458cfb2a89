/*
 * Pairs a fixed MatrixSource with a Matrix field that stays null until something assigns it.
 */
package o;

import android.graphics.Matrix;
import android.graphics.PointF;

final class MatrixState extends MatrixStateBase {
    final MatrixSource source;
    Matrix matrix;

    static {
        new PointF(2.0f, 2.0f);
    }

    MatrixState(MatrixSource source) {
        this.source = source;
    }
}
