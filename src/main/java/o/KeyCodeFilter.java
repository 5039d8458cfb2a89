/*
 * Declares a fixed table of ten int codes and a four-slot int buffer for each instance.
 */
package o;

public final class KeyCodeFilter extends BaseFilter {
    static final int[] CODES = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    private final int[] buffer = new int[4];
}
