package o;

import android.view.View;

/**
 * Click listener that a binding puts on a view: it passes the click, with the id the binding gave
 * the view, to the binding's onViewClick.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public ViewClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.mListener.onViewClick(this.mSourceId, view);
    }

    public interface Listener {
        void onViewClick(int sourceId, View view);
    }
}
