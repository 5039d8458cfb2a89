package app;

/**
 * Base of the object equality helpers; holds no state.
 */
abstract class ObjectEqualityBase {
}
