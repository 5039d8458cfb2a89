package o;

import android.graphics.Bitmap;

public final class BitmapTransformer implements SourceDecoder {
    private final BitmapRecycler bitmapPool;

    public BitmapTransformer(BitmapRecycler bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        BitmapSource bitmapSource = (BitmapSource) source;
        Bitmap bitmap = bitmapSource.getBitmap();
        BitmapRecycler bitmapPool = this.bitmapPool;
        if (bitmap == null) {
            return null;
        }
        return new PooledBitmapResource(bitmap, bitmapPool);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        BitmapSource bitmapSource = (BitmapSource) source;
        return true;
    }
}
