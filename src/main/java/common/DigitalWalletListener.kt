package common

/** Told when the wallet's tokens change. */
interface DigitalWalletListener {
    fun onStatusChanged()
}
