/*
 * Binds the QR scan layout and also serves the element scan screen's interface. The constructor
 * looks up each view by id and builds the toolbar binding, while the ScanFullscreenBinding getters
 * search the root on every call. Setting a QR controller marks the binding dirty, so the next
 * executeBindings wires the permission button to it. The element controller is only stored.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microblink.view.recognition.RecognizerRunnerView;

import app.ScanFullscreenBinding;
import app.ScannerController;
import app.ScreenToolbar;
import hr.telleza.android.jimba.mUCI.sme.rs.R;

/**
 * QrScanBinding over the views of fragment_qr_scan; the permission button calls the controller.
 * The element's scan screen (app.QrScanFragment) binds the same layout as ScanFullscreenBinding.
 */
public class QrScanBindingImpl extends QrScanBinding implements ScanFullscreenBinding {
    /** Nonzero while a binding pass is pending. */
    private long mDirtyFlags = -1L;

    /**
     * The getters search this root each time instead of caching the views, and return null for an
     * id the layout lacks.
     */
    private final View root;

    /** The element scan screen's controller (app.QrScanFragment). */
    private ScannerController scannerController;

    public QrScanBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root,
                (Button) root.findViewById(R.id.actionButton),
                (TextView) root.findViewById(R.id.messageText),
                (LinearLayout) root.findViewById(R.id.permissionLayout),
                (RecognizerRunnerView) root.findViewById(R.id.recognizerRunnerView),
                (TextView) root.findViewById(R.id.titleText),
                new ToolbarBindingImpl(bindingComponent, root.findViewById(R.id.toolbar)));
        this.root = root;
        setRootTag(root);
        // mDirtyFlags starts at -1, so a binding pass is pending before any controller is set.
        requestRebind();
    }

    @Override
    public ScreenToolbar getToolbar() {
        return root.findViewById(R.id.toolbar);
    }

    @Override
    public RecognizerRunnerView getRecognizerRunnerView() {
        return recognizerRunnerView;
    }

    @Override
    public TextView getTitle() {
        return root.findViewById(R.id.title);
    }

    @Override
    public View getSubtitleContainer() {
        return root.findViewById(R.id.subtitleContainer);
    }

    @Override
    public View getHiddenView() {
        return root.findViewById(R.id.hiddenView);
    }

    @Override
    public TextView getSubtitle() {
        return root.findViewById(R.id.subtitle);
    }

    @Override
    public View getAccountPicker() {
        return root.findViewById(R.id.accountPicker);
    }

    @Override
    public TextView getAccountTitle() {
        return root.findViewById(R.id.accountTitle);
    }

    @Override
    public TextView getAccountDetail() {
        return root.findViewById(R.id.accountDetail);
    }

    @Override
    public View getOverlayContainer() {
        return root.findViewById(R.id.overlayContainer);
    }

    @Override
    public View getTopBackground() {
        return root.findViewById(R.id.topBackground);
    }

    @Override
    public View getBottomBackground() {
        return root.findViewById(R.id.bottomBackground);
    }

    @Override
    public void setController(ScannerController controller) {
        // Only stored; no binding pass reads it.
        this.scannerController = controller;
    }

    @Override
    public void setController(QrScanController controller) {
        this.mController = controller;
        // The flag changes under the same lock that hasPendingBindings and executeBindings use to
        // read and clear it.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so any id is accepted with a controller or with null; null
        // clears the controller.
        if (variable == null || variable instanceof QrScanController) {
            setController((QrScanController) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mController is read, so a controller set during this pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        final QrScanController controller = mController;
        // With no controller the click listener is removed; the lambda keeps the controller read
        // at bind time.
        actionButton.setOnClickListener(controller == null ? null : v -> controller.onEnableCameraClicked());
    }
}
