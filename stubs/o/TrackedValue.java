// Stand-in for Lottie's running mean of render times (com.airbnb.lottie.utils.MeanCalculator),
// under the name the animation code of o carried it as (o.TrackedValue): the served class does the
// work.
package o;

import com.airbnb.lottie.utils.MeanCalculator;

public class TrackedValue extends MeanCalculator {
}
