// Stand-in for Lottie's content model parser, under the name the animation parsers of o carried it as
// (o.ContentModelParser): it hands on to the served com.airbnb.lottie.parser.ContentModelParser, which
// the library keeps package-private, so it is reached by reflection (o.LottieReflection); a read
// failure is passed on unchecked. Called members only.
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;

import java.lang.reflect.Method;

final class ContentModelParser {
    private static Method parseMethod;

    private ContentModelParser() {
    }

    /** The shape item the reader's current object describes, or null for an item type Lottie skips. */
    static ContentModel parse(JsonReader reader, LottieComposition composition) {
        return (ContentModel) LottieReflection.invoke(parseMethod(), reader.served(), composition);
    }

    private static synchronized Method parseMethod() {
        if (parseMethod == null) {
            parseMethod = LottieReflection.method("com.airbnb.lottie.parser.ContentModelParser", "parse",
                    com.airbnb.lottie.parser.moshi.JsonReader.class, LottieComposition.class);
        }
        return parseMethod;
    }
}
