/*
 * Reads cursor rows into the caller's map of context id to header set, changing that map in place.
 * Column 0 is the long id, and columns 1 and 2 are the two strings of each EventStore.Header.
 */
package o;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ContextMapLoader implements EventStore.Function {
    private Map contextsById;

    public ContextMapLoader(final Map map) {
        this.contextsById = map;
    }

    @Override
    public final Object apply(final Object o) {
        final Map<Long, Set<EventStore.Header>> contextsById = this.contextsById;
        final Cursor cursor = (Cursor) o;
        // The cursor is read from its current position to the end. A set is created the first time
        // an id is seen, and later rows with that id add to it.
        while (cursor.moveToNext()) {
            final long contextId = cursor.getLong(0);
            Object headers;
            if ((headers = contextsById.get(contextId)) != null) {
                headers = (Set<EventStore.Header>) headers;
            } else {
                headers = new HashSet<EventStore.Header>();
                contextsById.put(contextId, (Set<EventStore.Header>) headers);
            }
            ((Set<EventStore.Header>) headers).add(new EventStore.Header(cursor.getString(1), cursor.getString(2), (byte) 0));
        }
        // The result is only the change to the map; nothing is returned.
        return null;
    }
}
