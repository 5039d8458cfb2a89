package o;

/**
 * Keeps the source it wraps.
 */
public class WrapperBase {
    protected final IdWriterSource source;

    public WrapperBase(IdWriterSource source) {
        this.source = source;
    }
}
