// Stand-in for the interpolator the app carried under this name: it is the served androidx
// FastOutSlowInInterpolator (the easing of the progress segments of o.ArrayType).
package o;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class ParserBase extends FastOutSlowInInterpolator {
}
