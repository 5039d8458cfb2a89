package app;

import o.ActionButton;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Field names do not follow view types: pdfView holds the Provider and context holds the
 * PdfDocumentView.
 */
public abstract class PdfViewerBinding extends ViewDataBinding {
    public final Transition button;
    public final FrameLayout container;
    public final ActionButton mode;
    public final Provider pdfView;
    public final PdfDocumentView context;
    public final ProgressBar progress;

    protected PdfViewerBinding(Object obj, View view, ActionButton actionButton, FrameLayout frameLayout, PdfDocumentView pdfDocumentView, ProgressBar progressBar, Transition transition, Provider provider) {
        // No observable fields are tracked and no variable setter is declared.
        super(obj, view, 0);
        this.mode = actionButton;
        this.container = frameLayout;
        this.context = pdfDocumentView;
        this.progress = progressBar;
        this.button = transition;
        this.pdfView = provider;
    }

    public static PdfViewerBinding bind(View view) {
        return new PdfViewerBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    /** The page view (id pdfView), as the PDF screen names it. */
    public PdfDocumentView getDocumentView() {
        return context;
    }

    /** The confirm button (id btnConfirm), as the PDF screen names it. */
    public ActionButton getConfirmButton() {
        return mode;
    }

    /** The layout's click handler variable: the confirm button calls it. */
    public abstract void setConfirmClickHandler(ConfirmClickHandler handler);
}
