/*
 * Loads images from MediaStore content URIs by way of thumbnail queries. It declines anything but
 * thumbnail-sized requests, and it declines URIs with a "video" path segment.
 */
package core;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class ContentUriLoader implements DataLoader {
    private final Context appContext;

    public static final class Factory implements LoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public final DataLoader<Uri, InputStream> build(MultiLoaderFactory factories) {
            return new ContentUriLoader(this.context);
        }
    }

    @Override
    public final DataLoader.LoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri)obj;
        // Only thumbnail-sized requests get a fetcher; returning null means this loader offers no
        // load for the request.
        if (MediaStoreUris.isThumbnailSize(i, i2)) {
            return new DataLoader.LoadData<>(new ModelKey(uri), ThumbnailFetcher.buildImageFetcher(this.appContext, uri, new ThumbnailFetcher.ImageThumbnailQuery(this.appContext.getContentResolver())));
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri)obj;
        // The URI must be a MediaStore URI, and any URI with a "video" path segment is left to
        // other loaders.
        return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public ContentUriLoader(Context context) {
        // Only the application context is kept, so the loader does not hold a shorter-lived
        // context alive.
        this.appContext = context.getApplicationContext();
    }
}
