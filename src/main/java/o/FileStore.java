/*
 * Abstract data-binding base for a layout with one TransitionBinding child; the 0 passed to the
 * superclass means it observes no fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FileStore extends ViewDataBinding {
    public final TransitionBinding transition;

    protected FileStore(Object bindingComponent, View view, TransitionBinding transitioning) {
        super(bindingComponent, view, 0);
        this.transition = transitioning;
    }
}
