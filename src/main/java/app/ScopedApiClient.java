/*
 * Base API client that fixes an account and a scope set from a ClientConfig at construction. It
 * passes connection and failure handlers up to BaseApiClient, wrapped in adapters. Subclasses may
 * narrow the requested scopes by overriding adjustScopes, but checkScopes rejects any result that
 * adds a scope. The public constructors supply the shared ClientSupervisor and
 * GoogleApiAvailability instances and pass both handlers through Checks.checkNotNull.
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ScopedApiClient<T extends IInterface> extends BaseApiClient<T> implements ApiDefinition.Client {
    private final Account account;
    private final ClientConfig clientConfig;
    private final Set scopes;

    @Deprecated
    public ScopedApiClient(Context context, Looper looper, int i, ClientConfig clientConfig, ApiClientCallbacks.ConnectionCallbacks connectionCallbacks, ApiClientCallbacks.FailedListener failedListener) {
        // The callback arguments are cast to the handler types, so an object that does not
        // implement them makes the cast throw ClassCastException.
        this(context, looper, i, clientConfig, (ConnectionHandler) connectionCallbacks, (FailureHandler) failedListener);
    }

    public ScopedApiClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionHandler connectionHandler, FailureHandler failureHandler) {
        this(context, looper, ClientSupervisor.getInstance(context), GoogleApiAvailability.getInstance(), i, clientConfig, Checks.checkNotNull(connectionHandler), Checks.checkNotNull(failureHandler));
    }

    @Override
    protected Executor getBindServiceExecutor() {
        return null;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public Set<Scope> getRequiredScopes() {
        // Scopes are reported as required only when requiresSignIn is true; otherwise this returns
        // an immutable empty set.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    protected final Set<Scope> getScopes() {
        return this.scopes;
    }

    // The adjusted scopes may only narrow the requested ones
    private final Set checkScopes(Set set) {
        Set<Scope> adjustedScopes = adjustScopes(set);
        for (Scope scope : adjustedScopes) {
            // For example, requested {A, B} adjusted to {A} passes, while {A, C} throws because C
            // was not requested.
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return adjustedScopes;
    }

    /**
     * The default keeps the requested set, so checkScopes passes unless a subclass overrides this.
     */
    protected Set<Scope> adjustScopes(Set<Scope> set) {
        return set;
    }

    protected ScopedApiClient(Context context, Looper looper, ClientSupervisor clientSupervisor, GoogleApiAvailability googleApiAvailability, int i, ClientConfig clientConfig, ConnectionHandler connectionHandler, FailureHandler failureHandler) {
        // The protected constructor accepts null handlers and passes null instead of an adapter.
        super(context, looper, clientSupervisor, googleApiAvailability, i, connectionHandler == null ? null : new ConnectionHandlerAdapter(connectionHandler), failureHandler == null ? null : new FailureHandlerAdapter(failureHandler), clientConfig.getClientClassName());
        this.clientConfig = clientConfig;
        this.account = clientConfig.getAccount();
        // adjustScopes is an overridable call made during construction, before a subclass
        // constructor body runs, so an override cannot rely on that subclass's own fields yet.
        this.scopes = checkScopes(clientConfig.getAllRequestedScopes());
    }
}
