/*
 * Holds static per-mode tables that EncodingState reads to cost its steps, and prunes candidate
 * states. advance ends any open binary shift, appends latch, shift and byte steps to each state,
 * and simplify keeps only the states that no other state matches or beats.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class EncoderTables {
	/**
	 * Indexed by mode number 0 to 4, the same numbers that EncodingState.mode holds.
	 */
	static final String[] MODE_NAMES = { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };

	/**
	 * Entries pack a code in the low 16 bits and its bit length above them, as EncodingState
	 * unpacks them.
	 */
	static final int[][] LATCH_TABLE = {};

	static final int[][] CHAR_MAP;

	static final int[][] SHIFT_TABLE;

	final byte[] text;

	static {
		// Code value of each character, per mode
		CHAR_MAP = new int[5][256];
		CHAR_MAP[0][32] = 1;
		for (int c = 65; c <= 90; c++) {
			// 'A' (65) maps to 2 and 'Z' (90) maps to 27, which leaves 1 for space.
			CHAR_MAP[0][c] = c - 63;
		}
		CHAR_MAP[1][32] = 1;
		for (int c = 97; c <= 122; c++) {
			CHAR_MAP[1][c] = c - 95;
		}
		CHAR_MAP[2][32] = 1;
		for (int c = 48; c <= 57; c++) {
			// '0' (48) maps to 2 and '9' (57) maps to 11, so comma and period take the next codes,
			// 12 and 13.
			CHAR_MAP[2][c] = c - 46;
		}
		// Aliases row 2, so the next two writes change CHAR_MAP itself.
		int[] digitMap = CHAR_MAP[2];
		digitMap[44] = 12;
		digitMap[46] = 13;
		int[] mixedTable = {};
		for (int i = 0; i < 28; i++) {
			CHAR_MAP[3][mixedTable[i]] = i;
		}
		int[] punctTable = {};
		for (int i = 0; i < 31; i++) {
			int c = punctTable[i];
			if (c > 0) {
				CHAR_MAP[4][c] = i;
			}
		}

		// Shift code from one mode to another, -1 where no shift exists
		SHIFT_TABLE = new int[6][6];
		int length = SHIFT_TABLE.length;
		for (int i = 0; i < length; i++) {
			Arrays.fill(SHIFT_TABLE[i], -1);
		}
		SHIFT_TABLE[0][4] = 0;
		SHIFT_TABLE[1][4] = 0;
		SHIFT_TABLE[1][0] = 28;
		SHIFT_TABLE[3][4] = 0;
		SHIFT_TABLE[2][4] = 0;
		SHIFT_TABLE[2][0] = 15;
	}

	public EncoderTables(byte[] text) {
		this.text = text;
	}

	// Expands every state by the given value and keeps only the states that no other state beats.
	static Collection<EncodingState> advance(Iterable<EncodingState> states, int pos, int textLength) {
		EncodingState temp;
		Collection<EncodingState> next = new LinkedList<EncodingState>();

		for (EncodingState state : states) {
			EncodingState endState = state.endBinaryShift(pos);
			temp = endState.latch(4, textLength);
			next.add(temp);
			if (state.mode != 4) {
				temp = endState.shift(4, textLength);
				next.add(temp);
			}
			if (textLength == 3 || textLength == 4) {
				temp = endState.latch(2, 16 - textLength).latch(2, 1);
				next.add(temp);
			}
			if (state.binaryShiftLength > 0) {
				// Built from the original state, not endState, so its open binary shift keeps
				// growing instead of being closed.
				temp = state.addCharacter(pos).addCharacter(pos + 1);
				next.add(temp);
			}
		}

		return simplify(next);
	}

	/**
	 * Removes every state for which another state is at least as good.
	 */
	static Collection<EncodingState> simplify(Iterable<EncodingState> states) {
		final List<EncodingState> result = new LinkedList<EncodingState>();
		Iterator<EncodingState> iterator;
		for (final EncodingState newState : states) {
			boolean add = true;
			iterator = result.iterator();
			while (iterator.hasNext()) {
				final EncodingState oldState = iterator.next();
				// Tested first, so when two states each beat the other, as equal ones do, the one
				// already kept wins.
				if (oldState.isBetterThan(newState)) {
					add = false;
					break;
				}
				if (newState.isBetterThan(oldState)) {
					// Iterator.remove drops the beaten state without breaking the ongoing walk.
					iterator.remove();
				}
			}
			if (add) {
				result.add(newState);
			}
		}
		return result;
	}

}
