/*
 * Text is appended to a StringBuilder until its length reaches threshold. spill then copies the
 * buffer into a new cache file, and later writes go straight to that stream as default-charset
 * bytes. Call toString only after writing ends, because it closes the stream. IOExceptions from
 * writes are caught and not rethrown.
 */
package o;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Collects text in memory and moves it to a file in the cache directory once the threshold is reached.
 */
final class SpillingStringWriter {
    private Context context;
    private File cacheFile;
    private boolean allowSpill;
    private StringBuilder buffer;
    private OutputStream outputStream;
    /**
     * Both the starting buffer capacity and the spill trigger, counted in chars; the constructor
     * sets it to 2048.
     */
    private int threshold;

    SpillingStringWriter(Context context, boolean allowSpill) {
        this.context = context;
        this.threshold = 2048;
        this.allowSpill = allowSpill;
        this.buffer = new StringBuilder(this.threshold);
    }

    final SpillingStringWriter write(char c) {
        // A non-null stream means spill has opened the file, and by then the buffer may already be
        // null.
        OutputStream stream = this.outputStream;
        if (stream != null) {
            try {
                stream.write(String.valueOf(c).getBytes());
            } catch (IOException e) {
                boolean debug = DebugConfig.enabled;
            }
        } else {
            this.buffer.append(c);
            // Spills only when allowSpill is set, at least threshold chars are buffered, and a
            // context exists to supply the cache directory.
            if (this.allowSpill && this.buffer.length() >= this.threshold && this.context != null) {
                spill();
            }
        }
        return this;
    }

    final SpillingStringWriter write(String str) {
        OutputStream stream = this.outputStream;
        if (stream != null) {
            try {
                stream.write(str.getBytes());
            } catch (IOException e) {
                boolean debug = DebugConfig.enabled;
            }
        } else {
            this.buffer.append(str);
            // Unlike write(char), this check ignores allowSpill.
            if (this.buffer.length() >= this.threshold && this.context != null) {
                spill();
            }
        }
        return this;
    }

    // Returns the buffered text, or a reference to the cache file once the text was spilled.
    public final String toString() {
        String str;
        OutputStream stream = this.outputStream;
        if (stream != null) {
            try {
                stream.close();
                // Clearing the field lets a later toString skip the close; if close throws, the
                // field stays set.
                this.outputStream = null;
            } catch (Exception e) {
            }
        }
        // spill sets cacheFile before it opens the stream, so the path form is returned even when
        // opening failed.
        File file = this.cacheFile;
        if (file != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(CacheFiles.PATH_PREFIX);
            sb.append(file.getPath());
            str = sb.toString();
        } else {
            str = this.buffer.toString();
        }
        return str;
    }

    private void spill() {
        // The file is named after the current millisecond time. The loop appends underscores until
        // the name is free in the cache directory, so 1000 becomes 1000_ and then 1000__.
        String fileName = String.valueOf(System.currentTimeMillis());
        boolean debug = DebugConfig.enabled;
        this.cacheFile = new File(this.context.getCacheDir(), String.valueOf(fileName));
        while (this.cacheFile.exists()) {
            File cacheDir = this.context.getCacheDir();
            StringBuilder sb = new StringBuilder();
            sb.append(fileName);
            sb.append("_");
            fileName = sb.toString();
            this.cacheFile = new File(cacheDir, fileName);
        }
        try {
            this.outputStream = new BufferedOutputStream(new FileOutputStream(this.cacheFile));
            this.outputStream.write(this.buffer.toString().getBytes());
            // This runs only after the copy is written, and from then on the stream is the only
            // destination.
            this.buffer = null;
        } catch (Exception e) {
            boolean debugOnError = DebugConfig.enabled;
        }
    }
}
