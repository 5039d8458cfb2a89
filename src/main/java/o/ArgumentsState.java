/*
 * Records once, at construction, whether the registry holds a RequiredComponent. The handled flag
 * stays mutable for callers to set.
 */
package o;

public final class ArgumentsState {
    public final boolean componentPresent;
    public boolean handled = false;

    public ArgumentsState(ComponentRegistry registry) {
        boolean present = false;
        if (registry.find(RequiredComponent.class) != null) {
            present = true;
        }
        this.componentPresent = present;
    }
}
