/*
 * Forwards each click to a shared callback along with the fixed index given at construction, so
 * one callback can serve several views and tell them apart.
 */
package o;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    private Callback callback;
    private int index;

    public interface Callback {
        void onIndexClick(int i, View view);
    }

    public IndexClickListener(Callback callback, int i) {
        this.callback = callback;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.onIndexClick(this.index, view);
    }
}
