/*
 * Holds one PdfDocument link with four float edges and a target rectangle. All values are set only
 * in the constructor, and only link is public.
 */
package common;

import android.graphics.RectF;

import com.shockwave.pdfium.PdfDocument;

public final class PdfLinkArea {
    private float left;
    private float top;
    private float right;
    private float bottom;
    private RectF targetRect;
    public PdfDocument.Link link;

    public PdfLinkArea(float left, float top, float right, float bottom, RectF targetRect, PdfDocument.Link link) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.targetRect = targetRect;
        this.link = link;
    }
}
