/*
 * On every click, passes the stored device encoder to
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onExecutionClick; the clicked
 * view is not used.
 */
package o;

import android.view.View;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionEncoder implements View.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder data) {
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        AutoCrashlyticsReportEncoderCrashlyticsReportSessionDeviceEncoder.onExecutionClick(this.data);
    }
}
