/*
 * Dialog listener that, on any button, hands its stored encoder to
 * AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder.onSessionClick. The
 * dialog and the button index are not passed on.
 */
package o;

import android.content.DialogInterface;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder implements DialogInterface.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder encoder;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder encoder) {
        this.encoder = encoder;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder.onSessionClick(this.encoder);
    }
}
