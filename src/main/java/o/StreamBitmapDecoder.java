/*
 * Decodes a Bitmap from an InputStream through a BitmapDecoder. The stream is buffered with a
 * pooled buffer unless it already is one, then wrapped in an exception-catching stream. The nested
 * callback widens the mark limit after bounds are read and rethrows any IOException recorded on
 * that stream. Afterwards the catching stream is cleared and offered back to its pool, and a
 * buffer created here is released.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class StreamBitmapDecoder implements ResourceDecoder {
  private final BitmapDecoder delegate;
  private final BufferPool context;

  @Override
  public final boolean handles(Object obj, DecodeOptions options) {
    InputStream inputStream = (InputStream) obj;
    return BitmapDecoder.handles();
  }

  @Override
  public final Resource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
    return decode((InputStream) obj, width, height, options);
  }

  public StreamBitmapDecoder(BitmapDecoder bitmapDecoder, BufferPool arrayPool) {
    this.delegate = bitmapDecoder;
    this.context = arrayPool;
  }

  private Resource<Bitmap> decode(InputStream inputStream, int width, int height, DecodeOptions options) throws IOException {
    boolean ownsStream;
    PooledBufferedInputStream bufferedStream;
    // An existing PooledBufferedInputStream is reused and left for its owner to release. Otherwise
    // a new one is built over the BufferPool, and ownsStream tells the finally block to release
    // it.
    if (inputStream instanceof PooledBufferedInputStream) {
      bufferedStream = (PooledBufferedInputStream) inputStream;
      ownsStream = false;
    } else {
      bufferedStream = new PooledBufferedInputStream(inputStream, this.context);
      ownsStream = true;
    }
    // This instance is offered back to ExceptionCatchingStream.POOL in the finally block, so
    // nothing may keep it past this call.
    ExceptionCatchingStream catchingStream = ExceptionCatchingStream.obtain(bufferedStream);
    GuardedInputStream guardedStream = new GuardedInputStream(catchingStream);
    ExceptionCallback callback = new ExceptionCallback(bufferedStream, catchingStream);
    try {
      BitmapDecoder bitmapDecoder = this.delegate;
      return bitmapDecoder.decode(new ImageReader.StreamReader(guardedStream, bitmapDecoder.parsers, bitmapDecoder.arrayPool), width, height, options, callback);
    } finally {
      // The fields are cleared before pooling so a reused instance carries no stale exception or
      // source. The pool is a shared Queue, so offer runs under its lock.
      catchingStream.exception = null;
      catchingStream.source = null;
      Queue<ExceptionCatchingStream> queue = ExceptionCatchingStream.POOL;
      synchronized (queue) {
        queue.offer(catchingStream);
      }
      if (ownsStream) {
        bufferedStream.release();
      }
    }
  }

  static final class ExceptionCallback implements BitmapDecoder.DecodeCallbacks {
    private final PooledBufferedInputStream wrapper;
    private final ExceptionCatchingStream entry;

    ExceptionCallback(PooledBufferedInputStream bufferedStream, ExceptionCatchingStream catchingStream) {
      this.wrapper = bufferedStream;
      this.entry = catchingStream;
    }

    /**
     * Called once the decoder has read the image bounds. It sets the mark limit to the full buffer
     * length, under the buffered stream's own monitor.
     */
    @Override
    public final void onBoundsRead() {
      PooledBufferedInputStream bufferedStream = this.wrapper;
      synchronized (bufferedStream) {
        bufferedStream.markLimit = bufferedStream.buffer.length;
      }
    }

    @Override
    public final void onDecoded(BitmapPool bitmapPool, Bitmap bitmap) {
      // An IOException recorded on the catching stream during decoding surfaces here. Any bitmap
      // already produced goes back to the pool, then the exception is rethrown unchecked.
      IOException exception = this.entry.exception;
      if (exception != null) {
        if (bitmap != null) {
          bitmapPool.put(bitmap);
        }
        throw ExceptionCallback.<RuntimeException>sneakyThrow(exception);
      }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
