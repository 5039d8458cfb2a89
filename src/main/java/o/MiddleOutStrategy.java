/*
 * Abstract data-binding base that exposes a JsonFormatShape and two LabelView children. It leaves
 * the setters for an AutofocusModel and a Boolean flag to subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MiddleOutStrategy extends ViewDataBinding {
    protected Boolean flag;
    protected AutofocusModel requiresAutofocus;
    private View shape;
    public final LabelView firstTransition;
    public final JsonFormatShape shapes;
    public final LabelView secondTransition;

    protected MiddleOutStrategy(Object obj, View view, JsonFormatShape shape2, View view2, LabelView cToolbar, LabelView middleOutFallbackStrategy) {
        super(obj, view, 0);
        this.shapes = shape2;
        // view2 is kept only in the private shape field, apart from the public shapes field, so
        // only this class can reach it.
        this.shape = view2;
        this.firstTransition = cToolbar;
        this.secondTransition = middleOutFallbackStrategy;
    }

    public abstract void setAutofocus(AutofocusModel autofocus);

    public abstract void setFlag(Boolean bool);
}
