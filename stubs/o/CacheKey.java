// Stand-in for Glide's cache Key as the app carried it (o.CacheKey): a served
// com.bumptech.glide.load.Key whose digest is written by updateDigest.
package o;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public interface CacheKey extends Key {
    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
