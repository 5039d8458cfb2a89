package app;

/** Removes the item from its owner's registry when the event arrives. */
public final class RemoveItemCallback implements EventCallback {
    private ItemRegistry mOwner;
    private RegisteredItem mItem;

    @Override // app.EventCallback
    public final void onEvent(Event event) {
        ItemRegistry registry = this.mOwner;
        RegisteredItem item = this.mItem;
        // Removes under the registry's lock so it never interleaves with other code holding it;
        // the event is ignored.
        synchronized (registry.lock) {
            registry.items.remove(item);
        }
    }

    public RemoveItemCallback(ItemRegistry registry, RegisteredItem item) {
        this.mOwner = registry;
        this.mItem = item;
    }

}
