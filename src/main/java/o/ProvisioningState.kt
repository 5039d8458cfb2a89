package o

/** The card whose push provisioning was last handed to Google Pay, until the next one. */
class ProvisioningState {
    @Volatile
    private var cardId: String? = null

    fun started(cardId: String?) {
        this.cardId = cardId
    }

    fun pendingCardId(): String? = cardId
}
