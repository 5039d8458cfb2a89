// Stand-in for Lottie's float value parser, under the name the animation parsers of o carried it as
// (o.FloatFactory): it hands on to the served com.airbnb.lottie.parser.FloatParser. Called members only.
package o;

import com.airbnb.lottie.parser.FloatParser;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class FloatFactory implements ValueParser<Float> {
    public static final FloatFactory INSTANCE = new FloatFactory();

    private FloatFactory() {
    }

    /** The next number, times scale. */
    @Override
    public Float parse(JsonReader reader, float scale) {
        try {
            return FloatParser.INSTANCE.parse(reader.served(), scale);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
