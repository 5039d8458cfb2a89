/*
 * Dialog listener that keeps the encoder given to its constructor and, on any click, passes it to
 * AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder.onFilesPayloadClick. The
 * dialog and the button index are ignored.
 */
package o;

import android.content.DialogInterface;

public final class AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadFileEncoder implements DialogInterface.OnClickListener {
    // Fields
    private AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder encoder;

    // Constructor

    public AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadFileEncoder(AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder encoder) {
        this.encoder = encoder;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder.onFilesPayloadClick(this.encoder);
    }
}
