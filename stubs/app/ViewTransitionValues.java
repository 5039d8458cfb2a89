// Stand-in for the transition library's per-view values (carried under this name): hands on to
// androidx.transition.TransitionValues, the view and the map of values captured for it.
package app;

import android.view.View;

import androidx.transition.TransitionValues;

public class ViewTransitionValues extends TransitionValues {
    public ViewTransitionValues(View view) {
        super(view);
    }
}
