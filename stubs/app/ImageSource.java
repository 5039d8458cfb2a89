package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for the image loader's image reader (outside code: Glide's is package-private), carried
 * under this name: a source of encoded image bytes that can be decoded more than once (first its
 * bounds, then its pixels), with the header parsers and buffer pool it was given.
 */
public interface ImageSource {
    /** Decodes the source with the given options (bounds only when they ask for it). */
    Bitmap decode(BitmapFactory.Options options) throws IOException;

    /** Encoded bytes read once from a stream and kept for each decode. */
    final class StreamSource implements ImageSource {
        private final InputStream stream;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool bufferPool;
        private byte[] bytes;

        public StreamSource(InputStream stream, List<ImageHeaderParser> parsers, ArrayPool bufferPool) {
            this.stream = stream;
            this.parsers = parsers;
            this.bufferPool = bufferPool;
        }

        private byte[] bytes() throws IOException {
            if (bytes == null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[16 * 1024];
                int read;
                while ((read = stream.read(chunk)) != -1) {
                    out.write(chunk, 0, read);
                }
                bytes = out.toByteArray();
            }
            return bytes;
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            byte[] data = bytes();
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
    }

    /** A file descriptor, rewound to its start before each decode. */
    final class FileDescriptorSource implements ImageSource {
        private final ParcelFileDescriptor descriptor;
        public final List<ImageHeaderParser> parsers;
        public final ArrayPool bufferPool;

        public FileDescriptorSource(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, ArrayPool bufferPool) {
            this.descriptor = descriptor;
            this.parsers = parsers;
            this.bufferPool = bufferPool;
        }

        @Override
        public Bitmap decode(BitmapFactory.Options options) throws IOException {
            try {
                Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                throw new IOException(e);
            }
            return BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
        }
    }
}
