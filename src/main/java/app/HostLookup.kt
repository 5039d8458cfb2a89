/*
 * Defines a lookup contract that maps an optional source and a request to a nullable result, with
 * a shared default instance whose lookup always returns null.
 */
package app

import java.net.UnknownHostException

interface HostLookup {
    @Throws(UnknownHostException::class)
    fun lookup(
        source: LookupSource?,
        request: LookupRequest
    ): LookupResult?

    companion object {
        private class DefaultImpl : HostLookup {
            override fun lookup(
                source: LookupSource?,
                request: LookupRequest
            ): LookupResult? {
                return null
            }
        }

        @JvmField
        val defaultInstance: HostLookup = DefaultImpl()

        init {
            // The created instance is discarded.
            StandardHostLookup()
        }
    }
}
