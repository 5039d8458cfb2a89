// Stand-in for a Play-services measurement internal (not served), under the name the app carried it
// as (o.ContextualComponent): a component that keeps the context it belongs to and an optional shared
// string handed down to it.
package o;

import common.ComponentContext;

public abstract class ContextualComponent {
    protected final ComponentContext parentContext;
    protected final String sharedString;

    protected ContextualComponent(ComponentContext parentContext, String sharedString) {
        this.parentContext = parentContext;
        this.sharedString = sharedString;
    }
}
