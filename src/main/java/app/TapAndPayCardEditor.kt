/*
 * Implements CardEditStrings on top of BlinkCardService by turning the string identifiers it
 * receives into the service's integer codes and passing each request through. Card types use a
 * "tp/" prefix and networks a "cn/" prefix, and the companion lookups throw
 * IllegalArgumentException for any unlisted value. Queries come back as service tasks converted
 * with toDeferred. Launch methods start activities that answer to either the caller's request code
 * or a fixed one. Listeners are kept locally and are notified through the single callback
 * registered with the service at construction.
 */
package app

import android.app.Activity
import com.google.android.gms.tapandpay.issuer.UserAddress
import kotlinx.coroutines.Deferred
import o.PropertySerializerMapDouble

class TapAndPayCardEditor(private val service: BlinkCardService) : CardEditStrings {
  /**
   * Because this is a set, adding the same listener twice still gives it one notification per
   * change, and one removal drops it.
   */
  private val listeners: MutableSet<BlinkCardEditListener> = mutableSetOf()

  init {
    // forwards every change reported by the service to the registered listeners
    service.registerListener { listeners.forEach { it.notifyChanged() } }
  }

  /**
   * Throws IllegalArgumentException before the service is called when cardType has no code. For
   * example, "tp/AMEX" is sent as 2.
   */
  override fun requestCard(cardType: String, cardToken: String) =
    service.requestCard(cardType.cardTypeCode(), cardToken).toDeferred()

  override fun editCard(
    activity: Activity,
    cardId: String,
    cardType: String,
    cardToken: String,
    network: String,
    requestCode: Int
  ) {
    // Both conversions run as arguments are evaluated, so an unknown type or network throws before
    // any activity is launched.
    service.launchCardEdit(
      activity,
      cardId,
      cardType.cardTypeCode(),
      cardToken,
      network.cardNetworkCode(),
      requestCode
    )
  }

  override fun scanPdf(activity: Activity, pdf: PdfScanRequest, requestCode: Int) {
    // An unknown network or card type throws inside this block, so the scan is skipped without the
    // exception reaching the caller, unlike editCard.
    try {
      // The builder only gathers values; the request actually sent is constructed below from its
      // fields.
      val request = PropertySerializerMapDouble.Builder()
      request.payload = pdf.data.toByteArray()
      request.firstCode = pdf.network.cardNetworkCode()
      request.secondCode = pdf.cardType.cardTypeCode()
      request.secondText = pdf.title
      request.firstText = pdf.name
      // Each address part is copied only when it is non-null, so null parts leave the builder's
      // starting value in place.
      val address = UserAddress.write()
      pdf.address.line1?.let { address.write = it }
      pdf.address.line2?.let { address.MediaBrowserCompatItemReceiver = it }
      pdf.address.city?.let { address.IconCompatParcelizer = it }
      pdf.address.state?.let { address.MediaBrowserCompatSearchResultReceiver = it }
      pdf.address.postalCode?.let { address.RemoteActionCompatParcelizer = it }
      pdf.address.country?.let { address.read = it }
      pdf.address.phone?.let { address.MediaBrowserCompatMediaItem = it }
      // Arguments are positional and must follow the UserAddress constructor order, or a value
      // lands in the wrong address field.
      request.address = UserAddress(
        address.read,
        address.write,
        address.MediaBrowserCompatCustomActionResultReceiver,
        null,
        null,
        null,
        address.RemoteActionCompatParcelizer,
        address.IconCompatParcelizer,
        address.MediaBrowserCompatItemReceiver,
        address.MediaBrowserCompatSearchResultReceiver,
        null,
        address.MediaBrowserCompatMediaItem,
        false,
        null,
        null
      )
      // request.enabled is not assigned in this method, so it carries whatever value the builder
      // starts with.
      service.launchPdfScan(
        activity,
        PropertySerializerMapDouble(
          request.firstCode,
          request.secondCode,
          request.payload,
          request.firstText,
          request.secondText,
          request.address,
          request.enabled
        ),
        requestCode
      )
    } catch (e: Exception) {
      // failures are silently ignored
    }
  }

  override fun cardNetworks(): Deferred<TaskResult<String>> =
    service.cardNetworkNames().let { it.toDeferred() }

  override fun cardTypes(): Deferred<TaskResult<String>> =
    service.cardTypeNames().toDeferred()

  override fun scan(activity: Activity, requestCode: Int) {
    service.launchScanner(activity, requestCode)
  }

  override fun addCard(activity: Activity, cardId: String, cardType: String) {
    // The request code is fixed at 1003 rather than supplied by the caller, so results must be
    // matched against that value.
    service.launchCardForResult(activity, cardId, cardType.cardTypeCode(), 1003)
  }

  override fun updateCard(activity: Activity, cardId: String, cardType: String) {
    // Fixed at 1004, distinct from addCard's 1003, so the two kinds of result can be told apart.
    service.launchCardEditor(activity, cardId, cardType.cardTypeCode(), 1004)
  }

  override fun addListener(listener: BlinkCardEditListener) {
    listeners.add(listener)
  }

  override fun removeListener(listener: BlinkCardEditListener) {
    listeners.remove(listener)
  }

  companion object {
    /**
     * Matching is exact and case-sensitive, so "tp/visa" throws. Type codes are separate from
     * network codes: "tp/VISA" and "cn/VISA" are both 4, but "tp/JCB" is 13 while "cn/JCB" is 11.
     */
    private fun String.cardTypeCode() =
      when (this) {
        "tp/VISA" -> 4
        "tp/MASTERCARD" -> 3
        "tp/AMEX" -> 2
        "tp/DISCOVER" -> 5
        "tp/JCB" -> 13
        else -> throw IllegalArgumentException("Can't find card tsp for parameter $this")
      }

    /**
     * Only the eleven listed networks map to a code. Any other string, including an unprefixed one
     * such as "VISA", throws instead of falling back to a default.
     */
    private fun String.cardNetworkCode() =
      when (this) {
        "cn/AMEX" -> 1
        "cn/DISCOVER" -> 2
        "cn/MASTERCARD" -> 3
        "cn/VISA" -> 4
        "cn/INTERAC" -> 5
        "cn/PRIVATE_LABEL" -> 6
        "cn/EFTPOS" -> 7
        "cn/MAESTRO" -> 8
        "cn/QUICPAY" -> 10
        "cn/JCB" -> 11
        "cn/ELO" -> 12
        else -> throw IllegalArgumentException("Can't find card network for parameter $this")
      }
  }
}
