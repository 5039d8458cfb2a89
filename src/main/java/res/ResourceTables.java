/*
 * Holds fixed integer tables: a set of int arrays, each kept in ascending order, and a much larger
 * set of int constants that give positions within those arrays. Nothing is computed at run time,
 * and the arrays are built once when Styleable is initialized. A reader takes an entry as
 * array[constant], but the shown code does not tie any constant to a particular array, so that
 * pairing is left to the caller. Reordering or inserting entries in an array shifts positions, and
 * any constant aimed at the moved slots then reads a different entry.
 */
package res;

/**
 * Final and declaring no members of its own, the outer class only groups Styleable under one name.
 */
public final class ResourceTables {
  // Attribute id arrays and the positions of attributes within them.
  public static final class Styleable {
    /**
     * Each constant is a static final int set from a literal, so it is a compile-time constant:
     * Java copies the number into any code compiled against it, and a changed value takes effect
     * there only after that code is recompiled. Many constants share a value (index0_1 through
     * index0_26 are all 0), and nothing here records which array a given one is meant for.
     */
    public static final int index14_1 = 14;
    public static final int index9_1 = 9;
    public static final int index13_1 = 13;
    public static final int index18_1 = 18;
    public static final int index15_1 = 15;
    public static final int index0_1 = 0;
    public static final int index0_2 = 0;
    public static final int index9_2 = 9;
    public static final int index3_1 = 3;
    public static final int index10_1 = 10;
    public static final int index17_1 = 17;
    public static final int index2_1 = 2;
    public static final int index7_1 = 7;
    public static final int index14_2 = 14;
    public static final int index12_1 = 12;
    public static final int index15_2 = 15;
    public static final int index12_2 = 12;
    public static final int index20_1 = 20;
    public static final int index27_1 = 27;
    public static final int index22_1 = 22;
    public static final int index13_2 = 13;
    public static final int index0_3 = 0;
    public static final int index25_1 = 25;
    public static final int index8_1 = 8;
    public static final int index28_1 = 28;
    public static final int index0_4 = 0;
    public static final int index0_5 = 0;
    public static final int index4_1 = 4;
    public static final int index3_2 = 3;
    public static final int index19_1 = 19;
    /**
     * Values of 30 and above lie past the end of every array except attrs127, whose 127 entries
     * take positions 0 to 126. Read against any other array they throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int index119 = 119;
    public static final int index118 = 118;
    public static final int index12_3 = 12;
    public static final int index5_1 = 5;
    public static final int index120 = 120;
    public static final int index2_2 = 2;
    public static final int index1_1 = 1;
    public static final int index0_6 = 0;
    public static final int index117 = 117;
    public static final int index116 = 116;
    public static final int index0_7 = 0;
    public static final int index124 = 124;
    public static final int index1_2 = 1;
    public static final int index123 = 123;
    public static final int index5_2 = 5;
    public static final int index7_2 = 7;
    public static final int index122 = 122;
    public static final int index13_3 = 13;
    public static final int index3_3 = 3;
    public static final int index10_2 = 10;
    public static final int index11_1 = 11;
    public static final int index5_3 = 5;
    public static final int index6_1 = 6;
    public static final int index121 = 121;
    public static final int index5_4 = 5;
    public static final int index0_8 = 0;
    public static final int index2_3 = 2;
    public static final int index9_3 = 9;
    /**
     * 86 is in range only for attrs127, the one array with more than 30 entries.
     */
    public static final int index86 = 86;
    public static final int index4_2 = 4;
    public static final int index26_1 = 26;
    public static final int index4_3 = 4;
    public static final int index125 = 125;
    public static final int index2_4 = 2;
    public static final int index6_2 = 6;
    public static final int index3_4 = 3;
    public static final int index3_5 = 3;
    public static final int index7_3 = 7;
    public static final int index0_9 = 0;
    public static final int index2_5 = 2;
    public static final int index13_4 = 13;
    public static final int index1_3 = 1;
    public static final int index126 = 126;
    public static final int index15_3 = 15;
    public static final int index0_10 = 0;
    public static final int index2_6 = 2;
    public static final int index0_11 = 0;
    public static final int index0_12 = 0;
    public static final int index1_4 = 1;
    public static final int index3_6 = 3;
    public static final int index1_5 = 1;
    public static final int index3_7 = 3;
    public static final int index2_7 = 2;
    public static final int index1_6 = 1;
    public static final int index6_3 = 6;
    public static final int index4_4 = 4;
    public static final int index2_8 = 2;
    public static final int index3_8 = 3;
    public static final int index2_9 = 2;
    public static final int index2_10 = 2;
    public static final int index1_7 = 1;
    public static final int index3_9 = 3;
    public static final int index1_8 = 1;
    public static final int index14_3 = 14;
    public static final int index0_13 = 0;
    public static final int index4_5 = 4;
    public static final int index5_5 = 5;
    public static final int index1_9 = 1;
    public static final int index1_10 = 1;
    public static final int index5_6 = 5;
    public static final int index0_14 = 0;
    public static final int index2_11 = 2;
    public static final int index4_6 = 4;
    public static final int index3_10 = 3;
    public static final int index6_4 = 6;
    public static final int index5_7 = 5;
    public static final int index7_4 = 7;
    public static final int index18_2 = 18;
    public static final int index4_7 = 4;
    public static final int index4_8 = 4;
    public static final int index12_4 = 12;
    public static final int index1_11 = 1;
    /**
     * 29 is the last position of attrs30 and is also valid in attrs127. attrs29 ends at position
     * 28, so reading it there runs one slot past the end.
     */
    public static final int index29 = 29;
    public static final int index27_2 = 27;
    public static final int index2_12 = 2;
    public static final int index4_9 = 4;
    public static final int index10_3 = 10;
    public static final int index3_11 = 3;
    public static final int index2_13 = 2;
    public static final int index2_14 = 2;
    public static final int index11_2 = 11;
    public static final int index4_10 = 4;
    public static final int index13_5 = 13;
    public static final int index8_2 = 8;
    public static final int index11_3 = 11;
    public static final int index15_4 = 15;
    public static final int index16_1 = 16;
    public static final int index3_12 = 3;
    public static final int index11_4 = 11;
    public static final int index12_5 = 12;
    public static final int index6_5 = 6;
    public static final int index28_2 = 28;
    public static final int index1_12 = 1;
    public static final int index0_15 = 0;
    public static final int index14_4 = 14;
    public static final int index10_4 = 10;
    public static final int index11_5 = 11;
    public static final int index13_6 = 13;
    public static final int index15_5 = 15;
    public static final int index5_8 = 5;
    public static final int index2_15 = 2;
    public static final int index8_3 = 8;
    public static final int index2_16 = 2;
    public static final int index0_16 = 0;
    public static final int index18_3 = 18;
    public static final int index0_17 = 0;
    public static final int index1_13 = 1;
    public static final int index1_14 = 1;
    public static final int index19_2 = 19;
    public static final int index21_1 = 21;
    public static final int index0_18 = 0;
    public static final int index4_11 = 4;
    public static final int index0_19 = 0;
    public static final int index3_13 = 3;
    public static final int index2_17 = 2;
    public static final int index4_12 = 4;
    public static final int index9_4 = 9;
    public static final int index15_6 = 15;
    public static final int index13_7 = 13;
    public static final int index22_2 = 22;
    public static final int index21_2 = 21;
    public static final int index1_15 = 1;
    public static final int index5_9 = 5;
    public static final int index1_16 = 1;
    public static final int index7_5 = 7;
    public static final int index1_17 = 1;
    public static final int index1_18 = 1;
    public static final int index0_20 = 0;
    public static final int index0_21 = 0;
    public static final int index22_3 = 22;
    public static final int index16_2 = 16;
    public static final int index14_5 = 14;
    public static final int index19_3 = 19;
    public static final int index14_6 = 14;
    public static final int index0_22 = 0;
    /**
     * 23 fits only attrs29, attrs30 and attrs127. attrs23 itself stops at position 22.
     */
    public static final int index23 = 23;
    public static final int index3_14 = 3;
    public static final int index5_10 = 5;
    public static final int index17_2 = 17;
    public static final int index6_6 = 6;
    public static final int index26_2 = 26;
    public static final int index9_5 = 9;
    public static final int index2_18 = 2;
    public static final int index8_4 = 8;
    public static final int index12_6 = 12;
    public static final int index20_2 = 20;
    public static final int index3_15 = 3;
    public static final int index6_7 = 6;
    public static final int index16_3 = 16;
    public static final int index5_11 = 5;
    public static final int index3_16 = 3;
    public static final int index10_5 = 10;
    public static final int index9_6 = 9;
    public static final int index0_23 = 0;
    public static final int index1_19 = 1;
    public static final int index7_6 = 7;
    public static final int index8_5 = 8;
    public static final int index6_8 = 6;
    public static final int index0_24 = 0;
    public static final int index7_7 = 7;
    public static final int index8_6 = 8;
    public static final int index7_8 = 7;
    public static final int index3_17 = 3;
    public static final int index12_7 = 12;
    public static final int index24 = 24;
    public static final int index20_3 = 20;
    public static final int index4_13 = 4;
    public static final int index11_6 = 11;
    public static final int index17_3 = 17;
    public static final int index10_6 = 10;
    public static final int index25_2 = 25;
    public static final int index0_25 = 0;
    public static final int index2_19 = 2;
    public static final int index2_20 = 2;
    public static final int index7_9 = 7;
    public static final int index10_7 = 10;
    public static final int index8_7 = 8;
    public static final int index1_20 = 1;
    public static final int index5_12 = 5;
    public static final int index1_21 = 1;
    public static final int index0_26 = 0;
    public static final int index1_22 = 1;
    /**
     * Twenty-nine entries at positions 0 to 28. The same value can sit at different positions in
     * different arrays: 2130968872 to 2130968877 are at positions 3 to 8 here but at 5 to 10 in
     * attrs30, so a position found for one array cannot be reused on another.
     */
    public static final int[] attrs29 = new int[] { 
        2130968675, 2130968682, 2130968683, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968932, 
        2130968959, 2130968960, 2130968991, 2130969103, 2130969110, 2130969116, 2130969117, 2130969122, 2130969140, 2130969163, 
        2130969288, 2130969482, 2130969538, 2130969547, 2130969548, 2130969655, 2130969659, 2130969779, 2130969792 };
    
    /**
     * With one entry, only position 0 is valid, so only a constant whose value is 0 can read it.
     */
    public static final int[] attrs1_1 = new int[] { 16842931 };
    
    public static final int[] attrs1_2 = new int[] { 16843071 };
    
    /**
     * Its first two entries, 2130968675 and 2130968682, are also the first two of attrs29, one of
     * the few places where two arrays agree on a position.
     */
    public static final int[] attrs6_1 = new int[] { 
        2130968675, 2130968682, 2130968810, 2130969103, 2130969659, 2130969792 };
    
    public static final int[] attrs2_1 = new int[] { 2130969015, 2130969146 };
    
    /**
     * Eight entries at positions 0 to 7. 16842994 is first here but at position 1 in attrs3_3.
     */
    public static final int[] attrs8 = new int[] { 
        16842994, 2130968735, 2130968736, 2130969276, 2130969277, 2130969477, 2130969605, 2130969610 };
    
    public static final int[] attrs4_1 = new int[] { 16843033, 2130969629, 2130969777, 2130969778 };
    
    /**
     * 16843074 heads this array but is at position 2 in attrs14.
     */
    public static final int[] attrs4_2 = new int[] { 16843074, 2130969773, 2130969774, 2130969775 };
    
    /**
     * Every entry is below 16844000, as in attrs1_1, attrs1_2, attrs2_2, attrs6_2 and attrs3_3.
     * The other arrays all hold at least one of the larger values.
     */
    public static final int[] attrs7 = new int[] { 
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    
    /**
     * Twenty-two entries at positions 0 to 21. The values at positions 16, 17, 20 and 21 are the
     * last four entries of attrs16, where they sit at 12 to 15, so the same value is reached
     * through different constants in the two arrays.
     */
    public static final int[] attrs22 = new int[] { 
        16842804, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673, 2130968972, 2130968973, 2130968974, 2130968975, 
        2130968977, 2130968978, 2130968979, 2130968980, 2130968995, 2130969047, 2130969078, 2130969087, 2130969189, 2130969269, 
        2130969702, 2130969751 };
    
    /**
     * The largest table, with 127 entries at positions 0 to 126. It is the only target for index86
     * and index116 through index126. Its first two entries are the small values and every later
     * one rises from there. Inserting a value in the middle moves each following entry up one
     * position and leaves those high constants one slot off.
     */
    public static final int[] attrs127 = new int[] { 
        16842839, 16842926, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 
        2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 
        2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625, 2130968626, 2130968627, 
        2130968628, 2130968629, 2130968630, 2130968631, 2130968636, 2130968638, 2130968639, 2130968640, 2130968641, 2130968667, 
        2130968709, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968738, 2130968739, 2130968763, 2130968773, 
        2130968823, 2130968824, 2130968825, 2130968827, 2130968828, 2130968829, 2130968830, 2130968847, 2130968849, 2130968861, 
        2130968887, 2130968955, 2130968956, 2130968957, 2130968962, 2130968967, 2130968984, 2130968985, 2130968988, 2130968989, 
        2130968990, 2130969116, 2130969136, 2130969272, 2130969273, 2130969274, 2130969275, 2130969278, 2130969279, 2130969280, 
        2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969510, 2130969511, 2130969512, 2130969537, 
        2130969539, 2130969552, 2130969554, 2130969555, 2130969556, 2130969581, 2130969584, 2130969585, 2130969586, 2130969622, 
        2130969623, 2130969667, 2130969725, 2130969727, 2130969728, 2130969729, 2130969731, 2130969732, 2130969733, 2130969734, 
        2130969740, 2130969741, 2130969794, 2130969795, 2130969797, 2130969798, 2130969839, 2130969848, 2130969849, 2130969850, 
        2130969851, 2130969852, 2130969853, 2130969854, 2130969855, 2130969856, 2130969857 };
    
    public static final int[] attrs1_3 = new int[] { 2130968642 };
    
    public static final int[] attrs4_3 = new int[] { 16843016, 2130968760, 2130968761, 2130968762 };
    
    public static final int[] attrs4_4 = new int[] { 
        16843015, 2130968733, 2130968740, 2130968741 };
    
    /**
     * Nine entries at positions 0 to 8. Its first value, 16842927, also opens attrs30.
     */
    public static final int[] attrs9_1 = new int[] { 
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968960, 2130968965, 2130969433, 2130969601 };
    
    public static final int[] attrs2_2 = new int[] { 16843436, 16843437 };
    
    public static final int[] attrs6_2 = new int[] { 
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    
    /**
     * Twenty-three entries at positions 0 to 22. 16843230 and 16843231 sit at positions 5 and 6
     * here but at 3 and 4 in attrs6_2, which has fewer of the smaller values ahead of them.
     */
    public static final int[] attrs23 = new int[] { 
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 
        16843236, 16843237, 16843375, 2130968612, 2130968632, 2130968634, 2130968644, 2130968871, 2130969130, 2130969131, 
        2130969492, 2130969599, 2130969800 };
    
    /**
     * 16842926 leads here but is the second entry of attrs127.
     */
    public static final int[] attrs9_2 = new int[] { 
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969544, 2130969649 };
    
    public static final int[] attrs3_1 = new int[] { 16843126, 16843465, 2130969500 };
    
    public static final int[] attrs2_3 = new int[] { 2130969502, 2130969508 };
    
    /**
     * Seventeen entries at positions 0 to 16. A constant valued 16, such as index16_1, reads the
     * last entry here but overruns attrs16, whose last position is 15.
     */
    public static final int[] attrs17 = new int[] { 
        16842970, 16843039, 16843296, 16843364, 2130968803, 2130968864, 2130968947, 2130969094, 2130969133, 2130969196, 
        2130969549, 2130969550, 2130969579, 2130969580, 2130969654, 2130969663, 2130969841 };
    
    /**
     * Its last entry, 2130969538, also appears at position 17 of attrs30 and position 22 of
     * attrs29.
     */
    public static final int[] attrs5_1 = new int[] { 
        16842930, 16843126, 16843131, 16843362, 2130969538 };
    
    /**
     * Fourteen entries, positions 0 to 13. index14_1 through index14_6 hold 14, one past the end,
     * so they are valid only for longer arrays.
     */
    public static final int[] attrs14 = new int[] { 
        16843044, 16843045, 16843074, 2130969604, 2130969628, 2130969665, 2130969666, 2130969668, 2130969767, 2130969768, 
        2130969769, 2130969805, 2130969812, 2130969813 };
    
    /**
     * Sixteen entries. The first twelve are the smaller values, so position 12 is the first of the
     * larger ones.
     */
    public static final int[] attrs16 = new int[] { 
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 
        16843692, 16844165, 2130969078, 2130969087, 2130969702, 2130969751 };
    
    /**
     * Thirty entries at positions 0 to 29. It is the only array besides attrs127 where a constant
     * valued 29 stays in range.
     */
    public static final int[] attrs30 = new int[] { 
        16842927, 16843072, 2130968734, 2130968811, 2130968812, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 
        2130968877, 2130969288, 2130969290, 2130969360, 2130969434, 2130969479, 2130969480, 2130969538, 2130969655, 2130969657, 
        2130969658, 2130969779, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969790, 2130969791 };
    
    /**
     * Five entries at positions 0 to 4. 16842970 is at position 1 here and at position 0 in
     * attrs17.
     */
    public static final int[] attrs5_2 = new int[] { 16842752, 16842970, 2130969504, 2130969507, 2130969758 };
    
    public static final int[] attrs3_2 = new int[] { 16842964, 2130968684, 2130968685 };
    
    /**
     * Three entries, so only constants valued 0, 1 or 2 fit. A value of 3, as in index3_1, would
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrs3_3 = new int[] { 16842960, 16842994, 16842995 };
  }
}
