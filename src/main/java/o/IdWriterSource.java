package o;

/**
 * The source a WrapperBase wraps.
 */
public interface IdWriterSource {
}
