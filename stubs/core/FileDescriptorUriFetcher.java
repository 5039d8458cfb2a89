// Stand-in for Glide's FileDescriptorLocalUriFetcher as the app carried it: opens a local URI's data through the content
// resolver (hands on to the served class).
package core;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorUriFetcher extends GlideFetcher<ParcelFileDescriptor> {
    public FileDescriptorUriFetcher(ContentResolver resolver, Uri uri) {
        super(new FileDescriptorLocalUriFetcher(resolver, uri));
    }
}
