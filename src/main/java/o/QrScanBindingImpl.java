package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microblink.view.recognition.RecognizerRunnerView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

/**
 * QrScanBinding over the views of fragment_qr_scan; the permission button calls the controller.
 */
public class QrScanBindingImpl extends QrScanBinding {
    /** Nonzero while a binding pass is pending. */
    private long mDirtyFlags = -1L;

    public QrScanBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root,
                (Button) root.findViewById(R.id.actionButton),
                (TextView) root.findViewById(R.id.messageText),
                (LinearLayout) root.findViewById(R.id.permissionLayout),
                (RecognizerRunnerView) root.findViewById(R.id.recognizerRunnerView),
                (TextView) root.findViewById(R.id.titleText),
                new ToolbarBindingImpl(bindingComponent, root.findViewById(R.id.toolbar)));
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setController(QrScanController controller) {
        this.mController = controller;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0;
        }
        final QrScanController controller = mController;
        actionButton.setOnClickListener(controller == null ? null : v -> controller.onEnableCameraClicked());
    }
}
