package o;

/**
 * Base of the feature types; it carries no state of its own.
 */
public abstract class FeatureBase {
}
