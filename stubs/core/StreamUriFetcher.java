// Stand-in for Glide's StreamLocalUriFetcher as the app carried it: opens a local URI's data through the content
// resolver (hands on to the served class).
package core;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;

public final class StreamUriFetcher extends GlideFetcher<InputStream> {
    public StreamUriFetcher(ContentResolver resolver, Uri uri) {
        super(new StreamLocalUriFetcher(resolver, uri));
    }
}
