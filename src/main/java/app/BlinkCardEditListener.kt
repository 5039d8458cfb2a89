package app

/** Told when the cards in the Google Pay wallet change. */
fun interface BlinkCardEditListener {
    fun notifyChanged()
}
