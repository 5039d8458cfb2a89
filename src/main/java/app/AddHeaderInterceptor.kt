/*
 * an interceptor that adds one fixed header to each request passing through the chain, then passes
 * the rebuilt request on
 */
package app

import o.extractPrincipalResidenceNativeSet
import o.setExtractDateOfIssuance
import o.setExtractDateOfIssue

class AddHeaderInterceptor(private val key: HeaderKey, private val value: String) :
    extractPrincipalResidenceNativeSet {
    override fun write(chain: extractPrincipalResidenceNativeSet.write): setExtractDateOfIssue {
        // copies the outgoing request, adds the header and passes it on
        val builder = setExtractDateOfIssuance.RemoteActionCompatParcelizer(chain.read())
        // the header name is key.name and the header value is the given value
        builder.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(key.name, value)
        return chain.write(builder.read())
    }
}
