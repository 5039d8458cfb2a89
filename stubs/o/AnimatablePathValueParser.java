// Stand-in for Lottie's reading of an animated position, under the name the animation parsers of o
// carried it as (o.AnimatablePathValueParser): it hands on to the served
// com.airbnb.lottie.parser.AnimatablePathValueParser's reading of a position object (one path value,
// or x and y apart), which the library keeps package-private, so it is reached by reflection. Called
// members only.
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.lang.reflect.Method;

final class AnimatablePathValueParser {
    private static Method splitPathMethod;

    private AnimatablePathValueParser() {
    }

    @SuppressWarnings("unchecked")
    static AnimatableValue<PointF, PointF> parse(JsonReader reader, LottieComposition composition) {
        return (AnimatableValue<PointF, PointF>) LottieReflection.invoke(splitPathMethod(), reader.served(), composition);
    }

    private static synchronized Method splitPathMethod() {
        if (splitPathMethod == null) {
            splitPathMethod = LottieReflection.method("com.airbnb.lottie.parser.AnimatablePathValueParser",
                    "parseSplitPath", com.airbnb.lottie.parser.moshi.JsonReader.class, LottieComposition.class);
        }
        return splitPathMethod;
    }
}
