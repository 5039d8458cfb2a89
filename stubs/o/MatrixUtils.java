// Stand-in for CameraX's transform utilities (not served), under the name the app carried them as
// (o.MatrixUtils).
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** A copy of the matrix moved so that the crop rect's top-left corner becomes the origin. */
    public static Matrix translateMatrix(Matrix matrix, Rect cropRect) {
        Matrix result = new Matrix(matrix);
        result.postTranslate(-cropRect.left, -cropRect.top);
        return result;
    }
}
