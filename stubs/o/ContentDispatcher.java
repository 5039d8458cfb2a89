// Stand-in for the Play-services measurement SDK's consent handler (not served), under the name the
// app's copy reaches it by (o.AnyGetterWriter): it records a new state, applies it (with its priority,
// the time it was set and whether it is forced) and is told of the change from one state to another;
// its owner's config says whether a flag is on.
package o;

abstract class ContentDispatcher {
    final Owner owner;

    ContentDispatcher(Owner owner) {
        this.owner = owner;
    }

    /** Records the state as the one being applied. */
    abstract void onStateChanged(ViewState state);

    abstract void update(ViewState state, int priority, long timestamp, boolean fromService, boolean force);

    abstract void onChange(ViewState state, ViewState previous);

    static void performUpdate(ContentDispatcher dispatcher, ViewState state, int priority, long timestamp,
            boolean fromService, boolean force) {
        dispatcher.update(state, priority, timestamp, fromService, force);
    }

    static void notifyChange(ContentDispatcher dispatcher, ViewState state, ViewState previous) {
        dispatcher.onChange(state, previous);
    }

    /** The component the handler belongs to. */
    interface Owner {
        Config getParcelableVolumeInfo();
    }

    /** The SDK's config: whether a flag is on for an app (null: the default app). */
    interface Config {
        boolean check(String appId, AsWrapperTypeDeserializer flag);
    }
}
