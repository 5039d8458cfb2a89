// Stand-in for pdfium-android's Size (com.github.barteksc:pdfium-android), which leaves the build with
// the library's native core (see PdfiumCore): a page or view size in whole pixels.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
