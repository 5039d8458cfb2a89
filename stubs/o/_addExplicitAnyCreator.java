// Stand-in for Play services' Api<O>, under the name the app carried it as (o._addExplicitAnyCreator):
// an API's name, the builder of its client and the key its client is found by. Its nested types stand
// for ApiOptions (read), the client builder (write), the client key (MediaDescriptionCompat) and the
// client (MediaBrowserCompatItemReceiver); callers in the tree call none of their members.
package o;

public final class _addExplicitAnyCreator<O extends _addExplicitAnyCreator.read> {
    private final String name;
    private final write clientBuilder;
    private final MediaDescriptionCompat<?> clientKey;

    public _addExplicitAnyCreator(String name, write clientBuilder, MediaDescriptionCompat<?> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public interface read {
    }

    public abstract static class write {
    }

    public static final class MediaDescriptionCompat<C extends MediaBrowserCompatItemReceiver> {
        public MediaDescriptionCompat() {
        }
    }

    public interface MediaBrowserCompatItemReceiver {
    }
}
