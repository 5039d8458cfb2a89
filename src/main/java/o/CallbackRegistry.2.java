/*
 * Keeps callbacks in two priority-ordered TreeMaps, one for the "edit" type and one for the
 * "create" type. register picks the map by type string and resolves clashing priorities. runAll
 * first runs every edit callback in ascending key order; around each one it saves the session
 * state and may roll it back. It then runs every create callback. runCallback turns a handler's
 * result into an int status that runAll uses to decide on rollback.
 */
package o;

import java.util.Collections;
import java.util.Set;
import java.util.TreeMap;

public final class CallbackRegistry {
    final TreeMap editCallbacks = new TreeMap();
    final TreeMap createCallbacks = new TreeMap();

    /**
     * Wraps the input in a one-element list. Only a ResultType result yields a number, truncated
     * to int via its double value; any other result gives -1.
     */
    private static final int runCallback(ExecutionContext ctx, CallbackHandler handler, ResultHolder input) {
        ResultHolder result = handler.run(ctx, Collections.singletonList(input));
        if (result instanceof ResultType) {
            return NumberConversions.toInt(result.value().doubleValue());
        }
        return -1;
    }

    public final void register(String name, int priority, CallbackHandler handler, String type) {
        TreeMap bucket;
        if ("create".equals(type)) {
            bucket = this.createCallbacks;
        } else if ("edit".equals(type)) {
            bucket = this.editCallbacks;
        } else {
            String errorMsg = "Unknown callback type: ".concat(String.valueOf(type));
            throw new IllegalStateException(errorMsg);
        }
        // A taken priority is moved past the current highest key.
        int index = bucket.containsKey(priority) ?
                ((Integer) bucket.lastKey()).intValue() + 1 : priority;
        // With keys 1 and 5 present, priority 1 is stored at 6 and priority 3 stays at 3, so no
        // existing handler is overwritten.
        bucket.put(index, handler);
    }

    public final void runAll(ExecutionContext ctx, Session session) {
        SessionWrapper wrapper = new SessionWrapper(session);
        for (Integer key : (Set<Integer>) this.editCallbacks.keySet()) {
            // A fresh snapshot is taken before each edit callback, so a rollback undoes only that
            // callback's changes.
            SessionProperty state = session.getState().save();
            int ret = CallbackRegistry.runCallback(ctx, (CallbackHandler) this.editCallbacks.get(key), wrapper);
            // A status of 2, or -1 (no numeric result), falls through to the restore; any other
            // value keeps the callback's changes.
            if (ret != 2) {
                if (ret != -1) {
                    continue;
                }
            }
            session.restoreState(state);
        }
        // Create callbacks run only after all edit callbacks, sharing the same wrapper, with no
        // snapshot and with their results ignored.
        for (Integer key : (Set<Integer>) this.createCallbacks.keySet()) {
            CallbackRegistry.runCallback(ctx, (CallbackHandler) this.createCallbacks.get(key), wrapper);
        }
    }
}
