// Stand-in for Lottie's parser of an animated value's keyframes, under the name the animation parsers
// of o carried it as: it hands the work on to the served parser (com.airbnb.lottie.parser.KeyframesParser).
// That parser and its value-parser interface are package-private in the served library, so they are
// reached by reflection, with the caller's o.ValueParser adapted to the served interface. Called
// members only.
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

public final class AnimatableValueParser {
    private AnimatableValueParser() {
    }

    /**
     * The keyframes of the value the reader is at (a single value gives one static keyframe), each
     * value read by the parser at the scale; isPath reads the path tangents of position keyframes.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
                                              ValueParser<T> parser, boolean isPath) {
        try {
            Class<?> servedParser = Class.forName("com.airbnb.lottie.parser.ValueParser");
            Object adapter = Proxy.newProxyInstance(servedParser.getClassLoader(), new Class<?>[]{servedParser},
                    (proxy, method, args) -> {
                        if (!"parse".equals(method.getName())) {
                            return method.invoke(parser, args);
                        }
                        JsonReader wrapped = new JsonReader((com.airbnb.lottie.parser.moshi.JsonReader) args[0]);
                        return parser.parse(wrapped, (Float) args[1]);
                    });
            Method parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").getDeclaredMethod("parse",
                    com.airbnb.lottie.parser.moshi.JsonReader.class, LottieComposition.class, float.class,
                    servedParser, boolean.class);
            parse.setAccessible(true);
            return (List<Keyframe<T>>) parse.invoke(null, reader.served(), composition, scale, adapter, isPath);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw new UncheckedIOException((IOException) cause);
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the served keyframes parser is not reachable", e);
        }
    }
}
