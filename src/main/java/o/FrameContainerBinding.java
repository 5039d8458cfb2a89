package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for a layout holding four FrameLayouts plus a listener slot. The generated
 * subclass implements setListener. The static inflate makes sure BindingSetup has run before
 * handing inflation to ViewDataBinding.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {
    public final FrameLayout container2;
    public final FrameLayout container3;
    public final FrameLayout container;
    public final FrameLayout container1;
    protected FrameContainerListener listener;
    public abstract void setListener(FrameContainerListener listener);

     /**
      * The frames map in order to container, container1, container2 and container3. The 0 given to
      * super is the count of observed local fields.
      */
     protected FrameContainerBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4) {
        super(obj, view, 0);
         this.container = frameLayout;
        this.container1 = frameLayout2;
        this.container2 = frameLayout3;
        this.container3 = frameLayout4;
     }

    public static FrameContainerBinding inflate(LayoutInflater inflater, ViewGroup container)
    {
        BindingSetup.ensureInitialized();
        // The layout is inflated without being attached to the given parent, and no
        // DataBindingComponent is passed.
        return (FrameContainerBinding) ViewDataBinding.inflateInternal(inflater, 2131558564, container, false, null);
     }
}
