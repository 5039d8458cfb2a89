/*
 * View listener that hands its stored device encoder to
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onLogClick on each click; the
 * view is unused.
 */
package o;

import android.view.View;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventLogEncoder implements View.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventLogEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data) {
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onLogClick(this.data);
    }
}
