/*
 * Opens image data that a content Uri refers to. The Uri is first resolved to a file path through
 * a CursorQuery, and the file is opened only if it exists and is not empty. It can also read an
 * image's orientation by passing the Uri's stream and a byte-array pool to Glide's list of header
 * parsers. Each cursor and stream it opens is closed before the method returns.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

final class ContentStreamOpener {
    private final StreamFactory factory;
    private final List<ImageHeaderParser> parsers;
    private final ContentResolver resolver;
    private final ArrayPool context;
    private final CursorQuery uriQuery;
    /**
     * One shared StreamFactory instance that every opener built through the public constructor
     * receives.
     */
    private static final StreamFactory defaultFactory = new StreamFactory();

    ContentStreamOpener(List<ImageHeaderParser> list, CursorQuery uriQuerier, ArrayPool arrayPool, ContentResolver contentResolver) {
        this(list, defaultFactory, uriQuerier, arrayPool, contentResolver);
    }

    private ContentStreamOpener(List<ImageHeaderParser> list, StreamFactory factoryIn, CursorQuery uriQuerier, ArrayPool arrayPool, ContentResolver contentResolver) {
        factory = factoryIn;
        uriQuery = uriQuerier;
        context = arrayPool;
        resolver = contentResolver;
        parsers = list;
    }

    /**
     * Returns the parser's orientation, or -1 if opening or parsing throws an IOException or
     * NullPointerException. The stream is closed in the finally block whatever the outcome, and a
     * failure while closing is ignored.
     */
    final int getImageOrientation(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = resolver.openInputStream(uri);
            return ImageHeaderParserUtils.getOrientation(parsers, inputStream, context);
        } catch (IOException | NullPointerException e) {
            return -1;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when no path is found or when the file is missing or has
     * length 0. A NullPointerException from the resolver becomes a FileNotFoundException that
     * names both Uris and keeps the original as its cause, so callers only need to handle the
     * checked exception.
     */
    public final InputStream openInputStream(Uri uri) throws FileNotFoundException {
        String filePath = getFilePath(uri);
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (file.exists() && 0 < file.length()) {
            Uri fromFile = Uri.fromFile(file);
            try {
                return resolver.openInputStream(fromFile);
            } catch (NullPointerException e) {
                throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile).initCause(e);
            }
        }
        return null;
    }

    /**
     * Takes column 0 of the first row as the path, or null when the cursor is null or empty. A
     * SecurityException also gives null. Any other throwable is rethrown after the cursor is
     * closed, and on the normal path the cursor is closed just before returning.
     */
    private String getFilePath(Uri uri) {
        Cursor query = null;
        String string = null;
        try {
            query = uriQuery.query(uri);
            if (query != null && query.moveToFirst()) {
                string = query.getString(0);
            }
        } catch (SecurityException e) {
            if (query != null) {
                query.close();
            }
            return null;
        } catch (Throwable th) {
            if (query != null) {
                query.close();
            }
            throw th;
        }
        if (query != null) {
            query.close();
        }
        return string;
    }
}
