package o

import kotlin.jvm.functions.Function0

class DialerViewModelStoreProvider(private val hostProvider: Function0<isStructEnd>) :
  Function0<_nextBuffered> {
  /**
   * Throws ClassCastException unless the host is a FilteringParserDelegate.
   */
  fun getStore() = (hostProvider() as FilteringParserDelegate).getViewModelStore()

  override fun invoke(): _nextBuffered {
    return getStore()
  }
}
