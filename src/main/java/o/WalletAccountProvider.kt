package o

/** The Google Pay wallet this device uses now, if any. */
class WalletAccountProvider(private val service: GPayService) {
    fun activeAccountId(): String? = try {
        service.fetchWalletId()
    } catch (e: RuntimeException) {
        null
    }
}
