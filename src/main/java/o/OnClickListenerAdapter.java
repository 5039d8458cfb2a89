package o;

import android.view.View;

/**
 * Click listener that a binding puts on a view: it passes the click to the binding with the source
 * id the binding gave it.
 */
public final class OnClickListenerAdapter implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public OnClickListenerAdapter(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.mListener.onButtonClick(this.mSourceId);
    }

    public interface Listener {
        void onButtonClick(int sourceId);
    }
}
