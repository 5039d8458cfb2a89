package app;

/**
 * An item placed on a plane, grouped by PointGroup.
 */
public interface PointItem {
}
