package o;

/**
 * A view whose shadow a ShadowRenderer draws.
 */
public interface ShadowTarget {
}
