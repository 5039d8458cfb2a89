// Stand-in for the image loader's transformation of a loaded resource, carried under another name:
// it transforms a resource to a size and adds what it depends on to a cache-key digest.
package app;

import android.content.Context;
import java.security.MessageDigest;

public interface ResourceTransform<T> {
    void updateDigest(MessageDigest messageDigest);

    ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int width, int height);
}
