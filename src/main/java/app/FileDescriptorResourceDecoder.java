/*
 * Glide decoder for ParcelFileDescriptor sources. It wraps each descriptor in a file-descriptor
 * decode source that uses the shared decoder's header parsers and buffer pool. It then asks that
 * decoder for a bitmap at the requested width and height, using the default callbacks.
 */
package app;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public final class FileDescriptorResourceDecoder implements ResourceDecoder {
   private final BitmapDecoder handler;

   @Override
   public final Resource decode(Object source, int width, int height, Options options) throws IOException {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      BitmapDecoder decoder = this.handler;
      DecodeSource.FileDescriptorSource imageSource = new DecodeSource.FileDescriptorSource(descriptor, decoder.headerParsers, decoder.bufferPool);
      return decoder.decode(imageSource, width, height, options, BitmapDecoder.DEFAULT_CALLBACKS);
   }

   public FileDescriptorResourceDecoder(BitmapDecoder handler) {
      this.handler = handler;
   }

   @Override
   public final boolean handles(Object source, Options options) {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      // The answer ignores the source and options and is the same for every descriptor; the cast
      // only fails if the source is not a ParcelFileDescriptor.
      return BitmapDecoder.canDecodeFileDescriptors();
   }
}
