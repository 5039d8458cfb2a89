/*
 * Glide bitmap transformation that scales an image to fill the requested width and height and
 * crops the overflow, delegating the pixel work to TransformationUtils.centerCrop.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterCrop extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CenterCrop.CHARSET);

    /**
     * Every CenterCrop counts as equal, so Glide's caches treat all instances as one
     * transformation. hashCode returns a fixed value to stay consistent with that.
     */
    public final boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Writes the fixed class-name bytes into the disk cache key, so cached results made with
        // this transformation can be found again.
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.centerCrop(bitmapPool, bitmap, width, height);
    }
}
