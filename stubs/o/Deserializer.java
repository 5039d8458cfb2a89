package o;

import java.io.Reader;

/**
 * Stand-in for the deserializer contract of the JSON library that o.ResultParser implements (the
 * library is carried under other names and not served): reads one value from a reader.
 */
public interface Deserializer<T> {
    T deserialize(Reader reader);
}
