// Stand-in for a Play services internal (not served), under the name the app carried it as: the
// local binder stub of the remote callback anyVisible; a subclass takes each value the remote side
// hands over (IconCompatParcelizer).
package o;

import android.os.Binder;
import android.os.IBinder;

public abstract class explode extends Binder implements anyVisible {
    protected explode() {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
