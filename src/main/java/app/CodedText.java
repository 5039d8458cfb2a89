/*
 * Pairs an int code with text and gives value equality, where text is compared by its characters,
 * not by its CharSequence class.
 */
package app;

import java.util.Arrays;

final class CodedText {
    final int code;
    final CharSequence text;

    CodedText(int code, CharSequence text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public final int hashCode() {
        // Hashing the String form keeps hashCode consistent with equals, so two different
        // CharSequence types holding the same characters land in the same bucket.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), this.text != null ? this.text.toString() : null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CodedText)) {
            return false;
        }
        CodedText other = (CodedText) obj;
        if (this.code != other.code) {
            return false;
        }
        String otherText = other.text != null ? other.text.toString() : null;
        String ownText = this.text != null ? this.text.toString() : null;
        // Two null texts count as equal.
        return (ownText == null && otherText == null) || (ownText != null && ownText.equals(otherText));
    }
}
