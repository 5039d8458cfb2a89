/*
 * Framework attribute arrays in the form Android style lookups take. Result indices follow array
 * order, so in INTERPOLATOR_ATTRS duration is index 1 and matchOrder is index 3.
 */
package app;

final class TransitionStyleables {

    static final int[] FADING_MODE_ATTRS = {android.R.attr.fadingMode};

    static final int[] INTERPOLATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startDelay,
            android.R.attr.matchOrder};

    static final int[] RESIZE_CLIP_ATTRS = {android.R.attr.resizeClip};

    static final int[] SLIDE_EDGE_ATTRS = {android.R.attr.slideEdge};

    static final int[] TRANSITION_ORDERING_ATTRS = {android.R.attr.transitionOrdering};
    static final int[] TRANSITION_VISIBILITY_ATTRS = {android.R.attr.transitionVisibilityMode};
}
