/*
 * Fetches the view model store from the provided host on each invoke, and the cast throws if the
 * host is not a FilteringParserDelegate.
 */
package o

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class DialerViewModelStoreProvider(private val hostProvider: Function0<isStructEnd>) :
  Function0<ViewModelStore> {
  fun getStore() = (hostProvider() as FilteringParserDelegate).getViewModelStore()

  override fun invoke(): ViewModelStore {
    return getStore()
  }
}
