// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.ObjectIdOwner): keeps the pending work that a queued task hands it, to run when it is ready.
package o;

import java.util.ArrayList;
import java.util.List;

public final class ObjectIdOwner {
    final List<PendingSerializer> pending = new ArrayList<>();

    static void access$1900(ObjectIdOwner owner, PendingSerializer serializer) {
        synchronized (owner.pending) {
            owner.pending.add(serializer);
        }
    }
}
