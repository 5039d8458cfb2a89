// Stand-in for the material components' checkable item (carried under this name): a checkable
// view with an id, which a selection group checks and unchecks and which tells a listener when its
// checked state changes.
package app;

import android.widget.Checkable;

public interface SelectableItem<T extends SelectableItem<T>> extends Checkable {
    int getId();

    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C item, boolean checked);
    }
}
