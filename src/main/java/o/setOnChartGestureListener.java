/*
 * Encodes text as a Code 128 barcode module pattern. write checks for a length of 1 to 80 and for
 * allowed characters (printable ASCII plus the function characters 241 to 244). It then walks the
 * text choosing code set B (100) or C (99) at each step, emitting a start or switch symbol when
 * the set changes and a data symbol otherwise. Patterns come from
 * setNoDataText.IconCompatParcelizer, followed by the mod-103 check symbol and stop symbol 106,
 * and the inherited write expands their widths into a boolean array. read accepts only CODE_128
 * before delegating to the superclass.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class setOnChartGestureListener extends isLimitAdTrackingEnabled {
    @Override
    public final boolean[] write(String str) {
        int length = str.length();
        if (length > 0 && length <= 80) {
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                // Allows space through tilde plus 241 to 244, which stand for FNC1 to FNC4;
                // anything else, such as a tab, is rejected.
                if ((charAt < ' ' || charAt > '~') && charAt != 241 && charAt != 242 && charAt != 243 && charAt != 244) {
                    StringBuilder sb = new StringBuilder("Bad character in input: ");
                    sb.append(charAt);
                    throw new IllegalArgumentException(sb.toString());
                }
            }
            Collection<int[]> arrayList = new ArrayList<>();
            int position = 0;
            int checkSum = 0;
            int codeSet = 0;
            int checkWeight = 1;
            while (position < length) {
                // Set C is assumed; the scan below falls back to B (100) if the window holds a
                // non-digit or runs past the end of the text.
                int newCodeSet = 99;
                // Code C needs a run of digits up to this index
                int end = (codeSet == 99 ? 2 : 4) + position;
                int length2 = str.length();
                int index = position;
                int patternIndex;
                while (true) {
                    patternIndex = 100;
                    if (index < end && index < length2) {
                        char charAt2 = str.charAt(index);
                        if (charAt2 >= '0' && charAt2 <= '9') {
                            index++;
                            continue;
                        }
                        // FNC1 may sit inside a digit run and widens the window by one, so it
                        // takes no digit slot.
                        if (charAt2 == 241) {
                            end++;
                            index++;
                            continue;
                        }
                    } else if (end <= length2) {
                        break;
                    }
                    newCodeSet = 100;
                    break;
                }
                // The set is unchanged, so a data symbol is emitted: FNC1 maps to 102, FNC2 to 97,
                // FNC3 to 96, and FNC4 keeps the preset 100, its value in set B.
                if (newCodeSet == codeSet) {
                    char charAt3 = str.charAt(position);
                    if (charAt3 == 241) {
                        patternIndex = 102;
                    } else if (charAt3 == 242) {
                        patternIndex = 97;
                    } else if (charAt3 == 243) {
                        patternIndex = 96;
                    } else if (charAt3 != 244) {
                        if (codeSet == 100) {
                            // The set B value is the character minus space, e.g. 'A' (65) gives
                            // 33.
                            patternIndex = str.charAt(position) - ' ';
                        } else {
                            // Set C packs two digits into one symbol from 0 to 99, so position
                            // advances twice in total.
                            patternIndex = Integer.parseInt(str.substring(position, position + 2));
                            position++;
                        }
                    }
                    position++;
                } else {
                    // The first symbol is a start code, 104 for B or 105 for C; later switches use
                    // the target set's number, 99 or 100, as the switch symbol.
                    if (codeSet == 0) {
                        if (newCodeSet == 100) {
                            patternIndex = 104;
                        } else {
                            patternIndex = 105;
                        }
                    } else {
                        patternIndex = newCodeSet;
                    }
                    codeSet = newCodeSet;
                }
                arrayList.add(setNoDataText.IconCompatParcelizer[patternIndex]);
                // For "1234": start C adds 105×1, "12" adds 12×1 and "34" adds 34×2, giving 185,
                // so the check symbol is 185 % 103 = 82.
                checkSum += patternIndex * checkWeight;
                // The weight stays 1 until the first data symbol consumes text, so the start
                // symbol and the first data symbol both weigh 1.
                if (position != 0) {
                    checkWeight++;
                }
            }
            arrayList.add(setNoDataText.IconCompatParcelizer[checkSum % 103]);
            arrayList.add(setNoDataText.IconCompatParcelizer[106]);
            // Sums every module width so the boolean array is sized exactly.
            int i9 = 0;
            for (int[] iArr : arrayList) {
                for (int i10 : iArr) {
                    i9 += i10;
                }
            }
            boolean[] zArr = new boolean[i9];
            int i11 = 0;
            for (int[] iArr2 : arrayList) {
                // The inherited write returns how many modules it filled, which becomes the next
                // offset.
                i11 += write(zArr, i11, iArr2, true);
            }
            return zArr;
        }
        StringBuilder sb2 = new StringBuilder("Contents length should be between 1 and 80 characters, but got ");
        sb2.append(length);
        throw new IllegalArgumentException(sb2.toString());
    }

    @Override
    public final BitGrid read(String str, CodeFormat setmaxvisiblevaluecount, int i, int i2, Map<EncodeOption, ?> map) {
        if (setmaxvisiblevaluecount == CodeFormat.CODE_128) {
            return super.read(str, setmaxvisiblevaluecount, i, i2, map);
        }
        StringBuilder sb = new StringBuilder("Can only encode CODE_128, but got ");
        sb.append(setmaxvisiblevaluecount);
        throw new IllegalArgumentException(sb.toString());
    }
}
