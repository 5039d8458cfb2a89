/*
 * Glide model loader that reads a whole File into a ByteBuffer. The factory builds the loader,
 * buildLoadData pairs a cache key made from the file with a fetcher, and the fetcher reads the
 * file when Glide calls loadData. It reports either the buffer or the IOException through the
 * callback.
 */
package app;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileToBufferLoader implements ModelLoader {
    @Override
    public final boolean handles(Object obj) {
        // Accepts every model; the cast throws ClassCastException if the object is not a File.
        File file = (File) obj;
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        File file = (File) obj;
        // The ObjectKey wraps the File itself, so cache identity follows File equality, which
        // compares paths and not contents.
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileBufferFetcher(file));
    }

    static final class FileBufferFetcher implements DataFetcher<ByteBuffer> {
        private final File file;

        FileBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super ByteBuffer> callback) {
            ByteBuffer byteBuffer;
            try {
                byteBuffer = ByteBufferUtil.fromFile(this.file);
            } catch (IOException e) {
                callback.onLoadFailed(e);
                // Return here so onDataReady is never called after a failure.
                return;
            }
            callback.onDataReady(byteBuffer);
        }

        /**
         * No fetch state is kept beyond the File, so cleanup and cancel have no work, and a read
         * already in progress is not interrupted.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataSource getDataSource() {
            // Reported as LOCAL because the bytes come from a file on the device.
            return DataSource.LOCAL;
        }
    }

    public static final class Factory implements ModelLoaderFactory<File, ByteBuffer> {
        @Override
        public final ModelLoader<File, ByteBuffer> build(MultiModelLoaderFactory registry) {
            return new FileToBufferLoader();
        }

        @Override
        public final void teardown() {
        }
    }
}
