package o

import kotlin.jvm.functions.Function0

class DialerViewModelFactory(
  private val hostProvider: Function0<isStructEnd>,
  private val owner: isStructEnd,
) : Function0<reportOverflowInt.write> {

  override fun invoke(): reportOverflowInt.write = create()

  fun create(): reportOverflowInt.write {
    // The host must be a FilteringParserDelegate; any other isStructEnd makes this cast throw
    // ClassCastException.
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
