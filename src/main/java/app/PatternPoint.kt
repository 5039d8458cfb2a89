package app

/**
 * A point of a layout pattern; GeometryUtils measures distances between two of them.
 */
class PatternPoint(val x: Float, val y: Float)
