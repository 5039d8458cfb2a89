/*
 * Forwards five lifecycle events to the presenter, one method per event.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups;

import o._parseNumericValue;
import o._releaseBuffers;
import o.reset;

/**
 * Lifecycle adapter for {@link AEGroupSegmentedScanPresenter}.
 */
public class AEGroupSegmentedScanPresenter_LifecycleAdapter implements _parseNumericValue {
    private AEGroupSegmentedScanPresenter presenter;

    AEGroupSegmentedScanPresenter_LifecycleAdapter(AEGroupSegmentedScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void write(_releaseBuffers.read event, boolean hasCalledMethod, reset owner) {
        // With a null owner, every matching event is forwarded. Otherwise each presenter call
        // happens only when owner.IconCompatParcelizer returns true for that method's name.
        boolean constraintFlag = owner != null;
        // When hasCalledMethod is true, nothing is forwarded. Events other than the five below,
        // such as ON_CREATE, fall through with no call.
        if (hasCalledMethod) return;
        if (event == _releaseBuffers.read.ON_START) {
            if (!constraintFlag || owner.IconCompatParcelizer("onStart")) presenter.onStart();
        } else if (event == _releaseBuffers.read.ON_RESUME) {
            if (!constraintFlag || owner.IconCompatParcelizer("onResume")) presenter.onResume();
        } else if (event == _releaseBuffers.read.ON_PAUSE) {
            if (!constraintFlag || owner.IconCompatParcelizer("onPause")) presenter.onPause();
        } else if (event == _releaseBuffers.read.ON_STOP) {
            if (!constraintFlag || owner.IconCompatParcelizer("onStop")) presenter.onStop();
        } else if (event == _releaseBuffers.read.ON_DESTROY) {
            if (!constraintFlag || owner.IconCompatParcelizer("onDestroy")) presenter.onDestroy();
        }
    }
}
