package o;

/**
 * Maps one value to another.
 */
public final class Mappers {
    private Mappers() {
    }

    public interface Mapper {
        Object apply(Object value);
    }
}
