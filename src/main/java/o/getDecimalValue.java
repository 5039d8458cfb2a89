package o;

import androidx.databinding.BaseObservable;

/**
 * An observable on/off state of a map search view (o.nativeGetMRZLocation): the bindings that show
 * it (o.appFile) rebind when it changes.
 */
public class getDecimalValue extends BaseObservable {
    public boolean read;

    /** Tells the bindings observing it that the state changed. */
    public final void MediaBrowserCompatCustomActionResultReceiver() {
        notifyChange();
    }
}
