/*
 * Adapts a parser subclass to the Deserializer contract: deserialize rejects a null reader,
 * delegates to parse, and wraps any other failure in a DeserializationException carrying the
 * cause's message.
 */
package o;

import java.io.Reader;

import org.json.JSONException;

public abstract class ResultParser<T> implements Deserializer<T> {
    @Override
    public final T deserialize(Reader reader) {
        if (reader != null) {
            try {
                return (T) parse(reader);
            } catch (Throwable th) {
                // An existing DeserializationException is rethrown as is, so it is not wrapped
                // twice.
                if (th instanceof DeserializationException) {
                    throw ((DeserializationException) th);
                }
                throw new DeserializationException(new StringBuilder("Unable to deserialize: ").append(th.getMessage()).toString(), th);
            }
        } else {
            throw new IllegalArgumentException("Reader argument cannot be null.");
        }
    }

    protected abstract T parse(Reader reader) throws JSONException;
}
