/*
 * View listener that gives its stored device encoder to
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onExceptionClick on each
 * click, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionExceptionEncoder implements View.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionExceptionEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data) {
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onExceptionClick(this.data);
    }
}
