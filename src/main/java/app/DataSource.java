package app;

/**
 * The source of the items the bound search list shows.
 */
public interface DataSource {
}
