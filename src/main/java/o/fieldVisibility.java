package o;

import java.util.List;

public final class fieldVisibility implements hasLenient.write {
    public final JsonAutoDetect autoDetect;
    public final getViewLifecycleOwner owner;
    public final List listeners;

        public fieldVisibility(JsonAutoDetect autoDetect, getViewLifecycleOwner owner, List listeners) {
        this.autoDetect = autoDetect;
        this.owner = owner;
        this.listeners = listeners;
    }

    @Override
    public final Object attach(hasLenient.RemoteActionCompatParcelizer callback) {
        JsonAutoDetect autoDetect1 = autoDetect;
        getViewLifecycleOwner owner1 = owner;
        List list = listeners;

        JsonAutoDetect$1 lifecyclelistener = new JsonAutoDetect$1(autoDetect1, callback, owner1);
        list.add(lifecyclelistener);
        LiveDataLifecycleBoundObserver lifecycleBoundObserver = (LiveDataLifecycleBoundObserver) owner1;
        lifecycleBoundObserver.write(getFillColor.write(), lifecyclelistener);
        return "waitForCaptureResult";
    }
}
