package o;

/**
 * A selection of values.
 */
abstract class Selection {
}
