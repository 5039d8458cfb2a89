// Stand-in for a Play services internal: the plain Handler on a given looper that measurement
// components post their delayed work to, under the name the app carried it as.
package o;

import android.os.Handler;
import android.os.Looper;

final class MainLooperHandler extends Handler {
    MainLooperHandler(Looper looper) {
        super(looper);
    }
}
