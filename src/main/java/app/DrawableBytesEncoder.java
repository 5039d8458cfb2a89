/*
 * A Glide transcoder that turns a Drawable resource into bytes by delegating on the drawable's
 * runtime type. Bitmap drawables go to the bitmap transcoder, and GIF drawables go to the GIF
 * transcoder.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesEncoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * This bitmap pool is handed to each BitmapResource created here, and Glide uses it when that
     * resource is recycled.
     */
    private final BitmapPool handlers;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapEncoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifEncoder;

    public DrawableBytesEncoder(BitmapPool handlers, ResourceTranscoder<Bitmap, byte[]> bitmapEncoder, ResourceTranscoder<GifDrawable, byte[]> gifEncoder) {
        this.handlers = handlers;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    // Returns null for drawables of any other type.
    @Override
    public final Resource<byte[]> transcode(
            Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable with no bitmap yields a null resource, which is handed to
            // bitmapEncoder as it is.
            return bitmapEncoder.transcode(bitmap != null ? new BitmapResource(bitmap, handlers) : null, options);
        } else if (drawable instanceof GifDrawable) {
            return gifEncoder.transcode(
                    (Resource<GifDrawable>) (Resource<?>) toTranscode, options);
        }
        return null;
    }
}
