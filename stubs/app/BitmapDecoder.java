package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the image loader's downsampler (outside code: Glide's reads its sources through
 * package-private readers), carried under this name: it reads a source's bounds, decodes it at the
 * largest power-of-two reduction that still covers the requested size, and hands the bitmap out as a
 * Glide resource over the bitmap pool.
 */
public final class BitmapDecoder {
    /** Told of each decode; the default is told nothing. */
    public interface Callbacks {
        void onDecodeComplete(BitmapPool bitmapPool, Bitmap bitmap);
    }

    public static final Callbacks DEFAULT_CALLBACKS = (bitmapPool, bitmap) -> {
    };

    public final List<ImageHeaderParser> headerParsers;
    public final ArrayPool bufferPool;
    private final BitmapPool bitmapPool;

    public BitmapDecoder(List<ImageHeaderParser> headerParsers, ArrayPool bufferPool, BitmapPool bitmapPool) {
        this.headerParsers = headerParsers;
        this.bufferPool = bufferPool;
        this.bitmapPool = bitmapPool;
    }

    /** Whether encoded bytes in a buffer can be decoded: always. */
    public static boolean canDecode() {
        return true;
    }

    /** Whether file descriptors can be decoded: they can be rewound from API 21 on. */
    public static boolean canDecodeFileDescriptors() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public Resource<Bitmap> decode(ImageSource source, int width, int height, Options options, Callbacks callbacks)
            throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        source.decode(bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot read the image's size");
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height);
        Bitmap bitmap = source.decode(decode);
        if (bitmap == null) {
            throw new IOException("Cannot decode the image");
        }
        callbacks.onDecodeComplete(bitmapPool, bitmap);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    private static int sampleSize(int sourceWidth, int sourceHeight, int width, int height) {
        if (width == Target.SIZE_ORIGINAL || height == Target.SIZE_ORIGINAL || width <= 0 || height <= 0) {
            return 1;
        }
        int sample = 1;
        while (sourceWidth / (sample * 2) >= width && sourceHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }
}
