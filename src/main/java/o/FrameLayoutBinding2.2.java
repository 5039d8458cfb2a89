/*
 * Interprets one instruction at a time for a small stack machine. Its operand stack is five
 * parallel typed arrays of twelve slots that share the single index stackTop, so slot i holds an
 * object, int, long or double depending on which array an instruction touches. Constructors
 * preload arguments into fixed slots 7 to 11 and start with stackTop at 0 and readIndex at -1.
 * Before an instruction that consumes input, a caller sets pushedObject, intValue, longValue or
 * doubleValue, then calls execute with an opcode and reads poppedObject, result, longResult or
 * doubleResult afterwards. Instruction 1 marks a run of entries that the read instructions then
 * hand out in push order.
 */
package o;

public class FrameLayoutBinding2 {
  /**
   * Object operands. Slots 7 to 11 double as argument storage filled by the constructors. Pop
   * instructions null the slot they leave so the array stops referencing the value.
   */
  private final Object[] objectStack = new Object[12];

  /**
   * Int operands at the same indices as objectStack. Slots 8, 9 and 10 hold constructor int
   * arguments, and instructions 144 and 150 overwrite slot 10.
   */
  private final int[] intStack = new int[12];

  /**
   * Long operands. Slot 8 holds the long constructor argument, which instruction 191 pushes.
   */
  private final long[] longStack = new long[12];

  private final float[] floatStack = new float[12];

  /**
   * Double operands, written only by instruction 145 and read only by instruction 146.
   */
  private final double[] doubleStack = new double[12];

  /**
   * Index of the next free slot, shared by every typed array. Pushes write at stackTop and then
   * increment it, and pops decrement it first.
   */
  private int stackTop;

  /**
   * Cursor for instructions 2, 15, 132 and 146, which read upward from it. It starts at -1, so
   * instruction 1 must run before any of them, or the read hits index -1 and throws
   * ArrayIndexOutOfBoundsException.
   */
  private int readIndex;

  /**
   * Input consumed by instruction 3 (push) and instruction 22 (reset the stack to this one entry).
   */
  public Object pushedObject;

  /**
   * Output of instruction 2, which reads at readIndex, and instruction 9, which reads the top
   * entry.
   */
  public Object poppedObject;

  /**
   * Input for instruction 1, as the count of entries to drop, and for instruction 10, as the value
   * to push.
   */
  public int intValue;

  /**
   * Input pushed by instruction 133.
   */
  public long longValue;

  public float floatValue;

  /**
   * Input pushed by instruction 145.
   */
  public double doubleValue;

  /**
   * Int output of the read, pop, peek and test instructions. The tests store 1 when their
   * condition holds and 0 otherwise.
   */
  public int result;

  /**
   * Output of instruction 132, which reads at readIndex, and instruction 134, which peeks at the
   * top long.
   */
  public long longResult;

  public float floatResult;

  /**
   * Output of instruction 146, which reads the double at readIndex.
   */
  public double doubleResult;

  // Runs a single stack machine instruction; returns 0 when handled, the opcode itself otherwise.
  public int execute(int pc) {
    // The value a test instruction writes to result when its condition holds.
    int trueValue = 1;
    // An opcode with no case, including any negative value, reaches default and is returned
    // unchanged. Opcode 0 therefore comes back as 0, the same value a handled instruction returns.
    switch (pc) {
      case 1:
        // Drops intValue entries and points readIndex at the first dropped one. With stackTop 5
        // and intValue 2, both become 3, and the following reads return slot 3 and then slot 4.
        // The dropped slots keep their values, which is what lets them still be read.
        readIndex = stackTop -= intValue;
        return 0;
      case 2: {
        Object[] objects = objectStack;
        int top = readIndex;
        readIndex = top + 1;
        Object value = objects[top];
        // Clears the slot after reading it, so only poppedObject still holds the reference.
        objects[top] = null;
        poppedObject = value;
        return 0;
      }
      case 3:
        objectStack[stackTop++] = pushedObject;
        return 0;
      case 4: {
        Object[] objects = objectStack;
        // Pushes the first constructor argument, kept in slot 7.
        objects[stackTop++] = objects[7];
        return 0;
      }
      case 5:
        intStack[stackTop++] = 2;
        return 0;
      case 6: {
        int top = stackTop;
        int index = stackTop = top - 1;
        int[] ints = intStack;
        // Pops the divisor and replaces the next entry with the remainder, so [17, 5] becomes [2].
        // Java's % keeps the dividend's sign, so [-17, 5] becomes [-2].
        ints[top - 2] = ints[top - 2] % ints[index];
        return 0;
      }
      case 7: {
        int top = --stackTop;
        // Pops an object entry and clears its slot.
        objectStack[top] = null;
        return 0;
      }
      case 8:
        // No operation. It leaves the switch and reaches the final return 0.
        break;
      case 9: {
        Object[] objects = objectStack;
        int top = stackTop;
        Object value = objects[top - 1];
        // Takes the top object and clears its slot without lowering stackTop, so the entry stays
        // counted but now holds null.
        objects[top - 1] = null;
        poppedObject = value;
        break;
      }
      case 10:
        intStack[stackTop++] = intValue;
        return 0;
      case 11:
        intStack[stackTop++] = 39;
        return 0;
      case 12: {
        int top = stackTop;
        int index = stackTop = top - 1;
        int[] ints = intStack;
        // Pops two ints and pushes their sum. Overflow wraps as in ordinary int addition.
        ints[top - 2] = ints[top - 2] + ints[index];
        return 0;
      }
      case 13: {
        int[] ints = intStack;
        int top = stackTop;
        stackTop = top + 1;
        // Duplicates the top int. The object array is not copied.
        ints[top] = ints[top - 1];
        return 0;
      }
      case 14: {
        int[] ints = intStack;
        int top = stackTop;
        // Uses the free slot above the top as scratch for the divisor, so the top entry is reduced
        // modulo 128 in place and stackTop does not change. 300 becomes 44, and -5 stays -5.
        ints[top] = 128;
        stackTop = top;
        ints[top - 1] = ints[top - 1] % ints[top];
        return 0;
      }
      case 15:
        // Reads the int at readIndex and advances the cursor. The slot is left as it was.
        result = intStack[readIndex++];
        return 0;
      case 16: {
        int[] ints = intStack;
        int top = stackTop;
        // Reduces the top entry modulo 2 in place, using the same scratch slot as instruction 14.
        // 7 becomes 1, and -7 becomes -1.
        ints[top] = 2;
        stackTop = top;
        ints[top - 1] = ints[top - 1] % ints[top];
        return 0;
      }
      case 17: {
        int top = --stackTop;
        // Pops an int. result is 1 when it was zero.
        result = intStack[top] != 0 ? 0 : trueValue;
        return 0;
      }
      case 18: {
        Object[] objects = objectStack;
        int top = stackTop;
        stackTop = top + 1;
        objects[top] = null;
        int[] ints = intStack;
        Object value = objects[top];
        objects[top] = null;
        ints[top] = ((int[]) value).length;
        stackTop = top;
        objects[top] = null;
        return 0;
      }
      case 19:
        // Pops the top int into result.
        result = intStack[--stackTop];
        return 0;
      case 20:
        intStack[stackTop++] = 0;
        return 0;
      case 21:
        intStack[stackTop++] = 1;
        return 0;
      case 22: {
        // Clears only the slots below stackTop, so the preloaded argument slots 7 to 11 survive
        // unless the stack had grown past them. The int, long and double arrays are not touched.
        for (int index = stackTop - 1; index >= 0; index--) {
          objectStack[index] = null;
        }
        Object[] objects = objectStack;
        // Resets the stack to a single entry holding pushedObject.
        stackTop = 1;
        objects[0] = pushedObject;
        return 0;
      }
      case 23: {
        Object[] objects = objectStack;
        int top = stackTop;
        objects[top] = null;
        // Reserves three slots holding null, the slot 7 argument and null, so stackTop rises by 3.
        objects[top + 1] = objects[7];
        stackTop = top + 3;
        objects[top + 2] = null;
        return 0;
      }
      case 24:
        // Pushes a null object entry.
        objectStack[stackTop++] = null;
        return 0;
      case 25: {
        int top = stackTop;
        int index = stackTop = top - 1;
        int[] ints = intStack;
        ints[top - 2] = ints[top - 2] % ints[index];
        // Computes the remainder like instruction 6, then lowers stackTop once more, so both
        // operands leave the stack. The remainder is left at the new stackTop, above the live
        // entries, and the object slot there is cleared.
        int slot = stackTop = top - 2;
        objectStack[slot] = null;
        return 0;
      }
      case 26: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 37;
        // Adds 37 to the top entry and then duplicates the sum, so [3] becomes [40, 40].
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 27: {
        int top = --stackTop;
        // Pops an int. result is 1 when it was nonzero.
        result = intStack[top] == 0 ? 0 : trueValue;
        return 0;
      }
      case 28: {
        int[] ints = intStack;
        int top = stackTop;
        // Adds 91 to the top entry in place, using the slot above as scratch, so [9] becomes
        // [100].
        ints[top] = 91;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 29: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = ints[top - 1];
        stackTop = top + 2;
        // Duplicates the top and pushes 128. Instruction 6 then turns [x, x, 128] into [x, x %
        // 128].
        ints[top + 1] = 128;
        return 0;
      }
      case 30: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 63;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 31:
        intStack[stackTop++] = 72;
        return 0;
      case 32:
        intStack[stackTop++] = 69;
        return 0;
      case 33: {
        int top = stackTop - 1;
        stackTop = top;
        Object[] objects = objectStack;
        Object value = objects[top];
        objects[top] = null;
        // Pops an object. result is 1 when it was null.
        result = value != null ? 0 : trueValue;
        return 0;
      }
      case 34: {
        Object[] objects = objectStack;
        // Pushes the object argument kept in slot 11.
        objects[stackTop++] = objects[11];
        return 0;
      }
      case 35: {
        int[] ints = intStack;
        int top = stackTop;
        // Pushes the int from slot 10 and then 2, giving two new entries.
        ints[top] = ints[10];
        stackTop = top + 2;
        ints[top + 1] = 2;
        return 0;
      }
      case 36: {
        int top = stackTop;
        int index = stackTop = top - 1;
        int[] ints = intStack;
        // Pops two ints and pushes their bitwise AND, so [12, 10] becomes [8].
        ints[top - 2] = ints[top - 2] & ints[index];
        return 0;
      }
      case 37: {
        Object[] objects = objectStack;
        int top = stackTop;
        objects[top] = null;
        stackTop = top;
        // This reads back the slot just set to null, so slot 9 is overwritten with null. The stack
        // height and contents stay the same.
        Object value = objects[top];
        objects[top] = null;
        objects[9] = value;
        return 0;
      }
      case 38: {
        Object[] objects = objectStack;
        int top = stackTop;
        objects[top] = objects[7];
        stackTop = top + 2;
        // Pushes the objects in slots 7 and 8, in that order.
        objects[top + 1] = objects[8];
        return 0;
      }
      case 39: {
        Object[] objects = objectStack;
        // Pushes the object in slot 9.
        objects[stackTop++] = objects[9];
        return 0;
      }
      case 40: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 2;
        ints[top + 1] = 2;
        int index = stackTop = top + 1;
        // Leaves 2 % 2, which is 0, as a new top entry. The net effect is a push of 0, with the
        // divisor 2 left in the slot just above stackTop.
        ints[top] %= ints[index];
        return 0;
      }
      case 41: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 2;
        // Pushes 2 twice, leaving stackTop two higher.
        stackTop = top + 2;
        ints[top + 1] = 2;
        return 0;
      }
      case 42:
        intStack[stackTop++] = 7;
        return 0;
      case 43:
        intStack[stackTop++] = 128;
        return 0;
      case 44: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 1;
        // Adds 1 to the top entry and duplicates it, so [4] becomes [5, 5].
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 45: {
        int[] ints = intStack;
        // Pushes the int in slot 10.
        ints[stackTop++] = ints[10];
        return 0;
      }
      case 46:
        intStack[stackTop++] = 5;
        return 0;
      case 47: {
        Object[] objects = objectStack;
        int top = stackTop;
        stackTop = top + 1;
        // Duplicates the top object. The int, long and double arrays are not copied.
        objects[top] = objects[top - 1];
        return 0;
      }
      case 48: {
        int top = stackTop - 1;
        stackTop = top;
        Object[] objects = objectStack;
        Object value = objects[top];
        objects[top] = null;
        // Pops the top object into slot 8, replacing that argument.
        objects[8] = value;
        return 0;
      }
      case 49: {
        Object[] objects = objectStack;
        // Pushes the object in slot 8.
        objects[stackTop++] = objects[8];
        return 0;
      }
      case 50: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 125;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 51: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 2;
        stackTop = top;
        ints[top - 1] = ints[top - 1] % ints[top];
        int index = stackTop = top - 1;
        // Reduces the top modulo 2 and then pops that entry, clearing its object slot. The parity
        // value is left just above stackTop.
        objectStack[index] = null;
        return 0;
      }
      case 52:
        intStack[stackTop++] = 67;
        return 0;
      case 53: {
        int top = stackTop;
        int index = top - 1;
        int[] ints = intStack;
        // Turns [a, b] into [a + b, a + b, 128]. The sum replaces the lower entry, is copied over
        // the upper one, and 128 is pushed, a layout that instruction 6 turns into [a + b, (a + b)
        // % 128].
        ints[top - 2] = ints[top - 2] + ints[index];
        ints[index] = ints[top - 2];
        stackTop = top + 1;
        ints[top] = 128;
        return 0;
      }
      case 54: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 47;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 55: {
        Object[] objects = objectStack;
        int top = stackTop;
        // Pushes three entries: the objects from slots 7 and 8 and the int from slot 9. Each lands
        // in its own typed array at consecutive indices.
        objects[top] = objects[7];
        objects[top + 1] = objects[8];
        int[] ints = intStack;
        stackTop = top + 3;
        ints[top + 2] = ints[9];
        return 0;
      }
      case 56: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 39;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 57: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 115;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 58: {
        Object[] objects = objectStack;
        int top = stackTop;
        // Pushes the object from slot 8 and then the int from slot 9.
        objects[top] = objects[8];
        int[] ints = intStack;
        stackTop = top + 2;
        ints[top + 1] = ints[9];
        return 0;
      }
      case 59:
        intStack[stackTop++] = 29;
        return 0;
      case 60:
        intStack[stackTop++] = 63;
        return 0;
      case 61:
        intStack[stackTop++] = 24;
        return 0;
      case 62:
        intStack[stackTop++] = 59;
        return 0;
      case 63: {
        int top = stackTop;
        int index = top - 1;
        Object[] objects = objectStack;
        // Replaces the top object with the slot 8 argument, then pushes the slot 9 int above it.
        objects[index] = null;
        objects[index] = objects[8];
        int[] ints = intStack;
        stackTop = top + 1;
        ints[top] = ints[9];
        return 0;
      }
      case 64: {
        Object[] objects = objectStack;
        // Pushes the object in slot 10.
        objects[stackTop++] = objects[10];
        return 0;
      }
      case 65: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 99;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 66: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 15;
        stackTop = top + 2;
        ints[top + 1] = 0;
        return 0;
      }
      case 67: {
        int top = stackTop;
        int index = stackTop = top - 1;
        int[] ints = intStack;
        // Pops the divisor and replaces the next entry with the quotient, truncated toward zero,
        // so [-7, 2] becomes [-3]. A zero divisor throws ArithmeticException.
        ints[top - 2] = ints[top - 2] / ints[index];
        return 0;
      }
      case 68: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 39;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 69: {
        int[] ints = intStack;
        int top = stackTop;
        // Pushes the top entry reduced modulo 128 and keeps the original below it, so [200]
        // becomes [200, 72].
        ints[top] = ints[top - 1];
        ints[top + 1] = 128;
        int index = stackTop = top + 1;
        ints[top] %= ints[index];
        return 0;
      }
      case 70: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 29;
        stackTop = top + 2;
        ints[top + 1] = 0;
        return 0;
      }
      case 71: {
        int top = stackTop;
        int index = stackTop = top - 1;
        int[] ints = intStack;
        ints[top - 2] = ints[top - 2] / ints[index];
        // Divides like instruction 67, then lowers stackTop again, so both operands leave the
        // stack and the quotient sits above it with its object slot cleared.
        int slot = stackTop = top - 2;
        objectStack[slot] = null;
        return 0;
      }
      case 72:
        intStack[stackTop++] = 78;
        return 0;
      case 73:
        intStack[stackTop++] = 54;
        return 0;
      case 74:
        intStack[stackTop++] = 2;
        return 0;
      case 75:
        intStack[stackTop++] = 98;
        return 0;
      case 76: {
        Object[] objects = objectStack;
        int top = stackTop;
        // Copies the top object into slot 8 without popping. The value passes through the free
        // slot above the top, which is cleared again.
        objects[top] = objects[top - 1];
        stackTop = top;
        Object value = objects[top];
        objects[top] = null;
        objects[8] = value;
        return 0;
      }
      case 77:
        // Peeks at the top int without popping it.
        result = intStack[stackTop - 1];
        return 0;
      case 78: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 53;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 79:
        intStack[stackTop++] = 31;
        return 0;
      case 80: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 73;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 81:
        intStack[stackTop++] = 83;
        return 0;
      case 82: {
        int[] ints = intStack;
        int top = stackTop;
        Object[] objects = objectStack;
        // Casts the top object to int[], so a null entry throws NullPointerException and any other
        // type throws ClassCastException. The length is stored at the same index, then the entry
        // is popped, which leaves the length just above stackTop.
        Object value = objects[top - 1];
        objects[top - 1] = null;
        ints[top - 1] = ((int[]) value).length;
        objects[stackTop = top - 1] = null;
        return 0;
      }
      case 83: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 17;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 84:
        intStack[stackTop++] = 51;
        return 0;
      case 85:
        intStack[stackTop++] = 0;
        return 0;
      case 86:
        intStack[stackTop++] = 58;
        return 0;
      case 87:
        intStack[stackTop++] = 30;
        return 0;
      case 88:
        intStack[stackTop++] = 68;
        return 0;
      case 89:
        intStack[stackTop++] = 89;
        return 0;
      case 90: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 47;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 91:
        intStack[stackTop++] = 11;
        return 0;
      case 92:
        intStack[stackTop++] = 3;
        return 0;
      case 93: {
        int top = stackTop - 1;
        stackTop = top;
        Object[] objects = objectStack;
        Object value = objects[top];
        objects[top] = null;
        // Pops an object. result is 1 when it was non-null.
        result = value == null ? 0 : trueValue;
        return 0;
      }
      case 94: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 7;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 95:
        intStack[stackTop++] = 86;
        return 0;
      case 96: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 123;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 97: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 60;
        ints[top + 1] = 0;
        int index = stackTop = top + 1;
        ints[top] /= ints[index];
        return 0;
      }
      case 98:
        intStack[stackTop++] = 73;
        return 0;
      case 99: {
        int top = stackTop;
        int index = top - 1;
        int[] ints = intStack;
        ints[top - 2] = ints[top - 2] + ints[index];
        stackTop = top;
        // Turns [a, b] into [a + b, a + b] without changing stackTop.
        ints[index] = ints[top - 2];
        return 0;
      }
      case 100:
        intStack[stackTop++] = 107;
        return 0;
      case 101: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 49;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 102:
        intStack[stackTop++] = 101;
        return 0;
      case 103: {
        Object[] objects = objectStack;
        int top = stackTop;
        stackTop = top + 1;
        objects[top] = null;
        int[] ints = intStack;
        Object value = objects[top];
        objects[top] = null;
        ints[top] = ((int[]) value).length;
        return 0;
      }
      case 104: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 43;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 105:
        intStack[stackTop++] = 1;
        return 0;
      case 106: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 36;
        stackTop = top + 2;
        ints[top + 1] = 0;
        return 0;
      }
      case 107: {
        int top = stackTop - 1;
        stackTop = top;
        Object[] objects = objectStack;
        Object value = objects[top];
        objects[top] = null;
        // Pops the top object into slot 9.
        objects[9] = value;
        return 0;
      }
      case 108: {
        int top = stackTop;
        int index = stackTop = top - 2;
        int[] ints = intStack;
        // Pops two ints. result is 1 when the lower one is greater than or equal to the upper one,
        // so [5, 3] gives 1 and [3, 5] gives 0.
        result = ints[index] < ints[top - 1] ? 0 : trueValue;
        return 0;
      }
      case 109: {
        Object[] objects = objectStack;
        int top = stackTop;
        objects[top] = objects[top - 1];
        stackTop = top;
        Object value = objects[top];
        objects[top] = null;
        // Copies the top object into slot 10 without popping, passing through the cleared scratch
        // slot above it.
        objects[10] = value;
        return 0;
      }
      case 110: {
        Object[] objects = objectStack;
        int top = stackTop;
        objects[top] = objects[top - 1];
        stackTop = top;
        Object value = objects[top];
        objects[top] = null;
        // Copies the top object into slot 9 without popping.
        objects[9] = value;
        return 0;
      }
      case 111: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 111;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 112:
        intStack[stackTop++] = 65;
        return 0;
      case 113:
        intStack[stackTop++] = 79;
        return 0;
      case 114:
        intStack[stackTop++] = 105;
        return 0;
      case 115: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 3;
        stackTop = top + 2;
        ints[top + 1] = 0;
        return 0;
      }
      case 116: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 113;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 117:
        intStack[stackTop++] = 60;
        return 0;
      case 118:
        intStack[stackTop++] = 53;
        return 0;
      case 119: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 119;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 120:
        intStack[stackTop++] = 71;
        return 0;
      case 121: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 75;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 122: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 117;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 123: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 25;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 124: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 113;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 125: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 13;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 126:
        intStack[stackTop++] = 14;
        return 0;
      case 127: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 77;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 128: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 13;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 129:
        intStack[stackTop++] = 64;
        return 0;
      case 130:
        intStack[stackTop++] = 9;
        return 0;
      case 131:
        // Pushes the long 0.
        longStack[stackTop++] = 0L;
        return 0;
      case 132:
        // Reads the long at readIndex and advances the cursor.
        longResult = longStack[readIndex++];
        return 0;
      case 133:
        longStack[stackTop++] = longValue;
        return 0;
      case 134:
        // Peeks at the top long without popping it.
        longResult = longStack[stackTop - 1];
        return 0;
      case 135: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 87;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 136: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 21;
        ints[top + 1] = 0;
        int index = stackTop = top + 1;
        ints[top] /= ints[index];
        return 0;
      }
      case 137:
        intStack[stackTop++] = 55;
        return 0;
      case 138:
        longStack[stackTop++] = 1L;
        return 0;
      case 139:
        intStack[stackTop++] = 33;
        return 0;
      case 140: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 109;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 141: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 77;
        stackTop = top + 2;
        ints[top + 1] = 0;
        return 0;
      }
      case 142:
        intStack[stackTop++] = 76;
        return 0;
      case 143:
        intStack[stackTop++] = 16;
        return 0;
      case 144: {
        int top = stackTop;
        int index = top - 1;
        int[] ints = intStack;
        // Pops the top int into slot 10. The object read afterwards comes from a slot that was
        // just cleared, so slot 9 is set to null.
        ints[10] = ints[index];
        Object[] objects = objectStack;
        objects[index] = null;
        int slot = top - 1;
        stackTop = slot;
        Object value = objects[slot];
        objects[slot] = null;
        objects[9] = value;
        return 0;
      }
      case 145:
        // Pushes doubleValue.
        doubleStack[stackTop++] = doubleValue;
        return 0;
      case 146:
        doubleResult = doubleStack[readIndex++];
        return 0;
      case 147: {
        Object[] objects = objectStack;
        int top = stackTop;
        // Copies the top object into slot 10, then pops that same entry into slot 9. Both slots
        // end up holding the one object, and the stack shrinks by one.
        objects[top] = objects[top - 1];
        Object value = objects[top];
        objects[top] = null;
        objects[10] = value;
        int index = top - 1;
        stackTop = index;
        Object other = objects[index];
        objects[index] = null;
        objects[9] = other;
        return 0;
      }
      case 148: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 35;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 149: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 7;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 150: {
        int top = --stackTop;
        int[] ints = intStack;
        // Pops the top int into slot 10.
        ints[10] = ints[top];
        return 0;
      }
      case 151: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 61;
        stackTop = top + 2;
        ints[top + 1] = 0;
        return 0;
      }
      case 152:
        intStack[stackTop++] = 119;
        return 0;
      case 153:
        intStack[stackTop++] = 32;
        return 0;
      case 154:
        intStack[stackTop++] = 50;
        return 0;
      case 155:
        intStack[stackTop++] = 81;
        return 0;
      case 156:
        intStack[stackTop++] = 123;
        return 0;
      case 157: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 19;
        stackTop = top + 2;
        ints[top + 1] = 0;
        return 0;
      }
      case 158:
        intStack[stackTop++] = 57;
        return 0;
      case 159:
        intStack[stackTop++] = 23;
        return 0;
      case 160:
        intStack[stackTop++] = 95;
        return 0;
      case 161:
        intStack[stackTop++] = 43;
        return 0;
      case 162:
        intStack[stackTop++] = 121;
        return 0;
      case 163: {
        int[] ints = intStack;
        int top = stackTop;
        Object[] objects = objectStack;
        Object value = objects[top - 1];
        objects[top - 1] = null;
        // Replaces the top object, cast to int[], with its length in the int array and clears the
        // object slot, without changing stackTop. A null entry throws NullPointerException and a
        // non-array throws ClassCastException.
        ints[top - 1] = ((int[]) value).length;
        return 0;
      }
      case 164:
        intStack[stackTop++] = 88;
        return 0;
      case 165:
        intStack[stackTop++] = 40;
        return 0;
      case 166: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 79;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 167: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 68;
        ints[top + 1] = 0;
        int index = stackTop = top + 1;
        ints[top] /= ints[index];
        return 0;
      }
      case 168:
        intStack[stackTop++] = 41;
        return 0;
      case 169: {
        int[] ints = intStack;
        // Pushes the int in slot 8.
        ints[stackTop++] = ints[8];
        return 0;
      }
      case 170:
        intStack[stackTop++] = 20;
        return 0;
      case 171: {
        int top = stackTop;
        int index = stackTop = top - 2;
        int[] ints = intStack;
        // Pops two ints. result is 1 when they are equal.
        result = ints[index] != ints[top - 1] ? 0 : trueValue;
        return 0;
      }
      case 172: {
        Object[] objects = objectStack;
        int top = stackTop;
        objects[top] = objects[7];
        int[] ints = intStack;
        stackTop = top + 2;
        // Pushes the object from slot 7 and then the int 1.
        ints[top + 1] = 1;
        return 0;
      }
      case 173: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 31;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 174: {
        Object[] objects = objectStack;
        int top = stackTop;
        objects[top] = objects[7];
        int[] ints = intStack;
        stackTop = top + 2;
        // Pushes the object from slot 7 and then the int from slot 8.
        ints[top + 1] = ints[8];
        return 0;
      }
      case 175: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = ints[8];
        stackTop = top + 2;
        // Pushes the int from slot 8 and then 23.
        ints[top + 1] = 23;
        return 0;
      }
      case 176:
        intStack[stackTop++] = 27;
        return 0;
      case 177:
        intStack[stackTop++] = 117;
        return 0;
      case 178: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 6;
        ints[top + 1] = 0;
        int index = stackTop = top + 1;
        ints[top] /= ints[index];
        return 0;
      }
      case 179:
        intStack[stackTop++] = 85;
        return 0;
      case 180:
        intStack[stackTop++] = 15;
        return 0;
      case 181:
        intStack[stackTop++] = 62;
        return 0;
      case 182: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 19;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 183:
        intStack[stackTop++] = 115;
        return 0;
      case 184:
        intStack[stackTop++] = 12;
        return 0;
      case 185:
        intStack[stackTop++] = 61;
        return 0;
      case 186: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 0;
        stackTop = top;
        ints[top - 1] = ints[top - 1] / ints[top];
        int index = stackTop = top - 1;
        objectStack[index] = null;
        return 0;
      }
      case 187: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 57;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 188: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 25;
        ints[top + 1] = 0;
        int index = stackTop = top + 1;
        ints[top] /= ints[index];
        return 0;
      }
      case 189:
        intStack[stackTop++] = 80;
        return 0;
      case 190: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 123;
        stackTop = top;
        ints[top - 1] = ints[top - 1] + ints[top];
        return 0;
      }
      case 191: {
        long[] longs = longStack;
        // Pushes the long in slot 8.
        longs[stackTop++] = longs[8];
        return 0;
      }
      case 192: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 45;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 193: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 9;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 194: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 43;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 195: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 53;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 196: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 29;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      case 197:
        intStack[stackTop++] = 22;
        return 0;
      case 198:
        intStack[stackTop++] = 45;
        return 0;
      case 199:
        intStack[stackTop++] = 87;
        return 0;
      case 200:
        intStack[stackTop++] = 46;
        return 0;
      case 201: {
        int[] ints = intStack;
        int top = stackTop;
        ints[top] = 27;
        ints[top - 1] = ints[top - 1] + ints[top];
        stackTop = top + 1;
        ints[top] = ints[top - 1];
        return 0;
      }
      default:
        return pc;
    }
    // Only instructions 8 and 9 reach this line, through break.
    return 0;
  }

  /**
   * Every constructor stores its arguments from slot 7 upward, each in the typed array for its
   * kind at that index. Each one starts with an empty stack and readIndex at -1, so instruction 1
   * must run before any read at readIndex.
   */
  public FrameLayoutBinding2(Object param1) {
    objectStack[7] = param1;
    stackTop = 0;
    readIndex = -1;
  }

  public FrameLayoutBinding2(Object param1, int param2) {
    objectStack[7] = param1;
    // The int argument goes to intStack at index 8, which instructions 169, 174 and 175 push.
    intStack[8] = param2;
    stackTop = 0;
    readIndex = -1;
  }

  public FrameLayoutBinding2(Object param1, long param2) {
    objectStack[7] = param1;
    // The long argument goes to longStack at index 8, which instruction 191 pushes.
    longStack[8] = param2;
    stackTop = 0;
    readIndex = -1;
  }

  public FrameLayoutBinding2(Object first, Object second, int value) {
    objectStack[7] = first;
    objectStack[8] = second;
    // The int argument goes to intStack at index 9, which instructions 55, 58 and 63 push.
    intStack[9] = value;
    stackTop = 0;
    readIndex = -1;
  }

  public FrameLayoutBinding2(Object first, Object second) {
    objectStack[7] = first;
    objectStack[8] = second;
    stackTop = 0;
    readIndex = -1;
  }

  public FrameLayoutBinding2(Object first, Object second, Object third) {
    objectStack[7] = first;
    objectStack[8] = second;
    objectStack[9] = third;
    stackTop = 0;
    readIndex = -1;
  }

  public FrameLayoutBinding2(Object first, Object second, int value, Object third) {
    objectStack[7] = first;
    objectStack[8] = second;
    intStack[9] = value;
    // The third object takes slot 10, which instructions 64, 109 and 147 also use.
    objectStack[10] = third;
    stackTop = 0;
    readIndex = -1;
  }

  public FrameLayoutBinding2(Object first, Object second, Object third, int value, Object fourth) {
    objectStack[7] = first;
    objectStack[8] = second;
    objectStack[9] = third;
    // The int argument goes to intStack at index 10, which instructions 35 and 45 push and
    // instructions 144 and 150 overwrite.
    intStack[10] = value;
    objectStack[11] = fourth;
    stackTop = 0;
    readIndex = -1;
  }
}
