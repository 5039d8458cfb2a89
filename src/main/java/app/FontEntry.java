/*
 * Holds one font's family, style, file path and weight; typeface is the only reassignable field
 * and starts as null.
 */
package app;

import android.graphics.Typeface;

public final class FontEntry {
    public final String path;
    public final String family;
    public final String style;
    public Typeface typeface;

    private final float weight;

    public FontEntry(String family, String style, String path, float weight) {
        this.family = family;
        this.style = style;
        this.path = path;
        this.weight = weight;
    }
}
