package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of an option row: its root, its button and its arrow; it observes no fields.
 */
public abstract class BaseOptionBinding extends ViewDataBinding {
    public final OptionButton btnOption;
    public final OptionItemView rootLayout;
    public final ImageView ivArrow;

    protected BaseOptionBinding(Object bindingComponent, View root, OptionButton btnOption, OptionItemView rootLayout, ImageView ivArrow) {
        super(bindingComponent, root, 0);
        this.btnOption = btnOption;
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
    }
}
