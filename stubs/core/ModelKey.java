// Stand-in for Glide's ObjectKey as the app carried it: the cache key of a model, equal for equal
// models.
package core;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ModelKey implements Key {
    private final Object object;

    public ModelKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && object.equals(((ModelKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public String toString() {
        return "ModelKey{object=" + object + '}';
    }
}
