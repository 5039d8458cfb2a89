// Stand-in for the Android transport runtime's SQLite event store, under the second name the app
// carried it as: the function that maps a query's cursor to a value. Called members only.
package o;

public final class JsonPOJOBuilderValue {
    private JsonPOJOBuilderValue() {
    }

    public interface RowMapper {
        Object map(Object cursor);
    }
}
