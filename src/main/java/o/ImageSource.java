/*
 * Gives Glide header parsers and BitmapFactory one way to read an image, whether it comes from a
 * ParcelFileDescriptor or from an InputStream. Each source keeps its parser list and array pool
 * and rejects null for either. FileDescriptorSource wraps the descriptor in a
 * FileDescriptorRewinder and hands parser tasks to the HeaderParserUtils reader methods.
 * StreamSource wraps the stream in a StreamRewinder and resets its buffered stream before every
 * read, so orientation, type and decoding each start from the mark.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

interface ImageSource {
    int getOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void rewind();

    final class FileDescriptorSource implements ImageSource {
        private final DeserializationContext byteArrayPool;
        private final List<ImageHeaderParser> parsers;
        private final FileDescriptorRewinder wrapper;

        FileDescriptorSource(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, DeserializationContext byteArrayPool) {
            if (byteArrayPool == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.byteArrayPool = byteArrayPool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers = parsers;
            this.wrapper = new FileDescriptorRewinder(descriptor);
        }

        @Override
        public final int getOrientation() throws IOException {
            // Each call builds a new task over the same wrapper and pool.
            return HeaderParserUtils.getOrientationWithReader(this.parsers, new DescriptorParserTask(this.wrapper, this.byteArrayPool));
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            return HeaderParserUtils.getTypeWithReader(this.parsers, new StreamParserTask(this.wrapper, this.byteArrayPool));
        }

        @Override
        public final Bitmap decodeBitmap(BitmapFactory.Options options) {
            // Decodes straight from the underlying file descriptor, with no padding rectangle.
            return BitmapFactory.decodeFileDescriptor(this.wrapper.holder.getDescriptor().getFileDescriptor(), null, options);
        }

        /**
         * Does nothing, since every read here goes through the descriptor wrapper rather than a
         * buffered stream.
         */
        @Override
        public final void rewind() {
        }
    }

    final class StreamSource implements ImageSource {
        private final DeserializationContext byteArrayPool;
        private final List<ImageHeaderParser> parsers;
        private final StreamRewinder stream;

        StreamSource(InputStream input, List<ImageHeaderParser> parsers, DeserializationContext byteArrayPool) {
            if (byteArrayPool == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.byteArrayPool = byteArrayPool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            }
            this.parsers = parsers;
            this.stream = new StreamRewinder(input, byteArrayPool);
        }

        @Override
        public final int getOrientation() throws IOException {
            List<ImageHeaderParser> list = this.parsers;
            final StreamRewinder stream = this.stream;
            DeserializationContext arrayPool = this.byteArrayPool;
            // Resets to the mark so the parsers read from the start of the image, whatever an
            // earlier call consumed.
            stream.bufferedStream.reset();
            return HeaderParserUtils.getOrientation(list, stream.bufferedStream, arrayPool);
        }

        @Override
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            List<ImageHeaderParser> list = this.parsers;
            final StreamRewinder stream = this.stream;
            DeserializationContext arrayPool = this.byteArrayPool;
            stream.bufferedStream.reset();
            return HeaderParserUtils.getType(list, stream.bufferedStream, arrayPool);
        }

        @Override
        public final Bitmap decodeBitmap(BitmapFactory.Options options) {
            try {
                StreamRewinder stream = this.stream;
                // reset can throw IOException, which this method does not declare.
                stream.bufferedStream.reset();
                return BitmapFactory.decodeStream(stream.bufferedStream, null, options);
            } catch (Throwable thrown) {
                // Rethrows the caught throwable unchanged rather than wrapping it.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final void rewind() {
            final RewindableInputStream bufferedStream = this.stream.bufferedStream;
            synchronized (bufferedStream) {
                // Fixes the mark limit at the size of the buffer so far, while holding the
                // stream's lock.
                bufferedStream.markLimit = bufferedStream.buffer.length;
            }
        }

        // Rethrows any throwable, checked or not, without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
