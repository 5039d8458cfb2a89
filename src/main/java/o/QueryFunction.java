package o;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/**
 * Database function that runs the stored raw SQL with no bound arguments on the database it is
 * given. It passes the cursor to EventStore.processCursor, with a CursorRowMapper built from the
 * store, params and parser.
 */
public final class QueryFunction implements EventStore.DatabaseFunction {
    private EventStore value;
    private String query;
    private Map params;
    private QueryResult.Parser parser;

    @Override
    public final Object apply(Object readableDatabase) {
        // The argument must be an SQLiteDatabase or the cast throws ClassCastException, and the
        // result is cast to QueryResult.
        return (QueryResult) EventStore.processCursor(((SQLiteDatabase) readableDatabase).rawQuery(this.query, new String[0]),
                new CursorRowMapper(this.value, this.params, this.parser));
    }

    public QueryFunction(EventStore value, String query, Map params,
                         QueryResult.Parser parser) {
        this.value = value;
        this.query = query;
        this.params = params;
        this.parser = parser;
    }
}
