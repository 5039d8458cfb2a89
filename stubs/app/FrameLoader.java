package app;

import android.graphics.Bitmap;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image loader's GIF frame loader (outside code: Glide serves it, but its fields are
 * private), carried under this name: the decoder, the first frame and its size, the pool frames go
 * back to, the request manager, the current/next/pending frame requests and its running and cleared
 * state. Its parts are served Glide types.
 */
public final class FrameLoader {
    public final GifDecoder decoder;
    public final BitmapPool bitmapPool;
    public final RequestManager requestManager;
    public final List<Object> callbacks = new ArrayList<>();
    public Bitmap firstFrame;
    public final int firstFrameSize;
    public boolean running;
    public boolean cleared;
    public Target<?> current;
    public Target<?> next;
    public Target<?> pending;

    public FrameLoader(GifDecoder decoder, BitmapPool bitmapPool, RequestManager requestManager, Bitmap firstFrame) {
        this.decoder = decoder;
        this.bitmapPool = bitmapPool;
        this.requestManager = requestManager;
        this.firstFrame = firstFrame;
        this.firstFrameSize = firstFrame == null ? 0 : firstFrame.getAllocationByteCount();
    }
}
