// Stand-in for material's IndeterminateAnimatorDelegate (package-private in the served material), under
// the name the app carried it as: the animator of an indeterminate progress drawable, which moves the
// segments' bounds (read: two fractions a segment) and colours (write: one a segment) of the drawable
// it is set on, and starts, cancels and resets its animation.
package o;

import android.animation.Animator;

abstract class _appendShort<T extends Animator> {
    /** The drawable the segments are drawn in; set before the animation starts. */
    _skipCR MediaBrowserCompatCustomActionResultReceiver;
    final float[] read;
    final int[] write;

    protected _appendShort(int segmentCount) {
        this.read = new float[segmentCount * 2];
        this.write = new int[segmentCount];
    }

    /** Starts the animation. */
    abstract void MediaBrowserCompatCustomActionResultReceiver();

    /** Cancels the animation at once. */
    abstract void write();

    /** Resets what a new start begins from. */
    abstract void IconCompatParcelizer();

    /** Registers the callback told when the animation completes. */
    abstract void IconCompatParcelizer(_skipCR.MediaBrowserCompatCustomActionResultReceiver callback);

    /** Unregisters the completion callbacks. */
    abstract void RemoteActionCompatParcelizer();

    /** Cancels the animation once its current cycle ends. */
    abstract void read();
}
