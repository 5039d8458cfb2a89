/*
 * An immutable description of how a piece of text is drawn: font, size, alignment, line count and
 * spacing, colour, flags, width and underline.
 */
package app;

public final class TextStyle {
    public enum Alignment {
        LEFT_ALIGN, RIGHT_ALIGN, CENTER
    }
    public final String text;
    public final String fontFamily;
    public final float textSize;
    public final Alignment alignment;
    public final int lines;

    public final float lineSpacing;
    public final float spacing;

    public final int color;
    public final int flags;
    public final float width;

    public final boolean underlined;

    public TextStyle(String text, String fontFamily, float textSize, Alignment alignment, int lines, float lineSpacing, float spacing, int color, int flags, float width, boolean underlined) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.textSize = textSize;
        this.alignment = alignment;
        this.lines = lines;
        this.lineSpacing = lineSpacing;
        this.spacing = spacing;
        this.color = color;
        this.flags = flags;
        this.width = width;
        this.underlined = underlined;
    }

    // Only some of the fields take part in the hash.
    @Override
    public final int hashCode() {
        int result;
        // The sum runs in float because textSize is a float, and the cast then truncates it; a
        // null text or fontFamily throws a NullPointerException here.
        result = (int) ((text.hashCode() * 31 + fontFamily.hashCode()) * 31 + textSize);
        result = result * 31 + alignment.ordinal();
        result = result * 31 + lines;
        // Uses the raw bits of lineSpacing, so NaN values with different bit patterns hash
        // differently.
        long lineSpacingBits = Float.floatToRawIntBits(lineSpacing);
        result = result * 31 + (int) (lineSpacingBits ^ lineSpacingBits >>> 32);
        result = result * 31 + color;
        // spacing, flags, width and underlined are left out, so styles that differ only in those
        // fields share a hash.
        return result;
    }
}
