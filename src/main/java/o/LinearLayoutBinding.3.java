/*
 * Abstract data binding whose only view is a LinearLayout, kept as rootLayout and set once in the
 * constructor.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected LinearLayoutBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        rootLayout = linearLayout;
    }
}
