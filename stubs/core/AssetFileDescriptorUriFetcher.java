// Stand-in for Glide's AssetFileDescriptorLocalUriFetcher as the app carried it: opens a local URI's data through the content
// resolver (hands on to the served class).
package core;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorUriFetcher extends GlideFetcher<AssetFileDescriptor> {
    public AssetFileDescriptorUriFetcher(ContentResolver resolver, Uri uri) {
        super(new AssetFileDescriptorLocalUriFetcher(resolver, uri));
    }
}
