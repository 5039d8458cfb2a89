/*
 * Gives a view a state list animator that sets its elevation according to the view's state.
 */
package o;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

public final class ElevationHelper {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void applyElevation(View view, float elevation) {
        view.getResources();
        StateListAnimator stateListAnimator = new StateListAnimator();
        // enabled, with the app's state attribute 2130969642 set and 2130969643 not set
        int[] zeroElevationStates = {android.R.attr.state_enabled, 2130969642, -2130969643};
        // StateListAnimator uses the first spec that matches, so this narrower zero-elevation spec
        // must come before the plain enabled spec. The empty spec below catches every other state,
        // such as disabled, and drops elevation to 0 with no animation.
        stateListAnimator.addState(zeroElevationStates, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(150));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(150));
        int[] defaultStates = new int[0];
        stateListAnimator.addState(defaultStates, ObjectAnimator.ofFloat(view, "elevation", 0.0f).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }

    ElevationHelper() {
    }
}
