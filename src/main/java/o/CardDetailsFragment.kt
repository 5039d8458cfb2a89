package o

import common.AEContext

/** The card details screen: its element presenters show the card its arguments select. */
abstract class CardDetailsFragment : AEContext() {

    class CardArguments(val selectedCardId: String?)

    val cardArguments: CardArguments
        get() = CardArguments(arguments?.getString("selectedCardId"))
}
