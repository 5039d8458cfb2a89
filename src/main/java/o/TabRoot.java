package o;

/**
 * The model of the bound navigation layout (its tabs).
 */
public interface TabRoot {
}
