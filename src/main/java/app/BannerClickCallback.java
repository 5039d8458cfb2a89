package app;

import android.view.View;

/**
 * Click listener that a banner binding puts on a view: it passes the click to the binding with
 * the source id the binding gave it.
 */
public final class BannerClickCallback implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public BannerClickCallback(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.mListener.onBannerClick(this.mSourceId);
    }

    public interface Listener {
        void onBannerClick(int sourceId);
    }
}
