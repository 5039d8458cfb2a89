/*
 * Orders EncodingState objects by ascending bitCount for sorting.
 */
package o;

import java.util.Comparator;

final class StateComparator implements Comparator {
    private EncoderTables tables;

    StateComparator(EncoderTables tables) {
        this.tables = tables;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        final EncodingState encodingState = (EncodingState) o;
        final EncodingState encodingState2 = (EncodingState) o2;
        // Negative when o costs fewer bits: 40 against 55 gives -15, so cheaper states sort first.
        return encodingState.bitCount - encodingState2.bitCount;
    }
}
