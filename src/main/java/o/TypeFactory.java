package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

/**
 * Drawable that draws its parent's content everywhere except inside the rectangle held in read; an
 * empty rectangle disables the cut-out.
 */
final class TypeFactory extends constructUnsafe {
    private final Paint write = new Paint(1);
    final RectF read;

    TypeFactory() {
        this(null);
    }

    TypeFactory(create state) {
        super(state == null ? new create() : state);
        write.setStyle(Paint.Style.FILL_AND_STROKE);
        write.setColor(-1);
        write.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        read = new RectF();
    }

    final void RemoteActionCompatParcelizer(float left, float top, float right, float bottom) {
        // Invalidates only when at least one edge changes, so setting the same bounds again does
        // not cause a redraw.
        if (left != read.left || top != read.top || right != read.right || bottom != read.bottom) {
            read.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override // o.constructUnsafe
    public final void akk_(Canvas canvas) {
        if (read.isEmpty()) {
            super.akk_(canvas);
            return;
        }
        // Draw everything except the excluded rectangle
        canvas.save();
        // clipOutRect exists from API 26 on; older versions get the same exclusion through the
        // DIFFERENCE clip op.
        if (Build.VERSION.SDK_INT >= 26) {
            canvas.clipOutRect(read);
        } else {
            canvas.clipRect(read, Region.Op.DIFFERENCE);
        }
        super.akk_(canvas);
        canvas.restore();
    }
}
