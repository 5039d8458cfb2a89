package app;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for the image loader's image readers (outside code: Glide's are package-private). The app
 * named it ImageSource, but app files left out use that name for o.ImageSource, so it stands under
 * this name: the encoded image a decode reads (a stream or a file descriptor), with the header
 * parsers and buffer pool it was given. app.BitmapDecoder hands each kind on to Glide's Downsampler.
 */
public interface DecodeSource {
    /** Encoded image bytes in a stream. */
    final class StreamSource implements DecodeSource {
        public final InputStream stream;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool bufferPool;

        public StreamSource(InputStream stream, List<ImageHeaderParser> parsers, ArrayPool bufferPool) {
            this.stream = stream;
            this.parsers = parsers;
            this.bufferPool = bufferPool;
        }
    }

    /** An encoded image behind a file descriptor. */
    final class FileDescriptorSource implements DecodeSource {
        public final ParcelFileDescriptor descriptor;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool bufferPool;

        public FileDescriptorSource(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, ArrayPool bufferPool) {
            this.descriptor = descriptor;
            this.parsers = parsers;
            this.bufferPool = bufferPool;
        }
    }
}
