// Stand-in for Lottie's reading of an animatable float given in dp, under the name the animation
// parsers of o carried it as (o.AnimatableFloatValueParser): it hands on to the served
// com.airbnb.lottie.parser.AnimatableValueParser.parseFloat. Called members only.
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import java.io.IOException;
import java.io.UncheckedIOException;

final class AnimatableFloatValueParser {
    private AnimatableFloatValueParser() {
    }

    /** The float value or keyframes of the reader's current value, scaled from dp to pixels. */
    static AnimatableFloatValue parse(JsonReader reader, LottieComposition composition) {
        try {
            return com.airbnb.lottie.parser.AnimatableValueParser.parseFloat(reader.served(), composition);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
