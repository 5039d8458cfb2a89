// Stand-in for Glide's engine resource (package-private in the served Glide, so it cannot be named
// from here), under the name the app carried it as (o._withBase): a resource held for a key, with
// whether it may go to the memory cache, and the listener told when it is released.
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public final class _withBase<Z> {
    public final Resource<Z> resource;
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final ReleaseListener listener;

    public _withBase(Resource<Z> resource, boolean isCacheable, boolean isRecyclable, Key key, ReleaseListener listener) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    /** Told when a resource is no longer in use. */
    public interface ReleaseListener {
        void onResourceReleased(Key key, _withBase<?> resource);
    }
}
