/*
 * Contract to capture transition values, list the property names it records, and compute a long
 * from the start and end values.
 */
package app;

import android.view.ViewGroup;

public abstract class ViewTransitionPropagation {
    public abstract void captureValues(ViewTransitionValues values);

    public abstract long createAnimator(ViewGroup viewGroup, ViewTransition transition, ViewTransitionValues startValues, ViewTransitionValues endValues);

    public abstract String[] getPropertyNames();
}
