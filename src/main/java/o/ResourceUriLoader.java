/*
 * Glide ResourceDecoder for android.resource URIs. It decodes the URI to a Drawable with
 * ResourceDrawableDecoder, then converts that Drawable through DrawableConverter using the bitmap
 * pool and the requested width and height.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ResourceUriLoader implements ResourceDecoder {
    private final ResourceDrawableDecoder uriResolver;
    private final BitmapPool pool;

    @Override
    public final boolean handles(Object object, Options options) {
        // Casts the model to Uri and accepts only the android.resource scheme.
        return "android.resource".equals(((Uri) object).getScheme());
    }

    @Override
    public final Resource decode(Object object, int width, int height, Options options) {
        Uri uri = (Uri) object;
        Resource<Drawable> resource = this.uriResolver.decode(uri, width, height, options);
        // A null result from the drawable decoder is passed on as null.
        if (resource == null) {
            return null;
        }
        Drawable drawable = resource.get();
        return DrawableConverter.convert(this.pool, drawable, width, height);
    }

    public ResourceUriLoader(ResourceDrawableDecoder uriResolver, BitmapPool pool) {
        this.uriResolver = uriResolver;
        this.pool = pool;
    }
}
