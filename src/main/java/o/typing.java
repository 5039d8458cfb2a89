package o;

import android.database.sqlite.SQLiteDatabase;

public final class typing implements JsonPOJOBuilderValue.RemoteActionCompatParcelizer {
    private JsonPOJOBuilderValue callback;
    private long timestampMs;

    @Override // o.JsonPOJOBuilderValue.RemoteActionCompatParcelizer
    public final Object MediaBrowserCompatCustomActionResultReceiver(Object obj) {
        JsonPOJOBuilderValue jsonPOJOBuilderValue = this.callback;
        // The cutoff is bound as a string argument. The count and the delete use the same strict
        // less-than filter.
        String[] strArr = {String.valueOf(this.timestampMs)};
        SQLiteDatabase database = (SQLiteDatabase) obj;
        JsonPOJOBuilderValue.Xw_(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), new getClassIntrospector(jsonPOJOBuilderValue));
        // Returns the number of deleted rows, boxed as an Integer.
        return database.delete("events", "timestamp_ms < ?", strArr);
    }

    public typing(JsonPOJOBuilderValue jsonPOJOBuilderValue, long j) {
        this.callback = jsonPOJOBuilderValue;
        this.timestampMs = j;
    }
}
