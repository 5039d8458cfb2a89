/*
 * Glide decoder that turns a BitmapSource into a pooled bitmap resource by taking the source's
 * current bitmap and wrapping it with the injected BitmapPool.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class BitmapTransformer implements ResourceDecoder {
    private final BitmapPool bitmapPool;

    public BitmapTransformer(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        BitmapSource bitmapSource = (BitmapSource) source;
        Bitmap bitmap = bitmapSource.getBitmap();
        BitmapPool bitmapPool = this.bitmapPool;
        // A source with no bitmap yields a null resource rather than a wrapper around null.
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public final boolean handles(Object source, Options options) {
        BitmapSource bitmapSource = (BitmapSource) source;
        // Accepts every input; a source that is not a BitmapSource fails with a ClassCastException
        // at the cast above.
        return true;
    }
}
