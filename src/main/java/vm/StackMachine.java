/*
 * Runs one numbered instruction at a time against the int, long and object stacks. All three share
 * a single stack pointer, so index n in every array is the same stack position, and each
 * instruction picks which array it reads or writes there. The operand area grows upward from slot
 * 0 toward the constructor-seeded locals, and instructions move values between the two areas by
 * fixed indices. A caller sets the public registers operand, longOperand and input, calls execute
 * once per instruction code, and reads result, output and longResult afterwards. Instruction 4
 * must run before any base-relative read (5, 14, 129), because every constructor leaves base at
 * -1.
 */
package vm;

/**
 * Small stack machine with separate int, long, float, double and object stacks.
 * Slots 12 and up of each stack hold the locals passed to the constructors.
 */
public class StackMachine {
   // Stack arrays
   private final int[] intStack = new int[23];
   /**
    * Holds long values at the same indices the int and object stacks use. Instructions 128, 129,
    * 130, 423, 425 and 461 read or write it, and the constructor taking a long seeds index 14.
    */
   private final long[] longStack = new long[23];
   private final float[] floatStack = new float[23];
   private final double[] doubleStack = new double[23];
   /**
    * Many instructions set an object slot to null right after moving a value out of it, so
    * references that were popped or stored into locals stay reachable only from where they were
    * moved to.
    */
   private final Object[] objectStack = new Object[23];

   // Stack pointers
   private int sp;
   /**
    * sp is the next free index and is shared by every typed array: an int push and an object push
    * each advance it by one, so the int and the object at one index belong to the same stack slot.
    * base is -1 after construction and only instruction 4 assigns it; instructions 5, 14 and 129
    * read at base and then advance it.
    */
   private int base;

   // Public registers
   public int operand;
   /**
    * Pushed onto the long stack by instruction 128. The int counterpart, operand, is read by
    * instruction 11 as a value to push and by instruction 4 as a count of slots to drop.
    */
   public long longOperand;
   public float floatValue;
   public double doubleValue;
   /**
    * Object register fed into the stack by instruction 6, which pushes it, and by instruction 23,
    * which places it alone in slot 0 after clearing the object stack.
    */
   public Object input;
   public float scratchFloat;
   public double scratchDouble;

   // Outputs
   public int result;
   /**
    * Receives the object taken by instruction 5 from slot base or by instruction 9 from the top;
    * in both cases the source slot is set to null. The int result above is written by pops such as
    * 21, the peek 211, the base read 14, and test instructions such as 17, 135 and 157, which
    * store 0 or 1.
    */
   public Object output;
   /**
    * Set from the long stack by instruction 129, which reads at base and advances base, or by
    * instruction 130, which copies the top without popping.
    */
   public long longResult;

   // Constructors: the arguments become the locals starting at slot 12
   public StackMachine(Object o, int i, long l) { objectStack[12] = o; intStack[13] = i; longStack[14] = l; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1, int i) { objectStack[12] = o; objectStack[13] = o1; intStack[14] = i; sp = 0; base = -1; }
   public StackMachine(Object o, int i, int i1) { objectStack[12] = o; intStack[13] = i; intStack[14] = i1; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1, Object o2, int i) { objectStack[12] = o; objectStack[13] = o1; objectStack[14] = o2; intStack[15] = i; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1, Object o2) { objectStack[12] = o; objectStack[13] = o1; objectStack[14] = o2; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1, Object o2, Object o3, int i) { objectStack[12] = o; objectStack[13] = o1; objectStack[14] = o2; objectStack[15] = o3; intStack[16] = i; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1, Object o2, Object o3) { objectStack[12] = o; objectStack[13] = o1; objectStack[14] = o2; objectStack[15] = o3; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1) { objectStack[12] = o; objectStack[13] = o1; sp = 0; base = -1; }
   public StackMachine(Object o, int i) { objectStack[12] = o; intStack[13] = i; sp = 0; base = -1; }
   public StackMachine(Object o) { objectStack[12] = o; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1, Object o2, Object o3, Object o4) { objectStack[12] = o; objectStack[13] = o1; objectStack[14] = o2; objectStack[15] = o3; objectStack[16] = o4; sp = 0; base = -1; }
   public StackMachine(Object o, Object o1, int i, int i1, Object o2) { objectStack[12] = o; objectStack[13] = o1; intStack[14] = i; intStack[15] = i1; objectStack[16] = o2; sp = 0; base = -1; }

   /**
    * Executes one instruction. Returns 0 when the instruction was handled,
    * otherwise the unknown instruction code itself.
    */
   public int execute(int pc) {
      // Each case works on the top at sp - 1 and, for two-operand instructions, on the slot below
      // at sp - 2. There are no bounds checks, so too few values on the stack, a pointer past
      // index 22, or base still at -1 ends in ArrayIndexOutOfBoundsException. Code 0 and any other
      // unlisted code reach default, and because default returns the code itself, an unlisted 0
      // also comes back as 0.
      switch (pc) {
         // Pushes locals 12, 13 and 14 in that order, so local 14 ends on top. From sp = 0 the
         // values fill slots 0, 1 and 2, and sp becomes 3.
         case 1:
            objectStack[sp++] = objectStack[12];
            objectStack[sp++] = objectStack[13];
            objectStack[sp++] = objectStack[14];
            return 0;
         // A single object push of one local, the same shape as cases 3, 24 and 25. The value is
         // copied, the local keeps it, and sp grows by one.
         case 2:
            objectStack[sp++] = objectStack[15];
            return 0;
         case 3:
            objectStack[sp++] = objectStack[16];
            return 0;
         // Drops operand slots from the top and marks the lowest dropped slot as base, so the base
         // reads that follow walk upward through values the drop left in the arrays. With sp = 5
         // and operand = 2, sp and base both become 3; instruction 5 then reads slot 3, and a
         // following instruction 14 would read slot 4.
         case 4:
            base = sp -= operand;
            return 0;
         // Moves the object at base into output, clears that slot and advances base, so repeated
         // calls return successive slots. sp is not changed.
         case 5:
            output = objectStack[base];
            objectStack[base++] = null;
            return 0;
         // Pushes whatever input holds when this runs; a null input pushes null.
         case 6:
            objectStack[sp++] = input;
            return 0;
         // Computes 2 % 2 in the two free slots above the top and keeps the result as a new top.
         // The net effect is pushing 0 and advancing sp by one, with the divisor 2 left in the
         // slot just above the new top.
         case 7:
            intStack[sp] = 2;
            intStack[sp + 1] = 2;
            sp++;
            intStack[sp - 1] %= intStack[sp];
            return 0;
         // Pops an object by lowering sp and clearing the slot; the int and long at that index are
         // left as they were.
         case 8:
            sp--;
            objectStack[sp] = null;
            return 0;
         // Copies the top object into output and clears the slot but leaves sp alone, so the top
         // position still counts and now holds null.
         case 9:
            output = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            return 0;
         // Cases 10 and 11 break instead of returning, which reaches the final return 0 after the
         // switch. Case 10 therefore reports the code as handled and changes no state.
         case 10:
            break;
         // Pushes the int in the operand register. The object slot at that index is not cleared,
         // so it may still hold a reference from earlier.
         case 11:
            intStack[sp++] = operand;
            break;
         // Pushes a fixed int, a pattern many cases below repeat. Only intStack and sp change, so
         // any object at that index stays until something overwrites it.
         case 12:
            intStack[sp++] = 95;
            return 0;
         // Adds the top int into the one below, copies the sum over the top, then pushes 128.
         // Starting from [3, 4], the stack ends as [7, 7, 128] and sp grows by one.
         case 13:
            intStack[sp - 2] += intStack[sp - 1];
            intStack[sp - 1] = intStack[sp - 2];
            intStack[sp++] = 128;
            return 0;
         // Reads the int at base into result and advances base. Because base is shared with
         // instructions 5 and 129, a mix of base reads takes consecutive slots whatever their
         // type.
         case 14:
            result = intStack[base++];
            return 0;
         // Pops the divisor and leaves the remainder of the value below. Java's % keeps the sign
         // of the dividend, so [-7, 2] gives -1 and [7, -2] gives 1; a zero divisor throws
         // ArithmeticException.
         case 15:
            sp--;
            intStack[sp - 1] %= intStack[sp];
            return 0;
         case 16:
            intStack[sp++] = 2;
            return 0;
         // Pops an int and sets result to 0 when it is nonzero and to 1 when it is zero, so
         // popping 5 gives 0 and popping 0 gives 1. Case 46 uses the opposite mapping.
         case 17:
            sp--;
            result = intStack[sp] != 0 ? 0 : 1;
            return 0;
         // Pushes null as an object; the int at that index is untouched.
         case 18:
            objectStack[sp++] = null;
            return 0;
         // Replaces an int[] on top with its length in the same slot, clearing the object half
         // first: an array of four ints leaves 4 on the int stack at sp - 1. Any other array type
         // fails the cast with ClassCastException, and null fails with NullPointerException when
         // the length is read.
         case 19: {
            Object array = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            intStack[sp - 1] = ((int[]) array).length;
            return 0;
         }
         case 20:
            intStack[sp++] = 35;
            return 0;
         // Pops the top int into result; case 211 reads the top without popping.
         case 21:
            result = intStack[--sp];
            return 0;
         case 22:
            intStack[sp++] = 57;
            return 0;
         // Resets the stack to a single object. Every object slot below sp is cleared from the top
         // down, then input goes into slot 0 and sp becomes 1. Int slots, long slots and base are
         // not reset, so a later base read still uses the old base.
         case 23:
            for (int i = sp - 1; i >= 0; i--) objectStack[i] = null;
            sp = 1;
            objectStack[0] = input;
            return 0;
         case 24:
            objectStack[sp++] = objectStack[12];
            return 0;
         case 25:
            objectStack[sp++] = objectStack[14];
            return 0;
         case 26:
            sp--;
            intStack[sp - 1] %= intStack[sp];
            sp--;
            objectStack[sp] = null;
            return 0;
         // Uses the free slot at sp as scratch for the constant and adds it to the top in place,
         // so sp does not move: a top of 10 becomes 117. The scratch value stays above the top
         // until the next push overwrites it.
         case 27:
            intStack[sp] = 107;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Duplicates the top int by copying it into the free slot and advancing sp; the object
         // half of the new slot is not written.
         case 28:
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 29:
            intStack[sp++] = 128;
            return 0;
         // Reduces the top int modulo 2 in place, writing the divisor into the free slot first. 7
         // becomes 1 and -7 becomes -1, because the remainder follows the dividend's sign.
         case 30:
            intStack[sp] = 2;
            intStack[sp - 1] %= intStack[sp];
            return 0;
         // Pushes two slots of different types, local object 12 at sp and local int 13 at sp + 1,
         // so the object sits under the int.
         case 31:
            objectStack[sp] = objectStack[12];
            intStack[sp + 1] = intStack[13];
            sp += 2;
            return 0;
         case 32:
            intStack[sp] = 2;
            intStack[sp - 1] %= intStack[sp];
            sp--;
            objectStack[sp] = null;
            return 0;
         // Adds 115 to the top and then duplicates it, so [10] becomes [125, 125] and sp grows by
         // one. The other add-then-duplicate cases differ only in the constant.
         case 33:
            intStack[sp] = 115;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Reduces the top modulo 128 in place without moving sp. 300 becomes 44 and -1 stays -1,
         // since the sign follows the dividend.
         case 34:
            intStack[sp] = 128;
            intStack[sp - 1] %= intStack[sp];
            return 0;
         case 35:
            intStack[sp++] = 33;
            return 0;
         // The same add-and-copy as case 13 without the push: [3, 4] becomes [7, 7] and sp is
         // unchanged.
         case 36:
            intStack[sp - 2] += intStack[sp - 1];
            intStack[sp - 1] = intStack[sp - 2];
            return 0;
         case 37: {
            int top = sp++;
            objectStack[top] = null;
            Object array = objectStack[top];
            objectStack[top] = null;
            intStack[top] = ((int[]) array).length;
            return 0;
         }
         case 38:
            intStack[sp++] = 0;
            return 0;
         case 39:
            intStack[sp++] = 1;
            return 0;
         case 40:
            intStack[sp++] = 125;
            return 0;
         case 41:
            intStack[sp++] = 76;
            return 0;
         case 42:
            intStack[sp++] = 0;
            return 0;
         // Pops the divisor and divides the value below by it, truncating toward zero, so [7, 2]
         // leaves 3 and [-7, 2] leaves -3. Integer.MIN_VALUE / -1 wraps to Integer.MIN_VALUE, and
         // a zero divisor throws ArithmeticException.
         case 43:
            sp--;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 44:
            intStack[sp++] = 42;
            return 0;
         case 45:
            intStack[sp++] = 14;
            return 0;
         // Pops an int and sets result to 0 when it is zero, 1 otherwise.
         case 46:
            sp--;
            result = intStack[sp] == 0 ? 0 : 1;
            return 0;
         // Pushes two ints at once, 61 then 0, so the 0 ends on top and sp grows by two.
         case 47:
            intStack[sp] = 61;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 48:
            sp--;
            intStack[sp - 1] /= intStack[sp];
            sp--;
            objectStack[sp] = null;
            return 0;
         case 49:
            intStack[sp++] = 37;
            return 0;
         // Pops the top int and adds it into the one below. The sum wraps on overflow, so
         // [Integer.MAX_VALUE, 1] leaves Integer.MIN_VALUE.
         case 50:
            sp--;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 51:
            intStack[sp++] = 85;
            return 0;
         case 52:
            intStack[sp] = 0;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 53:
            intStack[sp++] = 75;
            return 0;
         case 54:
            intStack[sp] = 99;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 55:
            intStack[sp] = 125;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Pushes two ints, both 2. Cases such as 114, 212 and 278 follow the same two-push shape
         // with other pairs.
         case 56:
            intStack[sp] = 2;
            intStack[sp + 1] = 2;
            sp += 2;
            return 0;
         case 57:
            intStack[sp] = 37;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 58:
            intStack[sp] = 45;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 59:
            intStack[sp] = 55;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 60:
            intStack[sp] = 75;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 61:
            intStack[sp++] = 13;
            return 0;
         case 62:
            // Pushes local object 12 with int 1 above it. Case 204 pushes the same object with 0,
            // and case 257 pushes it with local int 17.
            objectStack[sp] = objectStack[12];
            intStack[sp + 1] = 1;
            sp += 2;
            return 0;
         // Pushes local int 13. Cases 172, 182 and 283 do the same for locals 14, 16 and 15.
         case 63:
            intStack[sp++] = intStack[13];
            return 0;
         // Pops the top object into local slot 14 and clears the popped slot. Cases 65, 67, 70,
         // 72, 74, 79, 80 and 126 do the same for other locals.
         case 64: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[14] = value;
            return 0;
         }
         case 65: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[16] = value;
            return 0;
         }
         // Stores the top object into local 15 without popping it. The copy written to the free
         // slot at sp is moved into the local and that slot is cleared again, so nothing is left
         // above the top. Cases 68, 77, 89, 185, 200, 438 and 441 do this for other locals.
         case 66: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[15] = value;
            return 0;
         }
         case 67: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[15] = value;
            return 0;
         }
         case 68: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[17] = value;
            return 0;
         }
         // Pushes local 17, which holds whatever was last stored there, for example by case 68, 70
         // or 155. No constructor fills index 17, so it starts as null.
         case 69:
            objectStack[sp++] = objectStack[17];
            return 0;
         case 70: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[17] = value;
            return 0;
         }
         // Duplicates the top object. Only objectStack is written, so the int at the new index
         // keeps an older value.
         case 71:
            objectStack[sp] = objectStack[sp - 1];
            sp++;
            return 0;
         case 72: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[18] = value;
            return 0;
         }
         case 73:
            objectStack[sp++] = objectStack[18];
            return 0;
         case 74: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[19] = value;
            return 0;
         }
         // Clears the top slot's object half and sets its int half to local int 13, so the same
         // slot now reads as an int; sp is unchanged.
         case 75:
            objectStack[sp - 1] = null;
            intStack[sp - 1] = intStack[13];
            return 0;
         // Pops the top int into local int 13. Cases 171, 261 and 282 pop into locals 14, 17 and
         // 15.
         case 76:
            intStack[13] = intStack[--sp];
            return 0;
         case 77: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[20] = value;
            return 0;
         }
         case 78:
            objectStack[sp++] = objectStack[20];
            return 0;
         case 79: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[20] = value;
            return 0;
         }
         case 80: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[21] = value;
            return 0;
         }
         case 81:
            objectStack[sp++] = objectStack[21];
            return 0;
         // Moves the top object into local 22, replaces it with local 17, then pushes local 18.
         // From [x] the stack becomes [local 17, local 18], with x saved in local 22.
         case 82: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[22] = value;
            objectStack[sp - 1] = objectStack[17];
            objectStack[sp++] = objectStack[18];
            return 0;
         }
         case 83:
            objectStack[sp] = objectStack[19];
            intStack[sp + 1] = 1;
            sp += 2;
            return 0;
         // Pushes three slots of mixed type: local int 13, then local objects 20 and 21, so local
         // 21 ends on top. Case 404 pushes the same values with the int last.
         case 84:
            intStack[sp] = intStack[13];
            objectStack[sp + 1] = objectStack[20];
            objectStack[sp + 2] = objectStack[21];
            sp += 3;
            return 0;
         case 85:
            objectStack[sp++] = objectStack[22];
            return 0;
         case 86:
            intStack[sp++] = 3;
            return 0;
         // Stores the top object into local 18 while keeping it on top, then pushes int 0 into the
         // slot whose object half was just cleared. The stack ends with the object under a 0.
         case 87: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[18] = value;
            intStack[sp++] = 0;
            return 0;
         }
         // Pops three slots: the array at top - 3, the index at top - 2 and the element at top -
         // 1. With sp = 5, the array is objectStack[2], the index is intStack[3] and the element
         // is objectStack[4], and sp ends at 2. sp is lowered and the slots are cleared before the
         // store, so an out-of-range index or an element of the wrong type throws after the stack
         // has already changed.
         case 88: {
            // stores the top object into array[index] below it
            int top = sp;
            sp = top - 3;
            Object target = objectStack[sp];
            objectStack[sp] = null;
            Object[] array = (Object[]) target;
            int index = intStack[top - 2];
            Object element = objectStack[top - 1];
            objectStack[top - 1] = null;
            array[index] = element;
            return 0;
         }
         case 89: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[19] = value;
            return 0;
         }
         // Pushes int 1 and then local objects 16 and 19, adding three slots with local 19 on top.
         case 90:
            intStack[sp] = 1;
            objectStack[sp + 1] = objectStack[16];
            objectStack[sp + 2] = objectStack[19];
            sp += 3;
            return 0;
         case 91:
            objectStack[sp] = objectStack[18];
            intStack[sp + 1] = 2;
            objectStack[sp + 2] = objectStack[16];
            sp += 3;
            return 0;
         case 92:
            objectStack[sp++] = objectStack[19];
            return 0;
         // Performs the same three-slot array store as case 88, then sets sp to top - 2 and puts
         // local 18 in the slot that held the array. With sp = 5, the store happens and the stack
         // ends at sp = 3 with local 18 in slot 2.
         case 93: {
            int top = sp;
            sp = top - 3;
            Object target = objectStack[sp];
            objectStack[sp] = null;
            Object[] array = (Object[]) target;
            int index = intStack[top - 2];
            Object element = objectStack[top - 1];
            objectStack[top - 1] = null;
            array[index] = element;
            sp = top - 2;
            objectStack[top - 3] = objectStack[18];
            return 0;
         }
         // Moves the top object into local 16 and puts local 12 in its place, so the depth stays
         // the same. Cases 95, 96, 196, 284, 295 and 344 do this with other target locals.
         case 94: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[16] = value;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         }
         case 95: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[19] = value;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         }
         case 96: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[20] = value;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         }
         // Pushes local objects 16 and 18, so local 18 ends on top.
         case 97:
            objectStack[sp] = objectStack[16];
            objectStack[sp + 1] = objectStack[18];
            sp += 2;
            return 0;
         case 98:
            intStack[sp++] = 113;
            return 0;
         case 99:
            intStack[sp] = 62;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 100:
            intStack[sp++] = 51;
            return 0;
         // Duplicates the top int and pushes 128 above the copy, so [x] becomes [x, x, 128]. Case
         // 103 folds the same pair into a remainder.
         case 101:
            intStack[sp] = intStack[sp - 1];
            intStack[sp + 1] = 128;
            sp += 2;
            return 0;
         case 102:
            intStack[sp] = 81;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Pushes the top int reduced modulo 128 while keeping the original below it, so [300]
         // becomes [300, 44] and sp grows by one. The 128 is left in the slot just above.
         case 103:
            intStack[sp] = intStack[sp - 1];
            intStack[sp + 1] = 128;
            sp++;
            intStack[sp - 1] %= intStack[sp];
            return 0;
         case 104:
            intStack[sp++] = 82;
            return 0;
         case 105:
            intStack[sp] = 0;
            intStack[sp - 1] /= intStack[sp];
            sp--;
            objectStack[sp] = null;
            return 0;
         case 106:
            intStack[sp++] = 86;
            return 0;
         case 107:
            intStack[sp++] = 65;
            return 0;
         case 108:
            intStack[sp++] = 31;
            return 0;
         case 109:
            intStack[sp] = 47;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 110:
            intStack[sp++] = 3;
            return 0;
         case 111:
            intStack[sp++] = 117;
            return 0;
         case 112:
            intStack[sp++] = 97;
            return 0;
         case 113:
            intStack[sp++] = 21;
            return 0;
         case 114:
            intStack[sp] = 0;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 115:
            intStack[sp++] = 71;
            return 0;
         case 116:
            intStack[sp++] = 77;
            return 0;
         case 117:
            intStack[sp] = 98;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 118:
            intStack[sp++] = 29;
            return 0;
         case 119:
            intStack[sp++] = 93;
            return 0;
         case 120:
            intStack[sp++] = 25;
            return 0;
         case 121:
            intStack[sp] = 93;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 122:
            intStack[sp++] = 123;
            return 0;
         case 123:
            intStack[sp] = 84;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 124:
            intStack[sp++] = 53;
            return 0;
         case 125:
            intStack[sp++] = 121;
            return 0;
         case 126: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            return 0;
         }
         case 127:
            objectStack[sp] = objectStack[14];
            objectStack[sp + 1] = objectStack[13];
            sp += 2;
            return 0;
         // Pushes the longOperand register onto the long stack; only the long array changes at
         // that index.
         case 128:
            longStack[sp++] = longOperand;
            return 0;
         // Copies the long at base into longResult and advances base, sharing base with
         // instructions 5 and 14.
         case 129:
            longResult = longStack[base++];
            return 0;
         // Copies the top long into longResult without popping.
         case 130:
            longResult = longStack[sp - 1];
            return 0;
         case 131:
            intStack[sp++] = 63;
            return 0;
         case 132:
            intStack[sp] = 39;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 133:
            intStack[sp++] = 88;
            return 0;
         // Saves the top int into local int 13 and pushes 2, so [x] becomes [x, 2] with local 13
         // equal to x.
         case 134:
            intStack[sp] = intStack[sp - 1];
            intStack[13] = intStack[sp];
            intStack[sp++] = 2;
            return 0;
         // Pops two ints and sets result to 0 when they are equal, 1 otherwise: [4, 4] gives 0 and
         // [4, 5] gives 1. Case 319 uses the opposite mapping.
         case 135:
            sp -= 2;
            result = intStack[sp] == intStack[sp + 1] ? 0 : 1;
            return 0;
         case 136:
            intStack[sp++] = 4;
            return 0;
         case 137:
            intStack[sp++] = 10;
            return 0;
         // Moves the top object into local 13 and reuses the same slot as int 2, so the depth is
         // unchanged but the slot now reads as an int.
         case 138: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            intStack[sp - 1] = 2;
            return 0;
         }
         case 139:
            objectStack[sp++] = objectStack[13];
            return 0;
         case 140:
            objectStack[sp] = objectStack[14];
            intStack[sp + 1] = 1;
            sp += 2;
            return 0;
         case 141:
            objectStack[sp] = objectStack[13];
            objectStack[sp + 1] = objectStack[14];
            sp += 2;
            return 0;
         case 142:
            intStack[sp++] = 99;
            return 0;
         // Computes 5 << 5 in the free slots and keeps the result as the new top, so the net
         // effect is pushing 160.
         case 143:
            intStack[sp] = 5;
            intStack[sp + 1] = 5;
            sp++;
            intStack[sp - 1] <<= intStack[sp];
            return 0;
         case 144:
            intStack[sp] = 105;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Copies the top int into local int 13, then overwrites the top with 5. Cases 359 and 417
         // do the same with 3 and 1.
         case 145:
            intStack[13] = intStack[sp - 1];
            intStack[sp - 1] = 5;
            return 0;
         case 146:
            intStack[sp++] = 66;
            return 0;
         case 147:
            intStack[sp++] = 1;
            return 0;
         case 148:
            intStack[sp++] = 87;
            return 0;
         case 149:
            intStack[sp] = 123;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 150:
            intStack[sp++] = 90;
            return 0;
         case 151:
            intStack[sp++] = 67;
            return 0;
         case 152:
            intStack[sp] = 70;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         // Pops two objects: the top goes to local 14 and the one below to local 13. Both slots
         // are cleared and sp drops by two.
         case 153: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            sp -= 2;
            value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            return 0;
         }
         case 154:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[13];
            return 0;
         // Moves the top into local 13 and the one below into local 17, drops one slot and puts
         // local 13 back on top. [a, b] becomes [b], with local 13 = b and local 17 = a.
         case 155: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            value = objectStack[sp - 2];
            objectStack[sp - 2] = null;
            objectStack[17] = value;
            sp--;
            objectStack[sp - 1] = objectStack[13];
            return 0;
         }
         case 156:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[17];
            return 0;
         // Pops an object and sets result to 0 when it is null, 1 otherwise; case 160 uses the
         // opposite mapping.
         case 157: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            result = value == null ? 0 : 1;
            return 0;
         }
         // XORs the top int with 1 in place, turning 0 into 1 and 1 into 0. Other values only flip
         // their lowest bit, so 6 becomes 7.
         case 158:
            intStack[sp] = 1;
            intStack[sp - 1] = intStack[sp] ^ intStack[sp - 1];
            return 0;
         // Pops one object and stores it into both local 14 and local 13. The copy made at sp goes
         // to local 14, then the original at the top goes to local 13 and its slot is cleared.
         case 159: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[14] = value;
            sp--;
            value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            return 0;
         }
         case 160: {
            Object value = objectStack[--sp];
            objectStack[sp] = null;
            result = value != null ? 0 : 1;
            return 0;
         }
         // Moves the top object into local 17, puts local 16 in its slot and pushes the saved
         // object again. [x] becomes [local 16, x], with local 17 = x.
         case 161: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[17] = value;
            objectStack[sp - 1] = objectStack[16];
            objectStack[sp++] = objectStack[17];
            return 0;
         }
         case 162: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            objectStack[sp - 1] = objectStack[15];
            return 0;
         }
         case 163:
            objectStack[sp] = objectStack[15];
            objectStack[sp + 1] = objectStack[12];
            sp += 2;
            return 0;
         case 164:
            intStack[sp] = 63;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 165:
            intStack[sp] = 85;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 166:
            intStack[sp++] = 5;
            return 0;
         case 167:
            intStack[sp - 2] -= intStack[sp - 1];
            sp -= 2;
            objectStack[sp] = null;
            return 0;
         case 168:
            intStack[sp++] = 73;
            return 0;
         case 169:
            intStack[sp++] = 47;
            return 0;
         // Pushes local int 15 masked with 2, so the result is 2 when bit 1 is set and 0
         // otherwise: a local value of 7 pushes 2 and a value of 5 pushes 0.
         case 170:
            intStack[sp] = intStack[15];
            intStack[sp + 1] = 2;
            sp++;
            intStack[sp - 1] = intStack[sp] & intStack[sp - 1];
            return 0;
         case 171:
            intStack[14] = intStack[--sp];
            return 0;
         case 172:
            intStack[sp++] = intStack[14];
            return 0;
         case 173:
            intStack[sp] = 79;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 174:
            intStack[sp] = 61;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 175:
            intStack[sp++] = 22;
            return 0;
         case 176:
            intStack[sp++] = 55;
            return 0;
         case 177:
            objectStack[sp] = objectStack[12];
            objectStack[sp + 1] = objectStack[13];
            sp += 2;
            return 0;
         case 178:
            intStack[sp] = 38;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 179:
            objectStack[sp] = null;
            intStack[sp + 1] = 1;
            sp += 2;
            return 0;
         // Saves the top int into local int 16 and sets the same slot's object half to local 13,
         // so the slot now reads as that object.
         case 180:
            intStack[16] = intStack[sp - 1];
            objectStack[sp - 1] = objectStack[13];
            return 0;
         // Pops two objects and compares them by reference with !=, not with equals. Distinct
         // objects give result 0; the same object, or two nulls, give 1.
         case 181: {
            sp -= 2;
            Object left = objectStack[sp];
            objectStack[sp] = null;
            Object right = objectStack[sp + 1];
            objectStack[sp + 1] = null;
            result = left != right ? 0 : 1;
            return 0;
         }
         case 182:
            intStack[sp++] = intStack[16];
            return 0;
         // Pushes local 14. The copy made above it is written back into local 14 and cleared, so
         // the local keeps its value and the net effect is one push.
         case 183: {
            objectStack[sp] = objectStack[14];
            objectStack[sp + 1] = objectStack[sp];
            sp++;
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[14] = value;
            return 0;
         }
         case 184:
            intStack[sp++] = 110;
            return 0;
         case 185: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            return 0;
         }
         // Saves the top int into local int 13 and replaces the top with local int 16.
         case 186:
            intStack[13] = intStack[sp - 1];
            intStack[sp - 1] = intStack[16];
            return 0;
         case 187:
            objectStack[sp] = objectStack[14];
            objectStack[sp + 1] = objectStack[15];
            sp += 2;
            return 0;
         case 188:
            intStack[sp++] = 69;
            return 0;
         case 189:
            intStack[sp++] = 43;
            return 0;
         case 190:
            intStack[sp] = 70;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 191:
            intStack[sp++] = 46;
            return 0;
         case 192:
            intStack[sp++] = 16;
            return 0;
         case 193:
            intStack[sp] = 83;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Pushes local 12 twice, copying it from the first new slot into the second; sp grows by
         // two.
         case 194:
            objectStack[sp] = objectStack[12];
            objectStack[sp + 1] = objectStack[sp];
            sp += 2;
            return 0;
         case 195:
            intStack[sp++] = 84;
            return 0;
         case 196: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         }
         case 197:
            intStack[sp] = intStack[13];
            intStack[sp + 1] = 1;
            sp += 2;
            return 0;
         // Pops the top int and XORs it into the one below: [6, 3] leaves 5.
         case 198:
            sp--;
            intStack[sp - 1] ^= intStack[sp];
            return 0;
         case 199:
            intStack[sp] = intStack[13];
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 200: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[14] = value;
            return 0;
         }
         // Moves the top object into local 14 and reuses its slot as local int 13. Cases 316 and
         // 460 do this for locals 15 and 16.
         case 201: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            intStack[sp - 1] = intStack[13];
            return 0;
         }
         case 202:
            objectStack[sp] = objectStack[14];
            objectStack[sp + 1] = objectStack[12];
            sp += 2;
            return 0;
         case 203:
            intStack[sp] = intStack[13];
            objectStack[sp + 1] = null;
            sp += 2;
            return 0;
         case 204:
            objectStack[sp] = objectStack[12];
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 205:
            intStack[sp] = 51;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 206:
            intStack[sp] = 89;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 207:
            intStack[sp] = 73;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Pops a shift distance and shifts the value below right without sign extension. Java
         // uses only the low five bits of the distance, so [-8, 1] leaves 2147483644 and a
         // distance of 33 acts as 1.
         case 208:
            sp--;
            intStack[sp - 1] >>>= intStack[sp];
            return 0;
         case 209:
            intStack[sp++] = 59;
            return 0;
         case 210:
            intStack[sp] = 0;
            intStack[13] = intStack[sp];
            return 0;
         // Copies the top int into result without popping.
         case 211:
            result = intStack[sp - 1];
            return 0;
         case 212:
            intStack[sp] = 4;
            intStack[sp + 1] = 2;
            sp += 2;
            return 0;
         // Pops a shift distance and shifts the value below right with sign extension: [-8, 1]
         // leaves -4, and [-7, 1] also leaves -4.
         case 213:
            sp--;
            intStack[sp - 1] >>= intStack[sp];
            return 0;
         case 214:
            intStack[sp++] = 17;
            return 0;
         case 215:
            intStack[sp] = 1;
            intStack[13] = intStack[sp];
            return 0;
         // Pushes local objects 15 and 12 and then int 1, adding three slots with the int on top.
         case 216:
            objectStack[sp] = objectStack[15];
            objectStack[sp + 1] = objectStack[12];
            intStack[sp + 2] = 1;
            sp += 3;
            return 0;
         case 217:
            intStack[sp++] = 26;
            return 0;
         case 218:
            intStack[sp++] = 61;
            return 0;
         // Sets local int 13 to 1 and pushes local object 14. The pushed slot's int half is also
         // 1, left there by the scratch write.
         case 219:
            intStack[sp] = 1;
            intStack[13] = intStack[sp];
            objectStack[sp++] = objectStack[14];
            return 0;
         // Pops the top int and subtracts it from the one below: [10, 3] leaves 7. The difference
         // wraps on overflow.
         case 220:
            sp--;
            intStack[sp - 1] -= intStack[sp];
            return 0;
         case 221: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[15] = value;
            intStack[sp - 1] = 0;
            return 0;
         }
         // Saves the top int into local int 13, turns the same slot into local object 14, and
         // pushes local object 15 above it.
         case 222:
            intStack[13] = intStack[sp - 1];
            objectStack[sp - 1] = objectStack[14];
            objectStack[sp++] = objectStack[15];
            return 0;
         case 223:
            intStack[sp++] = 60;
            return 0;
         case 224:
            intStack[sp++] = 91;
            return 0;
         case 225:
            intStack[sp++] = 58;
            return 0;
         case 226:
            intStack[sp++] = 101;
            return 0;
         case 227:
            intStack[sp++] = 115;
            return 0;
         case 228:
            intStack[sp] = 66;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 229:
            intStack[sp++] = 15;
            return 0;
         case 230:
            intStack[sp] = 93;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 231:
            intStack[sp] = 97;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 232:
            intStack[sp++] = 78;
            return 0;
         case 233:
            intStack[sp++] = 81;
            return 0;
         case 234:
            intStack[sp++] = 92;
            return 0;
         case 235:
            intStack[14] = intStack[sp - 1];
            intStack[sp - 1] = 0;
            return 0;
         case 236:
            intStack[sp++] = 39;
            return 0;
         case 237:
            intStack[sp] = 105;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Divides the top int by 4 in place, truncating toward zero: 7 becomes 1 and -7 becomes
         // -1.
         case 238:
            intStack[sp] = 4;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 239:
            intStack[sp] = 23;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 240:
            intStack[sp++] = 89;
            return 0;
         case 241:
            intStack[sp++] = 64;
            return 0;
         case 242:
            intStack[sp++] = 83;
            return 0;
         case 243:
            intStack[sp] = 57;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Saves the top int into local int 13 and replaces the top with local int 14.
         case 244:
            intStack[13] = intStack[sp - 1];
            intStack[sp - 1] = intStack[14];
            return 0;
         case 245:
            intStack[sp] = 1;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 246:
            intStack[sp] = 81;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 247:
            intStack[sp] = 107;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 248:
            intStack[sp++] = 119;
            return 0;
         case 249:
            intStack[sp++] = 18;
            return 0;
         case 250:
            intStack[sp] = 9;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 251:
            intStack[sp] = 71;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Shifts the top int right by 2 in place with sign extension: 20 becomes 5 and -7 becomes
         // -2.
         case 252:
            intStack[sp] = 2;
            intStack[sp - 1] >>= intStack[sp];
            return 0;
         case 253:
            intStack[sp++] = 20;
            return 0;
         case 254:
            intStack[sp++] = 45;
            return 0;
         // Sets local int 17 to 1, using the free slot as scratch so sp is unchanged. Case 256
         // sets it to 0 the same way, and cases 210, 215, 281, 411 and 419 do this for locals 13,
         // 15 and 14.
         case 255:
            intStack[sp] = 1;
            intStack[17] = intStack[sp];
            return 0;
         case 256:
            intStack[sp] = 0;
            intStack[17] = intStack[sp];
            return 0;
         case 257:
            objectStack[sp] = objectStack[12];
            intStack[sp + 1] = intStack[17];
            sp += 2;
            return 0;
         // Moves the top object into local 18 and puts local 13 in its place.
         case 258: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[18] = value;
            objectStack[sp - 1] = objectStack[13];
            return 0;
         }
         case 259:
            objectStack[sp] = objectStack[14];
            objectStack[sp + 1] = objectStack[15];
            intStack[sp + 2] = intStack[16];
            sp += 3;
            return 0;
         case 260: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            intStack[sp - 1] = intStack[17];
            return 0;
         }
         case 261:
            intStack[17] = intStack[--sp];
            return 0;
         case 262:
            intStack[sp++] = 12;
            return 0;
         case 263:
            intStack[sp] = 29;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 264:
            intStack[sp++] = 28;
            return 0;
         case 265:
            intStack[sp++] = 9;
            return 0;
         case 266:
            intStack[sp] = 113;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 267:
            intStack[sp] = 125;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 268:
            intStack[sp] = 1;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 269:
            intStack[sp] = 71;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 270:
            intStack[sp++] = 32;
            return 0;
         case 271:
            intStack[sp] = 31;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 272:
            intStack[sp++] = 7;
            return 0;
         case 273:
            intStack[sp++] = 70;
            return 0;
         case 274:
            intStack[sp++] = 74;
            return 0;
         // Saves the top int into local int 13 and puts local object 12 in the same slot's object
         // half. Case 452 does this with local int 14.
         case 275:
            intStack[13] = intStack[sp - 1];
            objectStack[sp - 1] = objectStack[12];
            return 0;
         case 276:
            intStack[sp] = 121;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Pushes int 1 and then a null object, so the top slot reads as null and the slot under
         // it as 1.
         case 277:
            intStack[sp] = 1;
            objectStack[sp + 1] = null;
            sp += 2;
            return 0;
         case 278:
            intStack[sp] = 2;
            intStack[sp + 1] = 5;
            sp += 2;
            return 0;
         case 279:
            intStack[sp++] = 34;
            return 0;
         case 280:
            intStack[sp++] = 41;
            return 0;
         case 281:
            intStack[sp] = 1;
            intStack[15] = intStack[sp];
            return 0;
         case 282:
            intStack[15] = intStack[--sp];
            return 0;
         case 283:
            intStack[sp++] = intStack[15];
            return 0;
         case 284: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[17] = value;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         }
         // Stores the top object into local 19 while keeping it, then pushes local 16 above it:
         // [x] becomes [x, local 16].
         case 285: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[19] = value;
            objectStack[sp++] = objectStack[16];
            return 0;
         }
         // Replaces the top object with local 19 without changing sp. Cases 154, 156, 298, 374,
         // 415 and 456 do the same with other locals.
         case 286:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[19];
            return 0;
         case 287:
            objectStack[sp] = objectStack[19];
            objectStack[sp + 1] = objectStack[18];
            sp += 2;
            return 0;
         case 288:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[19];
            objectStack[sp++] = objectStack[14];
            return 0;
         case 289:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[15];
            objectStack[sp++] = objectStack[19];
            return 0;
         case 290:
            objectStack[sp] = objectStack[12];
            objectStack[sp + 1] = objectStack[14];
            sp += 2;
            return 0;
         case 291: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[16] = value;
            objectStack[sp - 1] = objectStack[13];
            return 0;
         }
         case 292: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[16] = value;
            objectStack[sp - 1] = objectStack[12];
            objectStack[sp++] = objectStack[14];
            return 0;
         }
         case 293:
            objectStack[sp] = objectStack[16];
            objectStack[sp + 1] = objectStack[15];
            objectStack[sp + 2] = objectStack[14];
            sp += 3;
            return 0;
         case 294:
            objectStack[sp] = objectStack[18];
            objectStack[sp + 1] = objectStack[17];
            sp += 2;
            return 0;
         case 295: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[15] = value;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         }
         case 296: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            objectStack[sp - 1] = objectStack[16];
            return 0;
         }
         case 297: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[18] = value;
            objectStack[sp++] = objectStack[16];
            return 0;
         }
         case 298:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[18];
            return 0;
         case 299:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[18];
            objectStack[sp++] = objectStack[14];
            return 0;
         case 300:
            objectStack[sp] = objectStack[15];
            objectStack[sp + 1] = objectStack[18];
            sp += 2;
            return 0;
         // Moves the top object into local 16, replaces it with local 13, and pushes the saved
         // object, so [x] becomes [local 13, x].
         case 301: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[16] = value;
            objectStack[sp - 1] = objectStack[13];
            objectStack[sp++] = objectStack[16];
            return 0;
         }
         case 302:
            objectStack[sp] = objectStack[15];
            objectStack[sp + 1] = objectStack[14];
            sp += 2;
            return 0;
         case 303: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[14] = value;
            objectStack[sp++] = objectStack[13];
            return 0;
         }
         case 304:
            intStack[sp++] = 23;
            return 0;
         case 305:
            intStack[sp] = 65;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 306:
            intStack[sp++] = 79;
            return 0;
         case 307:
            intStack[sp++] = 2;
            return 0;
         case 308:
            intStack[sp++] = 6;
            return 0;
         case 309:
            intStack[sp++] = 94;
            return 0;
         case 310: {
            Object array = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            intStack[sp - 1] = ((int[]) array).length;
            sp--;
            objectStack[sp] = null;
            return 0;
         }
         case 311:
            intStack[sp++] = 36;
            return 0;
         case 312:
            intStack[sp] = 119;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 313:
            intStack[sp] = 15;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 314:
            intStack[sp] = 62;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 315:
            intStack[sp++] = 98;
            return 0;
         case 316: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[15] = value;
            intStack[sp - 1] = intStack[13];
            return 0;
         }
         case 317:
            intStack[sp++] = -1;
            return 0;
         // Copies the top int into local int 14 without popping, using the free slot as scratch.
         case 318:
            intStack[sp] = intStack[sp - 1];
            intStack[14] = intStack[sp];
            return 0;
         // Pops two ints and sets result to 0 when they differ, 1 when they are equal.
         case 319:
            sp -= 2;
            result = intStack[sp] != intStack[sp + 1] ? 0 : 1;
            return 0;
         case 320:
            objectStack[sp] = objectStack[15];
            intStack[sp + 1] = intStack[13];
            sp += 2;
            return 0;
         case 321:
            intStack[sp] = 45;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 322: {
            int top = sp++;
            objectStack[top] = null;
            Object array = objectStack[top];
            objectStack[top] = null;
            intStack[top] = ((int[]) array).length;
            sp = top;
            objectStack[top] = null;
            return 0;
         }
         case 323:
            intStack[sp++] = 49;
            return 0;
         case 324:
            intStack[sp] = 3;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 325:
            intStack[sp++] = 19;
            return 0;
         case 326:
            intStack[sp] = 89;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 327:
            intStack[sp] = 75;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 328:
            intStack[sp] = 35;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 329:
            intStack[sp++] = 52;
            return 0;
         case 330:
            intStack[sp++] = 11;
            return 0;
         case 331:
            intStack[sp++] = 80;
            return 0;
         case 332:
            intStack[sp++] = 105;
            return 0;
         // Computes 5 >>> 4 in the free slots and keeps it as the new top, so the net effect is
         // pushing 0.
         case 333:
            intStack[sp] = 5;
            intStack[sp + 1] = 4;
            sp++;
            intStack[sp - 1] >>>= intStack[sp];
            return 0;
         case 334:
            intStack[sp++] = 103;
            return 0;
         case 335:
            intStack[sp++] = 56;
            return 0;
         case 336:
            intStack[sp] = 27;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 337:
            intStack[sp] = 17;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 338:
            intStack[sp] = 79;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 339:
            intStack[sp] = 13;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 340:
            intStack[sp] = 41;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Expects a byte[] under an int index. After the load, one slot remains: it holds the
         // element as an int and local object 13 in its object half, and the element is also saved
         // in local int 14. Bytes are signed, so an element with bit pattern 0xF0 loads as -16.
         case 341: {
            // loads a byte from the array below the index
            sp--;
            Object bytes = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            intStack[sp - 1] = ((byte[]) bytes)[intStack[sp]];
            intStack[14] = intStack[sp - 1];
            objectStack[sp - 1] = objectStack[13];
            return 0;
         }
         // Masks the top int to its low eight bits in place, turning a signed byte back into the
         // range 0 to 255: -16 becomes 240.
         case 342:
            intStack[sp] = 255;
            intStack[sp - 1] = intStack[sp] & intStack[sp - 1];
            return 0;
         // Masks the top to its low eight bits, pops it, and uses it as the divisor for the value
         // below. [1000, -16] masks -16 to 240 and leaves 1000 % 240 = 40. A top whose low byte is
         // zero, such as 256, makes the divisor 0 and throws ArithmeticException.
         case 343:
            intStack[sp] = 255;
            intStack[sp - 1] &= intStack[sp];
            sp--;
            intStack[sp - 1] %= intStack[sp];
            return 0;
         case 344: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         }
         case 345:
            intStack[sp] = 91;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 346:
            intStack[sp] = 91;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 347:
            intStack[sp] = 117;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 348:
            intStack[sp++] = 40;
            return 0;
         case 349:
            intStack[sp] = 29;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 350:
            intStack[sp] = 47;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 351:
            intStack[sp] = 7;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 352:
            intStack[sp] = 37;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Computes 5 % 3 in the free slots and keeps it as the new top, so the net effect is
         // pushing 2.
         case 353:
            intStack[sp] = 5;
            intStack[sp + 1] = 3;
            sp++;
            intStack[sp - 1] %= intStack[sp];
            return 0;
         case 354:
            intStack[sp++] = 27;
            return 0;
         case 355:
            intStack[sp] = 71;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         // Performs the same array store as case 93, but the slot that held the array then
         // receives local 13. With sp = 5, the stack ends at sp = 3 with local 13 in slot 2.
         case 356: {
            int top = sp;
            sp = top - 3;
            Object target = objectStack[sp];
            objectStack[sp] = null;
            Object[] array = (Object[]) target;
            int index = intStack[top - 2];
            Object element = objectStack[top - 1];
            objectStack[top - 1] = null;
            array[index] = element;
            sp = top - 2;
            objectStack[top - 3] = objectStack[13];
            return 0;
         }
         case 357: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            intStack[sp - 1] = 0;
            objectStack[sp++] = objectStack[13];
            return 0;
         }
         case 358:
            objectStack[sp] = objectStack[12];
            intStack[sp + 1] = intStack[14];
            sp += 2;
            return 0;
         case 359:
            intStack[13] = intStack[sp - 1];
            intStack[sp - 1] = 3;
            return 0;
         case 360:
            intStack[sp++] = 44;
            return 0;
         case 361:
            objectStack[sp] = objectStack[14];
            objectStack[sp + 1] = objectStack[13];
            intStack[sp + 2] = 1;
            sp += 3;
            return 0;
         case 362:
            intStack[sp] = 33;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 363:
            intStack[sp++] = 111;
            return 0;
         // Replaces an int[] on top with its length narrowed to a byte, which wraps lengths above
         // 127: a length of 200 becomes -56, while 100 stays 100.
         case 364: {
            Object array = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            intStack[sp - 1] = ((int[]) array).length;
            intStack[sp - 1] = (byte) intStack[sp - 1];
            return 0;
         }
         case 365:
            intStack[14] = intStack[sp - 1];
            objectStack[sp - 1] = objectStack[12];
            objectStack[sp++] = objectStack[13];
            return 0;
         case 366: {
            Object array = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            intStack[sp - 1] = ((int[]) array).length;
            return 0;
         }
         // Narrows the top int to a byte and pops it into local int 14: 300 becomes 44 and 200
         // becomes -56.
         case 367:
            intStack[sp - 1] = (byte) intStack[sp - 1];
            intStack[14] = intStack[--sp];
            return 0;
         case 368:
            objectStack[sp] = objectStack[15];
            intStack[sp + 1] = intStack[14];
            sp += 2;
            return 0;
         // Pops the top int into local int 14 and sets local int 13 to 1, using the popped slot as
         // scratch for the 1.
         case 369:
            intStack[14] = intStack[sp - 1];
            intStack[sp - 1] = 1;
            intStack[13] = intStack[--sp];
            return 0;
         case 370:
            intStack[sp] = 13;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 371:
            intStack[sp++] = 24;
            return 0;
         case 372:
            intStack[14] = intStack[sp - 1];
            intStack[sp - 1] = 1;
            return 0;
         // Computes 4 - 4 in the free slots and keeps it as the new top, so the net effect is
         // pushing 0.
         case 373:
            intStack[sp] = 4;
            intStack[sp + 1] = 4;
            sp++;
            intStack[sp - 1] -= intStack[sp];
            return 0;
         case 374:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[14];
            return 0;
         case 375: {
            objectStack[sp] = null;
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            objectStack[sp++] = objectStack[12];
            return 0;
         }
         case 376: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            objectStack[sp - 1] = null;
            sp--;
            value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            return 0;
         }
         case 377: {
            objectStack[sp] = null;
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            return 0;
         }
         case 378: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[15] = value;
            objectStack[sp - 1] = null;
            sp--;
            value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            return 0;
         }
         case 379: {
            objectStack[sp] = null;
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[13] = value;
            objectStack[sp++] = objectStack[14];
            return 0;
         }
         case 380: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            objectStack[sp - 1] = null;
            return 0;
         }
         case 381: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            objectStack[sp - 1] = objectStack[14];
            return 0;
         }
         case 382:
            intStack[sp] = 0;
            objectStack[sp + 1] = objectStack[14];
            sp += 2;
            return 0;
         case 383: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            objectStack[sp - 1] = objectStack[15];
            objectStack[sp++] = objectStack[13];
            return 0;
         }
         case 384:
            objectStack[sp] = objectStack[13];
            objectStack[sp + 1] = objectStack[16];
            sp += 2;
            return 0;
         case 385:
            objectStack[sp] = null;
            intStack[sp + 1] = 2;
            sp += 2;
            return 0;
         case 386:
            intStack[sp] = 3;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 387:
            intStack[sp] = 49;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 388:
            intStack[sp] = 3;
            intStack[sp - 1] += intStack[sp];
            sp--;
            objectStack[sp] = null;
            return 0;
         case 389:
            intStack[sp++] = 62;
            return 0;
         case 390:
            intStack[sp++] = 54;
            return 0;
         case 391:
            intStack[sp++] = 48;
            return 0;
         case 392:
            intStack[sp] = 95;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Computes 2 << 2 in the free slots and keeps it as the new top, so the net effect is
         // pushing 8.
         case 393:
            intStack[sp] = 2;
            intStack[sp + 1] = 2;
            sp++;
            intStack[sp - 1] <<= intStack[sp];
            return 0;
         case 394:
            intStack[sp] = 45;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         // Moves the top object into local 14, leaves null in its slot, and pushes the saved
         // object above. [x] becomes [null, x], with local 14 = x.
         case 395: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            objectStack[sp - 1] = null;
            objectStack[sp++] = objectStack[14];
            return 0;
         }
         case 396:
            intStack[sp] = 97;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 397:
            intStack[sp] = 83;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 398:
            intStack[sp] = 43;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 399:
            intStack[sp] = 0;
            intStack[13] = intStack[sp];
            objectStack[sp++] = objectStack[14];
            return 0;
         case 400:
            intStack[sp] = 5;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 401:
            intStack[sp] = 7;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 402:
            objectStack[sp] = objectStack[15];
            objectStack[sp + 1] = objectStack[16];
            sp += 2;
            return 0;
         // Pushes locals 17, 18 and 19 in order, so local 19 ends on top and sp grows by three.
         case 403:
            objectStack[sp++] = objectStack[17];
            objectStack[sp++] = objectStack[18];
            objectStack[sp++] = objectStack[19];
            return 0;
         case 404:
            objectStack[sp] = objectStack[20];
            objectStack[sp + 1] = objectStack[21];
            intStack[sp + 2] = intStack[13];
            sp += 3;
            return 0;
         case 405:
            intStack[sp] = 119;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 406:
            intStack[sp] = 80;
            intStack[sp + 1] = 0;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 407:
            intStack[sp] = 53;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 408:
            intStack[sp++] = 5;
            return 0;
         case 409:
            intStack[sp] = 111;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 410:
            intStack[sp] = 65;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 411:
            intStack[sp] = 2;
            intStack[13] = intStack[sp];
            return 0;
         case 412:
            intStack[sp++] = 4;
            return 0;
         case 413:
            intStack[sp] = 7;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 414:
            intStack[sp] = 39;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 415:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[12];
            return 0;
         case 416:
            intStack[sp] = 85;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 417:
            intStack[13] = intStack[sp - 1];
            intStack[sp - 1] = 1;
            return 0;
         // Saves the top int into local int 14, replaces it with local int 13, and pushes 1. [x]
         // becomes [local 13, 1].
         case 418:
            intStack[14] = intStack[sp - 1];
            intStack[sp - 1] = intStack[13];
            intStack[sp++] = 1;
            return 0;
         case 419:
            intStack[sp] = 0;
            intStack[14] = intStack[sp];
            return 0;
         case 420:
            intStack[sp] = 25;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 421:
            intStack[sp] = 109;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 422:
            intStack[sp] = 10;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         // Pops the top long and subtracts it from the one below. The difference wraps, so
         // Long.MIN_VALUE minus 1 gives Long.MAX_VALUE.
         case 423:
            sp--;
            longStack[sp - 1] = longStack[sp - 1] - longStack[sp];
            return 0;
         // Pops an int and sets result to 0 when it is zero or positive, 1 when it is negative.
         case 424:
            sp--;
            result = intStack[sp] >= 0 ? 0 : 1;
            return 0;
         // The -1, 0 or 1 goes to the int stack at the lower slot, the long there is left in
         // place, and sp drops by one. [5L, 9L] leaves int -1, and [9L, 9L] leaves 0.
         case 425: {
            // compares two longs like lcmp
            sp--;
            long left = longStack[sp - 1];
            long right = longStack[sp];
            intStack[sp - 1] = left < right ? -1 : left == right ? 0 : 1;
            return 0;
         }
         // Computes 5 / 3 in the free slots and keeps it as the new top, so the net effect is
         // pushing 1.
         case 426:
            intStack[sp] = 5;
            intStack[sp + 1] = 3;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 427:
            intStack[sp++] = 8;
            return 0;
         case 428: {
            objectStack[sp] = null;
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[14] = value;
            return 0;
         }
         case 429:
            intStack[sp++] = 30;
            return 0;
         case 430:
            intStack[sp++] = 72;
            return 0;
         case 431:
            intStack[sp] = 123;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 432:
            intStack[sp] = 19;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 433:
            intStack[sp] = 33;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 434: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            objectStack[sp - 1] = objectStack[15];
            return 0;
         }
         case 435: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[14] = value;
            objectStack[sp - 1] = objectStack[13];
            return 0;
         }
         case 436:
            intStack[sp] = 3;
            intStack[sp + 1] = 3;
            sp++;
            intStack[sp - 1] /= intStack[sp];
            return 0;
         case 437: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[13] = value;
            objectStack[sp - 1] = objectStack[14];
            objectStack[sp++] = objectStack[13];
            return 0;
         }
         case 438: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[16] = value;
            return 0;
         }
         case 439:
            objectStack[sp] = objectStack[12];
            objectStack[sp + 1] = null;
            sp += 2;
            return 0;
         // Stores the top object into local 17 and then duplicates it, so [x] becomes [x, x] with
         // local 17 = x.
         case 440: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[17] = value;
            objectStack[sp] = objectStack[sp - 1];
            sp++;
            return 0;
         }
         case 441: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[18] = value;
            return 0;
         }
         // Pushes local 17 and also copies it into local 18, through a second slot that is cleared
         // afterwards; the net effect is one push.
         case 442: {
            objectStack[sp] = objectStack[17];
            objectStack[sp + 1] = objectStack[sp];
            sp++;
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[18] = value;
            return 0;
         }
         // Pushes local 17 twice, copying it from the first new slot into the second.
         case 443:
            objectStack[sp] = objectStack[17];
            objectStack[sp + 1] = objectStack[sp];
            sp += 2;
            return 0;
         case 444:
            intStack[sp] = 0;
            intStack[13] = intStack[sp];
            objectStack[sp++] = objectStack[17];
            return 0;
         case 445: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[17] = value;
            objectStack[sp - 1] = objectStack[16];
            return 0;
         }
         case 446:
            objectStack[sp] = objectStack[16];
            intStack[sp + 1] = intStack[14];
            sp += 2;
            return 0;
         case 447:
            intStack[sp] = 117;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Pushes three objects, null, local 12 and null, so a null ends on top.
         case 448:
            objectStack[sp] = null;
            objectStack[sp + 1] = objectStack[12];
            objectStack[sp + 2] = null;
            sp += 3;
            return 0;
         case 449:
            intStack[sp] = 97;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 450:
            intStack[sp++] = 96;
            return 0;
         case 451:
            intStack[sp] = 59;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 452:
            intStack[14] = intStack[sp - 1];
            objectStack[sp - 1] = objectStack[12];
            return 0;
         case 453:
            objectStack[sp] = objectStack[14];
            intStack[sp + 1] = intStack[15];
            sp += 2;
            return 0;
         case 454:
            intStack[sp++] = 38;
            return 0;
         // Stores the top object into local 15 while keeping it, then pushes local int 14 above
         // it: [x] becomes [x, local int 14].
         case 455: {
            objectStack[sp] = objectStack[sp - 1];
            Object value = objectStack[sp];
            objectStack[sp] = null;
            objectStack[15] = value;
            intStack[sp++] = intStack[14];
            return 0;
         }
         case 456:
            objectStack[sp - 1] = null;
            objectStack[sp - 1] = objectStack[15];
            return 0;
         case 457:
            intStack[sp] = 5;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 458:
            intStack[sp] = 95;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 459:
            intStack[sp] = 63;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 460: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[16] = value;
            intStack[sp - 1] = intStack[13];
            return 0;
         }
         // Pushes the long held in slot 14, which the (Object, int, long) constructor fills. With
         // the other constructors that slot starts at 0.
         case 461:
            longStack[sp++] = longStack[14];
            return 0;
         // Computes 3 - 4 in the free slots and keeps it as the new top, so the net effect is
         // pushing -1.
         case 462:
            intStack[sp] = 3;
            intStack[sp + 1] = 4;
            sp++;
            intStack[sp - 1] -= intStack[sp];
            return 0;
         case 463:
            intStack[sp] = 5;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 464:
            intStack[sp] = 113;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 465:
            intStack[sp] = 95;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 466:
            intStack[sp++] = 107;
            return 0;
         case 467:
            intStack[sp] = 0;
            intStack[sp + 1] = intStack[13];
            sp += 2;
            return 0;
         case 468:
            intStack[sp] = 67;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Pops the top object into local 16 and sets local int 14 to 1, using the popped slot as
         // scratch for the 1.
         case 469: {
            Object value = objectStack[sp - 1];
            objectStack[sp - 1] = null;
            objectStack[16] = value;
            intStack[sp - 1] = 1;
            intStack[14] = intStack[--sp];
            return 0;
         }
         case 470:
            objectStack[sp] = objectStack[17];
            objectStack[sp + 1] = objectStack[15];
            sp += 2;
            return 0;
         case 471:
            intStack[sp] = 11;
            intStack[sp - 1] += intStack[sp];
            intStack[sp] = intStack[sp - 1];
            sp++;
            return 0;
         case 472:
            intStack[sp] = 75;
            intStack[sp + 1] = 0;
            sp += 2;
            return 0;
         case 473:
            intStack[sp] = 69;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 474:
            intStack[sp] = 11;
            intStack[sp - 1] += intStack[sp];
            return 0;
         case 475:
            intStack[sp] = 35;
            intStack[sp - 1] += intStack[sp];
            return 0;
         // Unlisted codes are handed back unchanged so the caller can tell them from handled ones,
         // which return 0. Nothing is changed on this path.
         default:
            return pc;
      }
      // Reached only from cases 10 and 11, which break instead of returning.
      return 0;
   }
}
