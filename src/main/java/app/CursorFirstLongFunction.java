/*
 * Mapper that reads a single long from a cursor's next row.
 */
package app;

import android.database.Cursor;

public final class CursorFirstLongFunction implements DatabaseStore.Mapper {
    @Override // app.DatabaseStore.Mapper
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Advances the cursor by exactly one row and returns column 0 as a Long; if there is no
        // row it returns null, and the cursor is left open for its owner.
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return null;
    }
}
