// Stand-in for Lottie's keyframe reading, under the name the animation parsers of o carried it as
// (o.AnimatableValueParser): it hands on to the served com.airbnb.lottie.parser.KeyframesParser, which
// the library keeps package-private (as it keeps its value parser contract), so both are reached by
// reflection; the given o.ValueParser reads each value. Called members only.
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

final class AnimatableValueParser {
    private static Method keyframesMethod;
    private static Class<?> lottieValueParser;

    private AnimatableValueParser() {
    }

    /**
     * The keyframes of the reader's current value (a plain value gives one keyframe), each value read
     * by valueParser at scale; multiDimensional marks values with x and y that may ease apart.
     */
    @SuppressWarnings("unchecked")
    static <V> List<Keyframe<V>> parse(JsonReader reader, LottieComposition composition, float scale,
            ValueParser<V> valueParser, boolean multiDimensional) {
        Method method = keyframesMethod();
        Object adapter = Proxy.newProxyInstance(lottieValueParser.getClassLoader(),
                new Class<?>[]{lottieValueParser}, (proxy, called, args) -> {
                    switch (called.getName()) {
                        case "parse":
                            return valueParser.parse(
                                    new JsonReader((com.airbnb.lottie.parser.moshi.JsonReader) args[0]),
                                    (Float) args[1]);
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return "ValueParser(" + valueParser + ")";
                    }
                });
        return (List<Keyframe<V>>) LottieReflection.invoke(method, reader.served(), composition, scale,
                adapter, multiDimensional);
    }

    private static synchronized Method keyframesMethod() {
        if (keyframesMethod == null) {
            try {
                lottieValueParser = Class.forName("com.airbnb.lottie.parser.ValueParser");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Lottie's value parser is not available", e);
            }
            keyframesMethod = LottieReflection.method("com.airbnb.lottie.parser.KeyframesParser", "parse",
                    com.airbnb.lottie.parser.moshi.JsonReader.class, LottieComposition.class, float.class,
                    lottieValueParser, boolean.class);
        }
        return keyframesMethod;
    }
}
