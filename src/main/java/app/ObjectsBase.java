package app;

/**
 * Base of the null-safe object helpers; holds no state.
 */
abstract class ObjectsBase {
}
