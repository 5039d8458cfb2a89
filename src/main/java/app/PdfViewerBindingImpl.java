/*
 * Concrete binding for the PDF viewer layout. The constructor resolves seven views by slot index,
 * tags the root with this binding and requests a first bind. The confirm handler is wired directly
 * onto the button rather than through the dirty bits.
 */
package app;

import o.ActionButton;

import o.getCurrentName;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

public final class PdfViewerBindingImpl extends PdfViewerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.titleToolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.pdfView, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public PdfViewerBindingImpl(getCurrentName bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private PdfViewerBindingImpl(getCurrentName bindingComponent, View view, Object[] objArr) {
        // Slot order follows the id table: 5 is btnConfirm, 3 the container, 4 pdfView, 6
        // progress, 2 titleToolbar and 1 toolbar.
        super(bindingComponent, view, (ActionButton) objArr[5], (FrameLayout) objArr[3], (PdfDocumentView) objArr[4], (ProgressBar) objArr[6], (Transition) objArr[2], (Provider) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void setConfirmClickHandler(ConfirmClickHandler handler) {
        // A null handler clears the listener; otherwise each click calls onConfirmClick on the
        // handler passed most recently.
        this.mode.setOnClickListener(handler == null ? null : v -> handler.onConfirmClick());
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.dirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
