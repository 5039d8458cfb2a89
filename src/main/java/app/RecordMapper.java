package app;

/**
 * Maps a Record to another object, or extracts one from it; a mapper overrides the one it does,
 * and the other fails.
 */
public abstract class RecordMapper {
    public Object map(Record record) {
        throw new UnsupportedOperationException("map");
    }

    public Object extract(Record record) {
        throw new UnsupportedOperationException("extract");
    }
}
