// Stand-in for Glide's MediaStoreUtil as the app carried it (hands on to the served class).
package core;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class MediaStoreUris {
    private MediaStoreUris() {
    }

    public static boolean isThumbnailSize(int width, int height) {
        return MediaStoreUtil.isThumbnailSize(width, height);
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
