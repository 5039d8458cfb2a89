package o;

import android.graphics.drawable.Drawable;

/**
 * A progress indicator drawable that animates when it is shown and hidden.
 */
abstract class IndicatorDrawable extends Drawable {
    abstract boolean isShowing();

    abstract boolean isHiding();
}
