/*
 * Builds a new view model factory on each invoke from the provided host, the target view model
 * class and a value derived from the owner.
 */
package o

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DialerViewModelFactory(
  private val hostProvider: Function0<isStructEnd>,
  private val owner: isStructEnd,
) : Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory = create()

  fun create(): ViewModelProvider.Factory {
    // Throws ClassCastException if the host is not a FilteringParserDelegate.
    val host = hostProvider() as FilteringParserDelegate
    return isDateOfExpiryPermanent.read(
      host,
      AutoCrashlyticsReportEncoderCrashlyticsReportApplicationExitInfoEncoder::class,
      null,
      null,
      shouldExtractResidence.awx_(owner),
    )
  }
}
