/*
 * Loads a media thumbnail as an InputStream for Glide. create gathers Glide's array pool and image
 * header parsers into a ContentStreamOpener, together with a query that maps a content URI to a
 * thumbnail row. loadData opens the stream for the URI, wraps it in an ExifOrientationStream when
 * an orientation is found, keeps it for cleanup and hands it to the callback. ImageThumbnailQuery
 * and VideoThumbnailQuery query the media store's thumbnail tables for the _data column, keyed by
 * the URI's last path segment.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.ExifOrientationStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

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

public final class ThumbnailFetcher implements DataFetcher<InputStream> {
    /**
     * Holds the stream last passed to the callback so that cleanup can close it; it stays null
     * until loadData stores one.
     */
    private InputStream inputStream;
    private final Uri uri;
    private final ContentStreamOpener thumbnailStreamOpener;

    public static ThumbnailFetcher create(Context context, Uri uri, CursorQuery thumbnailQuery) {
        ArrayPool arrayPool = com.bumptech.glide.Glide.get(context).getArrayPool();
        List<ImageHeaderParser> parsers = com.bumptech.glide.Glide.get(context).getRegistry().getImageHeaderParsers();
        // At least one header parser is required, so an empty list fails here at creation rather
        // than at load time.
        if (parsers.isEmpty()) {
            throw new Registry.NoImageHeaderParserException();
        }
        return new ThumbnailFetcher(uri, new ContentStreamOpener(parsers, thumbnailQuery, arrayPool, context.getContentResolver()));
    }

    private ThumbnailFetcher(Uri uri, ContentStreamOpener thumbnailStreamOpener) {
        this.uri = uri;
        this.thumbnailStreamOpener = thumbnailStreamOpener;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        try {
            InputStream inputStream;
            inputStream = this.thumbnailStreamOpener.openInputStream(this.uri);
            // -1 means no orientation. It stays -1 when the opener returns a null stream, so the
            // callback then receives null, unwrapped.
            int orientation = -1;
            if (inputStream != null) {
                orientation = this.thumbnailStreamOpener.getImageOrientation(this.uri);
            }
            // Any value other than -1 wraps the stream in an ExifOrientationStream carrying that
            // orientation.
            if (orientation != -1) {
                inputStream = new ExifOrientationStream(inputStream, orientation);
            }
            this.inputStream = inputStream;
            callback.onDataReady(inputStream);
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    /**
     * There is nothing to interrupt, because the whole load runs synchronously inside loadData.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        // Closes the stream stored by the last loadData, and any close failure is swallowed.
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
        // Thumbnails are read from the device's media store, so the source is reported as local.
        return DataSource.LOCAL;
    }

    public static final class ImageThumbnailQuery implements CursorQuery {
        private static final String[] PROJECTION = {"_data"};
        private final ContentResolver contentResolver;

        public ImageThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final Cursor query(Uri uri) {
            return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static final class VideoThumbnailQuery implements CursorQuery {
        private static final String[] PROJECTION = {"_data"};
        private final ContentResolver contentResolver;

        public VideoThumbnailQuery(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public final Cursor query(Uri uri) {
            // Does the same lookup in the video thumbnail table, matched on video_id instead of
            // image_id.
            return this.contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }
}
