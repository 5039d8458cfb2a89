// Stand-in for a Firebase measurement internal (not served), under the name the app carried it as
// (o.TokenDatabase): the holder of the measurement store, whose delegate is written to before its
// queries run. Called members only.
package o;

public class TokenDatabase {
    private final Delegate delegate;

    public TokenDatabase(Delegate delegate) {
        this.delegate = delegate;
    }

    public static Delegate getDelegate(TokenDatabase database) {
        return database.delegate;
    }

    /** The store behind the holder. */
    public interface Delegate {
        /** Makes the store ready for the next query. */
        void write();

        Queries getQueries();
    }

    /** The store's queries, each with three string arguments. */
    public interface Queries {
        Object query(String first, String second, String third);
    }
}
