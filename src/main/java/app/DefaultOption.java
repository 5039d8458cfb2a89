/*
 * An Option with no state, whose package constructor takes a DefaultOptionAccess argument and
 * ignores it.
 */
package app;

final class DefaultOption implements Option {
    private DefaultOption() {
    }

    DefaultOption(DefaultOptionAccess defaultOptionAccess) {
        this();
    }
}
