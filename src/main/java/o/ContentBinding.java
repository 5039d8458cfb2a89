package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a content layout with a container, a frame and a label, with zero observable local
 * fields.
 */
public abstract class ContentBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final FrameLayout frame;
    public final AppTextView label;

    protected ContentBinding(Object bindingComponent, View root, LinearLayout container, FrameLayout frame, AppTextView label) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.frame = frame;
        this.label = label;
    }
}
