package app;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The area of the bound PDF viewer that shows the document's pages.
 */
public class PdfDocumentView extends FrameLayout {
    public PdfDocumentView(Context context) {
        super(context);
    }

    public PdfDocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
