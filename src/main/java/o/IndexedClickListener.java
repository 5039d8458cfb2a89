/*
 * Click listener bound to a fixed position; each click reports that position to an
 * OnSelectedListener, so one interface can serve many indexed views.
 */
package o;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    private OnSelectedListener listener;
    private int position;

    public interface OnSelectedListener {
        void onSelected(int i);
    }

    public IndexedClickListener(OnSelectedListener onSelectedListener, int i) {
        this.listener = onSelectedListener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onSelected(this.position);
    }
}
