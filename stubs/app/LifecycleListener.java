// Stand-in for Google Play services' lifecycle callback of a host activity or fragment, carried
// under another name; the restorers replay the host's steps on it.
package app;

import android.os.Bundle;

public interface LifecycleListener {
    void onSaveState(Bundle bundle);

    void onStart();

    void onResume();

    void onStop();

    void onDestroy();
}
