// Stand-in for the Android transport runtime's reader of dropped-event rows (Firebase datatransport,
// carried under this name): each cursor row (column 0 the log source, column 1 the count of events
// dropped) is added up per source in the given map, and the totals go to the metrics' Parser, which
// makes the QueryResult. The store
// itself is not read.
package o;

import android.database.Cursor;
import java.util.Map;

public final class CursorRowMapper implements EventStore.Function {
    private final Map<String, Long> totals;
    private final QueryResult.Parser parser;

    @SuppressWarnings("unchecked")
    public CursorRowMapper(EventStore store, Map totals, QueryResult.Parser parser) {
        this.totals = totals;
        this.parser = parser;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            long count = cursor.getLong(1);
            Long old = totals.get(source);
            totals.put(source, old == null ? count : old + count);
        }
        for (Map.Entry<String, Long> entry : totals.entrySet()) {
            parser.addDropped(entry.getKey(), entry.getValue());
        }
        return parser.build();
    }
}
