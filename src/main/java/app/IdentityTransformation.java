/*
 * No-op ResourceTransform shared as a single instance: transform returns the given resource
 * unchanged for any width and height, and updateDigest adds nothing to the digest.
 */
package app;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransform<T> {
    private static final ResourceTransform<?> INSTANCE = new IdentityTransformation();

    @Override // app.ResourceTransform
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override // app.ResourceTransform
    public final ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int width, int height) {
        return resource;
    }

    private IdentityTransformation() {
    }

    /**
     * One raw-typed instance is cast to each requested T, since transform never looks at the
     * resource.
     */
    public static <T> IdentityTransformation<T> getInstance() {
        return (IdentityTransformation) INSTANCE;
    }
}
