/*
 * Declares the data-binding holder for the QR scan screen. It keeps direct references to the
 * layout's views and a controller variable, and leaves setController to the subclass. bind creates
 * that subclass for an inflated view.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.microblink.view.recognition.RecognizerRunnerView;

/**
 * Binding of the QR scan screen's layout (fragment_qr_scan): the camera view, the toolbar, the
 * camera-permission layout with its title, message and button, and the screen's controller.
 */
public abstract class QrScanBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView messageText;
    public final LinearLayout permissionLayout;
    public final RecognizerRunnerView recognizerRunnerView;
    public final TextView titleText;
    public final ToolbarBinding toolbar;

    /**
     * getController reads it; setController in QrScanBindingImpl assigns it.
     */
    protected QrScanController mController;

    protected QrScanBinding(Object bindingComponent, View root, Button actionButton, TextView messageText,
            LinearLayout permissionLayout, RecognizerRunnerView recognizerRunnerView, TextView titleText,
            ToolbarBinding toolbar) {
        // The 0 is ViewDataBinding's count of observed local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.permissionLayout = permissionLayout;
        this.recognizerRunnerView = recognizerRunnerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public abstract void setController(QrScanController controller);

    public QrScanController getController() {
        return mController;
    }

    /** Binds an inflated fragment_qr_scan layout. */
    public static QrScanBinding bind(View view) {
        // Passes the default binding component from DataBindingUtil, which is null unless one was
        // set.
        return new QrScanBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }
}
