/*
 * Turns a cursor into a LongPair: column 0 of the cursor's next row goes first, and the id given
 * at construction goes second.
 */
package o;

import android.database.Cursor;

public final class LongPairMapper implements Database.CursorFunction {
    private long id;

    public LongPairMapper(long id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object input) {
        long id = this.id;
        Cursor cursor = (Cursor) input;
        // Assumes a next row exists, since the result of moveToNext is not checked.
        cursor.moveToNext();
        long value = cursor.getLong(0);
        LongPair.Builder builder = new LongPair.Builder();
        builder.first = value;
        builder.second = id;
        return new LongPair(builder.first, builder.second);
    }
}
