/*
 * Empty class with no state whose instance is the argument DefaultOption's package constructor
 * requires.
 */
package app;

final class DefaultOptionAccess {
    DefaultOptionAccess() {
    }
}
