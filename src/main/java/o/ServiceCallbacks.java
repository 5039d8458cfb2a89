/*
 * Binder callback interface; each method carries an int code with a Bundle, IBinder or
 * CallbackInfo payload.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {

    void notifyBundle(int code, Bundle bundle);

    void notifyCallback(int code, IBinder iBinder, CallbackInfo info);

    void notifyBinder(int code, IBinder iBinder, Bundle bundle);
}
