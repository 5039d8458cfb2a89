package o

/**
 * The back end's push provisioning answer for a card: the opaque payment card for Google Pay and
 * how the card is shown there. Networks and token service providers come as "cn/..." and "tp/..."
 * names; the card editor turns them into Google Pay's codes.
 */
class PushProvisioningData(item: RequestDataItem) {
    val cardId: String? = item.values["cardId"]
    val opaquePaymentCard: String = item.values["opaquePaymentCard"] ?: ""
    val displayName: String = item.values["displayName"] ?: ""
    val lastDigits: String = item.values["lastDigits"] ?: ""
    val tokenServiceProvider: String = item.values["tokenServiceProvider"] ?: ""
    val cardNetwork: String = item.values["cardNetwork"] ?: ""
}
