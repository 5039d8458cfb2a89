/*
 * Glide transcoder that wraps a bitmap resource as a lazily created BitmapDrawable tied to the
 * given Resources, so the drawable is built only when it is requested.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    /**
     * Null Resources are rejected here with a NullPointerException instead of failing later inside
     * transcode.
     */
    public BitmapToDrawableTranscoder(Resources resources) {
        if (resources != null) {
            this.resources = resources;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // A null input resource yields null rather than a wrapped drawable resource.
        if (resource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }
}
