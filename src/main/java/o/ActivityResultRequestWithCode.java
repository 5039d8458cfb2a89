package o;

import common.FragmentHost;
import android.content.Intent;

/**
 * Starts the held intent for a result through a FragmentHost, using the request code given at
 * construction; a null intent makes redirect do nothing.
 */
final class ActivityResultRequestWithCode extends IntentRedirect {
    final Intent intent;
    final FragmentHost launcher;
    final int requestCode;

    ActivityResultRequestWithCode(Intent intent, FragmentHost launcher, int requestCode) {
        this.intent = intent;
        this.launcher = launcher;
        this.requestCode = requestCode;
    }

    @Override
    public final void redirect() {
        if (this.intent != null) {
            this.launcher.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
