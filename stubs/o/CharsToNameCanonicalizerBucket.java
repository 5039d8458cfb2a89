// Stand-in for Lottie's LottieDrawable, under the name the animation models of o carried it as: it
// is the served com.airbnb.lottie.LottieDrawable, which does the drawing.
package o;

import com.airbnb.lottie.LottieDrawable;

public class CharsToNameCanonicalizerBucket extends LottieDrawable {
}
