/*
 * Shows the add-to-wallet button only when the host's wallet account id matches the active account
 * id. It pins the button inside its container one way for wide hosts and another way for other
 * hosts. Availability comes from GPayInstalledCheck, which reads this presenter's
 * walletAccountProvider.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.ViewGroup
import common.AEContext
import common.DigitalWalletTemplate
import common.GPayButtonBinding
import common.WideHostFragment
import hr.telleza.android.jimba.mUCI.sme.rs.R
import o.JsonMerge

/**
 * This class represents Android pay button from sticky container.
 */
open class AEDigitalWalletGPayPresenter(host: AEContext, template: DigitalWalletTemplate,
                                        parent: ViewGroup)
    : AEDigitalWalletGPayPresenterBase<GPayButtonBinding>(host, template, parent) {

    private val gPayAvailable: Boolean by lazy(GPayInstalledCheck(host, this))

    /**
     * This initializer runs during construction and forces the lazy check at that point, so isGone
     * is fixed for the presenter's whole life.
     */
    final override val isGone = !gPayAvailable

    final override fun bind() {
        super.bind()
        JsonMerge().apply {
            write(binding.container)
            // Sides are constraint set values: 3 top, 4 bottom, 6 start, 7 end
            if (host is WideHostFragment) {
                IconCompatParcelizer(R.id.btnAddToGpay, 6, R.id.container, 6)
                IconCompatParcelizer(R.id.btnAddToGpay, 7, R.id.container, 7)
                IconCompatParcelizer(R.id.btnAddToGpay, 3, R.id.container, 3)
            }
            else {
                IconCompatParcelizer(R.id.btnAddToGpay, 6, R.id.container, 6)
                IconCompatParcelizer(R.id.btnAddToGpay, 4, R.id.container, 4)
                IconCompatParcelizer(R.id.btnAddToGpay, 3, R.id.container, 3)
            }
            MediaBrowserCompatCustomActionResultReceiver(binding.container)
        }
    }

}
