/*
 * Builds an offset once from the stored params through the callback, then passes it to the target
 * returned by targetRef, if one is still returned.
 */
package o;

public final class CradleOffsetRunnable extends WeakTargetTask<CradleOffsetListener> {
    private CradleParams params;

    public CradleOffsetRunnable(CradleParams cradleParams, WeakTargetTask.Callback<CradleOffsetListener> callback) {
        super(callback);
        params = cradleParams;
    }

    @Override
    public final void run() {
        // Stays null when params are null, and the target still receives that null.
        CradleOffset layout = null;
        if (this.params != null) {
            layout = callback.createOffset(this.params.anchor, this.params.mode, this.params.start, this.params.end, this.params.options);
        }
        if (this.targetRef != null && this.targetRef.get() != null) {
            this.targetRef.get().onOffsetReady(layout);
        }
    }
}
