package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ResourceUriLoader implements SourceDecoder {
    private final DrawableUriDecoder uriResolver;
    private final BitmapPool pool;

    @Override
    public final boolean handles(Object object, DecodeOptions options) {
        // Only "android.resource" URIs are handled; a non-Uri argument fails the cast.
        return "android.resource".equals(((Uri) object).getScheme());
    }

    @Override
    public final DecodedResource decode(Object object, int width, int height, DecodeOptions options) {
        Uri uri = (Uri) object;
        DecodedResource<Drawable> resource = this.uriResolver.decodeUri(uri);
        if (resource == null) {
            // If the resolver finds nothing, null is returned and no conversion happens.
            return null;
        }
        Drawable drawable = resource.get();
        // Converts the drawable to the requested width and height, passing the bitmap pool along.
        return DrawableConverter.convert(this.pool, drawable, width, height);
    }

    public ResourceUriLoader(DrawableUriDecoder uriResolver, BitmapPool pool) {
        this.uriResolver = uriResolver;
        this.pool = pool;
    }
}
