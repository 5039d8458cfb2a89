// Stand-in for Firebase's registration reply handler (carried under this name): each message that
// reaches it on its looper goes to RegistrationClient.handleResponse.
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ResponseHandler extends Handler {
    private final RegistrationClient client;

    public ResponseHandler(RegistrationClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public void handleMessage(Message message) {
        RegistrationClient.handleResponse(client, message);
    }
}
