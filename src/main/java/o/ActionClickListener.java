package o;

import android.view.View;

/**
 * Host and item are fixed at construction, and the clicked view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    private ActionHost host;
    private ActionItem item;

    public ActionClickListener(ActionHost host, ActionItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        ActionDispatcher.dispatch(this.host, this.item);
    }
}
