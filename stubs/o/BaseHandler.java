// Stand-in for Google Play services' internal Handler base (zau/zas, carried under this name): a
// Handler on the given looper.
package o;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler(Looper looper) {
        super(looper);
    }
}
