// Stand-in for Lottie's parser of a colour value, under the name the animation parsers of o carried it
// as: it hands the reading on to the served parser (com.airbnb.lottie.parser.ColorParser).
package o;

import com.airbnb.lottie.parser.ColorParser;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class ColorFactory implements ValueParser<Integer> {
    public static final ColorFactory INSTANCE = new ColorFactory();

    private ColorFactory() {
    }

    @Override
    public Integer parse(JsonReader reader, float scale) {
        try {
            return ColorParser.INSTANCE.parse(reader.served(), scale);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
