package o;

import android.view.View;

/**
 * Click listener that a binding puts on a view: it passes the click to the binding with the source
 * id the binding gave it, so one binding can tell its clickable views apart.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.mListener.onCallbackClick(this.mSourceId, view);
    }

    /**
     * A binding takes the click with the view, or with the source id alone.
     */
    public interface Listener {
        default void onCallbackClick(int sourceId, View view) {
            onCallbackClick(sourceId);
        }

        default void onCallbackClick(int sourceId) {
        }
    }
}
