package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import o.AppTextView;

/**
 * Base of the binding of the QR code view of an instant payment's "show code" screen: the code,
 * its hint, timer and generate button, the pending request line, and the controller behind them.
 */
public abstract class QrCodeBinding extends ViewDataBinding {
    public final ImageView generateButton;
    public final AppTextView generateHint;
    public final AppTextView pendingRequestView;
    public final ImageView qrCode;
    public final AppTextView timer;
    protected QrCodeController item;

    protected QrCodeBinding(Object bindingComponent, View root, ImageView generateButton, AppTextView generateHint,
            AppTextView pendingRequestView, ImageView qrCode, AppTextView timer) {
        super(bindingComponent, root, 0);
        this.generateButton = generateButton;
        this.generateHint = generateHint;
        this.pendingRequestView = pendingRequestView;
        this.qrCode = qrCode;
        this.timer = timer;
    }

    public abstract void setItem(QrCodeController item);

    public QrCodeController getItem() {
        return item;
    }
}
