package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing the container and frame views. It observes no local fields.
 */
public abstract class FrameBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final FrameLayout frame;

    protected FrameBinding(Object _bindingComponent, View _root,
                           LinearLayout container, FrameLayout frame) {
        super(_bindingComponent, _root, 0);

        this.container = container;

        this.frame = frame;
    }
}
