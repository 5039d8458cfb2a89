// Stand-in for Lottie's parser of an integer value, under the name the animation parsers of o carried
// it as: it hands the reading on to the served parser (com.airbnb.lottie.parser.IntegerParser).
package o;

import com.airbnb.lottie.parser.IntegerParser;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class IntegerFactory implements ValueParser<Integer> {
    public static final IntegerFactory INSTANCE = new IntegerFactory();

    private IntegerFactory() {
    }

    @Override
    public Integer parse(JsonReader reader, float scale) {
        try {
            return IntegerParser.INSTANCE.parse(reader.served(), scale);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
