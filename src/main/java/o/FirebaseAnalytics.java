/*
 * View click listener that calls WriteHandler.flush on its constructor-supplied handler for any
 * clicked view.
 */
package o;

import android.view.View;

public final class FirebaseAnalytics implements View.OnClickListener {
    private WriteHandler handler;

    public FirebaseAnalytics(WriteHandler writeHandler) {
        this.handler = writeHandler;
    }

    @Override
    public final void onClick(View view) {
        WriteHandler.flush(this.handler);
    }
}
