/*
 * Base binding for a list screen that exposes its recycler view, a transition and a detector
 * result as final fields set once by the constructor, with no observable fields registered.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final DetectorResult detectorResult;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final Transition transition;

    protected ListScreenBinding(Object obj, View view, androidx.recyclerview.widget.RecyclerView recyclerView, Transition transition, DetectorResult detectorResult) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.transition = transition;
        this.detectorResult = detectorResult;
    }
}
