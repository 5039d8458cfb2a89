package app;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder
implements DataDecoder {
    private final SampledDecoder handler;

    public ByteBufferDecoder(SampledDecoder sampledDecoder) {
        this.handler = sampledDecoder;
    }

    @Override
    public DecodedResource decode(Object object, int n, int n2, DecodeOptions options) throws IOException {
        // The input must be a ByteBuffer; any other type throws ClassCastException here.
        ByteBuffer byteBuffer = (ByteBuffer)object;
        InputStream stream = BufferStreams.toStream(byteBuffer);
        // Parsers and buffer pool come from the shared handler, not per call.
        ImageSource.StreamSource source = new ImageSource.StreamSource(stream, this.handler.parsers, this.handler.bufferPool);
        SampledDecoder.Callbacks callbacks = SampledDecoder.DEFAULT_CALLBACKS;
        return this.handler.decode(source, n, n2, options, callbacks);
    }

    @Override
    public final boolean handles(Object object, DecodeOptions options) {
        // This cast also rejects non-ByteBuffer input; the answer then ignores buffer contents and
        // options.
        object = (ByteBuffer)object;
        return SampledDecoder.canDecode();
    }
}
