package o;

import android.view.View;

/**
 * Forwards clicks with the holder and entry fixed at construction; the view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    private model.EntryHolder holder;
    private ListEntry entry;

    public ActionClickListener(model.EntryHolder holder, ListEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        model.EntryHolder.Companion.onEntryClick(this.holder, this.entry);
    }
}
