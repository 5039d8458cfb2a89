package internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Stand-in for the camera library's callback of a surface-list future: it hands the list (without the
 * missing surfaces, when asked) or the failure to the handle and stops the pending timeout.
 */
public final class SurfaceListCallback implements FutureUtils.Callback<List<Object>> {
    private final boolean removeMissing;
    private final FutureBridge.Handle handle;
    private final ScheduledFuture<?> timeout;

    public SurfaceListCallback(boolean removeMissing, FutureBridge.Handle handle, ScheduledFuture<?> timeout) {
        this.removeMissing = removeMissing;
        this.handle = handle;
        this.timeout = timeout;
    }

    @Override
    public void onSuccess(List<Object> result) {
        List<Object> surfaces = new ArrayList<>(result);
        if (removeMissing) {
            surfaces.removeAll(Collections.singleton(null));
        }
        handle.set(surfaces);
        timeout.cancel(true);
    }

    @Override
    public void onFailure(Throwable failure) {
        handle.fail(failure);
        timeout.cancel(true);
    }
}
