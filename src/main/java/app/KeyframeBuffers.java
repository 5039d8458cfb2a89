/*
 * Immutable holder for two StyleValue and two AnimatedValue fields, each set once by the
 * constructor and exposed as public final.
 */
package app;

public final class KeyframeBuffers {
    public final StyleValue keyBuffer;
    public final StyleValue valueBuffer;
    public final AnimatedValue keyArray;
    public final AnimatedValue valueArray;

    public KeyframeBuffers(StyleValue keyBuffer, StyleValue valueBuffer, AnimatedValue keyArray, AnimatedValue valueArray) {
        this.keyBuffer = keyBuffer;
        this.valueBuffer = valueBuffer;
        this.keyArray = keyArray;
        this.valueArray = valueArray;
    }
}
