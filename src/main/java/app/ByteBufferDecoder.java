/*
 * Decodes a ByteBuffer by exposing it as an InputStream and passing it to a BitmapDecoder with the
 * default callbacks; the two size arguments and the options pass through unchanged.
 */
package app;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferDecoder
implements ResourceDecoder {
    private final BitmapDecoder handler;

    public ByteBufferDecoder(BitmapDecoder sampledDecoder) {
        this.handler = sampledDecoder;
    }

    @Override
    public Resource decode(Object object, int n, int n2, Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer)object;
        InputStream stream = ByteBufferUtil.toStream(byteBuffer);
        // The source reuses the handler's header parsers and buffer pool instead of holding its
        // own.
        DecodeSource.StreamSource source = new DecodeSource.StreamSource(stream, this.handler.headerParsers, this.handler.bufferPool);
        BitmapDecoder.Callbacks callbacks = BitmapDecoder.DEFAULT_CALLBACKS;
        return this.handler.decode(source, n, n2, options, callbacks);
    }

    @Override
    public final boolean handles(Object object, Options options) {
        // The cast adds only a type check; the result comes from BitmapDecoder.canDecode() alone,
        // whatever the buffer or options.
        object = (ByteBuffer)object;
        return BitmapDecoder.canDecode();
    }
}
