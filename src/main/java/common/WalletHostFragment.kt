package common

/** A screen shown for one Google Pay wallet account. */
interface WalletHostFragment {
    val walletAccount: WalletAccount?

    class WalletAccount(val id: String)
}
