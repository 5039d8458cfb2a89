/*
 * Runnable that collapses the action view of the toolbar's currently expanded item, but only when
 * the toolbar has an expanded presenter and that presenter holds an item.
 */
package o;

public final class ActionViewCollapser implements Runnable {
    public final ActionToolbar toolbar;

    public ActionViewCollapser(ActionToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public final void run() {
        ActionToolbar.ExpandedPresenter presenter = this.toolbar.expandedPresenter;
        CollapsibleItem item;
        // A missing presenter is handled the same as a presenter with no expanded item: nothing is
        // collapsed.
        if (presenter == null) {
            item = null;
        } else {
            item = presenter.expandedItem;
        }
        if (item != null) {
            item.collapseActionView();
        }
    }
}
