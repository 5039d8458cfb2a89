package o;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to a given looper.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
