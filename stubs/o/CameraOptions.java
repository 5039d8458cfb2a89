// Stand-in for a camera library internal (CameraX's Config, not served), under the name the app
// carried it as: only its option key type is named (an option is known by its id and the class of
// its value).
package o;

public final class CameraOptions {
    private CameraOptions() {
    }

    /** The key of one configuration option. */
    public interface Key<T> {
        String getId();

        Class<?> getValueClass();
    }
}
