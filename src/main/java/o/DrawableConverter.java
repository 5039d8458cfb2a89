/*
 * Converts a drawable into a Glide bitmap resource. The conversion first takes the drawable's
 * current state. A BitmapDrawable's own bitmap is reused under a pool that ignores returns. Other
 * non-animated drawables are drawn into a pooled ARGB_8888 bitmap that the real pool may later
 * recycle. Animated drawables get no bitmap, so BitmapResource.obtain gives null for them.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;

/**
 * Turns a decoded drawable into a bitmap resource: a bitmap drawable gives its own bitmap (which
 * the pool must not recycle), any other still drawable is drawn onto a bitmap from the pool.
 */
final class DrawableConverter {
    /**
     * Its put discards the bitmap, so releasing the resource never hands the pool a bitmap the
     * drawable still owns.
     */
    private static final BitmapPool NO_RECYCLE_POOL = new BitmapPoolAdapter() {
        @Override
        public void put(Bitmap bitmap) {
        }
    };

    private DrawableConverter() {
    }

    static Resource<Bitmap> convert(BitmapPool pool, Drawable drawable, int width, int height) {
        // getCurrent resolves state-list and similar container drawables to the drawable actually
        // shown.
        drawable = drawable.getCurrent();
        Bitmap result = null;
        boolean isRecycleable = false;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else if (!(drawable instanceof Animatable)) {
            result = drawToBitmap(pool, drawable, width, height);
            isRecycleable = true;
        }
        return BitmapResource.obtain(result, isRecycleable ? pool : NO_RECYCLE_POOL);
    }

    private static Bitmap drawToBitmap(BitmapPool pool, Drawable drawable, int width, int height) {
        // SIZE_ORIGINAL asks for the intrinsic size, and a drawable without one (a colour drawable
        // reports -1) cannot be sized, so no bitmap is made.
        if (width == Target.SIZE_ORIGINAL && drawable.getIntrinsicWidth() <= 0) {
            return null;
        }
        if (height == Target.SIZE_ORIGINAL && drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // The intrinsic size wins over the requested one: a 48x48 drawable requested at 200x100
        // gives a 48x48 bitmap.
        int targetWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int targetHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap bitmap = pool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, targetWidth, targetHeight);
        drawable.draw(canvas);
        // Detaching the bitmap leaves the canvas holding no reference to it once drawing is done.
        canvas.setBitmap(null);
        return bitmap;
    }
}
