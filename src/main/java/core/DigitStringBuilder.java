package core;

/**
 * Builds a DigitString up to a set length.
 */
public final class DigitStringBuilder {
    public final DigitString value;

    public DigitStringBuilder(DigitString value) {
        this.value = value;
    }

    /**
     * A builder whose value has count zeros in front of this one's.
     */
    public DigitStringBuilder pad(int count) {
        char[] padded = new char[count + value.length()];
        for (int i = 0; i < count; i++) {
            padded[i] = '0';
        }
        String digits = value.toString();
        digits.getChars(0, digits.length(), padded, count);
        return new DigitStringBuilder(DigitString.of(padded));
    }
}
