// Stand-in for Google Play services' Api.Client as a connection (carried under this name): what a
// client of an API does to connect, disconnect and say what it needs. It is the fuller form of the
// marker o.ApiDefinition.Client, which it extends. Called members only.
package o;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ConnectionClientApi {
    private ConnectionClientApi() {
    }

    public interface Client extends ApiDefinition.Client {
        boolean isConnecting();

        boolean isConnected();

        boolean requiresAccount();

        Set<Scope> getScopes();

        int getMinApkVersion();

        boolean requiresGooglePlayServices();

        ApiFeature[] getAvailableFeatures();

        void setAttemptResult(ConnectionCallbackTypes.ResultCallback resultCallback);

        void getRemoteService(AccountAccessor accountAccessor, Set<Scope> scopes);

        String getEndpointPackageName();

        void disconnect();

        void connect(ConnectionCallbackTypes.ConnectCallback callback);

        void disconnect(String reason);

        String getDisconnectReason();
    }
}
