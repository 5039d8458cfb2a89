package o;

import android.view.View;

/**
 * Click listener that a binding puts on a view: it hands the click to the binding with the source
 * id the binding gave it, so one binding can tell its clickable views apart.
 */
public final class ClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.mListener.onFieldChanged(this.mSourceId);
    }

    /** The binding that takes the clicks. */
    public interface Listener {
        void onFieldChanged(int sourceId);
    }
}
