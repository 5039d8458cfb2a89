/*
 * Supplies the lazy value behind gPayAvailable: true when the host's wallet account id equals the
 * presenter's active account id.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import common.AEContext
import common.WalletHostFragment

internal class GPayInstalledCheck(private val color: AEContext, private val presenter: AEDigitalWalletGPayPresenter): () -> Boolean {
    override operator fun invoke(): Boolean {
        val accountId = (color as? WalletHostFragment)?.walletAccount?.id
        // A host that is not a WalletHostFragment, or that has no account, gives a null id, which
        // matches only a null active id.
        return accountId == presenter.walletAccountProvider.value.activeAccountId()
    }
}
