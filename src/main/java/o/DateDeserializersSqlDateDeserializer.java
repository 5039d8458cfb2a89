/*
 * Builds a seven-entry static table that maps each index from 0 to 6 to a case number from 1 to 7.
 * For example, index 3 maps to 1 and index 0 maps to 6.
 */
package o;

final class DateDeserializersSqlDateDeserializer {
    // Switch map over the message operation ordinals
    static final int[] operationOrdinals;

    static {
        MessageOperation.read();
        // Indexes 0 to 6 each receive exactly one assignment below, so no entry stays 0.
        operationOrdinals = new int[7];
        // Each store has its own try, so a NoSuchFieldError in one entry leaves the other entries
        // set.
        try {
            operationOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationOrdinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationOrdinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationOrdinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationOrdinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationOrdinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
