/*
 * Abstract data-binding base that holds the LinearLayout passed in by a subclass as its public
 * groupLayout field.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class GroupHorizontalBinding extends ViewDataBinding {
    public final LinearLayout groupLayout;

    protected GroupHorizontalBinding(Object obj, View view, LinearLayout linearLayout) {
        // Passes zero as ViewDataBinding's count of observed local fields.
        super(obj, view, 0);
        this.groupLayout = linearLayout;
    }
}
