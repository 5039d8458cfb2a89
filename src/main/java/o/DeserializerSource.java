package o;

/**
 * Gives the entry it is currently deserializing, if any.
 */
public interface DeserializerSource {

    Entry currentEntry();

    /**
     * One entry of a deserializer source.
     */
    interface Entry {
    }
}
