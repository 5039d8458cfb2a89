/*
 * Returns the same host on every invoke, so the factory and store share it.
 */
package o

import kotlin.jvm.functions.Function0

class DialerHostProvider(private val host: isStructEnd) : Function0<isStructEnd> {
  fun getHost() = host

  override fun invoke(): isStructEnd {
    return getHost()
  }
}
