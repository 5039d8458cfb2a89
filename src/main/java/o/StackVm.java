/*
 * Steps a small interpreter one opcode per execute call and reports through intResult or
 * objectResult. Callers must set operand before opcodes 2 and 7, which read it. The constructor
 * argument goes only into object slot 4, not into the input field: opcode 1 pushes that slot,
 * while opcodes 4 and 28 use the input field. Object slot 5 holds the value saved by opcode 6 for
 * opcode 9, so any push that reaches slot 4 or 5 overwrites the saved value.
 */
package o;

/**
 * Small stack machine: each opcode works on int and object stacks that share one stack pointer.
 */
public class StackVm {
    public int operand;
    public Object input;
    public int intResult;
    public double doubleResult;
    public float floatResult;
    public long longResult;
    public Object objectResult;
    public double scratchDouble;
    public float scratchFloat;
    public long scratchLong;

    /**
     * Each stack has six slots, and a push past index 5 or a pop below 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[6];
    private final long[] longStack = new long[6];
    private final float[] floatStack = new float[6];
    private final double[] doubleStack = new double[6];
    private final Object[] objectStack = new Object[6];

    private int stackTop;
    /**
     * Starts at -1, so opcodes 3 and 16 throw until opcode 2 has set a base.
     */
    private int basePointer;

    public StackVm(Object input) {
        objectStack[4] = input;
        stackTop = 0;
        basePointer = -1;
    }

    /**
     * Runs one opcode; returns 0 when it was handled, otherwise the opcode itself.
     */
    public int execute(int opcode) {
        switch (opcode) {
            // Opcode 0 also lands here and returns 0, the same value a handled opcode returns;
            // other unknown values leave all state untouched.
            default:
                return opcode;
            case 1: {
                objectStack[stackTop++] = objectStack[4];
                return 0;
            }
            case 2: {
                // Drops operand slots and makes the new top the frame base, so top 4 with operand
                // 3 gives top 1 and base 1. The dropped object slots are not cleared.
                stackTop -= operand;
                basePointer = stackTop;
                return 0;
            }
            case 3: {
                // Takes the object at the base, clears that slot and advances the base, so
                // repeated calls walk up the frame.
                Object value = objectStack[basePointer];
                objectStack[basePointer++] = null;
                objectResult = value;
                return 0;
            }
            case 4: {
                objectStack[stackTop++] = input;
                return 0;
            }
            case 5: {
                objectStack[stackTop] = objectStack[stackTop - 1];
                stackTop++;
                return 0;
            }
            case 6: {
                Object val = objectStack[--stackTop];
                objectStack[stackTop] = null;
                objectStack[5] = val;
                return 0;
            }
            case 7: {
                intStack[stackTop++] = operand;
                return 0;
            }
            case 8: {
                objectStack[--stackTop] = null;
                return 0;
            }
            case 9: {
                objectStack[stackTop++] = objectStack[5];
                return 0;
            }
            case 10: {
                intStack[stackTop++] = 2;
                return 0;
            }
            case 11: {
                // Reduces the top two ints to their remainder, then pops an object slot as well,
                // so top 2 with ints 7 and 2 leaves 1 in int slot 0 and top 0.
                stackTop--;
                intStack[stackTop - 1] %= intStack[stackTop];
                objectStack[--stackTop] = null;
                return 0;
            }
            case 12: {
                return 0;
            }
            case 13: {
                Object value = objectStack[stackTop - 1];
                objectStack[stackTop - 1] = null;
                objectResult = value;
                return 0;
            }
            case 14: {
                intStack[stackTop++] = 85;
                return 0;
            }
            case 15: {
                // With top 2 holding 5 and 6, slots 0 to 2 end as 11, 11 and 128, and top ends at
                // 3.
                stackTop--;
                intStack[stackTop - 1] += intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                stackTop += 2;
                intStack[stackTop - 1] = 128;
                return 0;
            }
            case 16: {
                intResult = intStack[basePointer++];
                return 0;
            }
            case 17: {
                stackTop--;
                intStack[stackTop - 1] %= intStack[stackTop];
                return 0;
            }
            case 18: {
                // Pops an int and reports 1 for nonzero and 0 for zero; opcode 24 gives the
                // reverse.
                intResult = intStack[--stackTop] == 0x0 ? 0 : 1;
                return 0;
            }
            case 19: {
                // Pushes 2 and folds it in at once, so the net effect is the top int mod 2 with
                // stackTop unchanged; 7 gives 1.
                intStack[stackTop++] = 2;
                stackTop--;
                intStack[stackTop - 1] %= intStack[stackTop];
                return 0;
            }
            case 20: {
                objectStack[stackTop++] = null;
                int count = ((int[]) objectStack[stackTop - 1]).length;
                intStack[stackTop - 1] = count;
                objectStack[--stackTop] = null;
                return 0;
            }
            case 21: {
                intStack[stackTop++] = 27;
                return 0;
            }
            case 22: {
                // stackTop ends where it began, so the sum fills both top slots; 3 and 4 become 7
                // and 7.
                stackTop--;
                intStack[stackTop - 1] += intStack[stackTop];
                intStack[stackTop] = intStack[stackTop - 1];
                stackTop++;
                return 0;
            }
            case 23: {
                // Uses the free slot as scratch for 128 without pushing it, so 300 becomes 44.
                // Java's remainder keeps the sign, so -5 stays -5.
                intStack[stackTop] = 128;
                intStack[stackTop - 1] %= intStack[stackTop];
                return 0;
            }
            case 24: {
                intResult = intStack[--stackTop] != 0x0 ? 0 : 1;
                return 0;
            }
            case 25: {
                intResult = intStack[--stackTop];
                return 0;
            }
            case 26: {
                intStack[stackTop++] = 1;
                return 0;
            }
            case 27: {
                intStack[stackTop++] = 0;
                return 0;
            }
            case 28: {
                // Clears every live object slot, then restarts with one entry holding the input
                // field; the int slots keep their values.
                int i = stackTop - 1;
                while (i >= 0) {
                    objectStack[i] = null;
                    i--;
                }
                stackTop = 1;
                objectStack[0] = input;
                return 0;
            }
            case 29: {
                intStack[stackTop++] = 2;
                intStack[stackTop++] = 2;
                return 0;
            }
            case 30: {
                // Adds a constant to the top int in place, using the free slot as scratch;
                // stackTop is unchanged, as in opcode 42.
                intStack[stackTop] = 27;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            }
            case 31: {
                // Duplicates the top int and reduces the copy mod 128, keeping the original below
                // it, so 200 becomes 200, 72.
                intStack[stackTop] = intStack[stackTop - 1];
                stackTop++;
                intStack[stackTop++] = 128;
                stackTop--;
                intStack[stackTop - 1] %= intStack[stackTop];
                return 0;
            }
            case 32: {
                intStack[stackTop++] = 87;
                return 0;
            }
            case 33: {
                stackTop--;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            }
            case 34: {
                // Works like opcode 31 without the reduction: the copy and 128 stay pushed, so
                // running opcode 17 afterwards gives the same result.
                intStack[stackTop] = intStack[stackTop - 1];
                stackTop++;
                intStack[stackTop] = 128;
                stackTop++;
                return 0;
            }
            case 35: {
                intStack[stackTop++] = 41;
                return 0;
            }
            case 36: {
                intStack[stackTop++] = 0;
                return 0;
            }
            case 37: {
                // Truncates toward zero; a zero divisor throws ArithmeticException, and so do the
                // remainder opcodes.
                stackTop--;
                intStack[stackTop - 1] /= intStack[stackTop];
                return 0;
            }
            case 38: {
                intStack[stackTop++] = 14;
                return 0;
            }
            case 39: {
                intStack[stackTop++] = 24;
                return 0;
            }
            case 40: {
                intStack[stackTop++] = 3;
                return 0;
            }
            case 41: {
                objectStack[stackTop++] = null;
                return 0;
            }
            case 42: {
                intStack[stackTop] = 107;
                intStack[stackTop - 1] += intStack[stackTop];
                return 0;
            }
            case 43: {
                intStack[stackTop] = intStack[stackTop - 1];
                stackTop++;
                return 0;
            }
            case 44: {
                intStack[stackTop++] = 26;
                return 0;
            }
        }
    }
}
