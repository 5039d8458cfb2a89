/*
 * Adds one-shot initialization on top of NodeSerialization. Construction registers the component
 * with the host. Either initialize or tryInitialize then notifies the host and sets the flag, and
 * each throws if the flag is already set. Subclasses choose deferral and optional setup, and
 * checkInitialized guards later use.
 */
package o;

abstract class NullNode extends NodeSerialization {
    private boolean initialized;

    protected abstract boolean isDeferred();

    protected void onInitialize() {
    }

    NullNode(ComponentHost node) {
        super(node);
        node.registerComponent();
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The subclass setup runs before the host hears of it.
        onInitialize();
        this.node.onComponentInitialized();
        // Set last, so if setup or the host callback throws, the flag stays false and initialize
        // can be called again.
        this.initialized = true;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void tryInitialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!isDeferred()) {
            this.node.onComponentInitialized();
            this.initialized = true;
        }
    }

    final boolean isInitialized() {
        return this.initialized;
    }
}
