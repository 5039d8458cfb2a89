package o;

/**
 * The target a property binding writes to.
 */
public interface BindingTarget {
}
