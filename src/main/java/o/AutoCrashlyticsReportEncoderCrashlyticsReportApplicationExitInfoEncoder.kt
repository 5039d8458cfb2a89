package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the dialer screen (o.AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadEncoder,
 * under a borrowed name), built through the DI container's view-model factory (o.DialerViewModelFactory).
 */
open class AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder : ViewModel()
