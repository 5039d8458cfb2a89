/*
 * Represents one immutable point in a search for the cheapest encoding: the current mode, the
 * length of an open binary shift, a chain of tokens and the total bit cost. latch, shift and
 * addCharacter return new states that append tokens and add their bits, and endBinaryShift folds
 * an open byte run into a single token.
 */
package o;

final class EncodingState {
    /**
     * Starts in mode 0 with no tokens, no open binary shift and zero bits.
     */
    static final EncodingState INITIAL_STATE = new EncodingState(EncoderToken.EMPTY, 0, 0, 0);
    final int mode;
    final int binaryShiftLength;
    final EncoderToken token;
    final int bitCount;

    private EncodingState(final EncoderToken token, final int mode, final int binaryShiftLength, final int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftLength = binaryShiftLength;
        this.bitCount = bitCount;
    }

    final EncodingState latch(final int n, final int n2) {
        int bitCount = this.bitCount;
        EncoderToken token = this.token;
        if (n != this.mode) {
            final int n3 = EncoderTables.LATCH_TABLE[this.mode][n];
			final int latch_value = n3 & 0xFFFF;
            final int bit_count = n3 >> 16;
            token = new ValueToken(token, latch_value, bit_count);
            bitCount += bit_count;
        }
        int n4;
        if (n == 2) {
            n4 = 4;
        } else {
            n4 = 5;
        }
        final ValueToken se = new ValueToken(token, n2, n4);
        // The new state carries no open binary shift.
        return new EncodingState(se, n, 0, bitCount + n4);
    }

    final EncodingState shift(final int n, final int n2) {
        final EncoderToken token = this.token;
        int n3;
        if (this.mode == 2) {
            n3 = 4;
        } else {
            n3 = 5;
        }
        final int n4 = EncoderTables.SHIFT_TABLE[this.mode][n];
        final ValueToken slidingIndex = new ValueToken(token, n4, n3);
        final ValueToken bits = new ValueToken(slidingIndex, n2, 5);
        // From mode 0, for example, a shift adds 5 + 5 = 10 bits, and the mode stays put because a
        // shift covers one value only.
        return new EncodingState(bits, this.mode, 0, this.bitCount + n3 + 5);
    }

    final EncodingState addCharacter(final int n) {
        EncoderToken token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // Modes 4 and 2 first latch to mode 0 and pay that latch's bits; other modes keep theirs.
        if (mode == 4 || mode == 2) {
            final int n2 = EncoderTables.LATCH_TABLE[mode][0];
			final int topRight = n2 & 0xFFFF;
            final int lastSpan = n2 >> 16;
            token = new ValueToken(token, topRight, lastSpan);
            bitCount += lastSpan;
            mode = 0;
        }
        // Extra bits for starting or extending the binary shift
        int n3;
        // The first byte costs 18 bits, as does the 32nd (length 31); the 63rd costs 9 and the
        // others 8.
        if (this.binaryShiftLength == 0) {
            n3 = 18;
        } else if (this.binaryShiftLength == 31) {
            n3 = 18;
        } else if (this.binaryShiftLength == 62) {
            n3 = 9;
        } else {
            n3 = 8;
        }
        EncodingState endBinaryShift = new EncodingState(token, mode, this.binaryShiftLength + 1, bitCount + n3);
        if (endBinaryShift.binaryShiftLength == 2078) {
            // At 2078 bytes the run is closed at n + 1, the position after this byte.
            endBinaryShift = endBinaryShift.endBinaryShift(n + 1);
        }
        return endBinaryShift;
    }

    final EncodingState endBinaryShift(final int n) {
        if (this.binaryShiftLength == 0) {
            return this;
        }
        EncoderToken token = this.token;
        // Start of the run: with n = 10 and 3 bytes open, it began at 7.
        token = new BinaryShiftToken(token, n - this.binaryShiftLength, this.binaryShiftLength);
        // bitCount is unchanged because addCharacter already charged every byte.
        return new EncodingState(token, this.mode, 0, this.bitCount);
    }

    // True if this state, after latching to the other state's mode, costs no more bits than the other state.
    final boolean isBetterThan(final EncodingState encodingState) {
        int n = this.bitCount + (EncoderTables.LATCH_TABLE[this.mode][encodingState.mode] >> 16);
        if (encodingState.binaryShiftLength > 0 && (this.binaryShiftLength == 0 || this.binaryShiftLength > encodingState.binaryShiftLength)) {
            // When this state has no open run but the other has one, or this run is longer, 10
            // more bits count against this state.
            n += 10;
        }
        return n <= encodingState.bitCount;
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", EncoderTables.MODE_NAMES[this.mode], this.bitCount, this.binaryShiftLength);
    }
}
