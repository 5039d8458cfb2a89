// Stand-in for Lottie's content model parser, under the name the animation parsers of o carried it as
// (o.ContentModelParser): it hands on to the served com.airbnb.lottie.parser.ContentModelParser, which
// the library keeps package-private, so it is reached by reflection; a read failure is passed on
// unchecked. Called members only.
package o;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ContentModel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ContentModelParser {
    private static Method parseMethod;

    private ContentModelParser() {
    }

    /** The shape item the reader's current object describes, or null for an item type Lottie skips. */
    static ContentModel parse(JsonReader reader, LottieComposition composition) {
        try {
            return (ContentModel) parseMethod().invoke(null, reader.lottieReader(), composition);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw new UncheckedIOException((IOException) cause);
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized Method parseMethod() {
        if (parseMethod == null) {
            try {
                Method method = Class.forName("com.airbnb.lottie.parser.ContentModelParser")
                        .getDeclaredMethod("parse", com.airbnb.lottie.parser.moshi.JsonReader.class,
                                LottieComposition.class);
                method.setAccessible(true);
                parseMethod = method;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Lottie's content model parser is not available", e);
            }
        }
        return parseMethod;
    }
}
