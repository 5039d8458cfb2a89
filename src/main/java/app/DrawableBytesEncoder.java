package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import o.deserialize;
import o.getBaseSettings;
import o.getBeanClass;
import o.getErasedSignature;
import o.handledType;
import o.withNoProblemHandlers;

/**
 * Chooses the encoder by the drawable's runtime type.
 */
public final class DrawableBytesEncoder implements handledType<Drawable, byte[]> {
    private final withNoProblemHandlers handlers;
    private final handledType<Bitmap, byte[]> bitmapEncoder;
    private final handledType<deserialize, byte[]> gifEncoder;

    public DrawableBytesEncoder(withNoProblemHandlers handlers, handledType<Bitmap, byte[]> bitmapEncoder, handledType<deserialize, byte[]> gifEncoder) {
        this.handlers = handlers;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    // Returns null for drawables of any other type.
    @Override
    public final getBaseSettings<byte[]> write(
            getBaseSettings<Drawable> toTranscode, getBeanClass options) {
        Drawable drawable = toTranscode.RemoteActionCompatParcelizer();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable without a bitmap sends null to the bitmap encoder instead of
            // failing here.
            return bitmapEncoder.write(bitmap != null ? new getErasedSignature(bitmap, handlers) : null, options);
        } else if (drawable instanceof deserialize) {
            // The instanceof check on the contained drawable is what backs this unchecked cast;
            // the original resource is passed on without rewrapping.
            return gifEncoder.write(
                    (getBaseSettings<deserialize>) (getBaseSettings<?>) toTranscode, options);
        }
        return null;
    }
}
