package common;

import android.view.View;

/** Stand-in for the transition library's captured values of a view: the view they were taken from. */
public final class TransitionState {
    public View view;
}
