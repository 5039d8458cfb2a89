package o;

import android.view.View;
import android.widget.Checkable;

/** Binding adapter that puts a checked state on a view: a checkable view is checked, any other is selected. */
public final class BooleanBindingAdapter {
    private BooleanBindingAdapter() {
    }

    public static void setChecked(View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        } else {
            view.setSelected(checked);
        }
    }
}
