package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for a result layout with a QuadResultView and a TransitioningView. inflate
 * makes sure BindingSetup has run before inflating through ViewDataBinding.
 */
public abstract class ResultScreenBinding extends ViewDataBinding {
    public final TransitioningView transitioning;
    public final QuadResultView quadResult;
     /**
      * The 0 passed to super is the count of observed local fields.
      */
     protected ResultScreenBinding(Object obj, View view, QuadResultView quadResult, TransitioningView transitioning) {
        super(obj, view, 0);
        this.quadResult = quadResult;
        this.transitioning = transitioning;
     }
 
    public static ResultScreenBinding inflate(LayoutInflater inflater, ViewGroup container)
    {
        BindingSetup.ensureInitialized();
        // The layout is not attached to the parent, and no DataBindingComponent is used.
        return (ResultScreenBinding) ViewDataBinding.inflateInternal(inflater, 2131558635, container, false, null);
    }
}
