package app;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class FileToBufferLoader implements SourceLoader {
    @Override
    public final boolean handles(Object obj) {
        // The cast fails for anything but a File; every File is accepted.
        File file = (File) obj;
        return true;
    }

    @Override
    public final SourceLoader.LoadRequest buildRequest(Object obj, int width, int height, LoadOptions options) {
        File file = (File) obj;
        return new SourceLoader.LoadRequest<>(new ModelKey(file), new FileBufferFetcher(file));
    }

    static final class FileBufferFetcher implements DataProvider<ByteBuffer> {
        private final File file;

        FileBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public final void load(LoadPriority priority, DataProvider.Callback<? super ByteBuffer> callback) {
            ByteBuffer byteBuffer;
            try {
                byteBuffer = BufferUtils.readFile(this.file);
            } catch (IOException e) {
                callback.onFailed(e);
                // Return here so onReady is never called after a failure.
                return;
            }
            callback.onReady(byteBuffer);
        }

        @Override
        public final void release() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataOrigin getOrigin() {
            return DataOrigin.LOCAL;
        }
    }

    public static final class Factory implements SourceLoaderFactory<File, ByteBuffer> {
        @Override
        public final SourceLoader<File, ByteBuffer> create(LoaderRegistry registry) {
            return new FileToBufferLoader();
        }
    }
}
