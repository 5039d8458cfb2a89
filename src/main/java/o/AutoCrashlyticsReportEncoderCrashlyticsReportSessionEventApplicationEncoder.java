/*
 * View listener that keeps the device encoder from its constructor; each click hands it to
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onApplicationClick, and the
 * clicked view is ignored.
 */
package o;

import android.view.View;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationEncoder implements View.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder burgerMenuItemClick;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder encoder) {
        this.burgerMenuItemClick = encoder;
    }


    @Override
    public final void onClick(View view) {
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onApplicationClick(this.burgerMenuItemClick);
    }
}
