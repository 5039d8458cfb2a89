package app;

/**
 * The entity the bound application layout shows.
 */
public interface EntityModel {
}
