/*
 * Holds fixed tables of attribute ids as int arrays, plus named integer positions into those
 * arrays, all set once in the nested class's static initializer. Nothing here computes anything;
 * callers read the fields directly.
 */
package app;

// Attribute id sets for styled attributes and the indices into them.
public final class StyleableResources {
    public static final class styleable {
        /**
         * Index constants run from 0 to 8, and several names share the same value. An index is
         * only meaningful for an array long enough to hold it.
         */
        public static final int attrIndex3First;
        public static final int attrIndex1First;
        public static final int attrIndex7First;
        public static final int attrIndex6First;
        public static final int attrIndex5First;
        public static final int attrIndex3Second;
        public static final int attrIndex4First;
        public static final int attrIndex8First;
        public static final int attrIndex0First;
        public static final int attrIndex2First;
        public static final int attrIndex4Second;
        public static final int attrIndex7Second;
        public static final int attrIndex6Second;
        public static final int attrIndex1Second;
        public static final int attrIndex2Second;
        public static final int attrIndex1Third;
        public static final int attrIndex3Third;
        public static final int attrIndex2Third;
        public static final int attrIndex0Second;
        public static final int attrIndex4Third;
        public static final int attrIndex5Second;
        public static final int attrIndex7Third;
        public static final int attrIndex0Third;
        public static final int attrIndex6Third;
        public static final int attrIndex0Fourth;
        public static final int attrIndex0Fifth;
        public static final int attrIndex1Fourth;
        public static final int attrIndex3Fourth;
        public static final int attrIndex2Fourth;
        public static final int attrIndex5Third;
        public static final int attrIndex0Sixth;
        public static final int attrIndex5Fourth;
        public static final int attrIndex6Fourth;
        public static final int attrIndex0Seventh;
        public static final int attrIndex4Fourth;
        public static final int attrIndex3Fifth;
        public static final int attrIndex8Second;
        public static final int attrIndex0Eighth;
        public static final int attrIndex7Fourth;
        public static final int attrIndex0Ninth;
        public static final int attrIndex0Tenth;
        /**
         * Arrays range from one to nine entries. Only attrs7f040060 and attrs7f040050, the two
         * nine-entry arrays, can take index 8, and attrs7f040015 accepts indices 0 to 3 only.
         */
        public static final int[] attrs7f040150;
        public static final int[] attrs7f040175;
        public static final int[] attrs7f0401f5;
        public static final int[] attrs7f040015;
        public static final int[] attrs7f040060;
        public static final int[] attrs7f040231;
        public static final int[] attrs7f04016a;
        public static final int[] attrs7f040050;
        public static final int[] attrs7f0403e0;
        public static final int[] attrs7f040058;

        static {
            attrIndex3First = 3;
            attrIndex1First = 1;
            attrIndex7First = 7;
            attrIndex6First = 6;
            attrIndex5First = 5;
            attrIndex3Second = 3;
            attrIndex4First = 4;
            attrIndex8First = 8;
            attrIndex0First = 0;
            attrIndex2First = 2;
            attrIndex4Second = 4;
            attrIndex7Second = 7;
            attrIndex6Second = 6;
            attrIndex1Second = 1;
            attrIndex2Second = 2;
            attrIndex1Third = 1;
            attrIndex3Third = 3;
            attrIndex2Third = 2;
            attrIndex0Second = 0;
            attrIndex4Third = 4;
            attrIndex5Second = 5;
            attrIndex7Third = 7;
            attrIndex0Third = 0;
            attrIndex6Third = 6;
            attrIndex0Fourth = 0;
            attrIndex0Fifth = 0;
            attrIndex1Fourth = 1;
            attrIndex3Fourth = 3;
            attrIndex2Fourth = 2;
            attrIndex5Third = 5;
            attrIndex0Sixth = 0;
            attrIndex5Fourth = 5;
            attrIndex6Fourth = 6;
            attrIndex0Seventh = 0;
            attrIndex4Fourth = 4;
            attrIndex3Fifth = 3;
            attrIndex8Second = 8;
            attrIndex0Eighth = 0;
            attrIndex7Fourth = 7;
            attrIndex0Ninth = 0;
            attrIndex0Tenth = 0;
            // Entry order matters because the index constants address entries by position:
            // reordering or inserting an id shifts every later index. The arrays are assigned in a
            // different order than they are declared, which is harmless since each is assigned
            // once.
            attrs7f040060 = new int [] {2130968672, 2130968727, 2130968991, 2130969077, 2130969120, 2130969441, 2130969752, 2130969753, 2130969838};
            attrs7f040150 = new int [] {2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919};
            attrs7f040231 = new int [] {2130969137, 2130969147, 2130969310, 2130969368, 2130969488, 2130969755, 2130969756, 2130969757};
            attrs7f040175 = new int [] {2130968949};
            // The single id here also appears as entry 3 of attrs7f040060.
            attrs7f0401f5 = new int [] {2130969077};
            attrs7f040015 = new int [] {2130968597, 2130969149, 2130969318, 2130969491};
            attrs7f04016a = new int [] {2130968938};
            attrs7f040050 = new int [] {2130968656, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665};
            attrs7f0403e0 = new int [] {2130969568};
            attrs7f040058 = new int [] {2130968664};
        }
    }
}
