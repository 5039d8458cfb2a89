/*
 * Callable that calls write() on the database's delegate and then runs a three-string query on
 * that delegate's queries, returning the query result.
 */
package o;

import java.util.concurrent.Callable;

final class TokenQueryCallable implements Callable {
    final String thirdValue;
    final TokenDatabase database;
    final String firstValue;
    final String secondValue;

    @Override
    public final Object call() {
        // The query runs only after write() returns; if write() throws, no query runs.
        TokenDatabase.getDelegate(this.database).write();
        return TokenDatabase.getDelegate(this.database).getQueries().query(this.firstValue, this.secondValue, this.thirdValue);
    }

    /**
     * The strings reach query in the order they are received here.
     */
    TokenQueryCallable(TokenDatabase tokenDatabase, String str, String str2, String str3) {
        this.database = tokenDatabase;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }
}
