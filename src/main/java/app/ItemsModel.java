package app;

/**
 * The items the bound application layout shows.
 */
public interface ItemsModel {
}
