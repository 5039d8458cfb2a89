/*
 * Value callback that forwards the item of each incoming SelectionEvent to a SelectionController,
 * passing false, but only while that controller reports itself active.
 */
package common;

import o.ValueCallback;

public final class ItemSelectionListener implements ValueCallback {
    public final SelectionController target;

    public ItemSelectionListener(SelectionController selectionController) {
        this.target = selectionController;
    }

    @Override
    public final void onValue(Object obj) {
        SelectionController selectionController = this.target;
        // A value that is not a SelectionEvent throws ClassCastException here, even when the
        // controller is inactive.
        SelectionEvent selectionEvent = (SelectionEvent) obj;
        if (selectionController.isActive()) {
            selectionController.select(selectionEvent.item, false);
        }
    }
}
