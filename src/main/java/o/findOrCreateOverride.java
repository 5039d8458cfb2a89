package o;

/**
 * An override handed, by type alone, to PropertyNamingStrategySnakeCaseStrategy and its
 * providers.
 */
public interface findOrCreateOverride {
}
