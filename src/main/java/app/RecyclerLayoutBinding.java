package app;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped view is recycler; it observes no fields.
 */
public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    protected RecyclerLayoutBinding(Object bindingComponent, View root, RecyclerView recycler) {
        super(bindingComponent, root, 0);
        this.recycler = recycler;
    }
}
