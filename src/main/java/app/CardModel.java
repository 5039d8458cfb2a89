package app;

/**
 * The model the bound card layout shows.
 */
public interface CardModel {
}
