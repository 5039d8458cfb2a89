/*
 * Glide encoder that writes a BitmapDrawable resource to a file by delegating to an encoder for
 * Bitmap. encode takes the drawable's Bitmap and wraps it in a BitmapResource tied to the shared
 * pool. It passes that resource, the file and the options to the delegate and returns the
 * delegate's result. The encode strategy also comes straight from the delegate.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;

public final class BitmapDrawableResourceEncoder implements ResourceEncoder {
    private final BitmapPool bitmapPool;
    private final ResourceEncoder<Bitmap> bitmapEncoder;

    @Override // Glide's ResourceEncoder
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override // Glide's ResourceEncoder
    public final boolean encode(Object obj, File file, Options options) {
        // obj must be a Resource whose get() returns a BitmapDrawable, or the casts throw
        // ClassCastException.
        return this.bitmapEncoder.encode(new BitmapResource(((BitmapDrawable) ((Resource) obj).get()).getBitmap(), this.bitmapPool), file, options);
    }

    public BitmapDrawableResourceEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }
}
