package common

import o.DigitalWalletGPayElement

/** The model of a digital wallet button of the sticky container. */
interface DigitalWalletTemplate : DigitalWalletGPayElement
