/*
 * An Element that exposes a primary text and a secondary text as CharSequences.
 */
package app;

public interface TextHolder extends Element {
    CharSequence primaryText();

    CharSequence secondaryText();
}
