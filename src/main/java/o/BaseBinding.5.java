package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public final PanelView angle;
    public final TextView textView;

    protected BaseBinding(Object obj, View view, PanelView angle, TextView textView) {
        // Zero observed local fields are declared. Both views are exposed for direct access.
        super(obj, view, 0);
        this.angle = angle;
        this.textView = textView;
    }
}
