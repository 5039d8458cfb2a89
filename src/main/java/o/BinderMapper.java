package o;

/**
 * A mapper from layouts to their bindings.
 */
public interface BinderMapper {
}
