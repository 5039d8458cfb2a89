/*
 * Two-way lookup between PriorityLevel constants and integer codes, built once in the static
 * initializer: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. Both directions fail loudly on values
 * that are not in the table.
 */
package o;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapper {
    private static SparseArray<PriorityLevel> valueToType = new SparseArray<>();
    private static HashMap<PriorityLevel, Integer> typeToValue = new HashMap<>();

    static {
        typeToValue.put(PriorityLevel.DEFAULT, 0);
        typeToValue.put(PriorityLevel.VERY_LOW, 1);
        typeToValue.put(PriorityLevel.HIGHEST, 2);
        // HashMap iteration order may not be ascending; SparseArray.append still keeps its keys
        // sorted when a key arrives out of order.
        for (PriorityLevel priority : typeToValue.keySet()) {
            valueToType.append(typeToValue.get(priority).intValue(), priority);
        }
    }

    /**
     * For example, 1 returns VERY_LOW, while 5 throws IllegalArgumentException.
     */
    public static PriorityLevel fromValue(int value) {
        PriorityLevel priority = valueToType.get(value);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }

    public static int toValue(PriorityLevel priority) {
        Integer num = typeToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Reaching this means a PriorityLevel was left out of the static table, so the error is
        // reported as bad state rather than bad input.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
