package o

import common.PresenterModel

/** The model of a Google Pay "add card" element: the card and the analytics event of its push provisioning. */
interface DigitalWalletGPayElement : PresenterModel {
    val card: GPayCard
    val provisioningEvent: String?
}

/**
 * A card that can go to Google Pay: its tokens already issued, its product, and the request that
 * fetches its push provisioning data.
 */
class GPayCard(
    val cardId: String,
    var tokenIds: List<String>,
    val productId: String,
    val addCardEvent: String?,
    val pushProvisioning: PushProvisioningTemplate
)

/** The back end request (its path and parameters) that returns a card's push provisioning data. */
class PushProvisioningTemplate(val requestPath: String, val parameters: List<RequestParameter>?)
