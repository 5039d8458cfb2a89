/*
 * A Material shape drawable that can leave a rectangular hole: while the rectangle in `read` is
 * non-empty, draw clips that area out of the canvas before painting the shape, so it stays
 * transparent. RemoteActionCompatParcelizer sets the hole's edges and asks for a redraw, but only
 * when an edge changes.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

final class TypeFactory extends MaterialShapeDrawable {
    private final Paint write = new Paint(1);
    final RectF read;

    TypeFactory() {
        this(null);
    }

    TypeFactory(ShapeAppearanceModel state) {
        // A null model is replaced with a default ShapeAppearanceModel, so the superclass always
        // receives a non-null model.
        super(state == null ? new ShapeAppearanceModel() : state);
        write.setStyle(Paint.Style.FILL_AND_STROKE);
        write.setColor(-1);
        write.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        read = new RectF();
    }

    final void RemoteActionCompatParcelizer(float left, float top, float right, float bottom) {
        // Only invalidate when some edge really differs, so repeated calls with the same bounds
        // cause no extra redraws.
        if (left != read.left || top != read.top || right != read.right || bottom != read.bottom) {
            read.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // RectF.isEmpty is true when left >= right or top >= bottom, including the initial
        // all-zero rect, so no hole is cut then.
        if (read.isEmpty()) {
            super.draw(canvas);
            return;
        }
        // Draw everything except the excluded rectangle
        canvas.save();
        // clipOutRect exists from API 26, and older releases use the DIFFERENCE region op instead;
        // save and restore keep this clip from affecting later drawing.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(read);
        } else {
            canvas.clipRect(read, Region.Op.DIFFERENCE);
        }
        super.draw(canvas);
        canvas.restore();
    }
}
