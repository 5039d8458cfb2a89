// Stand-in for a Play services measurement internal (not served), under the name the app carried it
// as: the actions that a dispatched event triggers. trigger() runs every action added, in the order
// added; none is added unless the running program adds one.
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventActions {
    private static final List<Runnable> ACTIONS = new CopyOnWriteArrayList<>();

    private EventActions() {
    }

    public static void add(Runnable action) {
        ACTIONS.add(action);
    }

    public static void trigger() {
        for (Runnable action : ACTIONS) {
            action.run();
        }
    }
}
