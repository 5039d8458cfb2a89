/*
 * Resets metrics bookkeeping on the given database. It deletes every row of log_event_dropped,
 * then stamps last_metrics_upload_ms with the store's clock reading.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class MetricsStateReset implements EventStore.Function {
    private EventStore state;

    public MetricsStateReset(EventStore value) {
        this.state = value;
    }

    @Override
    public final Object apply(final Object obj) {
        final EventStore state = this.state;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;

        // Clear dropped events
        sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped")
                .execute();

        // Set time
        sqLiteDatabase.compileStatement(
                new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=")
                        .append(state.clock.getTime())
                        .toString())
                .execute();

        // Only the database changes matter; the result is null.
        return null;
    }
}
