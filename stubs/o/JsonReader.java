// Stand-in for Lottie's streaming JSON reader, under the name the animation parsers of o carried it
// as (o.JsonReader): it hands every call on to the served reader
// (com.airbnb.lottie.parser.moshi.JsonReader) and passes on a read failure unchecked. Called members
// only.
package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSource;

public final class JsonReader implements Closeable {
    private final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    /** The served reader that this one hands its calls on to. */
    public com.airbnb.lottie.parser.moshi.JsonReader served() {
        return reader;
    }

    /** A reader of the JSON text that the source holds. */
    public static JsonReader of(BufferedSource source) {
        return new JsonReader(com.airbnb.lottie.parser.moshi.JsonReader.of(source));
    }

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Token peek() {
        try {
            return Token.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The position of the next name in the options, or -1 when it is none of them. */
    public int selectName(Options options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipName() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int nextInt() {
        try {
            return reader.nextInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            reader.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The kind of the next value in the stream. */
    public enum Token {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }

    /** The names that selectName matches, by position. */
    public static final class Options {
        final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        private Options(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static Options of(String... names) {
            return new Options(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
        }
    }
}
