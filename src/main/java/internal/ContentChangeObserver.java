/*
 * Records that observed content changed by setting the shared flag in ContentChangeState whenever
 * onChange fires.
 */
package internal;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentChangeObserver extends ContentObserver {
    ContentChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentChangeState.changed.set(true);
    }
}
