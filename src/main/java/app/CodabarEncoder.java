/*
 * Turns Codabar text into a row of modules, true for bar and false for space. Text shorter than 2
 * characters, or text without guards, is wrapped in the default start/stop character. Otherwise
 * the first and last characters must both come from A-D, or both from T, N, * and E. The method
 * checks every inner character and works out the total width before it writes each character as
 * seven alternating elements. Each character is separated from the next by one narrow space.
 */
package app;

public final class CodabarEncoder extends o.GoogleApiAvailability {
    private static final char[] ENCODED_ABC = new char[]{'A', 'B', 'C', 'D'};
    private static final char[] ENCODED_GUARDS = new char[]{'T', 'N', '*', 'E'};
    private static final char[] SPECIAL = new char[]{'/', ':', '+', '.'};
    private static final char START_CHAR = ENCODED_ABC[0];

    @Override
    public final boolean[] write(String str) {
        // Short input is wrapped without any check. For example, "" becomes "AA", which is width
        // 20 plus 1 gap, so 21 modules. "A" becomes "AAA", whose inner 'A' is then rejected as
        // "Cannot encode".
        if (str.length() < 2) {
            StringBuilder stringBuilder = new StringBuilder();
            char c = START_CHAR;
            str = stringBuilder.append(c).append(str).append(c).toString();
        } else {
            char firstChar = Character.toUpperCase(str.charAt(0));
            char lastChar = Character.toUpperCase(str.charAt(str.length() - 1));
            // Both ends are upper-cased first, so "a12a" is accepted. The two ends may be
            // different letters from the same set, as in "A12B".
            boolean startsWithAbc = CodabarTables.arrayContains(ENCODED_ABC, firstChar);
            boolean endsWithAbc = CodabarTables.arrayContains(ENCODED_ABC, lastChar);
            boolean startsWithGuard = CodabarTables.arrayContains(ENCODED_GUARDS, firstChar);
            boolean endsWithGuard = CodabarTables.arrayContains(ENCODED_GUARDS, lastChar);
            if (startsWithAbc) {
                if (!endsWithAbc) {
                    StringBuilder stringBuilder2 = new StringBuilder("Invalid start/end guards: ");
                    throw new IllegalArgumentException(stringBuilder2.append(str).toString());
                }
            } else if (startsWithGuard) {
                if (!endsWithGuard) {
                    StringBuilder stringBuilder3 = new StringBuilder("Invalid start/end guards: ");
                    throw new IllegalArgumentException(stringBuilder3.append(str).toString());
                }
            } else if (endsWithAbc || endsWithGuard) {
                StringBuilder stringBuilder4 = new StringBuilder("Invalid start/end guards: ");
                throw new IllegalArgumentException(stringBuilder4.append(str).toString());
            } else {
                // no guards given: wrap the text in the default start/stop character
                StringBuilder stringBuilder5 = new StringBuilder();
                char c2 = START_CHAR;
                str = stringBuilder5.append(c2).append(str).append(c2).toString();
            }
        }
        // The width starts at 20 for the two guards. Each digit, '-' or '$' adds 9 and each of / :
        // + . adds 10. For example, "A1/A" gives 20 + 9 + 10 = 39, plus 3 gaps, so 42 modules.
        int i = 20;
        for (int index = 1; index < str.length() - 1; index++) {
            if (Character.isDigit(str.charAt(index)) || str.charAt(index) == '-' || str.charAt(index) == '$') {
                i += 9;
            } else if (CodabarTables.arrayContains(SPECIAL, str.charAt(index))) {
                i += 10;
            } else {
                StringBuilder stringBuilder6 = new StringBuilder("Cannot encode : '");
                throw new IllegalArgumentException(stringBuilder6.append(str.charAt(index)).append('\'').toString());
            }
        }
        // The str.length() - 1 extra modules are the single-space gaps written between adjacent
        // characters.
        boolean[] result = new boolean[i + (str.length() - 1)];
        int position = 0;
        for (int index = 0; index < str.length(); index++) {
            char upper = Character.toUpperCase(str.charAt(index));
            // Only the first and last positions are remapped, so a '*' or 'E' inside the text is
            // handled by the inner-character rules.
            if (index == 0 || index == str.length() - 1) {
                // the alternative guards are encoded like A-D
                if (upper == '*') {
                    upper = 'C';
                } else if (upper == 'E') {
                    upper = 'D';
                } else if (upper == 'N') {
                    upper = 'B';
                } else if (upper == 'T') {
                    upper = 'A';
                }
            }
            // If the character is not found in CodabarTables.ALPHABET, code stays 0 and all seven
            // elements come out narrow.
            int code = 0;
            for (int i3 = 0; i3 < CodabarTables.ALPHABET.length; i3++) {
                if (upper == CodabarTables.ALPHABET[i3]) {
                    code = CodabarTables.CHARACTER_ENCODINGS[i3];
                    break;
                }
            }
            // seven alternating elements; a set bit makes its element wide (written twice)
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // Bits are read from bit 6 down to bit 0. The first element is a bar, so with seven
            // elements every character starts and ends with a bar. For example, code 0b0000011
            // yields elements of widths 1,1,1,1,1,2,2, which is 9 modules.
            while (bit < 7) {
                result[position] = color;
                position++;
                // counter == 1 means a wide element has already written its second module, so the
                // colour flips and the next bit is taken.
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color;
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // narrow gap between characters
            if (index < str.length() - 1) {
                result[position] = false;
                position++;
            }
        }
        return result;
    }
}
