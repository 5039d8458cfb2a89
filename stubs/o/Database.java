// Stand-in for the Android transport runtime's SQLite event store helpers, under the name the app
// carried them as (o.Database): the function a query's cursor is handed to (o.LongPairMapper implements it).
package o;

public final class Database {
    private Database() {
    }

    public interface CursorFunction {
        Object apply(Object input);
    }
}
