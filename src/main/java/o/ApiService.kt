package o

import model.AEScreenManager
import model.UserDetails

/**
 * The back-end calls that the loaders and request classes of this package make. Each call is
 * blocking and throws on failure; the callers wrap it in an Attempt and retry as their policy says.
 * An implementation is looked up per call name (e.g. "acceptDisclaimer").
 */
interface ApiService {
    fun acceptDisclaimer(entries: List<Entry>): String

    fun confirmOnboardingPhone(phone: String, code: String, entries: List<Entry>): String

    fun getUserDetails(entries: List<Entry>): UserDetails

    fun getUserDetailsPublic(entries: List<Entry>): UserDetails

    fun pois(anchors: List<PoiQuery>?): PoiResponse

    fun poiDetails(id: String): PoiDetails

    fun chartData(type: String, params: List<RequestParam>?): ChartData

    fun imageData(url: String, extras: List<RequestParam>?): ImageData

    fun imageDataPublic(url: String, extras: List<RequestParam>?): ImageData

    fun keyValueData(key: String, extras: List<RequestParam>?): List<RequestParam>

    fun keyValueDataPublic(key: String, extras: List<RequestParam>?): List<RequestParam>

    fun elementValidity(element: String, hash: String, params: List<RequestParam>?): ElementValidityResult

    fun elementValidityPublic(element: String, hash: String, params: List<RequestParam>?): ElementValidityResult

    fun actionChallengeResponse(action: String, params: List<RequestParam>?): ActionChallengeResult

    fun fastCheckData(params: List<RequestParam>): String

    fun walletPushToken(id: String, params: List<RequestParam>?): PushTokenResult

    fun communitySync(items: List<CommunityEntry>): List<CommunityItem>

    fun screenManager(tag: String, items: List<RequestDataItem>?): AEScreenManager

    fun screenManagerPublic(tag: String, items: List<RequestDataItem>?): AEScreenManager

    /** A payment of [amount] (and [secondAmount] when the screen takes two) in the session; the answer's data is its reference. */
    fun makePayment(sessionId: String?, amount: String, secondAmount: String?): ApiResponse<String>

    /** The receipt of the payment [reference] names, booked to [accounts]. */
    fun paymentReceipt(reference: String, accounts: List<RequestDataItem>): Receipt

    /** The receipt of the transfer [reference] names, between [accounts]. */
    fun transferReceipt(reference: String, accounts: List<RequestDataItem>): Receipt

    /** "checkOTPCode": checks the code [accounts] carry; a refused code is an exception. */
    fun verifyAccounts(accounts: List<RequestDataItem>): VerificationResult

    /** "acceptSmartKeyConsent": the user's consent, sent with [accounts]; the answer's text. */
    fun acceptConsent(accounts: List<RequestDataItem>): String

    /** "checkOnboardingCredentials": the user's credentials in [accounts]; the code goes to the phone or e-mail the answer names. */
    fun checkCredentials(accounts: List<RequestDataItem>): app.OnboardingResult

    /** "saveAccounts": saves the accounts that [accounts] carry; the answer's text. */
    fun saveAccounts(accounts: List<RequestDataItem>): String

    /** "confirmDigitalizationVerificationMethod": confirms the verification by [otpChannel] with [accounts]; the answer's text. */
    fun confirm(otpChannel: String, accounts: List<RequestDataItem>): String

    /** "getChallengeOnlyForToken": asks for a new token challenge; the answer is not kept. */
    fun refresh()

    /** "getItems": the items the back end lists for [entries]. */
    fun getItems(entries: List<Entry>): List<Item>

    /** "getResults": the result the back end reads for [entries]. */
    fun getResults(entries: List<Entry>): Result

    /** "getQueueItems": the queued items the back end lists for [entries]. */
    fun getQueueItems(entries: List<Entry>): List<Item>

    /** "getPlaybackState": the state the back end answers for [entries]. */
    fun getPlaybackState(entries: List<Entry>): PlaybackState
}
