/*
 * View listener that forwards its stored device encoder to
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onBinaryImageClick on every
 * click; the clicked view is not used.
 */
package o;

import android.view.View;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder implements View.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionBinaryImageEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data) {
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onBinaryImageClick(this.data);
    }
}
