package o;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    /**
     * Any result reaches the caller only through callback.
     */
    void send(RemoteRequest request, RemoteCallback callback);

    /**
     * Sends a request of the given index and key; its status (and result) reach the caller only
     * through callback.
     */
    void sendRequest(int index, String key, StatusCallback callback);

    /** Sets (or, with a null property, clears) a user property of the app. */
    void setUserProperty(UserProperty property, AppInfo app);
}
