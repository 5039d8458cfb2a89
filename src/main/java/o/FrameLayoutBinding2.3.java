/*
 * Runs one numeric opcode per call to execute against five parallel twelve-slot arrays, one each
 * for int, long, float, double and Object values. All five arrays share the single top counter, so
 * a push of any kind moves the position for every kind. Callers set operand, longOperand or pushed
 * before an opcode that consumes them, and read result, longResult or popped afterwards. A
 * constructor must run first: it fills some of the fixed slots 7 to 10 and sets readIndex to -1,
 * so opcode 2 has to run before any sequential read through opcodes 3, 6 or 16.
 */
package o;

/**
 * Small stack machine with one typed stack per value kind. Each call to
 * {@link #execute(int)} runs a single opcode against the stacks; the
 * public operand fields feed values in and the result fields carry values out.
 * Slots 7 to 11 of the stacks hold the values given to the constructors.
 */
public class FrameLayoutBinding2 {
	/**
	 * Opcodes 2 and 11 read operand. Several opcodes write result, which is 0 or 1 for the test
	 * opcodes and a popped int otherwise.
	 */
	public int result, operand;
	/**
	 * Opcode 5 pushes longOperand and opcode 6 writes longResult.
	 */
	public long longOperand, longResult;
	public float floatOperand, floatResult;
	public double doubleOperand, doubleResult;

	/**
	 * Opcodes 4 and 20 read pushed, and opcodes 3 and 9 write popped.
	 */
	public Object pushed, popped;
	/**
	 * An index outside 0 to 11, from too many pushes or pops, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final int[] intStack = new int[12];
	private final long[] longStack = new long[12];
	private final float[] floatStack = new float[12];
	private final double[] doubleStack = new double[12];
	private final Object[] objectStack = new Object[12];
	/**
	 * top is the next free slot in every array. readIndex is a separate cursor that walks upward
	 * through a block dropped by opcode 2.
	 */
	private int top, readIndex;

	/** Runs one opcode; returns 0 when it was handled, otherwise the opcode itself. */
	public int execute(int state) {
		// Unknown opcodes fall to default and come back unchanged, which lets the caller tell them
		// apart from handled ones. Cases 10 and 11 break to the shared return 0 at the end.
		switch (state) {
		case 1:
			objectStack[top++] = objectStack[7];
			return 0;
		case 2:
			// Drops operand slots and aims readIndex at the first dropped slot. For example, top 5
			// with operand 3 leaves both at 2, so later reads take slots 2, 3 and 4 in order.
			readIndex = top -= operand;
			return 0;
		case 3: {
			int sp = readIndex;
			readIndex = sp + 1;
			Object value = objectStack[sp];
			// Nulls the slot once it has been read, so the array no longer holds the reference.
			objectStack[sp] = null;
			popped = value;
			return 0;
		}
		case 4:
			objectStack[top++] = pushed;
			return 0;
		case 5:
			longStack[top++] = longOperand;
			return 0;
		case 6:
			longResult = longStack[readIndex++];
			return 0;
		case 7: {
			int sp = top;
			// Writes 2 into two slots and raises top by one, then computes 2 % 2. The net effect
			// is a push of 0.
			intStack[sp] = 2;
			intStack[sp + 1] = 2;
			int newTop = top = sp + 1;
			intStack[sp] %= intStack[newTop];
			return 0;
		}
		case 8: {
			int sp = --top;
			objectStack[sp] = null;
			return 0;
		}
		case 9: {
			int sp = top;
			// Reads and clears the top object but leaves top where it is, so the slot stays
			// counted while holding null.
			Object value = objectStack[sp - 1];
			objectStack[sp - 1] = null;
			popped = value;
			return 0;
		}
		case 10:
			break;
		case 11:
			// Pushes the caller's operand and leaves through the break.
			intStack[top++] = operand;
			break;
		case 12:
			intStack[top++] = 41;
			return 0;
		case 13: {
			int sp = top;
			int newTop = top = sp - 1;
			// Pops two ints and pushes their sum. For example, 3 and 4 become a single 7, and top
			// drops by one.
			intStack[sp - 2] = intStack[sp - 2] + intStack[newTop];
			return 0;
		}
		case 14: {
			int sp = top;
			top = sp + 1;
			// Duplicates the top int.
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 15:
			intStack[top++] = 128;
			return 0;
		case 16:
			// Reads the next int of the block marked by opcode 2.
			result = intStack[readIndex++];
			return 0;
		case 17: {
			int sp = top;
			int newTop = top = sp - 1;
			intStack[sp - 2] = intStack[sp - 2] % intStack[newTop];
			return 0;
		}
		case 18: {
			int sp = --top;
			// Pops an int and sets result to its logical negation, so 0 gives 1 and anything else
			// gives 0.
			result = intStack[sp] != 0 ? 0 : 1;
			return 0;
		}
		case 19: {
			int sp = top;
			// Uses the free slot above top as scratch for the divisor 2 and keeps the depth
			// unchanged. For example, 7 becomes 1.
			intStack[sp] = 2;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] % intStack[sp];
			return 0;
		}
		case 20: {
			// Clears every object slot below top and then leaves pushed as the only entry. When
			// top is above 7, the loop also clears the constructor slots from 7 upward.
			for (int index = top - 1; index >= 0; index--) {
				objectStack[index] = null;
			}
			top = 1;
			objectStack[0] = pushed;
			return 0;
		}
		case 21:
			intStack[top++] = 2;
			return 0;
		case 22: {
			// Works like opcode 19, then pops the remainder and nulls its object slot.
			int sp = top;
			intStack[sp] = 2;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] % intStack[sp];
			int newTop = top = sp - 1;
			objectStack[newTop] = null;
			return 0;
		}
		case 23:
			intStack[top++] = 11;
			return 0;
		case 24: {
			int sp = top;
			// Pushes a copy of the top int reduced modulo 128. For example, 300 leaves 300 and
			// pushes 44.
			intStack[sp] = intStack[sp - 1];
			intStack[sp + 1] = 128;
			int newTop = top = sp + 1;
			intStack[sp] %= intStack[newTop];
			return 0;
		}
		case 25: {
			int sp = --top;
			// Pops an int; result is 1 when it was nonzero and 0 otherwise.
			result = intStack[sp] == 0 ? 0 : 1;
			return 0;
		}
		case 26: {
			int sp = top;
			top = sp + 1;
			objectStack[sp] = null;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			intStack[sp] = ((int[]) value).length;
			top = sp;
			objectStack[sp] = null;
			return 0;
		}
		case 27:
			// Pops the top int into result.
			result = intStack[--top];
			return 0;
		case 28:
			intStack[top++] = 0;
			return 0;
		case 29:
			intStack[top++] = 1;
			return 0;
		case 30: {
			int sp = top - 1;
			// Pops the top object into slot 9. Opcode 32 does the same with slot 8.
			top = sp;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			objectStack[9] = value;
			return 0;
		}
		case 31:
			objectStack[top++] = null;
			return 0;
		case 32: {
			int sp = top - 1;
			top = sp;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			objectStack[8] = value;
			return 0;
		}
		case 33:
			objectStack[top++] = objectStack[9];
			return 0;
		case 34: {
			int sp = top - 1;
			top = sp;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			// Pops an object; result is 1 when it is non-null.
			result = value == null ? 0 : 1;
			return 0;
		}
		case 35: {
			int sp = top;
			top = sp + 1;
			// Duplicates the top object.
			objectStack[sp] = objectStack[sp - 1];
			return 0;
		}
		case 36: {
			int sp = top;
			// Pushes slot 7 and then slot 9, so top rises by two.
			objectStack[sp] = objectStack[7];
			top = sp + 2;
			objectStack[sp + 1] = objectStack[9];
			return 0;
		}
		case 37:
			objectStack[top++] = objectStack[8];
			return 0;
		case 38:
			intStack[top++] = 25;
			return 0;
		case 39: {
			int sp = top;
			// Copies the top object into slot 9 without popping it, and nulls the scratch slot
			// above top.
			objectStack[sp] = objectStack[sp - 1];
			top = sp;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			objectStack[9] = value;
			return 0;
		}
		case 40: {
			int sp = top;
			intStack[sp] = 63;
			// Adds 63 to the top int and then duplicates it. For example, 10 becomes 73, 73.
			// Opcodes 48, 51, 54, 56, 66, 67, 91, 94, 111 and 121 follow the same pattern with
			// other addends.
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 41: {
			int sp = top;
			// Reduces the top int modulo 128 in place, using the slot above as scratch.
			intStack[sp] = 128;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] % intStack[sp];
			return 0;
		}
		case 42:
			intStack[top++] = 123;
			return 0;
		case 43:
			intStack[top++] = 5;
			return 0;
		case 44:
			intStack[top++] = 4;
			return 0;
		case 45:
			intStack[top++] = 68;
			return 0;
		case 46:
			intStack[top++] = 19;
			return 0;
		case 47:
			intStack[top++] = 95;
			return 0;
		case 48: {
			int sp = top;
			intStack[sp] = 111;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 49: {
			int sp = top;
			// Replaces the top object with the length of that int array, stored in the int slot at
			// the same position. A null throws NullPointerException and any other type throws
			// ClassCastException.
			Object value = objectStack[sp - 1];
			objectStack[sp - 1] = null;
			intStack[sp - 1] = ((int[]) value).length;
			return 0;
		}
		case 50:
			intStack[top++] = 67;
			return 0;
		case 51: {
			int sp = top;
			intStack[sp] = 93;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 52:
			intStack[top++] = 39;
			return 0;
		case 53:
			intStack[top++] = 79;
			return 0;
		case 54: {
			int sp = top;
			intStack[sp] = 39;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 55: {
			int sp = top;
			Object value = objectStack[sp - 1];
			objectStack[sp - 1] = null;
			intStack[sp - 1] = ((int[]) value).length;
			// After taking the length as in opcode 49, also pops it and nulls the object slot.
			objectStack[top = sp - 1] = null;
			return 0;
		}
		case 56: {
			int sp = top;
			intStack[sp] = 91;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 57: {
			int sp = top;
			top = sp + 1;
			objectStack[sp] = null;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			intStack[sp] = ((int[]) value).length;
			return 0;
		}
		case 58: {
			int sp = top;
			// Pushes two 2s.
			intStack[sp] = 2;
			top = sp + 2;
			intStack[sp + 1] = 2;
			return 0;
		}
		case 59: {
			int sp = top;
			// Adds 105 to the top int in place without changing the depth. Opcodes 88, 100 and 119
			// do the same with other addends.
			intStack[sp] = 105;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			return 0;
		}
		case 60:
			intStack[top++] = 59;
			return 0;
		case 61:
			intStack[top++] = 0;
			return 0;
		case 62: {
			int sp = top;
			int newTop = top = sp - 1;
			// Uses Java int division, which truncates toward zero, so -7 / 2 gives -3. A zero
			// divisor throws ArithmeticException.
			intStack[sp - 2] = intStack[sp - 2] / intStack[newTop];
			return 0;
		}
		case 63:
			intStack[top++] = 77;
			return 0;
		case 64: {
			int sp = top;
			int prev = sp - 1;
			// Sums the top two ints into both slots, then pushes 128. For example, [3, 4] becomes
			// [7, 7, 128].
			intStack[sp - 2] = intStack[sp - 2] + intStack[prev];
			intStack[prev] = intStack[sp - 2];
			top = sp + 1;
			intStack[sp] = 128;
			return 0;
		}
		case 65: {
			int sp = top;
			int newTop = top = sp - 1;
			// Computes the remainder as in opcode 17, then pops it as well, so the depth drops by
			// two. Opcode 113 does the same with division.
			intStack[sp - 2] = intStack[sp - 2] % intStack[newTop];
			int lowerTop = top = sp - 2;
			objectStack[lowerTop] = null;
			return 0;
		}
		case 66: {
			int sp = top;
			intStack[sp] = 11;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 67: {
			int sp = top;
			intStack[sp] = 83;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 68:
			intStack[top++] = 47;
			return 0;
		case 69:
			intStack[top++] = 21;
			return 0;
		case 70: {
			int sp = top;
			int prev = sp - 1;
			// Moves the top object into slot 8 and puts slot 9's object in its place, with top
			// unchanged.
			Object value = objectStack[prev];
			objectStack[prev] = null;
			objectStack[8] = value;
			top = sp;
			objectStack[prev] = objectStack[9];
			return 0;
		}
		case 71: {
			int sp = top - 1;
			top = sp;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			// Pops an object; result is 1 when it is null.
			result = value != null ? 0 : 1;
			return 0;
		}
		case 72: {
			int sp = top;
			// Copies slot 9 into slot 8, then pushes slot 9's object.
			objectStack[sp] = objectStack[9];
			Object value = objectStack[sp];
			objectStack[sp] = null;
			objectStack[8] = value;
			top = sp + 1;
			objectStack[sp] = objectStack[9];
			return 0;
		}
		case 73:
			intStack[top++] = 101;
			return 0;
		case 74: {
			// Pushes 4 and then 5.
			int sp = top;
			intStack[sp] = 4;
			top = sp + 2;
			intStack[sp + 1] = 5;
			return 0;
		}
		case 75: {
			int sp = top;
			// Writes the sum below the two operands and then drops both, so the sum sits just
			// above the new top.
			intStack[sp - 2] = intStack[sp - 2] + intStack[sp - 1];
			int newTop = top = sp - 2;
			objectStack[newTop] = null;
			return 0;
		}
		case 76:
			intStack[top++] = 65;
			return 0;
		case 77:
			intStack[top++] = 1;
			return 0;
		case 78:
			intStack[top++] = 54;
			return 0;
		case 79:
			intStack[top++] = 37;
			return 0;
		case 80:
			intStack[top++] = 35;
			return 0;
		case 81:
			intStack[top++] = 89;
			return 0;
		case 82:
			intStack[top++] = 45;
			return 0;
		case 83:
			intStack[top++] = 13;
			return 0;
		case 84: {
			int sp = top;
			int prev = sp - 1;
			// Writes the sum of the top two ints into both slots. For example, [3, 4] becomes [7,
			// 7], with the depth unchanged.
			intStack[sp - 2] = intStack[sp - 2] + intStack[prev];
			top = sp;
			intStack[prev] = intStack[sp - 2];
			return 0;
		}
		case 85: {
			int sp = top;
			intStack[sp] = 99;
			intStack[sp + 1] = 0;
			int newTop = top = sp + 1;
			intStack[sp] /= intStack[newTop];
			return 0;
		}
		case 86:
			intStack[top++] = 50;
			return 0;
		case 87: {
			int sp = top;
			// Duplicates the top int and pushes 128. Following it with opcode 17 leaves the copy
			// modulo 128.
			intStack[sp] = intStack[sp - 1];
			top = sp + 2;
			intStack[sp + 1] = 128;
			return 0;
		}
		case 88: {
			int sp = top;
			intStack[sp] = 67;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			return 0;
		}
		case 89:
			intStack[top++] = 98;
			return 0;
		case 90:
			intStack[top++] = 83;
			return 0;
		case 91: {
			int sp = top;
			intStack[sp] = 107;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 92:
			intStack[top++] = 97;
			return 0;
		case 93: {
			int sp = top;
			intStack[sp] = 0;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] / intStack[sp];
			int newTop = top = sp - 1;
			objectStack[newTop] = null;
			return 0;
		}
		case 94: {
			int sp = top;
			intStack[sp] = 55;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 95:
			intStack[top++] = 76;
			return 0;
		case 96:
			intStack[top++] = 58;
			return 0;
		case 97:
			intStack[top++] = 8;
			return 0;
		case 98:
			intStack[top++] = 42;
			return 0;
		case 99: {
			int sp = top;
			// Pushes slot 7's object twice.
			objectStack[sp] = objectStack[7];
			top = sp + 2;
			objectStack[sp + 1] = objectStack[sp];
			return 0;
		}
		case 100: {
			int sp = top;
			intStack[sp] = 9;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			return 0;
		}
		case 101:
			intStack[top++] = 15;
			return 0;
		case 102:
			intStack[top++] = 43;
			return 0;
		case 103: {
			int sp = top;
			intStack[sp] = 26;
			top = sp + 2;
			intStack[sp + 1] = 0;
			return 0;
		}
		case 104: {
			int sp = top;
			int prev = sp - 1;
			// Replaces the top object with slot 7's object.
			objectStack[prev] = null;
			top = sp;
			objectStack[prev] = objectStack[7];
			return 0;
		}
		case 105: {
			int sp = top;
			// Writes int 0 at top and nulls the object slot above it, then raises top by two.
			intStack[sp] = 0;
			top = sp + 2;
			objectStack[sp + 1] = null;
			return 0;
		}
		case 106:
			intStack[top++] = 24;
			return 0;
		case 107: {
			int sp = top;
			int prev = sp - 1;
			// Saves the top object into slot 11 and replaces it with slot 8's object.
			Object value = objectStack[prev];
			objectStack[prev] = null;
			objectStack[11] = value;
			top = sp;
			objectStack[prev] = objectStack[8];
			return 0;
		}
		case 108: {
			int sp = top;
			int prev = sp - 1;
			// Moves the top object x into slot 8, puts slot 11's object in its place, and then
			// pushes x.
			Object value = objectStack[prev];
			objectStack[prev] = null;
			objectStack[8] = value;
			objectStack[prev] = objectStack[11];
			top = sp + 1;
			objectStack[sp] = objectStack[8];
			return 0;
		}
		case 109:
			// Slot 10 holds the int given to the first constructor. With any other constructor it
			// stays at the array default of 0.
			intStack[top++] = intStack[10];
			return 0;
		case 110:
			// Slot 11 is written only by opcode 107.
			objectStack[top++] = objectStack[11];
			return 0;
		case 111: {
			int sp = top;
			intStack[sp] = 9;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 112:
			intStack[top++] = 52;
			return 0;
		case 113: {
			int sp = top;
			int newTop = top = sp - 1;
			intStack[sp - 2] = intStack[sp - 2] / intStack[newTop];
			int lowerTop = top = sp - 2;
			objectStack[lowerTop] = null;
			return 0;
		}
		case 114:
			intStack[top++] = 55;
			return 0;
		case 115:
			intStack[top++] = 81;
			return 0;
		case 116: {
			int sp = top;
			int newTop = top = sp - 1;
			// Pops two ints and pushes their bitwise XOR.
			intStack[sp - 2] = intStack[sp - 2] ^ intStack[newTop];
			return 0;
		}
		case 117: {
			int sp = top;
			// The slot at top is nulled before it is read, so slot 9 ends up null.
			objectStack[sp] = null;
			top = sp;
			Object value = objectStack[sp];
			objectStack[sp] = null;
			objectStack[9] = value;
			return 0;
		}
		case 118: {
			int sp = top;
			objectStack[sp] = objectStack[7];
			top = sp + 2;
			objectStack[sp + 1] = objectStack[8];
			return 0;
		}
		case 119: {
			int sp = top;
			intStack[sp] = 125;
			top = sp;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			return 0;
		}
		case 120:
			intStack[top++] = 73;
			return 0;
		case 121: {
			int sp = top;
			intStack[sp] = 113;
			intStack[sp - 1] = intStack[sp - 1] + intStack[sp];
			top = sp + 1;
			intStack[sp] = intStack[sp - 1];
			return 0;
		}
		case 122:
			intStack[top++] = 99;
			return 0;
		case 123:
			intStack[top++] = 74;
			return 0;
		case 124:
			intStack[top++] = 29;
			return 0;
		case 125:
			intStack[top++] = 23;
			return 0;
		case 126:
			// Slot 10 holds an object only after the four-object constructor. With the others it
			// is null.
			objectStack[top++] = objectStack[10];
			return 0;
		case 127: {
			int sp = top;
			intStack[sp] = 0;
			top = sp + 2;
			intStack[sp + 1] = 0;
			return 0;
		}
		case 128: {
			int sp = top;
			objectStack[sp] = objectStack[8];
			top = sp + 2;
			objectStack[sp + 1] = objectStack[9];
			return 0;
		}
		case 129:
			intStack[top++] = 113;
			return 0;
		case 130: {
			int sp = top;
			intStack[sp] = 79;
			top = sp + 2;
			intStack[sp + 1] = 0;
			return 0;
		}
		default:
			return state;
		}
		// Shared exit for cases 10 and 11.
		return 0;
	}

	/**
	 * Stores three objects in slots 7 to 9 and the int in int slot 10. Because readIndex is -1,
	 * opcodes 3, 6 and 16 throw ArrayIndexOutOfBoundsException until opcode 2 has run.
	 */
	public FrameLayoutBinding2(Object arg0, Object arg1, Object arg2, int arg3) {
		objectStack[7] = arg0;
		objectStack[8] = arg1;
		objectStack[9] = arg2;
		intStack[10] = arg3;
		top = 0;
		readIndex = -1;
	}

	/**
	 * Fills object slots 7 to 10, leaving int slot 10 at 0.
	 */
	public FrameLayoutBinding2(Object arg0, Object arg1, Object arg2, Object arg3) {
		objectStack[7] = arg0;
		objectStack[8] = arg1;
		objectStack[9] = arg2;
		objectStack[10] = arg3;
		top = 0;
		readIndex = -1;
	}

	/**
	 * Fills only slots 7 and 8, so slots 9 and 10 start as null.
	 */
	public FrameLayoutBinding2(Object arg0, Object arg1) {
		objectStack[7] = arg0;
		objectStack[8] = arg1;
		top = 0;
		readIndex = -1;
	}

	/**
	 * Fills only slot 7; every other fixed slot starts as null or 0.
	 */
	public FrameLayoutBinding2(Object arg0) {
		objectStack[7] = arg0;
		top = 0;
		readIndex = -1;
	}
}
