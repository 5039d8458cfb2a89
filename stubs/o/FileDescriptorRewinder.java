// Stand-in for Glide's ParcelFileDescriptorRewinder, under the name o.ImageSource carried it as: keeps a
// file descriptor and seeks it back to the start before each read. It hands on to the served Glide
// rewinder for header parsing.
package o;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

public final class FileDescriptorRewinder {
    public final Holder holder;
    public final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.holder = new Holder(descriptor);
        this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    /** Holds the descriptor and rewinds it each time it is handed out. */
    public static final class Holder {
        private final ParcelFileDescriptor descriptor;

        Holder(ParcelFileDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        public ParcelFileDescriptor getDescriptor() {
            try {
                android.system.Os.lseek(descriptor.getFileDescriptor(), 0, android.system.OsConstants.SEEK_SET);
            } catch (android.system.ErrnoException e) {
                throw new IllegalStateException(e);
            }
            return descriptor;
        }
    }
}
