/*
 * Holds the settings for a client connection: an optional Account, the requested Scopes, a client
 * package name, a hosted domain and ClientOptions. Builder collects these values, and build passes
 * them to the single constructor. That constructor uses an empty scope set when given null and
 * ClientOptions.DEFAULT when given null options. It also derives allScopes from scopes plus the
 * scopes of every binding; bindings is always set to an empty map, so allScopes ends up with the
 * same elements as scopes. Only priority can change after construction.
 */
package o;

import android.accounts.Account;
import android.view.View;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientConfig
{
    private final String hostedDomain;
    private final Map bindings;
    public final String clientPackageName;
    private final Set allScopes;
    @Nullable
    private final View view;
    public Integer priority;
    public final ClientOptions types;
    @Nullable
    public final Account account;
    private final int flags;
    private final Set scopes;
    
    public ClientConfig(@Nullable final Account account, final Set set, final String clientPackageName, final String hostedDomain, @Nullable final ClientOptions options) {
        this.account = account;
        Set<Scope> emptySet;
        if (set == null) {
            emptySet = Collections.emptySet();
        }
        else {
            // Wraps the set without copying it, so the set passed in (such as the Builder's
            // ArraySet) stays the backing store, and scopes added to it after build still show
            // through getScopes.
            emptySet = Collections.unmodifiableSet(set);
        }
        this.scopes = emptySet;
        this.bindings = Collections.emptyMap();
        this.view = null;
        this.flags = 0;
        this.clientPackageName = clientPackageName;
        this.hostedDomain = hostedDomain;
        ClientOptions selectedOptions;
        if (options == null) {
            selectedOptions = ClientOptions.DEFAULT;
        }
        else {
            selectedOptions = options;
        }
        this.types = selectedOptions;
        // Merges into a fresh HashSet so the caller's set is never changed; unlike scopes, this
        // copy does not follow later changes to that set.
        final HashSet<Scope> set2 = new HashSet<Scope>(this.scopes);
        final Iterator<ScopeBinding> iterator = this.bindings.values().iterator();
        while (iterator.hasNext()) {
            set2.addAll(iterator.next().scopes);
        }
        this.allScopes = Collections.unmodifiableSet((Set<? extends Scope>)set2);
    }
    
    public final String getHostedDomain() {
        return this.hostedDomain;
    }
    
    public final ClientOptions getTypes() {
        return this.types;
    }
    
    public final Set<Scope> getScopes() {
        return this.scopes;
    }
    
    public final Set<Scope> getAllScopes() {
        return this.allScopes;
    }
    
    public final Account getAccount() {
        return this.account;
    }
    
    public final void setPriority(final Integer n) {
        this.priority = n;
    }
    
    public static final class Builder
    {
        /**
         * Stays null until addScopes is first called; if it is never called, build passes null and
         * the config gets an empty scope set.
         */
        private ArraySet scopes;
        @Nullable
        private Account account;
        private final ClientOptions types;
        private String clientPackageName;
        private String hostedDomain;
        
        public Builder() {
            // The Builder has no setter for types, so every config it builds uses
            // ClientOptions.DEFAULT.
            this.types = ClientOptions.DEFAULT;
        }
        
        public final Builder addScopes(final Collection collection) {
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }
            // Duplicate scopes collapse, because an ArraySet keeps each element only once.
            this.scopes.addAll(collection);
            return this;
        }
        
        public final ClientConfig build() {
            return new ClientConfig(this.account, this.scopes, this.clientPackageName, this.hostedDomain, this.types);
        }
        
        public final Builder setHostedDomain(final String hostedDomain) {
            this.hostedDomain = hostedDomain;
            return this;
        }
        
        public final Builder setAccount(@Nullable final Account account) {
            this.account = account;
            return this;
        }
        
        public final Builder setClientPackageName(final String clientPackageName) {
            this.clientPackageName = clientPackageName;
            return this;
        }
    }
}
