/*
 * Holds the page layout for a loaded PDF. The constructor reads each selected page's size through
 * PdfiumCore, tracking the widest and tallest. setViewSize then scales every page with a
 * PageScaler, sums their lengths along the scroll axis and records where each page starts. View
 * page indices map through the optional pageIndices to document pages. loadPage opens pages under
 * a static lock, and release closes the document.
 */
package app;

import android.util.SparseBooleanArray;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class PdfPages {
    /**
     * Static, so page opening is serialized across every PdfPages instance, not just this one.
     */
    private static final Object LOCK = new Object();
    int pageCount = 0;
    private int[] pageIndices;
    private List<Size> originalSizes = new ArrayList<Size>();
    List<SizeF> scaledSizes = new ArrayList<SizeF>();
    /**
     * Keyed by document page: true once opened, false if opening failed. Either way the key blocks
     * later attempts.
     */
    SparseBooleanArray loadedPages = new SparseBooleanArray();
    PdfiumCore pdfiumCore;
    PdfDocument document;
    private final PageFitPolicy fitPolicy;
    private Size maxWidthSize = new Size(0, 0);
    private Size maxHeightSize = new Size(0, 0);
    SizeF fitSizeCross = new SizeF(0.0f, 0.0f);
    SizeF fitSizeMain = new SizeF(0.0f, 0.0f);
    boolean vertical = true;
    private int spacing = 0;
    List<Float> pageOffsets = new ArrayList<Float>();
    float totalLength = 0.0f;

    PdfPages(PdfiumCore pdfiumCore, PdfDocument document, PageFitPolicy fitPolicy, Size viewSize, int[] pageIndices, boolean vertical, int spacing) {
        this.pdfiumCore = pdfiumCore;
        this.document = document;
        this.fitPolicy = fitPolicy;
        this.pageIndices = pageIndices;
        this.vertical = vertical;
        this.spacing = spacing;
        // Without pageIndices, every page of the document is used.
        this.pageCount = pageIndices != null ? pageIndices.length : pdfiumCore.getPageCount(document);
        for (int i = 0; i < this.pageCount; ++i) {
            Size pageSize = this.pdfiumCore.getPageSize(this.document, this.getDocumentPage(i));
            // Strict comparisons keep the first page met when several share the largest width or
            // height.
            if (pageSize.getWidth() > this.maxWidthSize.getWidth()) {
                this.maxWidthSize = pageSize;
            }
            if (pageSize.getHeight() > this.maxHeightSize.getHeight()) {
                this.maxHeightSize = pageSize;
            }
            this.originalSizes.add(pageSize);
        }
        this.setViewSize(viewSize);
    }

    /**
     * Can be called again when the view size changes. It rebuilds scaledSizes first because the
     * total length and the offsets are both derived from it.
     */
    public final void setViewSize(Size viewSize) {
        this.scaledSizes.clear();
        PageScaler pageScaler = new PageScaler(this.fitPolicy, this.maxWidthSize, this.maxHeightSize, viewSize);
        this.fitSizeMain = pageScaler.fitSizeMain;
        this.fitSizeCross = pageScaler.fitSizeCross;
        for (Size size : this.originalSizes) {
            this.scaledSizes.add(pageScaler.scale(size));
        }
        this.calculateTotalLength();
        this.calculateOffsets();
    }

    private void calculateTotalLength() {
        float length = 0.0f;
        for (SizeF sizeF : this.scaledSizes) {
            length += this.vertical ? sizeF.getHeight() : sizeF.getWidth();
        }
        // Spacing sits only between pages. Example: heights 100, 200 and 150 with spacing 10 give
        // 450 + 2 × 10 = 470. With no pages the total becomes minus spacing.
        this.totalLength = length + (float)(this.spacing * (this.scaledSizes.size() - 1));
    }

    private void calculateOffsets() {
        this.pageOffsets.clear();
        float length = 0.0f;
        for (int i = 0; i < this.pageCount; ++i) {
            float spacingOffset = (float)(this.spacing * i);
            // Each offset is the length of the earlier pages plus one spacing per earlier page;
            // the example above gives offsets 0, 110 and 320.
            this.pageOffsets.add(Float.valueOf(spacingOffset + length));
            SizeF sizeF = this.scaledSizes.get(i);
            length += this.vertical ? sizeF.getHeight() : sizeF.getWidth();
        }
    }

    /**
     * Half the gap between the fitted cross size and this page's cross size, scaled by zoom;
     * out-of-range pages count as size 0. Example: vertical, fitSizeMain width 800, page width
     * 600, zoom 2 gives 2 × 200 / 2 = 200.
     */
    public final float getCenterOffset(int page, float zoom) {
        SizeF pageSize = this.getDocumentPage(page) < 0 ? new SizeF(0.0f, 0.0f) : this.scaledSizes.get(page);
        SizeF maxSize = this.vertical ? this.fitSizeMain : this.fitSizeCross;
        float maxLength;
        float pageLength;
        if (this.vertical) {
            maxLength = maxSize.getWidth();
            pageLength = pageSize.getWidth();
        } else {
            maxLength = maxSize.getHeight();
            pageLength = pageSize.getHeight();
        }
        return zoom * (maxLength - pageLength) / 2.0f;
    }

    /**
     * Advances until a zoomed offset reaches the target, then steps back one, clamped at 0. With
     * offsets 0, 110 and 320 at zoom 1: target 150 stops at index 2 and returns 1. Target 500 runs
     * past the end and returns 2. Target 110 returns 0, because a page's exact start still counts
     * as the previous page.
     */
    public final int getPageForOffset(float offset, float zoom) {
        Iterator<Float> iterator = this.pageOffsets.iterator();
        int page = 0;
        while (iterator.hasNext() && !(iterator.next().floatValue() * zoom >= offset)) {
            ++page;
        }
        --page;
        return page >= 0 ? page : 0;
    }

    /**
     * Returns false for an out-of-range page or one already attempted, and true after a successful
     * open. A failure is recorded, then rethrown with the view page index.
     */
    public final boolean loadPage(int page) throws PageLoadException {
        int documentPage = this.getDocumentPage(page);
        if (documentPage < 0) {
            return false;
        }
        synchronized (LOCK) {
            // The check and the put happen under the same lock, so two threads cannot both open
            // one page.
            if (this.loadedPages.indexOfKey(documentPage) >= 0) {
                return false;
            }
            try {
                this.pdfiumCore.openPage(this.document, documentPage);
                this.loadedPages.put(documentPage, true);
            }
            catch (Exception exception) {
                this.loadedPages.put(documentPage, false);
                throw new PageLoadException(page, exception);
            }
        }
        return true;
    }

    public final void release() {
        PdfiumCore pdfiumCore = this.pdfiumCore;
        if (pdfiumCore != null) {
            PdfDocument pdfDocument = this.document;
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
            }
        }
        // After release, getDocumentPage maps pages one to one within pageCount, because
        // pageIndices is null.
        this.document = null;
        this.pageIndices = null;
    }

    public final int clampPage(int page) {
        // Example: pageCount 5 gives 7 → 4 and -3 → 0.
        if (page <= 0) {
            return 0;
        }
        int[] indices = this.pageIndices;
        if (indices != null ? page >= indices.length : page >= this.pageCount) {
            page = indices != null ? indices.length : this.pageCount;
            --page;
        }
        return page;
    }

    // Maps a page index to the document's page index, or -1 when out of range.
    public final int getDocumentPage(int page) {
        int[] indices = this.pageIndices;
        int documentPage;
        if (indices != null) {
            if (page < 0 || page >= indices.length) {
                return -1;
            }
            documentPage = indices[page];
        } else {
            documentPage = page;
        }
        // Also rejects negative entries in pageIndices, and negative pages when there are no
        // indices. Example: indices {4, 2} map page 1 to 2 and page 2 to -1.
        if (documentPage >= 0 && page < this.pageCount) {
            return documentPage;
        }
        return -1;
    }
}
