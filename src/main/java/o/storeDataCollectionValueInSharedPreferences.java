package o;

import android.view.View;

/**
 * Click listener that a binding puts on a view: it passes the click and the source id the binding
 * gave it to the binding (as o.ClickCallback does for its listeners).
 */
public final class storeDataCollectionValueInSharedPreferences implements View.OnClickListener {
    private final MediaBrowserCompatCustomActionResultReceiver listener;
    private final int sourceId;

    public storeDataCollectionValueInSharedPreferences(MediaBrowserCompatCustomActionResultReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.listener.MediaBrowserCompatCustomActionResultReceiver(this.sourceId, view);
    }

    /** The binding that takes the clicks. */
    public interface MediaBrowserCompatCustomActionResultReceiver {
        void MediaBrowserCompatCustomActionResultReceiver(int sourceId, View view);
    }
}
