/*
 * Data-binding base class that exposes one FrameLayout from the bound view and passes 0 to
 * ViewDataBinding as its local field count.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding3 extends ViewDataBinding
{
    public final FrameLayout frameLayout;
    
    protected FrameLayoutBinding3(final Object bindingComponent, final View view, final FrameLayout frameLayout) {
        super(bindingComponent, view, 0);
        this.frameLayout = frameLayout;
    }
}
