package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the image loader's animated (GIF) drawable (outside code, not served as such: its
 * state is private in Glide), carried under this name: its state holds the frame loader, it draws the
 * loader's first frame, and it can be stopped and marked recycled.
 */
public class AnimatedDrawable extends Drawable implements Animatable {
    public final State state;
    public boolean recycled;
    private boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimatedDrawable(FrameLoader frameLoader) {
        this.state = new State(frameLoader);
    }

    /** What copies of the drawable share: its frame loader. */
    public static final class State {
        public final FrameLoader frameLoader;

        State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    @Override
    public void start() {
        if (!recycled) {
            running = true;
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap frame = state.frameLoader.firstFrame;
        if (!recycled && frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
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
