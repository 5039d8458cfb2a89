// Stand-in for pdfium-android's SizeF (com.github.barteksc:pdfium-android), which leaves the build with
// the library's native core (see PdfiumCore): a scaled page size in fractional pixels.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
