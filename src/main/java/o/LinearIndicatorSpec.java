package o;

/**
 * How a linear progress indicator looks: track thickness, corner radius and colour, direction, and
 * how it grows in and out.
 */
final class LinearIndicatorSpec {
    int trackThickness;
    int trackCornerRadius;
    int trackColor;
    boolean inverse;
    int showBehavior;
    int hideBehavior;
}
