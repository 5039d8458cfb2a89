// Stand-in for material's DrawableWithAnimatedVisibilityChange, under the name the app carried it as:
// the drawable an indeterminate progress animator (o._appendShort) draws its segments in, and its
// animation-complete callback (Animatable2Compat's AnimationCallback).
package o;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public abstract class _skipCR extends Drawable {

    /** Told when the drawable's animation starts and ends. */
    public abstract static class MediaBrowserCompatCustomActionResultReceiver extends Animatable2Compat.AnimationCallback {
    }
}
