/*
 * Holds named int constants 0 through 16 and a shared empty int array, all assigned in one static
 * initializer of the nested Ids class.
 */
package o;

public final class IndexConstants {

    /**
     * The fields are declared out of numeric order, but each gets the number in its name, so ID_7
     * is 7. Because they are assigned in a static block rather than at declaration, they are not
     * compile-time constants: they are not inlined and cannot serve as switch case labels.
     */
    public static final class Ids {
        public static final int ID_2;
        public static final int ID_3;
        public static final int ID_7;
        public static final int ID_5;
        public static final int ID_6;
        public static final int ID_11;
        public static final int ID_8;
        public static final int ID_4;
        public static final int ID_10;
        public static final int ID_9;
        public static final int ID_13;
        public static final int ID_14;
        public static final int ID_15;
        public static final int ID_12;
        public static final int ID_16;
        public static final int ID_1;
        public static final int[] EMPTY;
        public static final int ID_0;

        static {
            ID_2 = 2;
            ID_3 = 3;
            ID_4 = 4;
            ID_5 = 5;
            ID_6 = 6;
            ID_7 = 7;
            ID_8 = 8;
            ID_9 = 9;
            ID_10 = 10;
            ID_11 = 11;
            ID_12 = 12;
            ID_13 = 13;
            ID_14 = 14;
            ID_15 = 15;
            ID_16 = 16;
            ID_1 = 1;
            ID_0 = 0;
            // A zero-length array holds no elements, so this one instance can be shared and no
            // caller's write can reach another caller.
            EMPTY = new int[]{};
        }
    }
}
