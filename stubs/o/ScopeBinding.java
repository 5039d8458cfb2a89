// Stand-in for Google Play services' optional-API scope binding of a client's settings (carried under
// this name): the scopes an API adds to the client.
package o;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ScopeBinding {
    public final Set<Scope> scopes;

    public ScopeBinding(Set<Scope> scopes) {
        this.scopes = scopes;
    }
}
