package hr.telleza.android.muci.ui.adaptive.elements

import common.DigitalWalletTemplate
import hr.telleza.android.ae.core.elements.AEAbstractPresenter

/**
 * Base class for digital wallet buttons from sticky container.
 */
abstract class AEDigitalWalletPresenter: AEAbstractPresenter<DigitalWalletTemplate>(null!!, null!!, null!!)
