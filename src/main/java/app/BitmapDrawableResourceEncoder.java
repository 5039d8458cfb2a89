package app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class BitmapDrawableResourceEncoder implements FileEncoder {
    private final BitmapStore bitmapPool;
    private final FileEncoder<Bitmap> bitmapEncoder;

    @Override // app.FileEncoder
    public final EncodingStrategy getEncodeStrategy(EncodeOptions options) {
        // The strategy comes from the bitmap encoder, so both methods stay in step.
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override // app.FileEncoder
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        // obj must be a ResourceHolder of a BitmapDrawable, or the casts throw. Its Bitmap is
        // rewrapped with the pool and written by the bitmap encoder.
        return this.bitmapEncoder.encode(new BitmapResourceHolder(((BitmapDrawable) ((ResourceHolder) obj).get()).getBitmap(), this.bitmapPool), file, options);
    }

    public BitmapDrawableResourceEncoder(BitmapStore bitmapPool, FileEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }
}
