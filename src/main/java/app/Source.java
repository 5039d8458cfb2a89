package app;

/**
 * What a SourceFunction reads from.
 */
public interface Source {
}
