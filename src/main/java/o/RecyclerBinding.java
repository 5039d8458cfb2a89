/*
 * Abstract data binding base for a layout whose content is a single RecyclerView. inflate creates
 * it through ViewDataBinding's internal inflater and casts the result to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView) {

        super(_bindingComponent, _root, 0);

        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Called only for its effect before inflating. Its result is not used.
        BindingInflater.getDefaultComponent();
        // 2131558489 is the layout resource of this binding
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, root, false, null);
    }
}
