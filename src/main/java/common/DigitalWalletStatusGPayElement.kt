package common

import app.DigitalWalletData

/** The model of a Google Pay wallet status element: the card whose tokens it looks for. */
interface DigitalWalletStatusGPayElement : PresenterModel {
    val card: DigitalWalletData?
}
