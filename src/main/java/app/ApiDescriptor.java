/*
 * Describes an API by a public name, a builder that creates its client from options, and a key
 * typed to that client. The nested interfaces set out what a service client must do (connect,
 * disconnect, report scopes, features and state) and group the option types a caller may pass.
 * DefaultOptions is a single shared choice for APIs that take no options. The builder is read back
 * through getBuilder, and its buildClient throws unless a subclass overrides it.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ApiDescriptor<O extends ApiDescriptor.ClientOptions> {
    public final String name;
    private final ClientBuilder<?, O> builder;
    private final ServiceClientKey<?> factory;

    public static abstract class ClientBuilderBase<T extends BaseClient, O> {
    }

    public static abstract class ClientBuilder<T extends ServiceClient, O> extends ClientBuilderBase<T, O> {
        @Deprecated
        public T buildClientLegacy(Context context, Looper looper, ClientConfig config, O options, ApiClient.Callbacks callbacks, ApiClient.FailureListener failureListener) {
            // Forwards the same arguments unchanged to buildClient, so a subclass that overrides
            // only buildClient serves both entry points.
            return buildClient(context, looper, config, options, callbacks, failureListener);
        }

        public T buildClient(Context context, Looper looper, ClientConfig config, O options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
            // Reached only when a subclass does not override this method, since the base class
            // builds nothing itself.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static final class ServiceClientKey<C extends ServiceClient> extends BaseClientKey<C> {
    }

    public interface ServiceClient extends BaseClient {
        void disconnect();

        void validateScopes(AccountAccessor accountAccessor, Set<Scope> set);

        void getRemoteService(ServiceClientBase.RemoteServiceCallback callback);

        int getMinApkVersion();

        void connect(ServiceClientBase.ConnectionCallback connectionCallback);

        boolean isConnected();

        boolean requiresSignIn();

        boolean isConnecting();

        boolean requiresAccount();

        Set<Scope> getScopes();

        String getEndpointPackageName();

        ApiFeature[] getAvailableFeatures();

        String getServiceDescriptor();

        void setAccountName(String accountName);
    }

    public static class BaseClientKey<C extends BaseClient> {
    }

    public interface ClientOptions {
        /**
         * Shared instance for APIs that take no options; the private constructor below keeps it
         * the only one.
         */
        public static final DefaultOptions DEFAULT = new DefaultOptions();

        public interface AccountOptions extends HasClientOptions, OptionalOptions {
            Account getAccount();
        }

        public interface SignInAccountOptions extends HasClientOptions {
            GoogleSignInAccount getSignInAccount();
        }

        public final class DefaultOptions implements OptionalOptions {
            private DefaultOptions() {
            }
        }

        public interface OptionalOptions extends ClientOptions {
        }
    }

    public interface BaseClient {
    }

    /**
     * The shared type parameter C makes the builder and the key agree on the client type they
     * describe.
     */
    public <C extends ServiceClient> ApiDescriptor(String name, ClientBuilder<C, O> builder, ServiceClientKey<C> factory) {
        this.name = name;
        this.builder = builder;
        this.factory = factory;
    }

    public final ClientBuilder<?, O> getBuilder() {
        return this.builder;
    }
}
