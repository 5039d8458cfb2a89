package app;

/**
 * The custom attributes of the bound card layout.
 */
public interface CustomAttributes {
}
