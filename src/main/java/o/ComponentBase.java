/*
 * Base for host-bound components: the constructor copies the host's context and config and fixes
 * the access level, and subclasses supply execute, while by default they accept every value,
 * report disabled and ignore state changes.
 */
package o;

import android.content.Context;

abstract class ComponentBase {
    final int accessLevel;
    ComponentHost host;
    Context context;
    ComponentConfig config;
    
    ComponentBase(final ComponentHost host, final int accessLevel) {
        this.host = host;
        this.context = host.getContext();
        this.config = host.config;
        this.accessLevel = accessLevel;
    }
    
    boolean accepts(final int n) {
        return true;
    }
    
    abstract void execute();
    
    boolean isEnabled() {
        return false;
    }
    
    void onStateChanged(final boolean b) {
    }
}
