// Stand-in for a library's pluggable implementation base (outside code the app carried under this
// name): made from its configuration, and says whether it can be used.
package o;

public abstract class Implementation {
    protected final ImplementationConfig config;

    protected Implementation(ImplementationConfig config) {
        this.config = config;
    }

    /** Whether this implementation can be used on this device. */
    protected abstract boolean isUsable();
}
