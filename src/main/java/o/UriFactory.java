package o;

/**
 * Converts URIs for their {@link SimpleCodec}.
 */
public final class UriFactory implements ValueConverter {
}
