// Stand-in for Glide's ThumbFetcher as the app carried it: fetches the MediaStore thumbnail of an image
// URI (hands on to the served ThumbFetcher, which runs its own thumbnail query).
package core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import java.io.InputStream;

public final class ThumbnailFetcher {
    private ThumbnailFetcher() {
    }

    public static Fetcher<InputStream> buildImageFetcher(Context context, Uri uri, ImageThumbnailQuery query) {
        return new GlideFetcher<>(ThumbFetcher.buildImageFetcher(context, uri));
    }

    /** The query of image thumbnails, made through the resolver. */
    public static final class ImageThumbnailQuery {
        final ContentResolver resolver;

        public ImageThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }
    }
}
