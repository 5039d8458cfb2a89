// Stand-in for Play services' record of one bound service connection (not served), under the name the
// app carried it as: whether anyone still uses it, its binding and state (3 while binding), and the
// disconnect it reports.
package app;

import android.content.ComponentName;

public interface ConnectionRecord {
    boolean isIdle();

    boolean isBound();

    void unbind(String caller);

    int getState();

    ComponentName getComponentName();

    void onServiceDisconnected(ComponentName componentName);
}
