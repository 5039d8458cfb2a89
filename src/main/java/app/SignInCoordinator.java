/*
 * Runs a sign-in client through connecting, signing in and reporting the outcome to a
 * SignInResultCallback. connect disconnects any earlier client and stamps the settings with this
 * object's identity hash as session id. It then builds a fresh client on the handler's looper,
 * with this object as both connection and failure listener. With no required scopes it posts an
 * EmptyScopesTask instead of connecting. onConnected asks the client to sign in, and
 * onConnectionFailed posts its response as a SignInCompleteTask. completeSignIn reports success or
 * failure and disconnects the client.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.Set;

public final class SignInCoordinator extends BaseSignInCallbacks implements ClientConnection.ConnectionCallbacks,
        ClientConnection.ConnectionFailedListener {
    private static final ApiDefinition.ClientBuilder clientFactory = SignInClients.CLIENT_BUILDER;
    final Set scopes;
    SignInClient client;
    private final Context context;
    private final Handler handler;
    private final ApiDefinition.ClientBuilder factory;
    private final ClientSettings settings;
    SignInResultCallback callback;

    public SignInCoordinator(Context context, Handler handler, ClientSettings settings) {
        ApiDefinition.ClientBuilder clientFactory = SignInCoordinator.clientFactory;
        this.context = context;
        this.handler = handler;
        this.settings = Checks.checkNotNull(settings, "ClientSettings must not be null");
        // Scopes are read once here; when null or empty, connect skips client.connect.
        this.scopes = settings.getRequiredScopes();
        this.factory = clientFactory;
    }

    // Handles the sign-in response on the handler thread; the client is disconnected in every case.
    static void completeSignIn(SignInCoordinator coordinator, SignInResponse response) {
        ConnectionStatus status = response.getConnectionStatus();
        if (status.isSuccess()) {
            AccountResolution resolution = Checks.requireNotNull(response.getAccountResolution());
            ConnectionStatus resolutionStatus = resolution.getConnectionStatus();
            // An overall success whose account resolution failed is still reported as a failure,
            // carrying the resolution's status.
            if (!resolutionStatus.isSuccess()) {
                String s = String.valueOf(String.valueOf(resolutionStatus));
                Exception e = new Exception();
                // The new Exception gives Log.wtf a stack trace for this case.
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                coordinator.callback.onSignInFailed(resolutionStatus);
                // Because of the early return, this disconnect stands in for the one at the end of
                // the method.
                coordinator.client.disconnect();
                return;
            }
            coordinator.callback.onSignInSucceeded(resolution.getAccountAccessor(), coordinator.scopes);
        } else {
            coordinator.callback.onSignInFailed(status);
        }
        coordinator.client.disconnect();
    }

    public final void disconnect() {
        // The client is null until connect has run.
        if (client != null) {
            client.disconnect();
        }
    }

    public final void connect(SignInResultCallback callback) {
        if (client != null) {
            client.disconnect();
        }
        settings.setClientSessionId(Integer.valueOf(System.identityHashCode(this)));
        client = (SignInClient) factory.buildClientLegacy(context, handler.getLooper(), settings, settings.getSignInOptions(), this, this);
        // The callback is set before the client connects or the task is posted, so later callbacks
        // can use it.
        this.callback = callback;
        Set scopes = this.scopes;
        if (scopes == null || scopes.isEmpty()) {
            handler.post(new EmptyScopesTask(this));
        } else {
            this.client.connect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        client.signIn(this);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        callback.onConnectionSuspended(i);
    }

    @Override
    public final void onConnectionFailed(SignInResponse response) {
        SignInCompleteTask task = new SignInCompleteTask(this, response);
        handler.post(task);
    }

    @Override
    public final void onResultFailure(ConnectionStatus resultcode) {
        // Forwards the failure as is and, unlike completeSignIn, does not disconnect the client.
        callback.onSignInFailed(resultcode);
    }

    static SignInResultCallback getCallback(SignInCoordinator coordinator) {
        return coordinator.callback;
    }
}
