/*
 * Per-instance scratch space: a four-slot int array and a StringBuilder, both made once and kept.
 */
package o;

final class ScratchBuffer {

    private final int[] counts = new int[4];

    private final StringBuilder builder = new StringBuilder();
}
