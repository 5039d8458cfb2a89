/*
 * Data-binding base for a screen that exposes one LinearLayout for callers to fill with rows,
 * while keeping its transition setters, shape format and detection mode private; bind wraps an
 * existing view in ScreenBindingImpl with a null binding component.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding extends ViewDataBinding {

    private TransitionSetter firstTransition;

    /** The container the screen's rows are added to (SecuritySettingsFragment adds its settings rows). */
    public final LinearLayout itemsContainer;

    private DetectionMode mode;

    private TransitionSetter secondTransition;

    private ShapeFormat shape;

    private TransitionSetter thirdTransition;

    /**
     * Arguments arrive as first transition, second transition, shape, third transition, mode, then
     * the container; swapped transition setters would still compile because they share one type.
     */
    protected ScreenBinding(Object _bindingComponent, View _root, TransitionSetter firstTransition2, TransitionSetter secondTransition2, ShapeFormat shape2, TransitionSetter thirdTransition2, DetectionMode mode2, LinearLayout itemsContainer) {
        super(_bindingComponent, _root, 0);
        this.firstTransition = firstTransition2;
        this.secondTransition = secondTransition2;
        this.shape = shape2;
        this.thirdTransition = thirdTransition2;
        this.mode = mode2;
        this.itemsContainer = itemsContainer;
    }

    public static ScreenBinding bind(View view) {
        return new ScreenBindingImpl(null, view);
    }
}
