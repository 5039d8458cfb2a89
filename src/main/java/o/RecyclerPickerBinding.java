/*
 * Abstract data binding that holds a RecyclerView and an ErrorTextView; PickerBinding supplies
 * them from its mapped views, and the static inflate method creates an instance from a fixed
 * layout id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPickerBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ErrorTextView transition;

    protected RecyclerPickerBinding(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView, ErrorTextView errorText) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.transition = errorText;
    }

    public static RecyclerPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        BindingInflater.getDefaultComponent();
        // The inflated view is not attached to viewGroup, and the cast throws ClassCastException
        // if the layout yields another binding type.
        return (RecyclerPickerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558496, viewGroup, false, null);
    }
}
