package app;

/**
 * The model the bound search list shows.
 */
public interface ListModel {
}
