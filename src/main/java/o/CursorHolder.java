/*
 * Mutable holder for one Android Cursor; the token passed to the public constructor is ignored.
 */
package o;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(AccessToken token) {
        this();
    }
}
