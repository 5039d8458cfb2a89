/*
 * Base activity that reports its lifecycle to ForegroundTracker. It initializes the tracker with
 * the application context on create, then reports pause and resume.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

public abstract class LifecycleActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The application context is passed so the tracker does not hold this activity's context.
        ForegroundTracker.initialize(getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        ForegroundTracker.onPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        ForegroundTracker.onResumed(this);
    }
}
