// Stand-in for Google Play services' lifecycle fragment (carried under this name): the host a
// resolution runs from, its activity, and the start of an activity for a result.
package app;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleHost {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
