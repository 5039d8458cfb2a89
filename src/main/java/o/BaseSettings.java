/*
 * Maps a cursor to the long in column 0 of its next row, or 0 when no row remains.
 */
package o;

import android.database.Cursor;

public final class BaseSettings implements JsonPOJOBuilderValue.RowMapper {
    @Override
    public final Object map(Object result) {
        Cursor cursor = (Cursor) result;
        if (cursor.moveToNext()) {
            return cursor.getLong(0);
        }
        return Long.valueOf(0);
    }
}
