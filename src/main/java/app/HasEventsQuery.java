package app;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class HasEventsQuery implements EventStore.Function {
    private EventStore store;
    private EventContext eventContext;

    public HasEventsQuery(EventStore store, EventContext eventContext) {
        this.store = store;
        this.eventContext = eventContext;
    }

    @Override  // app.EventStore$Function
    public final Object apply(Object database) {
        EventStore store = this.store;
        EventContext eventContext = this.eventContext;
        Long contextId = EventStore.getContextId(((SQLiteDatabase) database), eventContext);
        return contextId == null ? Boolean.FALSE : (Boolean) EventStore.withCursor(store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), Cursor::moveToNext);
    }
}
