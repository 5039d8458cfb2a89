// Stand-in for CameraX's PreviewView (under the name o.getFieldVisibility carried it as): it keeps the
// stream state observer of the camera it currently shows.
package o;

import java.util.concurrent.atomic.AtomicReference;

public class performActivityCreated {
    /** The active stream state observer, or null. */
    public final AtomicReference<JsonAutoDetect> read = new AtomicReference<>();

    /** Stand-in for PreviewView's surface provider: it belongs to one preview view. */
    public static class RemoteActionCompatParcelizer {
        public final performActivityCreated outer;

        public RemoteActionCompatParcelizer(performActivityCreated outer) {
            this.outer = outer;
        }
    }
}
