// Stand-in for Play services' ProcessUtils (carried under this name): the name of this process.
package o;

import android.app.Application;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
