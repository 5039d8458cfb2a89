/*
 * Starts the held intent for a result from the given activity with request code 2 when redirect
 * runs; a null intent does nothing.
 */
package o;

import android.app.Activity;
import android.content.Intent;

final class ActivityResultRequest extends IntentRedirect {
    final Intent intent;
    final Activity launcher;

    ActivityResultRequest(Intent intent, Activity launcher, int unused) {
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final void redirect() {
        if (this.intent != null) {
            this.launcher.startActivityForResult(this.intent, 2);
        }
    }
}
