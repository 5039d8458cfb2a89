// Stand-in for the Android transport runtime's count of dropped events, under the name the app
// carried it as: each cursor row (a count, a transport name) is added to the store's dropped counts.
package o;

import android.database.Cursor;

public final class CursorHandler implements EventStore.Function {
    private final EventStore store;

    public CursorHandler(EventStore store) {
        this.store = store;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getString(1), cursor.getInt(0));
        }
        return null;
    }
}
