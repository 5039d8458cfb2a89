package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Opens a MediaStore thumbnail stream for a uri and wraps it with the EXIF orientation when one is
 * known.
 */
public final class ThumbnailFetcher implements Fetcher<InputStream> {
    private InputStream inputStream;
    private final Uri uri;
    private final ThumbnailStreamOpener thumbnailStreamOpener;

    public static ThumbnailFetcher create(Context context, Uri uri, ThumbnailQuery thumbnailQuery) {
        ArrayPool arrayPool = com.bumptech.glide.Glide.get(context).arrayPool;
        List<ImageHeaderParser> parsers = com.bumptech.glide.Glide.get(context).registry.imageHeaderParserRegistry.getParsers();
        // With no image header parsers registered in Glide, creation fails here rather than when
        // loading.
        if (parsers.isEmpty()) {
            throw new Registry.NoImageHeaderParserException();
        }
        return new ThumbnailFetcher(uri, new ThumbnailStreamOpener(parsers, thumbnailQuery, arrayPool, context.getContentResolver()));
    }

    private ThumbnailFetcher(Uri uri, ThumbnailStreamOpener thumbnailStreamOpener) {
        this.uri = uri;
        this.thumbnailStreamOpener = thumbnailStreamOpener;
    }

    @Override
    public final void loadData(LoadPriority priority, Fetcher.Callback<? super InputStream> callback) {
        try {
            InputStream inputStream;
            inputStream = this.thumbnailStreamOpener.openInputStream(this.uri);
            // -1 means no orientation is known, and it stays so when no stream was opened.
            int orientation = -1;
            if (inputStream != null) {
                orientation = this.thumbnailStreamOpener.getImageOrientation(this.uri);
            }
            if (orientation != -1) {
                // Unknown orientation leaves the raw stream unwrapped.
                inputStream = new ExifOrientationStream(inputStream, orientation);
            }
            // Kept so cleanup closes whichever stream, wrapped or raw, was handed out.
            this.inputStream = inputStream;
            // A null stream is still passed on as data.
            callback.onDataReady(inputStream);
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is reported as a failure.
            callback.onLoadFailed(e);
        }
    }

    /**
     * All loading runs inside loadData, so there is nothing to cancel.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        // This is null when loadData never ran; close errors are ignored.
        if (this.inputStream != null) {
            try {
                this.inputStream.close();
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public static final class ImageThumbnailQuery implements ThumbnailQuery {
        private static final String[] PROJECTION = {"_data"};
        private final ContentResolver contentResolver;

        public ImageThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final Cursor query(Uri uri) {
            // The last path segment of uri is used as the image id.
            return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static final class VideoThumbnailQuery implements ThumbnailQuery {
        private static final String[] PROJECTION = {"_data"};
        private final ContentResolver contentResolver;

        public VideoThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final Cursor query(Uri uri) {
            // The last path segment of uri is used as the video id.
            return this.contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }
}
