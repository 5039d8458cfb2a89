/*
 * Maps a Cursor to true when it holds at least one row, and to false otherwise.
 */
package o;

import android.database.Cursor;

public final class CursorHasRows implements Mappers.Mapper
{
    @Override
    public final Object apply(final Object cursor) {
        return ((Cursor)cursor).getCount() > 0;
    }
}
