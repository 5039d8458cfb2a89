/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package app;

public final class EmptyMarker {}
