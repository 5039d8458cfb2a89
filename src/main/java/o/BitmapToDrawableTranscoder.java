package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapToDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {
    private final Resources resources;

    public BitmapToDrawableTranscoder(Resources resources) {
        // Null is rejected here rather than failing later inside transcode.
        if (resources != null) {
            this.resources = resources;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final ResourceHandle<BitmapDrawable> transcode(ResourceHandle<Bitmap> resource, TranscodeOptions options) {
        // A null input yields a null output instead of an exception.
        if (resource == null) {
            return null;
        }
        return new LazyDrawableResource(this.resources, resource);
    }
}
