package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {
    public final ProgressBarLayout progressBarVisibility;

    protected FrameLayoutBinding(Object localFieldCount, View rootView, ProgressBarLayout progressBarVisibility) {
        // 0 means this binding observes no local fields.
        super(localFieldCount, rootView, 0);
        this.progressBarVisibility = progressBarVisibility;
    }

    public static FrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        BindingInflater.getDefaultComponent();
        // attachToParent is false, so the caller must add the returned root to a parent itself.
        return (FrameLayoutBinding)
                ViewDataBinding.inflateInternal(inflater, 2131558636, root, false, null);
    }
}
