package o;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    /**
     * Any result reaches the caller only through callback.
     */
    void send(RemoteRequest request, RemoteCallback callback);
}
