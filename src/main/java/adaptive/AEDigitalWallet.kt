package adaptive

import common.AEElement
import common.DigitalWalletStatusGPayElement
import common.DigitalWalletTemplate
import common.WalletData

/**
 * A digital wallet button element: the card it adds and the wallet it adds it to (set under
 * digitalWalletData, as app.AEDigitalWalletStatus holds it). The factory picks the presenter by
 * the wallet's class.
 */
interface AEDigitalWallet : DigitalWalletTemplate, AEElement {
    val digitalWalletData: WalletData?
}

/** A digital wallet status element: the card whose status it shows and the wallet it asks. */
interface AEDigitalWalletStatus : DigitalWalletStatusGPayElement, AEElement {
    val digitalWalletData: WalletData?
}
