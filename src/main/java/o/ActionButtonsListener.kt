package o

/**
 * The two buttons at the foot of a screen: the primary one goes on with the choice made, the
 * secondary one takes the other way the screen offers.
 */
interface ActionButtonsListener {
    fun onPrimaryClick()
    fun onSecondaryClick()
}
