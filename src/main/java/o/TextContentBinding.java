/*
 * Exposes the text view of a text-content layout and inflates that layout into a given parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class TextContentBinding extends ViewDataBinding {
    public final AppTextView contentView;

    protected TextContentBinding(Object obj, View root, AppTextView contentView) {
        super(obj, root, 0);
        this.contentView = contentView;
    }

    public static TextContentBinding inflateLayout(LayoutInflater inflater, ViewGroup parent) {
        BindingInflater.getDefaultComponent();
        // Inflates the layout resource into the parent with attach set to true and a null
        // component, then casts the resulting binding to this type.
        return (TextContentBinding) ViewDataBinding.inflateInternal(inflater, 2131558628, parent, true, null);
    }
}
