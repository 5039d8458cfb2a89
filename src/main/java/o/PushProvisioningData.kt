package o

import android.util.Base64

/**
 * The back end's push provisioning answer for a card: the opaque payment card for Google Pay and
 * how the card is shown there. Networks and token service providers come as "cn/..." and "tp/..."
 * names and go to Google Pay as its codes.
 */
class PushProvisioningData(item: RequestDataItem) {
    val cardId: String? = item.values["cardId"]
    val opaquePaymentCard: ByteArray = Base64.decode(item.values["opaquePaymentCard"] ?: "", Base64.DEFAULT)
    val displayName: String = item.values["displayName"] ?: ""
    val lastDigits: String = item.values["lastDigits"] ?: ""
    val tokenServiceProvider: Int = when (item.values["tokenServiceProvider"]) {
        "tp/VISA" -> 4
        "tp/MASTERCARD" -> 3
        "tp/AMEX" -> 2
        "tp/DISCOVER" -> 5
        "tp/JCB" -> 13
        else -> throw IllegalArgumentException("Can't find card tsp for parameter ${item.values["tokenServiceProvider"]}")
    }
    val cardNetwork: Int = when (item.values["cardNetwork"]) {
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
        else -> throw IllegalArgumentException("Can't find card network for parameter ${item.values["cardNetwork"]}")
    }
}
