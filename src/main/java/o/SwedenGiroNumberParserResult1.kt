/*
 * Declares the OTP activation call, which returns an activation result.
 */
package o

interface SwedenGiroNumberParserResult1 : setEndIconDrawable {
    fun MediaBrowserCompatCustomActionResultReceiver(tokenId:String, otp:String, slot: String?): SwedenGiroNumberParserTemplateResult
    companion object
}
