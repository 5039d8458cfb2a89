package app;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Builds a string value of JsonStreamReader. A value that grows past LIMIT characters, when caching
 * is on and a context is given, goes on in a file of the context's cache directory, and toString then
 * answers JsonStreamReader.CACHE_PREFIX followed by the file's path (JsonStreamReader.toFile gives the
 * file back).
 */
final class CachingStringBuilder {
    static final int LIMIT = 256 * 1024;

    private final Context context;
    private final boolean caching;
    private final StringBuilder text = new StringBuilder();
    private File file;
    private Writer writer;

    CachingStringBuilder(Context context, boolean caching) {
        this.context = context;
        this.caching = caching;
    }

    void appendString(String value) {
        if (file != null) {
            write(value);
            return;
        }
        text.append(value);
        spillIfLong();
    }

    void appendChar(char value) {
        if (file != null) {
            write(String.valueOf(value));
            return;
        }
        text.append(value);
        spillIfLong();
    }

    private void spillIfLong() {
        if (!caching || context == null || text.length() <= LIMIT) {
            return;
        }
        try {
            file = File.createTempFile("stringcache_", null, context.getCacheDir());
            writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            writer.write(text.toString());
            text.setLength(0);
        } catch (IOException e) {
            // The value stays in memory when the cache file cannot be written.
            closeQuietly();
            if (file != null) {
                file.delete();
            }
            file = null;
            writer = null;
        }
    }

    private void write(String value) {
        try {
            if (writer == null) {
                writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8);
            }
            writer.write(value);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the string cache " + file, e);
        }
    }

    private void closeQuietly() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The value, or the reference to its cache file; the file is closed (later appends reopen it). */
    @Override
    public String toString() {
        if (file == null) {
            return text.toString();
        }
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write the string cache " + file, e);
            } finally {
                writer = null;
            }
        }
        return JsonStreamReader.CACHE_PREFIX + file.getPath();
    }
}
