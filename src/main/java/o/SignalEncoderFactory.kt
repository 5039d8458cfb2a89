/*
 * Builds the encoder for its singleton definition. It reads a setEndIconActivated dependency, plus
 * a second dependency whose class comes at run time from
 * DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer. Both are passed to
 * AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventDeviceEncoder, and bind is not used.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.widget.ExpandableListView

internal object SignalEncoderFactory : Function2<CyprusOldIdBackRecognizerTemplate, CyprusIdFrontRecognizerTemplateResult, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder> {

    override fun invoke(
        bundle: CyprusOldIdBackRecognizerTemplate,
        bind: CyprusIdFrontRecognizerTemplateResult,
    ): AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventApplicationExecutionThreadEncoder {
        val source: setEndIconActivated = bundle.read(setEndIconActivated::class, null, null)
        // The sign of this value, as 1, 0 or -1, is added to 31 to form the third argument of the
        // class lookup below.
        val minVolume = AudioTrack.getMinVolume()
        val dependency: Any = bundle.read(
            (DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                TextUtils.indexOf("", "").toChar(),
                ExpandableListView.getPackedPositionType(0L) + 2294,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31,
            ) as Class<*>).kotlin,
            null,
            null,
        )
        return AutoCrashlyticsReportEncoderCrashlyticsReportSessionEventDeviceEncoder(source, dependency)
    }
}
