// Stand-in for a camera library internal (CameraX, not served), under the name the app carried it
// as: the owner of a chained step whose next result its factory makes (create(): a fresh future
// each time it is asked; o.VoidAdapter asks it once the earlier step has completed).
package o;

import com.google.common.util.concurrent.ListenableFuture;

public class ResultSource {
    public final Factory factory;

    public ResultSource(Factory factory) {
        this.factory = factory;
    }

    /** Hears the results of a source (what o.ActivityBridge.getResult registers). */
    public interface Listener {
    }

    /** Makes the future of the step that follows. */
    public interface Factory {
        ListenableFuture<?> create();
    }
}
