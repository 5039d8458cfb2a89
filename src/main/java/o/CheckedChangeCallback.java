package o;

import android.widget.CompoundButton;

/**
 * Checked-change listener that a binding puts on a compound button: it passes the new state to the
 * binding with the source id the binding gave it.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    private final Listener mListener;
    private final int mSourceId;

    public CheckedChangeCallback(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.mListener.onCheckedChanged(this.mSourceId, isChecked);
    }

    /**
     * A binding takes the change with the source id, or with the state alone.
     */
    public interface Listener {
        default void onCheckedChanged(int sourceId, boolean isChecked) {
            onCallbackCheckedChanged(isChecked);
        }

        default void onCallbackCheckedChanged(boolean isChecked) {
        }
    }
}
