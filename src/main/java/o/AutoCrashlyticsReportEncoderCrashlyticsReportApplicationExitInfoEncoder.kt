package o

import androidx.lifecycle.ViewModel

/**
 * The view model of the dialer screen (o.AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadEncoder,
 * under a borrowed name), built through the DI container's view-model factory (o.DialerViewModelFactory).
 */
open class AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder : ViewModel() {

  /** Told when the dialog's session button is clicked (o.AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder). */
  open fun onSessionClick() {
  }

  /** Told when the dialog's files-payload button is clicked (o.AutoCrashlyticsReportEncoderCrashlyticsReportFilesPayloadFileEncoder). */
  open fun onFilesPayloadClick() {
  }

  companion object {
    /** Passes a dialog click on to the given view model, as the dialog click listeners call it. */
    @JvmStatic
    fun onSessionClick(viewModel: AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder) {
      viewModel.onSessionClick()
    }

    /** Passes a dialog click on to the given view model, as the dialog click listeners call it. */
    @JvmStatic
    fun onFilesPayloadClick(viewModel: AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder) {
      viewModel.onFilesPayloadClick()
    }
  }
}
