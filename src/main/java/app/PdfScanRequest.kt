package app

/**
 * A card as the bank hands it to Google Pay for push provisioning: the opaque payment card [data],
 * its network ("cn/...") and token service provider ([cardType], "tp/..."), the [name] Google Pay
 * shows, the card's last digits ([title]) and the holder's [address].
 */
class PdfScanRequest(
    val data: String,
    val network: String,
    val cardType: String,
    val title: String,
    val name: String,
    val address: Address = Address()
) {
    class Address(
        val line1: String? = null,
        val line2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val country: String? = null,
        val phone: String? = null
    )
}
