// Stand-in for the image loader's animated (frame by frame) drawable (carried under this name): its
// state holds the frame loader, whose bitmap is the frame it draws.
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class FrameDrawable extends Drawable {
    public final State state;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public FrameDrawable(Bitmap frame) {
        this.state = new State(new Loader(frame));
    }

    public static final class State {
        public final Loader loader;

        State(Loader loader) {
            this.loader = loader;
        }
    }

    public static final class Loader {
        public Bitmap bitmap;

        Loader(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = state.loader.bitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
