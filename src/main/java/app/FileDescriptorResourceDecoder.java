package app;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class FileDescriptorResourceDecoder implements SourceDecoder {
   private final BitmapDecoder handler;

   @Override
   public final LoadedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
      // The source must be a ParcelFileDescriptor; any other type throws ClassCastException.
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      BitmapDecoder decoder = this.handler;
      ImageSource.FileDescriptorSource imageSource = new ImageSource.FileDescriptorSource(descriptor, decoder.headerParsers, decoder.bufferPool);
      return decoder.decode(imageSource, width, height, options, BitmapDecoder.DEFAULT_CALLBACKS);
   }

   public FileDescriptorResourceDecoder(BitmapDecoder handler) {
      this.handler = handler;
   }

   @Override
   public final boolean handles(Object source, DecodeOptions options) {
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
      // The result depends only on platform support, never on the descriptor or the options.
      return BitmapDecoder.canDecodeFileDescriptors();
   }
}
