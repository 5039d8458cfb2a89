package o

/** A value a card shows beside its label (an amount, a count), as the back end sends it. */
open class ValueText(value: String?) : LabelText(value)

/** What a card does when tapped: the tag of the action to run. */
class CardAction(val tag: String)

/** Runs the action of a tapped card. */
fun interface CardActionHandler {
    fun handle(action: CardAction)
}

/** A card with two labelled values and the action it runs when tapped (none: the tap does nothing). */
class CardItem(
    @JvmField val primaryLabel: LabelText?,
    @JvmField val primaryValue: ValueText?,
    @JvmField val secondaryLabel: LabelText?,
    @JvmField val secondaryValue: ValueText?,
    @JvmField val action: CardAction?
)

/** The view model of a card: the item it shows, the card's elevation and who runs its action. */
class CardViewModel(
    @JvmField val item: CardItem?,
    @JvmField val elevation: Float,
    @JvmField val actionHandler: CardActionHandler
)
