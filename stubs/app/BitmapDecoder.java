package app;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the image loader's downsampler as the app carried it (outside code), carried under this
 * name: it keeps the header parsers and buffer pool its sources are built with, and hands each decode
 * on to Glide's served Downsampler.
 */
public final class BitmapDecoder {
    /** Told when a decode reads the bounds and when it completes (Glide's decode callbacks). */
    public interface Callbacks extends Downsampler.DecodeCallbacks {
    }

    /** Callbacks that are told nothing. */
    public static final Callbacks DEFAULT_CALLBACKS = new Callbacks() {
        @Override
        public void onObtainBounds() {
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
        }
    };

    public final List<ImageHeaderParser> headerParsers;
    public final ArrayPool bufferPool;
    private final Downsampler downsampler;

    public BitmapDecoder(List<ImageHeaderParser> headerParsers, DisplayMetrics displayMetrics, BitmapPool bitmapPool, ArrayPool bufferPool) {
        this.headerParsers = headerParsers;
        this.bufferPool = bufferPool;
        this.downsampler = new Downsampler(headerParsers, displayMetrics, bitmapPool, bufferPool);
    }

    /** Whether encoded bytes in a buffer can be decoded: always. */
    public static boolean canDecode() {
        return true;
    }

    /** Whether file descriptors can be decoded: when Glide can rewind them on this platform. */
    public static boolean canDecodeFileDescriptors() {
        return ParcelFileDescriptorRewinder.isSupported();
    }

    public Resource<Bitmap> decode(DecodeSource source, int width, int height, Options options, Callbacks callbacks)
            throws IOException {
        if (source instanceof DecodeSource.StreamSource) {
            return downsampler.decode(((DecodeSource.StreamSource) source).stream, width, height, options, callbacks);
        }
        if (source instanceof DecodeSource.FileDescriptorSource) {
            return downsampler.decode(((DecodeSource.FileDescriptorSource) source).descriptor, width, height, options);
        }
        throw new IllegalArgumentException("Unknown image source: " + source);
    }
}
