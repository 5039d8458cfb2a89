// Stand-in for Lottie's reading of a colour array ([r, g, b(, a)] as 0..1 or 0..255 values), under a
// name of its own because o.ColorParser stands in the build as another type (a text colour parser):
// it hands on to the served com.airbnb.lottie.parser.JsonUtils.jsonToColor, which the library keeps
// package-private, so it is reached by reflection (o.LottieReflection).
package o;

import java.lang.reflect.Method;

final class JsonColorParser {
    private static Method jsonToColor;

    private JsonColorParser() {
    }

    /** The colour int of the reader's current colour array. */
    static int parseColor(JsonReader reader) {
        return (Integer) LottieReflection.invoke(method(), reader.served());
    }

    private static synchronized Method method() {
        if (jsonToColor == null) {
            jsonToColor = LottieReflection.method("com.airbnb.lottie.parser.JsonUtils", "jsonToColor",
                    com.airbnb.lottie.parser.moshi.JsonReader.class);
        }
        return jsonToColor;
    }
}
