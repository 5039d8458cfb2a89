/*
 * Looks up a Uri and returns a Cursor, which callers check for null.
 */
package o;

import android.database.Cursor;
import android.net.Uri;

interface CursorQuery {
    Cursor query(Uri uri);
}
