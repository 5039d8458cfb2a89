/*
 * View listener that gives its stored device encoder to
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onSignalClick on each click;
 * the clicked view is dropped.
 */
package o;

import android.view.View;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionSignalEncoder implements View.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionSignalEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data) {
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onSignalClick(this.data);
    }
}
